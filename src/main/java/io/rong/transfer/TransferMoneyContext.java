/*
 * Keeps one process-wide instance holding the ITransferMoneyInfoProvider that the transfer plugin
 * calls. getInstance creates it lazily with double-checked locking on the class. The volatile
 * field makes the finished instance visible to other threads.
 */
package io.rong.transfer;

public class TransferMoneyContext {
    private static volatile TransferMoneyContext transferMoneyContext;
    /**
     * Null until set. The plugin checks for null and shows a toast in that case.
     */
    private ITransferMoneyInfoProvider iTransferMoneyInfoProvider;

    private TransferMoneyContext() {

    }

    public static TransferMoneyContext getInstance() {
        if (transferMoneyContext == null) {
            synchronized (TransferMoneyContext.class) {
                if (transferMoneyContext == null) {
                    transferMoneyContext = new TransferMoneyContext();
                }
            }
        }
        return transferMoneyContext;
    }

    public ITransferMoneyInfoProvider getiTransferMoneyInfoProvider() {
        return iTransferMoneyInfoProvider;
    }

    public void setiTransferMoneyInfoProvider(ITransferMoneyInfoProvider iTransferMoneyInfoProvider) {
        this.iTransferMoneyInfoProvider = iTransferMoneyInfoProvider;
    }
}
