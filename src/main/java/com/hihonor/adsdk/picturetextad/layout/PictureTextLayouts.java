/*
 * Maps an ad's template id to a pair of Android layout resources, one for ordinary ads and one for
 * download ads, and picks between them per ad. The static block fills the shared map once at class
 * load through registerLayout, so lookups see the full table. getLayoutId reads the ad's template
 * id, looks up its pair and lets the pair choose by whether AdUtils treats the ad as a download
 * ad. When no pair matches, it sends an event report carrying the template id and returns -1
 * instead of throwing.
 */
package com.hihonor.adsdk.picturetextad.layout;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.util.AdUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.picturetextad.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 图文广告。
 */
public final class PictureTextLayouts {

    /**
     * 模版标识。
     */
    private static final String TEMPLATE_ID_01 = "";

    private static final String TEMPLATE_ID_02 = "";

    private static final String TEMPLATE_ID_03 = "";

    private static final String TEMPLATE_ID_04 = "";

    private static final String TEMPLATE_ID_05 = "";

    private static final String TEMPLATE_ID_06 = "";

    private static final String TEMPLATE_ID_07 = "";

    private static final String TEMPLATE_ID_08 = "";

    private static final String TEMPLATE_ID_09 = "";

    private static final String TEMPLATE_ID_10 = "";

    private static final String TEMPLATE_ID_11 = "";

    private static final String TEMPLATE_ID_12 = "";

    private static final String TEMPLATE_ID_13 = "";

    private static final String TEMPLATE_ID_14 = "";

    private static final String TEMPLATE_ID_15 = "";

    private static final String TEMPLATE_ID_16 = "";

    private static final String TEMPLATE_ID_17 = "";

    private static final String TEMPLATE_ID_18 = "";

    private static final String TEMPLATE_ID_19 = "";

    private static final String TEMPLATE_ID_20 = "";

    /**
     * 图文布局映射表，模版为key，布局为value
     */
    private static final Map<String, LayoutPair> TEMPLATE_LAYOUTS = new HashMap<>(32);

    /**
     * Private constructor, since everything here is static and no instance is ever needed.
     */
    private PictureTextLayouts() {}

    static {
        // Java runs this static block before the first call into the class, so every registration
        // is in place before getLayoutId can read the map. The map's initial capacity of 32 with
        // the default 0.75 load factor gives a resize threshold of 24, above the 19 entries added
        // here.
        registerLayout("", R.layout.honor_ads_picture_text_big_001, R.layout.honor_ads_picture_text_big_001_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_002, R.layout.honor_ads_picture_text_big_002_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_003, R.layout.honor_ads_picture_text_big_003_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_004, R.layout.honor_ads_picture_text_big_004_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_005, R.layout.honor_ads_picture_text_big_005_download);
        registerLayout("", R.layout.honor_ads_picture_text_small_001, R.layout.honor_ads_picture_text_small_001_download);
        registerLayout("", R.layout.honor_ads_picture_text_small_002, R.layout.honor_ads_picture_text_small_002_download);
        registerLayout("", R.layout.honor_ads_picture_text_three_001, R.layout.honor_ads_picture_text_three_001_download);
        registerLayout("", R.layout.honor_ads_picture_text_three_002, R.layout.honor_ads_picture_text_three_002_download);
        registerLayout("", R.layout.honor_ads_picture_text_three_003, R.layout.honor_ads_picture_text_three_003_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_001, R.layout.honor_ads_picture_text_big_001_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_002, R.layout.honor_ads_picture_text_big_002_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_003, R.layout.honor_ads_picture_text_big_003_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_004, R.layout.honor_ads_picture_text_big_004_download);
        registerLayout("", R.layout.honor_ads_picture_text_big_005, R.layout.honor_ads_picture_text_big_005_download);
        registerLayout("", R.layout.honor_ads_picture_text_video_vertical_001, R.layout.honor_ads_picture_text_video_vertical_001_download);
        registerLayout("", R.layout.honor_ads_picture_text_video_vertical_002, R.layout.honor_ads_picture_text_video_vertical_002_download);
        registerLayout("", R.layout.honor_ads_picture_text_video_vertical_003, R.layout.honor_ads_picture_text_video_vertical_003_download);
        registerLayout("", R.layout.honor_ads_picture_text_app_001, R.layout.honor_ads_picture_text_app_001_download);
    }

    /**
     * 注册图文布局。
     *
     * @param templateId 模版标识。
     * @param layoutId 布局。
     * @param downloadLayoutId 下载广告布局。
     */
    private static void registerLayout(String templateId, int layoutId, int downloadLayoutId) {
        // Each call stores a fresh LayoutPair under the id, and put keeps the latest pair for a
        // given key.
        TEMPLATE_LAYOUTS.put(templateId, new LayoutPair(layoutId, downloadLayoutId));
    }

    /**
     * Builds an event map with the template id under "msg" plus a fixed numeric code, attaches the
     * ad's info and starts the report. LinkedHashMap keeps the entries in insertion order. The
     * caller has already rejected a null ad.
     */
    private static void reportMissingTemplate(BaseAd baseAd) {
        LinkedHashMap<String, String> feedbackData = new LinkedHashMap<>();
        // String concatenation turns a null template id into the text "null" rather than failing.
        feedbackData.put("msg", "" + baseAd.getTemplateId());
        feedbackData.put("", String.valueOf(30144));
        AdsTransationService.getInstance().createEventReportBuilder("").setEventMap(feedbackData).setAd(baseAd.getAdInfo()).build().start();
    }

    /**
     * Returns null when nothing is stored for the id.
     */
    private static LayoutPair getLayoutPair(String templateId) {
        return TEMPLATE_LAYOUTS.get(templateId);
    }

    /**
     * 获取布局id。
     *
     * @return 布局id，未找到时为-1。
     */
    public static int getLayoutId(BaseAd baseAd) {
        // A null ad yields -1 with no report, since there is no template id or ad info to send.
        if (baseAd == null) {
            return -1;
        }
        String templateId = baseAd.getTemplateId();
        Logger.info("", "" + templateId);
        LayoutPair pair = getLayoutPair(templateId);
        // An unregistered template is reported once per call and mapped to -1, so callers must
        // treat -1 as "no layout" and not inflate it.
        if (pair == null) {
            reportMissingTemplate(baseAd);
            return -1;
        }
        // For a registered template, a download ad gets the _download variant of the layout, while
        // any other ad gets the plain one.
        return pair.resolveLayout(baseAd);
    }

    /**
     * 模版对应的布局。
     */
    private static class LayoutPair {
        /**
         * 布局id。
         */
        private final int layoutId;

        /**
         * 下载广告布局id。
         */
        private final int downloadLayoutId;

        /**
         * 创建。
         *
         * @param layoutId 布局id。
         * @param downloadLayoutId 下载广告布局id。
         */
        public LayoutPair(int layoutId, int downloadLayoutId) {
            this.layoutId = layoutId;
            this.downloadLayoutId = downloadLayoutId;
        }

        /**
         * 获取布局id。
         *
         * @param baseAd 广告数据。
         * @return 布局id。
         */
        int resolveLayout(BaseAd baseAd) {
            // The same template can therefore resolve to two layouts depending on the ad itself.
            return AdUtils.isDownloadAd(baseAd) ? downloadLayoutId : layoutId;
        }
    }
}
