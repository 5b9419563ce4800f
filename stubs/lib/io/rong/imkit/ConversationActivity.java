/*
 * Stand-in for the IM SDK's conversation screen (see README): the chat's messages, each shown by
 * the provider registered for its type (a message with none is left out), and a "+" that opens the
 * plug-ins of the registered extension modules; a long press on a message offers the registered
 * long-press actions. Extras: conversationType (int), targetId, title.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider.MessageProvider;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : getIntent().getStringExtra("targetId"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ConversationFragment()).commitNow();
        }
    }

    public static class ConversationFragment extends Fragment {
        private final List<UIMessage> messages = new ArrayList<>();
        private final List<Class<?>> types = new ArrayList<>(RongIM.TEMPLATES.keySet());
        private Conversation.ConversationType type;
        private String targetId;
        private final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public UIMessage getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return messages.get(position).getMessageId();
            }

            @Override
            public int getViewTypeCount() {
                return Math.max(1, types.size());
            }

            @Override
            public int getItemViewType(int position) {
                return types.indexOf(getItem(position).getMessage().getContent().getClass());
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View row, ViewGroup parent) {
                UIMessage message = getItem(position);
                MessageProvider provider = provider(message);
                if (row == null) {
                    row = new FrameLayout(parent.getContext());
                    ((FrameLayout) row).addView(provider.newView(parent.getContext(), (ViewGroup) row));
                }
                View bubble = ((FrameLayout) row).getChildAt(0);
                boolean center = provider.getClass().getAnnotation(ProviderTag.class).centerInHorizontal();
                boolean mine = message.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
                bubble.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, center ? Gravity.CENTER : mine ? Gravity.END : Gravity.START));
                provider.bindView(bubble, position, message.getMessage().getContent(), message);
                bubble.setOnLongClickListener(v -> {
                    provider.onItemLongClick(v, position, message.getMessage().getContent(), message);
                    List<MessageItemLongClickAction> actions = RongMessageItemLongClickActionManager.getInstance().actions;
                    new AlertDialog.Builder(v.getContext()).setItems(actions.stream().map(action -> action.title).toArray(String[]::new),
                            (dialog, which) -> actions.get(which).listener.onMessageItemLongClick(v.getContext(), message)).show();
                    return true;
                });
                return row;
            }
        };

        private static MessageProvider provider(UIMessage message) {
            return RongIM.TEMPLATES.get(message.getMessage().getContent().getClass());
        }

        @Override
        @SuppressWarnings("unchecked")
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = requireContext();
            Intent intent = requireActivity().getIntent();
            type = Conversation.ConversationType.setValue(intent.getIntExtra("conversationType", 1));
            targetId = intent.getStringExtra("targetId");
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            ListView list = new ListView(context);
            list.setStackFromBottom(true);
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, row, position, id) -> provider(messages.get(position)).onItemClick(
                    ((ViewGroup) row).getChildAt(0), position, messages.get(position).getMessage().getContent(),
                    messages.get(position)));
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            RongExtension extension = new RongExtension(context, type, targetId);
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                List<IPluginModule> plugins = module.getPluginModules(type);
                for (IPluginModule plugin : plugins == null ? new ArrayList<IPluginModule>() : plugins) {
                    Button button = new Button(context);
                    button.setText(plugin.obtainTitle(context));
                    button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(context), null, null);
                    button.setOnClickListener(v -> plugin.onClick(this, extension));
                    extension.addView(button);
                }
            }
            // This stub has no text box, only this toggle for the plug-in row; the SDK's input bar
            // also lets the user type and send text.
            Button more = new Button(context);
            more.setText("+");
            more.setOnClickListener(v -> extension.setVisibility(
                    extension.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
            root.addView(more);
            root.addView(extension);
            return root;
        }

        /** Shows the chat's messages again: the screen is back, or a message was sent from another one. */
        @Override
        public void onResume() {
            super.onResume();
            messages.clear();
            // Messages that arrive while the screen stays open appear only at the next resume,
            // whereas the SDK's chat screen adds them as they come in.
            for (Message message : RongIMClient.getInstance().getMessages(type, targetId)) {
                if (RongIM.TEMPLATES.containsKey(message.getContent().getClass())) {
                    UIMessage shown = new UIMessage();
                    shown.setMessage(message);
                    messages.add(shown);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
