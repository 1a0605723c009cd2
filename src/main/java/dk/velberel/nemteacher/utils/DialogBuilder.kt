/*
 * Builds two confirmation dialogs on the given Activity and passes the user's choice to
 * OnActivityCallback. One asks whether to return to the login screen, and the other reports a
 * denied permission and offers to open app settings. Each call builds a new dialog, and negative
 * choices take no action.
 */
package dk.velberel.nemteacher.utils

import android.app.Activity
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import dk.velberel.nemteacher.GeneralUtils
import dk.velberel.nemteacher.OnActivityCallback
import dk.velberel.nemteacher.R

class DialogBuilder(val context: Activity, val activityCallback: OnActivityCallback)
{

    fun buildGoBackToLoginScreenDialog(){
        // The question dialog is left to GeneralUtils, and only the positive answer sends the app
        // back to the login screen.
        GeneralUtils.showQuestionDialog(context, context.getString(R.string.logout_alert_close), object: GeneralUtils.QuestionResponse {
            override fun positive() {
                activityCallback.sendAppBackToLoginScreen()
            }

            override fun negative() {

            }


        })
    }
    fun buildPermissionDeniedDialog(){

        val titleText   : String = context.getString(R.string.permission_disabled_alert_title)
        val contentText : String = context.getString(R.string.permission_disabled_alert_content)
        val confirmText : String = context.getString(R.string.permission_disabled_alert_confirm)
        val cancelText  : String = context.getString(R.string.permission_disabled_alert_cancel)

        // Confirm hands off to initAppSettingsIntent, and cancel only closes the dialog.
        AlertDialog.Builder(context).setTitle(titleText).setMessage(contentText)
                .setPositiveButton(
                        confirmText,
                        DialogInterface.OnClickListener { _, _ ->
                            activityCallback.initAppSettingsIntent()
                        })
                .setNegativeButton(cancelText, DialogInterface.OnClickListener { _, _ -> }).show()


    }

}
