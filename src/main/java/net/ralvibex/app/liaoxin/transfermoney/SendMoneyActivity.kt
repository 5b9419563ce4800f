/*
 * Screen that sends a money transfer to a chat target and then posts a transfer message into that
 * conversation. doWork loads the wallet balance and the pay-password status. The send button
 * checks the amount against that balance and, if the cached user has a pay password, opens a
 * password dialog. Confirming the dialog posts the transfer request, and its result, routed by
 * request code in onHttpResult, supplies the account id for the IM message. The steps share state
 * through the money, user_balance, targetId and conversationType fields, so sending relies on init
 * and the wallet response having filled them first.
 */
package net.ralvibex.app.liaoxin.transfermoney

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.calrodor.liaoxin.R
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.ruffian.library.widget.RTextView

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.transfer.message.TransferMoneyMessage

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

class SendMoneyActivity : BaseActivity() {

    private var mDialogWidget: DialogWidget? = null

    private var quantity: String = "1"
    /**
     * Amount text captured by the send button and reused later by sendTransfer and
     * sendTransferMessage, so it must be set before the dialog is confirmed.
     */
    private var money: String = "0"
    /**
     * Stays "0" until the wallet response arrives, so any positive amount is rejected as
     * insufficient before then.
     */
    private var user_balance: String = "0"
    /**
     * Request codes that route presenter callbacks in onHttpResult and onHttpFaild.
     */
    val PAYPWDSTATUS: Int = 111
    val TRANSFER_ACCOUNTS: Int = 12
    /**
     * Raw ConversationType value taken from the intent; it is PRIVATE when the extra is absent.
     */
    private var conversationType: Int = Conversation.ConversationType.PRIVATE.getValue()
    private var targetId: String? = ""

    override fun layoutId(): Int {
        return R.layout.sendmoney_layout
    }
    override fun init() {
        val intent = getIntent()
        targetId = intent.getStringExtra("targetId")
        conversationType =intent.getIntExtra("conversationType", Conversation.ConversationType.PRIVATE.getValue())
        LogUtils.d(targetId, conversationType)
        val titleBar = findViewById<TitleBar>(R.id.toolbar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })

        // Only group chats show the count row; in every other conversation the hidden count field
        // is forced to "1".
        if (conversationType == Conversation.ConversationType.GROUP.getValue()) {
            findViewById<LinearLayout>(R.id.ll_num).visibility =View.VISIBLE
        } else {
            findViewById<EditText>(R.id.et_num).setText("1")
            findViewById<LinearLayout>(R.id.ll_num).visibility =View.GONE
        }

        findViewById<RTextView>(R.id.tv_saiqian).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                view.let {
                    val imm =getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(findViewById<EditText>(R.id.et_content), InputMethodManager.SHOW_FORCED)

                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
                money =findViewById<EditText>(R.id.et_money).text.toString()
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请输入红包金额")
                    return
                }
                if ((money.toDoubleOrNull() ?: 0.0) <= 0) {
                    ToastUtil.showToast("金额不能为0")
                    return
                }
                // A trailing dot is padded so the field, the request and the message show a full
                // amount; for example "12." becomes "12.00" and the field is rewritten.
                if (money.endsWith(".")) {
                    money += "00"
                    findViewById<EditText>(R.id.et_money).setText(money)
                }
                // Compares numerically against the last wallet balance; for example, a balance of
                // "5.5" and an amount of "6" is rejected.
                if(user_balance.toDouble()<money.toDouble()){
                    ToastUtil.showToast("余额不足")
                    return
                }

