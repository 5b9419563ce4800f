/*
 * Shows the installed version name in a settings row. Through AppViewModel's new-version check it
 * tags the row and replaces url with the reported download address. The click listener reads url
 * when the row is tapped, so it uses whichever value was set last: the launch extra, or the
 * address from a successful check.
 */
package com.calrodor.liaoxin.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.ActivityAboutSealtalkBinding;
import com.calrodor.liaoxin.model.Status;
import com.calrodor.liaoxin.viewmodel.AppViewModel;

/**
 * About the app: its version, tagged when a newer one is out; tapping it then opens the download
 * ("url", or the one the version check tells).
 */
public class AboutSealTalkActivity extends AppCompatActivity {
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutSealtalkBinding binding = ActivityAboutSealtalkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.about);
        url = getIntent().getStringExtra("url");
        binding.sivSealtalkVersion.setValue(AppUtils.getAppVersionName());
        new ViewModelProvider(this).get(AppViewModel.class).getHasNewVersion().observe(this, resource -> {
            // Only a successful result that carries data counts. Loading or error results leave
            // the tag hidden and url unchanged.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                binding.sivSealtalkVersion.setTagImageVisibility(View.VISIBLE);
                url = resource.data.getUrl();
            }
        });
        binding.sivSealtalkVersion.setOnClickListener(v -> {
            // With no url from either the launch extra or the check, tapping the row does nothing.
            if (!TextUtils.isEmpty(url)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }
}
