package net.ralvibex.app.liaoxin.redenvelope.record.receive;

import java.util.List;

/**
 * The envelopes the user got (myGift type 1): the totals, and one entry a claim.
 */
public class ReceiveBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String user_nick_name;
        public String total_money;
        public int total_count;
        public List<GiftBean> gift_list;

        public List<GiftBean> getGift_list() {
            return gift_list;
        }

        public static class GiftBean {
            public String gift_id;
            /** Who sent it. */
            public String user_nick_name;
            /** What the user got. */
            public String gift_money;
            public String add_time;
        }
    }
}
