/*
 * Binds R.layout.main_activity_main: a search ImageView, a MainBottomTabGroupView, a ViewPager and
 * an included title bar. The title bar is exposed as a nested MainLayoutTitleBinding rather than a
 * raw view. bind finds each id in order, and for title_bar it hands the found view to
 * MainLayoutTitleBinding.bind so the include's own children are bound too. The outer instance is
 * built only after all four steps succeed, and getRoot returns the LinearLayout root.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.view.MainBottomTabGroupView;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MainBottomTabGroupView tgBottomTabs;

  /**
   * Unlike the other fields this is a binding, not a view. Its own fields give access to views
   * inside the included title layout.
   */
  @NonNull
  public final MainLayoutTitleBinding titleBar;

  @NonNull
  public final ViewPager vpMainContainer;

  private MainActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull MainBottomTabGroupView tgBottomTabs, @NonNull MainLayoutTitleBinding titleBar,
      @NonNull ViewPager vpMainContainer) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tgBottomTabs = tgBottomTabs;
    this.titleBar = titleBar;
    this.vpMainContainer = vpMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tg_bottom_tabs;
      MainBottomTabGroupView tgBottomTabs = rootView.findViewById(id);
      if (tgBottomTabs == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because only its binding is stored. Its
      // concrete type is left for MainLayoutTitleBinding to handle.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before vp_main_container is looked up. Any exception thrown by this nested bind
      // therefore propagates out of this method before the ViewPager is checked.
      MainLayoutTitleBinding binding_titleBar = MainLayoutTitleBinding.bind(titleBar);

      // Checked last. If both title_bar and vp_main_container were missing, only title_bar would
      // be reported.
      id = R.id.vp_main_container;
      ViewPager vpMainContainer = rootView.findViewById(id);
      if (vpMainContainer == null) {
        break missingId;
      }

      // Stores the nested binding, not the title view, which is why the constructor's titleBar
      // parameter is a MainLayoutTitleBinding.
      return new MainActivityMainBinding((LinearLayout) rootView, ivSearch, tgBottomTabs,
          binding_titleBar, vpMainContainer);
    }
    // Expands the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
