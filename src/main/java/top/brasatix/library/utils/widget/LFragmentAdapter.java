/*
 * Pager adapter that serves fragments from a fixed list by position. The list is supplied at
 * construction, either directly or from an array.
 */
package top.brasatix.library.utils.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ViewPager适配器
 */
public class LFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> frags = new ArrayList<>();

    public LFragmentAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        // The caller's list is kept by reference, so later changes to it change what the pager
        // sees.
        this.frags = frags;
    }

    public LFragmentAdapter(FragmentManager fm, Fragment[] frags) {
        super(fm);
        // Arrays.asList gives a fixed-size view backed by the array, so adding or removing
        // fragments afterwards is not possible.
        this.frags = Arrays.asList(frags);
    }

    @Override
    public Fragment getItem(int i) {
        // i must be below getCount(); the list's own bounds check applies otherwise.
        return frags.get(i);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return frags == null ? 0 : frags.size();
    }
}
