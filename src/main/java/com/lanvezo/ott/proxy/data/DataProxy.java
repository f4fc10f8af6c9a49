/*
 * Single IDataCenter entry point that forwards each call to the singleton DAO for favorites,
 * bookmarks or messages. init must run before any other method, because it gives the application
 * Context to four DAOs and their ContentResolver calls rely on it. The proxy keeps no state beyond
 * its own singleton instance. Its return values, nulls and error handling are those of the DAO
 * method it delegates to.
 */
package com.lanvezo.ott.proxy.data;

import android.content.Context;

import com.lanvezo.ott.intf.IDataCenter;

import java.util.List;

public class DataProxy implements IDataCenter {
    private static DataProxy mInstance = null;
    
    public static DataProxy getInstance() {
        if (mInstance == null) {
            mInstance = new DataProxy();
        }
        return mInstance;
    }
    
    private DataProxy() {}
    
    @Override
    public void init(Context context) {
        // The application context is passed on instead of the caller's, so DAOs held in static
        // singletons do not keep a shorter-lived component such as an Activity reachable.
        Context appContext = context.getApplicationContext();
        MessageDao.getInstance().setContext(appContext);
        BookmarkDao.getInstance().setContext(appContext);
        FavoriteDao.getInstance().setContext(appContext);
        RecordDao.getInstance().setContext(appContext);
    }
    
    @Override
    public void insertFavorite(Favorite favorite) {
        FavoriteDao.getInstance().insert(favorite);
    }
    
    @Override
    public void deleteFavorite(String code, int type) {
        FavoriteDao.getInstance().delete(code, type);
    }
    
    @Override
    public Favorite queryFavorite(String code, int type) {
        return FavoriteDao.getInstance().query(code, type);
    }
    
    @Override
    public List<Favorite> getAllFavorites() {
        return FavoriteDao.getInstance().queryAll();
    }
    
    @Override
    public void insertBookmark(Bookmark bookmark) {
        // Uses the one-argument insert, so the CloudFlag column is never set through this path. A
        // missing CreateTime is filled in on the passed object.
        BookmarkDao.getInstance().insert(bookmark);
    }
    
    @Override
    public void deleteBookmark(String code, int type) {
        // Deletes every bookmark whose item code and type both match.
        BookmarkDao.getInstance().delete(code, type);
    }
    
    @Override
    public Bookmark queryBookmark(String code, int type) {
        return BookmarkDao.getInstance().query(code, type);
    }
   
    @Override
    public void updateBookmark(Bookmark bookmark) {
        // The DAO overwrites the bookmark's CreateTime with the current time before it writes.
        BookmarkDao.getInstance().update(bookmark);    
    }
    
    @Override
    public List<Bookmark> getAllBookmarks() {
        return BookmarkDao.getInstance().queryAll();
    }
    
    @Override
    public int getMsgUnreadCount() {
        return MessageDao.getInstance().queryUnreadCount();
    }

    @Override
    public int getMsgCount() {
        return MessageDao.getInstance().queryCount();
    }
    
    @Override
    public List<Message> getAllMessages() {
        return MessageDao.getInstance().queryAll();
    }

    @Override
    public void deleteMessage(int id) {
        MessageDao.getInstance().deleteById(id);
    }

    @Override
    public void clearMessages() {
       MessageDao.getInstance().clear();
    }

    @Override
    public Message getMessage(int id) {
       return MessageDao.getInstance().query(id);
    }

    @Override
    public void clearMessage(int bizType) {
        MessageDao.getInstance().clear(bizType);
    }

    @Override
    public void updateMessageById(int id, int status) {
        MessageDao.getInstance().updateMsgStatus(id, status);
    }

    @Override
    public Message getBulletinMessage() {
        return MessageDao.getInstance().getBulletinMessage();
    }

    @Override
    public Message getFirstUnreadMessage() {
        return MessageDao.getInstance().getFirstUnreadMessage();
    }

    @Override
    public void clearBookmark() {
        // Goes through the bookmark provider's clear path with no selection.
        BookmarkDao.getInstance().clear();
    }

    @Override
    public void clearFavorite() {
        FavoriteDao.getInstance().clear();
    }
}
