/*
 * The API server replacement's moments endpoints: the feed (10 posts a page), publishing and
 * deleting posts, likes, comments, the notices they leave for the post's author, the album, the
 * cover picture, collections and a user's profile. Stored files are keys; replies give their URLs.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class CircleApi {
    private static final AtomicInteger ids = new AtomicInteger(1000);

    /** A post: community_type 0 text, 1 pictures, 2 video; likes holds user ids. */
    public static class Post {
        public String community_id;
        public String user_id;
        public int community_type;
        public String community_content = "";
        public String community_address = "";
        public String create_time;
        public List<String> images = new ArrayList<>();
        public String images_width = "";
        public String images_height = "";
        public String community_video_url = "";
        public String community_video_thumb = "";
        public String video_width = "";
        public String video_height = "";
        public List<String> likes = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
    }

    public static class Comment {
        public String community_comment_id;
        public String user_id;
        public String reply_user_id = "";
        public String comment_content;
    }

    /** Left for a post's author when another user likes (type 2) or comments on (type 1) it. */
    public static class Notice {
        public String id;
        public String user_id;
        public String from_user_id;
        public String community_id;
        public int type;
        public String content = "";
        public String add_time;
        public boolean read;
    }

    /**
     * type "1" text, "2" picture, "3" video (from moments), "4" a chat message; content is the text,
     * the file's address or the message's UID.
     */
    public static class Collection {
        public String id;
        public String user_id;
        public String type;
        public String content;
    }

    static void register(ApiServer server) {
        State state = server.state;
        // the seeded posts' files, shipped in stubs/server under their keys
        for (Post post : state.posts) {
            List<String> keys = new ArrayList<>(post.images);
            keys.add(post.community_video_url);
            keys.add(post.community_video_thumb);
            for (String key : keys) {
                if (!key.isEmpty()) {
                    state.files.put(key, ApiServer.file(key));
                }
            }
        }
        server.add("Api/Community/get_community_list_1_1", call -> {
            User me = call.user();
            List<JSONObject> community = new ArrayList<>();
            for (Post post : page(state.posts, call)) {
                community.add(json(server, post, me));
            }
            JSONObject info = new JSONObject();
            info.put("nickname", me.name);
            info.put("user_logo", url(server, me.portrait));
            info.put("background_picture", url(server, me.background_picture));
            JSONObject data = new JSONObject();
            data.put("community", community);
            data.put("user_info", info);
            return data;
        });
        server.add("Api/Community/articleDetails", call -> json(server, post(state, call), call.user()));
        server.add("Api/Community/post_update", call -> {
            Post post = new Post();
            post.user_id = call.user().id;
            post.community_type = Integer.parseInt(call.require("community_type", "请选择动态类型"));
            post.community_content = text(call, "community_content");
            if (post.community_type == 0 && post.community_content.trim().isEmpty()) {
                throw new ApiError("请输入内容");
            }
            String images = text(call, "images");
            post.images = images.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(images.split(",")));
            post.images_width = text(call, "images_width");
            post.images_height = text(call, "images_height");
            if (post.images.size() == 1 && (post.images_width.isEmpty() || post.images_height.isEmpty())) {
                // the feed and the detail screen read a single picture's size
                throw new ApiError("图片无法识别");
            }
            post.community_video_url = text(call, "community_video_url");
            post.community_video_thumb = text(call, "community_video_thumb");
            post.video_width = text(call, "video_width");
            post.video_height = text(call, "video_height");
            post.community_id = String.valueOf(ids.incrementAndGet());
            post.create_time = now();
            state.posts.add(0, post);
            return post.community_id;
        });
        server.add("Api/Community/post_delete", call -> {
            Post post = post(state, call);
            if (!post.user_id.equals(call.user().id)) {
                throw new ApiError("只能删除自己的动态");
            }
            state.posts.remove(post);
            state.notices.removeIf(notice -> notice.community_id.equals(post.community_id));
            return null;
        });
        server.add("Api/CommunityLike/post_update", call -> {
            User me = call.user();
            Post post = post(state, call);
            if (post.likes.remove(me.id)) {
                state.notices.removeIf(n -> n.type == 2 && n.from_user_id.equals(me.id) && n.community_id.equals(post.community_id));
                return null;
            }
            post.likes.add(me.id);
            notify(state, post, me, 2, "");
            return null;
        });
        server.add("Api/CommunityComment/post_update", call -> {
            User me = call.user();
            Post post = post(state, call);
            Comment comment = new Comment();
            comment.comment_content = call.require("comment_content", "请输入评论内容");
            String replyTo = call.param("community_comment_id");
            for (Comment answered : post.comments) {
                if (answered.community_comment_id.equals(replyTo)) {
                    comment.reply_user_id = answered.user_id;
                }
            }
            comment.user_id = me.id;
            comment.community_comment_id = String.valueOf(ids.incrementAndGet());
            post.comments.add(comment);
            notify(state, post, me, 1, comment.comment_content);
            return comment.community_comment_id;
        });
        server.add("Api/CommunityComment/post_delete", call -> {
            String id = call.require("community_comment_id", "评论不存在");
            for (Post post : state.posts) {
                for (Comment comment : post.comments) {
                    if (comment.community_comment_id.equals(id)) {
                        if (!comment.user_id.equals(call.user().id)) {
                            throw new ApiError("只能删除自己的评论");
                        }
                        post.comments.remove(comment);
                        return null;
                    }
                }
            }
            throw new ApiError("评论不存在");
        });
        server.add("Api/Community/notice", call -> {
            User me = call.user();
            int count = 0;
            String logo = "";
            for (Notice notice : state.notices) {
                if (notice.user_id.equals(me.id) && !notice.read) {
                    count++;
                    logo = url(server, state.userById(notice.from_user_id).portrait);
                }
            }
            JSONObject data = new JSONObject();
            data.put("count", String.valueOf(count));
            data.put("notice_count", count == 0 ? "" : String.valueOf(count));
            data.put("user_logo", logo);
            return data;
        });
        server.add("Api/Community/interactiveNews", call -> {
            User me = call.user();
            List<Notice> mine = new ArrayList<>();
            for (Notice notice : state.notices) {
                if (notice.user_id.equals(me.id)) {
                    mine.add(0, notice);
                }
            }
            List<JSONObject> data = new ArrayList<>();
            for (Notice notice : page(mine, call)) {
                notice.read = true;
                Post post = find(state, notice.community_id);
                User from = state.userById(notice.from_user_id);
                JSONObject item = (JSONObject) JSON.toJSON(notice);
                item.put("user_id", from.id);
                item.put("nickname", from.name);
                item.put("user_logo", url(server, from.portrait));
                item.put("community_content", post == null ? "" : post.community_content);
                item.put("img", post == null ? "" : url(server, post.images.isEmpty() ? post.community_video_thumb : post.images.get(0)));
                data.add(item);
            }
            return data;
        });
        server.add("Api/Community/delNotice", call -> {
            User me = call.user();
            String id = call.param("id");
            state.notices.removeIf(n -> n.user_id.equals(me.id) && (id == null || n.id.equals(id)));
            return null;
        });
        server.add("Api/UserApi/photoAlbum", call -> {
            User me = call.user();
            boolean videos = "1".equals(call.param("type"));
            List<Post> mine = new ArrayList<>();
            for (Post post : state.posts) {
                if (post.user_id.equals(me.id) && (videos ? post.community_type == 2 : !post.images.isEmpty())) {
                    mine.add(post);
                }
            }
            List<JSONObject> data = new ArrayList<>();
            for (Post post : page(mine, call)) {
                JSONObject item = new JSONObject();
                item.put("community_id", post.community_id);
                item.put("create_time", post.create_time);
                List<String> images = new ArrayList<>();
                for (String image : post.images) {
                    images.add(url(server, image));
                }
                item.put("community_image", images);
                item.put("community_video_url", url(server, post.community_video_url));
                item.put("community_video_thumb", url(server, post.community_video_thumb));
                data.add(item);
            }
            return data;
        });
        server.add("Api/UserApi/addCollection", call -> {
            Collection collection = new Collection();
            collection.user_id = call.user().id;
            collection.type = call.param("type") != null ? call.param("type")
                    : call.param("content") != null ? "1" : call.param("img_url") != null ? "2" : "3";
            collection.content = text(call, "content") + text(call, "img_url") + text(call, "video_url");
            if (collection.content.isEmpty()) {
                throw new ApiError("收藏内容不能为空");
            }
            collection.id = String.valueOf(ids.incrementAndGet());
            state.collections.add(collection);
            return null;
        });
    }

    /** A post as the app reads it, seen by the viewer. */
    private static JSONObject json(ApiServer server, Post post, User viewer) {
        State state = server.state;
        JSONObject item = (JSONObject) JSON.toJSON(post);
        item.remove("likes");
        item.remove("comments");
        User author = state.userById(post.user_id);
        item.put("nickname", author.name);
        item.put("user_logo", url(server, author.portrait));
        List<String> images = new ArrayList<>();
        for (String image : post.images) {
            images.add(url(server, image));
        }
        item.put("images", images);
        item.put("community_video_url", url(server, post.community_video_url));
        item.put("community_video_thumb", url(server, post.community_video_thumb));
        item.put("sign", post.likes.contains(viewer.id) ? "1" : "0");
        List<JSONObject> likes = new ArrayList<>();
        for (String id : post.likes) {
            JSONObject like = new JSONObject();
            like.put("user_id", id);
            like.put("nickname", state.userById(id).name);
            likes.add(like);
        }
        item.put("like", likes);
        List<JSONObject> comments = new ArrayList<>();
        for (Comment comment : post.comments) {
            JSONObject json = (JSONObject) JSON.toJSON(comment);
            json.put("community_id", post.community_id);
            json.put("nickname", state.userById(comment.user_id).name);
            User replied = state.userById(comment.reply_user_id);
            json.put("reply_nickname", replied == null ? "" : replied.name);
            comments.add(json);
        }
        item.put("comment", comments);
        return item;
    }

    private static void notify(State state, Post post, User from, int type, String content) {
        if (!post.user_id.equals(from.id)) {
            Notice notice = new Notice();
            notice.id = String.valueOf(ids.incrementAndGet());
            notice.user_id = post.user_id;
            notice.from_user_id = from.id;
            notice.community_id = post.community_id;
            notice.type = type;
            notice.content = content;
            notice.add_time = now();
            state.notices.add(notice);
        }
    }

    private static Post find(State state, String id) {
        for (Post post : state.posts) {
            if (post.community_id.equals(id)) {
                return post;
            }
        }
        return null;
    }

    private static Post post(State state, Call call) {
        Post post = find(state, call.param("community_id"));
        if (post == null) {
            throw new ApiError("动态不存在");
        }
        return post;
    }

    /** Page p (from 1) of 10. */
    private static <T> List<T> page(List<T> all, Call call) {
        String p = call.param("p");
        int from = Math.min(all.size(), ((p == null || p.isEmpty() ? 1 : Integer.parseInt(p)) - 1) * 10);
        return new ArrayList<>(all.subList(Math.max(0, from), Math.min(all.size(), from + 10)));
    }

    private static String text(Call call, String name) {
        String value = call.param(name);
        return value == null ? "" : value;
    }

    /** The address at which this server serves a stored key. */
    static String url(ApiServer server, String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? key : server.url() + key;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
