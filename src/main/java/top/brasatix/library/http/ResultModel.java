package top.brasatix.library.http;

import com.alibaba.fastjson.JSON;

/**
 * A reply of the API: status 1 is success, info is the text to show, data the payload as JSON
 * text.
 */
public class ResultModel {
    private int status;
    private String info;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The payload parsed as the given type. */
    public <T> T get(Class<T> type) {
        return JSON.parseObject(data, type);
    }
}
