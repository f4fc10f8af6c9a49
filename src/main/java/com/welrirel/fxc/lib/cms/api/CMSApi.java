/*
 * Wraps a shared Retrofit-generated ApiClient so that screens can request catalogue, search,
 * ranking, detail, screensaver, device and recommendation data with one call each. Every request
 * method asks getInstance() for the client and appends the protocol version and usually the
 * inherited site value. It runs the call on the RxJava io scheduler, delivers on the Android main
 * thread, and hands the result to a ParserObserver that wraps the caller's ApiResponse. The client
 * is static and shared by all instances, while the observer list belongs to each instance, so
 * cancelApi only reaches requests started through that instance. Volume and feature requests reuse
 * one observer per instance, so a repeat call while one is loading does not start a second
 * request.
 */
package com.welrirel.fxc.lib.cms.api;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.api.BaseApi;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.callback.ParserObserver;
import com.welrirel.fxc.lib.cms.api.callback.RetryFunction;
import com.welrirel.fxc.lib.cms.api.parser.actor.ActorInfo;
import com.welrirel.fxc.lib.cms.api.parser.ai.cat.AICatRecommend;
import com.welrirel.fxc.lib.cms.api.parser.ai.channel.AIRecommend;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CMSApi extends BaseApi {

    /**
     * Host prefix used by initURL in the default branch; FxcDefine.getBaseDomain() and then
     * API_URL are appended to it.
     */
    private static final String BASE_URL = "http://openapi.ctx.";
    /**
     * Hyphenated host prefix that initURL picks instead of BASE_URL when the SDK system property
     * contains the marker checked there; the domain and API_URL are appended the same way.
     */
    private static final String MGTV_BASE_URL = "http://openapi-ctx-";
    private static final String API_URL = "/api3.0/";
    /**
     * Protocol version sent with every request in this class except getScreenSaver, which sends
     * SCREENSAVER_API_VERSION instead.
     */
    private static final String API_VERSION = "3800";
    private static final String SCREENSAVER_API_VERSION = "3700";      //屏保广告版本号

    /**
     * Static, so the first CMSApi constructed creates the client from the inherited retrofit
     * instance, and every later instance and getInstance() reuse that same client.
     */
    private static ApiClient apiClient;
    /**
     * Observers of requests started through this instance, kept so cancelApi can call onCancel on
     * them; in this class entries leave the list only when cancelApi clears it.
     */
    private ArrayList<ParserObserver<?>> parserObservers = new ArrayList<>();
    /**
     * Reused for every getVideoVolume call on this instance; its loading state is what keeps a
     * second volume request from being issued while one is running.
     */
    private ParserObserver<VideoVolume> videoVolumeParserObserver;
    /**
     * Reused for every getVideoFeature call on this instance, with the same
     * single-request-at-a-time role as the volume observer.
     */
    private ParserObserver<VideoFeature> videoFeatureParserObserver;

    /**
     * Returns the shared volume observer, which stays null until the first getVideoVolume call on
     * this instance creates it.
     */
    public ParserObserver<VideoVolume> getVideoVolumeParserObserver() {
        return videoVolumeParserObserver;
    }

    /**
     * Relies on the inherited retrofit field being set when this body runs, since the superclass
     * constructor completes first; the null check keeps later instances from replacing the shared
     * client.
     */
    public CMSApi() {
        if (apiClient == null) {
            apiClient = retrofit.create(ApiClient.class);
        }
    }

    /**
     * Returns the ApiClient, not a CMSApi: when no client exists it builds a throwaway CMSApi only
     * for its constructor's side effect of filling the static field. The outer check skips locking
     * once the client exists, and the inner check under the class lock keeps two threads from both
     * constructing it.
     */
    public static ApiClient getInstance() {
        if (apiClient == null) {
            synchronized (CMSApi.class) {
                if (apiClient == null) {
                    new CMSApi();
                }
            }
        }
        return apiClient;
    }

    /**
     * Chooses the request root in priority order: the test flag wins, then the SDK system
     * property, then the default prefix. Example: with the flag off and the property at its
     * default value, the root is BASE_URL, then the result of getBaseDomain(), then API_URL.
     */
    @Override
    protected void initURL() {
        if (FxcDefine.isTest) {
            useUrl = "http://test-server.example" + API_URL;
        } else if(SystemPropUtil.getprop("persist.sys.fxc.sdk", "IQIYI").toUpperCase().contains("MGTV")){
            // Reached when the property, read with a default and upper-cased so lower-case values
            // also match, contains the marker; only the prefix differs from the default branch
            // below.
            useUrl = MGTV_BASE_URL + FxcDefine.getBaseDomain() + API_URL;
        } else {
            useUrl = BASE_URL + FxcDefine.getBaseDomain() + API_URL;
        }
    }

    /**
     * Calls onCancel on each tracked observer in insertion order and then empties the list, so a
     * second call straight afterwards does nothing. Clearing also drops the reused volume and
     * feature observers, which is why getVideoVolume and getVideoFeature re-add them before their
     * next request.
     */
    public void cancelApi() {
        if (parserObservers != null && parserObservers.size() > 0) {
            for (int i = 0; i < parserObservers.size(); i++) {
                parserObservers.get(i).onCancel();
            }
        }

        if (parserObservers != null)
            parserObservers.clear();
    }

    /**
     * Gives each ordinary request its own observer wrapping the caller's callback and records it
     * so cancelApi can reach it; the wildcard type lets this one helper serve every response type.
     */
    protected ParserObserver<?> getNewInsertParserObserver(ApiResponse<?> mCallback) {
        ParserObserver<?> mParserObserver = new ParserObserver<>(mCallback);
        parserObservers.add(mParserObserver);
        return mParserObserver;
    }

    //影视——搜索
    public void getDirSearch(ApiResponse<DirSearch> mCallback, int pageNo, int pageSize, String searchKey,
                             int sortType, int media, int time, String regions, String cats, String year, String vipType) {
        // Standard request shape used throughout: the client builds the call from the arguments
        // plus API_VERSION and site, RetryFunction decides whether to resubscribe after an error,
        // the network work runs on the io scheduler, and the callback fires on the main thread.
        getInstance().getDirSearch(pageNo, pageSize, searchKey, sortType, media, time, regions, cats, year, vipType, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //影视——热词搜索
    public void getHotSearch(ApiResponse<HotSearch> mCallback, String type, String regions, String cats, String year, String vipType) {
        // The literal "Y" is sent after site as a fixed extra argument on every hot-search
        // request.
        getInstance().getHotSearch(type, regions, cats, year, vipType, API_VERSION, site, "Y")
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //影视——模糊搜索
    public void getSearchItem(ApiResponse<SearchItem> mCallback, String mediaType, String regions, String cats, String year,
                              String vipType, String sortType, String offset, String limit, String source, String park, String scene) {
        // Offset and limit travel as strings here, unlike the int page values of getDirSearch, and
        // the version and site come last.
        getInstance().getSearchItem(mediaType, regions, cats, year, vipType, sortType, offset, limit, source, park, scene, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //影视——热词推荐
    public void getSearchRecommend(ApiResponse<SearchRecommend> mCallback, int pageNo, int pageSize, String searchKey) {
        // Paging values go first and the search key after them, then the version and site.
        getInstance().getSearchRecommend(pageNo, pageSize, searchKey, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //影视——演员信息
    public void getActorInfo(ApiResponse<ActorInfo> mCallback, String mediaType, String vipType, String starID, int offset, int pageSize, int source) {
        // Unlike most calls, the ints offset, pageSize and source follow API_VERSION and site in
        // the client's argument list; they share a type, so swapping them would still compile and
        // send values under the wrong fields.
        getInstance().getActorInfo(mediaType, vipType, starID, API_VERSION, site, offset, pageSize, source)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //影视——集合
    public void getVideoList(ApiResponse<VideoList> mCallback, String mediaCode, String pageSize, String pageNo, String vipType, String sortType, String studio,
                             String version, String term, String area, String star, String tag, String searchKey) {
        // No retryWhen here, so a failed list request reaches the observer at once; the null fills
        // the client parameter between star and tag, which this method does not expose.
        getInstance().getVideoList(mediaCode, pageSize, pageNo, vipType, sortType, studio, version, term, area, star, null, tag, searchKey, API_VERSION, site)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    /**
     * 影视——集合
     * site厂商  用于 个性化接口
     */
    public void getVideoListBySite(ApiResponse<VideoList> mCallback, String mediaCode, String pageSize, String pageNo,
                                   String vipType, String sortType, String studio, String version, String term, String area,
                                   String star, String tag, String searchKey, String site) {
        // The site parameter shadows the inherited field, so the caller's value is sent instead of
        // the instance's; otherwise identical to getVideoList, including the lack of retry.
        getInstance().getVideoList(mediaCode, pageSize, pageNo, vipType, sortType, studio, version, term, area, star, null, tag, searchKey, API_VERSION, site)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //影视——集合首页
    public void getVideoListNew(ApiResponse<VideoListNew> mCallback, int platformCode, String vi) {
        // Also sent without retry; platformCode goes first as an int, ahead of vi.
        getInstance().getVideoListNew(platformCode, vi, API_VERSION, site)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视—详情
    public void getVideoInfo(ApiResponse<VideoInfo> mCallback, String vi) {
        // Retried like most detail calls; getVideoInfoAlbum below takes the same arguments and
        // differs only in the client method it calls.
        getInstance().getVideoinfo(vi, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视—详情(有专辑)
    public void getVideoInfoAlbum(ApiResponse<VideoInfo> mCallback, String vi) {
        getInstance().getVideoinfoAlbum(vi, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——选集
    public void getVideoVolume(ApiResponse<VideoVolume> mCallback, String videoId, String vipType,
                               String mediaCode, String order, String vi) {

        // Created lazily with the first caller's callback; later calls keep this object and only
        // swap its callback.
        if (videoVolumeParserObserver == null) {
            videoVolumeParserObserver = new ParserObserver<>(mCallback);
        }

        // Re-registers the observer after cancelApi has cleared the list, and the indexOf check
        // keeps it from being added twice when it is still present.
        if (parserObservers.indexOf(videoVolumeParserObserver) < 0) {
            parserObservers.add(videoVolumeParserObserver);
        }

        // Retargets the shared observer at the newest caller before the loading check, so both
        // branches below leave it holding this callback.
        videoVolumeParserObserver.setCallback(mCallback);
        // Only one volume request runs at a time per instance: a call made while the previous one
        // is still loading does not reach the network.
        if (!videoVolumeParserObserver.isLoading()) {
            // The last client argument here is vi rather than site, so this request carries no
            // site value.
            getInstance().getVideoVolume(videoId, vipType, mediaCode, order, API_VERSION, vi)
                    .retryWhen(new RetryFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoVolumeParserObserver);
        } else {
            // The waiting caller is only told that a load is in progress; the null check keeps a
            // null callback from being dereferenced in this branch.
            if (null != mCallback) {
                mCallback.onLoading();
            }
        }
    }

    //影视——选集加载更多
    public void getVideoVolumeMore(ApiResponse<VideoVolume> mCallback, String videoId, String vipType,
                                   String mediaCode, String order, String vi) {
        // Uses a fresh tracked observer instead of the shared one, so these paging requests are
        // not held back by the loading check in getVideoVolume and do not change its loading
        // state.
        getInstance().getVideoVolume(videoId, vipType, mediaCode, order, API_VERSION, vi)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——排行Video
    public void getRankVideos(ApiResponse<RankVideos> mCallback, String mediaCode, String rankId) {
        // Sends mediaCode and rankId as strings, then the version and site.
        getInstance().getRankVideos(mediaCode, rankId, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——排行List
    public void getTop(ApiResponse<TopResponse> mCallback, int mediaCode, String vi) {
        // Sends vi where most calls send site, and mediaCode as an int.
        getInstance().getTop(mediaCode, API_VERSION, vi)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——排行List-二级
    public void getSecond(ApiResponse<TopResponse> mCallback, String rankId) {
        // Takes only rankId from the caller; the version and site are appended.
        getInstance().getSecond(rankId, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——简介
    public void getVideoFeature(ApiResponse<VideoFeature> mCallback, String vi, int offset, int pageSize) {

        // Same reuse scheme as getVideoVolume: one observer per instance, created on first use
        // with the first callback and kept across calls.
        if (videoFeatureParserObserver == null) {
            videoFeatureParserObserver = new ParserObserver<>(mCallback);
        }

        // Re-adds the observer after cancelApi cleared the list, without duplicating it when it is
        // still tracked.
        if (parserObservers.indexOf(videoFeatureParserObserver) < 0) {
            parserObservers.add(videoFeatureParserObserver);
        }

        videoFeatureParserObserver.setCallback(mCallback);
        // A call arriving while a feature load is running only gets onLoading, even if its offset
        // or pageSize differ, so that other page is not fetched by this call.
        if (!videoFeatureParserObserver.isLoading()) {
            getInstance().getVideoFeature(vi, offset, pageSize, API_VERSION, site)
                    .retryWhen(new RetryFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(videoFeatureParserObserver);
        } else {
            if (null != mCallback) {
                mCallback.onLoading();
            }
        }

    }

    //影视——简介演员
    public void getVideoActor(ApiResponse<VideoActor> mCallback, String vi) {
        // Returns actor data for vi with the standard retry and threading.
        getInstance().getVideoActor(vi, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——简介关联
    public void getVideoRelate(ApiResponse<VideoRelate> mCallback, String vi) {
        // Returns related items for vi with the standard retry and threading.
        getInstance().getVideoRelate(vi, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——获取事件
    public void getEventVideos(ApiResponse<EventVideos> mCallback, String vi) {
        // Plain event request; the two variants below add a fixed number or a page size.
        getInstance().getEventVideos(vi, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——获取事件(影片)
    public void getEventVideos_t13(ApiResponse<EventVideos> mCallback, String vi) {
        // The fixed 13 is passed as an extra client argument ahead of the version; otherwise
        // identical to getEventVideos.
        getInstance().getEventVideos_t13(vi, 13, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——新闻
    public void getEventVideos_news(ApiResponse<EventVideos> mCallback, String vi, int pagesize) {
        // The caller's pagesize is placed between vi and the version.
        getInstance().getEventVideos_news(vi, pagesize, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——新闻标题
    public void getNews(ApiResponse<News> mCallback, String vi, String ci, String pn, String ps) {
        // vi, ci, pn and ps all travel as strings, ahead of the version and site.
        getInstance().getNews(vi, ci, pn, ps, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——EPG
    public void getEpgList(ApiResponse<EpgList> mCallback, String eid) {
        // Takes only eid from the caller.
        getInstance().getEpgList(eid, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——附加服务
    public void getItemVideos(ApiResponse<ItemVideos> mCallback, String mediaCode, int pageSize, int pageNo, int type) {
        // Sends the instance's inherited site.
        getInstance().getItemVideos(mediaCode, pageSize, pageNo, type, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }
    /**
     * 影视——附加服务
     * site厂商  用于 个性化接口
     */
    public void getItemVideos(ApiResponse<ItemVideos> mCallback, String mediaCode, int pageSize, int pageNo, int type, String site) {
        // Overload whose site parameter shadows the inherited field, so the caller chooses the
        // site value sent.
        getInstance().getItemVideos(mediaCode, pageSize, pageNo, type, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }


    //影视——集合二级
    public void getVideoListForSecond(ApiResponse<VideoListForSecond> mCallback, String mediaCode, String pageSize, String pageNo, String vipType, String sortType, String studio,
                                      String version, String term, String area) {
        // Retried, unlike getVideoList, and offers no star, tag or search key filters.
        getInstance().getVideoListForSecond(mediaCode, pageSize, pageNo, vipType, sortType, studio, version, term, area, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视—榜单页面
    public void getRankItemAction(ApiResponse<RankItemAction> mCallback) {
        // Sends no query input beyond the version and site.
        getInstance().getRankItemAction(API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //影视——新频道
    public void getVideoListVip(ApiResponse<VideoList> mCallback, int platform, int mediaType, int filter, int pageSize, String video) {
        // No retry here; the client takes video before pageSize, the reverse of this method's
        // parameter order, so the two must not be swapped when editing the call.
        getInstance().getVideoListVip(platform, mediaType, filter, video, pageSize, API_VERSION, site)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //屏保广告
    public void getScreenSaver(ApiResponse<ScreenSaver> mCallback, String ci, String mp) {
        // The only call in this class that sends SCREENSAVER_API_VERSION instead of API_VERSION.
        getInstance().getScreenSaver(ci, mp, SCREENSAVER_API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //系统图片
    public void getSysPic(ApiResponse<SysPic> mCallback, int picCode, String picType) {
        // picCode goes as an int and picType as a string, ahead of the version and site.
        getInstance().getSysPic(picCode, picType, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //动态页面标题的全局分组数据
    public void getDynamicPage(ApiResponse<GroupPage> mCallback, int isPage, String ps, String pn, String vi) {
        // Fixed values replace the usual trailing arguments: the literal "FXN" follows vi, and "3"
        // takes the last slot where most calls send site, so the instance's site is not sent.
        getInstance().getDynamicPage(vi, "FXN", isPage, ps, pn, API_VERSION, "3")
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //获取设备信息与平台标识
    public void getDeviceData(ApiResponse<DeviceData> mCallback, String lang,
                              String serialNo, String deviceId) {
        // site leads the argument list here and API_VERSION trails it, the reverse of most calls.
        getInstance().getDeviceData(site, lang, serialNo, deviceId, API_VERSION)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //获取动态平台标识
    public void getDeviceDynamicData(ApiResponse<DeviceDynamicData> mCallback, String lang,
                                     String serialNo, String deviceId) {
        // Same argument layout as getDeviceData: site first, then lang, serialNo, deviceId, then
        // the version.
        getInstance().getDeviceDynamicData(site, lang, serialNo, deviceId, API_VERSION)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));

    }

    //  推荐服务（含厂商）
    public void getAIRecommend(ApiResponse<AIRecommend> mCallback, String beVi, String beVn, String beVt, String aiType, String aiDt, String limit,
                               String offset, String lang, String deviceid, String devicesn, String sessionid) {
        // All paging and device values go as strings, with site first and the version last.
        getInstance().getAIRecommend(site, beVi, beVn, beVt, aiType, aiDt, limit, offset, lang, deviceid, devicesn, sessionid, API_VERSION)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    //  推荐服务（含厂商）(CategoryFilter)
    public void getAICatRecommend(ApiResponse<AICatRecommend> mCallback, int sources, String lang, String deviceid, String devicesn, String sessionid, String bpId,
                                  String scenarios, String areas, String contents, String category, String channels, String limit) {
        // The literal "FXC" is sent right after site; sources is the only int argument.
        getInstance().getAICatRecommend(site, "FXC", sources, lang, deviceid, devicesn, sessionid, bpId,
                scenarios, areas, contents, category, channels, limit, API_VERSION)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    /**
     * 第三方的免费内容
     *
     * @param beVi    为第三方内容
     * @param contype 经常播放的类型
     * @param platId  平台标识
     * @param pl      获取数量
     */
    public void getFavouritePlay(ApiResponse<FavouritePlay> mCallback, String beVi, String contype, String platId,
                                 String pl) {
        // The literal "FXN" follows site here, as in getDynamicPage, before the caller's four
        // values.
        getInstance().getFavouritePlay(site, "FXN", beVi, contype, platId, pl, API_VERSION)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }

    /**
     * Passes k, ps, t and p through in that order, ahead of API_VERSION and site, with the usual
     * retry and threading.
     */
    public void getThirdSearch(ApiResponse<ThirdSearch> mCallback, String k, int ps, int t, String p) {
        getInstance().getThirdSearch(k, ps, t, p, API_VERSION, site)
                .retryWhen(new RetryFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNewInsertParserObserver(mCallback));
    }
}
