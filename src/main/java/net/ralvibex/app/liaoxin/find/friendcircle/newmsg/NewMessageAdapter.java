/*
 * List adapter for interaction messages, with two row layouts chosen by each item's view type.
 * Type 1 uses the text layout and shows the original post text. Type 2 uses the picture layout and
 * loads the post image. In both layouts a row shows either the comment text or a like icon, and
 * tapping the avatar opens the commenter's user detail page.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.newmsg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.activity.UserDetailActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.ralvibex.app.liaoxin.utils.XImage;

public class NewMessageAdapter extends BaseMultiItemQuickAdapter<NewMessageBean, BaseViewHolder> {

    public NewMessageAdapter(List<NewMessageBean> data) {
        super(data);
        // The keys 1 and 2 must match the item types the beans report. Any other type has no
        // layout registered here and no case in convert.
        addItemType(1, R.layout.item_newmsg_txt);
        addItemType(2, R.layout.item_newmsg_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewMessageBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                XImage.loadImage(helper.getView(R.id.iv_head), item.getUser_logo());
                helper.setText(R.id.tv_time, item.getAdd_time());
                helper.setText(R.id.tv_nick, item.getNickname());
                helper.setText(R.id.tv_content, item.getCommunity_content());
                TextView tv_comment = helper.getView(R.id.tv_comment);
                ImageView iv_zan = helper.getView(R.id.iv_zan);
                // In text rows, an empty or null comment means a like, so the like icon replaces
                // the comment text.
                if (TextUtils.isEmpty(item.getContent())) {
                    tv_comment.setVisibility(View.GONE);
                    iv_zan.setVisibility(View.VISIBLE);
                } else {
                    tv_comment.setVisibility(View.VISIBLE);
                    tv_comment.setText(item.getContent());
                    iv_zan.setVisibility(View.GONE);
                }
                // The listener is set again on every bind, so a recycled row opens the user of the
                // item it currently shows.
                helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), UserDetailActivity.class);
                        intent.putExtra("target_id", item.getUser_id());
                        v.getContext().startActivity(intent);
                    }
                });
                break;
            case 2:
                XImage.loadImage(helper.getView(R.id.iv_img), item.getImg());
                XImage.loadImage(helper.getView(R.id.iv_head), item.getUser_logo());
                helper.setText(R.id.tv_time, item.getAdd_time());
                helper.setText(R.id.tv_nick, item.getNickname());
                TextView tv_comment2 = helper.getView(R.id.tv_comment);
                ImageView iv_zan2 = helper.getView(R.id.iv_zan);
                // Picture rows decide by the item's type field instead of by whether the content
                // is empty. Type 2 shows the like icon, and every other value shows the content as
                // a comment.
                if (item.getType() == 2) {// 点赞
                    tv_comment2.setVisibility(View.GONE);
                    iv_zan2.setVisibility(View.VISIBLE);
                } else {
                    tv_comment2.setVisibility(View.VISIBLE);
                    tv_comment2.setText(item.getContent());
                    iv_zan2.setVisibility(View.GONE);
                }
                helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), UserDetailActivity.class);
                        intent.putExtra("target_id", item.getUser_id());
                        v.getContext().startActivity(intent);
                    }
                });
                break;
        }

    }
}
