/*
 * Stand-in for a server of the BesTV OTT SDK's HttpUtils, served by StandInServer under /ott/. It
 * answers in the SDK's envelope {"Response":{"Header":{"RC","RM"},"Body":{...}}}: the service
 * "echo" gives back, as its body, the parameters it was sent (query or form); any other service
 * answers RC -1, "no such service".
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class OttHttpStandIn {
    private static boolean served;

    public static synchronized void start() throws Exception {
        if (!served) {
            served = true;
            StandInServer.serve("/ott/", OttHttpStandIn::handle);
        }
        StandInServer.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String service = exchange.getRequestURI().getPath().substring("/ott/".length());
        String params = "POST".equals(exchange.getRequestMethod()) ? StandInServer.body(exchange)
                : exchange.getRequestURI().getRawQuery();
        JSONObject reply;
        try {
            JSONObject body = new JSONObject(StandInServer.query(params));
            boolean known = "echo".equals(service);
            reply = new JSONObject().put("Response", new JSONObject()
                    .put("Header", new JSONObject().put("RC", known ? 0 : -1).put("RM", known ? "" : "no such service"))
                    .put("Body", known ? body : new JSONObject()));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StandInServer.reply(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }
}
