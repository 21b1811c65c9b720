package com.dallaria.jwmail;

/** Previews a mini game before it is submitted: extras "url", "name" and "Screen_Orientation". */
public class My_Mini_Game_Preview extends Mini_Game_View {
    {
        layout = R.layout.activity_my_mini_game_preview;
        web = R.id.my_mini_game_web;
        urlExtra = "url";
        nameExtra = "name";
    }
}
