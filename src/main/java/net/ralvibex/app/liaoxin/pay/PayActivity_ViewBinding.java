/*
 * Binds the balance text to PayActivity and sends taps on the bill, bank-card, money, red-envelope
 * and password views to its onClick handler. Each lookup throws with the quoted name if the id is
 * missing or has the wrong type. The five clickable views are held in fields so unbind can detach
 * their listeners. unbind clears everything and may run only once.
 */
package net.ralvibex.app.liaoxin.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which turns any later unbind call into an exception.
   */
  private PayActivity target;

  private View txtZhangdanView;
  private View txtBankcardView;
  private View layoutMoneyView;
  private View tvRedbagView;
  private View tvPwdView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the whole window via its decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_money_count = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tv_money_count'", TextView.class);
    // These views have no activity field, so the references kept here are the only handle unbind
    // has on them.
    view = Utils.findRequiredView(source, R.id.txt_zhangdan, "method 'onClick'");
    txtZhangdanView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread's next pass, so
    // one quick double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bankcard, "method 'onClick'");
    txtBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_money, "method 'onClick'");
    layoutMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redbag, "method 'onClick'");
    tvRedbagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd, "method 'onClick'");
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money_count = null;

    // Each listener is removed before its reference is dropped, releasing the activity captured by
    // the anonymous listeners.
    txtZhangdanView.setOnClickListener(null);
    txtZhangdanView = null;
    txtBankcardView.setOnClickListener(null);
    txtBankcardView = null;
    layoutMoneyView.setOnClickListener(null);
    layoutMoneyView = null;
    tvRedbagView.setOnClickListener(null);
    tvRedbagView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
  }
}
