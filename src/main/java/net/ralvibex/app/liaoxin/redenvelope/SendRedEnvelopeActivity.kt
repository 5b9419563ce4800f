/*
 * Lets the user send a red envelope (money gift) into a private or group RongIM conversation. On
 * start, doWork fetches the wallet balance through OkGo and asks the presenter for the
 * payment-password status. Presenter replies arrive in onHttpResult and onHttpFaild, told apart by
 * the request codes PAYPWDSTATUS and GIVE_GIFT. A tap on tv_saiqian checks the amount, count and
 * balance, then opens a pay-password dialog; confirming posts give_gift. The id in that reply
 * feeds sendRedEnvelopeMsg, which sends the chat message and closes the screen on success. money
 * and quantity are captured on the tap and reused by both later steps.
 */
package net.ralvibex.app.liaoxin.redenvelope

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.calrodor.liaoxin.R
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.redpacket.message.RedEnvelopeMessage

import kotlinx.android.synthetic.main.send_red_envelope_layout.*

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

class SendRedEnvelopeActivity : BaseActivity() {

    companion object {
        private const val TAG = "SendRedEnvelopeActivity"
    }

    /**
     * Holds the dialog only while it is shown; both password callbacks dismiss it and set it to
     * null, so each tap builds a new one.
     */
    private var mDialogWidget: DialogWidget? = null    //支付密码框

    /**
     * Kept as the typed text; sendRed and sendRedEnvelopeMsg read it after the dialog closes, so
     * it must be set by the click handler first.
     */
    private var money = "0"

    private var quantity = "1"   //红包数量
    /**
     * "1" means a payment password exists; it is re-read from the cached user on every tap.
     */
    private var isPayPassword = "0" //是否有支付密码
    /**
     * Stays "0" until the wallet reply arrives, so the balance check refuses any positive amount
     * before then.
     */
    private var user_balance = "0"

    /**
     * Request codes passed to the presenter and matched in onHttpResult and onHttpFaild to tell
     * the replies apart.
     */
    val PAYPWDSTATUS = 111
    val GIVE_GIFT = 12

    /**
     * Stored as the enum's int value and compared with GROUP.value to choose the request fields
     * and the message's conversation type.
     */
    private var conversationType: Int = Conversation.ConversationType.PRIVATE.value


    private var targetId: String? = ""

    override fun doWork() {
        getMineData()
    }

    /**
     * 获取界面数据
     */
    fun getMineData() {
        /**获取余额*/
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        // A reply with status 1 carries the balance in data.user_balance; any other status shows
        // info as a toast. Parse errors are only printed, and the old balance is kept.
        OkGoRequest.post("https://chat-api.example/index.php//Api/UserApi/myWallet", this, params, object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    val responses = JSONObject(response.body())
                    val status = responses.optInt("status")
                    val info = responses.optString("info")

                    if (status == 1) {
                        val data = responses.getJSONObject("data")
                        user_balance = data.optString("user_balance")
                    } else {
                        ToastUtil.showToast(info)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })

        /**支付密码设置状态*/
        this.getMPresenter().httpPost(PAYPWDSTATUS, "https://chat-api.example/index.php//Api/UserApi/PayPwdStatus",
                RequestModel.builder()
                        .build())
    }

    override fun layoutId(): Int {
        return R.layout.send_red_envelope_layout
    }

    override fun init() {

        // The span uses dip units (true) over the whole hint, so the hint text is 18dp.
        val ss = SpannableString(" 请输入金额")
        val ab = AbsoluteSizeSpan(18, true)
        ss.setSpan(ab, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_money.hint = ss
        // Returning null accepts the typed text, while returning "" drops it.
        et_money.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {


                // A lone "." typed into an empty field is replaced by "0.".
                if (source == "." && dest.toString().length == 0) {
                    return "0" + "."
                }

                // Limits input to two decimals. With dest "12.50", the dot index is 2 and ".50"
                // has length 3, so typing at dstart 5 is rejected. With dest "12.5", the length is
                // 2 and typing is allowed. Edits before the dot are never blocked by this check.
                if (dest.toString().contains(".")) {
                    val index = dest.toString().indexOf(".")
                    val length = dest.toString().substring(index).length
                    if (length == 3 && dstart > index) {
                        return ""
                    }
                }

                return null
            }
        })

