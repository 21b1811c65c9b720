package com.hihonor.mms.ads.ppskit.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.android.os.UserHandleEx;
import com.hihonor.android.provider.SettingsEx;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;

import java.util.Objects;

/**
 * Query information about the screen, including the size of the screen
 */
public class ScreenUtilsForKit {
    private static final String TAG = "ScreenUtilsForKit";

    /**
     * At API level 36 and above, the navigation mode comes from a framework integer resource
     * instead of secure settings.
     */
    public static final int ANDROID_W_API_LEVEL = 36;

    /**
     * Integer resource in the "android" package, looked up by name at runtime. A lookup result of
     * 0 means it is absent, and the mode then counts as disabled.
     */
    private static final String NAV_BAR_MODE_CONFIG = "config_hnNavBarInteractionMode";

    /**
     * global setting, value = 0 means the navigation bar is shown
     */
    private static final String NAVIGATION_BAR_HIDDEN_SETTING = "navigationbar_is_min";

    /**
     * Also the fallback whenever the mode cannot be read: no context, missing resource or an
     * exception.
     */
    public static final int NAV_MODE_DISABLED = 0;

    /**
     * nav_mode is nomal three button can use
     */
    public static final int NAV_MODE_BUTTONS = 1;

    /**
     * gesture navigation
     */
    public static final int NAV_MODE_GESTURE = 2;

    /**
     * May return null. The navigation-bar methods check for that; the size methods rely on their
     * catch blocks.
     */
    private static Context getContext() {
        return StrategyControl.INSTANCE.getHostContext();
    }

    /**
     * Returns the height of the entire screen, which is equal to the height of the system status bar,
     * application window, and application title
     *
     * @return the screen height, in pixel
     */
    public static int getScreenHeight() {
        try {
            Context context = getContext();
            return context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            Logger.e(TAG, "getScreenHeight: Exception: " + e.getMessage());
            // -1 signals failure, so callers must treat a negative size as unknown rather than as
            // a height.
            return -1;
        }
    }

