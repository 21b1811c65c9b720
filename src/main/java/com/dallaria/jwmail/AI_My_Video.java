/*
 * Shows the signed-in user's generated videos in a list and lets the user preview or download one.
 * onCreate reads the unionid, nickname and token from the UserInfo preferences and sends the user
 * to Login if any of them is empty. Otherwise it loads ads and starts networkTask on a worker
 * thread. networkTask posts the credentials, parses the reply into three parallel arrays and
 * signals handler, which builds the list on the main thread. Tapping a row stores that row's URL
 * in videourl and opens a bottom sheet, and preview, downloadphone and cancelonclick act on that
 * URL and sheet.
 */
package com.dallaria.jwmail;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AI_My_Video extends AppCompatActivity {
    /**
     * Static, so networkTask reads on its worker thread the values onCreate last stored, and every
     * instance of this activity shares them.
     */
    private static String unionid,nickname,token;
    /**
     * URL of the row last tapped. It is null until a row is tapped, and preview and downloadphone
     * do nothing while it is null. Being static, it keeps its value across instances of this
     * activity.
     */
    private static String videourl;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Parallel arrays filled by networkTask: index i of dyname, dydirector and dycreate_time
     * describes one video as its prompt, URL and creation time. They start empty rather than null.
     */
    String[] dyname = {};
    String[] dydirector = {};
    String[] dycreate_time = {};
    ListView mListView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_my_video);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("我的视频");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo",MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // An empty credential means no signed-in user, so Login opens and this screen ends; the
        // return skips ad loading and the request.
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
            Intent intent = new Intent(AI_My_Video.this,Login.class);
            startActivity(intent);
            AI_My_Video.this.finish();
            return;
        }
        // Only the first device check that matches loads its own ad units; the ad loaders after
        // this chain run on every device.
        if(SplashActivity.isHuaweiDevice()){
            loadBannerAD.loadBannerAD_huawei(this);
            loadInterstitialFullAd.loadInterstitialAd_huawei(AI_My_Video.this);
        }else if(SplashActivity.isVivo()){
            loadBannerAD.loadBannerAD_vivo(this);
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(AI_My_Video.this);
        }else if(SplashActivity.isHonor()){
            loadBannerAD.loadBannerAD_honor(this);
            loadBannerAD.loadExpressAD_honor(this);
            loadInterstitialFullAd.loadInterstitialFullAd_honor(AI_My_Video.this);
        }
        //抖音广告
        loadBannerAD.loadBannerAd_douyin(AI_My_Video.this);
        loadBannerAD.loadExpressAd_douyin(AI_My_Video.this);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(AI_My_Video.this);
        loadBannerAD.loadBannerAD_qq(AI_My_Video.this);
        loadBannerAD.loadExpressAD_qq(AI_My_Video.this);
        loadInterstitialFullAd.loadInterstitialFullAd_qq(AI_My_Video.this);
        loadBannerAD.loadExpressAD_baidu(AI_My_Video.this);
        loadInterstitialFullAd.loadInterstitialFullAd_baidu(AI_My_Video.this);
        // The list depends on this request, so without a connection only a notice is shown and the
        // list is never built.
        if(HttpUtil.isInternetAvailable(getApplicationContext())) {
            new Thread(networkTask).start();
        }else {
            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Runs on the main thread after networkTask has swapped in the new arrays. It is the only
     * place the list gets its adapter and click listener, so the list stays empty until a reply
     * has been parsed. The message is only a signal; its Bundle carries nothing.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            mListView = (ListView) findViewById(R.id.list_ai_my_video);
            MyBaseAdapter baseAdapter = new MyBaseAdapter();
            mListView.setAdapter(baseAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                    // The adapter shows rows in array order, so the row index maps straight into
                    // dydirector, which holds the video URLs.
                    videourl = dydirector[index];
                    // Closing the old sheet before making a new one keeps at most one sheet open,
                    // and the field always names the newest sheet, which preview, downloadphone
                    // and cancelonclick hide.
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                    bottomSheetDialog = new BottomSheetDialog(AI_My_Video.this);
                    bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
                    bottomSheetDialog.show();
                }
            });
        }
    };
    /**
     * Runs on a worker thread because sendPostRequest blocks. It builds a form body from the
     * stored credentials and reads the reply as a JSON array. Each element is appended to local
     * arrays, and the shared fields are replaced only after the whole array parses, so a failure
     * part-way leaves the earlier list data in place.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String outprompt = "";
            String output = "";
            String output_time = "";
            String[] arr1 = {};
            String[] arr2 = {};
            String[] arr3 = {};
            String param = "";
            try {
                // URL-encoding keeps characters such as & or = in a value from splitting the form
                // fields. UTF-8 is a charset every Java platform must support, so the catch is not
                // expected to run.
                param = "unionid=" + URLEncoder.encode(unionid,"UTF-8")+ "&nickname=" + URLEncoder.encode(nickname,"UTF-8")+ "&token=" +URLEncoder.encode(token,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                String s = HttpUtil.sendPostRequest("https://service.example/user/function/user_tencent_ai_myvideo_list/", param);
                // Expects a JSON array of objects with orig_prompt, url and create_time. A missing
                // key makes getString throw, and the catch shows an error notice.
                JSONArray jsonarray = new JSONArray(s);

                // Each pass grows all three arrays by one, so they keep equal lengths in reply
                // order. For example, a reply of two objects leaves each array with length 2.
                for (int j = 0; j < jsonarray.length(); j++) {
                    JSONObject jsonObject = jsonarray.getJSONObject(j);
                    outprompt = jsonObject.getString("orig_prompt");
                    output = jsonObject.getString("url");
                    output_time = jsonObject.getString("create_time");
                    arr1 = addElementToArray(arr1, outprompt);
                    arr2 = addElementToArray(arr2, output);
                    arr3 = addElementToArray(arr3, output_time);
                }
                // 输出最终结果
                dyname = arr1;
                dydirector = arr2;
                dycreate_time = arr3;
                // An empty message is enough, because handler reads the fields directly.
                Message msg = new Message();
                Bundle b = new Bundle();
                msg.setData(b);
                handler.sendMessage(msg);
            } catch (IOException | JSONException e) {
                // A network or parse failure shows the no-network notice, and runOnUiThread moves
                // that Toast from this worker thread to the main thread.
                AI_My_Video.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    /**
     * Returns a new array one longer than array, with element in the last slot, and leaves the
     * input unchanged. For example, {"a"} with "b" gives {"a","b"}, and an empty array gives a
     * one-element array.
     */
    public static String[] addElementToArray(String[] array,String element) {
        // 创建新的数组，长度比原数组多1
        String[] newArray = new String[array.length + 1];
        // 复制原数组到新数组中
        System.arraycopy(array,0, newArray,0, array.length);
        // 将新元素添加到数组末尾
        newArray[array.length] = element;
        // 返回新的数组
        return newArray;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 2, which downloadphone uses, is handled. A denial shows a notice, and
        // nothing here restarts the download after a grant.
        switch (requestCode) {
            case 2:
                // 如果请求被取消，那么结果数组将是空的
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    //提示用户需要开启权限
                    Toast.makeText(this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Without write permission, this shows a dialog that explains the need and asks for the
     * permission on Confirm. With permission, it saves the video in the public Pictures directory
     * under the URL's last path segment. For example, a URL ending in /v/abc.mp4 gives
     * Pictures/abc.mp4. DownloadAudioTask receives the URL and that target path. The sheet is
     * hidden on both paths.
     */
    public void downloadphone(View view) throws MalformedURLException {
        if(videourl != null) {
            // On this path nothing is downloaded; after the permission is granted, the download
            // needs another tap.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.Permission_Write_External_Storage)
                            .setCancelable(false)
                            .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                // The request code 2 must match the case in
                                // onRequestPermissionsResult.
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    //申请权限
                                    ActivityCompat.requestPermissions(AI_My_Video.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            2);
                                }
                            })
                            .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    Toast.makeText(AI_My_Video.this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();

            }else{
                String dy_audio_url = videourl;
                // When the URL has no slash, lastIndexOf returns -1, and startIndex + 1 then makes
                // the whole URL the file name.
                int startIndex = dy_audio_url.lastIndexOf('/');
                //获取文件名
                String filename = dy_audio_url.substring(startIndex + 1);
                String foldername = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + filename;
                DownloadAudioTask downloadTask = new DownloadAudioTask();
                downloadTask.execute(videourl,foldername);
                // The toast shows the full target path as soon as execute returns.
                Toast.makeText(getApplicationContext(),foldername, Toast.LENGTH_SHORT).show();
            }
            bottomSheetDialog.hide();
        }
    }
    /**
     * Opens Video_Preview with the selected URL in an extra named videoUrl, then hides the sheet.
     */
    public void preview(View view){
        if(videourl != null) {
            Intent intent = new Intent(AI_My_Video.this, Video_Preview.class);
            intent.putExtra("videoUrl", videourl);
            startActivity(intent);
            bottomSheetDialog.hide();
        }
    }
    /**
     * Hides rather than dismisses the sheet; the next row tap or onDestroy dismisses it.
     */
    public void cancelonclick(View view){
        bottomSheetDialog.hide();
    }
    @Override
    protected void onDestroy() {
        // Dismissing here keeps the sheet from outliving the activity's window.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //went for the up button in the ActionBar
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds each row from the three arrays at the same index: the prompt, the creation time, and
     * a bitmap loaded from the video URL. A new list_item is inflated on every call.
     */
    class MyBaseAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // dyname sets the row count; the other two arrays are built with it and have the same
            // length.
            return dyname.length;
        }

        @Override
        public Object getItem(int i) {
            return dyname[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = View.inflate(AI_My_Video.this, R.layout.list_item, null);
            TextView tv1 = (TextView)view1.findViewById(R.id.tv1);
            TextView tv2 = (TextView)view1.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView)view1.findViewById(R.id.iv1);
            tv1.setText(dyname[i]);
            tv2.setText(dycreate_time[i]);
            // Glide decodes a bitmap from the video URL, and the target puts it on this row's
            // ImageView once it is ready.
            Glide.with(AI_My_Video.this).asBitmap().load(Uri.parse(dydirector[i])).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    iv1.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // 加载被清除时的回调
                }
            });
            return view1;
        }
    }
}
