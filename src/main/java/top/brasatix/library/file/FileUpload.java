package top.brasatix.library.file;

import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

import top.brasatix.library.http.ResultModel;
import top.brasatix.library.utils.Library;
import top.brasatix.library.utils.Token;

public class FileUpload {
    public static void upload(String upload_url, String filepath, final CallBack back) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (back != null)
                    back.onFaild("上传失败,网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ResultModel result = JSON.parseObject(response, ResultModel.class);
                    // A parse that yields null is turned into a status 0 result, so it takes the
                    // onFaild branch with a fixed message.
                    if (result == null) {
                        result = new ResultModel();
                        result.setStatus(0);
                        result.setInfo("网络错误<返回数据结构异常>");
                    }
                    if (result.getStatus() == 1) {
                        if (back != null) {
                            // Reads the url field from the result's payload taken as a JSONObject.
                            String url = result.get(JSONObject.class).getString("url");
                            LogUtils.d(url);
                            back.onSuccess(url);
                        }
                    } else {
                        if (back != null)
                            back.onFaild(result.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (back != null)
                        back.onFaild("网络异常,上传失败");
                }
            }
        };
        if (filepath.contains("content://")) {
            Log.e("path Uri", filepath);
            String fileName;
            // A timestamp name such as 1700000000000.png is the fallback, kept when resolving the
            // real path throws.
            fileName = System.currentTimeMillis() + ".png";
            try {
                fileName = new File(AbsolutePathUtil.getAbsolutePath(Library.getContext(), Uri.parse(filepath))).getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The copy target is named after the source file, so two uploads of files with the
            // same name reuse one cache location.
            File targetFile = new File(Library.getContext().getExternalCacheDir(), fileName);
            AndroidQFileUtil.copyFileToAppSpecificDir(Library.getContext(), Uri.parse(filepath), targetFile);
            filepath = targetFile.getAbsolutePath();
            Log.e("path new", targetFile.getAbsolutePath());
        }
        // From here filepath is a plain file path, either the caller's original or the cache copy.
        File file = new File(filepath);
        OkHttpUtils
                .post()
                .tag("file")
                .addHeader("token", Token.get())
                .addParams("token", Token.get())
                .addFile("file", file.getName(), file)
                .url(upload_url)
                .build()
                .execute(callback);

    }

    public interface CallBack {
        void onSuccess(String url);

        void onFaild(String info);
    }
}
