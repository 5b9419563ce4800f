package net.ralvibex.app.liaoxin.pay;

import java.util.List;

/**
 * One page of the bill: the balance changes, newest first.
 */
public class ChangeBean {
    private int status;
    private String info;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A change: what it was, the signed amount ("+100.00", "-30.00") and when. */
    public static class DataBean {
        public String content;
        public String money;
        public String create_time;
    }
}
