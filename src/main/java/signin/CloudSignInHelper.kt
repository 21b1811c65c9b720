package signin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * The Samsung game sign-in SDK's checks of its surroundings: whether the Samsung Apps client that
 * signs the user in is on the device, and whether the app runs as an instant app (Instant Plays).
 */
object CloudSignInHelper {

    private const val CLIENT_PACKAGE = "com.sec.android.app.samsungapps"

    /** True when the client can sign in; else puts the error into result's extras and returns false. */
    fun isSignInAvailable(context: Context, result: Intent): Boolean {
        if (isClientAvailable(context)) {
            return true
        }
        result.putExtra("ERROR_CODE", "CLIENT_NOT_INSTALLED")
        result.putExtra("ERROR_MESSAGE", "Samsung Apps is not installed")
        return false
    }

    fun isClientAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(CLIENT_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isInstantPlays(context: Context): Boolean = context.packageManager.isInstantApp
}
