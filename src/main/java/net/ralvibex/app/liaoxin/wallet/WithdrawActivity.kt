/*
 * Runs a balance-withdrawal screen. It loads the wallet balance into `money` and checks the typed
 * amount against it. When the pay password is marked set, it opens a full-screen dialog listing
 * the user's accounts. Picking an account and confirming opens a password view whose confirmation
 * posts the withdrawal under the `WITH_DRAW` code. `onHttpResult` and `onHttpFaild` filter on that
 * code to close the screen or show the server message. `cards`, `adapter`, `selectCard`,
 * `tv_submit` and `tv_addCard` are shared between the dialog binding, the account-list callback
 * and the password view.
 */
package net.ralvibex.app.liaoxin.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrodor.liaoxin.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialog.v3.CustomDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.withdraw_activity.*
import net.ralvibex.app.liaoxin.net.JsonCallback
import net.ralvibex.app.liaoxin.net.LazyResponse
import net.ralvibex.app.liaoxin.net.OkGoRequest
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity
import net.ralvibex.app.liaoxin.utils.AccountUtils
import net.ralvibex.app.liaoxin.utils.ToastUtil
import net.ralvibex.app.liaoxin.widget.paydialog.DialogWidget
import net.ralvibex.app.liaoxin.widget.paydialog.PayPasswordView
import org.json.JSONException
import org.json.JSONObject
import top.brasatix.library.base.BaseActivity
import top.brasatix.library.http.RequestModel
import top.brasatix.library.http.ResultModel
import top.brasatix.library.utils.RVBinder2
import top.brasatix.library.utils.image.LImage
import top.brasatix.library.utils.widget.LBaseAdapter

