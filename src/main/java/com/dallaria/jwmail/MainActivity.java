package com.dallaria.jwmail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dallaria.jwmail.databinding.ActivityMainBinding;
import com.dallaria.jwmail.ui.dashboard.DashboardFragment;
import com.dallaria.jwmail.ui.enterprise.EnterpriseFragment;
import com.dallaria.jwmail.ui.home.HomeFragment;
import com.dallaria.jwmail.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the home, mailbox, account and enterprise tabs under a bottom navigation. Only
 * the tab shown is created, since each tab opens Privacy on first run and checks the login token.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private BottomNavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        if (savedInstanceState == null) {
            showTab(R.id.navigation_home);
        }
    }

    /**
     * Reached again after Privacy was agreed to or a sign-in finished: the shown tab is made anew,
     * so that it reads the consent and the login again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTab(navView.getSelectedItemId());
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_dashboard) {
            fragment = new DashboardFragment();
        } else if (itemId == R.id.navigation_notifications) {
            fragment = new NotificationsFragment();
        } else if (itemId == R.id.navigation_enterprise) {
            fragment = new EnterpriseFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commitNow();
        // The ad containers are in the tab's layout, so the banners load once it is attached.
        loadAD.loadBannerAD(this);
    }
}
