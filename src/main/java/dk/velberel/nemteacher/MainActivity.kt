/*
 * Launcher activity that asks for storage write permission when created and, if it is denied,
 * shows a dialog from DialogBuilder. It passes itself to DialogBuilder as the OnActivityCallback,
 * so those dialogs can restart it or open its settings page. onCreate sets up both lateinit
 * helpers, so every other method needs it to have run first.
 */
package dk.velberel.nemteacher

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import dk.velberel.nemteacher.utils.DialogBuilder
import dk.velberel.nemteacher.utils.PermissionManager

/**
 * The launcher screen; with no separate login screen in the app, it also stands as that screen.
 */
class MainActivity : AppCompatActivity(), OnActivityCallback
{
    private lateinit var dialogBuilder: DialogBuilder
    private lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogBuilder = DialogBuilder(this, this)
        permissionManager = PermissionManager(this, PermissionManager.RequestType.write)
        permissionManager.requestPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denial under the storage-write request code shows the dialog; grants and other
        // request codes do nothing.
        if (requestCode == permissionManager.REQUEST_PERMISSION_WRITE_TO_STORAGE
                && grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            dialogBuilder.buildPermissionDeniedDialog()
        }
    }

    override fun onBackPressed() {
        dialogBuilder.buildGoBackToLoginScreenDialog()
    }

    override fun sendAppBackToLoginScreen() {
        // NEW_TASK with CLEAR_TASK drops the current task so the new MainActivity starts alone,
        // and finish() ends this instance.
        startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun initAppSettingsIntent() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }
}
