package valrodor.APIManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AMActivityUtils {




    public interface ApiResultListener {
        void onApiResult(Intent intent);
    }

/**
 * INITIALIZE RECEIVER : Register with callback to get API Manager 's results.
 *
 * @param onApiResults : the callback
 * @param API_Names : the actions to listen for.
 *
 * @return receiver
 */
    public static BroadcastReceiver initializeReceiverForApiManager(Activity mActivity, final ApiResultListener onApiResults, String[] API_Names) {

        /*IMPORTANTE : aggiungere una riga con l' action ad un API per far si che questa funzioni per quella API*/

        IntentFilter filter = new IntentFilter();
        // Each name becomes one action of the filter; an empty array registers a receiver that
        // never fires.
        for(int i=0;i<API_Names.length;i++) filter.addAction(API_Names[i]);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onApiResults.onApiResult(intent);
            }
        };
        try {
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver,filter);
        } catch (IllegalArgumentException e){

        }
        // The receiver is returned even when registration threw, so the caller always gets one
        // handle to pass to unregisterForApiManager.
        return receiver;

    }
/**
 * Shorthand to unregister receiver
 *
 * @param receiver : the receiver variable initialized with initialize receiver
 *
 */
    public static void unregisterForApiManager(Activity mActivity, BroadcastReceiver receiver){
        try {
            // Any exception here is ignored, so unregistering twice or unregistering a receiver
            // that was never registered has no effect.
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
        }catch (Exception e){}
    }
}
