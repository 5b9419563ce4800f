package top.brasatix.library.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

import top.brasatix.library.http.ResultModel;

/**
 * Subclasses supply layoutId, init and doWork; each screen gets its own presenter, attached in
 * onCreate and detached in onDestroy. A failed request shows its message, unless the screen
 * shows it itself.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected BasePresenter<BaseActivity> mPresenter;
    /** Set false by a screen whose onHttpFaild shows the message itself. */
    protected boolean toastFailures = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new BasePresenter<>();
        mPresenter.attachView(this);
        setContentView(layoutId());
        init();
        doWork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /** Declared here: otherwise the call in onCreate resolves to FragmentActivity's private init() at run time. */
    @Override
    public abstract void init();

    public BasePresenter<BaseActivity> getMPresenter() {
        return mPresenter;
    }

    public AppCompatActivity getSelf() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onHttpResult(int flag, String message, ResultModel result) {
    }

    @Override
    public void onHttpFinish(int flag, int status, String message) {
    }

    @Override
    public void onHttpFaild(int flag, String message) {
        if (toastFailures) {
            ToastUtils.showShort(message);
        }
    }
}
