/*
 * Defines the data module, stored from DataProxy, which keeps messages, favorites and bookmarks.
 * Favorites and bookmarks are found and deleted by an airId together with a module id. Messages
 * are addressed by an integer _id, and clearMessage takes a message type.
 */
package com.lanvezo.ott.intf;

import com.lanvezo.ott.proxy.data.Bookmark;
import com.lanvezo.ott.proxy.data.Favorite;
import com.lanvezo.ott.proxy.data.Message;

import java.util.List;

public interface IDataCenter extends IBase {
	int getMsgCount();
	int getMsgUnreadCount();
	List<Message> getAllMessages();
	Message getBulletinMessage();
	void updateMessageById(int _id,int msgState);
	void insertFavorite(Favorite fav);
	void updateBookmark(Bookmark bookmark);
	Favorite queryFavorite(String airId,int moduleId);
	void clearFavorite();
	void clearMessage(int msgType);
	void clearMessages();
	void insertBookmark(Bookmark bookmark);
	List<Favorite> getAllFavorites();
	void deleteFavorite(String airId,final int moduleId);
	Bookmark queryBookmark(String airId, int moduleId);
	void deleteMessage(int _id);
	void deleteBookmark(String airId,final int moduleId);
	Message getFirstUnreadMessage();
	void clearBookmark();
	List<Bookmark> getAllBookmarks();
	Message getMessage(int _id);
}
