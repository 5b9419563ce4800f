/*
 * An abstract fragment base that creates a presenter attached to itself in onCreate and detaches
 * it in onDestroy. Once the host activity is created it runs init and then doWork. It inflates its
 * view from layoutId when that is nonzero. Its HTTP callbacks do nothing except on failure, which
 * shows the message as a short toast.
 */
package top.brasatix.library.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils

import top.brasatix.library.http.ResultModel

abstract class BaseFragment : Fragment(), BaseView {

    var mPresenter: BasePresenter<BaseFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPresenter = BasePresenter()
        mPresenter!!.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // init runs before doWork and after the view is inflated, so views found in init are ready
        // when doWork runs.
        init()
        doWork()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A layoutId of 0 means no layout, and the call falls back to Fragment's own onCreateView.
        if (layoutId() != 0) {
            return inflater.inflate(layoutId(), container, false)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()

        if (mPresenter != null) {
            mPresenter!!.detachView()
        }
    }


    override fun onHttpFinish(which: Int, code: Int, msg: String) {

    }

    override fun onHttpResult(which: Int, msg: String, data: ResultModel) {

    }

    override fun onHttpFaild(which: Int, msg: String) {

        ToastUtils.showShort(msg)
    }

    /**
     * Returns the host activity, so it is null while the fragment is not attached.
     */
    override fun getContext(): Context? {
        return activity
    }

    fun getSelf(): Fragment {
        return this
    }
}
