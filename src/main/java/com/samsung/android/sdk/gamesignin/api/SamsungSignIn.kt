/*
 * Builds the intents and account data for a sign-in flow and checks sign-in status, all using a
 * client id and context held in the companion object. getInstance must run before any other
 * method, since the others read those lateinit fields and would throw if they were unset.
 * getSignInIntent starts the account activity with the client id. getSignedInAccountFromIntent
 * turns the returned extras into an account. isSignedIn stores its callback in a shared field,
 * which SignInStatusCollector reads on each flow emission.
 */
package com.samsung.android.sdk.gamesignin.api

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import signin.CloudSignInHelper
import status.SignInStatusSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SamsungSignIn private constructor() {

    val versionCode: Int
        get() = 1

    val versionName: String
        get() = "1.0.0"


    /**
     * Shared with SignInStatusCollector; a second isSignedIn call overwrites a callback that is
     * still pending.
     */
    internal var signInStatusCallback: ((Boolean) -> Unit)? = null

    internal val TAG = this::class.java.simpleName

    companion object {

        private var instance: SamsungSignIn? = null

        private lateinit var clientId: String

        private lateinit var context: Context

        // Always creates a new instance and replaces the stored client id and context
        fun getInstance(clientId: String, context: Context): SamsungSignIn {
            // Locks on the companion so concurrent calls cannot interleave their writes to
            // instance, clientId and context.
            return synchronized(this) {
                SamsungSignIn().also {
                    instance=it
                    this.clientId=clientId
                    this.context=context
                }
            }
        }

    }

    fun isCloudEnvironment(): Boolean {
        val result = CloudSignInHelper.isInstantPlays(context)
        Log.i(TAG, "isInstantPlays2: $result")
        return result
    }

    fun getSignInIntent(): Intent {
        Log.i(TAG, "getSignInIntent API")
        val signInIntent = Intent()
        // The component uses the calling app's own package name, so the account activity must be
        // declared in that app.
        signInIntent.setComponent(
            ComponentName(
                context.getPackageName(),
                "com.samsung.android.sdk.gamesignin.activity.AccountActivity"
            )
        )
        signInIntent.putExtra("client_id", clientId)
        return signInIntent
    }

    fun getSignedInAccountFromIntent(signInIntent: Intent?): SamsungSignInAccount? {
        Log.i(TAG, "getSignedInAccountFromIntent API")
        val intentExtras = signInIntent?.getExtras()
        // Returns null when either the intent or its extras bundle is missing.
        if (signInIntent == null || intentExtras == null) {
            Log.e(TAG, "intent is invalid")
        } else {
            val result = SamsungSignInAccount()
            return result.getSamsungSignInAccountFromBundle(intentExtras)
        }
        return null
    }

    fun isSignedIn(callback: (Boolean) -> Unit) {

        signInStatusCallback = callback

        // Runs on the IO dispatcher, so the callback is invoked off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = SignInStatusSource.getSignInStatus(clientId = clientId, context = context)
                // Each value the flow emits reaches the callback through the collector, until the
                // flow completes.
                result.collect(SignInStatusCollector(signIn=this@SamsungSignIn))
            } catch (e: Exception) {
                Log.e(TAG, "Failed to check sign-in status: ${e.message}")
                // Any failure while obtaining or collecting the flow is reported to the callback
                // as false.
                signInStatusCallback?.let { it(false) }
            } finally {
                signInStatusCallback = null // Clear after use
            }
        }

    }
}
