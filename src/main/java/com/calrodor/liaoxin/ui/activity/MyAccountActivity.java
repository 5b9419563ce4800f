/*
 * Observes the user info LiveData of UserInfoViewModel and copies each result that has data into
 * the header and the rows, then asks the view model to load the logged-in user. The nickname row
 * opens an input dialog, and its confirmed non-blank text goes to viewModel.setName. The last name
 * shown is kept in a field so the dialog can start from it.
 */
package com.calrodor.liaoxin.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.ActivityMyAccountBinding;
import com.calrodor.liaoxin.databinding.CommonDialogSimpleInputBinding;
import com.calrodor.liaoxin.db.model.UserInfo;
import com.calrodor.liaoxin.utils.ImageLoaderUtils;
import com.calrodor.liaoxin.viewmodel.UserInfoViewModel;

import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

/**
 * The logged-in user's profile: portrait, nickname (tap to change it), account and phone.
 */
public class MyAccountActivity extends AppCompatActivity {
    private ActivityMyAccountBinding binding;
    private UserInfoViewModel viewModel;
    /**
     * The nickname last shown, used to prefill the edit dialog; it is null until the first user
     * info arrives.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.my_account);
        viewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        viewModel.getUserInfo().observe(this, resource -> {
            // Resources without data are skipped, so the screen keeps whatever it showed before.
            if (resource.data == null) {
                return;
            }
            UserInfo user = resource.data;
            name = user.getName();
            binding.uivUserinfo.setName(name);
            ImageLoaderUtils.displayUserPortraitImage(user.getPortraitUri(), binding.uivUserinfo.getHeaderImageView());
            binding.sivNickname.setValue(name);
            binding.sivSaccount.setValue(user.getStAccount());
            binding.sivPhonenumber.setValue(user.getPhoneNumber());
        });
        binding.sivNickname.setOnClickListener(v -> editName());
        // The observer is registered first, so the result of this request is delivered to it.
        viewModel.requestUserInfo(AccountUtils.getUserId());
    }

    private void editName() {
        CommonDialogSimpleInputBinding input = CommonDialogSimpleInputBinding.inflate(getLayoutInflater());
        input.commonEtDialogInput.setText(name);
        // The confirm and cancel buttons belong to the inflated layout, not to the dialog builder,
        // so each button's handler must dismiss the dialog itself.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.nickname).setView(input.getRoot()).show();
        input.commonTvDialogCancel.setOnClickListener(v -> dialog.dismiss());
        input.commonTvDialogConfirm.setOnClickListener(v -> {
            String newName = input.commonEtDialogInput.getText().toString().trim();
            // A blank or whitespace-only name keeps the dialog open with a toast, and nothing is
            // sent.
            if (newName.isEmpty()) {
                ToastUtil.showToast(getString(R.string.nickname_empty));
                return;
            }
            viewModel.setName(newName);
            dialog.dismiss();
        });
    }
}
