/*
 * Lets a signed-in user load, edit, preview and submit one mini program record (name,
 * introduction, icon URL, program URL) held by a remote service. onCreate reads three credentials
 * from the "UserInfo" preferences and sends the user to Login if any is empty; otherwise loadTask
 * runs on a worker thread, posts the credentials and passes the parsed reply to loadHandler, which
 * fills the four text fields. Submit and preview apply the same input checks. Submit then hands
 * the static fields to submitTask on a worker thread, and submitHandler clears the shared
 * submitting flag and shows the result. Worker threads never touch views; they only send Bundles
 * to the handlers.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My_Mini_Program_Create extends AppCompatActivity {
    /**
     * Static, so these values are shared by every instance of this screen. The submit click handler
     * writes name, introduce, iconurl and prourl before starting submitTask, which reads them on
     * its worker thread.
     */
    private static String unionid,nickname,token,name,introduce,iconurl,prourl;
    /**
     * Blocks double submission: the click handler sets it before starting submitTask, and only
     * submitHandler clears it, when a reply message arrives.
     */
    private static boolean submitting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_program_create);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle(R.string.Create_Mini_Program);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A missing key reads as "", so absent credentials and blank credentials are both treated
        // as not signed in.
        SharedPreferences preferences=getSharedPreferences("UserInfo",MODE_PRIVATE);
        unionid=preferences.getString("unionid","");
        nickname=preferences.getString("nickname","");
        token=preferences.getString("token","");
        if(unionid.isEmpty()||nickname.isEmpty()||token.isEmpty()){
            Intent intent=new Intent(this, Login.class);
            startActivity(intent);
            finish();
        }else{
            // The request runs on a worker thread because Android forbids network I/O on the main
            // thread.
            Thread loadThread=new Thread(loadTask);
            loadThread.start();
        }
        Button submit_button=findViewById(R.id.submit_button);
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a submission is still in flight.
                if(submitting){
                    return;
                }
                // Checks run in order: name, introduction, icon URL, program URL. The first
                // failure shows its toast and later fields are not read. For example, a
                // one-character name fails at once with the name notice. Lengths count UTF-16
                // chars, so a four-character Chinese name (length 4) passes.
                name=((TextView)findViewById(R.id.nametext)).getText().toString();
                if(name.length()>=2&&name.length()<=8) {
                    introduce = ((TextView) findViewById(R.id.introducetext)).getText().toString();
                    if (introduce.length() >= 8 && introduce.length() <= 20) {
                        iconurl = ((TextView) findViewById(R.id.iconurltext)).getText().toString();
                        // Only the prefix is checked here; whether the address answers is tested
                        // later, inside submitTask.
                        if (!iconurl.startsWith("https://")) {
                            Toast.makeText(My_Mini_Program_Create.this, R.string.Icon_URL_Input_Notice, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        prourl = ((TextView) findViewById(R.id.urltext)).getText().toString();
                        if (!prourl.startsWith("https://")) {
                            Toast.makeText(My_Mini_Program_Create.this, R.string.URL_Input_Notice, Toast.LENGTH_SHORT).show();
                        } else {
                            boolean hasInternet = HttpUtil.isInternetAvailable(getApplicationContext());
                            if (hasInternet) {
                                // 设备已连接到互联网
                                submitting = true;
                                Thread submitThread = new Thread(submitTask);
                                submitThread.start();
                            } else {
                                Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(My_Mini_Program_Create.this, R.string.Mini_Program_Introduce_Input_Notice, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(My_Mini_Program_Create.this,R.string.Mini_Program_Input_Notice,Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button preview_button=findViewById(R.id.preview_button);
        preview_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the static fields, so previewing never changes the values
                // that submitTask sends.
                String name=((TextView)findViewById(R.id.nametext)).getText().toString();
                if(name.length()>=2&&name.length()<=8){
                    String introduce=((TextView)findViewById(R.id.introducetext)).getText().toString();
                    if(introduce.length()>=8&&introduce.length()<=20){
                        String iconurl=((TextView)findViewById(R.id.iconurltext)).getText().toString();
                        if(!iconurl.startsWith("https://")){
                            Toast.makeText(My_Mini_Program_Create.this,R.string.Icon_URL_Input_Notice,Toast.LENGTH_SHORT).show();
                        }else{
                            String prourl=((TextView)findViewById(R.id.urltext)).getText().toString();
                            if(!prourl.startsWith("https://")){
                                Toast.makeText(My_Mini_Program_Create.this,R.string.URL_Input_Notice,Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent=new Intent(My_Mini_Program_Create.this,My_Mini_Program_Preview.class);
                                intent.putExtra("url",prourl);
                                // The title gets the localized preview label appended; for
                                // example, name "Notes" gives "Notes(" + that label + ")".
                                intent.putExtra("name",name+"("+getString(R.string.Preview)+")");
                                startActivity(intent);
                            }
                        }

                    }else{
                        // Unlike submit, preview prefixes the notice with the field's label.
                        Toast.makeText(My_Mini_Program_Create.this,getString(R.string.Mini_Program)+getString(R.string.Introduce)+getString(R.string.Mini_Program_Introduce_Input_Notice),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(My_Mini_Program_Create.this,getString(R.string.Mini_Program)+getString(R.string.Name)+getString(R.string.Mini_Program_Input_Notice),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and may update views.
     */
    Handler loadHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String messages=bundle.getString("messages");
            String isget=bundle.getString("isget");
            // "1" fills the form and "-1" shows the message. Any other value, including "" from an
            // empty reply array, changes nothing.
            if(isget.equals("1")){
                String name=bundle.getString("name");
                String introduce=bundle.getString("introduce");
                String iconurl=bundle.getString("iconurl");
                String url=bundle.getString("url");
                TextView nametext=findViewById(R.id.nametext);
                nametext.setText(name);
                TextView introducetext=findViewById(R.id.introducetext);
                introducetext.setText(introduce);
                TextView iconurltext=findViewById(R.id.iconurltext);
                iconurltext.setText(iconurl);
                TextView urltext=findViewById(R.id.urltext);
                urltext.setText(url);
            }else if(isget.equals("-1")){
                Toast.makeText(My_Mini_Program_Create.this,messages,Toast.LENGTH_SHORT).show();
            }
        }
    };
    Runnable loadTask=new Runnable() {
        @Override
        public void run() {
            String url="https://mail.service.example/user/function/user_get_my_mini_program/";
            // If the endpoint is unreachable, no request is sent and the handler gets the network
            // error.
            if(!HttpUtil.isWebsiteExists(url)){
                postError(loadHandler,"isget");
            }else {
                String param="";
                try {
                    // Each value is URL-encoded so that a '&' or '=' inside a credential cannot
                    // split the form parameters.
                    param = "unionid=" + URLEncoder.encode(unionid, "UTF-8")+"&nickname=" + URLEncoder.encode(nickname, "UTF-8")+"&token=" + URLEncoder.encode(token, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                String responseText=null;
                try {
                    responseText = HttpUtil.sendPostRequest(url, param);
                    JSONArray array=new JSONArray(responseText);
                    JSONObject object;
                    String messages="";
                    String isget="";
                    String name="";
                    String introduce="";
                    String iconurl="";
                    String turl="";
                    // Each element overwrites messages and isget, so the last element decides the
                    // outcome. The field values change only for elements whose isget is "1".
                    // Example: [{isget:"1",name:...},{isget:"0"}] ends with isget "0", so the
                    // handler ignores the fetched name.
                    for(int i=0;i<array.length();i++){
                        object=array.getJSONObject(i);
                        messages=object.getString("messages");
                        isget=object.getString("isget");
                        if(isget.equals("1")){
                            name=object.getString("name");
                            introduce=object.getString("introduce");
                            iconurl=object.getString("iconurl");
                            turl=object.getString("url");
                        }
                    }
                    // The message is built only after the whole reply parses; a JSONException
                    // partway through takes the catch path instead.
                    Message message=new Message();
                    Bundle bundle=new Bundle();
                    bundle.putString("messages",messages);
                    bundle.putString("isget",isget);
                    bundle.putString("name",name);
                    bundle.putString("introduce",introduce);
                    bundle.putString("iconurl",iconurl);
                    bundle.putString("url",turl);
                    message.setData(bundle);
                    loadHandler.sendMessage(message);
                } catch (IOException | JSONException e) {
                    // On failure the handler gets isget "-1" with a localized message.
                    postError(loadHandler,"isget");
                }
            }
        }
    };
    Handler submitHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String messages=bundle.getString("messages");
            String submit=bundle.getString("submit");
            // Cleared before any toast, so the user can submit again whatever the outcome.
            submitting=false;
            if(submit.equals("1")){
                Toast.makeText(My_Mini_Program_Create.this,R.string.Submit_Successfully,Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(My_Mini_Program_Create.this,messages,Toast.LENGTH_SHORT).show();
            }
        }
    };
    // Reports a failed request to target as "-1" under resultKey, with the network message.
    private void postError(Handler target,String resultKey){
        // The text is the same network message for both an IOException and a malformed reply, so a
        // parse failure looks like a lost connection. resultKey picks which key the target handler
        // reads.
        Message message=new Message();
        Bundle bundle=new Bundle();
        bundle.putString("messages",getString(R.string.Network_Unable_Connect));
        bundle.putString(resultKey,"-1");
        message.setData(bundle);
        target.sendMessage(message);
    }
    Runnable submitTask=new Runnable() {
        @Override
        public void run() {
            // Both addresses must answer before the service is contacted. The icon URL is tested
            // first, and each failure reports its own "no access" message under submit "-1".
            if(!HttpUtil.isWebsiteExists(iconurl)){
                Message message=new Message();
                Bundle bundle=new Bundle();
                bundle.putString("messages",getString(R.string.Icon_URL)+getString(R.string.No_Access));
                bundle.putString("submit","-1");
                message.setData(bundle);
                submitHandler.sendMessage(message);
            }else if(!HttpUtil.isWebsiteExists(prourl)){
                Message message=new Message();
                Bundle bundle=new Bundle();
                bundle.putString("messages","URL"+getString(R.string.No_Access));
                bundle.putString("submit","-1");
                message.setData(bundle);
                submitHandler.sendMessage(message);
            }else {
                String url="https://mail.service.example/user/function/user_submit_my_mini_program/";
                String param="";
                try {
                    // Sends the credentials with all four form values, read from the static fields
                    // the click handler filled just before starting this thread.
                    param = "unionid=" + URLEncoder.encode(unionid, "UTF-8")+"&nickname=" + URLEncoder.encode(nickname, "UTF-8")+"&token=" + URLEncoder.encode(token, "UTF-8")+"&name=" + URLEncoder.encode(name, "UTF-8") + "&introduce=" + URLEncoder.encode(introduce, "UTF-8") + "&iconurl=" + URLEncoder.encode(iconurl, "UTF-8") + "&url=" + URLEncoder.encode(prourl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                String responseText=null;
                try {
                    responseText = HttpUtil.sendPostRequest(url, param);
                    JSONArray array=new JSONArray(responseText);
                    JSONObject object;
                    String messages="";
                    String submit="";
                    // As in loadTask, the last array element decides the messages and submit
                    // values passed to the handler.
                    for(int i=0;i<array.length();i++){
                        object=array.getJSONObject(i);
                        messages=object.getString("messages");
                        submit=object.getString("submit");
                    }
                    Message message=new Message();
                    Bundle bundle=new Bundle();
                    bundle.putString("messages",messages);
                    bundle.putString("submit",submit);
                    message.setData(bundle);
                    submitHandler.sendMessage(message);
                } catch (IOException | JSONException e) {
                    postError(submitHandler,"submit");
                }
            }
        }
    };
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The toolbar's up arrow hides any progress dialog before closing the screen.
        if(menuItem.getItemId() ==android.R.id.home){
            ProgressDialogUtils.hideProgressDialog();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
