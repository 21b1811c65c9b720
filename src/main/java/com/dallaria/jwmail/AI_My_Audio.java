package com.dallaria.jwmail;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

/**
 * The user's earlier text-to-speech results (Audio_Conver): prompt and time per row; a row's sheet
 * plays the audio in Video_Preview or saves it to the phone's Music folder.
 */
public class AI_My_Audio extends AI_My_List {

    public AI_My_Audio() {
        super(R.layout.activity_ai_my_audio, R.id.list_ai_my_audio, "我的语音",
                "https://service.example/user/function/user_tencent_ai_myaudio_list/", "url");
    }

    @Override
    Intent previewIntent(String url) {
        return new Intent(this, Video_Preview.class).putExtra("videoUrl", url);
    }

    @Override
    String saveFolder() {
        return Environment.DIRECTORY_MUSIC;
    }

    @Override
    void showRow(View row, int i) {
    }
}
