package com.welrirel.fxc.lib.cms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.google.gson.Gson;
import com.welrirel.fxc.lib.cms.api.callback.ApiResponse;
import com.welrirel.fxc.lib.cms.api.parser.ResultCheck;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectList;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectResponse;
import com.welrirel.fxc.lib.cms.api.parser.dynamicpage.GroupPage;
import com.welrirel.fxc.lib.cms.api.parser.epg.list.EpgList;
import com.welrirel.fxc.lib.cms.api.parser.event.EventVideos;
import com.welrirel.fxc.lib.cms.api.parser.personality.DeviceData;
import com.welrirel.fxc.lib.cms.api.parser.rank.video.RankVideos;
import com.welrirel.fxc.lib.cms.api.parser.screensaver.ScreenSaver;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.DirSearch;
import com.welrirel.fxc.lib.cms.api.parser.syspic.SysPic;
import com.welrirel.fxc.lib.cms.api.parser.top.TopResponse;
import com.welrirel.fxc.lib.cms.api.parser.video.info.VideoInfo;
import com.welrirel.fxc.lib.cms.api.parser.video.list.VideoList;
import com.welrirel.fxc.taitumhome.core.TaitumHomeTools;
import com.welrirel.fxc.taitumhome.core.item.ItemImg;
import com.welrirel.fxc.taitumhome.core.item.Section;
import com.welrirel.fxc.taitumhome.core.item.TaitumHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.CmsServerStandIn;
import standin.StandInServer;
import standin.UserDataStandIn;

/** The CMS content API, cloud favourites and the home-page model against their stand-ins (jobs C1-C3). */
@RunWith(RobolectricTestRunner.class)
public class CmsApiTest {

    /** Records how a request ended; the callbacks come on the main looper, which await() runs. */
    static class Outcome<T extends ResultCheck> implements ApiResponse<T> {
        String how;
        T result;
        Throwable error;

        T await(String expected) throws Exception {
            for (long end = System.currentTimeMillis() + 15000; how == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(expected, how);
            return result;
        }

        public void onSuccess(T r) { how = "success"; result = r; }
        public void onError(Throwable e) { how = "error"; error = e; }
        public void onParamError() { how = "paramError"; }
        public void onNoResult() { how = "noResult"; }
        public void onBusy() { how = "busy"; }
        public void onStart() { }
        public void onComplete() { }
        public void onFinally() { }
        public void onLoading() { }
    }

    @Before
    public void setUp() throws Exception {
        CmsServerStandIn.start();
        UserDataStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        StandInServer.start();
    }

    @Test
    public void catalogueAndDetailAreParsed() throws Exception {
        Outcome<VideoList> list = new Outcome<>();
        // The arguments go out positionally: mediaCode as topID, pageSize as pageNo, tag as count.
        new CMSApi().getVideoList(list, "1", "1", null, null, null, null, null, null, null, null, "2", null);
        VideoList videos = list.await("success");
        assertEquals(2, videos.getData().size());
        assertEquals("山河之间", videos.getData().get(0).getTitle());
        assertEquals(3, videos.getInfo().getTotalResults());

        Outcome<VideoInfo> info = new Outcome<>();
        new CMSApi().getVideoInfo(info, "v101");
        assertEquals("星海旅人", info.await("success").getData().getTitle());
    }

