/*
 * Shows a video post's thumbnail: it fills its ViewStub with the video-body layout and keeps the
 * image view found there.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.calrodor.liaoxin.R;

/** A video post: its thumbnail. */
public class VideoViewHolder extends CircleViewHolder {
    public ImageView iv_photo;

    public VideoViewHolder(View itemView) {
        super(itemView, 3);
    }

    @Override
    protected void initSubView(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.viewstub_videobody);
        // iv_photo stays null until this runs; inflating the same stub a second time throws.
        iv_photo = viewStub.inflate().findViewById(R.id.iv_photo);
    }
}
