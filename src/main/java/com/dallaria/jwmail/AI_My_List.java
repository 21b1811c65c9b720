/*
 * Lists the signed-in user's earlier AI results and lets a row's file be previewed or saved.
 * onCreate checks the identity stored in UserInfo and starts the ad loads. If a connection is
 * available, it runs networkTask on a worker thread, which posts the identity to listUrl, builds
 * three parallel arrays and then wakes handler. handler then attaches MyBaseAdapter and the row
 * click on the main thread. Subclasses fill each row through showRow, and lists of files also give
 * previewIntent and saveFolder. The default onRowClick keeps the tapped row's result in resulturl
 * and opens the sheet, whose preview, downloadphone and cancelonclick handlers act on it.
 */
package com.dallaria.jwmail;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the "my ..." lists of the AI tools (AI_My_Audio, AI_My_Doc, AI_My_Draw) do alike, in the
 * way AI_My_Video does it: the login gate, the ads, the user's earlier results fetched from the
 * backend into the list, and for a row with a file the bottom sheet of bottom_sheet_layout
 * (preview, save to the phone, cancel).
 */
public abstract class AI_My_List extends AppCompatActivity {
    /**
     * Set once by each subclass constructor: layout is the content view, and listId is the
     * ListView that gets its adapter after the fetch.
     */
    private final int layout;
    private final int listId;
    private final String title;
    private final String listUrl;
    private final String resultKey;
    /**
     * Read from UserInfo in onCreate and sent with the fetch; all three must be non-empty, or the
     * screen hands over to Login.
     */
    private String unionid, nickname, token;
    /**
     * The result of the last tapped row; it stays null until a row is tapped, and the sheet
     * handlers check that before acting.
     */
    private String resulturl;
    /**
     * Only one sheet is kept: onRowClick dismisses the previous one before building the next, and
     * onDestroy dismisses the last.
     */
    private BottomSheetDialog bottomSheetDialog;
    /** Parallel arrays: the prompt, the result (a file URL or a text) and the time of each row. */
    String[] dyname = {};
    /**
     * The three arrays start empty, not null, until networkTask replaces all of them together;
     * index i in each must describe the same row.
     */
    String[] dyresult = {};
    String[] dycreate_time = {};

    /** resultKey names the reply field that holds each row's result. */
    AI_My_List(int layout, int listId, String title, String listUrl, String resultKey) {
        // Subclasses pass constants here, for example "url" as resultKey for the file lists and
        // "content" for the text list.
        this.layout = layout;
        this.listId = listId;
        this.title = title;
        this.listUrl = listUrl;
        this.resultKey = resultKey;
    }

    /** The screen that previews the file of a row (lists of files override it). */
    Intent previewIntent(String url) {
        // The null default is left only where onRowClick is overridden (as AI_My_Doc does), so the
        // sheet whose preview handler would call this never opens.
        return null;
    }

    /** The public folder (Environment.DIRECTORY_...) that a file is saved in (lists of files override it). */
    String saveFolder() {
        // Like previewIntent, this is reached only through the sheet, so a list that replaces
        // onRowClick can keep the null default.
        return null;
    }

    /** Fills what a row shows beside its prompt (tv1) and time (tv2). */
    abstract void showRow(View row, int i);

