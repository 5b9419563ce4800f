/*
 * Handles a tap on a red-envelope chat message by first asking the gift server for the envelope's
 * state, then either opening RedEnvelopeInfoActivity directly or showing a dialog in which the
 * user can open the envelope. Opening the envelope posts a claim request and marks the message's
 * extra as "1" in RongIM so later taps skip the dialog. When the server asks for it, the claim
 * also sends a directional notification to the claimer and the sender. Navigation to the details
 * page waits for both an 800 ms delay and the claim reply, coordinated through two one-element
 * boolean arrays shared by a delayed Runnable and the request callback.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.im.message.SealGroupConNtfMessage;
import com.calrodor.liaoxin.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialog.v3.CustomDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.redpacket.message.RedEnvelopeMessage;
import io.rong.redpacket.message.RedEnvelopeMessageItemProvider;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.utils.AccountUtils;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps no state of its own between calls; all data flows through the arguments of the single
 * static entry point.
 */
public class OpenRedEnvelope {

    private static final String TAG = "OpenRedEnvelope";

    /**
     * The tapped view is used as the request tag, as the context for starting activities and as
     * the root in which ll_redpacket is dimmed. The content supplies the gift id, the sender's
     * display data and the greeting, and the message supplies the conversation type, sender,
     * target id, message id and the extra flag.
     */
    public static void showOpen(View view, RedEnvelopeMessage content, UIMessage message) {

        // The gift id is held in a final local so the nested callbacks and lambdas below can all
        // capture it.
        final String gift_id = content.getGift_id();

        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("gift_id", content.getGift_id());
        // The seeState reply only decides which screen appears; a null body shows a toast and
        // opens nothing.
        OkGoRequest.post("https://gift.backend.example/index.php/Api/GiftApi/seeState", view, params, new JsonCallback<LazyResponse<Void>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                LazyResponse<Void> lazyResponse = response.body();
                if (lazyResponse == null) {
                    ToastUtils.showToast("https://gift.backend.example/index.php/Api/GiftApi/seeState respBody null");
                    return;
                }
                // Goes straight to the details page in three cases: the server reports status 1
                // with the fixed info text, the current user sent this message in a private chat,
                // or the message's extra is already "1". The claim callback below sets that extra,
                // so tapping an envelope the user has already claimed skips the dialog and avoids
                // a second claim.
                if ((lazyResponse.status == 1 && lazyResponse.info.equals("已领完"))
                        || (message.getConversationType() == Conversation.ConversationType.PRIVATE
                        && message.getSenderUserId().equals(AccountUtils.getUserId()))
                        || (message.getExtra() != null && message.getExtra().equals("1"))) {
                    Intent intent = new Intent(view.getContext(), RedEnvelopeInfoActivity.class);
                    intent.putExtra("redEnvelopeID", gift_id);
                    view.getContext().startActivity(intent);
                    return;
                }

                // The dialog is attached to whichever activity is on top, cast to
                // AppCompatActivity.
                CustomDialog.show((AppCompatActivity) ActivityUtils.getTopActivity(), R.layout.redpacket_dialog_layout, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        ImageView iv_head = v.findViewById(R.id.iv_head);
                        TextView tv_nickName = v.findViewById(R.id.tv_nickName);
                        TextView tv_money = v.findViewById(R.id.tv_money);
                        TextView tv_status = v.findViewById(R.id.tv_status);
                        TextView tv_text = v.findViewById(R.id.tv_text);
                        TextView tv_viewDetail = v.findViewById(R.id.tv_viewDetail);


                        // The avatar is cropped to a circle, and Glide is bound to the tapped view
                        // so the load follows that view's lifecycle.
                        Glide.with(view)
                                .load(content.getUser_logo_thumb())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_head);
                        tv_nickName.setText(content.getName());
                        tv_text.setText(content.getInfo());

                        // Only the envelope's own sender gets the view-details link, which opens
                        // the details page and then closes the dialog.
                        if (content.getUser_id().equals(AccountUtils.getUserId())) {
                            tv_viewDetail.setVisibility(View.VISIBLE);
                            tv_viewDetail.setOnClickListener((view) -> {
                                Intent intent = new Intent(view.getContext(), RedEnvelopeInfoActivity.class);
                                intent.putExtra("redEnvelopeID", gift_id);
                                view.getContext().startActivity(intent);
                                dialog.doDismiss();
                            });
                        }


                        ImageView ivRedEnvelopeOpen = v.findViewById(R.id.iv_red_envelope_open);
                        GifImageView givRedEnvelopeOpen = v.findViewById(R.id.giv_red_envelope_open);


                        // Opening the envelope swaps the static button for the GIF, then starts
                        // the delay and the claim request at the same time.
                        ivRedEnvelopeOpen.setOnClickListener((view1) -> {

                            ivRedEnvelopeOpen.setVisibility(View.GONE);
                            givRedEnvelopeOpen.setVisibility(View.VISIBLE);
                            givRedEnvelopeOpen.setImageResource(R.drawable.ic_red_envelope_open_gif);

                            // the details page opens only after both the animation and the request have finished
                            boolean[] isRequestSuccess = {false};
                            // The flags are one-element arrays because the lambda and anonymous
                            // callbacks can only capture effectively final locals, yet each side
                            // must write its own flag and read the other's.
                            boolean[] isAnimationEnd = {false};
                            // After 800 ms this Runnable navigates if the request has already
                            // succeeded; otherwise it sets isAnimationEnd so the request callback
                            // navigates instead. For example, a reply at 300 ms sets
                            // isRequestSuccess and navigation happens here at 800 ms, while a
                            // reply at 1200 ms finds isAnimationEnd true and navigates itself.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRequestSuccess[0]) {
                                        dialog.doDismiss();
                                        Intent intent = new Intent(view.getContext(), RedEnvelopeInfoActivity.class);
                                        intent.putExtra("redEnvelopeID", gift_id);
                                        view.getContext().startActivity(intent);
                                    }
                                    isAnimationEnd[0] = true;
                                }
                            }, 800);


