// Part of the backend stand-in (see BackendServer): the open platform's calls. Each account has
// its mini programs and mini games, keyed by name: a submit creates or edits one ("0", not
// released), a release request puts it up for review ("2"), and the reviewer releases it ("1"),
// after which it shows in the public list. Nothing in the app reviews: test code calls review().
// Each account's ad slot ids are made on its first ask; its ad income is what the ad networks
// report, which only test code does here. The stand-in also serves what the replies point at:
// the app's own mini program and mini game pages, an icon and the puzzle pictures.
package backend;

import static backend.HomeCalls.reply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class OpenPlatformCalls {

    /** The host of the pages and pictures this stand-in serves (HttpUtil sends it here). */
    public static final String HOST = "https://open.jwmail.example";
    public static final String PROGRAM_PAGE = HOST + "/mini/notes/";
    public static final String GAME_PAGE = HOST + "/mini/tap_game/";
    public static final String ICON = HOST + "/static/mini_icon.bmp";
    static final int PUZZLES = 3;
    static final String UNRELEASED = "0";
    static final String RELEASED = "1";
    static final String IN_REVIEW = "2";
    /** Ad slot kinds of a mini program (the income tabs, in tab order) and of a mini game. */
    static final String[] PROGRAM_SLOTS = {"rewardad_id", "interstitialad_id", "banner_id", "express_id"};
    static final String[] GAME_SLOTS = {"rewardad_id", "interstitialad_id"};
    static final String[] PLATFORMS = {"qq", "kuaishou", "baidu", "douyin", "huawei", "honor", "vivo", "xiaomi"};

    /** One mini program or mini game of a developer. */
    static final class App {
        String owner;
        String name;
        String introduce;
        String iconurl;
        String url;
        String screenOrientation;
        String isrelease = UNRELEASED;
        String createTime;
        String releaseTime = "";

        JSONObject json() throws Exception {
            JSONObject object = new JSONObject().put("name", name).put("introduce", introduce)
                    .put("iconurl", iconurl).put("url", url);
            return screenOrientation == null ? object : object.put("screen_orientation", screenOrientation);
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Accounts accounts;
    private final List<App> programs = new ArrayList<>();
    private final List<App> games = new ArrayList<>();
    /** The app's own mini programs (Mini_Program_Demo). */
    private final List<App> demos = new ArrayList<>();
    /** Ad slot ids of each account: "program:"/"game:" + unionid to key to id. */
    private final Map<String, Map<String, String>> adIds = new LinkedHashMap<>();
    /** Reported income of each account's mini program ad slots: {slot kind, platform, eCPM, time}. */
    private final Map<String, List<String[]>> income = new LinkedHashMap<>();
    private final Random random = new Random();

    public OpenPlatformCalls(Accounts accounts) {
        this.accounts = accounts;
        App notes = new App();
        notes.owner = "";
        notes.name = "Mail Notes";
        notes.introduce = "Notes to keep beside your mail";
        notes.iconurl = ICON;
        notes.url = PROGRAM_PAGE;
        notes.isrelease = RELEASED;
        demos.add(notes);
    }

    public void register(BackendServer server) {
        server.on("/user/function/user_get_mini_program/", form -> released(form, programs));
        server.on("/user/function/user_get_mini_game/", form -> released(form, games));
        server.on("/user/function/user_get_mini_program_demo/", form -> released(form, demos));
        server.on("/user/function/user_get_my_mini_program/", this::getMyProgram);
        server.on("/user/function/user_submit_my_mini_program/", form -> submit(form, programs));
        server.on("/user/function/user_submit_my_mini_game/", form -> submit(form, games));
        server.on("/user/function/user_get_my_mini_program_release/", form -> mine(form, programs));
        server.on("/user/function/user_get_my_mini_game_release/", form -> mine(form, games));
        server.on("/user/function/user_set_my_mini_program_release/", form -> askRelease(form, programs));
        server.on("/user/function/user_set_my_mini_game_release/", form -> askRelease(form, games));
        server.on("/user/function/user_get_mini_program_ad_id/", form -> adIds(form, "program:", PROGRAM_SLOTS));
        server.on("/user/function/user_get_mini_game_ad_id/", form -> adIds(form, "game:", GAME_SLOTS));
        server.on("/user/function/user_get_mini_program_ad_ecpm/", this::getIncome);
        server.on("/user/function/user_get_puzzle_images/", this::getPuzzles);
        server.on("/mini/notes/", form -> page("Mail Notes", "<p>Write a note here; it stays on this page.</p>"
                + "<textarea id='note'></textarea>"));
        server.on("/mini/tap_game/", form -> page("Tap Game", "<p>Taps: <b id='n'>0</b></p>"
                + "<button onclick=\"var n=document.getElementById('n');n.textContent=+n.textContent+1\">Tap</button>"));
        server.on("/static/mini_icon.bmp/", form -> bmp(16, (x, y) -> 0x205070));
        for (int k = 1; k <= PUZZLES; k++) {
            int shade = 0x20 * k;
            // Three by three blocks of different colours, so each tile of the puzzle differs.
            server.on("/static/puzzle_" + k + ".bmp/", form -> bmp(48, (x, y) -> (0x10 + x / 16 * 0x30) << 16
                    | (0x10 + y / 16 * 0x30) << 8 | shade));
        }
    }

    /** The reviewer's work: every mini program and mini game waiting for review is released. */
    public synchronized void review() {
        for (List<App> apps : List.of(programs, games)) {
            for (App app : apps) {
                if (IN_REVIEW.equals(app.isrelease)) {
                    app.isrelease = RELEASED;
                    app.releaseTime = LocalDateTime.now().format(TIME);
                }
            }
        }
    }

    /** An ad network's report of income (eCPM) on the account's mini program slot of a kind. */
    public synchronized void addIncome(Accounts.Account account, String slotKind, String platform, long ecpm) {
        income.computeIfAbsent(account.unionid, id -> new ArrayList<>())
                .add(new String[]{slotKind, platform, String.valueOf(ecpm), LocalDateTime.now().format(TIME)});
    }

    private synchronized String released(Map<String, String> form, List<App> apps) throws Exception {
        JSONArray array = new JSONArray();
        if (accounts.signedIn(form) != null) {
            for (App app : apps) {
                if (RELEASED.equals(app.isrelease)) {
                    array.put(app.json());
                }
            }
        }
        return array.toString();
    }

    private synchronized String getMyProgram(Map<String, String> form) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return reply(new JSONObject().put("isget", "-1").put("messages", "Please sign in again"));
        }
        App last = null;
        for (App app : programs) {
            if (app.owner.equals(account.unionid)) {
                last = app;
            }
        }
        if (last == null) {
            return reply(new JSONObject().put("isget", "0").put("messages", "No mini program yet"));
        }
        return reply(last.json().put("isget", "1").put("messages", ""));
    }

    private App find(List<App> apps, String owner, String name) {
        for (App app : apps) {
            if (app.owner.equals(owner) && app.name.equals(name)) {
                return app;
            }
        }
        return null;
    }

    /** Creates the account's app of that name, or edits it; an edit must be released anew. */
    private synchronized String submit(Map<String, String> form, List<App> apps) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return reply(new JSONObject().put("submit", "-1").put("messages", "Please sign in again"));
        }
        String name = form.getOrDefault("name", "").trim();
        String url = form.getOrDefault("url", "");
        if (name.isEmpty() || url.isEmpty()) {
            return reply(new JSONObject().put("submit", "-1").put("messages", "A name and a URL are required"));
        }
        App app = find(apps, account.unionid, name);
        if (app == null) {
            app = new App();
            app.owner = account.unionid;
            app.name = name;
            app.createTime = LocalDateTime.now().format(TIME);
            apps.add(app);
        }
        app.introduce = form.getOrDefault("introduce", "");
        app.iconurl = form.getOrDefault("iconurl", "");
        app.url = url;
        if (apps == games) {
            app.screenOrientation = form.getOrDefault("screen_orientation", "PORTRAIT");
        }
        app.isrelease = UNRELEASED;
        app.releaseTime = "";
        return reply(new JSONObject().put("submit", "1").put("messages", "Submitted"));
    }

    private synchronized String mine(Map<String, String> form, List<App> apps) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray array = new JSONArray();
        for (App app : apps) {
            if (account != null && app.owner.equals(account.unionid)) {
                array.put(app.json().put("isrelease", app.isrelease).put("create_time", app.createTime)
                        .put("release_time", app.releaseTime));
            }
        }
        return array.toString();
    }

    private synchronized String askRelease(Map<String, String> form, List<App> apps) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return reply(new JSONObject().put("submit", "-1").put("messages", "Please sign in again"));
        }
        App app = find(apps, account.unionid, form.getOrDefault("name", ""));
        if (app == null) {
            return reply(new JSONObject().put("submit", "-1").put("messages", "No such mini program or game"));
        }
        if (!UNRELEASED.equals(app.isrelease)) {
            return reply(new JSONObject().put("submit", "2").put("messages", "Already submitted"));
        }
        app.isrelease = IN_REVIEW;
        return reply(new JSONObject().put("submit", "1").put("messages", "Waiting for review"));
    }

    /** One object with an id for each platform and slot kind, the same on every ask. */
    private synchronized String adIds(Map<String, String> form, String prefix, String[] slots) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return "[]";
        }
        Map<String, String> ids = adIds.computeIfAbsent(prefix + account.unionid, k -> new LinkedHashMap<>());
        for (String platform : PLATFORMS) {
            for (String slot : slots) {
                ids.computeIfAbsent(platform + "_" + slot, k -> String.valueOf(1000000000L + random.nextInt(900000000)));
            }
        }
        return reply(new JSONObject(ids));
    }

    /** The income of the slot kind at tab position "type": {ad_type, adprice, create_time}. */
    private synchronized String getIncome(Map<String, String> form) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        JSONArray array = new JSONArray();
        if (account == null) {
            return array.toString();
        }
        String kind = PROGRAM_SLOTS[Math.floorMod(Integer.parseInt(form.getOrDefault("type", "0")), PROGRAM_SLOTS.length)];
        for (String[] entry : income.getOrDefault(account.unionid, List.of())) {
            if (entry[0].equals(kind)) {
                array.put(new JSONObject().put("ad_type", entry[1]).put("adprice", entry[2]).put("create_time", entry[3]));
            }
        }
        return array.toString();
    }

    private synchronized String getPuzzles(Map<String, String> form) throws Exception {
        JSONArray array = new JSONArray();
        if (accounts.signedIn(form) != null) {
            for (int k = 1; k <= PUZZLES; k++) {
                array.put(new JSONObject().put("imageurl", HOST + "/static/puzzle_" + k + ".bmp"));
            }
        }
        return array.toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** A pixel's colour as 0xRRGGBB, each part below 0x80. */
    interface Pixels {
        int rgb(int x, int y);
    }

    /**
     * A size by size 24-bit BMP picture. The replies are text, so every byte stays below 0x80: the
     * colour parts do, and so do the header's numbers for the sizes used here (16 and 48).
     */
    static String bmp(int size, Pixels pixels) {
        int row = (size * 3 + 3) & ~3;
        StringBuilder out = new StringBuilder("BM");
        int[] header = {54 + row * size, 0, 54, 40, size, size, 1 | 24 << 16, 0, row * size, 0, 0, 0, 0};
        for (int value : header) {
            for (int i = 0; i < 4; i++) {
                out.append((char) (value >>> (8 * i) & 0xFF));
            }
        }
        for (int y = size - 1; y >= 0; y--) {
            for (int x = 0; x < size; x++) {
                int rgb = pixels.rgb(x, y);
                out.append((char) (rgb & 0xFF)).append((char) (rgb >> 8 & 0xFF)).append((char) (rgb >> 16 & 0xFF));
            }
            for (int i = size * 3; i < row; i++) {
                out.append((char) 0);
            }
        }
        return out.toString();
    }
}
