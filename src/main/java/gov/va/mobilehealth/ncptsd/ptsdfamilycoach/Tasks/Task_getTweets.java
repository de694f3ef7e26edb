/*
 * Fetches one page of tweets over HTTPS on a background thread and reports the outcome through a
 * local broadcast with action CONF.ACTION_GET_TWEETS. doInBackground builds the URL from skip and
 * take, reads the whole response body and passes it to loadTweets. loadTweets unwraps a JSON
 * envelope, drops null entries and parses the rest with Gson. The fields result, error and tweets
 * are written in the background and read by onPostExecute on the main thread. onPostExecute always
 * broadcasts result and error, and adds the tweets only when a list was produced.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Tasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;
import com.twitter.sdk.android.core.models.Tweet;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Task_getTweets extends AsyncTask<Void, Void, Void> {

	private Context mContext;
	/**
	 * Starts at -1003, so any path that neither succeeds nor hits an IOException reports -1003.
	 */
	private int result = -1003;
	private List<Tweet> tweets;
	private String error;
	private int skip, take;

	public Task_getTweets(Context mContext, int skip, int take) {
		this.mContext = mContext;
		this.skip = skip;
		this.take = take;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		try {
			// The page is selected by path segments, e.g. skip 20 and take 10 give CONF.TWEETS_URL
			// + "20/10".
			URL url = new URL(CONF.TWEETS_URL + Integer.toString(skip) + "/" + Integer.toString(take));
			// The cast throws ClassCastException if CONF.TWEETS_URL is not https. The outer catch
			// handles it, leaving result at -1003 and error null.
			HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
			// The same limit applies to connecting and to each wait for data while reading.
			urlConnection.setConnectTimeout(CONF.TIME_OUT_TASK);
			urlConnection.setReadTimeout(CONF.TIME_OUT_TASK);
			urlConnection.setRequestMethod("GET");

			StringBuffer buffer = new StringBuffer();
			try {
				InputStream inputS = urlConnection.getInputStream();
				BufferedReader buffreader = new BufferedReader(
						new InputStreamReader(inputS));

				String readLine;
				while ((readLine = buffreader.readLine()) != null) {
					// readLine strips line breaks, so "\n" is added back. JSON parsing ignores
					// them either way.
					buffer.append(readLine).append("\n");
				}

				buffreader.close();

				// Reached only when the whole body was read without an IOException.
				tweets = loadTweets(buffer.toString());
			} catch (IOException e) {
				// A network that is up but failing gives -1003 with a retry message. No network at
				// all gives -1004 with a cannot-connect message.
				if (C_F.isNetworkAvailable(mContext)) {
					result = -1003;
					error = mContext.getString(R.string.error_retry);
				} else {
					result = -1004;
					error = mContext.getString(R.string.cant_connect_twitter);
				}
				e.printStackTrace();
			} finally {
				// Runs on both success and failure, so the connection is always released.
				urlConnection.disconnect();
			}
		} catch (Exception e) {
			Log.e("ERROR", e.getMessage(), e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (this.tweets != null) {
			// Copied into an ArrayList because Intent.putExtra accepts it as a Serializable.
			ArrayList<Tweet> list_tweets = new ArrayList<Tweet>(tweets);
			Intent intent = new Intent(CONF.ACTION_GET_TWEETS);
			intent.putExtra("result", this.result);
			intent.putExtra("tweets", list_tweets);
			intent.putExtra("error", error);
			LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
		} else {
			// There is no "tweets" extra on this path, so receivers must handle its absence and
			// read result and error instead.
			Intent intent = new Intent(CONF.ACTION_GET_TWEETS);
			intent.putExtra("result", this.result);
			intent.putExtra("error", error);
			LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
		}
	}

	/**
	 * Expects {"response":{"status_code":…,"body":"<array text>"}}. As a side effect it sets
	 * result, and on a server error also error. It returns null when the envelope is missing,
	 * malformed or reports failure.
	 */
	public List<Tweet> loadTweets(String responseBody) {
		try {
			// If the "response" key is missing, a JSONException is thrown and null is returned
			// with result unchanged.
			JSONObject jsonObj = new JSONObject(responseBody).getJSONObject("response");
			if (C_F.isJSONOk(jsonObj, "status_code")) {
				// status_code 0 is the only success value, and result becomes 200 once the body parses.
				if (jsonObj.getInt("status_code") == 0) {
					// body holds the tweet array as a string, so it is parsed a second time.
					String jsonTweets = jsonObj.getString("body");

					JSONArray tmpTweets = new JSONArray();
					JSONArray _tweets = new JSONArray(jsonTweets);

					// Null entries are skipped, e.g. [t1, null, t2] becomes [t1, t2].
					for (int i = 0; i < _tweets.length(); i++) {
						if (!_tweets.isNull(i)) {
							tmpTweets.put(_tweets.get(i));
						}
					}

					Gson gson = new GsonBuilder()
							.registerTypeAdapterFactory(new SafeListAdapter())
							.registerTypeAdapterFactory(new SafeMapAdapter())
							.create();

					List<Tweet> parsed;
					// An empty array skips Gson and yields an empty list. A success with no tweets
					// still returns a non-null list, and result becomes 200.
					if (tmpTweets.length() == 0)
						parsed = new ArrayList<Tweet>();
					else
						parsed = gson.fromJson(String.valueOf(tmpTweets), new TypeToken<ArrayList<Tweet>>(){}.getType());
					result = 200;
					return parsed;

				} else {
					result = -1003;
					// error is replaced only when a localized message is present; otherwise it
					// keeps its previous value, which may be null.
					if (C_F.isJSONOk(jsonObj, "message_localized")) {
						error = jsonObj.getString("message_localized");
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
