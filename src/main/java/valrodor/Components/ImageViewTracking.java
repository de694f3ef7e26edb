/*
 * An image view that records a tracking action on each click before normal click handling. Its id
 * comes from the tracking_id attribute in XML or from setTrackingId. performClick uses
 * C_F_Tracking.getJsonFromId and records through NewTrackingManager.addAction. forceName is used
 * only when that lookup returns an entry.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class ImageViewTracking extends AppCompatImageView {
    private String id;
    private static final String TAG = "ImageView";
    private String forceName = null;

    public ImageViewTracking(Context context){ //Called if class instantiate with new
        // A view built in code has a null id until setTrackingId is called.
        super(context);
    }

    public ImageViewTracking(Context context, AttributeSet attrs) {//Called if class instantiate by Xml
        super(context, attrs);
        getId(context, attrs);
    }

    public ImageViewTracking(Context context, AttributeSet attrs, int defStyle) {//Called if class instantiate by Xml
        super(context, attrs, defStyle);
        getId(context, attrs);
    }

    private void getId(Context context, AttributeSet attrs){
        // The ButtonTracking styleable is reused, so the XML attribute name matches the other
        // tracking views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        id = a.getString(R.styleable.ButtonTracking_tracking_id);
        a.recycle();
    }

    @Override
    public boolean performClick() {
        try {
            JSONObject temp = C_F_Tracking.getJsonFromId(getContext(), id);
            if (temp != null){
                // When the lookup returns null nothing is recorded, even if forceName is set. With
                // an entry, forceName replaces the entry's "name" when non-null.
                if (forceName == null){
                    NewTrackingManager.addAction((temp.getString("name")));
                }

                else{
                    NewTrackingManager.addAction(forceName);
                }
            }
        } catch (JSONException e) {
            // JSON errors are printed and swallowed, so super.performClick still runs.
            e.printStackTrace();
        }

        return super.performClick();
    }

    public String getForceName() {
        return forceName;
    }

    public void setForceName(String forceName) {
        this.forceName = forceName;
    }

    public void setTrackingId(String id) {
        this.id = id;
    }
}
