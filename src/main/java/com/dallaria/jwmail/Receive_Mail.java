/*
 * Lists the mails received by one mailbox and opens a chosen mail in Read_Receive_Mail. onCreate
 * takes the mailbox from the intent, checks the stored credentials and the network, shows a
 * progress dialog and runs networkTask on a new thread. networkTask posts the credentials and
 * mailbox, parses the JSON array reply into four parallel arrays and signals handler. On the main
 * thread, handler attaches MyBaseAdapter to the ListView, plus a click listener that forwards the
 * tapped row's mailbox, sender and time.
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

public class Receive_Mail extends AppCompatActivity {
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String email;
    private static String password;

    // 列表项使用的图标资源
    int[] dyimg = new int[]{R.drawable.email};
    /**
     * Parallel arrays: index i in each describes the same mail. They start empty and are only
     * replaced whole by networkTask, never edited in place.
     */
    String[] dyfrom = new String[0];
    String[] dyto = new String[0];
    String[] dysubject = new String[0];
    String[] dytime = new String[0];
    ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_mail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        // The title is the Receiving_Mail string followed by the mailbox in parentheses, sized to
        // 16dp.
        SpannableString styledTitle = new SpannableString(getString(R.string.Receiving_Mail)+"("+email+")");
        styledTitle.setSpan(
                new AbsoluteSizeSpan(16, true), // 16 表示文本大小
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
        // Any missing stored value sends the user to Login and closes this list without a request.
        if(unionid.isEmpty() || nickname.isEmpty() ||token.isEmpty()){
            Intent intent1= new Intent(Receive_Mail.this,Login.class);
            startActivity(intent1);
            finish();
        }else {
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);

            //调用HttpUtil类
            if (HttpUtil.isInternetAvailable(Receive_Mail.this)) {//判断网络是否可用
                ProgressDialogUtils.showProgressDialog(this, getString(R.string.Loading));
                // The blocking HTTP call runs off the main thread; the dialog is closed by handler
                // or by networkTask's failure paths.
                new Thread(networkTask).start();//开启子线程
            } else {
                Toast.makeText(Receive_Mail.this, R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }

        }


    }

    Runnable networkTask= new Runnable() {
        @Override
        public void run() {
            //网络访问
            String urlString = "https://mail.mailservice.example/user/function/user_get_inbox_receive_email_token/";
            String data = null;
            try {
                data = "unionid=" + URLEncoder.encode(unionid,"UTF-8") +//指定编码方式
                        "&nickname=" + URLEncoder.encode(nickname,"UTF-8") +
                        "&token=" + URLEncoder.encode(token,"UTF-8") +
                        "&email=" + URLEncoder.encode(email,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            //调用HttpUtil类的方法
            try {
                String response = HttpUtil.sendPostRequest(urlString, data);

                // 在这里处理服务器响应
                if(response.length()<10){ //判断是否返回了格式不对的Json数据
                    ProgressDialogUtils.hideProgressDialog();
                }else{
                    // Create JSON array
                    JSONArray jsonArray = new JSONArray(response);

                    String from[] = new String[0];
                    String[] to = new String[0];
                    String[] subject = new String[0];
                    String[] time = new String[0];
                    // An empty array sends no message to handler, so the list is not built and the
                    // fields keep their previous arrays.
                    if(jsonArray.length()==0){ //判断是否返回了空数据

                    }else{ //收件箱的邮件数据不为空
                        // Each item must hold from, to, subject and time. getString throws
                        // JSONException for a missing key, which lands in the catch that closes
                        // the dialog. Appending to all four arrays in the same pass keeps their
                        // lengths equal.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObject = jsonArray.getJSONObject(i);

                            // 提取数据并添加到相应的数组中
                            from=addElementToArray(from,itemObject.getString("from"));
                            to=addElementToArray(to,itemObject.getString("to"));
                            subject=addElementToArray(subject,itemObject.getString("subject"));
                            time=addElementToArray(time,itemObject.getString("time"));
                        }

                        // The fields are swapped only after the whole array has parsed, so a
                        // failure midway leaves the earlier list data untouched.
                        dyfrom = from;
                        dyto=to;
                        dysubject=subject;
                        dytime=time;

                        Message sMessage=new Message();
                        Bundle bundle=new Bundle();

                        sMessage.setData(bundle);
                        // The message carries an empty bundle; handler reads the dyfrom, dyto,
                        // dysubject and dytime fields set just above.
                        handler.sendMessage(sMessage);
                    }


                }

            } catch (IOException | JSONException e) {
                // 处理异常（网络错误、连接超时等）

                ProgressDialogUtils.hideProgressDialog();
            }


        }
    };


    /**
     * Built by a field initializer on the main thread, so handleMessage runs there and may touch
     * the ListView.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 此处处理服务器响应数据
            Bundle bundle=msg.getData();
            mListView = (ListView) findViewById(R.id.list_receive_email);
            // A new adapter is set on each message, and its row count comes from dyfrom.length.
            MyBaseAdapter myBaseAdapter = new MyBaseAdapter();
            mListView.setAdapter(myBaseAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same parallel arrays the adapter draws from, so the
                    // tapped row maps to its own time and sender.
                    String clicktime=dytime[position];
                    String clickform=dyfrom[position];
                    Intent intent2= new Intent(Receive_Mail.this,Read_Receive_Mail.class);
                    // Read_Receive_Mail reads these under the keys email, from and time. It
                    // requests the body with the mailbox and time and shows the sender as its
                    // title.
                    intent2.putExtra("email",email);
                    intent2.putExtra("from",clickform);
                    intent2.putExtra("time",clicktime);
                    startActivity(intent2);

                }
            });

            ProgressDialogUtils.hideProgressDialog();
        }
    };

    // 不改变原有数组的数组新增元素方法
    public static String[] addElementToArray(String[] originalArray, String newElement) {
        // Copies into an array one longer and puts the new element last. For example, ["a"] with
        // "b" gives ["a","b"] while the input stays ["a"]; building n items this way makes n
        // copies.
        String[] newArray = new String[originalArray.length + 1];
        System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);
        newArray[originalArray.length] = newElement;
        return newArray;
    }


    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows dyfrom; the other arrays have the same length because
            // networkTask fills them together.
            return dyfrom.length;//item条目数
        }

        @Override
        public Object getItem(int position) {
            return dyfrom[position];//返回指定位置的对象
        }

        @Override
        public long getItemId(int position) {
            return position;//返回指定位置对象id
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {//item布局文件
            // Inflates a new list_item row on every call and fills sender, subject and date behind
            // string-resource labels. dyto is not shown, and every row uses the single icon in
            // dyimg.
            View view = View.inflate(Receive_Mail.this,R.layout.list_item,null);
            TextView tv_from = view.findViewById(R.id.tv1);
            TextView tv_subject = view.findViewById(R.id.tv2);
            TextView tv_time= view.findViewById(R.id.tv3);
            ImageView iv_img = view.findViewById(R.id.iv1);
            tv_from.setText(getString(R.string.Senders) + ": " + dyfrom[position]);
            tv_subject.setText(getString(R.string.Theme) + ": " + dysubject[position]);
            tv_time.setText(getString(R.string.Date) + ": " + dytime[position]);
            iv_img.setImageResource(dyimg[0]);
            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 处理导航按钮的点击事件
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes the list.
            case android.R.id.home:
                // 用户点击了导航按钮
                finish(); // 关闭当前活动
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
