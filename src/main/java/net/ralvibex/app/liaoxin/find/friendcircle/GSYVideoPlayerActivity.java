/*
 * A full-screen activity that plays one video. Its URL and thumbnail come from the "video_url" and
 * "video_thumb" intent extras. onCreate inflates the layout, finds the player and hides its title
 * and back button, then calls initVideoBuilderMode. That base-class call reads the player and its
 * options through the overrides below, so detailPlayer must be assigned before it runs. Playback
 * starts as soon as the video is prepared, and the stream is cached while it plays.
 */
package net.ralvibex.app.liaoxin.find.friendcircle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calrodor.liaoxin.R;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import net.ralvibex.app.liaoxin.utils.XImage;

public class GSYVideoPlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer detailPlayer;

    String video_url;

    String video_thumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_player);
        // Hides the status bar so the video fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        detailPlayer = (StandardGSYVideoPlayer) findViewById(R.id.detail_player);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);

        initVideoBuilderMode();
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        Intent intent = getIntent();
        // The extras are read here, when the options are built, not in onCreate; a missing extra
        // leaves the field null.
        video_url = intent.getStringExtra("video_url");
        video_thumb = intent.getStringExtra("video_thumb");

        // The thumbnail view is created in code and handed to the builder, since the layout does
        // not provide one.
        ImageView imageView = new ImageView(this);
        XImage.loadImage(imageView, video_thumb);

        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(video_url)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setStartAfterPrepared(true)
        ;

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {
    }
}
