/*
 * Shows the wallet screen, with the balance and entry points to the bank account, bill, pay
 * password, recharge and withdrawal screens. At start it disables the three gated controls and
 * posts the user token to a status endpoint. The reply's status and info fill isVerify and
 * isVerifyInfo, and the controls are then enabled again. Taps on gated controls go through
 * showRealNameDialog, which either offers real-name verification or opens the chosen screen.
 * doWork loads the balance, and onRestart calls it again.
 */
package net.ralvibex.app.liaoxin.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.calrodor.liaoxin.R
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.ruffian.library.widget.RTextView

import net.ralvibex.app.liaoxin.net.OkGoRequest
import net.ralvibex.app.liaoxin.pay.ChangeActivity
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity
import net.ralvibex.app.liaoxin.utils.AccountUtils
import net.ralvibex.app.liaoxin.utils.ToastUtil

import org.json.JSONException
import org.json.JSONObject

import top.brasatix.library.base.BaseActivity

class WalletIndexActivity: BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.wallet_index_layout
    }

    override fun init() {
        // Runs before the listeners are attached, so recharge, withdraw and the bank row start
        // disabled until the status reply arrives; the bill and pay-password rows are never gated.
        checkUserVerify()
        findViewById<TitleBar>(R.id.toolbar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                // Opens the same ChangeActivity as the bill row below.
                intent = Intent(this@WalletIndexActivity, ChangeActivity::class.java)
                startActivity(intent)
            }

        })
        findViewById<LinearLayout>(R.id.ll_bank).setOnClickListener {
            // The type value picks the target in showRealNameDialog: 1 is ExtractAccountActivity,
            // 2 is RechargeActivity, 3 is WithdrawActivity.
            showRealNameDialog(type = 1)
        }

        findViewById<LinearLayout>(R.id.ll_zhangdan).setOnClickListener {
            intent = Intent(this, ChangeActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_paypwd).setOnClickListener {
            val intent = Intent(this@WalletIndexActivity, PayPwdActivity::class.java)
            startActivity(intent)
        }


        /**
         * 充值
         */
        findViewById<RTextView>(R.id.tv_chongzhi).setOnClickListener {
            showRealNameDialog(type = 2)
        }

        /**
         * 提现
         */
        findViewById<RTextView>(R.id.tv_tixian).setOnClickListener {
            showRealNameDialog(type = 3)
        }

    }


    /**
     * 0 means not verified and 1 means verified; the default 0 is why the gated controls stay
     * disabled until the server answers.
     */
    private var isVerify: Int = 0
    private var isVerifyInfo = ""

    private fun checkUserVerify() {
        findViewById<RTextView>(R.id.tv_chongzhi).isEnabled = false
        findViewById<RTextView>(R.id.tv_tixian).isEnabled = false
        findViewById<LinearLayout>(R.id.ll_bank).isEnabled = false
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGoRequest.post(
            "https://api.chat-service.example/index.php/api/NcountPay/OpenNcountStatus",
            this,
            params,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val jsonObject = JSONObject(response.body())
                        // optInt gives 0 when "status" is missing, so such a reply counts as
                        // unverified.
                        isVerify = jsonObject.optInt("status")
                        isVerifyInfo = jsonObject.optString("info")
                        /**
                         * 充值
                         */
                        findViewById<RTextView>(R.id.tv_chongzhi).isEnabled = true

                        /**
                         * 提现
                         */
                        findViewById<RTextView>(R.id.tv_tixian).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_bank).isEnabled = true

                    } catch (e: JSONException) {
                        // On malformed JSON the enable lines are skipped, so the gated controls
                        // stay disabled for this activity instance.
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun showRealNameDialog(type: Int) {
        // Example: with isVerify 1 and type 3, WithdrawActivity opens; with isVerify 0 the prompt
        // appears whatever the type; any other status does nothing.
        when (isVerify) {
            0 -> {
                // Shows the server's info text before asking whether to verify.
                ToastUtil.showToast(isVerifyInfo)
                val dialog =
                    MessageDialog.show(this, "实名认证提示", "是否要实名认证?", "确定", "取消")
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                                // Goes through the result launcher, so the verification result can
                                // update isVerify without another status request.
                                activityResultLauncher.launch(
                                    Intent(
                                        this@WalletIndexActivity,
                                        RealNameActivity::class.java
                                    )
                                )
                                return false
                            }
                        })
                dialog.setOnCancelButtonClickListener(object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                        return false
                    }
                })
            }

            1 -> {//实名认证成功
                when (type) {
                    1 -> {
                        startActivity(Intent(this, ExtractAccountActivity::class.java))
                    }
                    2 -> {
                        startActivity(Intent(this, RechargeActivity::class.java))

                    }
                    3 -> {
                        startActivity(Intent(this, WithdrawActivity::class.java))

                    }
                }


            }
        }
    }

    /**
     * Declared as a property initializer so registration happens while the activity is being
     * created, before it is started, as the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Only RESULT_OK marks the user verified locally, and the next tap on a gated
                    // control goes straight to its screen; any other result leaves the state
                    // unchanged.
                    isVerify = 1
                    isVerifyInfo = ""
                }
            }
        }

    // back from recharge or withdrawal: the balance has moved
    override fun onRestart() {
        super.onRestart()
        // Refreshes the balance whenever the activity comes back to the foreground after being
        // stopped.
        doWork()
    }

    /**
     * Posts the token; when status is 1, data.user_balance is shown as the raw string. Otherwise
     * the server's info is toasted. A missing data object makes getJSONObject throw, and the catch
     * below handles it.
     */
    override fun doWork() {
        val params = HttpParams()
        params.put("token", AccountUtils.getUserToken())
        OkGoRequest.post(
            "https://api.chat-service.example/index.php//Api/UserApi/myWallet",
            context,
            params,
            object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        val status = jsonObject.optInt("status")
                        val info = jsonObject.optString("info")
                        if (status == 1) {
                            val data = jsonObject.getJSONObject("data")
                            val user_balance = data.optString("user_balance")
                            val describe = data.optString("describe")
                            findViewById<TextView>(R.id.tv_money_count).text = user_balance

                        } else {
                            ToastUtil.showToast(info)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // On network or HTTP failure a generic toast is shown and the balance text keeps
                // its last value.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtil.showToast("网络错误")
                }
            })

    }
}
