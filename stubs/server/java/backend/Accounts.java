// Part of the backend stand-in (see BackendServer): the accounts, their tokens, and the sign-in
// and account calls.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    /** One account of the backend, keyed by its unionid. */
    public static final class Account {
        public final String unionid;
        public String nickname;
        public String token;
        public String facePicPath = "";
        /** The platform the account signed in with (User_Information's account type). */
        public String platform = "";

        Account(String unionid, String nickname, String token) {
            this.unionid = unionid;
            this.nickname = nickname;
            this.token = token;
        }
    }

    /** A DouYin user as the DouYin open platform knows them (open id, nickname, avatar). */
    private static final class DouYinUser {
        final String openId;
        final String nickname;
        final String avatar;

        DouYinUser(String openId, String nickname, String avatar) {
            this.openId = openId;
            this.nickname = nickname;
            this.avatar = avatar;
        }
    }

    /** The avatars bundled with the app (drawable p<N>), which the screens show for these names. */
    private static final String[] AVATARS = {"283.jpg", "101.jpg", "474.jpg", "2222.jpg", "12728.jpg",
            "103198.jpg", "148653.jpg", "145536.jpg", "470506.jpg", "895905.jpg"};

    private final Map<String, Account> byUnionid = new ConcurrentHashMap<>();
    /** The auth codes already traded, and the DouYin user of each access token. */
    private final Map<String, Boolean> usedCodes = new ConcurrentHashMap<>();
    private final Map<String, DouYinUser> byAccessToken = new ConcurrentHashMap<>();

    /** The account that the form's unionid and token name, or null when either doesn't match. */
    public Account signedIn(Map<String, String> form) {
        Account account = byUnionid.get(String.valueOf(form.get("unionid")));
        return account != null && account.token.equals(form.get("token")) ? account : null;
    }

    /** Finds the account of unionid or creates it, takes the nickname and avatar, issues a new token. */
    public Account signIn(String unionid, String nickname, String facePicPath) {
        Account account = byUnionid.computeIfAbsent(unionid, id -> new Account(id, nickname, ""));
        synchronized (account) {
            account.nickname = nickname;
            account.facePicPath = facePicPath;
            account.token = UUID.randomUUID().toString().replace("-", "");
        }
        return account;
    }

    private String quickLogin(Map<String, String> form, String platform) throws Exception {
        Account account = signIn(form.get("unionid"), form.getOrDefault("nickname", ""),
                form.getOrDefault("face_pic_path", ""));
        account.platform = platform;
        return new JSONArray().put(new JSONObject().put("nickname", account.nickname)
                .put("unionid", account.unionid).put("token", account.token)).toString();
    }

    void register(BackendServer server) {
        // DouYin: a one-time auth code for an access token and the open id of a new DouYin user.
        server.on("/login/app-toutiao/", form -> {
            String code = form.getOrDefault("code", "");
            if (code.isEmpty() || usedCodes.putIfAbsent(code, true) != null) {
                return new JSONObject().put("error", "invalid code").toString();
            }
            String openId = UUID.randomUUID().toString().replace("-", "");
            DouYinUser user = new DouYinUser(openId, "DouYin user " + openId.substring(0, 6),
                    AVATARS[Math.floorMod(openId.hashCode(), AVATARS.length)]);
            String accessToken = UUID.randomUUID().toString().replace("-", "");
            byAccessToken.put(accessToken, user);
            return new JSONObject().put("access_token", accessToken).put("open_id", openId).toString();
        });
        // DouYin: the user an access token belongs to.
        server.on("/login/mp-toutiao-userinfo/", form -> {
            DouYinUser user = byAccessToken.get(form.getOrDefault("access_token", ""));
            if (user == null || !user.openId.equals(form.get("open_id"))) {
                return new JSONObject().put("error", "invalid access token").toString();
            }
            return new JSONObject().put("avatar", user.avatar).put("open_id", user.openId)
                    .put("nickname", user.nickname).toString();
        });
        // DouYin and Samsung quick login: the account of the platform's user id, with a new token.
        server.on("/login/toutiaoquicklogin/", form -> quickLogin(form, "DouYin"));
        server.on("/login/samsungquicklogin/", form -> quickLogin(form, "Samsung"));
        // "1": the token is the account's; "-1": it is not; "-2": no such account.
        server.on("/user/function/user_check_login_token/", form -> {
            Account account = byUnionid.get(String.valueOf(form.get("unionid")));
            String islogin = account == null ? "-2" : account.token.equals(form.get("token")) ? "1" : "-1";
            return new JSONArray().put(new JSONObject().put("islogin", islogin)).toString();
        });
    }
}
