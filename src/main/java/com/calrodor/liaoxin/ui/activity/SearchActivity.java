/*
 * Puts two fragments in one container: the contact list, shown, and the public service search,
 * hidden. It flips between them on every edit of the search field. While the trimmed text is empty
 * the contacts show; otherwise the search fragment shows and receives the text.
 */
package com.calrodor.liaoxin.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.CommonActivityTitleAndSearchBaseBinding;
import com.calrodor.liaoxin.ui.fragment.PublicServiceSearchFragment;
import com.calrodor.liaoxin.ui.fragment.SearchContactFragment;

/**
 * Search from the main screen: the phone contacts while the field is empty, then the public
 * services that match what is typed.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonActivityTitleAndSearchBaseBinding binding = CommonActivityTitleAndSearchBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.search);
        SearchContactFragment center = new SearchContactFragment();
        PublicServiceSearchFragment search = new PublicServiceSearchFragment();
        // commitNow adds both fragments at once, so they exist before the first text change tries
        // to hide or show them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.title_and_search_container, center)
                .add(R.id.title_and_search_container, search).hide(search).commitNow();
        binding.titleAndSearchTvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: "  " shows the contacts,
                // and " tea " searches for "tea".
                String text = s.toString().trim();
                getSupportFragmentManager().beginTransaction()
                        .hide(text.isEmpty() ? search : center).show(text.isEmpty() ? center : search).commitNow();
                if (!text.isEmpty()) {
                    // A search runs on each change of non-empty text; typing "ab" searches "a" and
                    // then "ab".
                    search.search(text);
                }
            }
        });
    }
}
