/*
 * Stand-in for the IM SDK's client (a cloud messaging SDK that no registry serves; see README):
 * one process-wide connection and message store. A token, as the API server replacement issues it,
 * is the user's id, a colon and a secret. A message is kept as its type's bytes and rebuilt for each
 * reader: a private one is seen by its two users, a group one by everyone (by the given users only
 * when it is directional). Extras are each reader's own. Callbacks run on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Stored> store = new ArrayList<>();
    /** By message id and reader. */
    private final Map<String, String> extras = new HashMap<>();
    private String currentUserId;

    private static class Stored {
        int id;
        String uId;
        Conversation.ConversationType type;
        String targetId;
        String senderId;
        String objectName;
        byte[] data;
        List<String> receivers;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Connects as the token's user. */
    public void connect(String token, final ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        final String userId = colon > 0 ? token.substring(0, colon) : null;
        if (userId != null) {
            currentUserId = userId;
        }
        main.post(() -> {
            if (userId != null) {
                callback.onSuccess(userId);
            } else {
                callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
        });
    }

    /** Stores the message as sent by the current user; its type must be registered. The callback may be null. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        send(message, null, callback);
    }

    /** Like sendMessage, seen only by the given users. */
    public void sendDirectionalMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                       String[] userIds, String pushContent, String pushData,
                                       IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, content), Arrays.asList(userIds), callback);
    }

    private void send(Message message, List<String> receivers, IRongCallback.ISendMessageCallback callback) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        if (currentUserId == null || tag == null || TYPES.get(tag.value()) != message.getContent().getClass()) {
            ErrorCode code = currentUserId == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.RC_MSG_UNKNOWN_TYPE;
            main.post(() -> {
                if (callback != null) {
                    callback.onError(message, code);
                }
            });
            return;
        }
        Stored stored = new Stored();
        stored.id = store.size() + 1;
        stored.uId = UUID.randomUUID().toString();
        stored.type = message.getConversationType();
        stored.targetId = message.getTargetId();
        stored.senderId = currentUserId;
        stored.objectName = tag.value();
        stored.data = message.getContent().encode();
        stored.receivers = receivers;
        store.add(stored);
        message.setMessageId(stored.id);
        message.setUId(stored.uId);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        if (callback != null) {
            callback.onAttached(message);
            main.post(() -> callback.onSuccess(message));
        }
    }

    public void setMessageExtra(int messageId, String value, ResultCallback<Boolean> callback) {
        extras.put(messageId + "/" + currentUserId, value);
        main.post(() -> callback.onSuccess(true));
    }

    /** The message as the current user sees it, or null. */
    public void getMessageByUid(String uId, ResultCallback<Message> callback) {
        Message found = null;
        for (Stored stored : store) {
            if (stored.uId.equals(uId) && visible(stored)) {
                found = read(stored);
            }
        }
        Message message = found;
        main.post(() -> callback.onSuccess(message));
    }

    /** The current user's messages of a conversation, oldest first; of all conversations when type is null. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = new ArrayList<>();
        for (Stored stored : store) {
            if (visible(stored) && (type == null || type == stored.type)) {
                Message message = read(stored);
                if (type == null || message.getTargetId().equals(targetId)) {
                    messages.add(message);
                }
            }
        }
        return messages;
    }

    private boolean visible(Stored stored) {
        String me = currentUserId;
        return me != null && (stored.receivers == null || stored.receivers.contains(me))
                && (stored.type == Conversation.ConversationType.GROUP
                || me.equals(stored.senderId) || me.equals(stored.targetId));
    }

    private Message read(Stored stored) {
        boolean mine = stored.senderId.equals(currentUserId);
        MessageContent content;
        try {
            content = TYPES.get(stored.objectName).getConstructor(byte[].class).newInstance((Object) stored.data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Message message = Message.obtain(stored.type == Conversation.ConversationType.GROUP || mine
                ? stored.targetId : stored.senderId, stored.type, content);
        message.setMessageId(stored.id);
        message.setUId(stored.uId);
        message.setSenderUserId(stored.senderId);
        message.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        message.setExtra(extras.get(stored.id + "/" + currentUserId));
        return message;
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        RC_CONN_TOKEN_INCORRECT("token incorrect"),
        RC_NET_UNAVAILABLE("not connected"),
        RC_MSG_UNKNOWN_TYPE("message type not registered");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
