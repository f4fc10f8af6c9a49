/*
 * Declares the content-service HTTP calls as a Retrofit interface. Each method pairs one relative
 * path with its @Query parameters, and Retrofit decodes the response body into the parser type
 * inside the returned Observable. Several paths are shared by two or three methods that differ
 * only in which query keys they add, and none of the methods keeps state, so calls may be made in
 * any order. Retrofit leaves out a String query parameter whose argument is null, while int
 * parameters are always sent. Most requests send both a version and a site key.
 */
package com.welrirel.fxc.lib.cms.api;

import com.welrirel.fxc.lib.cms.api.parser.actor.ActorInfo;
import com.welrirel.fxc.lib.cms.api.parser.ai.cat.AICatRecommend;
import com.welrirel.fxc.lib.cms.api.parser.ai.channel.AIRecommend;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectList;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectResponse;
import com.welrirel.fxc.lib.cms.api.parser.collect.StarCollectList;
import com.welrirel.fxc.lib.cms.api.parser.collect.StarCollectResponse;
import com.welrirel.fxc.lib.cms.api.parser.dynamicpage.GroupPage;
import com.welrirel.fxc.lib.cms.api.parser.epg.list.EpgList;
import com.welrirel.fxc.lib.cms.api.parser.event.EventVideos;
import com.welrirel.fxc.lib.cms.api.parser.favouritePlay.FavouritePlay;
import com.welrirel.fxc.lib.cms.api.parser.itemvideo.ItemVideos;
import com.welrirel.fxc.lib.cms.api.parser.newstitle.News;
import com.welrirel.fxc.lib.cms.api.parser.personality.DeviceData;
import com.welrirel.fxc.lib.cms.api.parser.personality.DeviceDynamicData;
import com.welrirel.fxc.lib.cms.api.parser.rank.video.RankVideos;
import com.welrirel.fxc.lib.cms.api.parser.rankitem.action.RankItemAction;
import com.welrirel.fxc.lib.cms.api.parser.screensaver.ScreenSaver;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.DirSearch;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.ThirdSearch;
import com.welrirel.fxc.lib.cms.api.parser.search.hot.HotSearch;
import com.welrirel.fxc.lib.cms.api.parser.search.item.SearchItem;
import com.welrirel.fxc.lib.cms.api.parser.search.recommend.SearchRecommend;
import com.welrirel.fxc.lib.cms.api.parser.syspic.SysPic;
import com.welrirel.fxc.lib.cms.api.parser.top.TopResponse;
import com.welrirel.fxc.lib.cms.api.parser.video.actor.VideoActor;
import com.welrirel.fxc.lib.cms.api.parser.video.feature.VideoFeature;
import com.welrirel.fxc.lib.cms.api.parser.video.info.VideoInfo;
import com.welrirel.fxc.lib.cms.api.parser.video.list.VideoList;
import com.welrirel.fxc.lib.cms.api.parser.video.list2nd.VideoListForSecond;
import com.welrirel.fxc.lib.cms.api.parser.video.listnew.VideoListNew;
import com.welrirel.fxc.lib.cms.api.parser.video.relate.VideoRelate;
import com.welrirel.fxc.lib.cms.api.parser.video.volume.VideoVolume;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 客户端
 */
public interface ApiClient {

    /**
     * Every filter is a String, so a caller passes null for any filter it doesn't use and that key
     * is dropped. pagesize goes out as count and other as otherType. Example: topID "5" and pageNo
     * "1" with everything else null gives videolist?topID=5&pageNo=1.
     */
    @GET("videolist")
    Observable<VideoList> getVideoList(@Query("topID") String itemId,
                                       @Query("pageNo") String page,
                                       @Query("area") String area,
                                       @Query("director") String director,
                                       @Query("year") String year,
                                       @Query("type") String type,
                                       @Query("quality") String quality,
                                       @Query("sort") String sort,
                                       @Query("isvip") String isvip,
                                       @Query("school") String school,
                                       @Query("mtype") String mtype,
                                       @Query("count") String pagesize,
                                       @Query("otherType") String other,
                                       @Query("version") String version,
                                       @Query("site") String site);

