/*
 * Adds a collection plug-in to the chat input extension of private and group conversations. The
 * SDK asks getPluginModules for each conversation type. For those two types the list holds one
 * CollectionPlugin, whose click opens CollectionActivity for that chat and then folds the
 * extension panel. The lifecycle callbacks are empty, so the module keeps no state between calls.
 */
package com.calrodor.liaoxin.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.activity.other.CollectionActivity;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * My collection in private and group chats: the "收藏" plug-in opens CollectionActivity for the chat,
 * which sends a tapped item into it.
 */
public class CollectionExtensionModule implements IExtensionModule {

    @Override
    public void onInit(String appKey) {
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list is built on each call. For any type other than private or group it is
        // returned empty, so no plug-in shows there.
        List<IPluginModule> pluginModules = new ArrayList<>();
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            pluginModules.add(new CollectionPlugin());
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return null;
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
    }

    @Override
    public void onDetachedFromExtension() {
    }

    /** "收藏" 插件: opens my collection with the chat's targetId and conversationType (int). */
    static class CollectionPlugin implements IPluginModule {

        @Override
        public Drawable obtainDrawable(Context context) {
            return ContextCompat.getDrawable(context, R.mipmap.default_img);
        }

        @Override
        public String obtainTitle(Context context) {
            return context.getString(R.string.circle_collect);
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension) {
            // requireActivity throws if the fragment is no longer attached, so the click only
            // works while the chat screen is shown.
            Context context = currentFragment.requireActivity();
            context.startActivity(new Intent(context, CollectionActivity.class)
                    .putExtra("targetId", extension.getTargetId())
                    .putExtra("conversationType", extension.getConversationType().getValue()));
            // This closes the plug-in panel after the new screen has been started.
            extension.collapseExtension();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }
}
