// Stand-in for the research study server (valrodor check-invite-code and send-data), which is not
// served here. Tests start it on loopback and point AMCONF.endpoint at endpoint().
package studyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the study server, on loopback. It answers the form-encoded POSTs the valrodor
 * library makes: check-invite-code (project_id, code) with the subject id of a code it was given,
 * else a refusal; send-data (project_id, platform, session_id, events) by keeping the request.
 * Answers are {"response":{"status_code":0,"body":...}}; refusals carry status_code 1 and
 * message_localized.
 */
public class StudyServer {

    private final HttpServer server;
    /** Invite code to subject id. */
    private final Map<String, String> codes;
    private final List<Map<String, String>> sendData = Collections.synchronizedList(new ArrayList<>());

    public StudyServer(Map<String, String> codes) throws IOException {
        this.codes = codes;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/check-invite-code", this::checkInviteCode);
        server.createContext("/api/send-data", this::sendData);
        server.start();
    }

    /** The endpoint for AMCONF.endpoint: http://127.0.0.1:port/api/ */
    public String endpoint() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/";
    }

    /** Every send-data request received so far, as its form fields. */
    public List<Map<String, String>> sendDataRequests() {
        synchronized (sendData) {
            return new ArrayList<>(sendData);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void checkInviteCode(HttpExchange exchange) throws IOException {
        String subjectId = codes.get(form(exchange).get("code"));
        if (subjectId != null) {
            answer(exchange, 200, "{\"response\":{\"status_code\":0,\"body\":{\"subject_id\":\"" + subjectId + "\"}}}");
        } else {
            answer(exchange, 404, "{\"response\":{\"status_code\":1,\"body\":{},\"message_localized\":\"Invite code not found\"}}");
        }
    }

    private void sendData(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(exchange);
        if (fields.get("events") == null) {
            answer(exchange, 400, "{\"response\":{\"status_code\":1,\"body\":{},\"message_localized\":\"No events\"}}");
            return;
        }
        sendData.add(fields);
        answer(exchange, 200, "{\"response\":{\"status_code\":0,\"body\":{}}}");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : buf.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
