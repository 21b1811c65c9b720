/*
 * Lists the signed-in user's mini programs from the server and lets the user open a released one
 * or submit an unreleased one for release. onCreate reads the stored credentials and starts
 * networkTask on a worker thread. networkTask posts the credentials, splits the JSON reply into
 * parallel arrays indexed by list row, then messages handler to bind the list on the main thread.
 * Tapping a row copies that row's values into static fields, and confirming the dialog starts
 * submitTask on a new thread, whose reply reaches submitHandler as a toast. Both tasks report
 * caught IO and JSON failures through postError, so submitHandler shows every error.
 */
package com.dallaria.jwmail;

import android.content.DialogInterface;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My_Mini_Program_Release extends AppCompatActivity {
    ListView mListView;
    /**
     * Static, so every instance of this activity shares them. onCreate sets all three before
     * networkTask starts, and both tasks URL-encode them into their POST bodies.
     */
    private static String unionid;//存放用户unionid
    private static String nickname;//存放用户昵称
    private static String token;//存放用户登录token
    /**
     * The dy arrays are parallel: index i of each one describes list row i. They start empty, so
     * getCount returns 0 until a load fills them.
     */
    String[] dyname = {};//存放栏目名称
    String[] dydirector = {};//存放栏目说明
    String[] dyface_pic_path = {};//存放栏目图标链接地址
    String[] dyurl = {};//存放栏目访问链接
    String[] dyrelease = {};//存放栏目发布状态
    /**
     * Holds the raw isrelease value per row, which the click handler compares with "1". dyrelease
     * holds the combined text that the row displays.
     */
    String[] dyisrelease = {};//存放栏目是否已经发布的状态
    String[] dycreate_time = {};//存放栏目创建时间
    String[] dyrelease_time = {};//存放栏目发布时间

    /**
     * The row click writes these on the main thread, and submitTask reads them on its worker
     * thread. release only picks which branch the click takes.
     */
    private static String name;//存放所选栏目名称(发布or管理)
    private static String introduce;//存放所选栏目说明(发布or管理)
    private static String iconurl;//存放所选栏目图标链接(发布or管理)
    private static String prourl;//存放所选栏目访问链接(发布or管理)
    private static String release;//存放所选栏目是否已发布(发布or管理)

    /**
     * Created while the activity is constructed, so it handles messages on the main thread, where
     * toasts can be shown. It maps the "submit" code to a toast: "1" shows the success and
     * wait-for-review text, "2" the do-not-submit-again text, and any other code, including the
     * "-1" from postError, shows the "messages" text as sent.
     */
    Handler submitHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String messages = bundle.getString("messages");
            String submit = bundle.getString("submit");
            // For example, a reply of [{"messages":"x","submit":"2"}] shows the repeat-submit
            // toast, and "x" is never shown.
            if (submit.equals("1")){
                Toast.makeText(My_Mini_Program_Release.this,getString(R.string.Submit_Successfully)+","+getString(R.string.Please_Wait_Review),Toast.LENGTH_SHORT).show();
            }else if (submit.equals("2")){
                Toast.makeText(My_Mini_Program_Release.this,R.string.Please_Not_Submit_Repeatedly,Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(My_Mini_Program_Release.this,messages,Toast.LENGTH_SHORT).show();
            }
        }
    };

    // Reports a failed submit or list load through submitHandler as "-1" with the network message.
    private void postError() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("messages",getString(R.string.Network_Unable_Connect));
        bundle.putString("submit","-1");
        message.setData(bundle);
        submitHandler.sendMessage(message);
    }

    /**
     * Runs on a new thread each time the dialog's confirm button is pressed. It reads the
     * credentials and the fields set by the last row click.
     */
    Runnable submitTask = new Runnable() {
        @Override
        public void run() {
            String url = "https://server.example/user/function/user_set_my_mini_program_release/";
            String params = null;
            try {
                // Each value is encoded so that characters such as & or = cannot split the form
                // body; a name "a&b c" is sent as "a%26b+c".
                params = "unionid="+URLEncoder.encode(unionid,"UTF-8")+"&nickname="+
                        URLEncoder.encode(nickname,"UTF-8")+"&token="+URLEncoder.encode(token,"UTF-8")+"&name="+
                        URLEncoder.encode(name,"UTF-8")+"&introduce="+URLEncoder.encode(introduce,"UTF-8")+
                        "&iconurl="+URLEncoder.encode(iconurl,"UTF-8")+"&url="+URLEncoder.encode(prourl,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new RuntimeException(e);
            }
            // The connectivity check runs after the request is built from the row tapped, so a tap
            // during the check can't change it. On failure it reports "-1" with the network message
            // and skips the POST.
            if (!HttpUtil.isWebsiteExists("https://server.example/user/function/user_set_my_mini_program_release/")){
                postError();
                return;
            }
            String result = null;//存放返回信息
            try {
                // An IOException from the request, or a reply that is not a JSON array, goes to
                // the catch below.
                result = HttpUtil.sendPostRequest(url, params);
                JSONArray jsonArray = new JSONArray(result);
                String messages = "";
                String submit = "";
                // Only the last object's values survive the loop: for
                // [{"submit":"1",...},{"submit":"2",...}] the toast is the repeat-submit one. An
                // empty array leaves both values as "", which falls to submitHandler's last branch
                // and shows an empty toast.
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    messages = object.getString("messages");
                    submit = object.getString("submit");
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("messages",messages);
                bundle.putString("submit",submit);
                message.setData(bundle);
                // The result goes through submitHandler because this code runs off the main
                // thread.
                submitHandler.sendMessage(message);
            } catch (IOException | JSONException e) {
                postError();
            }
        }
    };

    /**
     * Runs after each successful load. It builds a fresh adapter over the dy arrays as they are at
     * that moment, then attaches the click listener.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            msg.getData();//获取数据包
            //找到用于展示list集合的listView控件
            mListView = findViewById(R.id.list_my_mini_program_release);
            //为listView设置数据适配器
            MyBaseAdapter adapter = new MyBaseAdapter();
            mListView.setAdapter(adapter);
            //为listView增加点击监听事件
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes the same parallel arrays the adapter draws from, so the copied
                    // values match the tapped row.
                    name = dyname[i];
                    introduce = dydirector[i];
                    prourl = dyurl[i];
                    iconurl = dyface_pic_path[i];
                    release = dyisrelease[i];
                    // A row whose status is "1" opens its page in Mini_Program_View with the url
                    // and name extras. Any other status asks whether to submit the row.
                    if (release.equals("1")){
                        //跳转到webview查看结果
                        Intent web = new Intent(My_Mini_Program_Release.this,Mini_Program_View.class);
                        web.putExtra("url",prourl);
                        web.putExtra("name",name);
                        startActivity(web);
                    }else {
                        //弹出对话框,问是否提交发布
                        AlertDialog.Builder builder = new AlertDialog.Builder(My_Mini_Program_Release.this);
                        // setCancelable(false) means only the two buttons close the dialog, not
                        // the back key or a tap outside it.
                        builder.setMessage(dyname[i]+"还没有发布,是否提交发布?")
                                .setCancelable(false)
                                .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        //提交发布
                                        Thread thread = new Thread(submitTask);
                                        thread.start();
                                    }
                                })
                                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                    // The empty listener is enough, because AlertDialog closes
                                    // itself when any of its buttons is pressed.
                                    public void onClick(DialogInterface dialog, int id) {
                                        //按取消按钮后关闭对话框
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
        }
    };

    //创建一个任务集合网络连接耗时操作
    Runnable networkTask = new Runnable(){

        // Fetches the user's mini programs on the worker thread started by onCreate and, on
        // success, hands the list to handler.
        @Override
        public void run() {
            String url = "https://server.example/user/function/user_get_my_mini_program_release/";
            String params = null;
            try {
                params = "unionid="+URLEncoder.encode(unionid,"UTF-8")+"&nickname="+
                        URLEncoder.encode(nickname,"UTF-8")+"&token="+URLEncoder.encode(token,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            String result = null;//存放返回信息
            try {
                result = HttpUtil.sendPostRequest(url, params);
                // Replies of 28 characters or fewer are dropped with no toast and no change to the
                // list.
                if (result.length()>28){
                    JSONArray jsonArray = new JSONArray(result);
                    // Rows are collected into locals and assigned to the fields only after the
                    // loop. A JSONException part-way therefore leaves dyname and the other six
                    // replaced fields unchanged.
                    String[] dname = {};
                    String[] dintroduce = {};
                    String[] dpath = {};
                    String[] doutpath = {};
                    String[] disrelease = {};
                    String[] dcreaterelease = {};
                    String[] driserelease = {};
                    // An empty array returns without a message, so the list keeps what it already
                    // showed.
                    if (jsonArray.length() == 0){
                        return;
                    }
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Each object must carry all seven keys. A missing one makes getString
                        // throw JSONException, which goes to postError.
                        String name = object.getString("name");
                        String introduce = object.getString("introduce");
                        String iconurl = object.getString("iconurl");
                        String puburl = object.getString("url");
                        String isrelease = object.getString("isrelease");
                        String create_time = object.getString("create_time");
                        String release_time = object.getString("release_time");
                        // addElementToArray returns a new array one slot longer, so each append
                        // copies the whole array built so far.
                        dname = addElementToArray(dname,name);
                        dintroduce = addElementToArray(dintroduce,introduce);
                        dpath = addElementToArray(dpath,iconurl);
                        doutpath = addElementToArray(doutpath,puburl);
                        dcreaterelease = addElementToArray(dcreaterelease,create_time);
                        driserelease = addElementToArray(driserelease,release_time);
                        // Builds the row's third line. For example, isrelease "0" gives the
                        // Release_Status text, ":0", two spaces, the Create_Time text, ":" and the
                        // create time.
                        disrelease = addElementToArray(disrelease,getString(R.string.Release_Status)+":"+isrelease+"  "+
                                getString(R.string.Create_Time)+":"+create_time);
                        dyisrelease = addElementToArray(dyisrelease,isrelease);
                    }
                    dyname = dname;
                    dydirector = dintroduce;
                    dyface_pic_path = dpath;
                    dyurl = doutpath;
                    dyrelease = disrelease;
                    dycreate_time = dcreaterelease;
                    dyrelease_time = driserelease;
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    // The bundle is empty; the message only tells handler that the fields are
                    // ready.
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            } catch (IOException | JSONException e) {
                postError();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_program_release);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.Release_Mini_Program);// 设置自定义标题
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        //获取用户信息
        SharedPreferences preferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key defaults to "", which the check below treats as signed out.
        unionid = preferences.getString("unionid","");
        nickname = preferences.getString("nickname","");
        token = preferences.getString("token","");
        //检查该用户是否已经登录
        if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()){
            // The load starts only when all three values are non-empty.
            Thread thread = new Thread(networkTask);
            thread.start();
        }else {
            Intent login = new Intent(this, Login.class);
            startActivity(login);
            // finish removes this screen, so going back from Login does not return to it.
            finish();
        }

    }

    //自定义一个方法,方便增加元素
    public static String[] addElementToArray(String[] array, String element) {
        // Returns a new array one element longer with element at the end and leaves the input
        // unchanged, so {"a"} plus "b" gives {"a","b"}. A null array throws NullPointerException
        // at array.length; a null element is stored as is.
        String[] newArray = new String[array.length + 1];
        System.arraycopy(array, 0, newArray, 0, array.length);
        newArray[array.length] = element;
        return newArray;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //判断是否点击了菜单返回
        if (item.getItemId() == android.R.id.home){
            ProgressDialogUtils.hideProgressDialog();//隐藏进度条
            // The toolbar back arrow closes the screen, and returning true stops further handling
            // of the event.
            finish();
            return true;
        }
        // All other menu items are left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    // 数据适配器
    class MyBaseAdapter extends BaseAdapter {

        /**
         * Reads the dy fields on every call, so it reflects whichever arrays networkTask last
         * assigned.
         */
        @Override
        public int getCount() {
            // 返回每个条目数量
            return dyname.length;
        }

        @Override
        public Object getItem(int position) {
            // 返回对应条目的名称
            return dyname[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 展示条目里的内容，即返回的 View
            View view = View.inflate(My_Mini_Program_Release.this,R.layout.list_item,null);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            TextView tv3 = view.findViewById(R.id.tv3);
            ImageView iv1 = view.findViewById(R.id.iv1);
            tv1.setText(dyname[position]);
            tv2.setText(dydirector[position]);
            // tv3 shows the combined status and create-time text built in networkTask.
            tv3.setText(dyrelease[position]);
            // Glide loads the icon only when the path contains "http" somewhere. Otherwise iv1
            // keeps whatever the row layout gives it.
            if (dyface_pic_path[position].indexOf("http")!=-1){
                Glide.with(My_Mini_Program_Release.this).load(dyface_pic_path[position]).into(iv1);
            }
            return view;
        }
    }
}
