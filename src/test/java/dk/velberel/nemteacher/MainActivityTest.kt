/*
 * Robolectric tests that drive MainActivity through its startup permission request, the
 * denied-permission dialog and the back-button dialog. They check dialog texts, which activities
 * get started and whether the activity finishes. Each test makes a fresh activity with start(),
 * reads dialogs back as ShadowDialog's latest dialog, and clicks buttons through click(), which
 * idles the main looper so whatever the click posted has run before the assertions.
 */
package dk.velberel.nemteacher

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dk.velberel.nemteacher.utils.PermissionManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The Robolectric application, whose granted permissions some tests change partway through.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The permission request itself starts an activity; it is dropped so that only later starts are seen.
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { shadowOf(it).clearNextStartedActivities() }

    private fun shownDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The !! makes a test fail at once if the dialog lacks the view.
     */
    private fun text(dialog: AlertDialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    private fun click(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startAsksForStorageWriteOnlyWhileMissing() {
        val request = shadowOf(start()).lastRequestedPermission
        // Request code 1 is the one the deny test replays, so the activity must accept it as its
        // storage-write code.
        assertEquals(1, request.requestCode)
        assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // Once the permission is granted, a new activity asks for nothing.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        assertNull(shadowOf(start()).lastRequestedPermission)
    }

    @Test
    fun permissionManagerAnswersWhetherGranted() {
        val manager = PermissionManager(start(), PermissionManager.RequestType.write)
        assertFalse(manager.hasPermission(WRITE_EXTERNAL_STORAGE))
        assertFalse(manager.hasPermissions(app, arrayOf(WRITE_EXTERNAL_STORAGE)))
        // With nothing asked for, hasPermissions answers true even before any grant.
        assertTrue(manager.hasPermissions(app, arrayOf()))
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        assertTrue(manager.hasPermission(WRITE_EXTERNAL_STORAGE))
        assertTrue(manager.hasPermissions(app, arrayOf(WRITE_EXTERNAL_STORAGE)))
    }

    @Test
    fun deniedStorageWriteOffersTheAppSettings() {
        val activity = start()
        // Replays a denied result under request code 1 and returns the dialog the activity shows
        // in response.
        val deny = {
            activity.onRequestPermissionsResult(1, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PERMISSION_DENIED))
            shownDialog()
        }
        var dialog = deny()
        assertEquals(app.getString(R.string.permission_disabled_alert_title), text(dialog, androidx.appcompat.R.id.alertTitle))
        assertEquals(app.getString(R.string.permission_disabled_alert_content), text(dialog, android.R.id.message))
        assertEquals(app.getString(R.string.permission_disabled_alert_cancel), dialog.getButton(BUTTON_NEGATIVE).text)
        // Cancel only dismisses the dialog; no settings screen is started.
        click(dialog, BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // A second denial shows a new dialog, so the confirm button is tested apart from cancel.
        dialog = deny()
        assertEquals(app.getString(R.string.permission_disabled_alert_confirm), dialog.getButton(BUTTON_POSITIVE).text)
        click(dialog, BUTTON_POSITIVE)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data is a package-scheme URI holding the app's package name, which points the
        // settings screen at this app.
        assertEquals("package:dk.velberel.nemteacher", intent.dataString)
    }

    @Test
    fun backAsksBeforeGoingBackToTheLoginScreen() {
        val activity = start()
        activity.onBackPressed()
        val dialog = shownDialog()
        assertEquals(app.getString(R.string.logout_alert_close), text(dialog, android.R.id.message))
        // Declining leaves the activity running and starts nothing.
        click(dialog, BUTTON_NEGATIVE)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        click(shownDialog(), BUTTON_POSITIVE)
        val intent = shadowOf(activity).nextStartedActivity
        // Only these two bits are compared, so other flags on the intent don't fail the check.
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(cleared, intent.flags and cleared)
        // The old instance finishes after it launches the new one.
        assertTrue(activity.isFinishing)
    }
}
