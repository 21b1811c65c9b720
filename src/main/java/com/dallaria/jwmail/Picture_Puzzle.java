/*
 * Fetches puzzle image URLs for the signed-in user and shows them as a grid of square thumbnails;
 * tapping one opens Picture_Puzzle_Main with that URL. onCreate checks the stored credentials,
 * loads banner and interstitial ads, records the screen width and starts networkTask on a worker
 * thread. networkTask stores the URLs in the static imageUrls and messages handler, which binds an
 * ImageAdapter to the grid on the main thread. The adapter sizes each cell from width. Without
 * credentials the activity opens Login and finishes; fetch failures are only printed as a stack
 * trace.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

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

public class Picture_Puzzle extends AppCompatActivity {
    private static String unionid;//存放用户unionid
    private static String nickname;//存放用户昵称
    private static String token;//存放用户登录token
    /**
     * Screen width in pixels. onCreate sets it before networkTask starts, so it is known when
     * handler builds the adapter. Cells are width/2 on each side, e.g. 540 by 540 on a
     * 1080-pixel-wide screen.
     */
    private int width = 0;

    /**
     * Static and null until a load succeeds; handler checks it before building the grid.
     */
    private static String[] imageUrls;//存放图片链接数组

    /**
     * Created with the activity on the main thread, so the grid setup here runs where views may be
     * touched.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            msg.getData();
            if (imageUrls != null){
                //找到布局中的GridView控件
                GridView gridView = findViewById(R.id.grid_picture_puzzle);
                // 设置适配器
                ImageAdapter imageAdapter = new ImageAdapter(getApplicationContext(), imageUrls);
                gridView.setAdapter(imageAdapter);
                // 设置点击事件监听器
                gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //跳转到图片拼图页面
                        Intent puxxle = new Intent(Picture_Puzzle.this,Picture_Puzzle_Main.class);
                        // The tapped cell's URL is passed under the "Picture_Name" extra.
                        puxxle.putExtra("Picture_Name",imageUrls[position]);
                        startActivity(puxxle);
                    }
                });
            }

        }
    };

    //创建一个任务集合网络连接耗时操作
    Runnable networkTask = new Runnable(){

        @Override
        public void run() {
            // Posts the same URL-encoded credential form as the other list screens.
            String url = "https://server.example/user/function/user_get_puzzle_images/";
            String params = null;
            try {
                params = "unionid="+ URLEncoder.encode(unionid,"UTF-8")+"&nickname="+
                        URLEncoder.encode(nickname,"UTF-8")+"&token="+URLEncoder.encode(token,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            String result = null;//存放返回信息
            try {
                result = HttpUtil.sendPostRequest(url, params);
                // Replies of 28 characters or fewer are ignored: no grid and no message.
                if (result.length()>28){
                    JSONArray jsonArray = new JSONArray(result);
                    String[] imgurl = {};
                    // An empty array returns early, so handler is never messaged and the grid
                    // stays empty.
                    if (jsonArray.length() == 0){
                        return;
                    }
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Every object must have "imageurl". A missing key raises JSONException,
                        // which ends this fetch without a message.
                        String outpath = object.getString("imageurl");
                        // Each append copies the array into a new one that is one slot longer.
                        imgurl = addElementToArray(imgurl,outpath);
                    }
                    // Set before the message is sent, so handler reads the new array.
                    imageUrls = imgurl;
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            } catch (IOException | JSONException e) {
                // Network and parse failures are only printed, and the user sees an empty grid.
                e.printStackTrace();
            }
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_puzzle);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Let_Puzzle_Together));//设置自定义标题
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        //获取用户信息
        SharedPreferences preferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key becomes "", which counts as signed out below.
        unionid = preferences.getString("unionid","");
        nickname = preferences.getString("nickname","");
        token = preferences.getString("token","");
        //检查该用户是否已经登录
        if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()){
            // The first matching device check picks one device-specific banner. A device matching
            // none gets no such banner but still gets the ads loaded for every device below.
            if (SplashActivity.isHuaweiDevice()){
                //加载华为横幅广告
                loadBannerAD.loadBannerAD_huawei(Picture_Puzzle.this);
            }else if (SplashActivity.isVivo()){
                //加载vivo横幅广告
                loadBannerAD.loadBannerAD_vivo(Picture_Puzzle.this);
            }else if (SplashActivity.isHonor()){
                //加载荣耀横幅广告
                loadBannerAD.loadBannerAD_honor(Picture_Puzzle.this);
                //加载模版广告信息流
                loadBannerAD.loadExpressAD_honor(Picture_Puzzle.this);
            }
            //加载抖音横幅广告
            loadBannerAD.loadBannerAd_douyin(Picture_Puzzle.this);
            //加载Qq横幅广告
            loadBannerAD.loadBannerAD_qq(Picture_Puzzle.this);
            //加载qq插屏信息
            loadInterstitialFullAd.loadInterstitialFullAd_qq(Picture_Puzzle.this);
            //加载抖音插屏广告
            loadInterstitialFullAd.loadInterstitialFullAd_douyin(Picture_Puzzle.this);
            // This chain tests the same three SplashActivity checks in reverse order. A device
            // matching more than one check can therefore get its banner and its interstitial from
            // different branches.
            if (SplashActivity.isHonor()){
                //加载荣耀插屏广告
                loadInterstitialFullAd.loadInterstitialFullAd_honor(Picture_Puzzle.this);
            }else if (SplashActivity.isVivo()){
                //加载VIVO插屏广告
                loadInterstitialFullAd.loadInterstitialFullAd_vivo(Picture_Puzzle.this);
            }else if (SplashActivity.isHuaweiDevice()){
                //加载华为插屏广告
                loadInterstitialFullAd.loadInterstitialAd_huawei(Picture_Puzzle.this);
            }
            // getMetrics fills metrics with the display size in pixels; only the width is kept.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 获取手机屏幕的宽度
            width = metrics.widthPixels;
            // 因为需要使用到子线程所以开启子线程
            Thread thread = new Thread(networkTask);
            // The request runs on a worker thread because network calls may not run on the main
            // thread.
            thread.start();
        }else {
            Intent login = new Intent(this, Login.class);
            startActivity(login);
            // finish removes this screen, so going back from Login does not return to it.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Only calls super; nothing is released here.
        super.onDestroy();
    }

    //自定义一个方法,方便增加元素
    public static String[] addElementToArray(String[] array, String element) {
        // Returns a new array one longer with element at the end, e.g. {"a"} and "b" give
        // {"a","b"}; the input array is not changed.
        String[] newArray = new String[array.length + 1];
        System.arraycopy(array, 0, newArray, 0, array.length);
        newArray[array.length] = element;
        return newArray;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //判断是否点击了菜单返回
        if (item.getItemId() == android.R.id.home){
            // The toolbar back arrow closes the screen, and returning true stops further handling
            // of the event.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //自定义图片网格显示类
    public class ImageAdapter extends BaseAdapter {
        /**
         * The adapter's own imageUrls hides the outer static field, so the adapter keeps the array
         * it was built with.
         */
        private Context context;
        private String[] imageUrls;

        public ImageAdapter(Context c, String[] images) {
            context = c;
            imageUrls = images;
        }

        @Override
        public int getCount() {
            // The array must be non-null, which handler checks before building the adapter.
            return imageUrls.length;
        }

        @Override
        public Object getItem(int position) {
            return imageUrls[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A new ImageView is made only when the grid has no view to recycle. Reused views keep
            // their size and scale type and just get a new image.
            if (convertView == null) {
                imageView = new ImageView(context);
                // GridView children need AbsListView.LayoutParams, and using width/2 for both
                // sides makes the cells square.
                imageView.setLayoutParams(new AbsListView.LayoutParams(width/2, width/2));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView = (ImageView) convertView;
            }
            // Glide.with the activity ties the load to the activity's lifecycle, and loading into
            // a recycled view replaces that view's earlier request.
            Glide.with(Picture_Puzzle.this).load(imageUrls[position]).into(imageView);
            return imageView;
        }
    }
}
