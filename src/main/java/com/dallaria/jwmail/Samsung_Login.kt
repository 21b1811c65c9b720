/*
 * Signs the user in through the SamsungSignIn SDK, then exchanges the profile for a server login
 * and stores the result. onCreate gets the SDK instance, registers the result launcher and
 * launches the sign-in intent, in that order. A successful result copies the user id, preferred
 * name and picture into the fields, and sendRequestWithOkHttp posts them on a worker thread. The
 * reply's nickname, unionid and token are sent through a Message to the handler, which writes them
 * to the "UserInfo" preferences and finishes the activity.
 */
package com.dallaria.jwmail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.samsung.android.sdk.gamesignin.api.SamsungSignIn

import kotlin.concurrent.thread

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray

class Samsung_Login : AppCompatActivity() {

    private val TAG = "SSOSample"
    private val MY_CLIENT_ID = "YOUR_CLIENT_ID"
    /**
     * These fields are shared between the result callback and the worker thread. Sign-in fills the
     * first three, the server reply overwrites unionid and nickname, and token comes only from the
     * server.
     */
    private var unionid = ""
    private var nickname = ""
    private var token = ""
    private var face_pic_path = ""

    private lateinit var accountLauncher: ActivityResultLauncher<Intent>
    private lateinit var samsungSignIn: SamsungSignIn

    /**
     * The no-argument Handler binds to the looper of the thread that builds it, which is the main
     * thread during activity construction, so the preference write and finish run there and not on
     * the worker thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var bundle = msg.data
            // These locals shadow the fields of the same names, so the fields stay unchanged here.
            // The keys must match the ones sendRequestWithOkHttp puts in the bundle.
            var unionid = bundle.getString("unionid")
            var nickname = bundle.getString("nickname")
            var token = bundle.getString("token")
            val sp = this@Samsung_Login.getSharedPreferences("UserInfo", Context.MODE_PRIVATE)
            var spe = sp.edit()
            spe.putString("unionid", unionid)
            spe.putString("nickname", nickname)
            spe.putString("token", token)
            // apply commits to memory at once and writes to disk in the background, so finishing
            // straight after it does not wait on I/O.
            spe.apply()
            this@Samsung_Login.finish()
        }
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so registering here
     * and only then launching keeps the launcher usable. samsungSignIn must be assigned first
     * because both the launch and the callback use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samsung_login)

        //get a SamsungSignIn instance
        samsungSignIn = SamsungSignIn.getInstance(MY_CLIENT_ID, this)

        //register an activity result launcher
        registerActivityResultLauncher()

        //launch SDK Activity
        getAccountInfo()

    }

    /**
     * Only ActivityNotFoundException is caught. In that case the activity stays open on its layout
     * with no result and no finish.
     */
    private fun getAccountInfo() {
        try {
            val accountIntent = samsungSignIn.getSignInIntent()
            accountLauncher.launch(accountIntent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Failed to launch SDK Activity")
        }
    }

    /**
     * Only RESULT_OK with a non-null account starts the server request. RESULT_CANCELED shows a
     * toast and finishes, and any other code leaves the activity open.
     */
    private fun registerActivityResultLauncher() {
        accountLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            Log.i(TAG, "ActivityResult: resultCode= " + result.resultCode)
            val signInAccountResult =
                samsungSignIn.getSignedInAccountFromIntent(result.data)
            when (result.resultCode) {
                RESULT_OK -> {
                    if (signInAccountResult != null) {
                        unionid = signInAccountResult.userId
                        nickname = signInAccountResult.preferredUserName
                        face_pic_path = signInAccountResult.picture
                        // The request runs asynchronously, so the success toast below appears
                        // before the server answers, even if that login later fails.
                        sendRequestWithOkHttp()
                        Toast.makeText(
                            this,
                            "Successful obtaining user profile of SamsungAccount",
                            1
                        )
                            .show();
                    }
                }
                RESULT_CANCELED -> {
                    Toast.makeText(
                        this,
                        "Failed to obtain user profile of SamsungAccount",
                        1
                    ).show();
                    this.finish()
                }
                else -> {}
            }
        }
    }

    /**
     * execute blocks until the response arrives, which is why the call runs on its own thread. The
     * reply is read as a JSON array, and only its first object is used. If the body is null,
     * nothing is sent to the handler and the activity stays open. Network errors, an empty array
     * or a missing key throw and end in the catch block.
     */
    private fun sendRequestWithOkHttp() {
        thread {
            try {
                val client = OkHttpClient()
                val requestBody = FormBody.Builder()
                    .add("unionid", unionid)
                    .add("nickname", nickname)
                    .add("face_pic_path", face_pic_path)
                    .build()
                val request = Request.Builder()
                    .url(HttpUtil.resolve("https://service.example/login/samsungquicklogin/"))
                    .post(requestBody)
                    .build()
                val response = client.newCall(request).execute()
                val responseData = response.body?.string()
                if (responseData != null) {
                    // 得到服务器返回的具体内容
                    nickname = JSONArray(responseData).getJSONObject(0).getString("nickname")
                    unionid = JSONArray(responseData).getJSONObject(0).getString("unionid")
                    token = JSONArray(responseData).getJSONObject(0).getString("token")
                    var message = Message()
                    var bundle = Bundle()
                    bundle.putString("unionid", unionid)
                    bundle.putString("nickname", nickname)
                    bundle.putString("token", token)
                    message.data = bundle
                    // Posting to the main-thread handler moves the preference write and finish off
                    // this worker thread.
                    handler.sendMessage(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Toast needs a thread with a Looper, which this worker thread lacks, so the
                // failure path hops to the UI thread before showing it and finishing.
                runOnUiThread {
                    Toast.makeText(this, "Login failed", Toast.LENGTH_LONG).show()
                    this.finish()
                }
            }
        }
    }
}
