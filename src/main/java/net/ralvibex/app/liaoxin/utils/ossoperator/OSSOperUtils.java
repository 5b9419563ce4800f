package net.ralvibex.app.liaoxin.utils.ossoperator;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.R;

/**
 * Uploads files to the object storage, which sits at the same address as the API ("apiurl"); a
 * stored object is then served back at that address under its key.
 */
public class OSSOperUtils {
    private final OSS oss;
    private final String bucket;

    private OSSOperUtils(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setPathStyleAccessEnable(true);
        String endpoint = SPUtils.getInstance().getString("apiurl", "").replaceAll("/+$", "");
        oss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(context.getString(R.string.oss_access_key_id),
                        context.getString(R.string.oss_access_key_secret)), conf);
        bucket = context.getString(R.string.oss_bucket);
    }

    public static OSSOperUtils newInstance(Context context) {
        return new OSSOperUtils(context);
    }

    /** Uploads the local file under objectKey; the callback runs on a background thread. */
    public OSSAsyncTask<PutObjectResult> putObjectMethod(String objectKey, String localPath,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return oss.asyncPutObject(new PutObjectRequest(bucket, objectKey, localPath), callback);
    }
}
