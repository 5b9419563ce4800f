/*
 * Gives typed access to the views of the activity_add_account layout: a LinearLayout root holding
 * a check box, three edit fields, a tip row and five text views. inflate builds the tree and calls
 * bind. bind fetches the ten views by id one after another and either constructs the binding or
 * throws NullPointerException naming the first id not present.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

/**
 * Class ActivityAddAccountBinding provides viewBinding method for view R.layout.activity_add_account
 */
public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * Typed as TextView, so the layout may hold any TextView there, an EditText included; code
   * needing EditText methods must cast it.
   */
  @NonNull
  public final TextView edAccountNum;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etMobileNum;

  @NonNull
  public final LinearLayout llPhoneTip;

  @NonNull
  public final TextView phoneTipTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPro;

  private ActivityAddAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView edAccountNum, @NonNull EditText edUserName, @NonNull EditText edtCode,
      @NonNull EditText etMobileNum, @NonNull LinearLayout llPhoneTip, @NonNull TextView phoneTipTv,
      @NonNull TextView submitTv, @NonNull TextView tvGetCode, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.cb = cb;
    this.edAccountNum = edAccountNum;
    this.edUserName = edUserName;
    this.edtCode = edtCode;
    this.etMobileNum = etMobileNum;
    this.llPhoneTip = llPhoneTip;
    this.phoneTipTv = phoneTipTv;
    this.submitTv = submitTv;
    this.tvGetCode = tvGetCode;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking several of these views reports cb.
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ed_account_num;
      TextView edAccountNum = rootView.findViewById(id);
      if (edAccountNum == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      EditText edUserName = rootView.findViewById(id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      EditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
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

      // R.id names keep the case used in the layout, hence the mixed-case tv_getCode.
      id = R.id.tv_getCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all ten children exist; a different root type
      // throws ClassCastException.
      return new ActivityAddAccountBinding((LinearLayout) rootView, cb, edAccountNum, edUserName,
          edtCode, etMobileNum, llPhoneTip, phoneTipTv, submitTv, tvGetCode, tvPro);
    }
    // getResourceName yields the package, type and entry, e.g. "com.calrodor.liaoxin:id/tv_pro",
    // which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
