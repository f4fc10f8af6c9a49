/*
 * Stand-in for the device licence servers of FxcAuthID (CIBN cert.ott.cibntv.net, GITV
 * auth.api.gitv.tv, MGTV deviceott*.api.mgtv.com), served by StandInServer. A licence server can't
 * be had, and this one always refuses: every device is unlicensed here.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LicenceServerStandIn {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (!started) {
            StandInServer.serve("/api/auth", exchange -> refuse(exchange, "text/xml",
                    "<result><resultCode>0</resultCode><resultDesc>unlicensed</resultDesc></result>"));
            StandInServer.serve("/nc_auth/", exchange -> refuse(exchange, "application/json", "{\"code\":\"AT000008\"}"));
            StandInServer.serve("/v1/facserver/license/auth", exchange -> refuse(exchange, "application/json",
                    "{\"errno\":\"0\",\"data\":{\"authStatus\":\"0\",\"netId\":\"\"}}"));
            started = true;
        }
        StandInServer.start();
    }

    private static void refuse(HttpExchange exchange, String type, String body) throws IOException {
        StandInServer.reply(exchange, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }
}
