/*
 * Offers copy and delete actions for one comment in the friend-circle list. onCreate inflates the
 * layout, sizes the window, then wires both text views to this class's onClick. Delete is shown
 * only to the comment's author and is forwarded to CirclePresenter together with the post's list
 * position.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.find.friendcircle.CirclePresenter;
import net.ralvibex.app.liaoxin.utils.AccountUtils;

/**
 * explain: 弹框
 */

public class CommentDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private CirclePresenter mPresenter;
    private CircleBean.CommunityBean.Comment1 mCommentItem;

    /**
     * Position of the post in the circle list. It is passed through to the presenter so it can
     * find the post whose comment is removed.
     */
    private int mCirclePosition;

    public CommentDialog(Context context, CirclePresenter presenter, CircleBean.CommunityBean.Comment1 commentItem, int circlePosition) {
        super(context, R.style.comment_dialog);
        mContext = context;
        mPresenter = presenter;
        mCommentItem = commentItem;
        mCirclePosition = circlePosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        initWindowParams();
        initView();
    }

    /**
     * 设置dialog的属性
     */
    private void initWindowParams() {
        Window window = getWindow(); // 得到对话框
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is a fraction of the display width, truncated to an int: a 1080-pixel-wide screen
        // gives a 702-pixel dialog.
        lp.width = (int) (display.getWidth() * 0.65); // 设置宽度(为屏幕的65%)
        window.setGravity(Gravity.CENTER); // 位于窗口中心
        window.setAttributes(lp);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        TextView copyTv = (TextView) findViewById(R.id.copyTv);
        copyTv.setOnClickListener(this);
        TextView deleteTv = (TextView) findViewById(R.id.deleteTv);
        //删除的 显示
        if (mCommentItem != null && AccountUtils.getUserId().equals(mCommentItem.getUser_id())) {
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.GONE);
        }
        // The listener is attached even when the view is hidden; a GONE view cannot be clicked, so
        // it has no effect then.
        deleteTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                if (mCommentItem != null) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(mCommentItem.getComment_content());
                }
                // Both actions close the dialog whether or not a comment or presenter was
                // supplied.
                dismiss();
                break;
            case R.id.deleteTv:
                if (mPresenter != null && mCommentItem != null) {
                    mPresenter.deleteComment(mCirclePosition, mCommentItem.getCommunity_comment_id());
                }
                dismiss();
                break;
            default:
                break;
        }

    }
}
