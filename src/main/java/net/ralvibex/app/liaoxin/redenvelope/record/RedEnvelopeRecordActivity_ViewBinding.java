/*
 * Connects RedEnvelopeRecordActivity's annotated view fields to real views and releases them
 * again. The constructor looks each view up by id, checking it exists and has the expected type,
 * and writes it straight into the activity's package-private fields. unbind nulls those fields,
 * and it can succeed only once per binding.
 */
package net.ralvibex.app.liaoxin.redenvelope.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;
import com.google.android.material.tabs.TabLayout;

public class RedEnvelopeRecordActivity_ViewBinding implements Unbinder {
  private RedEnvelopeRecordActivity target;

  public RedEnvelopeRecordActivity_ViewBinding(RedEnvelopeRecordActivity target) {
    // Defaults the lookup root to the decor view, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeRecordActivity_ViewBinding(RedEnvelopeRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change surfaces here and not later as a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, io.rong.sight.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvRightBlue = Utils.findRequiredViewAsType(source, R.id.tv_right_blue, "field 'tvRightBlue'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even if the code below fails, a
    // later unbind still sees the binding as cleared.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvRightBlue = null;
  }
}
