package status

import android.content.Context
import android.content.Intent

import com.samsung.android.sdk.gamesignin.activity.CheckSignInActivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription

/** The Samsung game sign-in SDK's sign-in status: asks the Samsung Apps client through CheckSignInActivity. */
object SignInStatusSource {

    /** Starts CheckSignInActivity for clientId, emits the one status it reports, then completes. */
    fun getSignInStatus(clientId: String, context: Context): Flow<Boolean> = flow {
        emit(CheckSignInActivity.signInFlow.onSubscription {
            context.startActivity(Intent(context, CheckSignInActivity::class.java)
                .putExtra("client_id", clientId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.first())
    }
}
