/*
 * Process-wide cache that loads each asset font once and returns that same Typeface for every
 * later request with the path.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class Typefaces {
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c, String assetPath) {
        // The lock keeps the check and the put together, so two threads cannot both load one path.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
                cache.put(assetPath, t);
            }
            return cache.get(assetPath);
        }
    }
}
