/*
 * Starts Alipay and WeChat payments. The Alipay call blocks, so it runs on a new thread. Its
 * result map comes back to the main code through a static Handler, which reads the status and
 * shows a success or failure toast. On success it also posts an EventBus message with code 18. The
 * WeChat path only builds a PayReq from a server-supplied WXBean and sends it; the outcome is not
 * handled here.
 */
package net.ralvibex.app.liaoxin.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import net.ralvibex.app.liaoxin.utils.EventBusUtils;

/**
 * 支付工具类
 */

public class PaymentUtil {


    private IWXAPI api;


    //支付
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Handler() binds to the looper of the thread that first initialises this class, so that
     * thread must have a looper; the main thread does.
     */
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        ToastUtils.showShort("支付成功");
                        // The success event lets other screens react to the completed payment
                        // without a direct reference to this class.
                        EventBusUtils.post(new EventBusUtils.EventMessage<Boolean>(18));



                    } else {
                        // Every status other than "9000" is reported the same way, including
                        // cancellation.
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    /**
     * 支付宝支付
     */
    public static void payAlipay(final Context mContext, String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask
                PayTask alipay = new PayTask((Activity) mContext);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                System.out.println(">>>>>>>>>>>>>");
                System.out.println(orderInfo);


                // The result map is the message object that handleMessage casts back.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is sent to the handler because the toast and event must not be raised
                // from this worker thread.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for every call; nothing limits concurrent payments.
        payThread.start();
    }



    /**
     * 微信支付
     * @param wxBean
     */

    public static void payWxPayment(IWXAPI api,WXBean wxBean) {
        // Every PayReq field is copied unchanged from the WXBean, so the bean must hold the
        // server's prepay values.
        PayReq req = new PayReq();
        req.appId =  wxBean.getAppid();
        req.partnerId =  wxBean.getPartnerid();
        req.prepayId =  wxBean.getPrepayid();
        req.nonceStr =  wxBean.getNoncestr();
        req.timeStamp =  wxBean.getTimestamp();
        req.packageValue =  wxBean.getPackageX();
        req.sign =  wxBean.getSign();
        req.extData = "app data"; // optional
       // Only hands the request to WeChat; its return value is ignored, and the payment result
       // never reaches this method.
       api.sendReq(req);
    }

}
