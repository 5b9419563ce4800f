/*
 * Lets the user choose photo or video and opens the camera for that kind through PictureSelector.
 * The captured file comes back through onActivityResult under PictureConfig.REQUEST_CAMERA and is
 * handed to the publish screen with the extras that screen expects.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.pushcircle;

import android.content.Intent;

import com.calrodor.liaoxin.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;

import net.ralvibex.app.liaoxin.base.BaseActivity;

import top.brasatix.library.utils.image.GlideEngine;

/**
 * Takes a photo or records a video of up to 15 s with the camera, then publishes it.
 */
public class CameraActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_camera);
        setActivityTitle(getString(R.string.camera_title));
    }

    @Override
    protected void processLogic() {
        findViewById(R.id.tv_photo).setOnClickListener(v -> open(PictureMimeType.ofImage()));
        findViewById(R.id.tv_video).setOnClickListener(v -> open(PictureMimeType.ofVideo()));
    }

    private void open(int mimeType) {
        // With compress(true), a photo may come back with a compressed copy, which the result
        // handling prefers over the original.
        PictureSelector.create(this)
                .openCamera(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .recordVideoSecond(15)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or a result for another request, leaves this screen open and passes
        // nothing on.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.REQUEST_CAMERA) {
            return;
        }
        // Only the first result is read, as one capture is taken.
        LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
        Intent intent = new Intent(this, PushCircleActivity.class);
        // Type 2 passes the video's path as "path". Type 3 passes a one-element ArrayList under
        // "photo", the shape PushCircleActivity reads back as a Serializable list.
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            intent.putExtra("type", 2);
            intent.putExtra("path", media.getRealPath());
        } else {
            intent.putExtra("type", 3);
            intent.putExtra("photo", new ArrayList<>(Collections.singletonList(
                    media.isCompressed() ? media.getCompressPath() : media.getRealPath())));
        }
        startActivity(intent);
        // finish() drops this screen, so backing out of the publish screen does not return here.
        finish();
    }
}
