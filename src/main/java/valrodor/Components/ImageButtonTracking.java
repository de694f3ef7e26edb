/*
 * An image button that records a tracking action on each click and then performs the normal click.
 * Its id comes from the tracking_id attribute in XML or from setTrackingId. Unlike the other
 * tracking views it has no forceName, so it can only record the "name" of the entry returned by
 * C_F_Tracking.getJsonFromId.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class ImageButtonTracking extends AppCompatImageButton {
    private String id;
    private static final String TAG = "ImageButton";

    public ImageButtonTracking(Context context) { //Called if class instantiate with new
        super(context);
        // The state list animator is removed in every constructor, so the button's state changes
        // are not animated by it.
        setStateListAnimator(null);
    }

    public ImageButtonTracking(Context context, AttributeSet attrs) {//Called if class instantiate by Xml
        super(context, attrs);
        setStateListAnimator(null);
        getId(context, attrs);
    }

    public ImageButtonTracking(Context context, AttributeSet attrs, int defStyle) {//Called if class instantiate by Xml
        super(context, attrs, defStyle);
        setStateListAnimator(null);
        getId(context, attrs);
    }

    private void getId(Context context, AttributeSet attrs){
        // The ButtonTracking styleable is shared, so tracking_id is read the same way as for the
        // other tracking views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        id = a.getString(R.styleable.ButtonTracking_tracking_id);
        a.recycle();
    }

    @Override
    public boolean performClick() {
        try {
            JSONObject temp = C_F_Tracking.getJsonFromId(getContext(), id);
            if (temp != null){
                // When the lookup returns null nothing is recorded, since this class has no
                // fallback name.
                NewTrackingManager.addAction((temp.getString("name")));
            }
        } catch (JSONException e) {
            // The exception is only printed, so the image button's click is still passed on.
            e.printStackTrace();
        }

        return super.performClick();
    }

    public void setTrackingId(String id) {
        this.id = id;
    }
}
