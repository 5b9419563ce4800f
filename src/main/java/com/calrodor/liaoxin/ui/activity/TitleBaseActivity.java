/*
 * Sets activity_base as the real content view in onCreate. Later setContentView(int) calls go into
 * its layoutContainer, below the title bar that getTitleBar returns.
 */
package com.calrodor.liaoxin.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.liaoxin.databinding.ActivityBaseBinding;
import com.calrodor.liaoxin.ui.view.SealTitleBar;

/**
 * Screens under a title bar: the layout a subclass sets goes below it, in activity_base's container.
 */
public class TitleBaseActivity extends AppCompatActivity {
    private ActivityBaseBinding base;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        base = ActivityBaseBinding.inflate(getLayoutInflater());
        // Calling super here keeps this call from going through the override below, which needs
        // base.
        super.setContentView(base.getRoot());
    }

    @Override
    public void setContentView(int layoutResID) {
        // This needs base, so a subclass may call setContentView(int) only after super.onCreate;
        // each call replaces the earlier content.
        base.layoutContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, base.layoutContainer);
    }

    public SealTitleBar getTitleBar() {
        return base.titleBar;
    }
}
