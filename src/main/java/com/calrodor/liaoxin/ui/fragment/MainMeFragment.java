/*
 * Shows the signed-in user's name, portrait and account number on a profile page, and sends taps
 * on its entries to other screens or to customer-service chats. Two view models scoped to the host
 * activity feed it through LiveData: UserInfoViewModel supplies the profile, and AppViewModel
 * supplies a new-version flag and the current language. The profile is requested again in onResume
 * and each time the page becomes visible. Each of those visibility changes, and the initial view
 * setup, also posts the account's verification status request, whose result is written to SPUtils
 * preferences rather than shown.
 */
package com.calrodor.liaoxin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.db.model.UserInfo;
import com.calrodor.liaoxin.im.IMManager;
import com.calrodor.liaoxin.model.Resource;
import com.calrodor.liaoxin.model.Status;
import com.calrodor.liaoxin.model.VersionInfo;
import com.calrodor.liaoxin.model.qrcode.QrCodeDisplayType;
import com.calrodor.liaoxin.ui.activity.AboutSealTalkActivity;
import com.calrodor.liaoxin.ui.activity.AccountSettingActivity;
import com.calrodor.liaoxin.ui.activity.ChangeLanguageActivity;
import com.calrodor.liaoxin.ui.activity.MyAccountActivity;
import com.calrodor.liaoxin.ui.activity.QrCodeDisplayActivity;
import com.calrodor.liaoxin.ui.activity.other.CollectionActivity;
import com.calrodor.liaoxin.ui.view.SettingItemView;
import com.calrodor.liaoxin.ui.view.UserInfoItemView;
import com.calrodor.liaoxin.utils.ImageLoaderUtils;
import com.calrodor.liaoxin.utils.ToastUtils;
import com.calrodor.liaoxin.viewmodel.AppViewModel;
import com.calrodor.liaoxin.viewmodel.UserInfoViewModel;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.LangUtils;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

