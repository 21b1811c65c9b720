/*
 * Exercises three parts of the ad service kit: the dispatcher that routes remote commands by name,
 * the filter chain that strips unsuitable ads from a load result, and the label adapter of the
 * download detail screen. The first two tests initialise PpsHnAds before using the kit. The third
 * works on a bare adapter and a holder it creates directly. Ads for the filter test come from JSON
 * through a helper, so only the fields the filters read are set.
 */
package com.hihonor.mms.ads.ppskit;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.callback.filter.AdTypeMismatchFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.FilterAd;
import com.hihonor.mms.ads.ppskit.base.callback.filter.FilterChain;
import com.hihonor.mms.ads.ppskit.base.callback.filter.InstalledAppFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.ResFilterBean;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailLabelAdapter;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import com.hihonor.mms.ads.ppskit.base.widget.adapter.RecyclerAdapter;
import com.hihonor.mms.ads.ppskit.client.ServiceDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PpsKitTest {

    /** A known command reaches its executor (the ad load answers "no network"); others answer 30163. */
    @Test
    public void commandsGoToTheirExecutorAndUnknownOnesAreRefused() {
        PpsHnAds.get().init(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        RemoteCallResultCallback callback = new RemoteCallResultCallback.Default() {
            @Override
            public void onResult(String code, String msg, Bundle result) {
                codes.add(code);
            }
        };
        Bundle args = new Bundle();
        // The request content travels as a JSON string under key_content, naming slot s1 and
        // client request id r1.
        args.putString("key_content", "{\"ad_slot\":{\"slotId\":\"s1\"},\"client_request_id\":\"r1\"}");

        // 10010 reaches the ad load executor, which answers 1012 because there is no network.
        ServiceDispatcher.INSTANCE.invokeRemoteSimple("10010", args, callback);
        // 19999 has no executor. An empty command sent through the full invokeRemote form is
        // refused the same way, so both answer 30163.
        ServiceDispatcher.INSTANCE.invokeRemoteSimple("19999", args, callback);
        ServiceDispatcher.INSTANCE.invokeRemote("", args, null, callback);

        // The assertion follows the calls with no wait, so each result must be delivered before
        // its call returns.
        assertEquals(Arrays.asList("1012", "30163", "30163"), codes);
    }

    /** The loader's chain drops an ad whose app is installed and an ad of another type; the rest stays. */
    @Test
    public void filterChainDropsInstalledAppAndTypeMismatch() {
        PpsHnAds.get().init(RuntimeEnvironment.getApplication());
        // The test's own application package counts as installed, so an ad promoting it is one the
        // installed-app filter should drop.
        String installed = RuntimeEnvironment.getApplication().getPackageName();
        // a1 has the wanted type 3 but promotes the installed app, a2 has type 4, and only a3
        // passes both filters.
        List<BaseAdInfo> ads = new ArrayList<>(Arrays.asList(
                ad("a1", 3, installed), ad("a2", 4, "com.example.other"), ad("a3", 3, "com.example.other")));
        FilterChain chain = new FilterChain();
        chain.addFilter(new AdTypeMismatchFilter(3));
        chain.addFilter(new InstalledAppFilter());
        // The bean wraps the same list object, so filtering removes entries from ads itself, as
        // checked below.
        ResFilterBean bean = new ResFilterBean(ads);

        chain.filter(bean);

        assertEquals(1, ads.size());
        assertEquals("a3", ads.get(0).getAdId());
        List<String> removed = new ArrayList<>();
        for (FilterAd filterAd : bean.getResultsData()) {
            removed.add(filterAd.getAdId() + ":" + filterAd.getCode());
        }
        // Each dropped ad carries its reason: 30011 for the installed app and 30010 for the type
        // mismatch, expected in the ads' list order.
        assertEquals(Arrays.asList("a1:30011", "a2:30010"), removed);
    }

    /** A tap on a label whose holder has no position yet (or any more) is ignored, not a crash. */
    @Test
    public void tapOnLabelWithoutPositionIsIgnored() {
        // The adapter is not attached to any RecyclerView, so a holder it makes never gets an
        // adapter position.
        DetailLabelAdapter adapter = new DetailLabelAdapter();
        adapter.replaceItems(Arrays.asList("label"));
        List<String> tapped = new ArrayList<>();
        adapter.setListener(new RecyclerAdapter.EmptyItemActionListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String item) {
                tapped.add(item);
            }
        });
        // The holder is created but never bound, so its position is still unset when the click
        // arrives.
        RecyclerAdapter.ViewHolder<String> holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.honor_ads_ppskit_detail_label_item);

        holder.itemView.performClick();

        // The click must be swallowed without reaching the listener.
        assertEquals(new ArrayList<String>(), tapped);
    }

    /**
     * Builds an ad with only id, type, promotion purpose and package set; purpose is 0 for all
     * three ads, so only type and package differ.
     */
    private static BaseAdInfo ad(String id, int adType, String pkg) {
        return JsonUtil2.fromJson("{\"adId\":\"" + id + "\",\"adType\":" + adType + ",\"promotionPurpose\":0,"
                + "\"appPackage\":\"" + pkg + "\"}", BaseAdInfo.class);
    }
}
