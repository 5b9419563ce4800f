/*
 * Runs a balance top-up in three steps. It checks the typed amount, shows a full-screen cashier
 * dialog with the user's bank cards, and posts an order request for the chosen card. A confirm
 * request then sends the value typed into a password dialog along with the two order ids the
 * server returned. The activity fields `cards`, `selectCard` and `adapter` carry the card list and
 * the current choice between the dialog, the card-list callback and the request handlers.
 * `onHttpResult` and `onHttpFaild` tell the two POSTs apart by their request codes.
 */
package net.ralvibex.app.liaoxin.wallet

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calrodor.liaoxin.R
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialog.v3.CustomDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import net.ralvibex.app.liaoxin.net.JsonCallback
import net.ralvibex.app.liaoxin.net.LazyResponse
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity
import net.ralvibex.app.liaoxin.utils.AccountUtils
import net.ralvibex.app.liaoxin.utils.ToastUtil
import net.ralvibex.app.liaoxin.widget.paydialog.DialogWidget
import net.ralvibex.app.liaoxin.widget.paydialog.PayPasswordView2

import top.brasatix.library.http.RequestModel
import top.brasatix.library.http.ResultModel
import top.brasatix.library.utils.RVBinder2
import top.brasatix.library.utils.image.LImage
import top.brasatix.library.utils.widget.LBaseAdapter

class RechargeActivity : top.brasatix.library.base.BaseActivity() {
    /**
     * Request code for the order-creation POST; the result handlers branch on it.
     */
    val RECHARGE = 222
    /**
     * Request code for the confirm POST sent from the password dialog.
     */
    private val RECHARGE_COMFIRM = 333
    /**
     * Shared with the adapter, which holds this same list, so `getCardList` clears and refills it
     * in place rather than replacing it.
     */
    val cards: ArrayList<ExtractAccountBean> = ArrayList()
    var adapter: LBaseAdapter<ExtractAccountBean>? = null

    var dialog: CustomDialog? = null
    lateinit var tv_submit: TextView
    lateinit var tv_addCard: TextView
    /**
     * The card whose check mark is shown; rows are matched to it by `id`.
     */
    var selectCard: ExtractAccountBean? = null