    /**
     * Uses the same videoinfo path and VideoInfo result as getVideoinfoAlbum; the two differ only
     * in the key that carries the identifier, uuid here and albumId there.
     */
    @GET("videoinfo?")
    Observable<VideoInfo> getVideoinfo(@Query("uuid") String itemId,
                                       @Query("version") String version,
                                       @Query("site") String site);

    /**
     * topID is an int here, so it is always sent, even as 0. Only type, version and site can be
     * omitted by passing null.
     */
    @GET("videolistnew")
    Observable<VideoListNew> getVideoListNew(@Query("topID") int itemId,
                                             @Query("type") String type,
                                             @Query("version") String version,
                                             @Query("site") String site);

    /**
     * The identifier is sent under albumId rather than uuid; the rest of the request matches
     * getVideoinfo.
     */
    @GET("videoinfo?")
    Observable<VideoInfo> getVideoinfoAlbum(@Query("albumId") String itemId,
                                            @Query("version") String version,
                                            @Query("site") String site);

    /**
     * The item id is sent under the key itemId, unlike most lookups here, which use uuid or topID.
     */
    @GET("rankvideos")
    Observable<RankVideos> getRankVideos(@Query("itemId") String itemId,
                                         @Query("type") String type,
                                         @Query("version") String version,
                                         @Query("site") String site);

    /**
     * The first argument (itemId) is sent as model and the second (accessToken) as mode, so
     * callers must pass the model value first.
     */
    @GET("screensaver?")
    Observable<ScreenSaver> getScreenSaver(@Query("model") String itemId,
                                           @Query("mode") String accessToken,
                                           @Query("version") String version,
                                           @Query("site") String site);

    /**
     * The int first argument fills the type key and is always present; the second String argument
     * becomes model.
     */
    @GET("syspic?")
    Observable<SysPic> getSysPic(@Query("type") int itemId,
                                 @Query("model") String accessToken,
                                 @Query("version") String version,
                                 @Query("site") String site);

    /**
     * pageNo, template and count are ints, so all three are always sent and this method offers no
     * way to leave them out.
     */
    @GET("itemvideos")
    Observable<ItemVideos> getItemVideos(@Query("uuid") String itemId,
                                         @Query("pageNo") int page,
                                         @Query("template") int template,
                                         @Query("count") int pageSize,
                                         @Query("version") String version,
                                         @Query("site") String site);

    /**
     * The first argument, named version, fills the site key and the second fills mobileNumber.
     * These are the same keys that saveMovieCollect sends.
     */
    @GET("movieCollect")
    Observable<MovieCollectList> getMovieCollect(@Query("site") String version,
                                                 @Query("mobileNumber") String accToken);

    /**
     * Uses the same String-only filter style as getVideoList, so any null filter is dropped.
     * pageSize goes out as count.
     */
    @GET("videolistforsecond?")
    Observable<VideoListForSecond> getVideoListForSecond(@Query("uuid") String itemId,
                                                         @Query("pageNo") String page,
                                                         @Query("area") String area,
                                                         @Query("quality") String quality,
                                                         @Query("type") String type,
                                                         @Query("year") String year,
                                                         @Query("sort") String sort,
                                                         @Query("count") String pageSize,
                                                         @Query("isvip") String isvip,
                                                         @Query("version") String version,
                                                         @Query("site") String site);

    /**
     * getEventVideos_news and getEventVideos_t13 call this same path, each adding one extra int
     * key (count or template).
     */
    @GET("eventtopic?")
    Observable<EventVideos> getEventVideos(@Query("uuid") String itemId,
                                           @Query("version") String version,
                                           @Query("site") String site);

    /**
     * Takes only uuid plus version and site, and decodes into VideoRelate.
     */
    @GET("videorelate?")
    Observable<VideoRelate> getVideoRelate(@Query("uuid") String itemId,
                                           @Query("version") String version,
                                           @Query("site") String site);

