/*
 * Renders comments as rows in a vertical LinearLayout. setDatas and notifyDataSetChanged both
 * rebuild the layout, inflating one fresh child per comment with no view reuse. Each row's text is
 * a spannable made of the commenter's nickname, an optional reply target and the content. Tapping
 * a nickname opens UserDetailActivity for that user's id. Each row has its own
 * CircleMovementMethod, and the row's click and long-click listeners report the position only when
 * that method's isPassToTv is true.
 */
package net.ralvibex.app.liaoxin.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.activity.UserDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.find.friendcircle.spannable.CircleMovementMethod;
import net.ralvibex.app.liaoxin.find.friendcircle.spannable.SpannableClickable;
import net.ralvibex.app.liaoxin.net.UrlUtils;

public class CommentListView extends LinearLayout {
    /**
     * Color of the nickname spans, read from index 0 of the PraiseListView styleable with a
     * default color as fallback.
     */
    private int itemColor;
    /**
     * Read from index 1 and passed as both arguments of every row's CircleMovementMethod.
     */
    private int itemSelectorColor;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * 动态评论列表的点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener onCommentListItemClickListener) {
        this.onItemClickListener = onCommentListItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    /**
     * 动态评论列表的长按事件监听
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onCommentListItemClickListener) {
        this.onItemLongClickListener = onCommentListItemClickListener;
    }

    /**
     * listview的item被点击的监听器
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * listview的item被长按的监听器
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Null until setDatas is first called, which notifyDataSetChanged tolerates; after that it is
     * never null.
     */
    private List<CircleBean.CommunityBean.Comment1> mDatas;
    public void setDatas(List<CircleBean.CommunityBean.Comment1> data) {
        // A null list is replaced by an empty one, so the rebuild simply clears all rows. The list
        // is kept by reference, so outside changes appear only after the next
        // notifyDataSetChanged.
        mDatas = data == null ? new ArrayList<CircleBean.CommunityBean.Comment1>() : data;
        notifyDataSetChanged();
    }
    public List<CircleBean.CommunityBean.Comment1> getDatas() {
        return mDatas;
    }
    /**
     * This constructor skips initAttrs, so both colors remain 0, which is fully transparent.
     */
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
        // getColor reads by position in the PraiseListView styleable array, so this view takes its
        // colors from that styleable.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = a.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            // recycle runs in finally, so the TypedArray is released even if a color lookup
            // throws.
            a.recycle();
        }
    }

    public void notifyDataSetChanged(){
        // Every call removes all rows and inflates a new row for each comment, so each refresh
        // costs work in proportion to the list size.
        removeAllViews();  //清空该布局
        if(mDatas != null && mDatas.size() != 0){
            LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            for(int i = 0; i < mDatas.size(); i++){
                View itemView = getView(i);  //列表项的布局
                Objects.requireNonNull(itemView, "listview item layout is null, please check getView()...");
                addView(itemView, i, itemLayoutParams);
            }
        }
    }

    private View getView(final int position){
        if(layoutInflater == null){
            // The inflater is created lazily on the first row and reused for the rest.
            layoutInflater = LayoutInflater.from(getContext());
        }
        // The row is inflated without a parent, so its root layout params are ignored;
        // notifyDataSetChanged supplies MATCH_PARENT by WRAP_CONTENT params when it adds the row.
        View view = layoutInflater.inflate(R.layout.item_comment, null, false);
        TextView textView = (TextView) view.findViewById(R.id.commentTv);
        // A new movement method is made for each row, and both listeners below capture it so they
        // read that row's own state.
        final CircleMovementMethod m = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);
        CircleBean.CommunityBean.Comment1 comment = mDatas.get(position);
        // A null or empty sender nickname becomes an empty span. A null reply nickname becomes
        // empty, and an empty one skips the reply part. Sender A replying to B gives "A, reply
        // marker, B: content"; with no reply target the text is "A: content".
        String fromNickName = TextUtils.isEmpty(comment.getNickname()) ? "" : comment.getNickname();
        String toNickName = comment.getReply_nickname()  == null ? "" : comment.getReply_nickname();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(setClickableSpan(fromNickName,comment.getUser_id()));
        if(!TextUtils.isEmpty(toNickName)){
            builder.append(" 回复 ");
            builder.append(setClickableSpan(toNickName,comment.getReply_user_id()));
        }
        builder.append(": ");
        String content = comment.getComment_content();
        // The content passes through UrlUtils.formatUrlString before it is appended, rather than
        // being added as raw text.
        builder.append(UrlUtils.formatUrlString(content));
        textView.setText(builder);
        textView.setMovementMethod(m);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener fires only while the row's movement method reports isPassToTv,
                // so this click depends on the state left by the last touch.
                if(m.isPassToTv()){
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(m.isPassToTv()){
                    if(onItemLongClickListener != null){
                        onItemLongClickListener.onItemLongClick(position);
                    }
                    // The long press is consumed only when isPassToTv is true; returning false
                    // otherwise leaves the event unhandled.
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Wraps the whole string in one clickable span colored with itemColor. A click starts
     * UserDetailActivity and passes the id as the target_id extra.
     */
    private SpannableString setClickableSpan(final String textStr, final String id){
        SpannableString spanStr = new SpannableString(textStr);
        //设置文字的单击事件
        spanStr.setSpan(new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(widget.getContext(), UserDetailActivity.class);
                intent.putExtra("target_id",id);
                ActivityUtils.startActivity(intent);
            }
        }, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

}
