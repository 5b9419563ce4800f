/* The API server replacement's account endpoints. */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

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
    }
}
