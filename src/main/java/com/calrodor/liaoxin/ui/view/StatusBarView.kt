/*
 * A blank view sized to the status bar: constructing an instance stores the bar height, and every
 * measure pass reports the parent's offered width with that height.
 */
package com.calrodor.liaoxin.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.BarUtils

class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : View(context,attrs) {

    companion object {
        /**
         * Shared by every instance; stays 0 below KitKat, so the view then measures zero high.
         */
        private var mStatusBarHeight = 0
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusBarHeight = BarUtils.getStatusBarHeight()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        widthMeasureSpec = View.MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, mStatusBarHeight)
    }
}
