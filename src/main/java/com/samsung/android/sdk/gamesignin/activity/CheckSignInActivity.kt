/*
 * Asks the store package's check activity whether the user is already signed in and publishes the
 * answer as a Boolean on signInFlow. The client availability check, the resolve check and a try
 * block guard the launch, and each failure goes to finishWithResult with null. A returned intent
 * also goes there through handleResult. No setResult is made, so the starter receives
 * RESULT_CANCELED and the answer travels only through the flow. FlowHolder exposes the flow as a
 * static getter for Java callers.
 */
package com.samsung.android.sdk.gamesignin.activity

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

class CheckSignInActivity : AppCompatActivity() {

    lateinit var launcher: ActivityResultLauncher<Intent>
    val logTag = "SDKCheckSignInActivity"
    var clientId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ssosdk_account)

        // The launcher is registered only when the client is available, which is the only branch
        // that launches it.
        if (CloudSignInHelper.isClientAvailable(this)) {
            launcher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    handleResult(this@CheckSignInActivity, result)
                }

            // a missing extras bundle yields the text "null"
            clientId = intent.extras?.getString("client_id", "").toString()
            Log.i(logTag, "onCreate: clientID: $clientId")

            try {
                Log.i(logTag, "launchSSOClient")
                val intent = Intent().apply {
                    component = ComponentName(
                        "com.sec.android.app.samsungapps",
                        "com.samsung.android.sso.activity.CheckSignInActivity"
                    )
                    putExtra("client_id", clientId)
                }

                if (intent.resolveActivity(applicationContext.packageManager) != null) {
                    launcher.launch(intent)
                } else {
                    Log.e(logTag, "There is no executable activity in the client.")
                    finishWithResult(null)
                }
            } catch (e: Exception) {
                Log.e(logTag, "Failed to start SSOClient: ${e.message}")
                finishWithResult(null)
            }
        } else {
            finishWithResult(null)
        }
    }

    /**
     * Any null intent, null extras or absent key gives false, so every failure path reports "not
     * signed in" and not an error.
     */
    fun finishWithResult(intent: Intent?) {
        var isSignedIn = false
        if (intent != null && intent.extras != null) {
            isSignedIn = intent.extras!!.getBoolean("isSignedIn", false)
        }
        Log.i(logTag, "finishActivity: $isSignedIn")
        signInFlow.tryEmit(isSignedIn)
        finish()
    }

    companion object {
        /**
         * As with resultFlow, nothing is replayed, so a collector that subscribes after the
         * emission misses the answer.
         */
        val signInFlow = MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        /**
         * The result code is only logged. The isSignedIn extra alone decides the answer, so a
         * canceled result that carries isSignedIn=true still emits true.
         */
        @JvmStatic
        fun handleResult(activity: CheckSignInActivity, result: ActivityResult) {
            Log.i(activity.logTag, "ActivityResult: resultCode= ${result.resultCode}")
            activity.finishWithResult(result.data)
        }
    }

    class FlowHolder {
        companion object {
            @JvmStatic
            fun getSignInFlow(): MutableSharedFlow<Boolean> = signInFlow
        }
    }
}
