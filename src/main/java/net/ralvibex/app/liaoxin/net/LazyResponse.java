package net.ralvibex.app.liaoxin.net;

import java.io.Serializable;

/**
 * A reply of the API: status 1 is success, info is the text to show, data the payload.
 */
public class LazyResponse<T> implements Serializable {
    public int status;
    public String info;
    public T data;

    public String getInfo() {
        return info;
    }

    public T getResult() {
        return data;
    }
}
