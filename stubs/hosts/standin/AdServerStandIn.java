/*
 * Stand-in for the ad server and its log server (lib/advert ApiClient), an ad service, served by
 * StandInServer, with the IP-location services (sohu, pconline, taobao) that answer with the
 * caller's address. It hands out the tasks of ad-tasks.json for the slot asked, keeps each report
 * posted, serves the monitor config ad-monitor.xml and keeps the monitor URLs called. A host put in
 * `down` drops its requests unanswered, as a server that is down.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdServerStandIn {
    private static AdServerStandIn instance;
    private final JSONObject tasks;
    private final byte[] monitorConfig;
    /** The reports received, each its path's last part ("create-put-log", ...) with its query. */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    /** The task-list requests received, as their queries. */
    public final List<Map<String, String>> taskRequests = new CopyOnWriteArrayList<>();
    /** The third-party monitor URLs called, path and query. */
    public final List<String> monitorCalls = new CopyOnWriteArrayList<>();
    /** Host names whose requests are dropped. */
    public final Set<String> down = new CopyOnWriteArraySet<>();

    private AdServerStandIn() throws IOException, JSONException {
        tasks = new JSONObject(new String(read("ad-tasks.json"), StandardCharsets.UTF_8));
        monitorConfig = read("ad-monitor.xml");
    }

    public static synchronized AdServerStandIn start() throws Exception {
        if (instance == null) {
            instance = new AdServerStandIn();
            for (String prefix : new String[]{"/apiquery/", "/api/v2/post/", "/adconfig/", "/monitor/",
                    "/cityjson", "/ipJson.jsp", "/service/getIpInfo.php"}) {
                StandInServer.serve(prefix, instance::handle);
            }
        }
        StandInServer.start();
        return instance;
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = AdServerStandIn.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        if (down.contains(host)) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StandInServer.query(exchange.getRequestURI().getRawQuery());
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String type = "application/json; charset=utf-8";
        String reply;
        try {
            if (path.equals("/apiquery/get-task-list")) {
                taskRequests.add(query);
                reply = taskList(query.get("adui_code"), query.get("ad_app_code"), host).toString();
            } else if (path.equals("/apiquery/ipsearch")) {
                reply = new JSONObject().put("success", 1).put("message", "ok").put("data", new JSONObject()
                        .put("ip", ip).put("province", "").put("city", "").put("cityCode", "")).toString();
            } else if (path.startsWith("/api/v2/post/")) {
                query.put("report", path.substring(path.lastIndexOf('/') + 1));
                reports.add(query);
                reply = new JSONObject().put("success", 1).toString();
            } else if (path.startsWith("/adconfig/")) {
                StandInServer.reply(exchange, "text/xml; charset=utf-8", monitorConfig);
                return;
            } else if (path.startsWith("/monitor/")) {
                monitorCalls.add(exchange.getRequestURI().toString());
                reply = "";
            } else if (path.equals("/cityjson")) {
                type = "text/plain; charset=utf-8";
                reply = "var returnCitySN = " + new JSONObject().put("cip", ip).put("cid", "").put("cname", "") + ";";
            } else if (path.equals("/ipJson.jsp")) {
                reply = new JSONObject().put("ip", ip).put("pro", "").put("proCode", "").put("city", "")
                        .put("cityCode", "").put("addr", ip).toString();
            } else {
                reply = new JSONObject().put("code", 0).put("data", new JSONObject().put("ip", ip)).toString();
            }
        } catch (JSONException e) {
            reply = "{}";
        }
        StandInServer.reply(exchange, type, reply.getBytes(StandardCharsets.UTF_8));
    }

    /** The slot's tasks, with the monitor config on this host. */
    private JSONObject taskList(String slot, String appCode, String host) throws JSONException {
        JSONArray slotTasks = tasks.optJSONArray(String.valueOf(slot));
        slotTasks = slotTasks == null ? new JSONArray() : slotTasks;
        return new JSONObject().put("success", 1).put("total", slotTasks.length()).put("put_logic", "1")
                .put("ad_app_code", appCode).put("adui_code", slot).put("id", 1).put("referer", "")
                .put("tasks", slotTasks).put("monitor_info", new JSONObject()
                        .put("conf_url", "http://" + host + "/adconfig/monitor.xml").put("conf_upd", 0));
    }

    /** The task JSON that the boot slot's BridgeService hands out: the tasks of AU1804. */
    public String bootTask() throws JSONException {
        return taskList("AU1804", "", "openapi.logs.ptsharp.gitv.tv").toString();
    }
}
