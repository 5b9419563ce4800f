/*
 * Lets the user bind a bank card to the wallet. The bank name and card type arrive as Intent
 * extras and are shown as a read-only label. An SMS code for the typed mobile number can be
 * requested only while the payment-agreement checkbox is ticked. Submitting sends the number,
 * code, card number and holder name through ExtractPresenter. The presenter calls back
 * getCodeSucess, which starts a one-minute countdown on the code button, and addSuccess, which
 * returns result code 40. The presenter is attached in processLogic and detached, with the timer
 * cancelled, in onDestroy.
 */
package net.ralvibex.app.liaoxin.pay;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.model.UserCacheInfo;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import top.brasatix.library.web.WebActivity;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import net.ralvibex.app.liaoxin.wallet.ExtractAccountBean;
import net.ralvibex.app.liaoxin.wallet.ExtractContarct;
import net.ralvibex.app.liaoxin.wallet.ExtractPresenter;

@Deprecated
public class AddAccountActivity extends BaseActivity implements ExtractContarct.View {


    @BindView(R.id.phone_tip_tv)
    TextView phoneTipTv;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.ed_account_num)
    TextView edAccountNum;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    private ExtractContarct.Presenter mPresenter;
    /**
     * Account type sent with every addAccount call; nothing in this class changes it from 2.
     */
    private int type = 2;
    @BindView(R.id.ed_user_name)
    EditText ed_user_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_phone_tip)
    LinearLayout ll_phone_tip;
    @BindView(R.id.et_mobile_num)
    EditText etMobileView;

    @BindView(R.id.cb)
    CheckBox checkBox;
    @BindView(R.id.tv_pro)
    TextView tv_pro;



    /**
     * Filled from the launching Intent in processLogic. cardNo and userName are submitted with the
     * account, while bankname and cardtype only build the label. A missing extra is null, and
     * string concatenation then shows the text "null" in the label.
     */
    String userName,cardNo,bankname,cardtype;
    RadioGroup rgAccountType;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("添加新银行卡");
        String phoneNum = AccountUtils.getUser().getPhoneNumber();
        // The presenter is built with this screen as its view and then attached; onDestroy
        // detaches it.
        mPresenter = new ExtractPresenter(this);
        mPresenter.attachView(this);
        Intent intent=getIntent();
        userName=intent.getStringExtra("userName");
        cardNo=intent.getStringExtra("cardNo");
        bankname = intent.getStringExtra("bankname");
        cardtype = intent.getStringExtra("cardtype");
        // The label joins bank name and card type with two spaces, for example "X  Y".
        edAccountNum.setText(bankname+"  "+cardtype);
    }


    private int TOTAL_TIME = 60000;
    private int ONECE_TIME = 100;
    /**
     * Runs for 60000 ms with a tick every 100 ms. It is created as a field initializer, but it
     * touches tvGetCode only after start(), which getCodeSucess calls once the views are bound.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates to whole seconds: 59 999 ms left shows "59s", and 1 500
            // ms shows "1s".
            String restTime = String.valueOf((int) (millisUntilFinished / 1000));
            tvGetCode.setText(restTime + "s");
            // Disabling on every tick keeps the button inert for the whole minute, so no second
            // code can be requested until onFinish.
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            // Once the minute is up, the button is re-enabled and relabelled so the user can ask
            // for another code.
            tvGetCode.setText("再次获取");
        }
    };

    @OnClick({R.id.img_back, R.id.submit_tv,R.id.tv_getCode,R.id.tv_pro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_getCode:
                // The code request is allowed only after the agreement box is ticked; otherwise a
                // toast asks the user to read the agreement. The mobile text is sent as typed, and
                // 3 is passed to the presenter unchanged.
                if(checkBox.isChecked()){
                    mPresenter.getMessageCode(etMobileView.getText().toString(),3);
                }else{
                    ToastUtil.showToast("请阅读电子支付协议");
                }
                break;
            case R.id.submit_tv:
                // Mobile number and code are trimmed. The remaining arguments are the fixed type,
                // an empty string, and the card number and holder name taken from the Intent.
                mPresenter.addAccount( etMobileView.getText().toString().trim(), edtCode.getText().toString().trim(), type, "",cardNo,userName);
                break;
            case R.id.tv_pro:
                // Opens the electronic payment agreement in WebActivity, passing its title and
                // address as extras.
                Intent intent = new Intent(AddAccountActivity.this,WebActivity.class);
                intent.putExtra("title","电子支付协议");
                intent.putExtra("url", "https://api.chatapp.example/index.php/Home/Index/agreement/type/4");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getCodeSucess() {
        // The timer starts only after the presenter reports that the code was sent, not when the
        // button is tapped.
        countDownTimer.start();
    }

    @Override
    public void addSuccess() {
        // The mobile number is copied into the cached user only when the cache has none, so an
        // existing number is never overwritten. The text is stored untrimmed.
        if(TextUtils.isEmpty(AccountUtils.getUser().getPhoneNumber())){
            UserCacheInfo userCacheInfo= AccountUtils.getUser();
            userCacheInfo.setPhoneNumber(etMobileView.getText().toString());
            AccountUtils.saveUserCache(userCacheInfo);
        }

        // Result code 40 is what the calling screen receives when a card was added; back
        // navigation just finishes without setting it.
        setResult(40);
        finish();
    }

    /**
     * The list, delete and extract callbacks of the shared contract do nothing here. Errors and
     * empty results also cause no visible change on this screen.
     */
    @Override
    public void getListSuccess(List<ExtractAccountBean> extractAccountBeans) {
    }

    @Override
    public void deleteSuccess() {
    }

    @Override
    public void extractSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching, then cancelling the timer, stops further presenter callbacks and ticks from
        // reaching a destroyed screen.
        mPresenter.detachView();
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
