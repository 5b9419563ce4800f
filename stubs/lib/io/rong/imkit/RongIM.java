/*
 * Stand-in for the IM SDK's UI kit entry (a cloud messaging SDK that no registry serves; see
 * README): messages go through RongIMClient's store, chats open in ConversationActivity, which shows
 * each message through the provider registered for its type.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    /** By the message type each one shows. */
    static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> TEMPLATES = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the stand-in keeps its state in memory. */
    public static void init(Context appContext) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        TEMPLATES.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** The provider that shows messages of the type. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> type) {
        return TEMPLATES.get(type);
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /**
     * This stub's client drops pushContent and pushData; in the SDK they make up the push
     * notification sent to offline receivers.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                       String[] userIds, String pushContent, String pushData,
                                       IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendDirectionalMessage(type, targetId, content, userIds, pushContent, pushData, callback);
    }

    public void setMessageExtra(int messageId, String value, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageExtra(messageId, value, callback);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title,
                                  Bundle bundle) {
        // This stub passes the chat as extras, while the SDK's startConversation puts the type and
        // target in the intent's data Uri.
        Intent intent = new Intent(context, ConversationActivity.class)
                .putExtra("conversationType", type.getValue())
                .putExtra("targetId", targetId)
                .putExtra("title", title);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title,
                                         CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title, null);
    }
}
