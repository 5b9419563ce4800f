/*
 * getLayout builds the view in onCreateView, right after context is set to the host activity.
 * processLogic then runs from onViewCreated, so subclasses can look up views and read context
 * there.
 */
package net.ralvibex.app.liaoxin.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragments that build their view in getLayout; processLogic runs once the view exists, before
 * the fragment resumes.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;

    public abstract View getLayout(LayoutInflater inflater);

    protected abstract void processLogic();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The container isn't passed on, so getLayout has to inflate without a parent.
        return getLayout(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processLogic();
    }
}
