// Stand-in for Retrofit's Call (retrofit2), written from this project's callers of the Twitter Kit.
package retrofit2;

import com.twitter.sdk.android.core.Callback;

/**
 * One API request. enqueue sends it in the background and reports to the callback on the main
 * thread.
 */
public interface Call<T> {

    void enqueue(Callback<T> callback);
}
