/*
 * Binds each FruitBean to a list_item_fruit row, writing desc, add_time and amount into three text
 * views; the price text takes one colour when is_add is exactly "1" and another otherwise,
 * including a null item.
 */
package net.ralvibex.app.liaoxin.transfermoney

import android.graphics.Color

import com.calrodor.liaoxin.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FruitAdapter : BaseQuickAdapter<FruitBean,BaseViewHolder>(R.layout.list_item_fruit) {


    override fun convert(helper: BaseViewHolder?, item: FruitBean?) {
        helper?.setText(io.rong.imkit.R.id.tv_title,item?.desc)?.setText(R.id.tv_time, item?.add_time)
        helper?.setText(R.id.tv_price,item?.amount)
        if(item?.is_add=="1"){
            helper?.setTextColor(R.id.tv_price, Color.parseColor("#00A0E9"))
        }else{
            helper?.setTextColor(R.id.tv_price, Color.parseColor("#ffff3434"))
        }
    }

}
