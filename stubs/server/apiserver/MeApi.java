/*
 * The API server replacement's endpoints of the Me tab: the customer-service account and the
 * user's collected chat messages (listed and deleted; chats and moments collect through addCollection).
 */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class MeApi {
    /** The seeded customer-service user. */
    private static final String SERVICE_ID = "10000";

    static void register(ApiServer server) {
        State state = server.state;
        server.add("Api/UserApi/kefu", call -> {
            call.user();
            User service = state.userById(SERVICE_ID);
            JSONObject data = new JSONObject();
            data.put("nickname", service.name);
            data.put("phone", service.mobile);
            data.put("staccount", service.account);
            data.put("user_emchat_id", service.id);
            data.put("user_logo", CircleApi.url(server, service.portrait));
            return data;
        });
        server.add("Api/UserApi/myEmoticonList", call -> {
            User me = call.user();
            List<JSONObject> data = new ArrayList<>();
            for (CircleApi.Collection collection : state.collections) {
                if (collection.user_id.equals(me.id) && collection.type.equals("4")) {
                    JSONObject item = new JSONObject();
                    item.put("id", collection.id);
                    item.put("type", collection.type);
                    item.put("content", collection.content);
                    data.add(item);
                }
            }
            return data;
        });
        server.add("Api/UserApi/DelcollectionEmoticon", call -> {
            User me = call.user();
            String id = call.require("collectionId", "请选择收藏");
            if (!state.collections.removeIf(c -> c.id.equals(id) && c.user_id.equals(me.id))) {
                throw new ApiError("收藏不存在");
            }
            return null;
        });
    }
}
