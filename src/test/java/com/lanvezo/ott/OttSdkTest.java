package com.lanvezo.ott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.lanvezo.ott.beans.BesTVHttpResult;
import com.lanvezo.ott.framework.BesTVBaseActivity;
import com.lanvezo.ott.framework.cache.AppCache;
import com.lanvezo.ott.framework.cache.CacheItem;
import com.lanvezo.ott.framework.cache.CacheType;
import com.lanvezo.ott.framework.cache.FileCacheItem;
import com.lanvezo.ott.intf.AdapterManager;
import com.lanvezo.ott.intf.IDataCenter;
import com.lanvezo.ott.intf.IParental;
import com.lanvezo.ott.proxy.appforward.AppForwardUtils;
import com.lanvezo.ott.proxy.config.ConfigProxy;
import com.lanvezo.ott.proxy.data.Bookmark;
import com.lanvezo.ott.proxy.data.Favorite;
import com.lanvezo.ott.proxy.data.Record;
import com.lanvezo.ott.proxy.data.RecordDao;
import com.lanvezo.ott.proxy.err.ErrCodeProxy;
import com.lanvezo.ott.proxy.forward.ForwardProxy;
import com.lanvezo.ott.proxy.res.ResProxy;
import com.lanvezo.ott.proxy.upgrade.UpgradeProxy;
import com.lanvezo.ott.proxy.upgrade.UpgradeResult;
import com.lanvezo.ott.utils.BesTVKeyUtil;
import com.lanvezo.ott.utils.HttpUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import standin.BesTvHostStandIn;
import standin.OttHttpStandIn;
import standin.StandIns;

/** The BesTV OTT SDK from AdapterManager.init or its public calls, on the host's stand-ins (jobs B2-B5). */
@RunWith(RobolectricTestRunner.class)
public class OttSdkTest {
    private Application app;

    /** A page of the SDK that takes voice commands. */
    public static class VoicePage extends BesTVBaseActivity {
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
    }

