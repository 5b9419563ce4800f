/*
 * Holds one reply carrying a red-envelope record: a top-level status code and info text, plus a
 * nested data object with its own list of child entries. The three classes only store values
 * through getters and setters and run no logic, so nothing here checks, converts or defaults what
 * is put in. The nested classes are static, so a DataBean or ChildBean can be built without an
 * outer instance.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import java.util.List;

/**
 * Outer wrapper; until a setter runs, status reads 0 and info and data read null.
 */
public class RedEnvelopeInfoBean {

    private int status;
    private String info;
    /**
     * Stays null until setData is called, so callers reaching into getData() need a null check of
     * their own.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries the record's own fields and the list of child entries; it is reached only through
     * the outer class's data field.
     */
    public static class DataBean {

        /**
         * Every field but yes_get_gift is a String, money amounts included, so any arithmetic or
         * comparison needs the caller to parse the text first.
         */
        private String id;
        private String user_id;
        private String add_time;
        private String gift_title;
        private String gift_money;
        private String gift_quantity;
        private String gift_type;
        private String type;
        private String get_nick_name;
        private String user_logo_thumb;
        private String user_nick_name;
        private String left_money;
        private String is_over;
        private String no_get_gift;
        /**
         * The only int here: it reads 0 when never set, whereas its String neighbour no_get_gift
         * reads null.
         */
        private int yes_get_gift;
        /**
         * Declared after the other scalar fields and given its accessors right below, ahead of the
         * child list; order of declaration has no effect on behaviour.
         */
        private String my_money;

        public String getMy_money() {
            return my_money;
        }

        public void setMy_money(String my_money) {
            this.my_money = my_money;
        }


        /**
         * Null until setChild runs; an empty list and a missing list are therefore different
         * states for callers.
         */
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getGift_title() {
            return gift_title;
        }

        public void setGift_title(String gift_title) {
            this.gift_title = gift_title;
        }

        public String getGift_money() {
            return gift_money;
        }

        public void setGift_money(String gift_money) {
            this.gift_money = gift_money;
        }

        public String getGift_quantity() {
            return gift_quantity;
        }

        public void setGift_quantity(String gift_quantity) {
            this.gift_quantity = gift_quantity;
        }

        public String getGift_type() {
            return gift_type;
        }

        public void setGift_type(String gift_type) {
            this.gift_type = gift_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGet_nick_name() {
            return get_nick_name;
        }

        public void setGet_nick_name(String get_nick_name) {
            this.get_nick_name = get_nick_name;
        }

        public String getUser_logo_thumb() {
            return user_logo_thumb;
        }

        public void setUser_logo_thumb(String user_logo_thumb) {
            this.user_logo_thumb = user_logo_thumb;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public void setUser_nick_name(String user_nick_name) {
            this.user_nick_name = user_nick_name;
        }

        public String getLeft_money() {
            return left_money;
        }

        public void setLeft_money(String left_money) {
            this.left_money = left_money;
        }

        public String getIs_over() {
            return is_over;
        }

        public void setIs_over(String is_over) {
            this.is_over = is_over;
        }

        public String getNo_get_gift() {
            return no_get_gift;
        }

        public void setNo_get_gift(String no_get_gift) {
            this.no_get_gift = no_get_gift;
        }

        public int getYes_get_gift() {
            return yes_get_gift;
        }

        public void setYes_get_gift(int yes_get_gift) {
            this.yes_get_gift = yes_get_gift;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * Keeps the caller's list reference as given, with no copy, so the caller and this object
         * share one list.
         */
        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * One entry of the child list; like its parents it holds plain values with no checks.
         */
        public static class ChildBean {

            private String add_time;
            private String user_nick_name;
            private String portraituri;
            private String gift_money;
            private String get_user_id;
            /**
             * Kept as a String like the rest, so any test on it compares text rather than a
             * boolean.
             */
            private String best_luck;

            public String getBest_luck() {
                return best_luck;
            }

            public void setBest_luck(String best_luck) {
                this.best_luck = best_luck;
            }

            public String getGet_user_id() {
                return get_user_id;
            }

            public void setGet_user_id(String get_user_id) {
                this.get_user_id = get_user_id;
            }

            public String getGift_money() {
                return gift_money;
            }

            public void setGift_money(String gift_money) {
                this.gift_money = gift_money;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getUser_nick_name() {
                return user_nick_name;
            }

            public void setUser_nick_name(String user_nick_name) {
                this.user_nick_name = user_nick_name;
            }

            public String getPortraituri() {
                return portraituri;
            }

            public void setPortraituri(String portraituri) {
                this.portraituri = portraituri;
            }

        }
    }
}