    override fun init() {
        toastFailures = false // onHttpFaild shows the message itself
        findViewById<TitleBar>(R.id.toolbar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {

            }
        })
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<EditText>(R.id.et_input).setText("")
        }
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            // The trim drops every leading and trailing char whose code is at or below a space,
            // not only blanks.
            val amount = findViewById<EditText>(R.id.et_input).text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.showToast("请输入充值金额")
                return@setOnClickListener
            }
            if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                ToastUtil.showToast("充值金额不能为0")
                return@setOnClickListener
            }
            // Only the exact string "1" opens the cashier; any other value sends the user to set a
            // payment password. The `!!` throws if no user is stored.
            if ("1" == AccountUtils.getUser()!!.pay_pwd) {
                showCards()
            } else {
                ToastUtil.showToast("支付密码未设置")
                startActivity(Intent(this@RechargeActivity, PayPwdActivity::class.java))
            }
        }
    }


    /**
     * Lateinit, assigned only when the order request succeeds; `onCancelPay` and the confirm
     * result both dismiss it, and both can only happen after that assignment.
     */
    private lateinit var mDialogWidget: DialogWidget//银行卡密码框
    /**
     * Builds the password-entry view; whatever the user types there is posted as `smsCode`
     * together with the two order ids from the order response.
     */
    protected fun getDecorViewDialog(ncountOrderId: String, merOrderId: String): View {
        //创建PayPasswordView，设置监听，这里可以取到用户输入的密码
        val payPasswordView = PayPasswordView2.getInstance("", this, object : PayPasswordView2.OnPayListener {
            override fun onSurePay(password: String) {
                mPresenter.httpPost(RECHARGE_COMFIRM, "https://api.service.example//api/NcountPay/QuickPaymentConfirm",
                        RequestModel.builder().keys("ncountOrderId", "merOrderId", "smsCode")
                                .values(ncountOrderId, merOrderId, password).build())
            }

            override fun onCancelPay() {
                mDialogWidget.dismiss()
            }
        })
        return payPasswordView.view
    }


    /**
     * Opens the cashier dialog and starts the card fetch; the fetch callback writes `tv_submit`
     * and `tv_addCard`, so the bind step below must have set them first or the lateinit access
     * throws.
     */
    private fun showCards() {

        // 展示收银台
        dialog = CustomDialog.show(self, R.layout.dialog_shouyintai_layout, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val bar = v?.findViewById<TitleBar>(R.id.toolbar)
                val tv_opt_name = v?.findViewById<TextView>(R.id.tv_opt_name)
                val tv_opt_money = v?.findViewById<TextView>(R.id.tv_opt_money)
                val rv_cards = v?.findViewById<RecyclerView>(R.id.rv_cards)
                // The `!!` throws if the dialog layout lacks either view.
                tv_submit = v?.findViewById(R.id.tv_submit)!!
                tv_addCard = v?.findViewById(R.id.tv_addCard)!!
                bar?.setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(v: View?) {

                    }

                    override fun onTitleClick(v: View?) {

                    }

                    override fun onRightClick(v: View?) {
                        // Only the right title action closes the cashier; the left one does
                        // nothing.
                        dialog?.doDismiss()
                    }
                })
                tv_submit.text = "立即充值"
                tv_submit.setOnClickListener {
                    if (selectCard != null) {
                        // Sends the input field's current text, not the trimmed value checked
                        // earlier, plus the selected card's agreement number and id.
                        mPresenter.httpPost(RECHARGE, "https://api.service.example//api/NcountPay/QuickNcountPay",
                                RequestModel.builder().keys("order_amount", "bindCardAgrNo", "number_id")
                                        .values(findViewById<EditText>(R.id.et_input).text, selectCard?.bind_card_agr_no, selectCard?.id).build())
                    } else {
                        ToastUtils.showShort("请选择银行卡")
                    }
                }
                v?.findViewById<TextView?>(R.id.tv_addCard)?.setOnClickListener {
                    //跳转到输入更换储蓄卡
                    val intent = Intent(self, AddAccountOneActivity::class.java)
                    startActivity(intent)
                }
                tv_opt_name?.text = "余额充值"
                // The amount label is read from the input once, at bind time.
                tv_opt_money?.text = "￥" + findViewById<EditText>(R.id.et_input).text
                // Clears any earlier choice so each opening of the cashier starts with no card
                // checked.
                selectCard = null
                adapter = object : LBaseAdapter<ExtractAccountBean>(R.layout.item_choose_count_layout, cards) {
                    override fun convert(helper: BaseViewHolder?, item: ExtractAccountBean?) {
                        helper!!.setText(R.id.tv_2, item?.short_card_no)
                        LImage.load(helper.getView<ImageView>(R.id.iv_icon), item?.bankimage)
                        // Shows the check only on the row whose `id` equals the selected card's.
                        helper.setVisible(R.id.iv_check, item?.id == selectCard?.id)
                    }
                }
                RVBinder2.init(rv_cards, adapter, object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // `position` indexes `cards` directly, which is valid because the adapter
                        // is backed by that same list.
                        selectCard = cards[position]
                        // A full refresh is needed so the previously checked row loses its mark.
                        adapter?.notifyDataSetChanged()
                    }
                })
            }
        }).setFullScreen(true)
        getCardList()
    }

    override fun layoutId(): Int {
        return R.layout.recharge_activity
    }

    override fun doWork() {

    }

    override fun onHttpResult(which: Int, msg: String, data: ResultModel) {
        super.onHttpResult(which, msg, data)
        if (which == RECHARGE) {
            // Closes the cashier before the password dialog opens on top.
            if (dialog != null) if (dialog!!.isShow) dialog?.doDismiss()
            val ncountOrderId = JsonUtils.getString(data.data, "ncountOrderId", "")
            val merOrderId = JsonUtils.getString(data.data, "merOrderId", "")
            // If either id is empty, the flow stops here with a toast and no password dialog
            // appears.
            if (TextUtils.isEmpty(ncountOrderId) || TextUtils.isEmpty(merOrderId)) {
                ToastUtils.showShort("订单号异常")
                return
            }
            //跳转到输入银行卡密码界面
            val dialogView = getDecorViewDialog(ncountOrderId, merOrderId)
            mDialogWidget = DialogWidget(self, dialogView)
            mDialogWidget.show()
            ToastUtils.showShort(msg)
        } else if (which == RECHARGE_COMFIRM) {
            // A successful confirm closes the password dialog and leaves the screen.
            mDialogWidget.dismiss()
            finish()
        }
    }

    /**
     * Because `toastFailures` is off, the toast here is the only failure message for both request
     * codes; other codes get none from this method.
     */
    override fun onHttpFaild(which: Int, msg: String) {
        super.onHttpFaild(which, msg)
        if (which == RECHARGE) {
            ToastUtils.showShort(msg)
        } else if (which == RECHARGE_COMFIRM) {
            ToastUtils.showShort(msg)
        }
    }

    private fun getCardList() {
        val params = HttpParams();
        params.put("token", AccountUtils.getUserToken())
        params.put("type", 2)
        OkGo.post<LazyResponse<List<ExtractAccountBean>?>>("https://api.service.example/index.php//Api/UserApi/getUserAccount")
                .params(params)
                .execute(object : JsonCallback<LazyResponse<List<ExtractAccountBean>?>>() {
                    override fun onSuccess(response: Response<LazyResponse<List<ExtractAccountBean>?>>?) {
                        super.onSuccess(response)
                        val result = response?.body()
                        // A null body or result becomes an empty list, which hides the submit
                        // button and shows add-card instead.
                        val newData = result?.result ?: ArrayList<ExtractAccountBean>()
                        cards.clear()
                        cards.addAll(newData)
                        adapter?.notifyDataSetChanged()
                        // Exactly one of the two buttons is visible: add-card when there are no
                        // cards, submit otherwise.
                        if (cards.size == 0) {
                            tv_submit.visibility = View.GONE
                            tv_addCard.visibility = View.VISIBLE
                        } else {
                            tv_submit.visibility = View.VISIBLE
                            tv_addCard.visibility = View.GONE
                        }
                    }
                })
    }
}
