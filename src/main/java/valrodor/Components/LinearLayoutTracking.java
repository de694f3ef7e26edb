package valrodor.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import valrodor.Controllers.C_F_Tracking;
import valrodor.Controllers.NewTrackingManager;
import valrodor.R;

/**
 * Layout that records a tracking action when clicked, so a whole clickable row can be tracked as
 * one element.
 */
public class LinearLayoutTracking extends LinearLayout {
    private String id;
    private static final String TAG = "LinearLayout";
    private String forceName = null;
    private String forceView = null;


    public LinearLayoutTracking(Context context){ //Called if class instantiate with new
        super(context);
    }

    public LinearLayoutTracking(Context context, AttributeSet attrs) {//Called if class instantiate by Xml
        super(context, attrs);
        getId(context, attrs);
    }

    public LinearLayoutTracking(Context context, AttributeSet attrs, int defStyle) {//Called if class instantiate by Xml
        super(context, attrs, defStyle);
        getId(context, attrs);
    }

    /**
     * Reads tracking_id from the shared ButtonTracking styleable; id stays null when the attribute
     * is absent.
     */
    private void getId(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonTracking);
        id = a.getString(R.styleable.ButtonTracking_tracking_id);
        a.recycle();
    }

    /**
     * forceName takes priority and is recorded even without a lookup result. forceView, when set,
     * goes before the recorded name as "view > name". A JSONException is logged and the click
     * still goes ahead.
     */
    @Override
    public boolean performClick() {
        try {
            JSONObject temp = C_F_Tracking.getJsonFromId(getContext(), id);
            if (temp != null){
                if (forceName == null){
                    NewTrackingManager.addAction(withView(temp.getString("name")));
                }

                else{
                    NewTrackingManager.addAction(withView(forceName));
                }
            }
            else if(forceName != null){
                NewTrackingManager.addAction(withView(forceName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return super.performClick();
    }

    private String withView(String name) {
        if (forceView != null) {
            return forceView + " > " + name;
        }
        return name;
    }

    public void setForceName(String forceName) {
        this.forceName = forceName;
    }

    public void setForceView(String forceView) {
        this.forceView = forceView;
    }

    public void setTrackingId(String id) {
        this.id = id;
    }
}
