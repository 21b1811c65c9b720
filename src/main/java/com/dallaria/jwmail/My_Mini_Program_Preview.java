package com.dallaria.jwmail;

/** Previews a mini program before it is submitted: extras "url" and "name", as Mini_Program_View. */
public class My_Mini_Program_Preview extends Mini_Program_View {
    {
        layout = R.layout.activity_my_mini_program_preview;
        web = R.id.my_mini_program_web;
    }
}
