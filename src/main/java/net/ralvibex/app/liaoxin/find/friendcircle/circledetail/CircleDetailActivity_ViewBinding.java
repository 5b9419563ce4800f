/*
 * Copies every bound view from the activity's layout into the matching CircleDetailActivity
 * fields, and clears them all on unbind. The one-argument constructor uses the window's decor view
 * as the lookup root. Each lookup is required: a missing id or a view of the wrong type fails with
 * the field name in the message.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.circledetail;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.ralvibex.app.liaoxin.widget.CommentListView;
import net.ralvibex.app.liaoxin.widget.ExpandTextView;
import net.ralvibex.app.liaoxin.widget.PraiseListView;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private CircleDetailActivity target;

  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    this.target = target;

    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", ExpandTextView.class);
    target.praiseListView = Utils.findRequiredViewAsType(source, R.id.praiseListView, "field 'praiseListView'", PraiseListView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", CommentListView.class);
    target.digCommentBody = Utils.findRequiredViewAsType(source, R.id.digCommentBody, "field 'digCommentBody'", LinearLayout.class);
    // lin_dig is declared as a plain View, so it is looked up without a type check.
    target.lin_dig = Utils.findRequiredView(source, R.id.lin_dig, "field 'lin_dig'");
    target.snsBtn = Utils.findRequiredViewAsType(source, R.id.snsBtn, "field 'snsBtn'", ImageView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", TextView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'viewStub'", ViewStub.class);
    target.viewStub1 = Utils.findRequiredViewAsType(source, R.id.viewStub1, "field 'viewStub1'", ViewStub.class);
    target.layout_comment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layout_comment'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call fails fast.
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.praiseListView = null;
    target.commentList = null;
    target.digCommentBody = null;
    target.lin_dig = null;
    target.snsBtn = null;
    target.deleteBtn = null;
    target.viewStub = null;
    target.viewStub1 = null;
    target.layout_comment = null;
    target.editText = null;
    target.tv_send = null;
  }
}
