/*
 * Static helpers that bind the reward pages' views to the ad, each one filling one view or one
 * group of views. A view that takes text gets it through setText, which hides the view when the ad
 * lacks that text. Every click binding ends in bindClick, which, on a click, puts the touch data
 * into the ad's container and has it report the click before the listener hears of it.
 * adjustLayout sizes a view by a page-width column grid, and setupWindow makes the page's window
 * full screen and transparent.
 */
package com.hihonor.mms.ads.ppskit.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.PlayStats;
import com.hihonor.mms.ads.ppskit.base.callback.AdListener;
import com.hihonor.mms.ads.ppskit.base.net.glide.GlideLoadBuild;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.DownloadChecker;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer;
import com.hihonor.mms.ads.ppskit.base.widget.download.HnDownloadButton;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds the reward pages' views to the ad: texts from what the ad carries (a view whose text the
 * ad lacks is hidden), its image, the download button, and the clicks. A click puts the last
 * touch (points, times, pressures, view size) into the ad's container, reports it as the ad's
 * click and tells the listener. The boolean each binder takes is the style flag of the calling
 * page; these views have one style.
 */
public final class RewardViewBinder {
    /**
     * One grid: columns used, margin dp, gutter dp, total columns, all decimal digits.
     */
    private static final Pattern GRID = Pattern.compile("c(\\d+)m(\\d+)g(\\d+)t(\\d+)");
    /**
     * A page at least 600dp wide takes the second grid, and one at least 840dp wide takes the
     * third.
     */
    private static final int[] GRID_BREAKPOINTS_DP = {600, 840};

    private RewardViewBinder() {
    }

    /**
     * The brand view of the reward styles: the ad's brand.
     */
    public static void bindTouchAction(View view, BaseAd ad, AdContainer container, Point down, Point up,
            AdListener listener, boolean flag, PointF pressure, PlayStats stats) {
        // Shows the ad's brand, not its title, then binds the click with type 0.
        setText(view, brand(ad));
        bindClick(view, container, 0, down, up, listener, pressure, stats);
    }

    public static void bindTouchAction(View view, BaseAd ad, AdContainer container, int clickType, Point down,
            Point up, AdListener listener, PointF pressure, PlayStats stats) {
        // Binds only the click, with the caller's click type; the view's content is left as it is.
        bindClick(view, container, clickType, down, up, listener, pressure, stats);
    }

    public static void bindTouchAction(Context context, ImageView view, BaseAd ad, AdContainer container,
            Point down, Point up, AdListener listener, PointF pressure, PlayStats stats) {
        // Loads the ad's image into the view before binding the click.
        loadImage(context, view, ad);
        bindClick(view, container, 0, down, up, listener, pressure, stats);
    }

    public static void bindTouchAction(TextView view, BaseAd ad, boolean flag, AdContainer container,
            Point down, Point up, AdListener listener, PointF pressure, PlayStats stats) {
        // The text view keeps its text; only the click is bound.
        bindClick(view, container, 0, down, up, listener, pressure, stats);
    }

    public static void bindImage(Activity activity, ImageView view, BaseAd ad, AdContainer container,
            Point down, Point up, AdListener listener, PointF pressure, PlayStats stats) {
        bindTouchAction(activity, view, ad, container, down, up, listener, pressure, stats);
    }

    public static void bindClickArea(View view, BaseAd ad, AdContainer container, int clickType, Point down,
            Point up, AdListener listener, PointF pressure, PlayStats stats) {
        bindTouchAction(view, ad, container, clickType, down, up, listener, pressure, stats);
    }

    public static void bindTitle(TextView view, BaseAd ad, boolean flag, AdContainer container, Point down,
            Point up, AdListener listener, PointF pressure, PlayStats stats) {
        // Routes to the brand binder, so the title view shows the ad's brand.
        bindTouchAction(view, ad, container, down, up, listener, flag, pressure, stats);
    }

    public static void bindBrand(TextView view, BaseAd ad, AdContainer container, Point down, Point up,
            AdListener listener, boolean flag, PointF pressure, PlayStats stats) {
        bindTouchAction(view, ad, container, down, up, listener, flag, pressure, stats);
    }

    public static void bindTitle(View root, BaseAd ad, boolean flag) {
        // Without a click, the title view likewise shows the brand.
        setText(find(root, R.id.honor_ads_reward_title), brand(ad));
    }

    public static void bindCompanyName(View root, BaseAd ad) {
        setText(find(root, R.id.honor_ads_reward_company_name), brand(ad));
    }

    public static void bindDescription(View root, BaseAd ad, boolean flag) {
        // The description is the ad's target tips.
        setText(find(root, R.id.honor_ads_reward_description), ad.getTargetTips());
    }

    public static void bindVersion(View root, BaseAd ad, boolean flag) {
        setText(find(root, R.id.honor_ads_reward_version), ad.getAppVersion());
    }

    public static void bindSource(View root, BaseAd ad, boolean flag) {
        // The source shown is the app's package name.
        setText(find(root, R.id.honor_ads_reward_source), ad.getAppPackage());
    }

    /**
     * The ad's label ("Ad").
     */
    public static void bindAdInfo(View root, BaseAd ad, boolean flag) {
        View view = find(root, R.id.honor_ads_reward_ad_info);
        // A page without the label view leaves it alone, because setText ignores null.
        setText(view, view == null ? null : view.getResources().getString(R.string.ads_ad_flag));
    }

