/*
 * Builds the main screen from a two-page pager and bottom tabs whose labels come from
 * R.array.main_tabs. Choosing a tab moves the pager to that page without animation and puts the
 * tab's label in the title bar.
 */
package com.calrodor.liaoxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.MainActivityMainBinding;
import com.calrodor.liaoxin.ui.fragment.MainMeFragment;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragment;
import top.brasatix.library.utils.widget.LFragmentAdapter;

/**
 * The main screen: the bottom tabs switch the pages of the pager.
 */
public class MainActivity extends AppCompatActivity {
    private MainActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The page order must match the order of R.array.main_tabs, because one tab index picks
        // both the pager page and the title.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new FriendCircleFragment());
        pages.add(new MainMeFragment());
        binding.vpMainContainer.setAdapter(new LFragmentAdapter(getSupportFragmentManager(), pages));
        final String[] titles = getResources().getStringArray(R.array.main_tabs);
        binding.tgBottomTabs.setTabs(titles, index -> {
            binding.vpMainContainer.setCurrentItem(index, false);
            binding.titleBar.tvTitle.setText(titles[index]);
        });
        // Selecting tab 0 after setTabs shows the first page and sets its title at start.
        // setSelectedIndex needs the listener that setTabs installs, so the two calls must stay in
        // this order.
        binding.tgBottomTabs.setSelectedIndex(0);
        binding.ivSearch.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
    }
}
