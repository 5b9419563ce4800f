/*
 * Binds ExpressionDetailActivity's rv RecyclerView from the decor view and clears it on unbind. A
 * missing or mistyped view fails naming 'rv', and unbinding twice throws IllegalStateException.
 */
package net.ralvibex.app.liaoxin.expression;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;

public class ExpressionDetailActivity_ViewBinding implements Unbinder {
  private ExpressionDetailActivity target;

  public ExpressionDetailActivity_ViewBinding(ExpressionDetailActivity target) {
    // Looks up views in the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressionDetailActivity_ViewBinding(ExpressionDetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
