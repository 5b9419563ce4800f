/*
 * Shows two language choices, preselects the current one, and applies the tapped choice through
 * AppViewModel before closing.
 */
package com.calrodor.liaoxin.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.viewmodel.AppViewModel;

import io.rong.imkit.utilities.LangUtils;

/**
 * Picks the app's language; the choice is kept and shows on the Me tab.
 */
public class ChangeLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        setTitle(R.string.change_language);
        AppViewModel appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        RadioGroup languages = findViewById(R.id.rg_language);
        // Any stored locale other than US English, including none at all, preselects Chinese.
        languages.check(appViewModel.getLanguageLocal().getValue() == LangUtils.RCLocale.LOCALE_US ? R.id.rb_english : R.id.rb_chs);
        // The listener is set after check, so the preselection does not itself trigger a language
        // change and close the screen.
        languages.setOnCheckedChangeListener((group, checkedId) -> {
            appViewModel.changeLanguage(checkedId == R.id.rb_english ? LangUtils.RCLocale.LOCALE_US : LangUtils.RCLocale.LOCALE_CHINA);
            // The screen closes right after the first change.
            finish();
        });
    }
}
