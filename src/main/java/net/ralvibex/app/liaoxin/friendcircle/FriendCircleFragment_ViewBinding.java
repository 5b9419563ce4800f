/*
 * Binds the friend-circle screen's views into the fragment's fields, including the list, the
 * comment input and send button, the video progress ring and the two post buttons. Taps on both
 * post buttons are routed to the fragment's onClick. unbind clears every field and detaches the
 * two listeners, and it may run only once.
 */
package net.ralvibex.app.liaoxin.friendcircle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FriendCircleFragment_ViewBinding implements Unbinder {
  private FriendCircleFragment target;

  /**
   * The tappable views are kept here so unbind can remove their listeners.
   */
  private View ivPushView;
  private View ivPushNewView;

  /**
   * Searches only within source, the view the fragment passes in.
   */
  public FriendCircleFragment_ViewBinding(final FriendCircleFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is missing from
    // the layout or belongs to another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'titleView'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.bodyLayout = Utils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'bodyLayout'", RelativeLayout.class);
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", CircularProgressBar.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    // The view is found first, untyped, because it serves both the field and the click; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_push, "field 'iv_push' and method 'onClick'");
    target.iv_push = Utils.castView(view, R.id.iv_push, "field 'iv_push'", ImageView.class);
    ivPushView = view;
    // Debouncing drops further taps until the main thread has moved on from the first, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_new, "field 'iv_push_new' and method 'onClick'");
    target.iv_push_new = Utils.castView(view, R.id.iv_push_new, "field 'iv_push_new'", ImageView.class);
    ivPushNewView = view;
    // Both buttons share one onClick(View); the view passed in is the only thing that differs
    // between them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    target.layout_push = Utils.findRequiredViewAsType(source, R.id.layout_push, "field 'layout_push'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FriendCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
    target.editText = null;
    target.bodyLayout = null;
    target.editTextBodyLl = null;
    target.videoProgress = null;
    target.tvSend = null;
    target.iv_push = null;
    target.iv_push_new = null;
    target.llTopView = null;
    target.layoutComment = null;
    target.layout_push = null;

    // Listeners are removed after the fields are cleared; the kept views make this possible even
    // though the fields are already null.
    ivPushView.setOnClickListener(null);
    ivPushView = null;
    ivPushNewView.setOnClickListener(null);
    ivPushNewView = null;
  }
}
