/*
 * The API server replacement's wallet endpoints: balance, real-name state, bound accounts (bank
 * cards and, for the older withdrawal, Alipay), recharge from a card with an SMS code, withdrawal
 * with the payment password, and the bill. Money moves for real on the user's balance.
 */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * No payment gateway or bank is contacted. Binding a card or recharging only stores the order
 * under a random UUID until the code that State prints comes back, and a confirmed recharge adds
 * the amount with nothing charged anywhere. Withdrawal takes the balance at once and sends
 * nothing, whatever the "describe" text says about arrival time. Real-name verification sets a
 * flag after a format check of the 18-character ID number, and card binding requires the ID number
 * but neither checks nor keeps it.
 */
public class WalletApi {
    static void register(ApiServer server) {
        server.state.files.put("bank.png", ApiServer.file("bank.png"));
        // card bindings and recharges waiting for their SMS code, by ncountOrderId
        Map<String, JSONObject> orders = new HashMap<>();

        server.add("Api/UserApi/myWallet", call -> {
            JSONObject data = new JSONObject();
            data.put("user_balance", money(call.user().balance));
            data.put("describe", "提现1-3个工作日到账");
            return data;
        });
        server.add("api/NcountPay/OpenNcountStatus", call -> {
            if (!call.user().verified) {
                throw new ApiError("请先完成实名认证");
            }
            return null;
        });
        server.add("Api/UserVerifyApi/submitVerifyInfo", call -> {
            User user = call.user();
            call.require("real_name", "请输入真实姓名");
            if (!call.require("id_card", "请输入身份证号").matches("\\d{17}[\\dXx]")) {
                throw new ApiError("身份证号格式错误");
            }
            user.verified = true;
            return null;
        });

        server.add("Api/UserApi/getUserAccount", call -> {
            String type = call.param("type");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject card : call.user().cards) {
                if (type == null || type.equals(card.getString("type"))) {
                    list.add(card);
                }
            }
            return list;
        });
        server.add("Api/UserApi/editUserAccount", call -> {
            User user = call.user();
            String mobile = call.require("mobile", "请输入手机号");
            server.state.checkSmsCode(mobile, call.param("sms_code"));
            addAccount(user, call.require("type", "请选择账户类型"), call.require("account", "请填写账号"),
                    call.require("name", "请填写账号所属人"), mobile);
            return null;
        });
        server.add("api/NcountPay/delNcountAccount", call -> {
            User user = call.user();
            checkPayPassword(user, call.param("pay_pwd"));
            user.cards.remove(card(user, call.param("id")));
            return null;
        });
        server.add("api/NcountPay/BindingNcountCard", call -> {
            User user = call.user();
            JSONObject order = new JSONObject();
            order.put("user", user);
            order.put("name", call.require("name", "请填写持卡人姓名"));
            order.put("account", call.require("account", "请填写银行卡号"));
            call.require("id_card", "请填写身份证号");
            order.put("mobile", call.require("mobile", "请填写预留手机号"));
            return order(server, orders, order);
        });
        server.add("api/NcountPay/BindingNcountCardConfirm", call -> {
            JSONObject order = confirm(server, orders, call);
            return addAccount(call.user(), "2", order.getString("account"), order.getString("name"),
                    order.getString("mobile"));
        });