    /**
     * The third argument, named accessToken, is sent as vid, alongside the String keys pageNo and
     * sort.
     */
    @GET("videovolume?")
    Observable<VideoVolume> getVideoVolume(@Query("uuid") String itemId,
                                           @Query("pageNo") String page,
                                           @Query("vid") String accessToken,
                                           @Query("sort") String sort,
                                           @Query("version") String version,
                                           @Query("site") String site);

    /**
     * Sends only two keys: accessToken fills version and pageSize fills site, so pass the version
     * string first and the site second.
     */
    @GET("rankitem.action?")
    Observable<RankItemAction> getRankItemAction(@Query("version") String accessToken,
                                                 @Query("site") String pageSize);

    /**
     * Follows the same shift as getRankItemAction: after uuid, the accessToken argument is the
     * version and pageSize is the site.
     */
    @GET("videoactor?")
    Observable<VideoActor> getVideoActor(@Query("uuid") String itemId,
                                         @Query("version") String accessToken,
                                         @Query("site") String pageSize);

    /**
     * The int accessToken argument is sent as count, so it always appears. For example, passing 6
     * adds count=6 to the eventtopic query.
     */
    @GET("eventtopic?")
    Observable<EventVideos> getEventVideos_news(@Query("uuid") String itemId,
                                                @Query("count") int accessToken,
                                                @Query("version") String version,
                                                @Query("site") String site);

    /**
     * The int accessToken argument is sent as template; otherwise the request matches
     * getEventVideos.
     */
    @GET("eventtopic?")
    Observable<EventVideos> getEventVideos_t13(@Query("uuid") String itemId,
                                               @Query("template") int accessToken,
                                               @Query("version") String version,
                                               @Query("site") String site);

    /**
     * page and pageSize are ints sent as pageNo and count, so both always appear in the query.
     */
    @GET("videofeature?")
    Observable<VideoFeature> getVideoFeature(@Query("uuid") String itemId,
                                             @Query("pageNo") int page,
                                             @Query("count") int pageSize,
                                             @Query("version") String version,
                                             @Query("site") String site);

    /**
     * accessToken carries channelId, type carries version, and version carries site.
     */
    @GET("epglist?")
    Observable<EpgList> getEpgList(@Query("channelId") String accessToken,
                                     @Query("version") String type,
                                     @Query("site") String version);

    /**
     * Sends a numeric topID; accessToken is the version and accToken the site. getTop and
     * getSecond both decode into TopResponse, so one parser handles either path.
     */
    @GET("top")
    Observable<TopResponse> getTop(@Query("topID") int itemId,
                                           @Query("version") String accessToken,
                                           @Query("site") String accToken);

    /**
     * Works like getTop but on the second path, keyed by a String uuid instead of an int topID.
     */
    @GET("second?")
    Observable<TopResponse> getSecond(@Query("uuid") String itemId,
                                           @Query("version") String accessToken,
                                           @Query("site") String accToken);

    /**
     * Uses the same videolist path as getVideoList, but topID, pageNo, sort and count are ints and
     * always sent. Only isvip, version and site can be omitted with null.
     */
    @GET("videolist?")
    Observable<VideoList> getVideoListVip(@Query("topID") int itemId,
                                          @Query("pageNo") int page,
                                          @Query("sort") int sort,
                                          @Query("isvip") String isvip,
                                          @Query("count") int pageSize,
                                          @Query("version") String version,
                                          @Query("site") String site);

    /**
     * itemId goes to topID, accessToken to uuid, location to pageNo and pageSize to count. All are
     * Strings, so any null is dropped.
     */
    @GET("itemtopic?")
    Observable<News> getNews(@Query("topID") String itemId,
                             @Query("uuid") String accessToken,
                             @Query("pageNo") String location,
                             @Query("count") String pageSize,
                             @Query("version") String version,
                             @Query("site") String site);

