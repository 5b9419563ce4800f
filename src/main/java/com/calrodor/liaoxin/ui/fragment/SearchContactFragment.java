/*
 * Contact fragment that adds no behaviour; its onInitView only forwards to the base class.
 */
package com.calrodor.liaoxin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

public class SearchContactFragment extends BaseContactFragment {

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        super.onInitView(savedInstanceState, intent);
    }

}
