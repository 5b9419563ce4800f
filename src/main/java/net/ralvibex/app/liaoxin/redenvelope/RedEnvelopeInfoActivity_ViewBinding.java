/*
 * Binds the envelope detail screen's back button, title bar, list and refresh layout into
 * RedEnvelopeInfoActivity. It wires the back button to onViewClicked and the record label to
 * onViewClicked1, neither of which takes an argument. Construction throws if any id is missing or
 * has the wrong type. unbind clears the fields and both listeners, and it throws if called twice.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeInfoActivity_ViewBinding implements Unbinder {
  private RedEnvelopeInfoActivity target;

  private View imgBackView;
  private View tvRecordView;

  public RedEnvelopeInfoActivity_ViewBinding(RedEnvelopeInfoActivity target) {
    // With the decor view as the root, ids are searched through the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeInfoActivity_ViewBinding(final RedEnvelopeInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Bound only for its click; the activity has no field for this view, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked1'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above.
    this.target = null;

    target.imgBack = null;
    target.rlTitleBar = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
