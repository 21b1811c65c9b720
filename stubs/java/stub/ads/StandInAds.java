// Stand-in helper shared by the vendor ad SDK stand-ins (Pangle/CSJ, GDT, Baidu, vivo, OPPO, HMS
// Ads): the one fill setting, the placeholder view an ad shows, and the full-screen ad window.
package stub.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInAds {

    /**
     * The one stand-in setting. Unset: no slot fills. A plain number ("2500") fills every slot at
     * that eCPM; "slot:eCPM" entries, comma separated, fill only the named slots
     * ("968108296:2500,2000" fills slot 968108296 at 2500 and every other slot at 2000).
     */
    public static final String PROPERTY = "stub.ad.ecpm";

    private StandInAds() {
    }

    /** The eCPM a load of this slot fills at, or null when it doesn't fill. */
    public static Integer ecpm(String slot) {
        String setting = System.getProperty(PROPERTY);
        if (setting == null) {
            return null;
        }
        Integer any = null;
        for (String entry : setting.split(",")) {
            entry = entry.trim();
            int colon = entry.lastIndexOf(':');
            if (colon < 0) {
                if (!entry.isEmpty()) {
                    any = Integer.valueOf(entry);
                }
            } else if (entry.substring(0, colon).equals(slot)) {
                return Integer.valueOf(entry.substring(colon + 1).trim());
            }
        }
        return any;
    }

    /** SDK callbacks arrive later on the main thread, as the vendors deliver them. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The ad itself: a plain view naming the vendor and the slot. */
    public static TextView placeholder(Context context, String vendor, String slot) {
        TextView view = new TextView(context);
        view.setText(vendor + " ad " + slot);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Shows a full-screen ad (interstitial, full-screen or reward video) as a window holding its
     * placeholder. onShow runs once it is up; onClose once the user closed it (tap or back).
     */
    public static Dialog show(Context context, String vendor, String slot, final Runnable onShow,
                              final Runnable onClose) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = placeholder(context, vendor, slot);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        post(onShow);
        return dialog;
    }
}
