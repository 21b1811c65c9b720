package com.hihonor.mms.ads.ppskit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The kit's plain full-screen pages (reward, interstitial, data-traffic tip, permission list): a
 * text and one button; Back or the button closes the page. Subclasses say what the text is and
 * what showing and closing do.
 */
public abstract class AdScreen extends Activity {
    protected TextView textView;

    /**
     * Starts the page from the kit's context, as a new task when that isn't an activity.
     */
    protected static void launch(Class<? extends Activity> page) {
        Context context = PpsHnAds.get().getContext();
        Intent intent = new Intent(context, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        textView = new TextView(this);
        textView.setText(getText());
        Button button = new Button(this);
        button.setText(getButtonText());
        button.setOnClickListener(v -> onButton());
        root.addView(textView);
        root.addView(button);
        setContentView(root);
        onShown();
    }

    protected abstract CharSequence getText();

    protected CharSequence getButtonText() {
        return getString(android.R.string.ok);
    }

    protected void onShown() {
    }

    protected void onButton() {
        finish();
    }
}
