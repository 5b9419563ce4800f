/*
 * Binds the new-message screen's list, refresh layout and right-hand title text into the
 * activity's fields, and clears them again on unbind.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.newmsg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMessActivity_ViewBinding implements Unbinder {
  private NewMessActivity target;

  public NewMessActivity_ViewBinding(NewMessActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public NewMessActivity_ViewBinding(NewMessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so a layout change
    // surfaces here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMessActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mRefreshLayout = null;
    target.tv_right = null;
  }
}