        server.add("api/NcountPay/QuickNcountPay", call -> {
            User user = call.user();
            JSONObject order = new JSONObject();
            order.put("user", user);
            order.put("amount", amount(call.param("order_amount")));
            JSONObject card = card(user, call.param("number_id"));
            if (!card.getString("bind_card_agr_no").equals(call.param("bindCardAgrNo"))) {
                throw new ApiError("银行卡不存在");
            }
            order.put("mobile", card.getString("mobile"));
            order.put("card", card);
            return order(server, orders, order);
        });
        server.add("api/NcountPay/QuickPaymentConfirm", call -> {
            JSONObject order = confirm(server, orders, call);
            move(call.user(), order.getBigDecimal("amount"), "银行卡充值-" + tail(order.getJSONObject("card")));
            return null;
        });
        server.add("api/NcountPay/withdrawCash", call -> {
            User user = call.user();
            BigDecimal amount = amount(call.param("apply_money"));
            checkPayPassword(user, call.param("user_pay_pwd"));
            move(user, amount.negate(), "提现到" + tail(card(user, call.param("number_id"))));
            return null;
        });
        server.add("Api/UserApi/withdrawCash", call -> {
            User user = call.user();
            BigDecimal amount = amount(call.param("apply_money"));
            checkPayPassword(user, call.param("user_pay_pwd"));
            String to;
            if ("1".equals(call.param("type"))) {
                to = "支付宝" + call.require("alipay_acount", "请填写支付宝账号") + "("
                        + call.require("name", "请填写真实姓名") + ")";
            } else if ("2".equals(call.param("type"))) {
                to = tail(card(user, call.param("number_id")));
            } else {
                throw new ApiError("请选择提现方式");
            }
            move(user, amount.negate(), "提现到" + to);
            return null;
        });

        server.add("Api/UserApi/getAccountDetails", call -> {
            List<JSONObject> bills = call.user().bills;
            String p = call.param("p");
            int from = Math.min(bills.size(), (p == null ? 0 : Integer.parseInt(p) - 1) * 10);
            return bills.subList(from, Math.min(bills.size(), from + 10));
        });
    }

    /** Binds an account to the user; type "2" is a bank card, "1" an Alipay account. */
    public static JSONObject addAccount(User user, String type, String account, String name, String mobile) {
        JSONObject card = new JSONObject();
        card.put("id", UUID.randomUUID().toString());
        card.put("type", type);
        card.put("account", account);
        card.put("name", name);
        card.put("mobile", mobile);
        card.put("bankname", "1".equals(type) ? "支付宝" : "银行卡");
        card.put("short_card_no", "**** **** **** " + account.substring(Math.max(0, account.length() - 4)));
        card.put("bind_card_agr_no", UUID.randomUUID().toString());
        card.put("bankimage", "bank.png");
        user.cards.add(card);
        return card;
    }

    /** Keeps the order until its SMS code comes back, and sends the code to the order's phone. */
    private static JSONObject order(ApiServer server, Map<String, JSONObject> orders, JSONObject order) {
        String id = UUID.randomUUID().toString();
        orders.put(id, order);
        server.state.sendSmsCode(order.getString("mobile"));
        JSONObject data = new JSONObject();
        data.put("ncountOrderId", id);
        data.put("merOrderId", id);
        return data;
    }

    private static JSONObject confirm(ApiServer server, Map<String, JSONObject> orders, Call call) {
        JSONObject order = orders.get(call.param("ncountOrderId"));
        if (order == null || order.get("user") != call.user()) {
            throw new ApiError("订单不存在");
        }
        server.state.checkSmsCode(order.getString("mobile"), call.param("smsCode"));
        orders.remove(call.param("ncountOrderId"));
        return order;
    }

    private static JSONObject card(User user, String id) {
        for (JSONObject card : user.cards) {
            if (card.getString("id").equals(id)) {
                return card;
            }
        }
        throw new ApiError("银行卡不存在");
    }

    private static String tail(JSONObject card) {
        return card.getString("bankname") + "(" + card.getString("short_card_no").replace("*", "").trim() + ")";
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new ApiError("金额错误");
    }

    static void checkPayPassword(User user, String password) {
        if (user.pay_password == null) {
            throw new ApiError("支付密码未设置");
        }
        if (!user.pay_password.equals(password)) {
            throw new ApiError("支付密码错误");
        }
    }

    /** Adds the amount (negative: takes it) to the balance, and writes the bill. */
    static void move(User user, BigDecimal amount, String content) {
        if (user.balance.add(amount).signum() < 0) {
            throw new ApiError("余额不足");
        }
        user.balance = user.balance.add(amount);
        JSONObject bill = new JSONObject();
        bill.put("content", content);
        bill.put("money", (amount.signum() > 0 ? "+" : "") + money(amount));
        bill.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        user.bills.add(0, bill);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
