// Stand-in for the Samsung Apps sign-in activity (com.sec.android.app.samsungapps, a system app that
// can't be had here): answers the sign-in request at once with the device's Samsung account as the
// requesting client sees it. A run installs it into Robolectric's package manager as that package.
package com.samsung.android.sso.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id is stable and differs from client to client, as the service keys it by client.
        String sub = UUID.nameUUIDFromBytes((getIntent().getStringExtra("client_id") + "/"
                + getIntent().getStringExtra("package_name")).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        setResult(RESULT_OK, new Intent().putExtra("sub", sub)
                .putExtra("preferred_username", "Samsung user " + sub.substring(0, 6)));
        finish();
    }
}
