/*
 * Supplies the red-envelope icon and title for the chat input's plug-in panel. On a tap it calls
 * the provider held in RedPacketContext with the fragment's activity, the conversation type, the
 * target id, the extension and itself. It then collapses the panel.
 */
package io.rong.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * "红包" 插件: hands the click to the provider in RedPacketContext.
 */
public class RedPacketPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.contact_redpacket);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_redpacket);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        IRedpacketInfoProvider provider = RedPacketContext.getInstance().getiRedpacketInfoProvider();
        // With no provider set, a tap does nothing and the panel stays open.
        if (provider != null) {
            provider.onRedPluginClick(currentFragment.getActivity(), extension.getConversationType(), extension.getTargetId(), extension, this);
            // Collapses only after the provider has been called, so the provider still sees the
            // expanded extension.
            extension.collapseExtension();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
