package com.welrirel.fxc.lib.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welrirel.fxc.lib.advert.bean.AdvertTaskBean;
import com.welrirel.fxc.lib.advert.callback.RequestResultCallback;
import com.welrirel.fxc.lib.advert.db.DBDao;
import com.welrirel.fxc.lib.advert.parse.HttpExceptionEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.AdServerStandIn;
import standin.StandIns;

/** Ad tasks and reports against the ad server's stand-in (job C4). */
@RunWith(RobolectricTestRunner.class)
public class AdvertManagerTest {
    private AdServerStandIn server;
    private AdvertManager ads;

    /** Records the first answer; the answers come on the main looper, which await() runs. */
    static class Answer implements RequestResultCallback<AdvertTaskBean> {
        AdvertTaskBean tasks;
        HttpExceptionEnum failure;

        public void haveValidResults(AdvertTaskBean datas, String path) { if (tasks == null && failure == null) tasks = datas; }
        public void noValidResults(HttpExceptionEnum enums) { if (tasks == null && failure == null) failure = enums; }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        server = AdServerStandIn.start();
        server.down.clear();
        ads = AdvertManager.getInstance(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tasksAreFetchedAndStoredAndAPlayIsReported() throws Exception {
        Answer answer = new Answer();
        ads.getAdTasks("app1", "AU1801", "7", answer);
        await(() -> answer.tasks != null || answer.failure != null);
        assertEquals("t501_2", answer.tasks.getTasks().get(0).getTaskId());
        await(() -> DBDao.getInstance(RuntimeEnvironment.getApplication()).queryValidTaskByAdUiCode("AU1801", "7").size() == 1);

        int before = server.reports.size();
        ads.playedReport("app1", "AU1801", "t501_2", 15, 1, 1, "2", "");
        await(() -> server.reports.size() > before);
        Map<String, String> report = server.reports.get(before);
        assertEquals("create-put-log", report.get("report"));
        assertEquals("t501_2", report.get("task_id"));
        assertEquals("2", report.get("time_id"));
    }

    @Test
    public void failedReportIsQueuedAndSentOnRetry() throws Exception {
        server.down.add("openapi.mtr.ptsharp.gitv.tv");
        ads.clickedReport("app1", "AU1801", "t501_2", "2");
        await(() -> DBDao.queryLog().size() == 1);
        server.down.clear();
        int before = server.reports.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        await(() -> server.reports.size() > before);
        assertEquals("create-click-log", server.reports.get(before).get("report"));
        await(() -> DBDao.queryLog().isEmpty());
    }

    @Test
    public void bootSlotComesFromBridgeService() throws Exception {
        Answer answer = new Answer();
        int requests = server.taskRequests.size();
        ads.getAdTasks("app1", "AU1804", "", answer);
        await(() -> answer.tasks != null || answer.failure != null);
        assertEquals("t600_1", answer.tasks.getTasks().get(0).getTaskId());
        assertEquals(requests, server.taskRequests.size());
    }

    @Test
    public void fallbackHostAnswersWhenTheFirstIsDown() throws Exception {
        server.down.add("openapi.logs.ptsharp.gitv.tv");
        Answer answer = new Answer();
        ads.getAdTasks("app1", "AU1801", "7", answer);
        await(() -> answer.tasks != null || answer.failure != null);
        assertEquals(null, answer.failure);
        assertEquals("t501_2", answer.tasks.getTasks().get(0).getTaskId());
    }
}