    /** A reply of each family, parsed into its class: ranking, topic, search, screensaver, system picture, EPG, personal page. */
    @Test
    public void eachFamilyIsParsedIntoItsReply() throws Exception {
        Outcome<TopResponse> top = new Outcome<>();
        new CMSApi().getTop(top, 1, "1");
        assertEquals("热播榜", top.await("success").getData().get(0).getItem().get(0).getName());
        Outcome<RankVideos> rank = new Outcome<>();
        new CMSApi().getRankVideos(rank, "1", "r10");
        assertEquals("星海旅人", rank.await("success").getData().get(0).getTitle());

        Outcome<EventVideos> topic = new Outcome<>();
        new CMSApi().getEventVideos(topic, "t500");
        assertEquals("长夜将尽", topic.await("success").getData().get(1).getTitle());

        // The arguments go out positionally: pageNo as topId, sortType as pageNo, media as pageSize.
        Outcome<DirSearch> search = new Outcome<>();
        new CMSApi().getDirSearch(search, 0, 0, "星", 1, 20, 0, null, null, null, null);
        assertEquals("星海旅人", search.await("success").getData().getVideo().get(0).getTitle());

        Outcome<ScreenSaver> saver = new Outcome<>();
        new CMSApi().getScreenSaver(saver, "LCD-50A", null);
        assertEquals(2, saver.await("success").getData().size());
        Outcome<SysPic> pic = new Outcome<>();
        new CMSApi().getSysPic(pic, 1, null);
        assertEquals("http://img.example/sys/boot.png", pic.await("success").getData().get(0).getImg());
        Outcome<EpgList> epg = new Outcome<>();
        new CMSApi().getEpgList(epg, "c1");
        assertEquals(2, epg.await("success").getData().size());

        // lang goes out as channel, the serial number as mac.
        Outcome<DeviceData> device = new Outcome<>();
        new CMSApi().getDeviceData(device, "zh", "00:11:22:33:44:55", "acc77");
        assertEquals("林晓", device.await("success").getData().getHabitActors().get(0).getActorList().get(0).getName());
    }

    @Test
    public void unknownVideoIsNoResult() throws Exception {
        Outcome<VideoInfo> info = new Outcome<>();
        new CMSApi().getVideoInfo(info, "v999");
        assertNull(info.await("noResult"));
        // The personal pages' no-result code is not their busy code too.
        DeviceData device = new Gson().fromJson("{\"code\":91040002}", DeviceData.class);
        assertEquals("no result, not busy", "true/false", device.isNoResult() + "/" + device.isBusy());
    }

    @Test
    public void savedFavouriteIsReadBack() throws Exception {
        Outcome<MovieCollectResponse> save = new Outcome<>();
        new UserDataApi().saveMovieCollect(save, "13800000077", "v102", "1");
        save.await("success");

        Outcome<MovieCollectList> read = new Outcome<>();
        new UserDataQueryApi().getMovieCollect(read, "13800000077");
        assertEquals("v102", read.await("success").getData().get(0).getUuid());
    }

    @Test
    public void dynamicPageIsParcelledAndOpensItsItem() throws Exception {
        Outcome<GroupPage> page = new Outcome<>();
        new CMSApi().getDynamicPage(page, 1001, null, "1", null);
        TaitumHome home = page.await("success").getTaitumHome();

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(home, 0);
        parcel.setDataPosition(0);
        TaitumHome copy = parcel.readParcelable(TaitumHome.class.getClassLoader());
        parcel.recycle();

        List<Section> sections = copy.getHomePageList().get(0).getSectionList();
        assertEquals(2, sections.size());
        assertEquals("热播剧集", sections.get(0).getTitle());
        ItemImg tile = sections.get(0).getCustomItemList().get(1).getItemImg();
        Intent intent = TaitumHomeTools.intentByExtraParam(new Intent(tile.getActionName()), tile);
        assertEquals("v101", intent.getStringExtra("uuid"));
        assertEquals("星海旅人", intent.getStringExtra("caption"));
    }

    @Test
    public void failedRequestIsRetriedOnceAfterTwoSeconds() throws Exception {
        StandInServer.stop();
        Outcome<GroupPage> late = new Outcome<>();
        new CMSApi().getDynamicPage(late, 1001, null, "1", null);
        Thread.sleep(500);
        StandInServer.start();
        late.await("success");

        StandInServer.stop();
        Outcome<GroupPage> down = new Outcome<>();
        new CMSApi().getDynamicPage(down, 1001, null, "1", null);
        down.await("error");
        assertEquals("retry over 1 times", down.error.getMessage());
    }
}
