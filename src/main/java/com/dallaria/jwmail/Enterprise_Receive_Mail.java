/*
 * Shows the inbox for one mailbox address passed in by the starting intent. After reading the
 * stored login values, it runs a background identity check. Each result goes to resultHandler on
 * the main thread, which shows a toast on "-1" and on "1" starts a second background request for
 * the mail list. That request fills four parallel arrays, then signals inboxHandler, which binds
 * MyBaseAdapter to the list and opens the reading screen for a tapped row. An IOException or
 * JSONException from either request is routed through postError into the same toast path.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Enterprise_Receive_Mail extends AppCompatActivity {
     /**
      * These are static, so every instance shares them and the background tasks read them.
      * onCreate overwrites them from the stored preferences before any task starts.
      */
     private static String unionid=""; //用户身份标识
     private static String nickname=""; //用户昵称
     private static String token=""; //用户令牌
     private static String email=""; //邮箱地址
    ListView mListView;
    //声明imageID数组
    int[] itemImages = {R.drawable.email};
    /**
     * senderLabels, subjects, dateTimes and froms are parallel: index i in each describes the same
     * mail, because inboxTask appends to all four in one loop pass. senderLabels sets the row
     * count, so the others must be at least as long.
     */
    String[] senderLabels = {}; //发件人
    String[] subjects = {}; //邮件主题
    String[] dateTimes = {};
    String[]froms = {};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_receive_mail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        // The title is the receiving-mail label followed by the address in brackets, sized 16 over
        // the whole text; the true flag makes the unit dip.
        SpannableString spannableString = new SpannableString(getString(R.string.Receiving_Mail)+"("+email+")");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportActionBar().setTitle(spannableString);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //获取用户信息
        SharedPreferences sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid=sp.getString("unionid","");
        nickname=sp.getString("nickname","");
        token=sp.getString("token","");
        // Any one missing value counts as logged out. finish() removes this screen, so going back
        // from Login does not return here.
        if(unionid.isEmpty()||nickname.isEmpty()||token.isEmpty()){
            //用户未登录，跳转登录页
            Intent intent1 = new Intent(this, Login.class);
            startActivity(intent1);
            finish();
        } else {
            // Network work runs off the main thread, and the chain continues only through
            // resultHandler.
            new Thread(certificationTask).start(); //启动认证线程（启动子线程）

        }

    }
    /**
     * It is created on the main thread with the no-argument constructor, so it uses the main
     * looper and may touch views. The message carries an empty bundle and only signals that the
     * arrays were replaced. Each signal builds a fresh adapter and listener.
     */
    Handler inboxHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            mListView = findViewById(R.id.list_receive_email);
            MyBaseAdapter myAdapter = new MyBaseAdapter();
            mListView.setAdapter(myAdapter);
            //点击列表项的触发事件
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                    // position indexes the parallel arrays set by inboxTask. The sender address
                    // goes out under the key "form", which the reading screen must use.
                    String datetimeitem=dateTimes[position];
                    String formitem=froms[position];
                    Intent intent = new Intent(Enterprise_Receive_Mail.this,Enterprise_Read_Receive_Mail.class);
                    intent.putExtra("email",email);
                    intent.putExtra("datetime",datetimeitem);
                    intent.putExtra("form",formitem);
                    startActivity(intent);
                }
            });

        }
    };
    Runnable inboxTask=new Runnable() {
        @Override
        public void run() {
            //发送收件箱请求
            try {
                // 构建POST请求的body
                String postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +"&nickname="+ URLEncoder.encode(nickname, "UTF-8") + "&token="+ URLEncoder.encode(token, "UTF-8")+ "&email="+ URLEncoder.encode(email, "UTF-8");
                //使用POST方法请求收件箱数据

                String jsonString = HttpUtil.sendPostRequest("https://mail.example/user/function/user_get_inbox_receive_email_token/", postData);
                // A response of 28 characters or fewer ends the task without signalling
                // inboxHandler, so no list is bound.
                if(jsonString.length()<=28){
                    // 返回内容过短，视为无邮件
                }else{
                    JSONArray jsonArray = new JSONArray(jsonString);
                    // These locals shadow the froms and subjects fields, which is why those two
                    // are assigned through Enterprise_Receive_Mail.this below.
                    String [] datetimes = {};
                    String [] froms = {};
                    String [] subjects = {};
                    String [] senderlables = {};
                    if(jsonArray.length()==0){
                        // 没有邮件
                    }else{
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String datatime = jsonObject.getString("datatime");
                            String from = jsonObject.getString("from");
                            String fromName=jsonObject.getString("fromName");
                            String subject = jsonObject.getString("subject");

                            // For example, fromName Bob, subject Hi and datatime D give a "Bob"
                            // sender-name line, then "Hi" with date D after it, with the labels
                            // taken from string resources. A missing key in any object throws
                            // JSONException and sends the whole request to postError.
                            String subjectitem=getString(R.string.Senders_Name)+": "+fromName+"\n"+getString(R.string.Theme)+": "+subject+"  "+getString(R.string.Date)+"："+datatime;
                            //数组元素添加
                            froms=addElementToArray(froms, from);
                            senderlables=addElementToArray(senderlables, getString(R.string.Senders)+"："+from);
                            subjects=addElementToArray(subjects, subjectitem);
                            datetimes=addElementToArray(datetimes, datatime);
                        }
                        // All four fields are replaced only after the loop finishes and before the
                        // message is sent, so the adapter sees this run's complete arrays.
                        senderLabels=senderlables;
                        //from
                        Enterprise_Receive_Mail.this.froms=froms;
                        //邮件时间
                        dateTimes=datetimes;
                        //邮件主题
                        Enterprise_Receive_Mail.this.subjects=subjects;

                        //改变视图
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        msg.setData(bundle);
                        inboxHandler.sendMessage(msg); //主线程对象发消息（改变视图）

                    }

                }

            } catch (UnsupportedEncodingException ex){
                //错误处理
                throw new RuntimeException(ex);
            } catch (IOException | JSONException e) {
                //错误处理
                postError();
            }
        }
    };
    Handler resultHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String messageString = bundle.getString("messages");
            String issendString = bundle.getString("issend");
            // Only "-1" and "1" are acted on; any other issend value is ignored.
            if(issendString.equals("-1")){
                //错误

                    Toast.makeText(Enterprise_Receive_Mail.this,messageString,Toast.LENGTH_SHORT).show();

            }else if(issendString.equals("1")){
                //认证通过


                    new Thread(inboxTask).start(); //启动收件箱线程（启动子线程）


            }
        }
    };
    Runnable certificationTask=new Runnable() {
        @Override
        public void run() {
            //发送认证请求
            try {
                // 构建POST请求的body
                String postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +"&nickname="+ URLEncoder.encode(nickname, "UTF-8") + "&token="+ URLEncoder.encode(token, "UTF-8");
                //使用POST方法请求验证用户身份的数据
                String jsonString = HttpUtil.sendPostRequest("https://mail.example/user/function/user_get_enterprise_certification_token/", postData);
                //返回Json数据
                JSONArray jsonArray = new JSONArray(jsonString);
                // One message is sent per array entry, so every entry with issend "1" starts its
                // own inbox request.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String messages = jsonObject.getString("messages");
                    String issend = jsonObject.getString("issend");
                    //改变视图
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("messages",messages);
                    bundle.putString("issend",issend);
                    msg.setData(bundle);
                    resultHandler.sendMessage(msg); //主线程对象发消息（改变视图）
                }

            } catch (UnsupportedEncodingException ex){
                //错误处理
                throw new RuntimeException(ex);
            } catch (IOException | JSONException e) {
                //错误处理
                postError();
            }
        }
    };
    /**
     * It reuses resultHandler's error branch: issend "-1" makes the network-unavailable text
     * appear as a toast on the main thread.
     */
    private void postError() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("messages", getString(R.string.Network_Unable_Connect));
        bundle.putString("issend", "-1");
        msg.setData(bundle);
        resultHandler.sendMessage(msg);
    }
    // 数据数组长度加一
    public static String[] addElementToArray(String[] originalArray, String element) {
        // It returns a new array one longer and leaves the input unchanged; for example, {"a"}
        // plus "b" gives {"a","b"}. Building n items this way copies about n²/2 elements in all.
        if (originalArray.length == 0) {
            // 如果原始数组长度为0，直接创建一个新的数组，长度为1，并设置第一个元素为要添加的元素
            String[] newArray = new String[1];
            newArray[0] = element;
            return newArray;
        } else {
            // 如果原始数组不为空，则扩展数组并添加元素
            String[] newArray = new String[originalArray.length + 1];
            System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);
            newArray[originalArray.length] = element;
            return newArray;
        }
    }

    //适配器类，继承BaseAdapter
    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows senderLabels, and getView also reads subjects at the same
            // position, so it relies on the two arrays having equal length.
            return senderLabels.length;
        }
        @Override
        public Object getItem(int position) {
            return senderLabels[position];
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * It inflates a new row view on every call without reusing convertView, and fills it from
         * the same index of senderLabels and subjects.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获取子条目的布局文件

            View itemView = View.inflate(Enterprise_Receive_Mail.this,R.layout.list_item,null);
            //获取子条目布局文件中的子组件对象
            TextView tv1 = itemView.findViewById(R.id.tv1);
            TextView tv2 = itemView.findViewById(R.id.tv2);
            ImageView iv1 = itemView.findViewById(R.id.iv1);
            //数据的设置
            tv1.setText(senderLabels[position]);
            tv2.setText(subjects[position]);
            iv1.setImageResource(itemImages[0]); //写死图标
            return itemView;
        }
    }
    // 实现返回按钮功能的方法
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, arrives as android.R.id.home and closes
        // this screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            // 当点击返回按钮时执行的操作
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
