/*
 * A button that records a tracking action each time it is clicked, then hands the click on to
 * normal button handling. Its tracking id comes from the tracking_id attribute of the
 * ButtonTracking styleable when inflated from XML, or from setTrackingId. performClick looks that
 * id up with C_F_Tracking.getJsonFromId and passes the entry's "name" to
 * NewTrackingManager.addAction. A forceName, when set, is recorded instead.
 */
package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

public class ButtonTracking extends AppCompatButton {
    private String id;
    private static final String TAG = "Button";
    private String forceName = null;

    /**
     * With this constructor no attributes are read, so id stays null until setTrackingId is
     * called.
     */
    public ButtonTracking(Context context) { //Called if class instantiate with new
        super(context);
        // Clearing the state list animator means state changes such as pressing are not animated
        // by it.
        setStateListAnimator(null);

    }

    public ButtonTracking(Context context, AttributeSet attrs) {//Called if class instantiate by Xml
        super(context, attrs);
        setStateListAnimator(null);
        getId(context, attrs);
    }

    public ButtonTracking(Context context, AttributeSet attrs, int defStyle) {//Called if class instantiate by Xml
        super(context, attrs, defStyle);
        setStateListAnimator(null);
        getId(context, attrs);
    }

    private void getId(Context context, AttributeSet attrs){
        // The TypedArray is recycled right after the single string is read, as TypedArray
        // requires; a missing attribute leaves id null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        id = a.getString(R.styleable.ButtonTracking_tracking_id);
        a.recycle();
    }

    @Override
    public boolean performClick() {
        // forceName wins whenever it is set, even without a lookup result. With a lookup entry and
        // no forceName, the entry's "name" is used. With neither, nothing is recorded.
        try {
            JSONObject temp = C_F_Tracking.getJsonFromId(getContext(), id);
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
            // A JSONException, for example an entry without a "name" key, is only printed, so the
            // click below still runs.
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
