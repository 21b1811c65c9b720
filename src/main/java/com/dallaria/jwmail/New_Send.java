/*
 * Shows the signed-in user's recently sent mails as a list. onCreate reads unionid, nickname and
 * token from the UserInfo preferences, sends the user to Login if any is empty, and otherwise
 * shows a progress dialog and starts networkTask on a background thread. networkTask posts the
 * three values to the server, parses the JSON array reply into six parallel field arrays, then
 * sends an empty message to handler. handler binds MyBaseAdapter to the list on the main thread
 * and hides the dialog. The adapter and the tap listener read those arrays by the same position,
 * so the arrays must stay equal in length.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class New_Send extends AppCompatActivity {

    int[] dyimg={R.drawable.email};
    /**
     * Parallel arrays filled by networkTask: index i of each holds one field of the i-th sent-mail
     * record, so all six share one length, and getCount uses the length of dyrecipient for them
     * all.
     */
    String[] dynickname={};
    String[] dyrecipient={};
    String[] dysubject={};
    String[] dycontent={};
    String[] dytime={};
    String[] dyface_pic_path={};
    /**
     * Static, so the values read in onCreate are shared by every instance of this activity and are
     * read later by networkTask on its worker thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_send);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("最新发送");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing key reads as the empty string, so any credential that was never stored
        // triggers the Login redirect below.
        SharedPreferences preferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = preferences.getString("unionid", "");
        nickname = preferences.getString("nickname", "");
        token = preferences.getString("token", "");
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty() ){
            Intent intent = new Intent(New_Send.this, Login.class);
            startActivity(intent);
            finish();
        }else{
            // The request starts only when the device reports a connection; otherwise a toast is
            // shown, no dialog opens and the list is never bound.
            if(HttpUtil.isInternetAvailable(this)==true){
                ProgressDialogUtils.showProgressDialog(New_Send.this,getString(R.string.Loading).toString());
                // The request runs off the main thread; its results come back through handler.
                new Thread(networkTask).start();
            }else{
                Toast.makeText(New_Send.this, R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }
        }

        // Ads are requested on both paths, including after the Login redirect, because finish()
        // does not return from onCreate.
        loadAD.loadInterstitial(this);
        loadAD.loadBannerAD(this);
    }
    /**
     * Created on the main thread, so handleMessage runs there and can touch views; the message
     * carries an empty Bundle and only signals that the arrays are ready.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data=msg.getData();
            mListView=findViewById(R.id.list_new_send);
            MyBaseAdapter adapter=new MyBaseAdapter();
            mListView.setAdapter(adapter);
            // A tap opens Read_Receive_Send_Mail with the recipient and message body at the tapped
            // position, but only when the network is available.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(HttpUtil.isInternetAvailable(New_Send.this)==true){
                        String recipient;
                        String messagecontent;
                        recipient=dyrecipient[position];
                        messagecontent=dycontent[position];
                        Intent intent =new Intent(New_Send.this, Read_Receive_Send_Mail.class);
                        intent.putExtra("recipient", recipient);
                        intent.putExtra("messagecontent", messagecontent);
                        startActivity(intent);
                    }else{
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The dialog is dismissed only after the list is bound, so it covers the whole load.
            ProgressDialogUtils.hideProgressDialog();
        }
    };

    /**
     * Builds a form-encoded body, posts it, and on a usable reply fills the dy arrays before
     * signalling handler.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // 在这里进行 http request.网络请求相关操作
            String postData="";
            try {
                // Each value is URL-encoded so characters such as & or = inside a token cannot
                // split the form fields; UTF-8 is always supported, so the catch does not fire in
                // practice.
                postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8")+"&nickname="+URLEncoder.encode(nickname, "UTF-8")+"&token="+URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String jsonString;
                String getnickname;
                String getrecipient;
                String getsubject;
                String getcontent;
                String get_create_time;
                String face_pic_path;
                JSONArray jsonArray;
                String requrl="https://mail.app.example/user/function/user_get_email_send_log_public_token/";
                jsonString=HttpUtil.sendPostRequest(requrl,postData);
                // A reply shorter than 10 characters is taken as holding no records: the dialog is
                // hidden and the list is never bound. For example the empty array "[]" is 2
                // characters and takes this branch.
                if(jsonString.length()<10){
                    ProgressDialogUtils.hideProgressDialog();
                }else{
                    jsonArray = new JSONArray(jsonString);
                    // Results are collected in local arrays and copied to the fields only after
                    // the loop, so a parse error partway through leaves the previous list data
                    // untouched.
                    String[] nicknameList={};
                    String[] subjectList={};
                    String[] recipientList={};
                    String[] contentList={};
                    String[] timeList={};
                    String[] facePicPathList={};
                    // Every object must have all six keys; getString throws JSONException on a
                    // missing one, which abandons the whole reply. addElementToArray copies the
                    // array on each call, so n records cost about n squared element copies.
                    for(int i =0; i< jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        getnickname = jsonObject.getString("nickname");
                        nicknameList = addElementToArray(nicknameList, getnickname);
                        getsubject = jsonObject.getString("subject");
                        subjectList = addElementToArray(subjectList, getsubject);
                        getrecipient = jsonObject.getString("recipient");
                        recipientList = addElementToArray(recipientList, getrecipient);
                        getcontent = jsonObject.getString("messagecontent");
                        contentList = addElementToArray(contentList, getcontent);
                        get_create_time = jsonObject.getString("create_time");
                        timeList = addElementToArray(timeList, get_create_time);
                        face_pic_path = jsonObject.getString("face_pic_path");
                        facePicPathList = addElementToArray(facePicPathList, face_pic_path);
                    }
                    // All six fields are replaced together after parsing, before handler is
                    // signalled to read them.
                    dynickname = nicknameList;
                    dyrecipient = recipientList;
                    dysubject = subjectList;
                    dycontent = contentList;
                    dytime = timeList;
                    dyface_pic_path = facePicPathList;
                    // 发送消息给 handler，由其更新 UI
                    Message msg=new Message();
                    Bundle data=new Bundle();
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                ProgressDialogUtils.hideProgressDialog();
            }
        }
    };

    /**
     * Returns a new array one longer than the input with element at the end; the input array is
     * left unchanged. For example ["a"] plus "b" gives ["a","b"], and an empty array plus "b"
     * gives ["b"].
     */
    public static String[] addElementToArray(String[] array, String element) {
        String[] newArray = new String[array.length + 1]; // 创建一个比原始数组大1的新数组
        System.arraycopy(array, 0, newArray, 0, array.length); // 将原始数组中的元素复制到新数组中
        newArray[array.length] = element; // 在新数组的最后一个位置插入新元素
        return newArray; // 返回新数组
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves the dy arrays to the list; each row is one index into all six arrays.
     */
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dyrecipient.length;
        }

        @Override
        public Object getItem(int position) {
            return dyrecipient[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call; the recycled view passed in is not reused.
            View view1 = View.inflate(New_Send.this, R.layout.list_item, null);

            TextView tvname= view1.findViewById(R.id.tv1);
            TextView tvcontent= view1.findViewById(R.id.tv2);
            TextView tvnickname= view1.findViewById(R.id.tv3);
            TextView tvtime= view1.findViewById(R.id.tv4);
            ImageView ivimg= view1.findViewById(R.id.iv1);

            tvname.setText(getString(R.string.Recipient_Name)+": "+dyrecipient[position]);
            tvcontent.setText(getString(R.string.Theme)+": "+dysubject[position]);
            tvnickname.setText(getString(R.string.Nickname)+": "+dynickname[position]);
            tvtime.setText(getString(R.string.Date)+": "+dytime[position]);
            // A path containing http is loaded from the network with Glide. A path that contains
            // none of the names tested here keeps the image from the layout.
            if(dyface_pic_path[position].indexOf("http")!=-1){
                // 使用Glide加载网络图片
                Glide.with(New_Send.this)
                        .load(dyface_pic_path[position])
                        .into(ivimg);
            }
            // Each file-name check is a substring test, so a path that contains the name anywhere
            // maps to that bundled drawable. The checks are not exclusive: if several names match,
            // each sets the image in turn and the last match is applied.
            if(dyface_pic_path[position].indexOf("283.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p283);
            }
            if(dyface_pic_path[position].indexOf("101.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p101);
            }
            if(dyface_pic_path[position].indexOf("474.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p474);
            }
            if(dyface_pic_path[position].indexOf("2222.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p2222);
            }
            if(dyface_pic_path[position].indexOf("12728.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p12728);
            }
            if(dyface_pic_path[position].indexOf("103198.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p103198);
            }
            if(dyface_pic_path[position].indexOf("148653.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p148653);
            }
            if(dyface_pic_path[position].indexOf("145536.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p145536);
            }
            if(dyface_pic_path[position].indexOf("470506.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p470506);
            }
            if(dyface_pic_path[position].indexOf("895905.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p895905);
            }
            if(dyface_pic_path[position].indexOf("1097636.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p1097636);
            }
            if(dyface_pic_path[position].indexOf("1264103.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p1264103);
            }
            if(dyface_pic_path[position].indexOf("1437353.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p1437353);
            }
            if(dyface_pic_path[position].indexOf("3150767.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p3150767);
            }
            if(dyface_pic_path[position].indexOf("1860743.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p1860743);
            }
            if(dyface_pic_path[position].indexOf("3953162.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p3953162);
            }
            if(dyface_pic_path[position].indexOf("4121791.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p4121791);
            }
            if(dyface_pic_path[position].indexOf("5025495.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p5025495);
            }
            if(dyface_pic_path[position].indexOf("5590939.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p5590939);
            }
            if(dyface_pic_path[position].indexOf("5612742.jpg")!=-1){
                ivimg.setImageResource(R.drawable.p5612742);
            }
            return view1;
        }
    }
}