                // pay_pwd comes from the cached user that the PayPwdStatus callbacks update; a
                // missing user or flag counts as not set and opens PayPwdActivity instead of the
                // dialog.
                val user = AccountUtils.getUser()
                val pay_pwd = user?.pay_pwd?:"0"
                if (pay_pwd == "1") {
                    mDialogWidget = DialogWidget(this@SendMoneyActivity, decorViewDialog
                    )
                    mDialogWidget?.show()
                } else {
                    ToastUtil.showToast("支付密码未设置")
                    val intent = Intent(this@SendMoneyActivity, PayPwdActivity::class.java)
                    startActivity(intent)
                }
            }
        })
    }
    /**
     * Each read builds a new PayPasswordView, and both listener paths dismiss and clear the
     * current dialog, so the next click creates a fresh one.
     */
    private val decorViewDialog: View
        private get() {
            val payView = PayPasswordView
                .getInstance("", this, object : PayPasswordView.OnPayListener {
                    // The entered password goes straight into the transfer request.
                    override fun onSurePay(password: String) {
                        mDialogWidget?.dismiss()
                        mDialogWidget=null
                        sendTransfer(password)
                    }

                    override fun onCancelPay() {
                        mDialogWidget?.dismiss()
                        mDialogWidget=null
                    }

                })
            return payView.view
        }


    /**
     * Repeats the amount checks because it runs later from the dialog callback; the result arrives
     * asynchronously in onHttpResult under TRANSFER_ACCOUNTS.
     */
    private fun sendTransfer(password:String) {
        quantity = findViewById<EditText>(R.id.et_num).text.toString()
        val content=  findViewById<EditText>(R.id.et_content).text.toString()

        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入红包金额")
            return
        }
        if (money.toDouble() <= 0) {
            ToastUtil.showToast("金额不能为0")
            return
        }
        if (money.endsWith(".")) {
            money += "00"
            findViewById<EditText>(R.id.et_money).setText(money)
        }

        if (conversationType == Conversation.ConversationType.GROUP.getValue()) {
            // checkNotNull throws IllegalStateException when the intent carried no targetId,
            // before any request is sent.
            checkNotNull(targetId)
        } else {

            checkNotNull(targetId)

        }

        // Keys and values pair by position: receiver_user_id gets targetId, user_balance gets the
        // amount and pay_pwd gets the password.
        getMPresenter().httpPost(TRANSFER_ACCOUNTS, "https://api.example/index.php//Api/UserApi/transferAccounts", RequestModel.builder().keys("receiver_user_id","user_balance","pay_pwd")
            .values( targetId,money,password)
            .build())

    }


    /**
     * Starts two independent requests. The wallet call fills user_balance directly in its
     * callback, while the pay-password status goes through the presenter and lands in onHttpResult
     * or onHttpFaild.
     */
    fun getMineData() {
        val httpParams = HttpParams()
        httpParams.put("token", AccountUtils.getUserToken())
        OkGoRequest.post("https://api.example/index.php//Api/UserApi/myWallet", this, httpParams,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        val status = jsonObject.optInt("status")
                        val info = jsonObject.optString("info")

                        // Only status 1 updates the balance; otherwise the server's info text is
                        // shown and the balance keeps its previous value. Malformed JSON is only
                        // logged.
                        if (status == 1) {
                            val data = jsonObject.getJSONObject("data")
                            user_balance = data.optString("user_balance")
                        } else {
                            ToastUtil.showToast(info)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })

        getMPresenter().httpPost(
            PAYPWDSTATUS,"https://api.example/index.php//Api/UserApi/PayPwdStatus", RequestModel.builder().build())

    }

    override fun doWork() {
        getMineData()
    }

    /**
     * A failed PAYPWDSTATUS request is treated as having no pay password, so the cached flag
     * becomes "0" and the next send opens PayPwdActivity.
     */
    override fun onHttpFaild(which: Int, msg: String) {
        super.onHttpFaild(which, msg)
        if (which == PAYPWDSTATUS) {
            val user = AccountUtils.getUser()
            checkNotNull(user)
            user.pay_pwd = "0"
            AccountUtils.saveUserCache(user)

        }
    }

    override fun onHttpResult(which: Int, msg: String, data: ResultModel) {
        super.onHttpResult(which, msg, data)
        if (which == TRANSFER_ACCOUNTS) { //普通转帐
            // account_id from the transfer response becomes the id carried by the transfer
            // message.
            val accountID: String = JsonUtils.getString(data.data, "account_id")
            sendTransferMessage(accountID)

        } else if (which == PAYPWDSTATUS) {
            LogUtils.d(data.data)
            val user = AccountUtils.getUser()
            checkNotNull(user)
            user.pay_pwd = "1"
            AccountUtils.saveUserCache(user)
        }
    }

    /**
     * Builds a TransferMoneyMessage from the account id, the amount, and the sender's nickname,
     * portrait and id, then sends it to targetId. The screen closes only when sending succeeds; a
     * send failure only shows a toast and leaves the screen open, after the transfer request has
     * already succeeded.
     */
    private fun sendTransferMessage(accountID:String) {
        val type = Conversation.ConversationType.PRIVATE
        var targetType = Conversation.ConversationType.PRIVATE
        // Group conversation values map to a GROUP target, and every other value is sent as
        // PRIVATE.
        if (conversationType == Conversation.ConversationType.GROUP.getValue()) targetType = Conversation.ConversationType.GROUP
        RongIM.getInstance().sendMessage(Message.obtain(targetId, targetType,
            TransferMoneyMessage.obtain(accountID,money
                , AccountUtils.getNickname(), AccountUtils.getPortraitUri(), AccountUtils.getUserId())), "转账", "转账消息",
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message?) {}
                override fun onSuccess(message: Message?) {
                    ToastUtil.showToast("发送成功")
                    finish()
                }

                override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                    ToastUtil.showToast("发送失败")
                }

                override fun onCanceled(message: Message?) {}
                override fun onProgress(message: Message?, progress: Int) {}
            })
    }
}
