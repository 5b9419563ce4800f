/*
 * Binds ExpressionActivity's rv list and refresh layout by id from the window's decor view, and
 * unbind nulls both fields. A missing view, or one of another type, fails with the quoted field
 * name. unbind may run once; a second call throws IllegalStateException.
 */
package net.ralvibex.app.liaoxin.expression;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressionActivity_ViewBinding implements Unbinder {
  private ExpressionActivity target;

  public ExpressionActivity_ViewBinding(ExpressionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressionActivity_ViewBinding(ExpressionActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpressionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mRefreshLayout = null;
  }
}
