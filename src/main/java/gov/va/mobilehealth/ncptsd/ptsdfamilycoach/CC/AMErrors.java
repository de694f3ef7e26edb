/*
 * Builds error dialogs for an activity by passing message text to C_F.getAlertDialogForError;
 * every method is static, so the empty public constructor holds no state.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.app.Dialog;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class AMErrors {

	public AMErrors() {
	}

    public static Dialog getErrorDialog(Activity parentActivity,
                                        int errorStringResourceId, String errorDescription) {
        Dialog errorDialog = null;

        // Only errorDescription feeds the dialog, and with a null description no dialog is built,
        // so callers get null.
        if (errorDescription != null) {
            errorDialog = C_F.getAlertDialogForError(
                    parentActivity, errorDescription);
        }

        return errorDialog;
    }

    public static Dialog getGenericErrorDialog(Activity parentActivity){
        return C_F.getAlertDialogForError(parentActivity, parentActivity.getString(R.string.generic_error));
    }

    /**
     * Returns R.string.error for every code, so errorCode does not change the result.
     */
    public static int getErrorMessageStringResource(int errorCode) {
        return R.string.error;
    }

}
