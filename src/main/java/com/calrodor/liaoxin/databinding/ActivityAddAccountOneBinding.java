/*
 * Gives typed access to sixteen views of the activity_add_account_one layout under a
 * ConstraintLayout root. They are a scroll container, six edit fields, three row layouts, two
 * plain views, a title bar and three text views. inflate builds the tree and passes it to bind.
 * bind finds each view by id in a fixed order and either returns the binding or throws
 * NullPointerException naming the first id it could not find. The title bar is found with an id
 * constant from a library's resource class rather than the app's own.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;

/**
 * Class ActivityAddAccountOneBinding provides viewBinding method for view R.layout.activity_add_account_one
 */
public final class ActivityAddAccountOneBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other layouts here, this root is a ConstraintLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView accountRecycle;

  @NonNull
  public final EditText edAccountNum;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etMobileNum;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup; the same holds
   * for llPhoneLine.
   */
  @NonNull
  public final View llCodeLine;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final View llPhoneLine;

  @NonNull
  public final LinearLayout llPhoneTip;

  @NonNull
  public final TextView phoneTipTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvRegetCode;

  private ActivityAddAccountOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView accountRecycle, @NonNull EditText edAccountNum,
      @NonNull EditText edUserName, @NonNull EditText edtCard, @NonNull EditText edtCode,
      @NonNull EditText edtPhone, @NonNull EditText etMobileNum, @NonNull LinearLayout llCode,
      @NonNull View llCodeLine, @NonNull LinearLayout llPhone, @NonNull View llPhoneLine,
      @NonNull LinearLayout llPhoneTip, @NonNull TextView phoneTipTv, @NonNull TextView submitTv,
      @NonNull TitleBar toolbar, @NonNull TextView tvRegetCode) {
    this.rootView = rootView;
    this.accountRecycle = accountRecycle;
    this.edAccountNum = edAccountNum;
    this.edUserName = edUserName;
    this.edtCard = edtCard;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.etMobileNum = etMobileNum;
    this.llCode = llCode;
    this.llCodeLine = llCodeLine;
    this.llPhone = llPhone;
    this.llPhoneLine = llPhoneLine;
    this.llPhoneTip = llPhoneTip;
    this.phoneTipTv = phoneTipTv;
    this.submitTv = submitTv;
    this.toolbar = toolbar;
    this.tvRegetCode = tvRegetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the ConstraintLayout itself; attaching is done by
    // hand just after.
    View root = inflater.inflate(R.layout.activity_add_account_one, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First in the lookup order, so its absence is reported before any other missing view.
      id = R.id.account_recycle;
      NestedScrollView accountRecycle = rootView.findViewById(id);
      if (accountRecycle == null) {
        break missingId;
      }

      id = R.id.ed_account_num;
      EditText edAccountNum = rootView.findViewById(id);
      if (edAccountNum == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      EditText edUserName = rootView.findViewById(id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.edt_card;
      EditText edtCard = rootView.findViewById(id);
      if (edtCard == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      EditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_code_line;
      View llCodeLine = rootView.findViewById(id);
      if (llCodeLine == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_line;
      View llPhoneLine = rootView.findViewById(id);
      if (llPhoneLine == null) {
        break missingId;
      }

      id = R.id.ll_phone_tip;
      LinearLayout llPhoneTip = rootView.findViewById(id);
      if (llPhoneTip == null) {
        break missingId;
      }

      id = R.id.phone_tip_tv;
      TextView phoneTipTv = rootView.findViewById(id);
      if (phoneTipTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // Uses the id constant from com.luck.picture.lib.R instead of the app's R, so the layout's
      // title bar must carry the id that constant names.
      id = com.luck.picture.lib.R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_regetCode;
      TextView tvRegetCode = rootView.findViewById(id);
      if (tvRegetCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen children are found; any other
      // root type throws ClassCastException.
      return new ActivityAddAccountOneBinding((ConstraintLayout) rootView, accountRecycle,
          edAccountNum, edUserName, edtCard, edtCode, edtPhone, etMobileNum, llCode, llCodeLine,
          llPhone, llPhoneLine, llPhoneTip, phoneTipTv, submitTv, toolbar, tvRegetCode);
    }
    // Converts the stored id to a readable name such as "com.calrodor.liaoxin:id/tv_regetCode" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
