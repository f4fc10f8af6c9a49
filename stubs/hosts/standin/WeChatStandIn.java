/*
 * Stand-in for WeChat's QR-code service (api.weixin.qq.com /cgi-bin/qrcode/create), a sign-in
 * service, and for the VIP server's /fsk_vip/GetWechatAccessToken, which hands out the WeChat
 * access token; both served by StandInServer. A token is good for two hours, and only tokens handed
 * out here are accepted (errcode 40001 otherwise). Each QR code carries the scene it was asked for,
 * kept in scenes by its URL, as the scan would report it.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WeChatStandIn {
    public static final AtomicInteger tokenRequests = new AtomicInteger();
    public static final AtomicInteger qrCodeRequests = new AtomicInteger();
    public static final Map<String, String> scenes = new ConcurrentHashMap<>();
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (!started) {
            StandInServer.serve("/fsk_vip/GetWechatAccessToken", exchange -> {
                String token = "wx-token-" + tokenRequests.incrementAndGet();
                tokens.add(token);
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.addProperty("access_token", token);
                reply.addProperty("expire_time", System.currentTimeMillis() + 7200_000L);
                StandInServer.reply(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            });
            StandInServer.serve("/cgi-bin/qrcode/create", exchange -> {
                JsonObject reply = new JsonObject();
                if (!tokens.contains(StandInServer.query(exchange.getRequestURI().getRawQuery()).get("access_token"))) {
                    reply.addProperty("errcode", 40001);
                    reply.addProperty("errmsg", "invalid credential");
                } else {
                    JsonObject request = JsonParser.parseString(StandInServer.body(exchange)).getAsJsonObject();
                    String ticket = "ticket" + qrCodeRequests.incrementAndGet();
                    String url = "http://weixin.qq.com/q/" + ticket;
                    scenes.put(url, request.getAsJsonObject("action_info").getAsJsonObject("scene").get("scene_str").getAsString());
                    reply.addProperty("ticket", ticket);
                    reply.addProperty("expire_seconds", request.get("expire_seconds").getAsInt());
                    reply.addProperty("url", url);
                }
                StandInServer.reply(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            });
            started = true;
        }
        StandInServer.start();
    }
}
