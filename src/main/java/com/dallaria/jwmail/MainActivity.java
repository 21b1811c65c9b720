package com.dallaria.jwmail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallaria.jwmail.databinding.ActivityMainBinding;
import com.dallaria.jwmail.ui.dashboard.DashboardFragment;
import com.dallaria.jwmail.ui.enterprise.EnterpriseFragment;
import com.dallaria.jwmail.ui.home.HomeFragment;
import com.dallaria.jwmail.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the home, mailbox, account and enterprise tabs under a bottom navigation. A tab
 * is created when first shown, since each tab opens Privacy on first run and checks the login
 * token; then it stays attached and is only hidden, so a check or an ad answer that arrives after
 * a tab switch still finds its activity and containers.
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
        // The ad containers are in the tab's layout, so the banners load once its view is made.
        // The loaders look their containers up in the whole screen, hidden tabs included: the new
        // view goes first so that they find its own.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment tab,
                                              @NonNull View view, Bundle state) {
                ViewGroup host = findViewById(R.id.nav_host_fragment);
                if (view.getParent() == host && view.findViewById(R.id.banner_container) != null) {
                    host.removeView(view);
                    host.addView(view, 0);
                    loadAD.loadBannerAD(MainActivity.this);
                }
            }
        }, false);
        if (savedInstanceState == null) {
            showTab(R.id.navigation_home);
        }
    }

    /**
     * Reached again after Privacy was agreed to or a sign-in finished: each tab's view is made anew
     * (the shown one now, the others when next shown), so that it reads the consent and the login
     * again. A detached tab keeps its activity for a reply still on its way.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs()) {
            transaction.detach(tab);
        }
        transaction.commitNow();
        showTab(navView.getSelectedItemId());
    }

    private void showTab(int itemId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment tab : tabs()) {
            transaction.hide(tab);
        }
        Fragment fragment = manager.findFragmentByTag("tab" + itemId);
        if (fragment == null) {
            transaction.add(R.id.nav_host_fragment, newTab(itemId), "tab" + itemId);
        } else {
            transaction.attach(fragment).show(fragment);
        }
        transaction.commitNow();
    }

    /** The tab fragments made so far (tagged "tab" and their item id). */
    private List<Fragment> tabs() {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith("tab")) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    private static Fragment newTab(int itemId) {
        if (itemId == R.id.navigation_dashboard) {
            return new DashboardFragment();
        } else if (itemId == R.id.navigation_notifications) {
            return new NotificationsFragment();
        } else if (itemId == R.id.navigation_enterprise) {
            return new EnterpriseFragment();
        }
        return new HomeFragment();
    }
}
