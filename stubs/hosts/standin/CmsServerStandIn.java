/*
 * Stand-in for the CMS server (CMSApi, paths /api3.0/...), served by StandInServer. It answers from
 * the small catalogue of cms-catalogue.json, by the query's keys as the client sends them:
 * videolist (topID, pageNo, count), videoinfo, videorelate and videoactor (uuid), actorinfo (uuid)
 * and dynamicPage (pageId), each with its reply class's codes. Other paths answer with no code.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CmsServerStandIn {
    private static CmsServerStandIn instance;
    private final JSONObject catalogue;

    private CmsServerStandIn() throws Exception {
        try (InputStream in = CmsServerStandIn.class.getResourceAsStream("cms-catalogue.json")) {
            catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static synchronized void start() throws Exception {
        if (instance == null) {
            instance = new CmsServerStandIn();
            StandInServer.serve("/api3.0/", instance::handle);
        }
        StandInServer.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StandInServer.query(exchange.getRequestURI().getRawQuery());
        JSONObject reply;
        try {
            reply = answer(path.substring(path.lastIndexOf('/') + 1), query);
        } catch (JSONException e) {
            reply = new JSONObject();
        }
        StandInServer.reply(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    JSONObject answer(String path, Map<String, String> q) throws JSONException {
        switch (path) {
            case "videolist": {
                JSONArray matching = new JSONArray();
                for (JSONObject video : each("videos")) {
                    if (q.get("topID") == null || q.get("topID").equals(video.getString("topID"))) {
                        matching.put(item(video));
                    }
                }
                int count = number(q.get("count"), 20);
                int page = number(q.get("pageNo"), 1);
                JSONArray data = new JSONArray();
                for (int i = (page - 1) * count; i < Math.min(matching.length(), page * count); i++) {
                    data.put(matching.get(i));
                }
                return new JSONObject().put("code", 36010001).put("data", data)
                        .put("info", paging(matching.length(), page, count));
            }
            case "videoinfo": {
                JSONObject video = find("videos", q.get("uuid"));
                return video == null ? new JSONObject().put("code", 96040003)
                        : new JSONObject().put("code", 36040001).put("data", item(video)).put("info", new JSONObject());
            }
            case "videorelate": {
                JSONObject video = find("videos", q.get("uuid"));
                JSONArray data = new JSONArray();
                for (JSONObject other : each("videos")) {
                    if (video != null && other != video && other.getString("topID").equals(video.getString("topID"))) {
                        data.put(item(other));
                    }
                }
                return new JSONObject().put("code", video == null ? 96050003 : 36050001).put("data", data);
            }
            case "videoactor": {
                JSONObject video = find("videos", q.get("uuid"));
                JSONArray data = new JSONArray();
                JSONArray ids = video == null ? new JSONArray() : video.getJSONArray("actors");
                for (int i = 0; i < ids.length(); i++) {
                    JSONObject actor = find("actors", ids.getString(i));
                    data.put(new JSONObject().put("uuid", actor.getString("uuid")).put("title", actor.getString("nameCN")));
                }
                return new JSONObject().put("code", video == null ? 96060003 : 36060001).put("data", data);
            }
            case "actorinfo": {
                JSONObject actor = find("actors", q.get("uuid"));
                if (actor == null) {
                    return new JSONObject().put("code", 96000003);
                }
                JSONArray data = new JSONArray();
                for (JSONObject video : each("videos")) {
                    if (video.getJSONArray("actors").toString().contains("\"" + actor.getString("uuid") + "\"")) {
                        data.put(item(video));
                    }
                }
                return new JSONObject().put("code", 36000001).put("data", data)
                        .put("info", new JSONObject(actor.toString()).put("totalResults", data.length()));
            }
            case "dynamicPage":
                return dynamicPage(number(q.get("pageId"), 0));
            default:
                return new JSONObject();
        }
    }

    /** A page of the home screen: a section per catalogue row, a tile per video that opens it. */
    private JSONObject dynamicPage(int pageId) throws JSONException {
        JSONObject page = null;
        for (JSONObject p : each("pages")) {
            if (p.getInt("pageID") == pageId) {
                page = p;
            }
        }
        if (page == null) {
            return new JSONObject().put("code", 91020001);
        }
        JSONArray sections = new JSONArray();
        JSONArray rows = page.getJSONArray("sections");
        for (int i = 0; i < rows.length(); i++) {
            JSONArray items = new JSONArray();
            JSONArray videos = rows.getJSONObject(i).getJSONArray("videos");
            for (int j = 0; j < videos.length(); j++) {
                JSONObject video = find("videos", videos.getString(j));
                items.put(new JSONObject().put("itemImg", new JSONObject().put("title", video.getString("title"))
                        .put("actionName", "com.welrirel.fxc.intent.action.VideoPlayer")
                        .put("extra", "uuid,caption,from").put("param", video.getString("uuid") + "," + video.getString("title") + ",1")));
            }
            sections.put(new JSONObject().put("sectionType", 1).put("title", rows.getJSONObject(i).getString("title"))
                    .put("customItemList", items));
        }
        JSONObject home = new JSONObject().put("homePageList",
                new JSONArray().put(new JSONObject().put("pageID", pageId).put("sectionList", sections)));
        return new JSONObject().put("code", 31200001).put("taitumHome", home)
                .put("info", new JSONObject().put("currPage", 1).put("totalPages", 1));
    }

    private static JSONObject item(JSONObject video) throws JSONException {
        return new JSONObject().put("uuid", video.getString("uuid")).put("title", video.getString("title"))
                .put("year", video.getInt("year")).put("content", video.getString("content"))
                .put("mark", video.getString("score")).put("pic", "");
    }

    private static JSONObject paging(int total, int page, int count) throws JSONException {
        return new JSONObject().put("totalResults", total).put("currPage", page)
                .put("totalPages", (total + count - 1) / count);
    }

    private JSONObject[] each(String list) throws JSONException {
        JSONArray array = catalogue.getJSONArray(list);
        JSONObject[] items = new JSONObject[array.length()];
        for (int i = 0; i < items.length; i++) {
            items[i] = array.getJSONObject(i);
        }
        return items;
    }

    private JSONObject find(String list, String uuid) throws JSONException {
        for (JSONObject item : each(list)) {
            if (item.getString("uuid").equals(uuid)) {
                return item;
            }
        }
        return null;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
