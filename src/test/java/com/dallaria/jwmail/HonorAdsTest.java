/*
 * Robolectric tests of the Honor ad path on a device set up as a Honor phone, from the app's
 * loaders down to the ad server inside BackendServer. Setup signs a user in, sets the device
 * through deviceOf, starts the Honor kit and runs SplashActivity. Each test chooses which slots
 * fill, and at what price, through the stub.ad.ecpm property, written as comma-separated
 * slot:price pairs. The kit's pages are found in the application's queue of started intents by
 * started and built by show. server.honorAds.tracks records the impression and click lines that
 * the tests wait for.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.clickRow;
import static com.dallaria.jwmail.ScreenHelpers.deviceOf;
import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.viewOf;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.widget.RoundImageView;
import com.hihonor.mms.ads.ppskit.base.widget.web.AdWebActivity;
import com.hihonor.mms.ads.ppskit.interstitial.InterstitialActivity;
import com.hihonor.mms.ads.ppskit.reward.RewardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Honor ads on a Honor device: the app's loaders, the SDK client, the in-process kit and the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HonorAdsTest {

    /**
     * Initialized when each test instance is created; JUnit makes one instance per test, so each
     * test gets its own server.
     */
    private final BackendServer server = new BackendServer();
    private final Application app = RuntimeEnvironment.getApplication();

    /** A signed-in user on an online Honor device whose app started as on launch (the SDK starts there). */
    @Before
    public void startOnHonor() throws Exception {
        startSignedIn(server, "u-honor", "Tester");
        // The device setup must come before the splash screen runs, since the comment below places
        // the SDK start there.
        deviceOf("HONOR");
        // Each test is a new process for the in-process kit: its pages start from this application.
        PpsHnAds.get().init(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("jwmail.server");
        // Clears the slot prices that the tests set.
        System.clearProperty("stub.ad.ecpm");
    }

    private Honor_RewardAd tapRewardRow(int row) {
        Honor_RewardAd screen = Robolectric.buildActivity(Honor_RewardAd.class).setup().get();
        clickRow(screen.findViewById(R.id.list_honor_rewared_ad), row);
        return screen;
    }

    /** The activity the app or the kit started last of the given class. */
    private Intent started(Class<?> page) throws InterruptedException {
        // A one-element array lets the lambda store its result, since a lambda cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Drains the whole queue on every poll and keeps the last match; intents of other
            // classes are consumed and cannot be found by a later call.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent().getClassName().equals(page.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The kit's page that was started last, shown. */
    private <T extends Activity> ActivityController<T> show(Class<T> page) throws InterruptedException {
        // The page is built with its start intent, so the extras the kit put there reach it.
        return Robolectric.buildActivity(page, started(page)).setup();
    }

    /** The reward video plays to its end (its player's completion), then the play-finish card and the page close. */
    private void playToTheEndAndClose(ActivityController<RewardActivity> page) {
        // Calls the VideoView's completion listener directly with a null player, as happens when
        // the video ends.
        shadowOf(viewOf(page.get().getWindow().getDecorView(), VideoView.class)).getOnCompletionListener().onCompletion(null);
        // The close control on the dialog that follows playback.
        ShadowDialog.getLatestDialog().findViewById(com.hihonor.mms.ads.ppskit.R.id.honor_ads_reward_close_dialog).performClick();
        // Runs the page's teardown; tests wait for the credit toast only after this.
        page.pause().stop().destroy();
    }

    @Test
    public void rewardPageShowsTheAdAndPlayedToItsEndCreditsTheCoins() throws Exception {
        // Gives HONOR_SLOT_ID_02, the slot behind reward row 1, a price of 500, for which the
        // toasts expect 140000 coins.
        System.setProperty("stub.ad.ecpm", "HONOR_SLOT_ID_02:500");
        tapRewardRow(1);
        // The pre-play toast with the coin amount shows before the page opens.
        waitForToast("看完视频将获得140000金币");

        ActivityController<RewardActivity> page = show(RewardActivity.class);
        TextView title = page.get().findViewById(com.hihonor.mms.ads.ppskit.R.id.honor_ads_reward_title);
        // The title names the slot, confirming that row 1 loaded HONOR_SLOT_ID_02.
        assertEquals("Advertiser HONOR_SLOT_ID_02", title.getText().toString());
        title.performClick();
        // Each track line begins with its kind; a tap on the title records a click on the server.
        waitFor(() -> server.honorAds.tracks.stream().anyMatch(track -> track.startsWith("click ")));
        playToTheEndAndClose(page);

        waitForToast("You got 140000 Gold Coin");
        // The impression line is sent too, and the test waits for it after the credit.
        waitFor(() -> server.honorAds.tracks.stream().anyMatch(track -> track.startsWith("impression ")));
    }

    /** loadRewardAd's form: the ad's own price is credited, and the reward brings an interstitial. */
    @Test
    public void rewardLoaderCreditsTheEcpmAndFollowsWithAnInterstitial() throws Exception {
        // Two slots at 3500 each; the second id is also the interstitial slot in the banner test
        // below.
        System.setProperty("stub.ad.ecpm", "1884499986364366848:3500,1826140842253221888:3500");
        Activity screen = Robolectric.buildActivity(Honor_RewardAd.class).setup().get();
        // initAD is called before the load, in the same order as the app's loader methods.
        loadRewardAd.initAD(screen);
        loadRewardAd.loadRewardAd_honor(screen);
        waitForToast("Watch the whole video to get 3500 Gold Coin");

        playToTheEndAndClose(show(RewardActivity.class));

        waitForToast("You got 3500 Gold Coin");
        // started waits until an InterstitialActivity intent appears, so this line asserts that
        // the interstitial followed the reward.
        started(InterstitialActivity.class);
    }

    @Test
    public void bannerFeedAndInterstitialShowOnAScreenThatLoadsThem() throws Exception {
        // Banner, feed (express) and interstitial slots are all priced, so all three fill on
        // Public_Email.
        System.setProperty("stub.ad.ecpm", "YOUR_HONOR_BANNER_SLOT_ID:2500,YOUR_HONOR_EXPRESS_SLOT_ID:2500,1826140842253221888:3500");
        Public_Email screen = Robolectric.buildActivity(Public_Email.class).setup().get();

        // The interstitial shows the ad server's picture through the picture template.
        ImageView template = viewOf(show(InterstitialActivity.class).get().getWindow().getDecorView(), RoundImageView.class);
        ViewGroup banner = screen.findViewById(R.id.banner_container_honor);
        ViewGroup feed = screen.findViewById(R.id.express_container_honor);
        // Each ad view shows the ad server's picture; the feed ad's impression reaches the server.
        waitFor(() -> picture(banner) != null && picture(feed) != null && template.getDrawable() instanceof BitmapDrawable);
        waitFor(() -> server.honorAds.tracks.stream().anyMatch(track -> track.startsWith("impression ")));
        // A tap on the interstitial is its click.
        ((View) template.getParent()).performClick();
        waitFor(() -> server.honorAds.tracks.stream().anyMatch(track -> track.startsWith("click ")));
    }

    /** Public_Email's Honor banner (only that slot fills) once it shows the ad's picture. */
    private ViewGroup shownBanner() throws InterruptedException {
        // Only the banner slot has a price, so only the banner fills.
        System.setProperty("stub.ad.ecpm", "YOUR_HONOR_BANNER_SLOT_ID:2500");
        ViewGroup banner = Robolectric.buildActivity(Public_Email.class).setup().get().findViewById(R.id.banner_container_honor);
        waitFor(() -> picture(banner) != null);
        return banner;
    }

    @Test
    public void tapOnABannerRecordsItsClickAndOpensItsLandingPage() throws Exception {
        ViewGroup banner = shownBanner();

        // Child 0 of the container is the ad view.
        banner.getChildAt(0).performClick();

        waitFor(() -> server.honorAds.tracks.stream().anyMatch(track -> track.startsWith("click ")));
        WebView web = viewOf(show(AdWebActivity.class).get().getWindow().getDecorView(), WebView.class);
        // The landing page opens in the kit's web page, at a URL ending in .html.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(".html"));
    }

    @Test
    public void dislikeReasonRemovesTheBanner() throws Exception {
        ViewGroup banner = shownBanner();

        ((ViewGroup) banner.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView reasons = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        // The reason rows are laid out after the popup opens, so the test waits for them.
        waitFor(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();

        // Choosing a reason empties the container and hides it.
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * Returns the drawable of the ad view's first child when it is an ImageView, and null
     * otherwise. An empty container also gives null, because getChildAt(0) returns null and the
     * instanceof check fails.
     */
    private static Drawable picture(ViewGroup container) {
        View ad = container.getChildAt(0);
        return ad instanceof ViewGroup && ((ViewGroup) ad).getChildAt(0) instanceof ImageView
                ? ((ImageView) ((ViewGroup) ad).getChildAt(0)).getDrawable() : null;
    }

    @Test
    public void rewardSlotWithoutFillSaysTheVideoFailed() throws Exception {
        // No price is set for row 0's slot, so it gets no fill.
        tapRewardRow(0);

        waitForToast("The video failed to load. Please try again later.");
        // After the failure, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
