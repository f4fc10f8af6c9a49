/*
 * Stand-in for the user-data server (UserDataApi, UserDataQueryApi, paths /apiuserdata/... and
 * [/api3.0]/apiuserdataquery/...), served by StandInServer. It keeps the favourite films and actors
 * saved per mobile number and hands back what was saved; a save with collect "0" removes the entry.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserDataStandIn {
    private static UserDataStandIn instance;

    /** Per kind ("movie", "actor"), per mobile number, the entries by uuid in the order saved. */
    final Map<String, Map<String, LinkedHashMap<String, JSONObject>>> saved = new ConcurrentHashMap<>();
    /** The uuids whose removal was saved, in order. */
    public final List<String> deleted = new CopyOnWriteArrayList<>();

    public static synchronized UserDataStandIn start() throws Exception {
        if (instance == null) {
            instance = new UserDataStandIn();
            StandInServer.serve("/apiuserdata/", instance::handle);
            StandInServer.serve("/apiuserdataquery/", instance::handle);
            StandInServer.serve("/api3.0/apiuserdataquery/", instance::handle);
        }
        StandInServer.start();
        return instance;
    }

    /** What was saved for the number: entries of kind "movie" or "actor". */
    public synchronized JSONArray saved(String kind, String mobileNumber) {
        return new JSONArray(entries(kind, mobileNumber).values());
    }

    private LinkedHashMap<String, JSONObject> entries(String kind, String mobileNumber) {
        return saved.computeIfAbsent(kind, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(String.valueOf(mobileNumber), n -> new LinkedHashMap<>());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String number = StandInServer.query(exchange.getRequestURI().getRawQuery()).get("mobileNumber");
        JSONObject reply = new JSONObject();
        try {
            switch (name) {
                case "saveMovieCollect":
                    save("movie", number, StandInServer.body(exchange));
                    reply.put("code", 32100001);
                    break;
                case "saveactorcollect":
                    save("actor", number, StandInServer.body(exchange));
                    reply.put("code", 32210001);
                    break;
                case "movieCollect":
                    reply = list(32000001, saved("movie", number));
                    break;
                case "actorcollectlist":
                    reply = list(32200001, saved("actor", number));
                    break;
                default:
                    reply.put("code", 0);
            }
        } catch (JSONException e) {
            reply = new JSONObject();
        }
        StandInServer.reply(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void save(String kind, String number, String body) throws JSONException {
        JSONArray items = new JSONArray(body);
        LinkedHashMap<String, JSONObject> entries = entries(kind, number);
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if ("0".equals(item.optString("collect"))) {
                entries.remove(item.optString("uuid"));
                deleted.add(item.optString("uuid"));
            } else {
                entries.put(item.optString("uuid"), item);
            }
        }
    }

    private static JSONObject list(int code, JSONArray data) throws JSONException {
        return new JSONObject().put("code", code).put("data", data)
                .put("info", new JSONObject().put("totalResults", data.length()).put("currPage", 1).put("totalPages", 1));
    }
}
