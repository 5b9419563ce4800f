/*
 * Looks up the shared parts of a moments post row by id and keeps them in public fields for the
 * adapter to fill. These are the author, time, text, delete button, like and comment lists, action
 * button with its popup, and address. The constructor records viewType, then lets the subclass
 * fill the stub through initSubView, then finds the common views. So initSubView runs before those
 * fields are set and must not touch them.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.widget.CommentListView;
import net.ralvibex.app.liaoxin.widget.PraiseListView;
import net.ralvibex.app.liaoxin.widget.SnsPopupWindow;

/**
 * A post row (adapter_circle_item); the subclass fills the row's stub with its media body.
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    public ImageView headIv;
    public TextView nameTv;
    public TextView timeTv;
    public TextView contentTv;
    public TextView deleteBtn;
    public View digCommentBody;
    public PraiseListView praiseListView;
    public CommentListView commentList;
    public View digLine;
    public SnsPopupWindow snsPopupWindow;
    public ImageView snsBtn;
    public TextView urlTipTv;
    public TextView tvAddress;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        // Set before initSubView, so a subclass can choose its body by viewType.
        this.viewType = viewType;
        initSubView((ViewStub) itemView.findViewById(R.id.viewStub));
        headIv = itemView.findViewById(R.id.headIv);
        nameTv = itemView.findViewById(R.id.nameTv);
        timeTv = itemView.findViewById(R.id.timeTv);
        contentTv = itemView.findViewById(R.id.contentTv);
        // Lets clickable spans in the post text respond to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        deleteBtn = itemView.findViewById(R.id.deleteBtn);
        digCommentBody = itemView.findViewById(R.id.digCommentBody);
        praiseListView = itemView.findViewById(R.id.praiseListView);
        commentList = itemView.findViewById(R.id.commentList);
        digLine = itemView.findViewById(R.id.lin_dig);
        // Each row builds its own popup instance.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());
        snsBtn = itemView.findViewById(R.id.snsBtn);
        urlTipTv = itemView.findViewById(R.id.urlTipTv);
        tvAddress = itemView.findViewById(R.id.tv_address);
    }

    /**
     * Runs inside the super constructor, so subclass fields with initializers are assigned only
     * after it returns.
     */
    protected abstract void initSubView(ViewStub viewStub);
}
