/*
 * Binds the withdrawal screen's views into WithdrawalActivity's fields and wires five clickable
 * views to its onViewClicked(View), which receives the clicked view so it can tell them apart. The
 * constructor looks up each view by id and throws at once if one is missing or has the wrong type.
 * unbind then nulls every field and removes every listener, and it may run only once per binding,
 * since a second call throws.
 */
package net.ralvibex.app.liaoxin.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Views that carry click listeners, kept here so unbind can detach them; tvBank1View is held
   * only here because the activity has no field for it.
   */
  private View imgBackView;
  private View tvAllView;
  private View submitView;
  private View tvPwdView;
  private View tvBank1View;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled clicks
    // after the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id is resolved through io.rong.imkit.R, not the app's own R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
    target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tv_pwd' and method 'onViewClicked'");
    target.tv_pwd = Utils.castView(view, R.id.tv_pwd, "field 'tv_pwd'", TextView.class);
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    // Bound only for its click; no activity field receives this view, so unbind below clears just
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_bank_1, "method 'onViewClicked'");
    tvBank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references from this binding, and any later use of
    // these fields throws NullPointerException.
    target.imgBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tv_money = null;
    target.etPrice = null;
    target.tv_all = null;
    target.tv_describe = null;
    target.tv_bank_name = null;
    target.tv_num = null;
    target.submit = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.et_1 = null;
    target.et_2 = null;
    target.tv_pwd = null;
    target.tv_yue = null;
    target.ll_bank = null;

    // The anonymous listeners hold the activity, so clearing them on the stored views stops those
    // views from keeping the activity reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvBank1View.setOnClickListener(null);
    tvBank1View = null;
  }
}
