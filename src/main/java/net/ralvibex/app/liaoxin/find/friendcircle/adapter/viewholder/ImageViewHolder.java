/*
 * Shows a post's pictures: it fills its ViewStub with the picture-body layout and keeps that
 * layout's grid view for the adapter to fill.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.calrodor.liaoxin.R;
import com.lzy.ninegrid.NineGridView;

/** A text or picture post: the pictures in a grid. */
public class ImageViewHolder extends CircleViewHolder {
    public NineGridView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, 2);
    }

    @Override
    protected void initSubView(ViewStub viewStub) {
        // The layout must be set before inflate(), and a ViewStub can be inflated only once.
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        multiImageView = viewStub.inflate().findViewById(R.id.custom_gridview);
    }
}
