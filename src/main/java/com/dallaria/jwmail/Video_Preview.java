/*
 * Plays the video at the URL passed in the starting Intent's "videoUrl" extra, with standard media
 * controls, under a toolbar whose up arrow closes the screen. The source is set first, then the
 * controller is attached, then playback starts.
 */
package com.dallaria.jwmail;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Video_Preview extends AppCompatActivity {

    private VideoView videoView;
    private MediaController VideomediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);

        // 获取并设置Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 设置标题
        getSupportActionBar().setTitle("预览视频");

        // 显示返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        videoView = findViewById(R.id.video_view);
        // The caller has to supply the video address in the "videoUrl" extra.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        videoView.setVideoURI(Uri.parse(videoUrl));

        VideomediaController = new MediaController(this);
        VideomediaController.setAnchorView(videoView);
        VideomediaController.setMediaPlayer(videoView);
        videoView.setMediaController(VideomediaController);
        videoView.start(); // 开始播放
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理返回按钮的点击事件
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