class WithdrawActivity : BaseActivity() {
    /**
     * Request code passed to `mPresenter.httpPost`; `onHttpResult` and `onHttpFaild` only act when
     * `which` equals it, so other request results pass through untouched.
     */
    private val WITH_DRAW = 221
    /**
     * Both views are assigned only inside the dialog's `onBind`; `getCardList` writes their
     * visibility, so they must be bound before its response arrives.
     */
    private lateinit var tv_submit: TextView
    private lateinit var tv_addCard: TextView;
    private lateinit var mDialogWidget: DialogWidget
    override fun layoutId(): Int = R.layout.withdraw_activity
    var dialog: CustomDialog? = null;
    var adapter: LBaseAdapter<ExtractAccountBean>? = null
    override fun init() {
        toastFailures = false // onHttpFaild shows the message itself
        toolbar.let {
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish();
                }

                override fun onTitleClick(v: View?) {
                }

                override fun onRightClick(v: View?) {
                }
            })
        }
        iv_clear.setOnClickListener {
            et_input.setText("")
        }
        submit_tv.setOnClickListener {
            // Trimming drops every character up to and including the space, so an input of only
            // spaces or control characters counts as empty here.
            if (TextUtils.isEmpty(et_input.text.toString().trim { it <= ' ' })) {
                ToastUtil.showToast("请输入提现金额");
                return@setOnClickListener;
            }
            if ((et_input.text.toString().trim { it <= ' ' }.toDoubleOrNull() ?: 0.0) == 0.0) {
                ToastUtil.showToast("提现金额不能为0");
                return@setOnClickListener;
            }
            // `money` stays "0" until `doWork` succeeds, so before then any positive amount, e.g.
            // 5, exceeds 0 and is refused.
            if (et_input.text.toString().trim { it <= ' ' }.toDouble() > money.toDouble()) {
                ToastUtil.showToast("大于可提现金额");
                return@setOnClickListener;
            }
            val user = AccountUtils.getUser()!!
            // Only a `pay_pwd` value of exactly "1" leads to the account dialog; any other value
            // sends the user to `PayPwdActivity` instead.
            if ("1" == user.pay_pwd) {
                showCards()
            } else {
                ToastUtil.showToast("支付密码未设置");
                startActivity(Intent(this, PayPwdActivity::class.java))
            }
        }
    }

    val cards = ArrayList<ExtractAccountBean>()
    /**
     * Builds the password view for `DialogWidget`. On confirm it hides the widget and posts the
     * withdrawal; `keys` and `values` pair up by position as amount text, password, the selected
     * account's `bind_card_agr_no` and its `id`.
     */
    protected fun getDecorViewDialog(): View {
        //获取支付密码弹窗的view
        return PayPasswordView.getInstance("", this, object : PayPasswordView.OnPayListener {
            override fun onSurePay(password: String) {
                mDialogWidget.dismiss()
                mPresenter.httpPost(
                    WITH_DRAW, "https://api.wallet.example//api/NcountPay/withdrawCash", RequestModel.builder()
                        .keys("apply_money", "user_pay_pwd", "bindCardAgrNo", "number_id")
                        .values(et_input.text, password, selectCard?.bind_card_agr_no, selectCard?.id).build()
                );
            }

            override fun onCancelPay() {
                mDialogWidget.dismiss()
            }
        }).view
    }

    /**
     * Chosen account for the withdrawal; the adapter compares ids against it to show the check
     * mark, and `tv_submit` refuses to continue while it is null.
     */
    var selectCard: ExtractAccountBean? = null

    /**
     * Shows the account picker, then immediately requests the account list; the list fills `cards`
     * and refreshes `adapter`, both of which the dialog's binding set up.
     */
    private fun showCards() {
        dialog = CustomDialog.show(getSelf(), R.layout.dialog_shouyintai_layout,
            object : CustomDialog.OnBindView {
                @SuppressLint("WrongConstant")
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    var toolbar = v?.findViewById<TitleBar>(R.id.toolbar)
                    var tv_opt_name = v?.findViewById<TextView>(R.id.tv_opt_name);
                    var tv_opt_money = v?.findViewById<TextView>(R.id.tv_opt_money);
                    var rv_cards = v?.findViewById<RecyclerView>(R.id.rv_cards);
                    tv_submit = v?.findViewById<TextView>(R.id.tv_submit)!!
                    tv_addCard = v?.findViewById<TextView>(R.id.tv_addCard)!!;
                    toolbar?.let {
                        it.setOnTitleBarListener(object : OnTitleBarListener {
                            override fun onLeftClick(v: View?) {

                            }

                            override fun onTitleClick(v: View?) {

                            }

                            override fun onRightClick(v: View?) {
                                dialog?.doDismiss();
                            }
                        })
                    }
                    tv_submit.let {
                        it.setOnClickListener {
                            if (selectCard != null) {
                                // A new `DialogWidget` and password view are built on every tap,
                                // so each confirmation reads the current `selectCard` and input
                                // text.
                                mDialogWidget = DialogWidget(getSelf(), getDecorViewDialog())
                                mDialogWidget.show()
                            } else {
                                ToastUtils.showShort("请选择银行卡");
                            }
                        }
                    }
                    tv_addCard.let {
                        it.setOnClickListener {
                            startActivity(Intent(getSelf(), AddAccountOneActivity::class.java))
                        }
                    }
                    tv_opt_name?.let {
                        it.setText("余额提现")
                    }
                    tv_opt_money?.let {
                        // Shows the raw input text, not a parsed number, so "10.50" appears
                        // exactly as typed.
                        it.setText("￥" + et_input.text)
                    }
                    // Clears any earlier choice each time the dialog opens, so no check mark shows
                    // until the user taps an account.
                    selectCard = null;
                    adapter = object : LBaseAdapter<ExtractAccountBean>(
                        R.layout.item_choose_count_layout,
                        cards
                    ) {
                        override fun convert(helper: BaseViewHolder?, item: ExtractAccountBean?) {
                            helper!!.setText(R.id.tv_2, item?.short_card_no);
                            LImage.load(helper.getView(R.id.iv_icon), item?.bankimage)
                            // The check icon is visible only on the row whose `id` matches
                            // `selectCard`; with no selection, a row whose own id is null would
                            // also match null.
                            helper.setVisible(R.id.iv_check, item?.id == selectCard?.id)
                        }
                    }
                    RVBinder2.init(rv_cards, adapter, object : BaseQuickAdapter.OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>?,
                            view: View?,
                            position: Int
                        ) {
                            // Position indexes the shared `cards` list the adapter was built on;
                            // the full refresh that follows redraws every row so the old check
                            // mark disappears.
                            selectCard = cards.get(position)
                            adapter?.notifyDataSetChanged();
                        }
                    })

                }
            }).setFullScreen(true)
        getCardList()
    }

    override fun onHttpResult(which: Int, msg: String, data: ResultModel) {
        super.onHttpResult(which, msg, data)
        // Only the withdrawal response closes the picker dialog if it is showing, ends the
        // activity and toasts the server message.
        if (which == WITH_DRAW) {
            if (dialog != null) {
                if (dialog!!.isShow) {
                    dialog?.doDismiss()
                }
            }
            finish();
            ToastUtils.showShort(msg)
        }
    }

    override fun onHttpFaild(which: Int, msg: String) {
        super.onHttpFaild(which, msg)
        if (which == WITH_DRAW) {
            // Failure toasts are disabled in `init`, so this is the only place a failed
            // withdrawal's message reaches the user.
            ToastUtils.showShort(msg)
        }
    }

    private fun getCardList() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        // Asks for accounts of type 2; the body's `result` replaces `cards`, and a missing result
        // becomes an empty list.
        params.put("type", 2)
        OkGo.post<LazyResponse<List<ExtractAccountBean>>>("https://api.wallet.example/index.php//Api/UserApi/getUserAccount")
            .params(params)
            .execute(object : JsonCallback<LazyResponse<List<ExtractAccountBean>>>() {
                override fun onSuccess(response: Response<LazyResponse<List<ExtractAccountBean>>>?) {
                    super.onSuccess(response)
                    var list = response?.body()?.result ?: ArrayList()
                    cards.clear();
                    cards.addAll(list);
                    adapter?.notifyDataSetChanged();
                    // With no accounts the dialog offers only the add-account button; with one or
                    // more it offers only submit. For example, 0 accounts shows `tv_addCard` and
                    // hides `tv_submit`.
                    if (cards.size == 0) {
                        tv_submit.visibility = View.GONE;
                        tv_addCard.visibility = View.VISIBLE
                    } else {
                        tv_submit.visibility = View.VISIBLE;
                        tv_addCard.visibility = View.GONE
                    }
                }

            })
    }

    /**
     * Loads the wallet balance. A `status` of 1 stores `data.user_balance` into `money`; any other
     * status toasts `info`. Malformed JSON is only printed, so `money` keeps its previous value.
     */
    override fun doWork() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGoRequest.post<String>(
            "https://api.wallet.example/index.php//Api/UserApi/myWallet",
            getContext(),
            params,
            object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        val status = jsonObject.optInt("status")
                        val info = jsonObject.optString("info")
                        if (status == 1) {
                            val data = jsonObject.getJSONObject("data")
                            val user_balance = data.optString("user_balance")
                            money = user_balance
                            val describe = data.optString("describe")
                        } else {
                            ToastUtil.showToast(info)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    ToastUtil.showToast("网络错误")
                }
            })
    }

    private var money = "0"

}
