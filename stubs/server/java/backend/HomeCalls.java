// Part of the backend stand-in (see BackendServer): the home tab's and the account tab's calls.
// Each account has gold coins (earned by reward videos, listed in its history, exchanged for free
// times), a balance (in this stand-in only test code adds to it), free times (bought with coins or
// balance), its bought mailboxes and its default subject and content. The mailbox shop offers
// OFFERS addresses at a time; a bought address leaves the shop and the next number takes its place.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class HomeCalls {

    static final int OFFERS = 6;
    static final long MAILBOX_PRICE = 10;
    /** Gold coins per free time in the coin exchange. */
    static final long COINS_PER_TIME = 1000;
    /** Balance price of each free-times package. */
    static final Map<String, Long> PACKAGES = Map.of("3000_times", 30L, "6000_times", 50L,
            "15000_times", 100L, "30000_times", 180L);
    static final String MAIL_DOMAIN = "jwmail.example";

    /** One reward: the ad platform, the coins it earned, when. */
    static final class Reward {
        Accounts.Account account;
        String adType;
        long adprice;
        String createTime;
    }

    /** The home-tab state of one account. */
    static final class Wallet {
        Accounts.Account account;
        long goldCoin;
        long balance;
        long freeTimes;
        String subject = "";
        String messagecontent = "";
        final List<Reward> rewards = new ArrayList<>();
        /** Bought mailboxes: address to {password, create time}. */
        final Map<String, String[]> mailboxes = new LinkedHashMap<>();
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Accounts accounts;
    private final Map<String, Wallet> wallets = new LinkedHashMap<>();
    private final List<String> shop = new ArrayList<>();
    private int nextNumber = 1001;
    private final Random random = new Random();

    public HomeCalls(Accounts accounts) {
        this.accounts = accounts;
        while (shop.size() < OFFERS) {
            shop.add("mail" + nextNumber++ + "@" + MAIL_DOMAIN);
        }
    }

    public void register(BackendServer server) {
        server.on("/user/function/user_get_email_send_set_token/", this::getSendSet);
        server.on("/user/function/user_set_email_send_set_token/", this::setSendSet);
        server.on("/user/function/user_get_my_mailbox_token/", this::getMyMailboxes);
        server.on("/user/function/user_get_add_mail_token/", this::getOffers);
        server.on("/user/function/user_set_add_mail_token/", this::buyMailbox);
        server.on("/user/function/user_email_change_password_token/", this::changePassword);
        server.on("/user/function/user_set_number_of_purchases_token/", this::buyTimes);
        server.on("/user/function/user_delete_account_token/", this::deleteAccount);
        server.on("/user/function/user_update_user_gold_coin_token/", this::addGoldCoin);
        server.on("/user/function/user_gold_coin_exchange/", this::exchange);
        server.on("/user/function/user_get_history_record/", this::getHistory);
        server.on("/user/function/user_get_ranking_list_token/", this::getRanking);
    }

    /** Adds to the balance of the account and returns it (billing stays unpaid: only test code and paid orders call it). */
    public synchronized long addBalance(Accounts.Account account, long amount) {
        Wallet wallet = wallets.computeIfAbsent(account.unionid, id -> new Wallet());
        wallet.account = account;
        return wallet.balance += amount;
    }

    /** Takes free times and balance from the account for an AI tool's call; false, taking nothing, when either is short. */
    synchronized boolean spend(Accounts.Account account, long times, long amount) {
        Wallet wallet = wallets.computeIfAbsent(account.unionid, id -> new Wallet());
        wallet.account = account;
        if (wallet.freeTimes < times || wallet.balance < amount) {
            return false;
        }
        wallet.freeTimes -= times;
        wallet.balance -= amount;
        return true;
    }

    /** The wallet of the signed-in account of the form, or null. */
    Wallet wallet(Map<String, String> form) {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return null;
        }
        Wallet wallet = wallets.computeIfAbsent(account.unionid, id -> new Wallet());
        wallet.account = account;
        return wallet;
    }

    /** The unionid of the account that bought the mailbox, or null. */
    synchronized String mailboxOwner(String email) {
        for (Wallet wallet : wallets.values()) {
            if (wallet.mailboxes.containsKey(email)) {
                return wallet.account.unionid;
            }
        }
        return null;
    }

    /** The one-row JSON array that the app's screens parse (shared by the calls of this stand-in). */
    static String reply(JSONObject object) {
        return new JSONArray().put(object).toString();
    }

    private static String notSignedIn(String flag) throws Exception {
        return reply(new JSONObject().put(flag, "-1").put("messages", "Please sign in again"));
    }

    private synchronized String getSendSet(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return "[]";
        }
        return reply(new JSONObject().put("subject", wallet.subject).put("messagecontent", wallet.messagecontent));
    }

    private synchronized String setSendSet(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return notSignedIn("isset");
        }
        wallet.subject = form.getOrDefault("subject", "");
        wallet.messagecontent = form.getOrDefault("messagecontent", "");
        return reply(new JSONObject().put("isset", "1").put("messages", "Send settings saved"));
    }

    private synchronized String getMyMailboxes(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        JSONArray array = new JSONArray();
        if (wallet != null) {
            for (Map.Entry<String, String[]> box : wallet.mailboxes.entrySet()) {
                array.put(new JSONObject().put("email", box.getKey()).put("password", box.getValue()[0])
                        .put("create_time", box.getValue()[1]));
            }
        }
        return array.toString();
    }

    private synchronized String getOffers(Map<String, String> form) throws Exception {
        JSONArray array = new JSONArray();
        if (wallet(form) != null) {
            for (String email : shop) {
                array.put(new JSONObject().put("email", email).put("price", String.valueOf(MAILBOX_PRICE)));
            }
        }
        return array.toString();
    }

    synchronized String buyMailbox(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return notSignedIn("ispay");
        }
        String email = form.getOrDefault("email", "");
        if (!shop.contains(email)) {
            return reply(new JSONObject().put("ispay", "-2").put("messages", "This mailbox is no longer on offer"));
        }
        if (wallet.balance < MAILBOX_PRICE) {
            return reply(new JSONObject().put("ispay", "0").put("messages", "Insufficient balance"));
        }
        wallet.balance -= MAILBOX_PRICE;
        shop.remove(email);
        shop.add("mail" + nextNumber++ + "@" + MAIL_DOMAIN);
        // The first password meets Send_Email_Vip's rule: 8+ characters with digits, upper and lower case.
        String password = "Jw" + (100000 + random.nextInt(900000)) + "box";
        wallet.mailboxes.put(email, new String[]{password, LocalDateTime.now().format(TIME)});
        return reply(new JSONObject().put("ispay", "1").put("messages", "Bought " + email));
    }

    /** Send_Email_Vip shows this reply as it is, so it is plain text. */
    private synchronized String changePassword(Map<String, String> form) {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return "Please sign in again";
        }
        String[] box = wallet.mailboxes.get(form.getOrDefault("email", ""));
        if (box == null) {
            return "No such mailbox";
        }
        box[0] = form.getOrDefault("password", "");
        return "Password changed";
    }

    private synchronized String buyTimes(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return notSignedIn("ispay");
        }
        String product = form.getOrDefault("product", "");
        Long price = PACKAGES.get(product);
        if (price == null) {
            return reply(new JSONObject().put("ispay", "-2").put("messages", "No such package"));
        }
        if (wallet.balance < price) {
            return reply(new JSONObject().put("ispay", "0").put("messages", "Insufficient balance"));
        }
        wallet.balance -= price;
        wallet.freeTimes += Long.parseLong(product.substring(0, product.indexOf('_')));
        return reply(new JSONObject().put("ispay", "1").put("messages", "Bought " + product)
                .put("new_mail_free_times", String.valueOf(wallet.freeTimes)));
    }

    /** Drops the account's state and revokes its token; signing in again starts a new account. */
    private synchronized String deleteAccount(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return notSignedIn("isdelete");
        }
        wallets.remove(wallet.account.unionid);
        synchronized (wallet.account) {
            wallet.account.token = UUID.randomUUID().toString();
        }
        return reply(new JSONObject().put("isdelete", "1").put("messages", "Account deleted"));
    }

    private synchronized String addGoldCoin(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        long adprice;
        try {
            adprice = Long.parseLong(form.getOrDefault("adprice", ""));
        } catch (NumberFormatException e) {
            adprice = -1;
        }
        if (wallet == null || adprice <= 0) {
            return reply(new JSONObject().put("isget", "0"));
        }
        Reward reward = new Reward();
        reward.account = wallet.account;
        reward.adType = form.getOrDefault("ad_type", "");
        reward.adprice = adprice;
        reward.createTime = LocalDateTime.now().format(TIME);
        wallet.rewards.add(reward);
        wallet.goldCoin += adprice;
        return reply(new JSONObject().put("isget", "1"));
    }

    private synchronized String exchange(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        if (wallet == null) {
            return notSignedIn("ispay");
        }
        String product = form.getOrDefault("product", "");
        long times;
        try {
            times = Long.parseLong(product.substring(0, product.indexOf("_times")));
        } catch (RuntimeException e) {
            return reply(new JSONObject().put("ispay", "-2").put("messages", "No such exchange"));
        }
        long cost = times * COINS_PER_TIME;
        if (wallet.goldCoin < cost) {
            return reply(new JSONObject().put("messages", "Not enough gold coins").put("ispay", "0")
                    .put("new_gold_coin", String.valueOf(cost)));
        }
        wallet.goldCoin -= cost;
        wallet.freeTimes += times;
        return reply(new JSONObject().put("messages", "Exchanged").put("ispay", "1")
                .put("new_mail_free_times", String.valueOf(wallet.freeTimes)));
    }

    private synchronized String getHistory(Map<String, String> form) throws Exception {
        Wallet wallet = wallet(form);
        JSONArray array = new JSONArray();
        if (wallet != null) {
            for (int i = wallet.rewards.size() - 1; i >= 0; i--) {
                Reward reward = wallet.rewards.get(i);
                array.put(new JSONObject().put("ad_type", reward.adType).put("adprice", String.valueOf(reward.adprice))
                        .put("create_time", reward.createTime));
            }
        }
        return array.toString();
    }

    /** type 0: accounts by gold coins; 1: ad platforms by coins paid out; 2 and above: single rewards. */
    private synchronized String getRanking(Map<String, String> form) throws Exception {
        JSONArray array = new JSONArray();
        if (wallet(form) == null) {
            return array.toString();
        }
        String type = form.getOrDefault("type", "0");
        if (type.equals("0")) {
            List<Wallet> ranked = new ArrayList<>(wallets.values());
            ranked.sort(Comparator.comparingLong((Wallet w) -> w.goldCoin).reversed());
            for (Wallet w : ranked) {
                array.put(new JSONObject().put("username", w.account.nickname).put("gold_coin", String.valueOf(w.goldCoin))
                        .put("face_pic_path", w.account.facePicPath));
            }
        } else if (type.equals("1")) {
            Map<String, Long> byType = new LinkedHashMap<>();
            for (Wallet w : wallets.values()) {
                for (Reward reward : w.rewards) {
                    byType.merge(reward.adType, reward.adprice, Long::sum);
                }
            }
            List<Map.Entry<String, Long>> ranked = new ArrayList<>(byType.entrySet());
            ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            for (Map.Entry<String, Long> entry : ranked) {
                array.put(new JSONObject().put("ad_type", entry.getKey()).put("adprice", String.valueOf(entry.getValue())));
            }
        } else {
            List<Reward> ranked = new ArrayList<>();
            for (Wallet w : wallets.values()) {
                ranked.addAll(w.rewards);
            }
            ranked.sort(Comparator.comparingLong((Reward r) -> r.adprice).reversed());
            for (Reward reward : ranked) {
                array.put(new JSONObject().put("username", reward.account.nickname).put("adprice", String.valueOf(reward.adprice))
                        .put("face_pic_path", reward.account.facePicPath).put("create_time", reward.createTime));
            }
        }
        return array.toString();
    }
}