    /**
     * Returns the height of the entire screen ,from WindowManager
     *
     * @return the screen height, in pixel
     */
    public static int getScreenHeightByWindow() {
        try {
            Context context = getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                Logger.w(TAG, "getScreenHeightByWindow,wm is null");
                // Falls back to display metrics, which can leave out system decoration areas, so
                // this value may be smaller than getRealSize.
                return getScreenHeight();
            }
            Display display = wm.getDefaultDisplay();
            Point outSize = new Point();
            // getRealSize includes system decoration areas such as the navigation bar.
            display.getRealSize(outSize);
            // Obtain the display height
            return outSize.y;
        } catch (Exception e) {
            Logger.e(TAG, "getScreenHeightByWindow,exception:" + e.getMessage());
            return getScreenHeight();
        }
    }

    /**
     * Returns the width of the entire screen ,from WindowManager
     *
     * @return the screen width, in pixel
     */
    public static int getScreenWidthByWindow() {
        try {
            Context context = getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                Logger.w(TAG, "getScreenWidthByWindow,wm is null");
                // Same fallback as the height variant, with the same possible mismatch against
                // getRealSize.
                return getScreenWidth();
            }
            Display display = wm.getDefaultDisplay();
            Point outSize = new Point();
            display.getRealSize(outSize);
            // Obtain the current screen width
            return outSize.x;
        } catch (Exception e) {
            Logger.e(TAG, "getScreenWidthByWindow,exception: " + e.getMessage());
            return getScreenWidth();
        }
    }

    /**
     * Returns the width of the entire screen, which is equal to the width of the system status bar,
     * application window, and application title
     *
     * @return the screen width, in pixel
     */
    public static int getScreenWidth() {
        try {
            Context context = getContext();
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            Logger.e(TAG, "getScreenWidth: Exception: " + e.getMessage());
            return -1;
        }
    }

    /**
     * The status bar height
     *
     * @return Status bar height
     */
    public static int getStatusBarHeight() {
        try {
            // Stays 0 when the resource is absent. 0 means no value was found, while -1 means an
            // error.
            int result = 0;
            int resourceId =
                    StrategyControl.INSTANCE.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getContext().getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        } catch (Exception e) {
            Logger.e(TAG, "getStateBarHeight: Exception: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Check whether the current theme is dark.
     *
     * @return Whether the current theme is dark
     */
    public static boolean isDarkTheme() {
        try {
            Context context = getContext();
            // The mask keeps only the night bits, so UI_MODE_NIGHT_UNDEFINED counts as not dark.
            int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return flag == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            Logger.e(TAG, "isDarkTheme: Exception: " + e.getMessage());
            return false ;
        }
    }

    /**
     * return is Navigation Bar Mode disabled
     *
     * @return isNavigationBarMode
     */
    public static boolean isNavigationBarModeDisabled() {
        // Always uses the resource-based lookup, whatever the API level.
        return getNavigationBarModeAfterW() == NAV_MODE_DISABLED;
    }

    /**
     * return Navigation Bar Mode
     *
     * @return isNavigationBarMode
     */
    public static int getNavigationBarMode() {
        // On API 36 and above, the secure settings below are never read.
        if (Build.VERSION.SDK_INT >= ANDROID_W_API_LEVEL) {
            return getNavigationBarModeAfterW();
        }
        Context context = getContext();
        if (context == null) {
            Logger.e(TAG,"getNavigationBarMode context is null");
            return NAV_MODE_DISABLED;
        }
        int navigationMode = NAV_MODE_DISABLED;
        try {
            int gestureNavigation = SettingsEx.Secure.getIntForUser(context.getContentResolver(),
                    "secure_gesture_navigation", 0, UserHandleEx.myUserId());
            int displayIndicator = SettingsEx.Secure.getIntForUser(context.getContentResolver(),
                    "display_indicator", 0, UserHandleEx.myUserId());
            // Mapping: gesture 0 gives disabled. Gesture nonzero with indicator 1 gives gesture
            // mode. Gesture nonzero with any other indicator gives buttons, e.g. gesture=1,
            // indicator=0 gives NAV_MODE_BUTTONS.
            if (gestureNavigation==0) {
                navigationMode = NAV_MODE_DISABLED;
            } else {
                if (displayIndicator == 1) {
                    navigationMode = NAV_MODE_GESTURE;
                } else {
                    navigationMode = NAV_MODE_BUTTONS;
                }
            }
            Logger.i(TAG,"getNavigationBarMode navigationMode = %s", navigationMode);
            return navigationMode;
        } catch (Throwable e) {
            Logger.e(TAG,"getNavigationBarMode error = %s", e.getMessage());
            return navigationMode;
        }
    }

    /**
     * return Navigation Bar is show.
     *
     * @return isNavigationBarShow
     */
    public static boolean isNavigationBarShow() {
        if (Build.VERSION.SDK_INT >= ANDROID_W_API_LEVEL) {
            // On API 36 and above this is true only when the mode resource reads 0 or cannot be
            // read.
            return isNavigationBarModeDisabled();
        }
        Context context = getContext();
        if (context == null) {
            Logger.i(TAG,"isNavigationBarShow context is null");
            return false;
        }
        try {
            // getInt without a default throws SettingNotFoundException when the key is unset, and
            // that path returns false.
            int globalInt = Settings.Global.getInt(context.getContentResolver(),
                    NAVIGATION_BAR_HIDDEN_SETTING);
            Logger.i(TAG,"isNavigationBarShow globalInt = %s", globalInt);
            return globalInt == 0;
        } catch (Exception e) {
            Logger.e(TAG,"isNavigationBarShow message = %s", e.getMessage());
            return false;
        }
    }

    /**
     * The Navigation Bar height of INPUT view
     *
     * @return Navigation bar height
     */
    public static int getNavigationBarHeight(View view) {
        // Below API 36 the view is ignored and the dimen resource value is returned instead.
        if (Build.VERSION.SDK_INT < ANDROID_W_API_LEVEL) {
            Logger.e(TAG,"getNavigationBarHeight androidW not support");
            return getNavigationBarHeight();
        }
        if (Objects.isNull(view)) {
            Logger.e(TAG,"getNavigationBarHeight input view is null");
            return -1;
        }
        int result = 0;
        // Always true at this point, since R (30) is below 36.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // getRootWindowInsets returns null for a detached view. The resulting
                // NullPointerException lands in the catch and gives -1.
                Insets insets = view.getRootWindowInsets().getInsets(WindowInsets.Type.navigationBars());
                // The bar sits on one edge, so edges are tried bottom, left, then right. In
                // landscape, insets with right=126 and the rest 0 yield 126.
                result = insets.bottom;
                if (result == 0) {
                    result = insets.left;
                    if (result == 0) {
                        result = insets.right;
                        if (result == 0) {
                            result = 0;
                        }
                    }
                }
                Logger.i(TAG,"getNavigationBarHeight input view Insets = " + insets);
            } catch (Exception e) {
                Logger.e(TAG,"getNavigationBarHeight input view: Exception: " + e.getMessage());
                return -1;
            }
        }
        return result;
    }

    /**
     * getNavigationBarHeight
     *
     * @return the navigation bar height, in pixel
     */
    public static int getNavigationBarHeight() {
        int result = 0;
        try {
            int resourceId = StrategyControl.INSTANCE
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 for a missing resource, which leaves the result at 0.
            if (resourceId > 0) {
                result = getContext().getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        } catch (Exception e) {
            Logger.e(TAG,"getNavigationBarHeight: Exception: " + e.getMessage());
            return -1;
        }
    }

    /**
     * get NavigationBarMode for android apiLevel >= 36
     *
     * @return mode ,interger value
     */
    public static int getNavigationBarModeAfterW() {
        Context context = getContext();
        if (context == null) {
            Logger.e(TAG,"getNavigationBarModeAfterW context is null");
            return NAV_MODE_DISABLED;
        }
        int mode = NAV_MODE_DISABLED;
        int resId = 0;
        try {
            resId = StrategyControl.INSTANCE
                    .getIdentifier(NAV_BAR_MODE_CONFIG, "integer", "android");
            Logger.i(TAG,"getNavigationBarModeAfterW resId = %s", resId);
            // 0 means the resource does not exist on this build.
            if (resId == 0) {
                return NAV_MODE_DISABLED;
            }
            // Returned as is, so a value outside 0 to 2 reaches callers unchanged.
            mode = context.getResources().getInteger(resId);
            return mode;
        } catch (Exception e) {
            Logger.e(TAG,"getNavigationBarModeAfterW message = %s", e.getMessage());
            return NAV_MODE_DISABLED;
        }
    }
}
