package com.dallaria.jwmail;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Plays a mini game: the page at extra "Game_Url", titled "Game_Name", in the orientation that
 * "Screen_Orientation" names ("LANDSCAPE"; anything else is portrait).
 */
public class Mini_Game_View extends Mini_Program_View {
    {
        layout = R.layout.activity_mini_game_view;
        web = R.id.mini_game_web;
        urlExtra = "Game_Url";
        nameExtra = "Game_Name";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation("LANDSCAPE".equals(getIntent().getStringExtra("Screen_Orientation"))
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }
}
