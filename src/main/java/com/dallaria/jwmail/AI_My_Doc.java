package com.dallaria.jwmail;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The user's earlier AI writing replies (Doc_Edit): prompt, time and reply per row; a tap copies
 * the reply to the clipboard, as Doc_Edit does with a new one.
 */
public class AI_My_Doc extends AI_My_List {

    public AI_My_Doc() {
        super(R.layout.activity_ai_my_doc, R.id.list_ai_my_doc, "我的文档",
                "https://service.example/user/function/user_tencent_ai_mydoc_list/", "content");
    }

    @Override
    void showRow(View row, int i) {
        ((TextView) row.findViewById(R.id.tv3)).setText(dyresult[i]);
    }

    @Override
    void onRowClick(int i) {
        Doc_Edit.copyToClipboard(getApplicationContext(), dyresult[i]);
        Toast.makeText(getApplicationContext(), R.string.Copy_Success, Toast.LENGTH_SHORT).show();
    }
}
