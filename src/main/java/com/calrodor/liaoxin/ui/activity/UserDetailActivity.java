/*
 * Through the BaseActivity hooks, sets the layout and title and wires the chat and complaint
 * buttons to the target_id extra. It then posts the logged-in user's token and that id to the user
 * info URL. The nickname, account and portrait are filled from the reply.
 */
package com.calrodor.liaoxin.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calrodor.liaoxin.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import net.ralvibex.app.liaoxin.utils.XImage;

/**
 * A user's profile (extra "target_id"): portrait, name and account; a private chat with the user,
 * or a complaint about them.
 */
public class UserDetailActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_detail);
        setActivityTitle(getString(R.string.user_detail_title));
    }

    @Override
    protected void processLogic() {
        String targetId = getIntent().getStringExtra("target_id");
        // The conversation title is whatever tv_nick shows at the moment of the tap, so it is the
        // server's nickname only once the reply has arrived.
        findViewById(R.id.btn_chat).setOnClickListener(v -> RongIM.getInstance().startConversation(this,
                Conversation.ConversationType.PRIVATE, targetId, ((TextView) findViewById(R.id.tv_nick)).getText().toString(), null));
        findViewById(R.id.btn_user_complain).setOnClickListener(v ->
                startActivity(new Intent(this, ComplainActivity.class).putExtra("complainUserID", targetId)));
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("user_id", targetId);
        // Tagged with this activity, so the request can be cancelled by that tag.
        OkGo.<LazyResponse<JSONObject>>post(UrlUtils.getUserinfo).tag(this).params(params)
                .execute(new JsonCallback<LazyResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<JSONObject>> response) {
                        LazyResponse<JSONObject> body = response.body();
                        // Only status 1 fills the views; any other status shows the server's info
                        // text and leaves the layout's defaults in place.
                        if (body.status != 1) {
                            ToastUtil.showToast(body.info);
                            return;
                        }
                        ((TextView) findViewById(R.id.tv_nick)).setText(body.data.getString("nickname"));
                        ((TextView) findViewById(R.id.tv_account))
                                .setText(getString(R.string.user_detail_account, body.data.getString("account")));
                        XImage.headImage((ImageView) findViewById(R.id.iv_header), body.data.getString("user_logo"));
                    }
                });
    }
}
