/*
 * Stand-in for the CMS server (CMSApi, paths /api3.0/...), served by StandInServer. It answers every
 * path of ApiClient from the small catalogue of cms-catalogue.json, by the query's keys as the client
 * sends them, each in its reply class's shape and with its codes: the video lists, details, episodes
 * and features; the channels' rankings (top, second, rankvideos, rankitem.action); the topics
 * (eventtopic, itemtopic, itemvideos); the searches (titles holding the key); the screensaver, system
 * pictures and EPG; the personal pages of the devices it knows; and the home pages of dynamicPage.
 * An unknown id answers its reply's no-result code (an empty list where the reply has none).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmsServerStandIn {
    private static final String PLAYER = "com.welrirel.fxc.intent.action.VideoPlayer";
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
                int count = size(q.get("count"));
                int page = number(q.get("pageNo"), 1);
                JSONArray data = new JSONArray();
                for (int i = (page - 1) * count; i < Math.min(matching.length(), page * count); i++) {
                    data.put(matching.get(i));
                }
                return new JSONObject().put("code", 36010001).put("data", data)
                        .put("info", paging(matching.length(), page, count));
            }
            case "videoinfo": {
                JSONObject video = q.containsKey("albumId") ? findBy("videos", "albumId", q.get("albumId")) : find("videos", q.get("uuid"));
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
                return more(path, q);
        }
    }

    /** The paths past the catalogue's lists and details. */
    private JSONObject more(String path, Map<String, String> q) throws JSONException {
        int count = size(q.get("count"));
        int page = number(q.get("pageNo"), 1);
        switch (path) {
            case "top": {
                JSONObject top = findBy("tops", "topID", q.get("topID"));
                JSONArray ranks = new JSONArray();
                for (JSONObject rank : each("ranks")) {
                    if (top != null && rank.getString("topID").equals(top.getString("topID"))) {
                        ranks.put(new JSONObject().put("name", rank.getString("name")).put("link", rank.getString("uuid")));
                    }
                }
                return top == null ? code(90120002) : topReply(30120001, ranks);
            }
            case "second": {
                JSONObject rank = findBy("ranks", "uuid", q.get("uuid"));
                JSONArray videos = new JSONArray();
                for (JSONObject video : rank == null ? new ArrayList<JSONObject>() : listed(rank)) {
                    videos.put(new JSONObject().put("name", video.getString("title")).put("link", video.getString("uuid")));
                }
                return rank == null ? code(90220002) : topReply(30220001, videos);
            }
            case "rankvideos": {
                JSONObject rank = findBy("ranks", "uuid", q.get("type"));
                if (rank == null || !rank.getString("topID").equals(q.get("itemId"))) {
                    return code(96070003);
                }
                return code(36070001).put("data", items(listed(rank)));
            }
            case "rankitem.action": {
                JSONArray actions = new JSONArray();
                for (JSONObject rank : each("ranks")) {
                    JSONObject param = new JSONObject().put("runType", "actionName").put("bundle",
                            new JSONArray().put(new JSONObject().put("extra", "uuid").put("param", rank.getString("uuid"))));
                    actions.put(new JSONObject().put("itemType", "rank").put("uuid", rank.getString("uuid"))
                            .put("actionName", "com.welrirel.fxc.intent.action.Second").put("param", param));
                }
                return actions.length() == 0 ? code(96080003) : code(36080001).put("data", actions);
            }
            case "eventtopic": {
                JSONObject topic = findBy("topics", "uuid", q.get("uuid"));
                if (topic == null) {
                    return code(90550002);
                }
                JSONArray data = items(page(listed(topic), 1, count));
                for (int i = 0; i < data.length(); i++) {
                    data.getJSONObject(i).put("idx", i + 1);
                }
                return code(30550001).put("data", data).put("info", new JSONObject()).put("more", new JSONObject()
                        .put("actionName", "com.welrirel.fxc.intent.action.TopicUI").put("extra", "uuid").put("param", topic.getString("uuid")));
            }
            case "itemtopic": {
                List<JSONObject> topics = new ArrayList<>();
                for (JSONObject topic : each("topics")) {
                    if (topic.getString("topID").equals(q.get("topID"))) {
                        topics.add(topic);
                    }
                }
                JSONArray data = new JSONArray();
                for (JSONObject topic : page(topics, page, count)) {
                    data.put(new JSONObject().put("uuid", topic.getString("uuid")).put("title", topic.getString("title")));
                }
                return topics.isEmpty() ? code(90200002) : code(30200001).put("data", data).put("info", paging(topics.size(), page, count));
            }
            case "itemvideos": {
                JSONObject topic = findBy("topics", "uuid", q.get("uuid"));
                if (topic == null) {
                    return code(96090003);
                }
                JSONArray data = items(page(listed(topic), page, count));
                for (int i = 0; i < data.length(); i++) {
                    data.getJSONObject(i).put("actionName", PLAYER).put("extra", "uuid").put("param", data.getJSONObject(i).getString("uuid"));
                }
                return code(36090001).put("data", data)
                        .put("info", paging(listed(topic).size(), page, count).put("title", topic.getString("title")));
            }
            case "dirsearch":
            case "thirdSearch": {
                List<JSONObject> found = search(q.get("key"), q.get("topId"));
                int size = size(q.get("pageSize"));
                JSONArray videos = items(page(found, page, size));
                if (path.equals("thirdSearch")) {
                    return code(31900001).put("data", videos).put("info", new JSONObject().put("currPageCount", videos.length())
                            .put("currPage", page).put("totalPage", (found.size() + size - 1) / size));
                }
                JSONObject data = new JSONObject().put("sokey", q.get("key")).put("video", videos).put("total_videos", found.size())
                        .put("pagenum", page).put("total_pagenum", (found.size() + size - 1) / size).put("total_apps", 0).put("app", new JSONArray());
                return code(30590001).put("data", data).put("info", paging(found.size(), page, size));
            }
            case "hotsearch": {
                JSONArray list = new JSONArray();
                for (JSONObject video : search(q.get("key"), null)) {
                    JSONObject top = findBy("tops", "topID", video.getString("topID"));
                    list.put(new JSONObject().put("name", video.getString("title")).put("key", video.getString("title"))
                            .put("uuid", video.getString("uuid")).put("topid", video.getInt("topID")).put("topname", top.getString("name")));
                }
                return list.length() == 0 ? code(96100003) : code(36100001).put("data", new JSONObject().put("list", list)
                        .put("count", list.length()).put("input-key", q.get("key")).put("app", new JSONArray()).put("appcount", 0));
            }
            case "searchitem": {
                JSONArray data = new JSONArray();
                for (JSONObject top : each("tops")) {
                    if (!search(q.get("key"), top.getString("topID")).isEmpty()) {
                        data.put(new JSONObject().put("topid", top.getInt("topID")).put("topname", top.getString("name")));
                    }
                }
                return data.length() == 0 ? code(96110003) : code(36110001).put("data", data);
            }
            case "searchrecommend": {
                List<JSONObject> videos = search(null, q.get("topId"));
                return videos.isEmpty() || "0".equals(q.get("topId")) ? code(96120003)
                        : code(36120001).put("data", items(page(videos, 1, size(q.get("pageSize")))));
            }
            case "screensaver": {
                JSONObject saver = findBy("screensavers", "model", q.get("model"));
                if (saver == null) {
                    return code(96130003);
                }
                JSONArray pics = saver.getJSONArray("pics");
                JSONArray data = new JSONArray();
                for (int i = 0; i < pics.length(); i++) {
                    data.put(new JSONObject().put("picid", q.get("model") + "-" + (i + 1)).put("img", pics.getString(i)).put("itemtype", "pic"));
                }
                return code(36130001).put("data", data);
            }
            case "syspic": {
                JSONObject pic = findBy("syspics", "type", q.get("type"));
                return pic == null ? code(96140003) : code(36140001).put("data", new JSONArray()
                        .put(new JSONObject().put("key", pic.getString("key")).put("img", pic.getString("img"))));
            }
            case "epglist": {
                JSONObject channel = findBy("channels", "channelId", q.get("channelId"));
                return channel == null ? code(800960002) : code(300960001).put("data", channel.getJSONArray("programmes"));
            }
            case "devicedata":
            case "devicedynamicdata":
                return device(path.equals("devicedata"), q);
            case "favouritePlay": {
                JSONObject top = findBy("tops", "topID", q.get("cid"));
                JSONArray pages = new JSONArray();
                if (top != null) {
                    pages.put(new JSONObject().put("pageID", 0).put("sectionList",
                            new JSONArray().put(section(top.getString("name"), search(null, q.get("cid"))))));
                }
                return code(31300001).put("homePageList", pages).put("info", new JSONObject().put("cid", number(q.get("cid"), 0))
                        .put("cname", top == null ? "" : top.getString("name")));
            }
            case "airecommend": {
                JSONArray sections = new JSONArray();
                for (String cid : (q.getOrDefault("longcids", "") + "," + q.getOrDefault("shortcids", "")).split(",")) {
                    JSONObject top = findBy("tops", "topID", cid);
                    if (top != null) {
                        sections.put(section(top.getString("name"), search(null, cid)));
                    }
                }
                return sections.length() == 0 ? code(91060002) : code(31600001).put("data", new JSONObject()
                        .put("habitCategorySections", sections).put("habitChannelSections", new JSONArray()).put("habitActorSections", new JSONArray()))
                        .put("info", new JSONObject().put("site", q.get("site")));
            }
            case "aicatrecommend": {
                JSONObject top = findBy("tops", "topID", q.get("cid"));
                return top == null ? code(91070002) : code(31700001).put("site", q.get("site"))
                        .put("data", section(top.getString("name"), page(search(null, q.get("cid")), 1, count)));
            }
            case "videolistnew": {
                JSONObject top = findBy("tops", "topID", q.get("topID"));
                List<JSONObject> videos = search(null, q.get("topID"));
                return top == null ? code(96020003) : code(36020001).put("data", items(videos))
                        .put("info", paging(videos.size(), 1, Math.max(1, videos.size())).put("title", top.getString("name")).put("cid", top.getInt("topID")));
            }
            case "videolistforsecond": {
                JSONObject rank = findBy("ranks", "uuid", q.get("uuid"));
                List<JSONObject> videos = rank == null ? new ArrayList<JSONObject>() : page(listed(rank), page, count);
                // The reply carries one entry: the first of the page asked for.
                return videos.isEmpty() ? code(96030003) : code(36030001).put("data", item(videos.get(0)))
                        .put("info", paging(listed(rank).size(), page, count));
            }
            case "videofeature": {
                JSONObject video = find("videos", q.get("uuid"));
                if (video == null) {
                    return code(90720002);
                }
                JSONArray features = video.optJSONArray("features");
                List<JSONObject> clips = new ArrayList<>();
                for (int i = 0; features != null && i < features.length(); i++) {
                    clips.add(new JSONObject().put("idx", i + 1).put("title", features.getString(i)).put("url", video.getString("uuid") + "-f" + (i + 1)));
                }
                return code(30720001).put("data", new JSONArray(page(clips, page, count)))
                        .put("info", paging(clips.size(), page, count).put("uuid", video.getString("uuid")));
            }
            case "videovolume": {
                JSONObject video = find("videos", q.get("uuid"));
                if (video == null) {
                    return code(90080002);
                }
                List<JSONObject> episodes = new ArrayList<>();
                for (int i = 1; i <= video.optInt("episodes", 1); i++) {
                    episodes.add(new JSONObject().put("idx", i).put("name", "第" + i + "集")
                            .put("urls", new JSONArray().put(new JSONObject().put("link", video.getString("uuid") + "-" + i))));
                }
                return code(30080001).put("data", new JSONArray(page(episodes, page, count))).put("info", paging(episodes.size(), page, count)
                        .put("uuid", video.getString("uuid")).put("title", video.getString("title")).put("total", episodes.size()));
            }
            default:
                return new JSONObject();
        }
    }

    /** A known device's habits (devicedata) or its profile (devicedynamicdata), by its MAC. */
    private JSONObject device(boolean habits, Map<String, String> q) throws JSONException {
        JSONObject device = findBy("devices", "mac", q.get("mac"));
        if (device == null) {
            return code(habits ? 91040002 : 91050002);
        }
        JSONArray actors = new JSONArray();
        JSONArray ids = device.getJSONArray("actors");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject actor = find("actors", ids.getString(i));
            actors.put(new JSONObject().put("uuid", actor.getString("uuid")).put("name", actor.getString("nameCN")).put("img", ""));
        }
        JSONArray categories = new JSONArray();
        JSONArray tops = device.getJSONArray("tops");
        for (int i = 0; i < tops.length(); i++) {
            JSONObject top = findBy("tops", "topID", tops.getString(i));
            categories.put(habits ? new JSONObject().put("cid", top.getString("topID")).put("channel", top.getString("name")).put("definitions", new JSONArray())
                    : new JSONObject().put("cid", top.getInt("topID")).put("cname", top.getString("name")));
        }
        if (habits) {
            JSONObject data = new JSONObject().put("habitActors", new JSONArray().put(new JSONObject().put("defineIndex", 0).put("actorList", actors)))
                    .put("habitCategories", categories).put("habitChannels", new JSONArray()).put("defineTables", new JSONArray());
            return code(31400001).put("data", data)
                    .put("info", new JSONObject().put("mac", device.getString("mac")).put("accId", device.getString("accId")).put("site", q.get("site")))
                    .put("deviceRecord", new JSONObject().put("monthlyVideoActiveDays", device.getInt("activeDays")));
        }
        JSONObject data = new JSONObject().put("isVip", "0").put("monthlyVideoActiveDays", device.getInt("activeDays"))
                .put("catTags", categories).put("actorTOP6", actors);
        return code(31500001).put("data", data).put("mac", device.getString("mac")).put("accId", device.getString("accId"))
                .put("site", number(q.get("site"), 0));
    }

    /** A ranking reply: one list (listID 0, the items) of name and link. */
    private static JSONObject topReply(int code, JSONArray items) throws JSONException {
        return code(code).put("data", new JSONArray().put(new JSONObject().put("listID", 0).put("item", items)))
                .put("info", paging(items.length(), 1, Math.max(1, items.length())));
    }

    /** The videos whose title holds the key (all without one), in the channel topID (all for none or 0). */
    private List<JSONObject> search(String key, String topID) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject video : each("videos")) {
            if ((key == null || video.getString("title").contains(key))
                    && (topID == null || topID.equals("0") || topID.equals(video.getString("topID")))) {
                found.add(video);
            }
        }
        return found;
    }

    /** The videos that a ranking, topic or page row lists, in its order. */
    private List<JSONObject> listed(JSONObject holder) throws JSONException {
        List<JSONObject> videos = new ArrayList<>();
        JSONArray ids = holder.getJSONArray("videos");
        for (int i = 0; i < ids.length(); i++) {
            videos.add(find("videos", ids.getString(i)));
        }
        return videos;
    }

    private static <T> List<T> page(List<T> list, int page, int count) {
        int from = Math.min(list.size(), Math.max(0, (page - 1) * count));
        return list.subList(from, Math.min(list.size(), from + count));
    }

    private static JSONArray items(List<JSONObject> videos) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject video : videos) {
            items.put(item(video));
        }
        return items;
    }

    private static JSONObject code(int code) throws JSONException {
        return new JSONObject().put("code", code);
    }

    /** A home-page section: a tile per video that opens it in the player. */
    private static JSONObject section(String title, List<JSONObject> videos) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject video : videos) {
            items.put(new JSONObject().put("itemImg", new JSONObject().put("title", video.getString("title"))
                    .put("actionName", PLAYER)
                    .put("extra", "uuid,caption,from").put("param", video.getString("uuid") + "," + video.getString("title") + ",1")));
        }
        return new JSONObject().put("sectionType", 1).put("title", title).put("customItemList", items);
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
            sections.put(section(rows.getJSONObject(i).getString("title"), listed(rows.getJSONObject(i))));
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
        return findBy(list, "uuid", uuid);
    }

    private JSONObject findBy(String list, String key, String value) throws JSONException {
        for (JSONObject item : each(list)) {
            if (String.valueOf(item.opt(key)).equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** A page size: 20 where none, or none above 0, is given. */
    private static int size(String value) {
        int size = number(value, 20);
        return size > 0 ? size : 20;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
