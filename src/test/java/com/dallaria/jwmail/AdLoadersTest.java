/*
 * Checks the app's banner and interstitial ad loaders under Robolectric. Each test sets the
 * "stub.ad.ecpm" system property to a placement id and a price, then opens a screen whose onCreate
 * starts both loaders. It idles the main looper so the ad answers are applied, then inspects a
 * banner container or the latest dialog. The property is cleared after every test, so one test's
 * fill setting never reaches the next.
 */
package com.dallaria.jwmail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {

    /** A plain screen: one of the app's layouts, its ads loaded the way the screens load them. */
    public static class AdScreen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so the AppCompat window setup already runs
            // with it.
            setTheme(R.style.Theme_Jwmail);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_public_email);
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);
        }
    }

    @After
    public void clearFill() {
        System.clearProperty("stub.ad.ecpm");
    }

    /** Opens the screen with the stand-in ads filling as the setting says, after they answered. */
    private static AdScreen open(String fill) {
        // Set before setup() runs onCreate, where the loaders start, so they see this test's fill
        // setting.
        System.setProperty("stub.ad.ecpm", fill);
        AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();
        // Runs the tasks posted to the main looper, so ad answers posted back to the main thread
        // are in the views before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /** Text of the placeholder ad shown inside the view, or null when it shows none. */
    private static String adText(View view) {
        // Depth-first in child order: the first TextView found wins, even one with empty text,
        // which gives "" rather than null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = adText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void qqBannerTakesAnAdAboveItsPriceFloorOnly() {
        // A price of 2001 for the placement fills the banner, while 2000 below does not, so the
        // floor is 2000 and an ad must beat it strictly.
        View above = open("YOUR_QQ_BANNER_POS_ID:2001").findViewById(R.id.banner_container_qq);
        assertEquals("GDT ad YOUR_QQ_BANNER_POS_ID", adText(above));

        ViewGroup atFloor = open("YOUR_QQ_BANNER_POS_ID:2000").findViewById(R.id.banner_container_qq);
        // At the floor nothing is added, yet the container stays visible, as the next assertion
        // pins.
        assertEquals(0, atFloor.getChildCount());
        assertEquals(View.VISIBLE, atFloor.getVisibility());
    }

    @Test
    public void douyinBannerFallsThroughTheTiersToTheOneThatFills() {
        // Only the tier ending in _30 gets a fill, so the loader must pass over the tiers that
        // don't fill before showing this one, without a toast.
        View banner = open("YOUR_DOUYIN_BANNER_CODE_ID_30:100").findViewById(R.id.banner_container);

        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Pangle ad YOUR_DOUYIN_BANNER_CODE_ID_30", adText(banner));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void qqInterstitialShowsAboveItsPriceFloor() {
        // The interstitial arrives as a dialog, so it is read from the latest dialog's decor view.
        open("9191261976395201:3001");

        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("GDT ad 9191261976395201", adText(ad.getWindow().getDecorView()));
    }
}
