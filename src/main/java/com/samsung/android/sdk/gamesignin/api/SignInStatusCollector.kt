/*
 * Forwards each emitted sign-in status to the callback stored on the sign-in object, dropping it
 * when none is set.
 */
package com.samsung.android.sdk.gamesignin.api

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class SignInStatusCollector(private val signIn: SamsungSignIn) : FlowCollector<Boolean> {
    override suspend fun emit(isSignedIn: Boolean) {
        Log.i(signIn.TAG, "response: isSignedIn: $isSignedIn")
        signIn.signInStatusCallback?.invoke(isSignedIn)
    }
}
