/*
 * Displays one image whose URL the launching intent passes in the "imageUrl" extra, loading it
 * into the layout's ImageView with Glide and closing when the toolbar's up arrow is pressed.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

public class Image_Preview extends AppCompatActivity {

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("预览图片");
        // 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageView = findViewById(R.id.image_view);


        Intent intent = getIntent();
        // getStringExtra gives null when the caller did not put this extra.
        String imageUrl = intent.getStringExtra("imageUrl");

        Glide.with(this).load(imageUrl).into(imageView);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Up arrow finishes the activity; any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 判断左上角图标的id
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
