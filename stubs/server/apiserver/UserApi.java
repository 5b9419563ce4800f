/* The API server replacement's account endpoints. */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Login tokens are held only in this process's memory, and the SMS code endpoint prints the code
 * to the console rather than sending a text message.
 */
class UserApi {
    static void register(ApiServer server) {
        server.add("Api/PublicApi/login", call -> {
            String mobile = call.require("mobile", "请输入手机号");
            String password = call.require("password", "请输入密码");
            User user = server.state.userByMobile(mobile);
            if (user == null || !user.password.equals(password)) {
                throw new ApiError("手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            server.state.tokens.put(token, user);
            JSONObject data = new JSONObject();
            data.put("id", user.id);
            data.put("name", user.name);
            data.put("portraitUri", user.portrait);
            data.put("phoneNumber", user.mobile);
            data.put("pay_pwd", user.pay_pwd);
            data.put("token", token);
            data.put("im_token", user.id + ":" + UUID.randomUUID());
            return data;
        });
        server.add("Api/PublicApi/smsCode", call -> {
            server.state.sendSmsCode(call.require("mobile", "请输入手机号"));
            return null;
        });
        server.add("Api/UserApi/editPayPwd", call -> {
            User user = call.user();
            String payPwd = call.require("pay_pwd", "请输入支付密码");
            if (!payPwd.matches("\\d{6}")) {
                throw new ApiError("支付密码为6位数字");
            }
            server.state.checkSmsCode(user.mobile, call.param("sms_code"));
            user.pay_password = payPwd;
            user.pay_pwd = "1";
            return null;
        });
        server.add("Api/UserApi/PayPwdStatus", call -> {
            if (!"1".equals(call.user().pay_pwd)) {
                throw new ApiError("支付密码未设置");
            }
            return null;
        });
    }
}