    private static void writeConfig(String name, String json) throws Exception {
        Files.write(new File(BesTvHostStandIn.configDir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void adapterManagerReadsTheHostsConfigAppsAndWeather() {
        ContentValues app1 = new ContentValues();
        app1.put("PackageName", "com.example.player");
        app1.put("Uri", "player://open");
        app1.put("AppName", "Player");
        app.getContentResolver().insert(Uri.parse("content://com.lanvezo.ott.appprovider/apks"), app1);
        ContentValues weather = new ContentValues();
        weather.put("City", "Shanghai");
        weather.put("Weather", "{\"weathers\":[{},{}]}");
        app.getContentResolver().insert(Uri.parse("content://com.lanvezo.ott.provider.weather/weatherInfo"), weather);

        AdapterManager.getInstance().init(app);
        assertEquals("SN0000000001", ConfigProxy.getInstance().getSysConfig().getSn());
        assertEquals("SHARP", ConfigProxy.getInstance().getLocalConfig().getTargetOEM());
        assertEquals(1, ConfigProxy.getInstance().getLocalConfig().getOttMode());
        // What AuthConfig writes is in the host's row at the next reload.
        ConfigProxy.getInstance().getAuthConfig().setUserID("user-77");
        ConfigProxy.getInstance().update();
        assertEquals("user-77", ConfigProxy.getInstance().getAuthConfig().getUserID());
        assertEquals("Player", AdapterManager.getInstance().getAppMgr().getApps().get(0).getAppName());
        ResProxy.getInstance().setDefaultCity("Shanghai");
        assertEquals("Shanghai", ResProxy.getInstance().getDefaultCity());
        assertEquals(2, ResProxy.getInstance().getWeather("Shanghai").size());
        assertNull(ResProxy.getInstance().getWeather("Beijing"));

        IParental parental = AdapterManager.getInstance().getParental();
        assertFalse(parental.isParentalControlsMode());
        ContentValues on = new ContentValues();
        on.put("ISACTIVATED", 1);
        app.getContentResolver().update(Uri.parse("content://com.lanvezo.ott.provider.parentalcontrols/mode"), on, null, null);
        assertTrue(parental.isParentalControlsMode());
        parental.startservice();
        assertEquals(Collections.singletonList("startservice"), BesTvHostStandIn.parentalCalls);

        BesTvHostStandIn.upgrade.put("UpgradeMode", "2");
        UpgradeResult upgrade = (UpgradeResult) UpgradeProxy.getInstance().queryOsInitVersion(app).getResultObj();
        assertEquals(2, upgrade.getUpgradeMode());
        assertTrue(upgrade.isInitUpgraded());
    }

    @Test
    public void dataCenterKeepsFavouritesAndBookmarksWithTheHost() {
        AdapterManager.getInstance().init(app);
        IDataCenter data = AdapterManager.getInstance().getDataCenter();
        Favorite favorite = new Favorite();
        favorite.setItemCode("v1");
        favorite.setItemTitle("First film");
        favorite.setType(1);
        data.insertFavorite(favorite);
        assertEquals("First film", data.queryFavorite("v1", 1).getItemTitle());
        assertNull(data.queryFavorite("v1", 2));

        Bookmark bookmark = new Bookmark();
        bookmark.setItemCode("v1");
        bookmark.setType(1);
        bookmark.setEpisodeIndex(3);
        data.insertBookmark(bookmark);
        bookmark.setEpisodeIndex(4);
        data.updateBookmark(bookmark);
        assertEquals(4, data.queryBookmark("v1", 1).getEpisodeIndex());

        Record record = new Record();
        record.setItemCode("v2");
        record.setItemTitle("Second film");
        record.setType(1);
        RecordDao.getInstance().insert(record);
        assertEquals("Second film", RecordDao.getInstance().queryAll().get(0).getItemTitle());

        data.deleteFavorite("v1", 1);
        data.clearBookmark();
        assertTrue(data.getAllFavorites().isEmpty());
        assertTrue(data.getAllBookmarks().isEmpty());
    }

    @Test
    public void forwardAndErrorMappingFollowTheConfigDirectory() throws Exception {
        AdapterManager.getInstance().init(app);
        writeConfig("AppForwardConfig.json", "{\"ForwardConfigList\":[{\"AppName\":\"AppForwardWeather\","
                + "\"ActionName\":\"com.example.weather.SHOW\",\"ParamList\":[{\"key\":\"city\",\"value\":\"Shanghai\"}]}]}");
        AppForwardUtils.getInstance().initCusConfig(app);
        assertTrue(ForwardProxy.getInstance().startWeather(app, new Intent()));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.weather.SHOW", started.getAction());
        assertEquals("Shanghai", started.getStringExtra("city"));

        // Without its own mapping file, the default one answers; once given, its own does.
        new File(BesTvHostStandIn.configDir, "ErrorCodeMapping.json").delete();
        writeConfig("DefErrorCodeMapping.json", "{\"Response\":{\"Body\":{\"E100\":{\"MappingCode\":\"D100\"}}}}");
        assertEquals("D100", ErrCodeProxy.getInstance().getErrMappingInfo("E100").MappingCode);
        ErrCodeProxy.getInstance().writeToErrMappingFile("{\"Response\":{\"Body\":{\"E100\":{\"MappingCode\":\"M100\"}}}}");
        assertEquals("M100", ErrCodeProxy.getInstance().getErrMappingInfo("E100").MappingCode);
        assertNull(ErrCodeProxy.getInstance().getErrMappingInfo("E404"));
    }

    @Test
    public void httpUnwrapsTheEnvelopeOrReportsItsError() throws Exception {
        OttHttpStandIn.start();
        List<NameValuePair> params = Collections.singletonList(new BasicNameValuePair("name", "box 1"));
        BesTVHttpResult got = HttpUtils.get("http://127.0.0.1/ott/echo", params, 5000);
        assertEquals(0, got.getResultCode());
        assertEquals("box 1", ((org.json.JSONObject) got.getJsonResult().getObj()).getString("name"));
        BesTVHttpResult posted = HttpUtils.post("http://127.0.0.1/ott/echo", params, 5000);
        assertEquals("box 1", ((org.json.JSONObject) posted.getJsonResult().getObj()).getString("name"));

        BesTVHttpResult refused = HttpUtils.get("http://127.0.0.1/ott/unknown", params, 5000);
        assertEquals(-98, refused.getResultCode());
        assertEquals("no such service", refused.getJsonResult().getRetMsg());
    }

    @Test
    public void cacheKeepsItemsInFilesUntilRemoved() throws Exception {
        File file = new File(BesTvHostStandIn.configDir, "cached.txt");
        AppCache<CacheItem> files = new AppCache<>(CacheType.File);
        files.set(new FileCacheItem("page", "cached page", null, file.getPath()));
        files.flush();
        assertFalse(file.exists());

        files.set(new FileCacheItem("page", "cached page", null, file.getPath()));
        files.remove("page");
        assertFalse(files.contains("page"));
        assertFalse(file.exists());

        files.set(new FileCacheItem("note", "saved note", file.getPath()));
        assertEquals("saved note", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
        files.remove("note");

        AppCache<CacheItem> memory = new AppCache<>(CacheType.Memory);
        memory.set(new CacheItem("fresh", "v", CacheType.Memory));
        assertEquals("v", memory.get(new CacheItem("fresh")).getValue());
    }

    @Test
    public void voicePageOffersAndCarriesOutItsCommands() {
        AdapterManager.getInstance().init(app);
        VoicePage page = Robolectric.buildActivity(VoicePage.class).setup().get();
        assertTrue(page.onQuery().contains("\"_scene\": \"" + VoicePage.class.getName() + "\""));

        page.onExecute(new Intent().putExtra("_scene", "other.Page").putExtra("_command", "search"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        page.onExecute(new Intent().putExtra("_scene", VoicePage.class.getName()).putExtra("_command", "search"));
        assertEquals("bestv.ott.action.search", Shadows.shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void channelDigitsAreBroadcast() {
        BesTVKeyUtil keys = BesTVKeyUtil.getInstance(app);
        keys.ProcessKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));
        keys.ProcessKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_2));
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals("12", sent.get(sent.size() - 1).getStringExtra("dischannel"));
    }
}
