/*
 * Shows the phone's contacts in a RecyclerView, with a name and a phone number on each row. When
 * READ_CONTACTS is already granted, the list loads in onInitView. Otherwise the permission is
 * requested, and the list loads from the result callback if the first result is a grant. Without
 * the permission the list stays empty.
 */
package com.calrodor.liaoxin.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.contact.PhoneContactManager;
import com.calrodor.liaoxin.model.SimplePhoneContactInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The device's contacts, one row a phone number; read once the user allows it.
 */
public class BaseContactFragment extends BaseFragment {
    /**
     * Built with the fragment, so onInitView can attach it and load can fill it from either path.
     */
    private final BaseQuickAdapter<SimplePhoneContactInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<SimplePhoneContactInfo, BaseViewHolder>(R.layout.add_friend_item_from_contact) {
                @Override
                protected void convert(BaseViewHolder helper, SimplePhoneContactInfo item) {
                    helper.setText(R.id.item_tv_name, item.getName()).setText(R.id.item_tv_st_account, item.getPhone());
                }
            };

    @Override
    protected int getLayoutResId() {
        return R.layout.main_fragment_contacts_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        RecyclerView list = (RecyclerView) findView(R.id.rv_contacts, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            // Requesting through the fragment sends the answer to this fragment's
            // onRequestPermissionsResult; request code 1 is not checked there.
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    private void load() {
        // Replaces all the adapter's data with a fresh read on each call.
        adapter.setNewData(PhoneContactManager.getInstance().getAllContactInfo());
    }
}
