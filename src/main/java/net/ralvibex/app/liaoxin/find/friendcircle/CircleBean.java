/*
 * Holds one reply of the moments feed as plain mutable objects: a list of CommunityBean posts and
 * a UserInfoBean header for the viewer. Each post carries its author, text, time, type and
 * optional address. It also holds either an image list with one shared width and height, or a
 * video URL with thumbnail and size. Last come the viewer's like flag and the Like1 and Comment1
 * lists. Every list except images starts empty, and every setter stores the given reference as is,
 * so passing null replaces the default.
 */
package net.ralvibex.app.liaoxin.find.friendcircle;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the moments feed: the posts, and the viewer's own header (name, portrait, cover).
 */
public class CircleBean {
    /**
     * Starts empty, so a page with no posts loops zero times instead of hitting null, unless
     * setCommunity passes null.
     */
    private List<CommunityBean> community = new ArrayList<>();
    /**
     * No default: null until set, so header code must check it before reading the name or
     * portrait.
     */
    private UserInfoBean user_info;

    public List<CommunityBean> getCommunity() {
        return community;
    }

    public void setCommunity(List<CommunityBean> community) {
        // Keeps the caller's list itself, so later changes on either side show in both.
        this.community = community;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * The viewer's header: display name, portrait address and cover picture address, all as text.
     */
    public static class UserInfoBean {
        private String nickname;
        private String user_logo;
        private String background_picture;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public void setUser_logo(String user_logo) {
            this.user_logo = user_logo;
        }

        public String getBackground_picture() {
            return background_picture;
        }

        public void setBackground_picture(String background_picture) {
            this.background_picture = background_picture;
        }
    }

    /**
     * A post. community_type is 0 for text, 1 for pictures, 2 for a video; sign is "1" when the
     * viewer likes it.
     */
    public static class CommunityBean {
        /**
         * Post id as text; Comment1.community_id points back to it.
         */
        private String community_id;
        private String user_id;
        /**
         * Author's name and portrait address for this post row.
         */
        private String nickname;
        private String user_logo;
        /**
         * Post text, the whole body when community_type is 0.
         */
        private String community_content;
        /**
         * Kept as the server's string; nothing here parses or formats it.
         */
        private String create_time;
        /**
         * As an int, a missing value is 0, which the class comment reads as a text post.
         */
        private int community_type;
        /**
         * Optional location text; null until set.
         */
        private String community_address;
        /**
         * No default list, unlike like and comment: null until set, so check before iterating.
         */
        private List<String> images;
        /**
         * One width and height pair for the whole picture list, stored as strings; parse them
         * before sizing a grid.
         */
        private String images_width;
        private String images_height;
        /**
         * Video fields for type 2 posts: address, thumbnail address and size, again as strings.
         */
        private String community_video_url;
        private String community_video_thumb;
        private String video_width;
        private String video_height;
        /**
         * Defaults to "0", so a post never given the flag reads as not liked; compare with "1" as
         * text.
         */
        private String sign = "0";
        /**
         * Both start empty, so counts and loops work before setLike or setComment runs.
         */
        private List<Like1> like = new ArrayList<>();
        private List<Comment1> comment = new ArrayList<>();

        public String getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(String community_id) {
            this.community_id = community_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_logo() {
            return user_logo;
        }

        public void setUser_logo(String user_logo) {
            this.user_logo = user_logo;
        }

        public String getCommunity_content() {
            return community_content;
        }

        public void setCommunity_content(String community_content) {
            this.community_content = community_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getCommunity_type() {
            return community_type;
        }

        public void setCommunity_type(int community_type) {
            this.community_type = community_type;
        }

        public String getCommunity_address() {
            return community_address;
        }

        public void setCommunity_address(String community_address) {
            this.community_address = community_address;
        }

        /**
         * Returns the stored list itself, possibly null, without copying.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getImages_width() {
            return images_width;
        }

        public void setImages_width(String images_width) {
            this.images_width = images_width;
        }

        public String getImages_height() {
            return images_height;
        }

        public void setImages_height(String images_height) {
            this.images_height = images_height;
        }

        public String getCommunity_video_url() {
            return community_video_url;
        }

        public void setCommunity_video_url(String community_video_url) {
            this.community_video_url = community_video_url;
        }

        public String getCommunity_video_thumb() {
            return community_video_thumb;
        }

        public void setCommunity_video_thumb(String community_video_thumb) {
            this.community_video_thumb = community_video_thumb;
        }

        public String getVideo_width() {
            return video_width;
        }

        public void setVideo_width(String video_width) {
            this.video_width = video_width;
        }

        public String getVideo_height() {
            return video_height;
        }

        public void setVideo_height(String video_height) {
            this.video_height = video_height;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            // Any string other than "1" counts as not liked under the class rule; nothing here
            // checks the value.
            this.sign = sign;
        }

        public List<Like1> getLike() {
            return like;
        }

        public void setLike(List<Like1> like) {
            // Swaps the list reference; a local like is added either to getLike() or by setting a
            // new list.
            this.like = like;
        }

        public List<Comment1> getComment() {
            return comment;
        }

        public void setComment(List<Comment1> comment) {
            this.comment = comment;
        }

        /** A comment; reply_user_id and reply_nickname name the one it answers, if any. */
        public static class Comment1 {
            /**
             * Id of this comment, distinct from community_id, which names the post.
             */
            private String community_comment_id;
            private String user_id;
            private String reply_user_id;
            private String community_id;
            private String comment_content;
            private String nickname;
            private String reply_nickname;

            /**
             * Leaves every field null, for filling by setters.
             */
            public Comment1() {
            }

            /**
             * Takes all seven fields in declaration order: comment id, author id, replied-to id,
             * post id, text, author name and replied-to name. All are strings, so a swapped pair
             * still compiles.
             */
            public Comment1(String community_comment_id, String user_id, String reply_user_id, String community_id,
                            String comment_content, String nickname, String reply_nickname) {
                this.community_comment_id = community_comment_id;
                this.user_id = user_id;
                this.reply_user_id = reply_user_id;
                this.community_id = community_id;
                this.comment_content = comment_content;
                this.nickname = nickname;
                this.reply_nickname = reply_nickname;
            }

            public String getCommunity_comment_id() {
                return community_comment_id;
            }

            public void setCommunity_comment_id(String community_comment_id) {
                this.community_comment_id = community_comment_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getReply_user_id() {
                return reply_user_id;
            }

            public void setReply_user_id(String reply_user_id) {
                this.reply_user_id = reply_user_id;
            }

            public String getCommunity_id() {
                return community_id;
            }

            public void setCommunity_id(String community_id) {
                this.community_id = community_id;
            }

            public String getComment_content() {
                return comment_content;
            }

            public void setComment_content(String comment_content) {
                this.comment_content = comment_content;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getReply_nickname() {
                return reply_nickname;
            }

            public void setReply_nickname(String reply_nickname) {
                this.reply_nickname = reply_nickname;
            }
        }

        /** A like: who gave it. */
        public static class Like1 {
            private String user_id;
            private String nickname;

            /**
             * Leaves both fields null.
             */
            public Like1() {
            }

            /**
             * Takes the liker's id, then name; both are strings, so keep the order.
             */
            public Like1(String user_id, String nickname) {
                this.user_id = user_id;
                this.nickname = nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
