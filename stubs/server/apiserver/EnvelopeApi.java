/*
 * The API server replacement's red-envelope and transfer endpoints. Sending takes the money from
 * the sender's balance (after the payment password), split into one share a receiver at once;
 * each claim pays the next share out. A transfer moves the money at once.
 */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class EnvelopeApi {
    /** One envelope: type "0" to a user, "1" into a group (random shares). */
    public static class Gift {
        public String id;
        public String senderId;
        public String type;
        public String targetId;
        public String title;
        public String money;
        public String add_time;
        public final List<String> shares = new ArrayList<>();
        public final List<Claim> claims = new ArrayList<>();

        Claim claimOf(String userId) {
            for (Claim claim : claims) {
                if (claim.userId.equals(userId)) {
                    return claim;
                }
            }
            return null;
        }

        boolean over() {
            return claims.size() == shares.size();
        }
    }

    public static class Claim {
        public String userId;
        public String money;
        public String add_time;
    }

    private static final Random RANDOM = new Random();

    static void register(ApiServer server) {
        server.add("Api/GiftApi/give_gift", call -> {
            User user = call.user();
            Gift gift = new Gift();
            gift.type = "1".equals(call.param("type")) ? "1" : "0";
            gift.targetId = call.require(gift.type.equals("1") ? "group_emchat_id" : "user_emchat_id", "请选择红包的接收者");
            BigDecimal money = amount(call.param("money"));
            int quantity;
            try {
                quantity = Integer.parseInt(call.require("quantity", "红包数量最少为1个"));
            } catch (NumberFormatException e) {
                throw new ApiError("红包数量最少为1个");
            }
            if (quantity < 1) {
                throw new ApiError("红包数量最少为1个");
            }
            long cents = money.movePointRight(2).longValue();
            if (cents < quantity) {
                throw new ApiError("单个红包金额不能少于0.01元");
            }
            pay(user, call.param("pay_pwd"), money, "发红包");
            for (int left = quantity; left > 0; left--) {
                long share = left == 1 ? cents : gift.type.equals("1") ? 1 + (long) (RANDOM.nextDouble() * (cents / left * 2 - 1)) : cents / left;
                share = Math.min(share, cents - (left - 1));
                gift.shares.add(yuan(BigDecimal.valueOf(share, 2)));
                cents -= share;
            }
            gift.id = String.valueOf(server.state.gifts.size() + 1);
            gift.senderId = user.id;
            gift.title = call.param("title") == null || call.param("title").isEmpty() ? "恭喜发财" : call.param("title");
            gift.money = yuan(money);
            gift.add_time = now();
            server.state.gifts.add(gift);
            return gift.id;
        });
        // info "已领完" once every share is taken
        server.add("Api/GiftApi/seeState", call -> {
            User user = call.user();
            Gift gift = gift(server, call);
            return new ApiServer.Reply(1, gift.over() ? "已领完" : gift.claimOf(user.id) != null ? "已领取" : "未领取");
        });
        // status 2: taken now
        server.add("Api/GiftApi/click_gift", call -> {
            User user = call.user();
            Gift gift = gift(server, call);
            if (gift.type.equals("0") && !gift.targetId.equals(user.id)) {
                throw new ApiError("这不是发给你的红包");
            }
            if (gift.claimOf(user.id) != null) {
                throw new ApiError("你已领取过该红包");
            }
            if (gift.over()) {
                throw new ApiError("红包已领完");
            }
            Claim claim = new Claim();
            claim.userId = user.id;
            claim.money = gift.shares.get(gift.claims.size());
            claim.add_time = now();
            gift.claims.add(claim);
            WalletApi.move(user, new BigDecimal(claim.money), "领取红包");
            return new ApiServer.Reply(2, "领取成功");
        });
        server.add("Api/GiftApi/gift_childlist", call -> {
            User user = call.user();
            Gift gift = gift(server, call);
            User sender = userById(server, gift.senderId);
            Claim mine = gift.claimOf(user.id);
            Claim best = null;
            BigDecimal left = new BigDecimal(gift.money);
            for (Claim claim : gift.claims) {
                left = left.subtract(new BigDecimal(claim.money));
                if (best == null || new BigDecimal(claim.money).compareTo(new BigDecimal(best.money)) > 0) {
                    best = claim;
                }
            }
            JSONObject data = new JSONObject();
            data.put("id", gift.id);
            data.put("user_id", gift.senderId);
            data.put("type", gift.type);
            data.put("add_time", gift.add_time);
            data.put("gift_title", gift.title);
            data.put("gift_money", gift.money);
            data.put("gift_quantity", String.valueOf(gift.shares.size()));
            data.put("user_nick_name", sender.name);
            data.put("user_logo_thumb", sender.portrait);
            data.put("left_money", yuan(left));
            data.put("is_over", gift.over() ? "1" : "0");
            data.put("yes_get_gift", gift.claims.size());
            data.put("no_get_gift", String.valueOf(gift.shares.size() - gift.claims.size()));
            data.put("my_money", mine == null ? "" : mine.money);
            JSONArray child = new JSONArray();
            for (Claim claim : page(gift.claims, call)) {
                User taker = userById(server, claim.userId);
                JSONObject row = new JSONObject();
                row.put("get_user_id", taker.id);
                row.put("user_nick_name", taker.name);
                row.put("portraituri", taker.portrait);
                row.put("gift_money", claim.money);
                row.put("add_time", claim.add_time);
                row.put("best_luck", gift.over() && gift.shares.size() > 1 && claim == best ? "1" : "0");
                child.add(row);
            }
            data.put("child", child);
            return data;
        });
        // type 1: the claims of the user, 2: the envelopes they sent; newest first, of month (yyyy-MM) if given
        server.add("Api/GiftApi/myGift", call -> {
            User user = call.user();
            String month = call.param("month") == null ? "" : call.param("month");
            boolean received = "1".equals(call.require("type", "参数错误"));
            List<JSONObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Gift gift : server.state.gifts) {
                Claim claim = gift.claimOf(user.id);
                JSONObject row = new JSONObject();
                row.put("gift_id", gift.id);
                if (received && claim != null && claim.add_time.startsWith(month)) {
                    row.put("user_nick_name", userById(server, gift.senderId).name);
                    row.put("gift_money", claim.money);
                    row.put("add_time", claim.add_time);
                } else if (!received && gift.senderId.equals(user.id) && gift.add_time.startsWith(month)) {
                    row.put("gift_title", gift.title);
                    row.put("gift_money", gift.money);
                    row.put("gift_quantity", String.valueOf(gift.shares.size()));
                    row.put("yes_get_gift", gift.claims.size());
                    row.put("add_time", gift.add_time);
                } else {
                    continue;
                }
                rows.add(0, row);
                total = total.add(new BigDecimal(row.getString("gift_money")));
            }
            JSONObject data = new JSONObject();
            data.put("user_nick_name", user.name);
            data.put("total_money", yuan(total));
            data.put("total_count", rows.size());
            data.put("gift_list", page(rows, call));
            return data;
        });
        // the amount comes as user_balance
        server.add("Api/UserApi/transferAccounts", call -> {
            User user = call.user();
            User receiver = userById(server, call.require("receiver_user_id", "请选择收款人"));
            if (receiver == null || receiver == user) {
                throw new ApiError("收款人不正确");
            }
            BigDecimal money = amount(call.param("user_balance"));
            pay(user, call.param("pay_pwd"), money, "转账");
            WalletApi.move(receiver, money, "收到转账");
            JSONObject data = new JSONObject();
            data.put("account_id", UUID.randomUUID().toString());
            return data;
        });
    }

    private static Gift gift(ApiServer server, Call call) {
        String id = call.param("gift_id");
        for (Gift gift : server.state.gifts) {
            if (gift.id.equals(id)) {
                return gift;
            }
        }
        throw new ApiError("红包不存在");
    }

    private static User userById(ApiServer server, String id) {
        for (User user : server.state.users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** A positive amount of yuan, to the fen. */
    private static BigDecimal amount(String text) {
        BigDecimal money;
        try {
            money = new BigDecimal(text).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            throw new ApiError("请输入金额");
        }
        if (money.signum() <= 0) {
            throw new ApiError("金额不能为0");
        }
        return money;
    }

    /** Takes money from the user's balance once their payment password is given. */
    private static void pay(User user, String payPwd, BigDecimal money, String content) {
        WalletApi.checkPayPassword(user, payPwd);
        WalletApi.move(user, money.negate(), content);
    }

    private static String yuan(BigDecimal money) {
        return money.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static <T> List<T> page(List<T> all, Call call) {
        int p = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int from = Math.min(all.size(), (p - 1) * 10);
        return all.subList(from, Math.min(all.size(), from + 10));
    }
}
