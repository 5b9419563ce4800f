/*
 * Shows two pages in a ViewPager, PhotoFragment and then VideoFragment, with two tab labels above
 * them. Tapping a label switches pages, and every page change, by tap or by swipe, runs select to
 * move the indicator under the labels.
 */
package net.ralvibex.app.liaoxin.photo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calrodor.liaoxin.databinding.ActivityPhotoBinding;

import net.ralvibex.app.liaoxin.photo.photo.PhotoFragment;
import net.ralvibex.app.liaoxin.photo.video.VideoFragment;

import top.brasatix.library.utils.widget.LFragmentAdapter;

/**
 * My album: my picture posts and my video posts, one tab each.
 */
public class PhotoActivity extends AppCompatActivity {
    private ActivityPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvMy.setOnClickListener(v -> finish());
        // This order fixes the indices used below: 0 is pictures and 1 is videos.
        binding.viewpager.setAdapter(new LFragmentAdapter(getSupportFragmentManager(),
                new Fragment[]{new PhotoFragment(), new VideoFragment()}));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        binding.tvPhoto.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.tvVideo.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        // The listener fires only on a change of page, so the indicator for the starting page is
        // set here.
        select(0);
    }

    private void select(int position) {
        // INVISIBLE, unlike GONE, keeps the hidden indicator's space, so the tab row does not
        // shift.
        binding.viewOne.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.viewTwo.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
