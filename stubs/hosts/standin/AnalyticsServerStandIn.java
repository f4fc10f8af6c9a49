/*
 * Stand-in for the analytics server (analytics/AnalyticDbManager, POST /userdata/total.do), served by
 * StandInServer. It unzips each post, keeps its JSON (the head with its data records) and answers
 * "ok"; while `failing` is set it answers 500 and keeps nothing.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public class AnalyticsServerStandIn {
    private static AnalyticsServerStandIn instance;
    /** The posts received, in order. */
    public final List<JSONObject> posts = new CopyOnWriteArrayList<>();
    public volatile boolean failing;

    public static synchronized AnalyticsServerStandIn start() throws Exception {
        if (instance == null) {
            instance = new AnalyticsServerStandIn();
            StandInServer.serve("/userdata/", instance::handle);
        }
        StandInServer.start();
        return instance;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (failing) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        try (GZIPInputStream in = new GZIPInputStream(exchange.getRequestBody())) {
            posts.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StandInServer.reply(exchange, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8));
    }

    /** The data records of all posts whose key is the event id. */
    public synchronized List<JSONObject> records(String eventId) throws JSONException {
        List<JSONObject> records = new CopyOnWriteArrayList<>();
        for (JSONObject post : posts) {
            for (int i = 0; i < post.getJSONArray("data").length(); i++) {
                JSONObject record = post.getJSONArray("data").getJSONObject(i);
                if (record.has(eventId)) {
                    records.add(record.getJSONObject(eventId));
                }
            }
        }
        return records;
    }
}