    /**
     * Argument names differ from the keys: user_id is site, auth_token is channel, accessToken is
     * uuid, location is pageNo and count is ver. pageId is an int and always sent.
     */
    @GET("dynamicPage?")
    Observable<GroupPage> getDynamicPage(@Query("site") String user_id,
                                         @Query("channel") String auth_token,
                                         @Query("pageId") int itemId,
                                         @Query("uuid") String accessToken,
                                         @Query("pageNo") String location,
                                         @Query("version") String version,
                                         @Query("ver") String count);

    /**
     * Sends thirteen String keys, each dropped when null. The key is spelled topId here, with a
     * lowercase d, unlike the topID key of the list calls, so the two must not be swapped when
     * copying parameters.
     */
    @GET("searchitem")
    Observable<SearchItem> getSearchItem(@Query("topId") String topId,
                                         @Query("type") String type,
                                         @Query("key") String key,
                                         @Query("pageNo") String page,
                                         @Query("pageSize") String pageSize,
                                         @Query("font") String font,
                                         @Query("videoType") String videoType,
                                         @Query("reg") String reg,
                                         @Query("mode") String mode,
                                         @Query("channel") String channel,
                                         @Query("aggrSearch") String aggrSearch,
                                         @Query("version") String version,
                                         @Query("site") String site);

    /**
     * aggrSearch comes last, after site, unlike getSearchItem and getDirSearch, so positional
     * arguments must follow this order.
     */
    @GET("hotsearch")
    Observable<HotSearch> getHotSearch(@Query("type") String type,
                                       @Query("key") String key,
                                       @Query("font") String font,
                                       @Query("mode") String mode,
                                       @Query("cid") String cid,
                                       @Query("version") String version,
                                       @Query("site") String site,
                                       @Query("aggrSearch") String aggrSearch);

    /**
     * topId, type, pageNo, pageSize and font are ints here and always sent, whereas the same keys
     * in getSearchItem are Strings and can be left out.
     */
    @GET("dirsearch")
    Observable<DirSearch> getDirSearch(@Query("topId") int topId,
                                       @Query("type") int type,
                                       @Query("key") String key,
                                       @Query("pageNo") int page,
                                       @Query("pageSize") int pageSize,
                                       @Query("font") int font,
                                       @Query("videoType") String videoType,
                                       @Query("reg") String reg,
                                       @Query("mode") String mode,
                                       @Query("aggrSearch") String aggrSearch,
                                       @Query("version") String version,
                                       @Query("site") String site);

    /**
     * topId and pageSize are ints and always present; mode, version and site drop out when null.
     */
    @GET("searchrecommend")
    Observable<SearchRecommend> getSearchRecommend(@Query("topId") int topId,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("mode") String mode,
                                                   @Query("version") String version,
                                                   @Query("site") String site);

    /**
     * The argument named site is the search key, auth_token is pageNo, accToken is pageSize,
     * accessToken is searchSource, location is version and pageSize is site.
     */
    @GET("thirdSearch")
    Observable<ThirdSearch> getThirdSearch(@Query("key") String site,
                                           @Query("pageNo") int auth_token,
                                           @Query("pageSize") int accToken,
                                           @Query("searchSource") String accessToken,
                                           @Query("version") String location,
                                           @Query("site") String pageSize);
    /**
     * site and mobileNumber travel in the query string, while para forms the request body.
     * Retrofit lets the Content-Type declared here replace the media type carried by the
     * RequestBody, so the body is labelled JSON UTF-8 whatever type para was built with. The
     * caller must still supply JSON content.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveMovieCollect")
    Observable<MovieCollectResponse> saveMovieCollect(@Query("site") String version,
                                                      @Query("mobileNumber") String accToken,
                                                      @Body RequestBody para);


    /**
     * auth is sent as channel; mac and accId are Strings and are left out when null.
     */
    @GET("devicedata?")
    Observable<DeviceData> getDeviceData(@Query("site") String site,
                                                    @Query("channel") String auth,
                                                    @Query("mac") String mac,
                                                    @Query("accId") String accId,
                                                    @Query("version") String version);

