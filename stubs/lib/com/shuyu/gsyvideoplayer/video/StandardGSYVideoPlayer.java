/*
 * Stand-in for GSYVideoPlayer's player view (not served; see README): a VideoView under the thumbnail,
 * with a title and a back button on top. A tap plays (the thumbnail goes) or pauses.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        title = new TextView(context);
        top.addView(back);
        top.addView(title);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // A tap anywhere toggles playback, whereas the library's player starts and pauses through
        // its own start button and has progress and full-screen controls that this view lacks.
        setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                thumb.setVisibility(GONE);
                videoView.start();
            }
        });
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    /** Shows the thumbnail and the title, and readies the video at url. */
    public void setUp(String url, String videoTitle, View thumbView) {
        title.setText(videoTitle);
        thumb.removeAllViews();
        if (thumbView != null) {
            thumb.addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        videoView.setVideoURI(Uri.parse(url));
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
