// Part of the backend stand-in (see BackendServer): payments. WeChat orders (createwechatpayment
// answers the pay request that WxLoginUtil hands to WeChat) and their confirmation by type: balance,
// mail membership or a mailbox from the shop; and the recharge confirmation of User_Recharge
// (Alipay, Honor and Huawei pay). An order is credited once, and only when a payment was received
// for it; no payment provider reaches this stand-in, so only test code records one (markPaid).
package backend;

import static backend.HomeCalls.reply;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class PaymentCalls {

    static final String APP_ID = "YOUR_WECHAT_APP_ID";
    static final String MERCHANT_ID = "1900000001";

    /** One WeChat order: who pays, what its type credits (attach names the membership days or the mailbox), how much. */
    static final class Order {
        Accounts.Account account;
        String type;
        String attach;
        long price;
    }

    private final Accounts accounts;
    private final HomeCalls home;
    private final String signKey = UUID.randomUUID().toString().replace("-", "");
    private final Map<String, Order> orders = new HashMap<>();
    /** Payments received, by out_trade_no: the amount paid. */
    private final Map<String, Long> received = new HashMap<>();
    private final Set<String> credited = new HashSet<>();
    /** Mail membership days bought, by unionid. */
    private final Map<String, Long> memberDays = new HashMap<>();

    public PaymentCalls(Accounts accounts, HomeCalls home) {
        this.accounts = accounts;
        this.home = home;
    }

    public void register(BackendServer server) {
        server.on("/user/function/createwechatpayment/", this::createWechatOrder);
        server.on("/user/function/updatewechatpayment/", form -> confirmWechat(form, "balance"));
        server.on("/user/function/updatewechatpaymentmailmember/", form -> confirmWechat(form, "vip"));
        server.on("/user/function/updatewechatmymailboxpayment/", form -> confirmWechat(form, "mailbox"));
        server.on("/user/function/updateandroidalipayment/", this::confirmRecharge);
    }

    /** Records that amount was paid for the order, as the payment provider's notice would (test code only). */
    public synchronized void markPaid(String outTradeNo, long amount) {
        received.put(outTradeNo, amount);
    }

    private synchronized String createWechatOrder(Map<String, String> form) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return reply(new JSONObject().put("isorder", "-1").put("messages", "Please sign in again"));
        }
        String outTradeNo = form.getOrDefault("out_trade_no", "");
        Order order = new Order();
        order.account = account;
        order.type = form.getOrDefault("type", "");
        order.attach = form.getOrDefault("attach", "");
        try {
            order.price = Long.parseLong(form.getOrDefault("price", ""));
            if (order.type.equals("vip")) {
                Long.parseLong(order.attach);
            }
        } catch (NumberFormatException e) {
            order.price = 0;
        }
        String refusal = outTradeNo.isEmpty() || orders.containsKey(outTradeNo) ? "Invalid order number"
                : !Set.of("balance", "vip", "mailbox").contains(order.type) ? "No such order type"
                : order.price <= 0 || (order.type.equals("mailbox") && order.attach.isEmpty()) ? "Invalid order" : null;
        if (refusal != null) {
            return reply(new JSONObject().put("isorder", "-2").put("messages", refusal));
        }
        orders.put(outTradeNo, order);
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", APP_ID);
        pay.put("partnerid", MERCHANT_ID);
        pay.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("package", "Sign=WXPay");
        // WeChat Pay's MD5 signature: the sorted fields, then the merchant key.
        StringBuilder signed = new StringBuilder();
        pay.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "key=" + signKey).getBytes(StandardCharsets.UTF_8));
        JSONObject answer = new JSONObject(pay).put("sign", String.format("%032X", new BigInteger(1, md5)));
        return reply(answer.put("isorder", "1").put("messages", "Order created"));
    }

    /** Why the order can't be credited; null when it can, and from then on it counts as credited. */
    private String refusal(String outTradeNo, Long price) {
        Long paid = received.get(outTradeNo);
        if (credited.contains(outTradeNo)) {
            return "This order was already credited";
        }
        if (paid == null || (price != null && !paid.equals(price))) {
            return "This order has not been paid";
        }
        credited.add(outTradeNo);
        return null;
    }

    private synchronized String confirmWechat(Map<String, String> form, String type) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        String outTradeNo = form.getOrDefault("out_trade_no", "");
        Order order = orders.get(outTradeNo);
        if (account == null || order == null || order.account != account || !order.type.equals(type)) {
            return reply(new JSONObject().put("messages", account == null ? "Please sign in again" : "No such order"));
        }
        String refusal = refusal(outTradeNo, order.price);
        if (refusal != null) {
            return reply(new JSONObject().put("messages", refusal));
        }
        if (type.equals("vip")) {
            long days = memberDays.merge(account.unionid, Long.parseLong(order.attach), Long::sum);
            return reply(new JSONObject().put("messages", "Mail membership: " + days + " days"));
        }
        long balance = home.addBalance(account, order.price);
        if (type.equals("mailbox")) {
            // The payment becomes balance, which buys the mailbox as the shop sells it.
            return home.buyMailbox(Map.of("unionid", account.unionid, "token", account.token, "email", order.attach));
        }
        return reply(new JSONObject().put("messages", "Recharged " + order.price + ", balance " + balance));
    }

    private synchronized String confirmRecharge(Map<String, String> form) throws Exception {
        Accounts.Account account = accounts.signedIn(form);
        if (account == null) {
            return reply(new JSONObject().put("ispay", "-1").put("messages", "Please sign in again"));
        }
        String outTradeNo = form.getOrDefault("out_trade_no", "");
        String refusal = refusal(outTradeNo, null);
        if (refusal != null) {
            return reply(new JSONObject().put("ispay", "0").put("messages", refusal));
        }
        long paid = received.get(outTradeNo);
        long balance = home.addBalance(account, paid);
        return reply(new JSONObject().put("ispay", "1").put("messages", "Recharged " + paid)
                .put("balance", String.valueOf(balance)));
    }
}