    public static void bindLogo(View root, BaseAd ad, boolean flag) {
        View view = find(root, R.id.honor_ads_reward_logo);
        // Any other view under this id stays as it is.
        if (view instanceof ImageView) {
            loadImage(view.getContext(), (ImageView) view, ad);
        }
    }

    /**
     * The download button: shown for an app download ad, following its download.
     */
    public static void bindDownload(View root, BaseAd ad, boolean flag) {
        View view = find(root, R.id.honor_ads_reward_download);
        if (!(view instanceof HnDownloadButton)) {
            return;
        }
        // A non-download ad hides the button; only a download ad has the ad bound to the button.
        boolean download = DownloadChecker.isDownloadAd(ad);
        view.setVisibility(download ? View.VISIBLE : View.GONE);
        if (download) {
            ((HnDownloadButton) view).setBaseAd(ad, 0);
        }
    }

    public static void bindDownloadState(View root, BaseAd ad) {
        // The download state is the download binding with the flag false.
        bindDownload(root, ad, false);
    }

    /**
     * The download's progress shows on the download button.
     */
    public static void bindProgress(View root, BaseAd ad, boolean flag) {
        bindDownload(root, ad, flag);
    }

    /**
     * The download button's text while no download runs: the ad's action tip.
     */
    public static void bindActionButton(View root, BaseAd ad, boolean flag) {
        View view = find(root, R.id.honor_ads_reward_download);
        // Empty tips keep the button's own idle text.
        if (view instanceof HnDownloadButton && !TextUtils.isEmpty(ad.getActionTips())) {
            ((HnDownloadButton) view).setIdleText(ad.getActionTips());
        }
    }

    /**
     * A full-screen window without its own background.
     */
    public static void setupWindow(Window window) {
        if (window != null) {
            // Transparent, so the page's own layout draws the background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Sets the view's width on the page's column grid. The spec names one grid per page width
     * (under 600dp, under 840dp, wider), each as cXmYgZtT: X columns of T, Y dp margins, Z dp gutters.
     */
    public static void adjustLayout(Activity activity, String spec, int width, int height, View view) {
        // Nothing to size without a view or a known width.
        if (view == null || width <= 0) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // The grids are separated by "-", narrowest first.
        String[] grids = spec.split("-");
        int index = 0;
        // The index never passes the last grid given, so a spec with one grid uses it at every
        // width. Example: a width of 1200px at density 2 is 600dp, which reaches the 600
        // breakpoint but not the 840 one, so grids[1] is used.
        while (index < GRID_BREAKPOINTS_DP.length && index < grids.length - 1
                && width / density >= GRID_BREAKPOINTS_DP[index]) {
            index++;
        }
        Matcher matcher = GRID.matcher(grids[index]);
        // A grid that does not match, an empty spec included, leaves the view's width as it was.
        if (!matcher.matches()) {
            return;
        }
        int columns = Integer.parseInt(matcher.group(1));
        float margin = Integer.parseInt(matcher.group(2)) * density;
        float gutter = Integer.parseInt(matcher.group(3)) * density;
        int total = Integer.parseInt(matcher.group(4));
        // The width of one column after both margins and the gutters between all columns. With
        // grids[1] "c6m24g12t8" at density 2, the margin is 48px, the gutter 24px and the total 8
        // columns, so one column is (1200 - 96 - 7*24)/8 = 117.
        float column = (width - 2 * margin - (total - 1) * gutter) / total;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Spans the used columns and the gutters between them: 6*117 + 5*24 = 822px.
            params.width = Math.round(columns * column + (columns - 1) * gutter);
            view.setLayoutParams(params);
        }
    }

    private static void bindClick(View view, AdContainer container, int clickType, Point down, Point up,
            AdListener listener, PointF pressure, PlayStats stats) {
        // Replaces any earlier click listener. Its values are read when the view is clicked, so
        // the touch last recorded into these objects counts.
        view.setOnClickListener(v -> {
            if (container != null) {
                // When a container is set, stats and pressure must not be null. The show time is
                // passed as the down time and the click time as the up time.
                container.setDownTime(stats.getShowTime());
                container.setUpTime(stats.getClickTime());
                // The clicked view's size at the moment of the click.
                container.setMeasureWeight(v.getWidth());
                container.setMeasureHeight(v.getHeight());
                container.setTouchInfo(down, up, clickType, pressure.y, pressure.x, 0, 0);
                // The container reports the click before the listener hears of it; with no
                // container, only the listener is told.
                container.click();
            }
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    private static void loadImage(Context context, ImageView view, BaseAd ad) {
        List<Img> images = ad.getImages();
        // The first image; an ad with no images falls back to its video's cover.
        String url = images == null || images.isEmpty() ? null : images.get(0).getImgUrl();
        if (url == null && ad.getVideo() != null) {
            url = ad.getVideo().getCoverUrl();
        }
        // The URL can still be null when the ad has neither an image nor a video.
        new GlideLoadBuild.Builder().setContext(context).setNeedReport(false).setUrl(url)
                .setBaseEventBean(EventReportFactory.createDefault())
                .setDefaultDrawableColorId(R.color.honor_ads_magic_card_bg)
                .setImageView(view).build().loadImage();
    }

    private static String brand(BaseAd ad) {
        // Null without ad info, which hides a text view bound to it.
        return ad.getAdInfo() == null ? null : ad.getAdInfo().getBrand();
    }

    private static View find(View root, int id) {
        // A missing root gives null, which the binders skip.
        return root == null ? null : root.findViewById(id);
    }

    private static void setText(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            // Empty or null text hides the view, and text shows it again, so rebinding can bring
            // back a hidden view.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
