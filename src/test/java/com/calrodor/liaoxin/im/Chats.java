package com.calrodor.liaoxin.im;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.lzy.okgo.OkGo;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.ConversationActivity;
import io.rong.imlib.model.Conversation;
import net.ralvibex.app.liaoxin.redenvelope.SendRedEnvelopeActivity;
import okhttp3.Dispatcher;

/** What the chat-money tests do: open a chat, find what it shows, pay, send an envelope. */
public final class Chats {
    /** The chat screen as the IM kit opens it. */
    public static ActivityController<ConversationActivity> open(Conversation.ConversationType type, String targetId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("conversationType", type.getValue()).putExtra("targetId", targetId);
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup();
    }

    /** The newest message's bubble. */
    public static View lastBubble(ConversationActivity chat) throws InterruptedException {
        settle();
        ListView list = find(chat.getWindow().getDecorView(), ListView.class, null);
        return ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0);
    }

    /** The first view of the type (with the text, if given) under root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static TextView text(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** Runs until no request is open and every reply is handled and shown. */
    public static void settle() throws InterruptedException {
        Dispatcher okGo = OkGo.getInstance().getOkHttpClient().dispatcher();
        Dispatcher net = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        TestServer.idleUntil(() -> okGo.runningCallsCount() + net.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Types the password on the pad of the pay dialog. */
    public static void pay(String password) {
        View pad = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keyboard);
        for (char digit : password.toCharArray()) {
            text(pad, String.valueOf(digit)).performClick();
        }
    }

    /** The logged-in user sends an envelope through the chat's plug-in and the send screen. */
    public static void sendEnvelope(Conversation.ConversationType type, String targetId, String money, String count,
                                    String password) throws Exception {
        ActivityController<ConversationActivity> chat = open(type, targetId);
        text(chat.get().getWindow().getDecorView(), "红包").performClick();
        Intent next = shadowOf(chat.get()).getNextStartedActivity();
        SendRedEnvelopeActivity send = Robolectric.buildActivity(SendRedEnvelopeActivity.class, next).setup().get();
        settle();
        ((TextView) send.findViewById(R.id.et_money)).setText(money);
        ((TextView) send.findViewById(R.id.et_num)).setText(count);
        send.findViewById(R.id.tv_saiqian).performClick();
        pay(password);
        TestServer.idleUntil(send::isFinishing);
    }
}