import net.ralvibex.app.liaoxin.expression.ExpressionActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.net.bean.CommonBean;
import net.ralvibex.app.liaoxin.photo.PhotoActivity;
import net.ralvibex.app.liaoxin.redenvelope.record.RedEnvelopeRecordActivity;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.XImage;
import net.ralvibex.app.liaoxin.wallet.WalletIndexActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainMeFragment extends BaseFragment {
    private UserInfoItemView uivUserInfo;
    private RoundedImageView iv_head;
    private TextView tv_nickName,tv_num;
    private SettingItemView sivAbout, sivLanguage;
    private UserInfoViewModel userInfoViewModel;
    private AppViewModel appViewModel;
    private int is_verify = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.main_fragment_me;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Several of these lookups keep no reference; their ids matter only because onClick
        // compares against them.
        uivUserInfo = (UserInfoItemView) findView(R.id.uiv_userinfo, true);
        iv_head = (RoundedImageView) findView(R.id.iv_head, true);
        tv_nickName = (TextView) findView(R.id.tv_nickName, true);
        tv_num = (TextView) findView(R.id.tv_num, true);
        findView(R.id.siv_setting_qrcode, true);
        findView(R.id.iv_qrcode, true);
        findView(R.id.siv_setting_account, true);
        findView(R.id.ll_shezhi, true);
        sivLanguage = (SettingItemView) findView(R.id.siv_language, true);
        findView(R.id.siv_my_wallet, true);
        findView(R.id.ll_qianbao, true);
        findView(R.id.ll_xiangce, true);
        findView(R.id.ll_collection, true);
        findView(R.id.ll_expression, true);
        findView(R.id.ll_red_envelope_record, true);
        findView(R.id.ll_customer_service, true);
        findView(R.id.siv_feedback, true);
        sivAbout = (SettingItemView) findView(R.id.siv_about, true);
        // Runs once at view creation; setUserVisibleHint repeats it when the page becomes visible
        // again.
        checkUserVerify();
    }
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // ViewPager-style hosts can call setUserVisibleHint before the view exists or before
        // onInitViewModel has run, so both the view and the view model are checked first.
        if(getView() != null){
            if(visible) {
                if (userInfoViewModel != null) {
                    userInfoViewModel.requestUserInfo(IMManager.getInstance().getCurrentId());
                    checkUserVerify();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("sss");
        // No null check here, so this relies on onInitViewModel having assigned userInfoViewModel
        // before the first resume.
        userInfoViewModel.requestUserInfo(IMManager.getInstance().getCurrentId());
    }

    // Fetches the account's verification status and caches it in SPUtils
    private void checkUserVerify(){
        HttpParams params = new HttpParams();
        params.put("token",AccountUtils.getUserToken());
        OkGoRequest.post("https://api.example/index.php/api/NcountPay/OpenNcountStatus",this,params,new StringCallback(){
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.d(response.body());
                    JSONObject object = new JSONObject(response.body());
                    // optInt gives 0 and optString gives an empty string when the key is missing,
                    // so a reply without these fields still overwrites the stored values.
                    int status = object.optInt("status");
                    String info = object.optString("info");
                    SPUtils.getInstance().put("is_verify",status);
                    SPUtils.getInstance().put("is_verify_info",info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures are left to the callback's default handling; nothing is stored or
                // shown.
                super.onError(response);
            }
        });
    }

    @Override
    protected void onInitViewModel() {
        // Using the activity as owner means these are the same view model instances that other
        // fragments of that activity get.
        userInfoViewModel = new ViewModelProvider(getActivity()).get(UserInfoViewModel.class);
        appViewModel = new ViewModelProvider(getActivity()).get(AppViewModel.class);
        userInfoViewModel.getUserInfo().observe(this, new Observer<Resource<UserInfo>>() {
            @Override
            public void onChanged(Resource<UserInfo> resource) {
                // Resources without data, such as loading or error states, leave the current views
                // untouched.
                if (resource.data != null) {
                    UserInfo userInfo = resource.data;
                    uivUserInfo.setName(userInfo.getName());
                    tv_nickName.setText(userInfo.getName());
                    XImage.headImage(iv_head, userInfo.getPortraitUri());
                    String account = userInfo.getStAccount();
                    // Falls back to the user id when the account string is null or empty, e.g.
                    // account "" and id "u42" shows "账号:u42".
                    if (TextUtils.isEmpty(account)) {
                        account = userInfo.getId();
                    }
                    tv_num.setText("账号:" + account);
                    // The same portrait is loaded twice: into iv_head above and into the item
                    // view's header image here.
                    ImageLoaderUtils.displayUserPortraitImage(userInfo.getPortraitUri(), uivUserInfo.getHeaderImageView());
                }
            }
        });
        appViewModel.getHasNewVersion().observe(this, new Observer<Resource<VersionInfo.AndroidVersion>>() {
            @Override
            public void onChanged(Resource<VersionInfo.AndroidVersion> resource) {
                // This only ever shows the badge; it is hidden again when the About entry is
                // tapped.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    sivAbout.setTagImageVisibility(View.VISIBLE);
                }
            }
        });
        appViewModel.getLanguageLocal().observe(this, new Observer<LangUtils.RCLocale>() {
            @Override
            public void onChanged(LangUtils.RCLocale rcLocale) {
                // Anything other than LOCALE_US, including null, displays the Chinese label.
                if (rcLocale == LangUtils.RCLocale.LOCALE_US) {
                    sivLanguage.setValue(R.string.lang_english);
                } else {
                    sivLanguage.setValue(R.string.lang_chs);
                }
            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        // Ids are matched in order, and several ids share one target, e.g. the QR item and the QR
        // icon both open the same screen.
        if (id == R.id.siv_setting_qrcode ||id == R.id.iv_qrcode ) {
            Intent intent = new Intent(getActivity(), QrCodeDisplayActivity.class);
            // The QR screen receives the current user's id and the PRIVATE display type.
            intent.putExtra("target_id", RongIM.getInstance().getCurrentUserId());
            intent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE);
            startActivity(intent);
        } else if (id == R.id.uiv_userinfo ||id == R.id.iv_head || id == R.id.tv_nickName) {
            startActivity(new Intent(getActivity(), MyAccountActivity.class));
        } else if (id == R.id.siv_setting_account || id == R.id.ll_shezhi) {
            startActivity(new Intent(getActivity(), AccountSettingActivity.class));
        } else if (id == R.id.siv_language) {
            startActivity(new Intent(getActivity(), ChangeLanguageActivity.class));
        } else if (id == R.id.siv_my_wallet || id == R.id.ll_qianbao) {
            startActivity(new Intent(getActivity(), WalletIndexActivity.class));
        } else if (id == R.id.ll_xiangce) {
            Intent photoIntent = new Intent(getActivity(), PhotoActivity.class);
            photoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Started through the activity, so the result for request code 111 goes to the
            // activity's onActivityResult, not to this fragment.
            getActivity().startActivityForResult(photoIntent, 111);
        } else if (id == R.id.ll_collection) {
            Intent collectionIntent = new Intent(getActivity(), CollectionActivity.class);
            collectionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(collectionIntent);
        } else if (id == R.id.ll_expression) {
            startActivity(new Intent(getActivity(), ExpressionActivity.class));
        } else if (id == R.id.ll_red_envelope_record) {
            Intent intent = new Intent(requireActivity(), RedEnvelopeRecordActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_customer_service) {
            HttpParams params = new HttpParams();
            params.put("token", AccountUtils.getUserToken());
            // Looks up the support contact on the server and opens a private chat with the id it
            // returns.
            OkGoRequest.post("https://api.example/index.php/Api/UserApi/kefu", this, params, new JsonCallback<LazyResponse<CommonBean.CustomerServiceBean>>() {
                @Override
                public void onSuccess(Response<LazyResponse<CommonBean.CustomerServiceBean>> response) {
                    super.onSuccess(response);
                    LazyResponse<CommonBean.CustomerServiceBean> respBody = response.body();
                    // An empty body gets a toast; any status other than 1, or a status of 1 with
                    // no data, does nothing.
                    if (respBody == null) {
                        ToastUtils.showToast("respBody null");
                        return;
                    }
                    if (respBody.status == 1) {
                        if (respBody.data != null) {
                            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                            String userId = respBody.data.getUser_emchat_id();
                            RongIM.getInstance().startConversation(MainMeFragment.this.getActivity(), conversationType, userId, "聊新客服", null);
                        }
                    }
                }
            });

        } else if (id == R.id.siv_feedback) {
            // Province and city are both filled with the same string resource before the service
            // chat is started.
            CSCustomServiceInfo.Builder customServiceInfoBuilder = new CSCustomServiceInfo.Builder();
            customServiceInfoBuilder.province(getString(R.string.beijing));
            customServiceInfoBuilder.city(getString(R.string.beijing));
            RongIM.getInstance().startCustomerServiceChat(
                    getActivity(),
                    "KEFU_SERVICE_ID",
                    getString(R.string.seal_main_mine_online_custom_service),
                    customServiceInfoBuilder.build());
        } else if (id == R.id.siv_about) {
            // Clears the new-version badge before leaving, so it stays hidden until the version
            // LiveData emits another success.
            sivAbout.setTagImageVisibility(View.GONE);
            Intent intent = new Intent(getActivity(), AboutSealTalkActivity.class);
            // Reads the latest value of the LiveData observed in onInitViewModel; the "url" extra
            // is added only when that value carries a non-empty url.
            VersionInfo.AndroidVersion versionInfo = appViewModel.getHasNewVersion().getValue().data;
            if (versionInfo != null && !TextUtils.isEmpty(versionInfo.getUrl())) {
                intent.putExtra("url", versionInfo.getUrl());
            }
            startActivity(intent);

        }
    }
}
