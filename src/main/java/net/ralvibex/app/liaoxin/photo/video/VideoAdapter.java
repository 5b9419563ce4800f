/*
 * Binds each video entry to a row showing its time and its thumbnail, sized to a third of the
 * usable screen width. The thumbnail is registered as a child click target, which the hosting
 * fragment handles.
 */
package net.ralvibex.app.liaoxin.photo.video;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.calrodor.liaoxin.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.ralvibex.app.liaoxin.utils.XImage;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public VideoAdapter(List<VideoBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        ImageView ivPhoto = helper.getView(com.luck.picture.lib.R.id.iv_photo);

        int w = ScreenUtils.getScreenWidth();

        ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();

        // Same three-column split as the photo grid but without the 10 px trim. For example, 1080
        // px with 44 dp = 132 px gives 316 px, used for both width and height.
        layoutParams.width = (w - SizeUtils.dp2px(44)) / 3;
        layoutParams.height = (w - SizeUtils.dp2px(44)) / 3;

        ivPhoto.setLayoutParams(layoutParams);

        ivPhoto.setMaxWidth(layoutParams.width);
        ivPhoto.setMaxHeight(layoutParams.width * 2);

        XImage.loadImage(ivPhoto, item.getCommunity_video_thumb());

        helper.addOnClickListener(com.luck.picture.lib.R.id.iv_photo);

    }
}
