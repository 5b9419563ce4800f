/*
 * onCreate sets context, builds a ProgressDialog and inflates the empty-list view before calling
 * the subclass's loadViewLayout. It then wires img_back to finish if the layout has one, and
 * finally calls processLogic. Subclasses must set their content view inside loadViewLayout,
 * because the back-button lookup runs right after it.
 */
package net.ralvibex.app.liaoxin.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrodor.liaoxin.R;

/**
 * Screens whose layout includes the title bar (title_bar: img_back, tv_title, tv_right):
 * loadViewLayout sets the content, then processLogic runs; img_back closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected ProgressDialog progressDialog;
    /** Shown by lists that have no rows. */
    protected View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        progressDialog = new ProgressDialog(this);
        // Inflated with no parent, so it has no layout params until some list adopts it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        loadViewLayout();
        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        processLogic();
    }

    protected abstract void loadViewLayout();

    protected abstract void processLogic();

    /**
     * Assumes the layout has tv_title; without it findViewById returns null and this throws
     * NullPointerException.
     */
    public void setActivityTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    public void hideSoftKeyboard(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
    }
}
