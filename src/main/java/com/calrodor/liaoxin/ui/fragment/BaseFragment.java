package com.calrodor.liaoxin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragments built from a layout: once it is inflated onInitView finds the views, then
 * onInitViewModel connects the view models; clicks on views found with findView(id, true) go to
 * onClick(v, id).
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutResId();

    protected abstract void onInitView(Bundle savedInstanceState, Intent intent);

    protected void onInitViewModel() {
    }

    protected void onClick(View v, int id) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState, requireActivity().getIntent());
        onInitViewModel();
    }

    protected View findView(int id, boolean clickable) {
        View view = requireView().findViewById(id);
        if (clickable) {
            view.setOnClickListener(v -> onClick(v, v.getId()));
        }
        return view;
    }
}
