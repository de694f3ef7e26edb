/*
 * A text view that records a tracking action on each click, then performs the normal click. Its id
 * comes from tracking_id in XML or from setTrackingId. performClick looks the id up with
 * C_F_Tracking.getJsonFromId and records either forceName or the entry's "name" through
 * NewTrackingManager.addAction.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class TextViewTracking extends AppCompatTextView {
    private String id;
    private static final String TAG = "TextView";
    private String forceName = null;

    public TextViewTracking(Context context) { //Called if class instantiate with new
        // With this constructor no XML attributes exist, so id stays null until setTrackingId is
        // called.
        super(context);
    }

    public TextViewTracking(Context context, AttributeSet attrs) {//Called if class instantiate by Xml
        super(context, attrs);
        getId(context, attrs);
    }

    public TextViewTracking(Context context, AttributeSet attrs, int defStyle) {//Called if class instantiate by Xml
        super(context, attrs, defStyle);
        getId(context, attrs);
    }

    private void getId(Context context, AttributeSet attrs){
        // It shares the ButtonTracking styleable, so the same tracking_id attribute names the
        // entry.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        id = a.getString(R.styleable.ButtonTracking_tracking_id);
        a.recycle();
    }

    @Override
    public boolean performClick() {
        try {
            JSONObject temp = C_F_Tracking.getJsonFromId(getContext(), id);
            // forceName takes precedence and is recorded even when the lookup returns null.
            // Otherwise the entry's "name" is recorded only when an entry exists.
            if (temp != null){
                if (forceName == null){
                    NewTrackingManager.addAction((temp.getString("name")));
                }

                else{
                    NewTrackingManager.addAction(forceName);
                }
            }
            else if(forceName != null){
                NewTrackingManager.addAction(forceName);
            }
        } catch (JSONException e) {
            // The error is printed only, so the text view's click listener still runs.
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
