/*
 * Holds request form fields as two parallel arrays in a Builder, plus an optional tag used to
 * cancel the call. RequestModel only wraps the builder and asks it for a fresh key-value map each
 * time getData is called.
 */
package top.brasatix.library.http;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestModel {

    private Builder builder;

    public RequestModel(RequestModel.Builder builder) {
        this.builder = builder;
    }

    public RequestModel.Builder getBuilder() {
        return builder;
    }

    public Map<String, String> getData() {
        return builder.buildData();
    }

    public Object getTag() {
        Object tag = builder.getTag();
        if (tag != null) {
            LogUtils.d("Tag:" + tag);
        }
        return tag;
    }

    @Override
    public String toString() {
        // Serialises the model with Gson, which walks into the builder's fields.
        return GsonUtils.toJson(this);
    }

    public static RequestModel.Builder builder() {
        return new RequestModel.Builder();
    }

    public static class Builder {
        /**
         * Keys and values are paired by index; both start empty, so an unconfigured builder yields
         * an empty map.
         */
        private String[] _keys = new String[]{};
        private Object[] _values = new Object[]{};

        private static final String TAG = "RequestModel";

        private Object tag = null;

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public RequestModel.Builder keys(String... keys) {
            this._keys = keys;
            return Builder.this;
        }

        public RequestModel.Builder values(Object... values) {
            this._values = values;
            return Builder.this;
        }

        public RequestModel.Builder tag(Object tag) {
            this.tag = tag;
            return Builder.this;
        }

        /**
         * Extra values past the last key are ignored, and keys without a value get an empty
         * string. Values go through String.valueOf, so null becomes "null", and a repeated key
         * keeps the later value. Example: keys("a","b") with values(1) gives {a="1", b=""}.
         */
        public Map<String, String> buildData() {
            Map<String, String> _data = new HashMap<>();
            for (int i = 0; i < _keys.length; i++) {
                if (_values.length > i) {
                    _data.put(_keys[i], String.valueOf(_values[i]));
                } else {
                    Log.d(TAG, String.format("key与value字段长度不一致,[%s]填充空字符", _keys[i]));
                    _data.put(_keys[i], "");
                }
            }
            return _data;
        }

        public RequestModel build() {
            return new RequestModel(this);
        }
    }
}
