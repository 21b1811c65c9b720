package com.dallaria.jwmail;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The user's earlier AI drawings (Image_Edit): prompt, time and thumbnail per row; a row's sheet
 * opens the picture in Image_Preview or saves it to the phone's Pictures folder.
 */
public class AI_My_Draw extends AI_My_List {

    public AI_My_Draw() {
        super(R.layout.activity_ai_my_draw, R.id.list_ai_my_draw, "我的图片",
                "https://service.example/user/function/user_tencent_ai_mydraw_list/", "url");
    }

    @Override
    Intent previewIntent(String url) {
        return new Intent(this, Image_Preview.class).putExtra("imageUrl", url);
    }

    @Override
    String saveFolder() {
        return Environment.DIRECTORY_PICTURES;
    }

    @Override
    void showRow(View row, int i) {
        Glide.with(this).load(Uri.parse(dyresult[i])).into((ImageView) row.findViewById(R.id.iv1));
    }
}
