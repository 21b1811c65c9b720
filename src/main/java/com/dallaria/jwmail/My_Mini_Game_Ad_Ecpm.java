/*
 * Opens a screen that only shows the ad-earnings layout, with no further logic of its own.
 */
package com.dallaria.jwmail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class My_Mini_Game_Ad_Ecpm extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mini_game_ad_ecpm);
    }
}
