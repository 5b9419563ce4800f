/*
 * The API server replacement's endpoints of the Me tab (user info, profile edits, logout, version
 * check), sticker packs, complaint reports, articles, file uploads and public service search.
 */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MiscApi {
    private static final int PAGE_SIZE = 10;

    static void register(ApiServer server) {
        State state = server.state;
        // a seeded sticker pack's cover and stickers are one picture, stubs/server/emoticon/<id>.png
        for (JSONObject pack : state.emoticons) {
            byte[] png = ApiServer.file("emoticon/" + pack.getString("id") + ".png");
            state.files.put(pack.getString("image_url"), png);
            for (Object key : pack.getJSONArray("images")) {
                state.files.put((String) key, png);
            }
        }
        server.add("Api/UserApi/getUserinfo", call -> {
            User me = call.user();
            String id = call.param("user_id");
            User user = id == null || id.isEmpty() ? me : userById(state, id);
            JSONObject data = new JSONObject();
            // the Me tab reads the first names, a profile the second
            data.put("id", user.id);
            data.put("name", user.name);
            data.put("portraitUri", user.portrait);
            data.put("stAccount", user.account);
            data.put("phoneNumber", user.mobile);
            data.put("nickname", user.name);
            data.put("account", user.account);
            data.put("user_logo", CircleApi.url(server, user.portrait));
            return data;
        });
        server.add("Api/UserApi/editUserInfo", call -> {
            User user = call.user();
            if (call.param("nickname") != null) {
                user.name = call.require("nickname", "请输入昵称").trim();
            }
            if (call.param("background_picture") != null) {
                user.background_picture = call.param("background_picture");
            }
            return null;
        });
        server.add("Api/UserApi/logout", call -> {
            call.user();
            state.tokens.remove(call.param("token"));
            return null;
        });
        server.add("Api/PublicApi/checkVersionUp", call -> {
            long version = Long.parseLong(call.require("version", "缺少版本号"));
            if (state.androidVersion == null || state.androidVersion.getLongValue("versionCode") <= version) {
                throw new ApiError("已是最新版本");
            }
            JSONObject data = new JSONObject();
            data.put("androidVersion", state.androidVersion);
            return data;
        });

        server.add("Api/UserApi/emoticonList", call -> {
            User user = call.user();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject pack : page(state.emoticons, call)) {
                JSONObject row = new JSONObject();
                for (String key : new String[]{"id", "name", "use_count", "image_url"}) {
                    row.put(key, pack.get(key));
                }
                row.put("is_add", users(pack).contains(user.id) ? 1 : 0);
                rows.add(row);
            }
            return rows;
        });
        server.add("Api/UserApi/addEmoticon", call -> {
            User user = call.user();
            JSONObject pack = emoticon(state, call);
            if (users(pack).contains(user.id)) {
                throw new ApiError("已添加该表情");
            }
            users(pack).add(user.id);
            pack.put("use_count", pack.getIntValue("use_count") + 1);
            JSONObject data = new JSONObject();
            for (String key : new String[]{"id", "name", "image_url", "images"}) {
                data.put(key, pack.get(key));
            }
            return data;
        });
        server.add("Api/UserApi/emoticonDetails", call -> {
            call.user();
            return emoticon(state, call).getJSONArray("images");
        });

        server.add("Api/UserApi/report", call -> {
            JSONObject report = new JSONObject();
            report.put("user_id", call.user().id);
            report.put("to_user_id", userById(state, call.require("to_user_id", "请选择投诉对象")).id);
            report.put("content", call.require("content", "投诉内容不能为空！"));
            report.put("photo_path", call.param("photo_path"));
            state.reports.add(report);
            return null;
        });
        for (String name : state.articles.keySet()) {
            server.add("Api/ArticleApi/" + name, call -> {
                call.user();
                return state.articles.get(name);
            });
        }
        // multipart field "file"; the stored file is served back at <api base>/<url>
        server.add("Api/PublicApi/upload", call -> {
            call.user();
            Matcher boundary = Pattern.compile("boundary=(.+)").matcher(String.valueOf(call.contentType));
            if (boundary.find()) {
                String body = new String(call.body, StandardCharsets.ISO_8859_1);
                for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
                    int head = part.indexOf("\r\n\r\n");
                    Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
                    if (head > 0 && file.find() && file.start() < head) {
                        String key = "upload/" + UUID.randomUUID() + "-" + file.group(1);
                        state.files.put(key, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                        JSONObject data = new JSONObject();
                        data.put("url", key);
                        return data;
                    }
                }
            }
            throw new ApiError("请选择文件");
        });
        server.add("Api/PublicServiceApi/searchPublicService", call -> {
            call.user();
            String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject service : state.publicServices) {
                if (service.getString("name").contains(keyword)) {
                    found.add(service);
                }
            }
            return found;
        });
    }

    private static User userById(State state, String id) {
        for (User user : state.users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        throw new ApiError("用户不存在");
    }

    private static JSONObject emoticon(State state, Call call) {
        String id = call.require("id", "请选择表情包");
        for (JSONObject pack : state.emoticons) {
            if (pack.getString("id").equals(id)) {
                return pack;
            }
        }
        throw new ApiError("表情包不存在");
    }

    /** The ids of the users who added the pack. */
    private static JSONArray users(JSONObject pack) {
        return (JSONArray) pack.computeIfAbsent("users", key -> new JSONArray());
    }

    /** Page p (from 1, 10 a page) of the list. */
    private static <T> List<T> page(List<T> list, Call call) {
        String p = call.param("p");
        int from = (Math.max(1, p == null || p.isEmpty() ? 1 : Integer.parseInt(p)) - 1) * PAGE_SIZE;
        return list.subList(Math.min(from, list.size()), Math.min(from + PAGE_SIZE, list.size()));
    }
}
