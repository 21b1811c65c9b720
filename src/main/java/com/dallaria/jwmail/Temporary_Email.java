/*
 * Requests a temporary mailbox from the server and lets the user open its inbox. The bottom
 * navigation sets time_int. The apply button checks connectivity, shows a progress dialog, copies
 * time_int into time_str and runs networkTask on a new thread. networkTask posts the saved
 * credentials with that time and passes the returned address and expiry to handler on the main
 * thread, which fills the views, swaps the buttons and plays a sound. The read button checks the
 * static email and opens Receive_Mail with it, and the Home action clears email.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Temporary_Email extends AppCompatActivity {
    /**
     * Static, so the chosen value carries over to new instances of this activity in the same
     * process; it starts at 1800 and is changed only by the bottom navigation.
     */
    private static  int time_int = 1800;
    private BottomNavigationView bottomNavigationView;
    /**
     * Set from time_int on each apply click just before networkTask starts; networkTask sends it
     * and handler displays it.
     */
    private static String time_str;
    /**
     * Null means no address has been applied for yet. Because it is static, a new instance still
     * sees an earlier address until the Home action resets it to null.
     */
    private static String email;
    private static String unionid;
    private static String nickname;
    private static String token;
    /**
     * Created with the activity on the main thread, so it runs on the main looper and may touch
     * views; it receives only the success message from networkTask.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String email = bundle.getString("email");
            String expiry_date = bundle.getString("expiry_date");
            TextView editText = findViewById(R.id.emailtext);
            editText.setText(email);
            TextView editTextTime = findViewById(R.id.timetext);
            editTextTime.setText(time_str.toString());
            TextView editTextExTime = findViewById(R.id.extimetext);
            editTextExTime.setText(expiry_date);
            // After a success the read button is enabled and shown and the apply button is
            // removed, the same state onCreate restores when email is already set.
            Button btnBind1 = (Button) findViewById(R.id.readbutton);
            btnBind1.setEnabled(true);
            btnBind1.setVisibility(View.VISIBLE);
            Button btnBind2 = (Button) findViewById(R.id.tempbutton);
            btnBind2.setVisibility(View.GONE);
            MediaPlayer mp = MediaPlayer.create(Temporary_Email.this, R.raw.y8855);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            // Closes the dialog opened by the apply click; this runs only on the success path.
            ProgressDialogUtils.hideProgressDialog();
        }
    };
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String params = null;
            final String url2 = "https://mail.service.example/user/function/user_get_random_temp_mail_token/";
            try {
                // Each value is URL-encoded so characters such as & or = cannot split the form
                // body; for example the nickname a&b is sent as a%26b.
                params =  "unionid=" + URLEncoder.encode(unionid, "UTF-8")
                        +"&nickname="+ URLEncoder.encode(nickname, "UTF-8")
                        +"&token="+ URLEncoder.encode(token, "UTF-8")
                        +"&time="+URLEncoder.encode(time_str, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String result1 = HttpUtil.sendPostRequest(url2,params);
                String temp_mail = "";
                String expiry_date = "";
                // The reply must be a JSON array. If it holds several objects the last one's
                // values win, and if it is empty both stay empty and an empty address is still
                // posted.
                JSONArray jsonArray = new JSONArray(result1);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    temp_mail = jsonObject.getString("email");
                    expiry_date = jsonObject.getString("expiry_date");
                }
                Message msg = new Message();
                Bundle bundle = new Bundle();
                // The read button uses this static copy; an empty reply stores an empty string,
                // which isValidEmail rejects.
                email = temp_mail;
                bundle.putString("email",temp_mail);
                bundle.putString("expiry_date",expiry_date);
                msg.setData(bundle);
                handler.sendMessage(msg);

            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_email);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Temporary_Email).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 读取已保存的用户信息
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");

        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
        }
        else{
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);
        }
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener(){
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Only the two time items change time_int; any other item is ignored, but true is
                // still returned so the selection is shown.
                switch (item.getItemId()) {
                    case R.id.navigation_time_30:
                        time_int=1800;
                        break;
                    case R.id.navigation_time_60:
                        time_int=3600;
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        Button bindButton1 = findViewById(R.id.tempbutton);
        bindButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isNetworkAvailable = HttpUtil.isInternetAvailable(Temporary_Email.this);
                if (isNetworkAvailable) {
                    // 调用 show() 方法显示 ProgressDialog
                    ProgressDialogUtils.showProgressDialog(Temporary_Email.this,getString(R.string.Loading));
                    // Captures the current option, for example 3600 after navigation_time_60 is
                    // picked. The request runs on its own thread because Android forbids network
                    // calls on the main thread.
                    time_str = String.valueOf(time_int);
                    new Thread(networkTask).start();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button btnBind1 = (Button) findViewById(R.id.readbutton);
        // With no address yet, reading is disabled; with an address kept from an earlier instance,
        // the apply button is hidden instead.
        if(email==null)
        {
            btnBind1.setEnabled(false);
        }
        else{
            Button btnBind2 = (Button) findViewById(R.id.tempbutton);
            btnBind2.setVisibility(View.GONE);
        }
        btnBind1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                } else {
                    // The checks run in order: with no address the user is asked to apply first; a
                    // failing isValidEmail shows the input notice. Only a valid address with
                    // connectivity opens Receive_Mail, passing the address as the email extra.
                    if(email==null)
                    {
                        Toast.makeText(Temporary_Email.this, R.string.Click_Apply_Email_Notice, Toast.LENGTH_SHORT).show();//提示响应
                    }
                    else if (isValidEmail(email)) {
                        // 邮箱地址有效
                        boolean isNetworkAvailable = HttpUtil.isInternetAvailable(Temporary_Email.this);
                        if (isNetworkAvailable) {
                            Intent intent = new Intent(Temporary_Email.this, Receive_Mail.class);
                            intent.putExtra("email", email);
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        // 邮箱地址无效
                        Toast.makeText(Temporary_Email.this, R.string.Email_Address_Input_Notice, Toast.LENGTH_SHORT).show();//提示响应
                    }
                }
            }
        });
    }

    public static boolean isValidEmail(String email) {
        String regex = "^[\\w.-]+@[\\w.-]+\\.[A-Za-z]{2,}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home clears the static email before finishing, so the next instance starts with reading
        // disabled and the apply button visible.
        if (item.getItemId() == android.R.id.home) {
            email = null;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
