/*
 * Binds the views of the activity_collection layout to typed fields and fails fast when one is
 * absent. inflate builds the view tree and hands it to bind. bind looks up each required id in
 * turn and builds the binding only when all of them are found. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;

import io.rong.imkit.widget.AutoRefreshListView;

/**
 * Binds activity_collection: a LinearLayout root with the title bar and the collection list.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRefreshListView rcList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRefreshListView rcList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a given parent only supplies the root's layout
    // params. Attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found. For example, if rc_list is present but title_bar is not, the
    // message names title_bar.
    missingId: {
      id = R.id.rc_list;
      AutoRefreshListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCollectionBinding((LinearLayout) rootView, rcList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