    /**
     * Has the same parameter list as getDeviceData; only the path and the DeviceDynamicData result
     * differ.
     */
    @GET("devicedynamicdata?")
    Observable<DeviceDynamicData> getDeviceDynamicData(@Query("site") String site,
                                            @Query("channel") String auth,
                                            @Query("mac") String mac,
                                            @Query("accId") String accId,
                                            @Query("version") String version);

    /**
     * auth fills channel, and the long and short category keys and longactor are sent as the given
     * strings.
     */
    @GET("favouritePlay?")
    Observable<FavouritePlay> getFavouritePlay(@Query("site") String site,
                                               @Query("channel") String auth,
                                               @Query("cid") String cid,
                                               @Query("longcat") String longcat,
                                               @Query("shortcat") String shortcat,
                                               @Query("longactor") String longactor,
                                               @Query("version") String version);

    /**
     * Sends caller-supplied user statistics: long and short cid lists, three long and three short
     * category slots, and activity-day counts. All are Strings, so any missing statistic can be
     * passed as null and is left out.
     */
    @GET("airecommend?")
    Observable<AIRecommend> getAIRecommend(@Query("site") String site,
                                           @Query("channel") String auth,
                                           @Query("longcids") String longcids,
                                           @Query("longcat1") String longcat1,
                                           @Query("longcat2") String longcat2,
                                           @Query("longcat3") String longcat3,
                                           @Query("shortcids") String shortcids,
                                           @Query("shortcat1") String shortcat1,
                                           @Query("shortcat2") String shortcat2,
                                           @Query("shortcat3") String shortcat3,
                                           @Query("lastactivedays") String lastactivedays,
                                           @Query("monthlyactivedays") String monthlyactivedays,
                                           @Query("version") String version);

    /**
     * Argument names differ from the keys: version is channel, id is cat, token is count and
     * site_number is version. cid is an int and always sent; the remaining String statistics are
     * omitted when null.
     */
    @GET("aicatrecommend")
    Observable<AICatRecommend> getAICatRecommend(@Query("site") String site,
                                @Query("channel") String version,
                                @Query("cid") int cid,
                                @Query("cat") String id,
                                @Query("count") String token,
                                @Query("uuid") String uuid,
                                @Query("shortcattop5") String shortcattop5,
                                @Query("longcattop5") String longcattop5,
                                @Query("buytimes180day") String buytimes180day,
                                @Query("buyamount180day") String buyamount180day,
                                @Query("buytimes30day") String buytimes30day,
                                @Query("buyamount30day") String buyamount30day,
                                @Query("lastactivedays") String lastactivedays,
                                @Query("monthlyactivedays") String monthlyactivedays,
                                @Query("version") String site_number);

    /**
     * version fills site and accToken fills mobileNumber, the same pair of keys that
     * saveStarCollect sends.
     */
    @GET("actorcollectlist")
    Observable<StarCollectList> getStarCollect(@Query("site") String version,
                                               @Query("mobileNumber") String accToken);

    /**
     * Has the same request shape as saveMovieCollect: site and mobileNumber in the query, plus a
     * body whose media type the declared JSON header replaces.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("saveactorcollect")
    Observable<StarCollectResponse> saveStarCollect(@Query("site") String version,
                                                    @Query("mobileNumber") String accToken,
                                                    @Body RequestBody para);

    /**
     * version_all fills site, while version fills version. topId, sortByTop and count are ints and
     * always sent, so a caller cannot leave the count out.
     */
    @GET("actorinfo")
    Observable<ActorInfo> getActorInfo(@Query("uuid") String uuid,
                                       @Query("actorName") String actorName,
                                       @Query("pageNo") String page,
                                       @Query("version") String version,
                                       @Query("site") String version_all,
                                       @Query("topId") int topId,
                                       @Query("sortByTop") int sortByTop,
                                       @Query("count") int count);
}
