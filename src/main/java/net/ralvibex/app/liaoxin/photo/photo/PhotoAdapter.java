/*
 * Renders each photo-album entry as a row showing its time and a grid of image thumbnails. Tapping
 * any thumbnail opens the circle detail screen for that entry's community id. Each bind gives the
 * row's grid a fresh inner BaseAdapter over that entry's image list, so a recycled row shows the
 * item it now holds.
 */
package net.ralvibex.app.liaoxin.photo.photo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calrodor.liaoxin.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.ralvibex.app.liaoxin.find.friendcircle.circledetail.CircleDetailActivity;
import net.ralvibex.app.liaoxin.utils.XImage;
import net.ralvibex.app.liaoxin.widget.MyGridView;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public PhotoAdapter(List<PhotoBean> data) {
        super(R.layout.item_photo, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final PhotoBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        MyGridView grid = helper.getView(R.id.myGridView);
        // A new adapter is set on every bind so the recycled row's grid stops reading the previous
        // item's images.
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null image list counts as zero cells, so the grid asks for no positions from
                // it.
                return item.getCommunity_image() == null ? 0 : item.getCommunity_image().size();
            }

            @Override
            public String getItem(int position) {
                return item.getCommunity_image().get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // A recycled cell is reused when the grid offers one; only otherwise is item_image
                // inflated.
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_image, null);
                }
                //图片
                ImageView ivPhoto = convertView.findViewById(com.luck.picture.lib.R.id.iv_photo);

                // Splits the screen width, less 44 dp, into three columns and then trims 10 px.
                // For example, 1080 px wide with 44 dp = 132 px gives (1080 − 132) / 3 = 316, then
                // a 306 px square.
                int w = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44)) / 3;

                w -= 10;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, w);

                ivPhoto.setLayoutParams(layoutParams);


                XImage.loadImage(ivPhoto, getItem(position));

                return convertView;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every cell of an entry opens the same detail screen; the tapped position is not
                // passed, only the entry's community id.
                Intent intent = new Intent(mContext, CircleDetailActivity.class);
                intent.putExtra("community_id", item.getCommunity_id());
                mContext.startActivity(intent);
            }
        });
    }
}
