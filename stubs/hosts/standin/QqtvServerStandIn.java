/*
 * Stand-in for the QQTV servers, served by StandInServer: the VIP server's access token
 * (/fsk_vip_accesstoken/GetAccessToken) and tv.video.qq.com's playable query, sign-in and billing
 * services. The token is issued for a day; every video is sold, and this account has paid for none.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class QqtvServerStandIn {
    private static boolean started;
    private static final AtomicInteger tokens = new AtomicInteger();

    public static synchronized void start() throws Exception {
        if (!started) {
            StandInServer.serve("/fsk_vip_accesstoken/", exchange -> StandInServer.reply(exchange, "application/json; charset=utf-8",
                    ("{\"Status\":\"Success\",\"Data\":{\"QQTV_AccessToken\":\"qqtv-token-" + tokens.incrementAndGet()
                            + "\",\"QQTV_AccessTokenExpireDateTime\":\"" + (System.currentTimeMillis() + 86400000L) + "\"}}")
                            .getBytes(StandardCharsets.UTF_8)));
            StandInServer.serve("/i-tvbin/open/playable", exchange -> StandInServer.reply(exchange, "application/json; charset=utf-8",
                    ("{\"result\":{\"ret\":0,\"code\":0,\"msg\":\"\"},\"data\":{\"pay_status\":0,\"tvod\":{\"vip\":0,"
                            + "\"pay_status\":0,\"preview_duration\":360,\"price\":500,\"vipprice\":300,\"lifetime\":0,"
                            + "\"valid_days\":2,\"start\":0,\"end\":0}}}").getBytes(StandardCharsets.UTF_8)));
            started = true;
        }
        StandInServer.start();
    }
}
