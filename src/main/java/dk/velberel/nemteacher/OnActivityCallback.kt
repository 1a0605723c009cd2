/*
 * Actions an activity offers its helpers: go back to the login screen, or open the app's settings.
 */
package dk.velberel.nemteacher

interface OnActivityCallback
{
    fun sendAppBackToLoginScreen()

    fun initAppSettingsIntent()
}
