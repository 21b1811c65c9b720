/*
 * Keeps one shared modal progress dialog for the app. showProgressDialog builds and shows a new
 * one titled with the app name, which ignores outside touches but closes on the back key.
 * hideProgressDialog dismisses it if it is showing.
 */
package com.dallaria.jwmail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class ProgressDialogUtils {
    /**
     * Holds the most recently shown dialog; hideProgressDialog acts only on that one.
     */
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so back and outside touches are ignored by default; the key listener
        // below brings back dismissal on back.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setIcon(R.drawable.email);
        progressDialog.show();
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 按下返回键时关闭对话框
                        progressDialog.dismiss();
                    }
                }
                // Returning false leaves the key event unconsumed, so normal key handling still
                // runs after the dismiss.
                return false;
            }
        });
    }

    public static void hideProgressDialog() {

        // The null check covers a hide before any show; isShowing avoids dismissing a dialog that
        // is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
