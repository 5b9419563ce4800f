/*
 * Fetches the user's wallet summary with one token-authenticated POST and hands the balance and
 * description to the view. When status is not 1, the server's info text is shown as a toast
 * instead. A failed request shows a generic network-error toast. The context and view are fixed at
 * construction; there is no attach or detach step.
 */
package net.ralvibex.app.liaoxin.pay;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BursePresenter implements BurseContract.Presenter {
    Context context;
    BurseContract.View mView;
    public BursePresenter(Context context, BurseContract.View  mView){
        this.context=context;
        this.mView=mView;
    }



    @Override
    public void getMineData() {
        HttpParams params = new HttpParams();
        // The stored user token is the only parameter; the server identifies the wallet from it.
        params.put("token", AccountUtils.getUserToken());
        OkGoRequest.post("https://api.chatapp.example/index.php//Api/UserApi/myWallet", context, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject obj=new JSONObject(response.body());
                    // optInt yields 0 when status is absent or not numeric, so such a reply takes
                    // the failure branch and shows info.
                    int status=obj.optInt("status");
                    String info=obj.optString("info");
                    if(status==1){
                        // getJSONObject throws when data is missing or not an object. The catch
                        // below only prints the exception, so the view is not updated and no toast
                        // appears.
                        JSONObject object=obj.getJSONObject("data");

                        // optString returns an empty string for a missing key, so the view can
                        // receive "" for either value.
                        String balance=object.optString("user_balance");
                        String describe=object.optString("describe");
                        mView.refreshData(balance, describe);
                    }else{
                        ToastUtil.showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showToast("网络错误");
            }
        });
    }
}
