// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;

/**
 * A REST API request signed with OAuth 1.0a (HMAC-SHA1) from the app's consumer keys and the
 * session's token. The JSON answer of a 2xx response is parsed into the result type; any other
 * status, or a network or parse error, is reported as a failure.
 */
final class SignedCall<T> implements Call<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final int TIMEOUT_MS = 10000;
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new SafeListAdapter())
            .registerTypeAdapterFactory(new SafeMapAdapter())
            .create();

    private final TwitterSession session;
    private final String method;
    private final String url;
    private final Map<String, String> params;
    private final Class<T> type;

    SignedCall(TwitterSession session, String method, String url, Map<String, String> params, Class<T> type) {
        this.session = session;
        this.method = method;
        this.url = url;
        this.params = new TreeMap<>(params);
        this.type = type;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T data = execute();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(new Result<>(data));
                        }
                    });
                } catch (final Exception e) {
                    final TwitterException error = e instanceof TwitterException
                            ? (TwitterException) e : new TwitterException(e.getMessage(), e);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.failure(error);
                        }
                    });
                }
            }
        });
    }

    private T execute() throws IOException, GeneralSecurityException {
        TwitterAuthConfig authConfig = TwitterCore.getInstance().getAuthConfig();
        TwitterAuthToken token = session.getAuthToken();

        TreeMap<String, String> oauth = new TreeMap<>();
        oauth.put("oauth_consumer_key", authConfig.getConsumerKey());
        oauth.put("oauth_nonce", UUID.randomUUID().toString().replace("-", ""));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        oauth.put("oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
        oauth.put("oauth_token", token.token);
        oauth.put("oauth_version", "1.0");

        // The signature covers the method, the URL without query, and every request and oauth
        // parameter sorted by name.
        TreeMap<String, String> all = new TreeMap<>(params);
        all.putAll(oauth);
        String baseString = method + "&" + encode(url) + "&" + encode(join(all, "&", false));
        String key = encode(authConfig.getConsumerSecret()) + "&" + encode(token.secret);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
        oauth.put("oauth_signature", Base64.encodeToString(mac.doFinal(baseString.getBytes("UTF-8")), Base64.NO_WRAP));

        String query = join(params, "&", false);
        boolean isPost = "POST".equals(method);
        HttpURLConnection connection = (HttpURLConnection) new URL(isPost || query.isEmpty() ? url : url + "?" + query).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "OAuth " + join(oauth, ", ", true));
            if (isPost) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new TwitterException("HTTP request failed, Status: " + code);
            }
            return GSON.fromJson(read(connection.getInputStream()), type);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append('\n');
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Joins name=value pairs, both percent-encoded, with the value in quotes for the header form.
     */
    private static String join(Map<String, String> map, String separator, boolean quoted) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(encode(e.getKey())).append('=');
            if (quoted) {
                sb.append('"').append(encode(e.getValue())).append('"');
            } else {
                sb.append(encode(e.getValue()));
            }
        }
        return sb.toString();
    }

    /**
     * RFC 3986 percent-encoding, as OAuth requires.
     */
    private static String encode(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
