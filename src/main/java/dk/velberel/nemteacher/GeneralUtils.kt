/*
 * Shows a yes/no AlertDialog over an activity and hands whichever button is pressed to the
 * QuestionResponse's positive() or negative() method.
 */
package dk.velberel.nemteacher

import android.app.Activity

import androidx.appcompat.app.AlertDialog

object GeneralUtils
{
    interface QuestionResponse {
        fun positive()

        fun negative()
    }

    fun showQuestionDialog(activity: Activity, message: String, response: QuestionResponse) {
        AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.yes) { _, _ -> response.positive() }
                .setNegativeButton(android.R.string.no) { _, _ -> response.negative() }.show()
    }
}