        targetId = intent.getStringExtra("targetId")

        conversationType = intent.getIntExtra("conversationType", Conversation.ConversationType.PRIVATE.value)

        LogUtils.d(targetId, conversationType)

        toolbar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {
            }

        })
        // Only groups let the user pick a count; a private chat hides the row and fixes the count
        // at 1.
        if (conversationType == Conversation.ConversationType.GROUP.value) {
            ll_num.visibility = View.VISIBLE
        } else {
            et_num.setText(1.toString())
            ll_num.visibility = View.GONE
        }

        tv_saiqian.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(et_content, InputMethodManager.HIDE_NOT_ALWAYS);
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0) //隐藏键盘
                // Captured here so sendRed and the message reuse the same values after the
                // password dialog.
                money = et_money.text.toString()
                quantity = et_num.text.toString()
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入红包金额")
                    return
                }
                if (money.toDouble() <= 0) {
                    ToastUtil.showToast("金额不能为0")
                    return
                }
                if (TextUtils.isEmpty(quantity)) {
                    ToastUtil.showToast("红包数量最少为1个")
                    return
                }
                // "5." becomes "5.00" before the balance check, and the field is updated to match.
                if (money.endsWith(".")) {
                    money = money + "00"
                    et_money.setText(money)
                }
                // Compared as doubles; for example, a balance of "10.5" against an amount of "12"
                // shows the insufficient-balance toast and stops.
                if (user_balance.toDouble() < money.toDouble()) {
                    ToastUtil.showToast("余额不足")
                    return
                }

                // The flag comes from the cached user; a missing user or a null field counts as
                // "0", which sends the user to PayPwdActivity.
                isPayPassword = AccountUtils.getUser()?.pay_pwd ?: "0"

                if (TextUtils.equals("1", isPayPassword)) {
                    /**显示支付密码弹窗*/

                    mDialogWidget = DialogWidget(this@SendRedEnvelopeActivity, getDecorViewDialog())
                    mDialogWidget?.show()
                } else {
                    ToastUtil.showToast("支付密码未设置")
                    startActivity(Intent(this@SendRedEnvelopeActivity, PayPwdActivity::class.java))
                }
            }
        })
    }

    /**
     * 支付密码输入视图
     */
    private fun getDecorViewDialog(): View? {
        // Confirming dismisses the dialog and sends with the entered password; cancelling only
        // dismisses it.
        val payPasswordView = PayPasswordView.getInstance("", this, object : PayPasswordView.OnPayListener {
            override fun onSurePay(password: String) {
                mDialogWidget?.dismiss()
                mDialogWidget = null
                sendRed(password)
            }

            override fun onCancelPay() {
                mDialogWidget?.dismiss()
                mDialogWidget = null
            }

        })
        return payPasswordView.view
    }

    /**
     * 发送红包
     */
    private fun sendRed(payPwd: String) {

        // The note is sent as the title and also shown in the chat message.
        val content = et_content.text.toString()

        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入红包金额")
            return
        }
        if (money.toDouble() <= 0) {
            ToastUtil.showToast("金额不能为0")
            return
        }
        // Repeats the click checks, because money and quantity are held in fields between the tap
        // and the password confirm.
        if (quantity.toInt() < 1) {
            ToastUtil.showToast("红包数量最少为1个")
            return
        }
        if (money.endsWith(".")) {
            money = money + "00"
            et_money.setText(money)
        }

        var type = ""
        var user_emchat_id = ""
        var group_emchat_id = ""

        // "1" marks a group gift and "0" a private one; targetId is asserted non-null and goes
        // into the matching id field.
        if (conversationType == Conversation.ConversationType.GROUP.value) {
            type = "1"
            group_emchat_id = targetId!!

        } else {
            type = "0"
            user_emchat_id = targetId!!
        }

        /**单个红包*/
        if (TextUtils.equals("0", type)) {

            // allow_get_user_id is always sent empty; only the id key differs between the two
            // requests.
            this.getMPresenter().httpPost(GIVE_GIFT, "https://chat-api.example/index.php//Api/GiftApi/give_gift",
                    RequestModel.builder()
                            .keys("pay_pwd", "type", "user_emchat_id", "allow_get_user_id", "money", "quantity", "title")
                            .values(payPwd, type, user_emchat_id, "", money, quantity, content)
                            .build())
        }
        /**群红包*/
        if (TextUtils.equals("1", type)) {
            this.getMPresenter().httpPost(GIVE_GIFT, "https://chat-api.example/index.php//Api/GiftApi/give_gift",
                    RequestModel.builder()
                            .keys("pay_pwd", "type", "group_emchat_id", "allow_get_user_id", "money", "quantity", "title")
                            .values(payPwd, type, group_emchat_id, "", money, quantity, content)
                            .build())
        }
    }

    override fun onHttpResult(which: Int, msg: String, data: ResultModel) {
        super.onHttpResult(which, msg, data)

        if (which == GIVE_GIFT) {
            // data.data is taken as the red envelope id embedded in the chat message.
            sendRedEnvelopeMsg(data.data)
        } else if (which == PAYPWDSTATUS) {
            /**支付密码设置状态*/
            LogUtils.d(data.data)
            // Any successful status reply marks the cached user as having a password and saves it.
            val userInfo = AccountUtils.getUser()!!
            userInfo.pay_pwd = "1"
            AccountUtils.saveUserCache(userInfo)
        }
    }

    override fun onHttpFaild(which: Int, msg: String) {
        super.onHttpFaild(which, msg)

        if (which == PAYPWDSTATUS) {
            /**支付密码设置状态*/
            val userInfo = AccountUtils.getUser()!!
            userInfo.pay_pwd = "0"
            AccountUtils.saveUserCache(userInfo)
        }
    }

    private fun sendRedEnvelopeMsg(redID: String?) {
        // Turns the stored int back into the enum; every non-group value is sent as PRIVATE.
        val cType = if (conversationType == Conversation.ConversationType.GROUP.value) Conversation.ConversationType.GROUP else  Conversation.ConversationType.PRIVATE
        val content = et_content.text.toString()
        // An empty note falls back to the default greeting; money and quantity come from the
        // fields set on the tap.
        val redEnvelopeMessage: RedEnvelopeMessage = RedEnvelopeMessage.obtain(
                redID, if (content.equals("")) "恭喜发财" else content, money, quantity, AccountUtils.getUserId(),
                AccountUtils.getNickname(), AccountUtils.getPortraitUri())
        val message = Message.obtain(targetId, cType, redEnvelopeMessage)
        //这个就是发送消息的方法，sendMessage
        val pushContent = "红包"//推送的提示内容
        val pushData = "红包消息" //推送附加字段 pushData

        // The cast selects the sendMessage overload that takes ISendMessageCallback; progress,
        // cancel and attach events are ignored.
        RongIM.getInstance().sendMessage(message, pushContent, pushData, object : IRongCallback.ISendMediaMessageCallback {
            override fun onProgress(p0: Message?, p1: Int) {
            }

            override fun onCanceled(p0: Message?) {
            }

            override fun onAttached(p0: Message?) {
            }

            // Closes the screen only after the message is confirmed sent; on error the user stays
            // on the screen.
            override fun onSuccess(p0: Message?) {
                finish()
                ToastUtil.showToast("发送成功")
            }

            override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                ToastUtil.showToast("发送失败")
            }

        } as IRongCallback.ISendMessageCallback)

    }

}
