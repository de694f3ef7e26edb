/*
 * Login hands the invite code to Heartbeat's check, with the result reported to the listener;
 * logout deletes the stored subject id and invite code.
 */
package valrodor.Controllers;

import android.content.Context;

public class LoginManager {

    public static void loginWithInviteCode(Context context, String inviteCode, LoginListener listener){
        Heartbeat.checkInviteCode(context, inviteCode, listener);
    }

    public static void logout(Context context){
        C_F_Tracking.deleteSubjectId(context);
        C_F_Tracking.deleteUserInviteCode(context);
    }


}
