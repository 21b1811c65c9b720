/*
 * Relays a sign-in request from the calling app to the account activity in the store package and
 * reports the outcome two ways. The first is setResult to whoever started it, and the second is an
 * emission on the shared resultFlow. If CloudSignInHelper reports sign-in unavailable, the target
 * does not resolve, or the launch throws, it cancels at once. Otherwise handleResult forwards the
 * returned intent as OK or canceled.
 */
package com.samsung.android.sdk.gamesignin.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import signin.CloudSignInHelper

import com.samsung.android.sdk.gamesignin.R

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class AccountActivity : AppCompatActivity() {

    lateinit var launcher: ActivityResultLauncher<Intent>
    val logTag = "SDKAccountActivity"

    var clientPackageName: String = ""
    var clientId: String = ""
    var sigHash: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ssosdk_account)

        // The intent given to the availability check is the one emitted and returned with the
        // cancel result.
        val checkIntent = Intent()
        if (!CloudSignInHelper.isSignInAvailable(this, checkIntent)) {
            Log.i(logTag, "cancelActivity")
            resultFlow.tryEmit(checkIntent)
            setResult(RESULT_CANCELED, checkIntent)
            finish()
            // Returning here skips registering the launcher and reading extras, since the activity
            // is already finishing.
            return
        }

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(this@AccountActivity, result)
        }

        // A missing extras bundle or key leaves clientId and clientPackageName empty and sigHash
        // at 0, and these values are still forwarded.
        clientId = intent.extras?.getString("client_id", "") ?: ""
        clientPackageName = intent.extras?.getString("package_name", "") ?: ""
        sigHash = intent.extras?.getInt("sigHash", 0) ?: 0
        Log.i(logTag, "onCreate: clientID: $clientId")

        try {
            Log.i(logTag, "launchSSOClient")
            val intent = Intent().apply {
                component = ComponentName("com.sec.android.app.samsungapps", "com.samsung.android.sso.activity.AccountActivity")
                putExtra("client_id", clientId)
                putExtra("package_name", clientPackageName)
                putExtra("sigHash", sigHash)
            }

            // resolveActivity returns null when no installed activity matches this explicit
            // component, so the launch is skipped and the caller gets a canceled result with no
            // data.
            if (intent.resolveActivity(applicationContext.packageManager) != null) {
                launcher.launch(intent)
            } else {
                Log.e(logTag, "There is no executable activity in the client.")
                Log.i(logTag, "cancelActivity")
                resultFlow.tryEmit(null)
                setResult(RESULT_CANCELED, null)
                finish()
            }
        } catch (e: Exception) {
            Log.e(logTag, "Failed to start the Client: ${e.message}")
            Log.i(logTag, "cancelActivity")
            resultFlow.tryEmit(null)
            setResult(RESULT_CANCELED, null)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(logTag, "onDestroy")
    }

    companion object {
        /**
         * With no replay and one buffer slot that drops the oldest value, tryEmit never suspends
         * or fails. Values emitted while nothing is collecting are lost, so a listener must
         * subscribe before this activity finishes.
         */
        val resultFlow = MutableSharedFlow<Intent?>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        /**
         * Both branches emit and return the same intent and both finish, so only the result code
         * differs. For example, RESULT_OK with null data is reported as RESULT_CANCELED, and the
         * data, possibly null, is passed along unchanged.
         */
        @JvmStatic
        fun handleResult(activity: AccountActivity, result: ActivityResult) {
            Log.i(activity.logTag, "ActivityResult: resultCode= ${result.resultCode}")

            val intent = result.data

            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                Log.i(activity.logTag, "finishActivity")
                resultFlow.tryEmit(intent)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                Log.i(activity.logTag, "cancelActivity")
                resultFlow.tryEmit(intent)
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            }
        }

    }
}
