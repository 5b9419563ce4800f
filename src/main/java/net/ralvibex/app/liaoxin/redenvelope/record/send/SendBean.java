package net.ralvibex.app.liaoxin.redenvelope.record.send;

import java.util.List;

/**
 * The envelopes the user sent (myGift type 2): the totals, and one entry an envelope.
 */
public class SendBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String user_nick_name;
        public String total_money;
        public int total_count;
        public List<GiftListBean> gift_list;

        public List<GiftListBean> getGift_list() {
            return gift_list;
        }

        public static class GiftListBean {
            public String gift_id;
            public String gift_title;
            public String gift_money;
            public String gift_quantity;
            /** How many are taken. */
            public int yes_get_gift;
            public String add_time;
        }
    }
}
