/*
 * Checks and requests Android runtime permissions for one activity; requestPermissions picks
 * permissions from requestType and asks the system only when any is missing, tagging the request
 * with REQUEST_PERMISSION_WRITE_TO_STORAGE.
 */
package dk.velberel.nemteacher.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionManager(
    var activity: Activity,
    var requestType: RequestType
) {
    enum class RequestType { write }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when every entry is granted; an empty array gives true.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions() {
        when(requestType) {
            RequestType.write -> {
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!hasPermissions(activity, permissions)) {
                    // The prompt is asynchronous; its outcome arrives in the activity's
                    // onRequestPermissionsResult, not here.
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION_WRITE_TO_STORAGE)
                }
            }
        }
    }

    val REQUEST_PERMISSION_WRITE_TO_STORAGE = 1
}
