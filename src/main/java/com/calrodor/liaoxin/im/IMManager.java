/*
 * Wraps the IM SDK behind a single shared instance. init runs once at application start. It starts
 * the SDK and registers the red envelope, transfer and collection extension modules. It also adds
 * a collect action to the message long-press menu and registers the two custom message types, each
 * with the provider that draws it. After that, connectIM links a session using an IM token, and
 * getCurrentId reads the connected user's id from the SDK client.
 */
package com.calrodor.liaoxin.im;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.im.message.SealGroupConNtfMessage;
import com.calrodor.liaoxin.im.message.SystemMessage;
import com.calrodor.liaoxin.im.provider.SealGroupConNtfMessageProvider;
import com.calrodor.liaoxin.im.provider.SystemMessageProvider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.redpacket.IRedpacketInfoProvider;
import io.rong.redpacket.RedPacketExtensionModule;
import io.rong.redpacket.message.RedEnvelopeMessage;
import io.rong.transfer.ITransferMoneyInfoProvider;
import io.rong.transfer.TransferMoneyExtensionModule;
import io.rong.transfer.message.TransferMoneyMessage;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.redenvelope.OpenRedEnvelope;
import net.ralvibex.app.liaoxin.redenvelope.SendRedEnvelopeActivity;
import net.ralvibex.app.liaoxin.transfermoney.SendMoneyActivity;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import top.brasatix.library.utils.Token;

/**
 * The app's side of the IM SDK: starts it, registers the app's message types, bubbles and chat
 * plug-ins (red envelope, transfer, notices, collection), and connects the logged-in user.
 */
public class IMManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final IMManager INSTANCE = new IMManager();

    public static IMManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        RongIM.init(application);
        // Both payment modules send their plug-in clicks through startPay, so the red envelope and
        // transfer screens receive the same two extras.
        RongExtensionManager.getInstance().registerExtensionModule(new RedPacketExtensionModule(new IRedpacketInfoProvider() {
            @Override
            public void onRedClick(View view, RedEnvelopeMessage message, UIMessage uiMessage) {
                OpenRedEnvelope.showOpen(view, message, uiMessage);
            }

            @Override
            public void onRedPluginClick(Context context, Conversation.ConversationType conversationType, String targetId, RongExtension rongExtension, IPluginModule pluginModule) {
                startPay(context, SendRedEnvelopeActivity.class, conversationType, targetId);
            }
        }));
        RongExtensionManager.getInstance().registerExtensionModule(new TransferMoneyExtensionModule(new ITransferMoneyInfoProvider() {
            @Override
            public void onTransferClick(View view, TransferMoneyMessage message, UIMessage uiMessage) {
                // the bubble marks itself opened
            }

            @Override
            public void onTransferPluginClick(Context context, Conversation.ConversationType conversationType, String targetId, RongExtension rongExtension, IPluginModule pluginModule) {
                startPay(context, SendMoneyActivity.class, conversationType, targetId);
            }
        }));
        RongExtensionManager.getInstance().registerExtensionModule(new CollectionExtensionModule());
        RongMessageItemLongClickActionManager.getInstance().addMessageItemLongClickAction(new MessageItemLongClickAction.Builder()
                .title(application.getString(R.string.circle_collect)).actionListener(IMManager::collect).build());
        // Each message type is registered together with its item provider, so received messages
        // with that tag can be decoded and drawn in the chat list.
        RongIM.registerMessageType(SystemMessage.class);
        RongIM.registerMessageTemplate(new SystemMessageProvider());
        RongIM.registerMessageType(SealGroupConNtfMessage.class);
        RongIM.registerMessageTemplate(new SealGroupConNtfMessageProvider());
    }

    /** Opens a screen that pays into the chat: it reads the extras targetId and conversationType (int). */
    private static void startPay(Context context, Class<?> screen, Conversation.ConversationType type, String targetId) {
        context.startActivity(new Intent(context, screen)
                .putExtra("targetId", targetId)
                .putExtra("conversationType", type.getValue()));
    }

    /** The long-press action "收藏": adds the message, by its UID, to my collection (type 4, chat messages). */
    private static boolean collect(Context context, UIMessage message) {
        HttpParams params = new HttpParams();
        // The stored login token authenticates the request. The content field carries the
        // message's UID, not its body.
        params.put("token", Token.get());
        params.put("type", "4");
        params.put("content", message.getMessage().getUId());
        // The request runs asynchronously. Only the success path is overridden here, and it shows
        // the server's info text as a toast.
        OkGo.<LazyResponse<Void>>post(UrlUtils.addCollection).params(params).execute(new JsonCallback<LazyResponse<Void>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                ToastUtil.showToast(response.body().info);
            }
        });
        return true;
    }

    public void connectIM(String token, RongIMClient.ConnectCallback callback) {
        // The callback reports how the connection attempt ended. init must have run first, since
        // it starts the SDK.
        RongIM.connect(token, callback);
    }

    public String getCurrentId() {
        // Returns the id of the user the SDK client is connected as.
        return RongIMClient.getInstance().getCurrentUserId();
    }
}
