/*
 * Reads what to publish from the launching intent and previews it, with one square thumbnail per
 * photo or a frame from the video. On publish, a background thread uploads each file to object
 * storage under a key built from one timestamp, then adds the keys and sizes to the form. The form
 * is then posted from the main thread. A failed upload stops before the post, and a post the
 * server rejects leaves the screen open with the server's message shown.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.pushcircle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bumptech.glide.Glide;
import com.calrodor.liaoxin.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.EventBusUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import net.ralvibex.app.liaoxin.utils.ossoperator.OSSOperUtils;

/**
 * Publishes a post: text (extra "type" 0), photos (3, "photo": their paths) or a video (2, "path").
 * The files go to the object storage first, then the post; the feed then reloads (event 20).
 */
public class PushCircleActivity extends BaseActivity {
    /**
     * Holds 0, 2 or 3, taken from the intent; it decides both the preview and what publish()
     * uploads.
     */
    private int type;
    private List<String> photos = new ArrayList<>();
    private String videoPath;
    /**
     * Frame taken from the video, used for the preview and uploaded as its thumbnail; it stays
     * null if reading the video failed.
     */
    private Bitmap videoThumb;
    /**
     * Video size as metadata strings, sent unchanged; they stay null if reading failed.
     */
    private String videoWidth;
    private String videoHeight;
    private EditText etContent;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_push_circle);
        setActivityTitle(getString(R.string.push_circle_title));
        TextView publish = findViewById(R.id.tv_right);
        publish.setText(R.string.push_circle_publish);
        publish.setOnClickListener(v -> publish());
        etContent = findViewById(R.id.et_content);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void processLogic() {
        // With no "type" extra this is 0, a text-only post with no preview.
        type = getIntent().getIntExtra("type", 0);
        LinearLayout media = findViewById(R.id.layout_media);
        if (type == 3) {
            // Expects the ArrayList of paths put by the caller; each photo gets its own preview,
            // added in order.
            photos = (List<String>) getIntent().getSerializableExtra("photo");
            for (String photo : photos) {
                Glide.with(this).load(new File(photo)).into(preview(media));
            }
        } else if (type == 2) {
            videoPath = getIntent().getStringExtra("path");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                videoThumb = retriever.getFrameAtTime();
                videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // If setDataSource or a read throws, the fields keep their defaults and the
                // preview shows no image.
                retriever.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
            preview(media).setImageBitmap(videoThumb);
        }
    }

    /**
     * Adds a square, center-cropped ImageView, push_circle_preview pixels on a side, to the end of
     * the media row and returns it for the caller to fill.
     */
    private ImageView preview(LinearLayout media) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = getResources().getDimensionPixelSize(R.dimen.push_circle_preview);
        media.addView(imageView, new LinearLayout.LayoutParams(size, size));
        return imageView;
    }

    private void publish() {
        final HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_content", etContent.getText().toString().trim());
        // Photos are sent as community_type 1; other types go as themselves, so a video is 2 and
        // text is 0.
        params.put("community_type", type == 3 ? 1 : type);
        progressDialog.show();
        // Uploads run on a new thread, and results come back through runOnUiThread because the
        // dialog, toasts and request must be handled on the main thread.
        new Thread(() -> {
            // One timestamp names every file of this post; for example, two photos become
            // photo/<stamp>_0.jpg and photo/<stamp>_1.jpg.
            String stamp = String.valueOf(System.currentTimeMillis());
            try {
                if (type == 3) {
                    List<String> keys = new ArrayList<>();
                    for (int i = 0; i < photos.size(); i++) {
                        keys.add(upload("photo/" + stamp + "_" + i + ".jpg", photos.get(i)));
                    }
                    // Keys are joined without spaces: "photo/<stamp>_0.jpg,photo/<stamp>_1.jpg".
                    params.put("images", TextUtils.join(",", keys));
                    BitmapFactory.Options size = new BitmapFactory.Options();
                    // Only the first image's bounds are decoded, not its pixels; if the file
                    // cannot be decoded, the sizes are not positive and are left out.
                    size.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(photos.get(0), size);
                    // Width and height are sent with a single photo only; for two or more photos,
                    // neither is sent.
                    if (photos.size() == 1 && size.outWidth > 0 && size.outHeight > 0) {
                        params.put("images_width", size.outWidth);
                        params.put("images_height", size.outHeight);
                    }
                } else if (type == 2) {
                    // The video and its thumbnail share the stamp, as video/<stamp>.mp4 and
                    // video/<stamp>.jpg.
                    params.put("community_video_url", upload("video/" + stamp + ".mp4", videoPath));
                    params.put("video_width", videoWidth);
                    params.put("video_height", videoHeight);
                    if (videoThumb != null) {
                        // The frame is written as a JPEG at quality 80 into the cache directory so
                        // it can be uploaded from a path; the stream closes before the upload
                        // starts.
                        File thumb = new File(getCacheDir(), stamp + ".jpg");
                        try (FileOutputStream out = new FileOutputStream(thumb)) {
                            videoThumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        }
                        params.put("community_video_thumb", upload("video/" + stamp + ".jpg", thumb.getPath()));
                    }
                }
                // Reached only after every upload has returned, so the form carries all keys.
                runOnUiThread(() -> post(params));
            } catch (ClientException | ServiceException | IOException e) {
                // Any upload or thumbnail-write error drops the whole post and ends the wait.
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    ToastUtil.showToast(getString(R.string.upload_failed));
                });
            }
        }).start();
    }

    /**
     * Returns the key it was given, not a URL, so the server receives keys; getResult() signals a
     * failed upload by throwing.
     */
    private String upload(String key, String path) throws ClientException, ServiceException {
        OSSOperUtils.newInstance(this).putObjectMethod(key, path, null).getResult();
        return key;
    }

    private void post(HttpParams params) {
        // Tagged with the activity, so OkGo can cancel it by that tag.
        OkGo.<LazyResponse<String>>post(UrlUtils.post_update1).tag(this).params(params)
                .execute(new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(response.body().info);
                        // Only status 1 counts as published: event 20 is posted and the screen
                        // closes. Any other status only shows info.
                        if (response.body().status == 1) {
                            EventBusUtils.post(new EventBusUtils.EventMessage<>(20));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        progressDialog.dismiss();
                        ToastUtil.showToast(getString(R.string.network_error));
                    }
                });
    }
}
