/*
 * One eagerly created instance holds the provider that red-envelope clicks are handed to; it is
 * null until setiRedpacketInfoProvider runs, and a later call replaces it.
 */
package io.rong.redpacket;

/**
 * Process-wide holder for the red-envelope callback provider.
 */
public class RedPacketContext {
    private static final RedPacketContext INSTANCE = new RedPacketContext();
    private IRedpacketInfoProvider iRedpacketInfoProvider;

    public static RedPacketContext getInstance() {
        return INSTANCE;
    }

    public IRedpacketInfoProvider getiRedpacketInfoProvider() {
        return iRedpacketInfoProvider;
    }

    public void setiRedpacketInfoProvider(IRedpacketInfoProvider iRedpacketInfoProvider) {
        this.iRedpacketInfoProvider = iRedpacketInfoProvider;
    }
}
