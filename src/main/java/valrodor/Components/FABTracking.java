/*
 * A floating action button that records a tracking action on each click before the normal click
 * handling runs. It reads its id from the same ButtonTracking styleable as the other tracking
 * views, or takes it from setTrackingId. performClick resolves the id through
 * C_F_Tracking.getJsonFromId and records either forceName or the entry's "name" with
 * NewTrackingManager.addAction.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class FABTracking extends FloatingActionButton {
    private String id;
    private static final String TAG = "FloatingActionButton";
    private String forceName = null;

    public FABTracking(Context context) { //Called if class instantiate with new
        // Built in code, the view has a null id until setTrackingId is called.
        super(context);
    }

    public FABTracking(Context context, AttributeSet attrs) {//Called if class instantiate by Xml
        super(context, attrs);
        getId(context, attrs);
    }

    public FABTracking(Context context, AttributeSet attrs, int defStyle) {//Called if class instantiate by Xml
        super(context, attrs, defStyle);
        getId(context, attrs);
    }

    private void getId(Context context, AttributeSet attrs){
        // It reuses the ButtonTracking attribute set, so the XML uses the same tracking_id
        // attribute as ButtonTracking.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        id = a.getString(R.styleable.ButtonTracking_tracking_id);
        a.recycle();
    }

    @Override
    public boolean performClick() {
        try {
            JSONObject temp = C_F_Tracking.getJsonFromId(getContext(), id);
            // forceName is recorded whenever it is non-null, with or without a lookup entry. The
            // entry's "name" is recorded only when forceName is null.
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
            // JSON errors are printed and swallowed so the floating action button's own click
            // still happens.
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
