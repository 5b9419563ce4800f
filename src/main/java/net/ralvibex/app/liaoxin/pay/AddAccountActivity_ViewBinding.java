/*
 * Binds the add-account layout's views to the activity's package-private fields. Taps on the
 * get-code, submit, agreement and back views are routed to the single onViewClicked handler, which
 * switches on the view id. Each lookup throws with the quoted field or method name if the id is
 * missing or has the wrong type. The four clickable views are kept in fields so unbind can remove
 * their listeners. unbind clears every field and may run only once.
 */
package net.ralvibex.app.liaoxin.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker that makes a second unbind throw.
   */
  private AddAccountActivity target;

  /**
   * Kept only so unbind can detach the click listeners from the same view objects.
   */
  private View tvGetCodeView;
  private View submitTvView;
  private View tvProView;
  private View imgBackView;

  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    target.phoneTipTv = Utils.findRequiredViewAsType(source, R.id.phone_tip_tv, "field 'phoneTipTv'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // Reused for each view that is both a field and a click target: found once, cast for the
    // field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread's next
    // pass, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAccountNum = Utils.findRequiredViewAsType(source, R.id.ed_account_num, "field 'edAccountNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed_user_name = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'ed_user_name'", EditText.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_phone_tip = Utils.findRequiredViewAsType(source, R.id.ll_phone_tip, "field 'll_phone_tip'", LinearLayout.class);
    target.etMobileView = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'etMobileView'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pro, "field 'tv_pro' and method 'onViewClicked'");
    target.tv_pro = Utils.castView(view, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    tvProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field in the activity, only a handler, so imgBackView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // Throws IllegalStateException when called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.phoneTipTv = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.edAccountNum = null;
    target.submitTv = null;
    target.ed_user_name = null;
    target.tv_right = null;
    target.ll_phone_tip = null;
    target.etMobileView = null;
    target.checkBox = null;
    target.tv_pro = null;

    // Removing listeners drops the anonymous listeners, and through them their reference to the
    // target activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    tvProView.setOnClickListener(null);
    tvProView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