                            HttpParams params2 = new HttpParams();
                            params2.put("token", AccountUtils.getUserToken());
                            params2.put("gift_id", gift_id);
                            // user_emchat_name carries the target id of the underlying RongIM
                            // message's conversation.
                            params2.put("user_emchat_name", message.getMessage().getTargetId());

                            OkGoRequest.post("https://gift.backend.example/index.php//Api/GiftApi/click_gift", view, params2, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Every successful HTTP reply, whatever its status field,
                                    // marks the message's extra as "1" in RongIM and then locally,
                                    // and dims the envelope bubble to 0.8 alpha. Later taps
                                    // therefore take the direct-to-details branch in showOpen.
                                    RongIM.getInstance().setMessageExtra(message.getMessageId(), "1", new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            LogUtils.d("setRedEnvelopeMessageExtra: " + aBoolean);
                                            message.setExtra("1");
                                            RedEnvelopeMessageItemProvider.setAlphaAllView(view.findViewById(R.id.ll_redpacket), 0.8f);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                            LogUtils.d("setMessageExtra: " + errorCode.getMessage());
                                        }
                                    });
                                    String respBody = response.body();
                                    LogUtils.d(response.body());
                                    // A parse failure is only printed; the navigation check after
                                    // the try block still runs.
                                    try {
                                        JSONObject jsonObject = new JSONObject(respBody);
                                        int status = jsonObject.optInt("status");
                                        String info = jsonObject.optString("info");
                                        // Status 2 sends a clickRedPack notification into the same
                                        // conversation, addressed only to the claimer and the
                                        // envelope's sender, carrying the claimer's nickname, the
                                        // sender's name and the gift id.
                                        if (status == 2) {

                                            String[] receiverIds;
                                            receiverIds = new String[]{AccountUtils.getUserId(), message.getSenderUserId()};
                                            SealGroupConNtfMessage sealGroupConNtfMessage = SealGroupConNtfMessage.obtain(AccountUtils.getUserId(), "clickRedPack");
                                            sealGroupConNtfMessage.setOperatorUserName(AccountUtils.getNickname());
                                            sealGroupConNtfMessage.setTargetUserId(message.getSenderUserId());
                                            sealGroupConNtfMessage.setTargetName(content.getName());
                                            sealGroupConNtfMessage.setGift_id(content.getGift_id());
                                            // Push content and push data are null, and only send
                                            // errors are logged.
                                            RongIM.getInstance().sendDirectionalMessage(
                                                    message.getConversationType(),
                                                    message.getTargetId(),
                                                    sealGroupConNtfMessage,
                                                    receiverIds,
                                                    null,
                                                    null,
                                                    new IRongCallback.ISendMessageCallback() {
                                                        @Override
                                                        public void onAttached(Message message) {

                                                        }

                                                        @Override
                                                        public void onSuccess(Message message) {

                                                        }

                                                        @Override
                                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                            Log.e(TAG, errorCode.toString());
                                                        }
                                                    }
                                            );
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Whichever of the delayed Runnable and this callback finishes
                                    // second performs the navigation.
                                    if (isAnimationEnd[0]) {
                                        dialog.doDismiss();
                                        Intent intent = new Intent(view.getContext(), RedEnvelopeInfoActivity.class);
                                        intent.putExtra("redEnvelopeID", gift_id);
                                        view.getContext().startActivity(intent);
                                    } else {
                                        isRequestSuccess[0] = true;
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // On failure the dialog closes and a toast is shown; there is
                                    // no navigation and the extra flag is left unchanged.
                                    dialog.doDismiss();
                                    ToastUtils.showToast("网络错误");
                                }
                            });

                        });


                    }
                });
            }
        });


    }

}
