/*
 * Shows the body of one received mail as HTML. onCreate takes the mailbox, sender and time from
 * the launching intent and puts the sender in the toolbar title. When the stored credentials exist
 * and the network is up, it shows a progress dialog and starts networkTask on a new thread.
 * networkTask posts the credentials with the mailbox and time and keeps the reply in the static
 * response field; handler then hands that field to loadwebcontext on the main thread and closes
 * the dialog. Missing credentials send the user to Login instead.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Read_Receive_Mail extends AppCompatActivity {
    private Toolbar toolbar;
    private boolean isfullscreen=false;
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String email;
    private static String from;
    private static String time;
    /**
     * Written by networkTask on the worker thread and read by handler on the main thread; the
     * message itself carries an empty bundle, so this field is the only path for the body.
     */
    private static String response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_receive_mail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        from = intent.getStringExtra("from");
        time = intent.getStringExtra("time");

        SpannableString styledTitle = new SpannableString(from);
        styledTitle.setSpan(
                new AbsoluteSizeSpan(18, true), // 18 表示文本大小
                0,
                styledTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        getSupportActionBar().setTitle(styledTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // Each value defaults to empty when absent, so any empty one means no stored session:
        // Login is opened and this screen closes without fetching anything.
        if(unionid.isEmpty() || nickname.isEmpty() ||token.isEmpty()){
            Intent intent1= new Intent(Read_Receive_Mail.this,Login.class);
            startActivity(intent1);
            finish();
        }else {
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);

            //调用HttpUtil类
            if (HttpUtil.isInternetAvailable(Read_Receive_Mail.this)) {//判断网络是否可用
                ProgressDialogUtils.showProgressDialog(this, getString(R.string.Loading));
                // The HTTP call blocks, so it runs off the main thread; the dialog shown just
                // before is closed either by handler or by one of networkTask's failure paths.
                new Thread(networkTask).start();//开启子线程
            }else {
                Toast.makeText(Read_Receive_Mail.this, R.string.Network_Cannot_Accessed_Notice,Toast.LENGTH_SHORT).show();
            }



        }
    }


    Runnable networkTask= new Runnable() {
        @Override
        public void run() {
            //网络访问
            String urlString = "https://mail.mailservice.example/user/function/user_get_inbox_receive_email_body_token/";
            String data = null;
            try {
                // Each value is URL-encoded so characters such as & or = inside it cannot split
                // the form body into extra fields.
                data = "unionid=" + URLEncoder.encode(unionid,"UTF-8") +//指定编码方式
                        "&nickname=" + URLEncoder.encode(nickname,"UTF-8") +
                        "&token=" + URLEncoder.encode(token,"UTF-8") +
                        "&email=" + URLEncoder.encode(email,"UTF-8") +
                        "&time=" + URLEncoder.encode(time,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            //调用HttpUtil类的方法
            try {
                response = HttpUtil.sendPostRequest(urlString, data);

                // 在这里处理服务器响应
                if(response.length()<10){ //判断是否返回了格式不对的数据
                    ProgressDialogUtils.hideProgressDialog();
                }else{

                    Message sMessage=new Message();
                    Bundle bundle=new Bundle();

                    sMessage.setData(bundle);
                    handler.sendMessage(sMessage);
                }

            } catch (IOException e) {
                // 处理异常（网络错误、连接超时等）

                ProgressDialogUtils.hideProgressDialog();
            }
        }
    };


    /**
     * Created by a field initializer while the activity is constructed on the main thread, so this
     * no-argument Handler delivers there, where the WebView may be touched.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 此处处理服务器响应数据
            Bundle bundle=msg.getData();
            loadwebcontext(response);
            ProgressDialogUtils.hideProgressDialog();
        }
    };

    /**
     * Fits the HTML to the screen width (wide viewport with overview mode) and allows pinch zoom
     * with the on-screen buttons hidden. It keeps JavaScript and file access off and prefers
     * cached resources over the network.
     */
    private void loadwebcontext(String response){
        WebView webView = findViewById(R.id.read_receive_mail_web);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);

        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true); // 允许缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮


        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebChromeClient(new WebChromeClient());


        // Links tapped inside the mail load in this same WebView; returning true after loadUrl
        // tells the WebView the navigation was already handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        // With a null base URL, relative links and image paths in the body have nothing to resolve
        // against, so only absolute URLs load.
        webView.loadDataWithBaseURL(null,response,"text/html","utf-8", null);



    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 处理导航按钮的点击事件
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home; finishing returns to
            // the previous screen.
            case android.R.id.home:
                // 用户点击了导航按钮
                finish(); // 关闭当前活动
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
