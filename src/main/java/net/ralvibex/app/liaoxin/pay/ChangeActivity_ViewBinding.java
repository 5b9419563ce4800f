/*
 * Binds the bill screen's empty-state layout, record list and refresh layout into the activity,
 * and sends taps on the back image to onViewClicked. unbind nulls the fields and removes that
 * listener.
 */
package net.ralvibex.app.liaoxin.pay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  private View imgBackView;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Without a view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutNoDatas = Utils.findRequiredViewAsType(source, R.id.layout_no_datas, "field 'layoutNoDatas'", LinearLayout.class);
    target.recordBalance = Utils.findRequiredViewAsType(source, R.id.record_balance, "field 'recordBalance'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The back image has no field, so this lookup only serves the click; onViewClicked takes no
    // view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNoDatas = null;
    target.recordBalance = null;
    target.smartRefresh = null;

    imgBackView.setOnClickListener(null);
    // Clearing the listener stops the view from holding the activity.
    imgBackView = null;
  }
}