    /** A tap on a row opens the bottom sheet over the row's file. */
    void onRowClick(int i) {
        // Stored before the sheet opens, because its handlers read the file from resulturl rather
        // than from a row index.
        resulturl = dyresult[i];
        // Dismissing the earlier sheet first keeps at most one on screen before the field points
        // at a new dialog.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
        bottomSheetDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sign-in is judged by the three stored strings. A missing key reads as the empty default,
        // which counts as signed out.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            startActivity(new Intent(this, Login.class));
            // Finishing and returning here keeps the ads and the fetch from starting for a
            // signed-out user.
            finish();
            return;
        }
        // At most one device-specific branch runs; the loaders after it run on every device.
        if (SplashActivity.isHuaweiDevice()) {
            loadBannerAD.loadBannerAD_huawei(this);
            loadInterstitialFullAd.loadInterstitialAd_huawei(this);
        } else if (SplashActivity.isVivo()) {
            loadBannerAD.loadBannerAD_vivo(this);
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(this);
        } else if (SplashActivity.isHonor()) {
            loadBannerAD.loadBannerAD_honor(this);
            loadBannerAD.loadExpressAD_honor(this);
            loadInterstitialFullAd.loadInterstitialFullAd_honor(this);
        }
        loadBannerAD.loadBannerAd_douyin(this);
        loadBannerAD.loadExpressAd_douyin(this);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(this);
        loadBannerAD.loadBannerAD_qq(this);
        loadBannerAD.loadExpressAD_qq(this);
        loadInterstitialFullAd.loadInterstitialFullAd_qq(this);
        loadBannerAD.loadExpressAD_baidu(this);
        loadInterstitialFullAd.loadInterstitialFullAd_baidu(this);
        // The fetch starts only with a connection. Otherwise the list never gets an adapter, and
        // only a toast is shown.
        if (HttpUtil.isInternetAvailable(getApplicationContext())) {
            new Thread(networkTask).start();
        } else {
            Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
        }
    }

    /** Runs on the main thread once networkTask has filled the arrays. */
    Handler handler = new Handler() {
        // The handler is built while the activity is constructed on the main thread, so this runs
        // there and may touch views. The message carries no data, because the arrays are already
        // in place.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ListView mListView = findViewById(listId);
            mListView.setAdapter(new MyBaseAdapter());
            // The ListView position maps straight to the arrays, since the adapter's item ids are
            // the positions.
            mListView.setOnItemClickListener((adapterView, view, index, l) -> onRowClick(index));
        }
    };

    /** Fetches the list: a JSON array of objects with orig_prompt, the result field and create_time. */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            // Rows are collected in locals and published only after the whole reply parses, so a
            // failure midway leaves the previous arrays in place.
            String[] arr1 = {};
            String[] arr2 = {};
            String[] arr3 = {};
            String param;
            try {
                // UTF-8 is always supported, so this catch is not expected to run.
                param = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                // For example, with resultKey "url", the reply
                // [{"orig_prompt":"cat","url":"x/a.png","create_time":"t1"}] gives dyname {"cat"},
                // dyresult {"x/a.png"} and dycreate_time {"t1"}. A missing key makes getString
                // throw, which drops the whole reply.
                JSONArray jsonarray = new JSONArray(HttpUtil.sendPostRequest(listUrl, param));
                for (int j = 0; j < jsonarray.length(); j++) {
                    JSONObject jsonObject = jsonarray.getJSONObject(j);
                    arr1 = AI_My_Video.addElementToArray(arr1, jsonObject.getString("orig_prompt"));
                    arr2 = AI_My_Video.addElementToArray(arr2, jsonObject.getString(resultKey));
                    arr3 = AI_My_Video.addElementToArray(arr3, jsonObject.getString("create_time"));
                }
                // All three arrays are assigned before sendMessage, so handleMessage on the main
                // thread sees arrays of matching length.
                dyname = arr1;
                dyresult = arr2;
                dycreate_time = arr3;
                handler.sendMessage(new Message());
            } catch (IOException | JSONException e) {
                // Toasts need the main thread, so the failure is posted with runOnUiThread; the
                // list is left as it was.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show());
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 matches the request made from downloadphone's dialog. A denial only shows
        // a toast, and a grant starts nothing, so the user taps save again.
        if (requestCode == 2 && !(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show();
        }
    }

    /** The sheet's save button: downloads the row's file into the public folder, named as in its URL. */
    public void downloadphone(View view) {
        // There is nothing to save before a row has been tapped.
        if (resulturl == null) {
            return;
        }
        // Without write permission, a non-cancelable dialog explains why. Confirm asks the system
        // with request code 2, Cancel only shows a toast, and in both cases no download starts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.Permission_Write_External_Storage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.Confirm, (dialog, id) -> ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2))
                    .setNegativeButton(R.string.Cancel, (dialog, id) ->
                            Toast.makeText(this, R.string.Permission_Granted_Notice, Toast.LENGTH_SHORT).show())
                    .create().show();
        } else {
            // The file name is the text after the last slash, so "x/y/clip.mp3" gives "clip.mp3".
            // A URL with no slash keeps its whole text, since lastIndexOf returns -1 and the
            // substring starts at 0.
            String filename = resulturl.substring(resulturl.lastIndexOf('/') + 1);
            // For example, DIRECTORY_MUSIC from AI_My_Audio places "clip.mp3" under the public
            // Music folder's path.
            String foldername = Environment.getExternalStoragePublicDirectory(saveFolder()).getPath() + "/" + filename;
            // DownloadAudioTask gets the source URL and the target path, and the toast showing
            // that path follows straight after it is started.
            new DownloadAudioTask().execute(resulturl, foldername);
            Toast.makeText(getApplicationContext(), foldername, Toast.LENGTH_SHORT).show();
        }
        // The sheet is hidden on both branches, whether or not the permission dialog appeared.
        bottomSheetDialog.hide();
    }

    /**
     * Opens the subclass's preview screen for the tapped file and hides the sheet; before any tap,
     * it does nothing.
     */
    public void preview(View view) {
        if (resulturl != null) {
            startActivity(previewIntent(resulturl));
            bottomSheetDialog.hide();
        }
    }

    /**
     * Hiding leaves the dialog object in place, and the next onRowClick dismisses and replaces it.
     */
    public void cancelonclick(View view) {
        bottomSheetDialog.hide();
    }

    @Override
    protected void onDestroy() {
        // The sheet exists only if a row was tapped. Dismissing it here keeps its window from
        // outliving the activity.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter reads the activity's arrays at call time. getCount follows dyname, so the other
     * two arrays must be at least as long.
     */
    class MyBaseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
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
            // Each call inflates a fresh list_item, so showRow never sees content left over from
            // another row.
            View row = View.inflate(AI_My_List.this, R.layout.list_item, null);
            ((TextView) row.findViewById(R.id.tv1)).setText(dyname[i]);
            ((TextView) row.findViewById(R.id.tv2)).setText(dycreate_time[i]);
            showRow(row, i);
            return row;
        }
    }
}
