package com.dallaria.jwmail;

import android.os.Bundle;

/** The app's own mini programs, listed and opened as Mini_Program lists and opens all of them. */
public class Mini_Program_Demo extends Mini_Program {
    {
        listUrl = "https://mail.example/user/function/user_get_mini_program_demo/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.JianWen_Mini_Program);
    }
}
