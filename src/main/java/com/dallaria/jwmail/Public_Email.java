/*
 * Lists public mailbox addresses fetched for the signed-in user. onCreate checks the stored
 * credentials, redirecting to Login if any is empty, and starts networkTask on a thread.
 * networkTask posts them to the server, collects each object's email field into dyname, and
 * signals handler, which binds MyBaseAdapter on the UI thread. A tap opens Receive_Mail for that
 * address and a long press copies it to the clipboard. Each row shows the address and the time
 * captured in onCreate.
 */
package com.dallaria.jwmail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Public_Email extends AppCompatActivity {

    /**
     * Only index 0 is used, so every row shows this same image.
     */
    int[] dyimg={R.drawable.email};//显示背后的图像，改成邮箱的样子
    /**
     * Addresses from the last successful reply, one per row; networkTask replaces the whole array
     * at once.
     */
    String[] dyname={};
    private static String unionid;
    private static String nickname;
    private static String email;
    private static String token;
    /**
     * Set once in onCreate and shown on every row, so all rows show the same time, the moment the
     * screen opened. Below API 26 it is not set here and keeps any earlier value or stays null.
     */
    private  static String formattedDateTime;

    ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_email);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Public_Email).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences preferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = preferences.getString("unionid", "");
        nickname = preferences.getString("nickname", "");
        token = preferences.getString("token", "");
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty() ){
            Intent intent = new Intent(Public_Email.this, Login.class);
            startActivity(intent);
            finish();
            // The return stops onCreate here, so after the Login redirect no ads load and no time
            // is taken.
            return;
        }else{
            if(HttpUtil.isInternetAvailable(this)==true){
                // No progress dialog is shown for this load; the list appears when handler binds
                // it.
                new Thread(networkTask).start();
            }else{
                Toast.makeText(Public_Email.this, R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }
        }

        loadAD.loadBannerAD(this);
        loadAD.loadInterstitial(this);

        // java.time is available only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            // Uses a 24-hour clock with zero-padded fields, so minutes and seconds are always two
            // digits.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            formattedDateTime = now.format(formatter);
        }
    }
    Handler handler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data=msg.getData();
            mListView=findViewById(R.id.list_public_email);
            MyBaseAdapter adapter=new MyBaseAdapter();
            mListView.setAdapter(adapter);
            // A long press copies the address at that position and confirms with a toast.
            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    String copytext;
                    copytext=dyname[position];
                    copyToClipboard(Public_Email.this, copytext);
                    Toast.makeText(Public_Email.this, getString(R.string.Copy_Success), Toast.LENGTH_SHORT).show();
                    // Consumes the long press, so releasing it doesn't also open the mailbox.
                    return true;
                }
            });
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opening a mailbox needs a connection; the chosen address goes to
                    // Receive_Mail as the email extra and is also kept in the static email field.
                    if(HttpUtil.isInternetAvailable(Public_Email.this)==true){
                        String my_email;
                        my_email=dyname[position];
                        email=my_email;
                        Intent intent =new Intent(Public_Email.this, Receive_Mail.class);
                        intent.putExtra("email", email);
                        startActivity(intent);
                    }else{
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // 在这里进行 http request.网络请求相关操作
            String postData="";
            try {
                // Each value is URL-encoded so characters such as & or = cannot split the form
                // fields; UTF-8 is always supported, so the catch does not fire in practice.
                postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8")+"&nickname="+URLEncoder.encode(nickname, "UTF-8")+"&token="+URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String jsonString;
                String getname;
                JSONArray jsonArray;
                String requrl="https://mail.app.example/user/function/user_get_public_email_other_token/";
                jsonString=HttpUtil.sendPostRequest(requrl,postData);
                // The response must parse as a JSON array of objects that each have an "email"
                // key. Otherwise the list stays as it is.
                jsonArray = new JSONArray(jsonString);
                // Each addElementToArray call copies the whole list built so far; for 3 addresses
                // the copies are of 0, 1 and 2 elements.
                String[] nameList={};
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    getname = jsonObject.getString("email");
                    nameList = addElementToArray(nameList, getname);
                }
                // Replaced only after the whole array parsed, just before handler is signalled to
                // read it.
                dyname = nameList;
                // 发送消息给 handler，由其更新 UI
                Message msg=new Message();
                Bundle data=new Bundle();
                msg.setData(data);
                //放入消息队列
                handler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Puts text on the system clipboard as a plain-text clip labelled text, replacing what was
     * there.
     */
    public static void copyToClipboard(Context context, String text) {
        // 创建一个ClipData对象
        ClipData clip = ClipData.newPlainText("text", text);

        // 获取系统剪贴板服务
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 将ClipData对象设置到剪贴板
        clipboard.setPrimaryClip(clip);
    }
    /**
     * Returns a new array one longer than the input with element appended; the input array is left
     * unchanged.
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

    class MyBaseAdapter extends BaseAdapter{

        @Override
        public int getCount() {

            return dyname.length;
        }

        @Override
        public Object getItem(int position) {

            return dyname[position];
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //把布局转化为单个view对象
            View view=View.inflate(Public_Email.this,R.layout.list_item, null);

            //根据当前item在列表中的位置放入对应的数据
            //找组件，findViewById必须要通过view来寻找
            TextView tv1=view.findViewById(R.id.tv1);
            // Each row shows the address, the shared time from onCreate and the same fixed image;
            // a new view is inflated on every call.
            TextView tv2=view.findViewById(R.id.tv2);
            ImageView iv1=view.findViewById(R.id.iv1);

            tv1.setText(dyname[position]);
            tv2.setText(formattedDateTime);
            iv1.setImageResource(dyimg[0]);
            return view;
        }
    }
}
