// Stand-in for the Honor ad server that the in-process ads kit (com.hihonor.mms.ads.ppskit) calls at
// its base URL (the kit's resources; the setting jwmail.server points it here). It answers the
// kit's init with the media and each ad request with ads built from the request (its slot id, ad
// type and count), and records the ads' tracking calls and the kit's conversion reports. Whether a
// slot fills, and at what eCPM, comes from the ad stand-ins' one setting stub.ad.ecpm
// (stub.ads.StandInAds): unset, no slot fills and the request is answered with no ads. An ad's
// picture is a PNG, its landing page an HTML page naming the slot and a reward video an animated
// GIF, plain files this server serves. Registered
// on BackendServer, on the same port.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.ads.StandInAds;

public final class HonorAdServer {

    /** The kit's ad request paths (single, batch, clone apps, search, batch search, app list). */
    static final String[] AD_PATHS = {"/api/ad-media/v2/sdk/ads", "/api/ad-media/v1/sdk/batch/ads",
            "/api/ad-media/v2/sdk/ads-cloneapps", "/api/ad-media/v2/sdk/search/ads",
            "/api/ad-media/v1/sdk/batch/search/ads", "/api/ad-media/v1/sdk/ext/app-list"};
    static final String TRACK_PATH = "/api/ad-tracking/v1/track";
    static final String CONVERSION_PATH = "/api/ad-tracking/v1/adsKit-conversion";
    /** Promotion purpose of the ads: a web page (0 would be an app download, which needs the app market). */
    static final int WEB_PAGE = 1;
    /** Ad type of the reward video, the one kind answered with a video. */
    static final int REWARD = 4;

    private BackendServer server;
    /** Every tracking call received, as "event adId", or the path of a conversion report. */
    public final List<String> tracks = new CopyOnWriteArrayList<>();

    public void register(BackendServer server) {
        this.server = server;
        server.onJson("/api/ad-media/v1/sdk/init", (query, body) -> init(new JSONObject(body)));
        for (String path : AD_PATHS) {
            server.onJson(path, (query, body) -> ads(new JSONObject(body)));
        }
        server.onJson(TRACK_PATH, (query, body) -> {
            Map<String, String> form = BackendServer.parseForm(query == null ? "" : query);
            return track(form.get("event") + " " + form.get("ad"));
        });
        server.onJson(CONVERSION_PATH, (query, body) -> track(CONVERSION_PATH));
    }

    private static String ok(Object data) throws Exception {
        return new JSONObject().put("code", "0").put("message", "success").put("data", data).toString();
    }

    /** The media is the app id the kit sent; its init stays valid for 30 minutes. */
    private String init(JSONObject request) throws Exception {
        JSONObject media = request.optJSONObject("media");
        String appId = media == null ? "" : media.optString("appId");
        return ok(new JSONObject().put("media", new JSONObject().put("mediaId", appId).put("expire", 30))
                .put("adUnitInfos", new JSONArray()));
    }

    /** As many ads as asked for, of the type asked for, when the slot fills; else none. */
    private String ads(JSONObject request) throws Exception {
        String slotId = request.optString("slotId");
        int adType = request.optInt("adType");
        String requestId = UUID.randomUUID().toString();
        JSONArray list = new JSONArray();
        Integer ecpm = StandInAds.ecpm(slotId);
        for (int i = 0; ecpm != null && i < Math.max(request.optInt("adCount"), 1); i++) {
            list.put(ad(slotId, adType, requestId, ecpm));
        }
        return ok(new JSONObject().put("requestId", requestId).put("adUnitId", slotId)
                .put("responseTimeMillis", System.currentTimeMillis()).put("list", list));
    }

    private JSONObject ad(String slotId, int adType, String requestId, int ecpm) throws Exception {
        String adId = UUID.randomUUID().toString();
        String picture = server.file("/honor-ads/" + adId + ".png", AiCalls.png(640, 320, slotId.hashCode() & 0xffffff));
        String landingPage = server.file("/honor-ads/" + adId + ".html",
                ("<!DOCTYPE html><html><body><h1>" + slotId + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        JSONObject ad = new JSONObject().put("adId", adId).put("adUnitId", slotId).put("adRequestId", requestId)
                .put("adType", adType).put("promotionPurpose", WEB_PAGE).put("price", ecpm)
                .put("brand", "Advertiser " + slotId)
                .put("landingPageUrl", landingPage)
                .put("imgUrls", new JSONArray().put(picture))
                .put("images", new JSONArray().put(new JSONObject().put("imgUrl", picture).put("imgWidth", 640)
                        .put("imgHeight", 320)))
                .put("trackUrl", new JSONObject()
                        .put("impressions", new JSONArray().put(server.url(TRACK_PATH + "?event=impression&ad=" + adId)))
                        .put("clicks", new JSONArray().put(server.url(TRACK_PATH + "?event=click&ad=" + adId))));
        if (adType == REWARD) {
            String video = server.file("/honor-ads/" + adId + ".gif", AiCalls.gif(360, 640, new String[]{slotId}));
            ad.put("materialFormat", 1).put("video", new JSONObject().put("videoUrl", video).put("coverUrl", picture)
                    .put("videoWidth", 360).put("videoHeight", 640).put("videoDuration", 1));
        }
        return ad;
    }

    private String track(String event) throws Exception {
        tracks.add(event);
        return ok(new JSONObject());
    }
}
