// Stand-in for the project's feed server (https://api.example/api/projects/2/tweets/SKIP/TAKE),
// which is not served here. Tests start it on loopback and point CONF.TWEETS_URL at url().
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers GET /api/projects/2/tweets/SKIP/TAKE over HTTPS with the posts SKIP to SKIP+TAKE of its
 * posts file (a JSON array, read at each request), as
 * {"response":{"status_code":0,"body":"<JSON array of those posts>"}}. Any other path gets 404.
 * Its certificate is made when it starts (by the JDK's keytool) for 127.0.0.1; sslContext()
 * trusts it.
 */
public class FeedServer {

    private static final Pattern PATH = Pattern.compile("/api/projects/2/tweets/(\\d+)/(\\d+)");
    private static final char[] PASSWORD = "feedserver".toCharArray();

    private final File posts;
    private HttpsServer server;
    private SSLContext sslContext;

    public FeedServer(File posts) {
        this.posts = posts;
    }

    public void start() throws IOException, GeneralSecurityException, InterruptedException {
        sslContext = SSLContext.getInstance("TLS");
        KeyStore keyStore = makeKeyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app asks, with SKIP/TAKE still to be added. */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/api/projects/2/tweets/";
    }

    /** Trusts this server's certificate, for the client side of the connection. */
    public SSLContext sslContext() {
        return sslContext;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
        byte[] body;
        int code = 200;
        if (m.matches()) {
            try {
                JSONArray all = new JSONArray(new String(Files.readAllBytes(posts.toPath()), StandardCharsets.UTF_8));
                int skip = Integer.parseInt(m.group(1));
                int end = Math.min(all.length(), skip + Integer.parseInt(m.group(2)));
                JSONArray page = new JSONArray();
                for (int i = skip; i < end; i++) {
                    page.put(all.get(i));
                }
                JSONObject response = new JSONObject().put("status_code", 0).put("body", page.toString());
                body = new JSONObject().put("response", response).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        } else {
            code = 404;
            body = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A new RSA key pair with a self-signed certificate for 127.0.0.1, from the JDK's keytool. */
    private static KeyStore makeKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File file = File.createTempFile("feedserver", ".p12");
        file.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "feed", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(file);
        try {
            keyStore.load(in, PASSWORD);
        } finally {
            in.close();
            file.delete();
        }
        return keyStore;
    }
}
