/*
 * Holds the server endpoint addresses as string constants and one helper that turns web links and
 * mobile-number-like digit runs in a piece of text into clickable spans. Nearly every endpoint is
 * built by concatenating the APIHTTP base with a path, so moving the server only means editing
 * that base. The helper, formatUrlString, scans the text twice, first for links and then for digit
 * runs. Each match gets a span whose click handler starts a browser view or the phone dialer,
 * using the context of the view that was clicked.
 */
package net.ralvibex.app.liaoxin.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ralvibex.app.liaoxin.find.friendcircle.spannable.SpannableClickable;

/**
 * Only static members, so callers read the constants directly and call formatUrlString without
 * making an instance. The constants built from string literals are compile-time constants, which
 * Java copies into each class that reads them, so editing one means rebuilding those classes as
 * well.
 */
public class UrlUtils {
    /**
     * Base prefix for the endpoint constants below; each of them is this string followed by a
     * path.
     */
    public static final String APIHTTP = "https://api.chatapp.example/index.php/";
    /**
     * Site root without the index.php entry point; none of the constants in this class is built
     * from it.
     */
    public static final String APIHTT_P = "https://api.chatapp.example/";
    public static final int COUNT_SIZE = 10;
    /**
     * Both this and totalGag carry the same whole-group mute label but point to different paths,
     * so check which one a screen uses before changing either.
     */
    public static final String MUTE_ALL = APIHTTP + "Api/Group/MuteAll"; //全体禁言
    public static final String about = APIHTTP + "/Home/Index/about";
    public static final String changeLoginPwd = APIHTTP + "/Api/UserApi/updatePassword"; //修改登录密码
    public static final String editPayPwd = APIHTTP + "/Api/UserApi/editPayPwd"; //设置支付密码
    public static final String myAccountList = APIHTTP + "/Api/UserApi/getUserAccount"; //我的账户列表
    public static final String addAccount = APIHTTP + "/Api/UserApi/editUserAccount"; //添加账户列表
    /**
     * Lives under the NcountPay controller, while del_account further down points to
     * UserApi/delAccount; they are separate endpoints despite the similar names.
     */
    public static final String delAccount = APIHTTP + "/api/NcountPay/delNcountAccount"; //提现选择或者删除账户详情接口
    public static final String getAccountDetails = APIHTTP + "/Api/UserApi/getAccountDetails"; //账户详情
    /**
     * Used by the verification screens together with submitVerifyInfo, which writes what this one
     * reads.
     */
    public static final String getVerifyInfo = APIHTTP + "Api/UserVerifyApi/getVerifyInfo "; //获取认证信息
    public static final String get_community_list_1_1 = APIHTTP + "/Api/Community/get_community_list_1_1"; //获取动态接口
    public static final String post_delete_dongtai = APIHTTP + "/Api/Community/post_delete"; //删除圈子接口
    public static final String post_update1 = APIHTTP + "/Api/Community/post_update"; //添加评论接口
    public static final String blackList = APIHTTP + "/Api/BlackListApi/blackList";   //黑名单接口
    public static final String get_group_info = APIHTTP + "/Api/Group/get_group_info"; //群基本资料接口
    public static final String group = APIHTTP + "/Api/Group/myGroups";  // 我的群列表
    //修改群昵称
    public static final String setGroupUserName = APIHTTP + "Api/Group/setGroupUserName";
    public static final String crowd_List = APIHTTP + "Api/Group/crowd_List"; //查找群列表
    public static final String applyGroup = APIHTTP + "/Api/Group/applyGroup"; //申请加入群聊
    public static final String setPrivacySettings = APIHTTP + "Api/UserApi/setPrivacySettings"; //设置隐私关联
    public static final String getPrivacySettings = APIHTTP + "Api/UserApi/getPrivacySettings"; //获取隐私关联
    public static final String confirm_login = APIHTTP + "Api/PublicApi/confirm_login"; //扫码登录
    //添加删除管理员
    public static final String addDelManager = APIHTTP + "/Api/Group/addDelManager";
    public static final String totalGag = APIHTTP + "/Api/Group/totalGag"; //全体禁言
    /**
     * Resolves to the same address as myAccountList; the two are independent constants, so
     * changing one leaves the other as it is.
     */
    public static final String list_account = APIHTTP + "/Api/UserApi/getUserAccount"; //账户列表
    public static final String bill_cash = APIHTTP + "/Api/UserApi/withdrawCash"; //提现接口
    public static final String get_push_list = APIHTTP + "/Api/UserApi/getSysMsgList"; // 系统消息通知接口
    public static final String rechargeDescription = APIHTTP + "Home/index/rechargeDescription";
    public static final String aboutHongBaoYouXi = APIHTTP + "Home/Index/aboutKouHai"; //口诗红包游戏介绍
    public static final String checkpwd = APIHTTP + "/Api/PublicApi/findPwdSave";
    public static final String doalipay = APIHTTP + "/Api/Alipay/doalipay"; // 支付宝支付
    public static final String dopay = APIHTTP + "/Api/Wxpay/dopay"; // 微信支付

    // pay===============================================
    public static final String checkUserVerify = APIHTTP + "api/NcountPay/OpenNcountStatus"; //// 账户是否已实名认证
    public static final String BindingNcountCard = APIHTTP + "/api/NcountPay/BindingNcountCard"; //// 联动绑卡接口
    public static final String BindingNcountCardConfirm = APIHTTP + "/api/NcountPay/BindingNcountCardConfirm"; ////联动绑卡确认接口
    public static final String PayPwdStatus = APIHTTP + "/Api/UserApi/PayPwdStatus"; ////判断是否设置支付密码
    public static final String get_money_good = APIHTTP + "Api/Goods/get_money_good "; //金额列表
    public static final String kefu = APIHTTP + "Api/UserApi/kefu"; //客服电话

    public static final String qr_code_verify = APIHTTP + "Api/PublicApi/qr_code_verify"; //二维码有效性验证
    public static final String getcode = APIHTTP + "/Api/PublicApi/smsCode";//获取短信验证码
    public static final String register = APIHTTP + "/Api/PublicApi/register";//注册接口
    public static final String get_user_friend_list = APIHTTP + "Api/FriendsApi/getUserFriendList";  // 获取好友列表
    /**
     * Same path as getNewFriendList on the next line, apart from the leading slash; both name the
     * friend-request list.
     */
    public static final String get_apply_friends_list = APIHTTP + "Api/FriendsApi/getNewFriendList";//获取申请好友列表接口
    public static final String getNewFriendList = APIHTTP + "/Api/FriendsApi/getNewFriendList";//获取申请好友列表接口
    public static final String post_apply_friend = APIHTTP + "/Api/FriendsApi/submitApply";  // 提交添加朋友验证信息
    public static final String searchUser = APIHTTP + "/Api/FriendsApi/searchUser";  //根据关键字查找用户
    public static final String reviewed_friends = APIHTTP + "/Api/FriendsApi/doHandleApply";  //审核好友申请
    public static final String getUserInfo = APIHTTP + "/Api/UserApi/getInfo";  //获取用户信息
    public static final String getUserinfo = APIHTTP + "/Api/UserApi/getUserinfo";  //获取用户信息通用
    public static final String editUserInfo = APIHTTP + "/Api/UserApi/editUserInfo";  // 修改用户信息
    public static final String setFriendsRemarks = APIHTTP + "/Api/FriendsApi/setFriendsRemarks";  // 修改好友备注信息
    public static final String delFriend = APIHTTP + "/Api/FriendsApi/delFriends";  // 删除好友
    public static final String checkUpdate = APIHTTP + "/Api/PublicApi/checkVersionUp";  // 检测版本更新
    public static final String get_my_balance = APIHTTP + "/Api/UserApi/myWallet";  // 获取我的钱包中的余额
    public static final String inviteMobile = APIHTTP + "/Api/UserApi/inviteMobile ";  // //邀请好友
    public static final String searchByMobileList = APIHTTP + "/Api/UserApi/searchByMobileList"; //手机搜索好友
    public static final String groupMemberList = APIHTTP + "/Api/Group/groupMemberList"; //群成员列表接口
    public static final String getGroupMemberList = APIHTTP + "/Api/Group/getGroupMemberList"; //获取好友群列表
    public static final String exitLogon = APIHTTP + "/Api/UserApi/logout"; //退出登录接口;
    public static final String getRedEnvelopeStatus = APIHTTP + "Api/GiftApi/seeState"; // 获取红包状态
    public static final String screenShot = APIHTTP + "/Api/PublicApi/screenShot"; //截屏通知
    public static final String collectionList = APIHTTP + "/Api/UserApi/collectionList"; //我的收藏
    public static final String delCollection = APIHTTP + "/Api/UserApi/delCollection"; //清除我的收藏
    public static final String groupTransfer = APIHTTP + "/Api/Group/groupTransfer"; //群转让
    /**
     * Same path as addAccount; both go to the editUserAccount handler.
     */
    public static final String add_account = APIHTTP + "/Api/UserApi/editUserAccount"; //绑定提现账户
    public static final String getTransferLog = APIHTTP + "Api/UserApi/getTransferLog";  // 获取转账记录
    public static final String photoAlbum = APIHTTP + "/Api/UserApi/photoAlbum";
    public static final String log_out = APIHTTP + "/Api/UserApi/log_out"; //退出登录
    public static final String getFriendList = APIHTTP + "/Api/FriendsApi/getUserFriendList"; //获取用户好友列表
    public static final String addBlackList = APIHTTP + "/Api/BlackListApi/addBlackList "; //加入黑名单
    public static final String removeBlackList = APIHTTP + "/Api/BlackListApi/removeBlackList"; //移除黑名单
    public static final String quitGroup = APIHTTP + "/Api/Group/quitGroup "; //退出群聊
    public static final String copyGroup = APIHTTP + "/Api/Group/copyGroup"; //复制群
    public static final String post_update = APIHTTP + "/Api/Group/post_update";  // 群通知
    public static final String notice = APIHTTP + "/Api/Community/notice";  // 通知接口
    public static final String interactiveNews = APIHTTP + "/Api/Community/interactiveNews";  // 互动消息接口
    public static final String post_delete = APIHTTP + "/Api/Group/post_delete";  // 删除通知接口
    public static final String post_update_zan = APIHTTP + "/Api/CommunityLike/post_update";  // 点赞接口
    public static final String post_update_pinglun = APIHTTP + "/Api/CommunityComment/post_update";  // 添加评论接口
    public static final String post_delete_pinglun = APIHTTP + "/Api/CommunityComment/post_delete";  // 删除评论接口
    public static final String post_update_group = APIHTTP + "/Api/Group/post_update_group";  //查找群 群性质
    public static final String receiveTransfer = APIHTTP + "Api/UserApi/receiveTransfer";  //转账接收或退还
    public static final String delNotice = APIHTTP + "/Api/Community/delNotice";  //删除圈子通知
    public static final String setCircleQulity = APIHTTP + "/Api/Community/communityPermissionSet";  //设置圈子权限
    public static final String setGroupProtection = APIHTTP + "/Api/Group/setGroupProtection";  //设置禁止添加好友或保密等
    /**
     * Stops at "/id/" so that a caller appends the record id, for example id 42 gives base plus
     * "/Home/Index/pushDetail/id/42".
     */
    public static final String push_history_id = APIHTTP + "/Home/Index/pushDetail/id/";

    public static final String blockedGroupNotifications = APIHTTP + "/Api/Group/blockedGroupNotifications"; //群消息屏蔽
    public static final String login = APIHTTP + "/Api/PublicApi/login";  // 登录
    public static final String loginByWx = APIHTTP + "/Api/PublicApi/WxLogin"; //微信登录
    public static final String people_list = APIHTTP + "/Api/Group/people_list"; // 群成员
    public static final String getQrCode = APIHTTP + "/Api/Group/getQrCode";   // 获取群二维码
    /**
     * Same handler as haveNewApplyGroupRecord below, kept under a second name for the contact-list
     * badge.
     */
    public static final String isShowContactDot = APIHTTP + "/Api/Group/haveNewApplyGroupRecord"; //联系人标记 查找是否有未出来的入群申请
    public static final String haveNewApplyGroupRecord = APIHTTP + "Api/Group/haveNewApplyGroupRecord"; //是否有新的入群申请
    public static final String deleteGroupMember = APIHTTP + "/Api/Group/deleteGroupMember";  // 删除群成员
    public static final String reward = APIHTTP + "/Api/Group/reward";  // 设置群红包
    public static final String rewardPeople = APIHTTP + "Api/Group/rewardPeople "; // 安排成员红包
    public static final String inviteFriends = APIHTTP + "/Api/Group/inviteFriends";  // 拉好友入群
    public static final String auditMember = APIHTTP + "/Api/Group/auditMember";  // 审核加入群
    public static final String feedback = APIHTTP + "/Api/UserApi/feedback";  // 意见反馈或投诉
    public static final String commonGroups = APIHTTP + "/Api/Group/commonGroups";    // 共同群
    public static final String emoticonList = APIHTTP + "/Api/UserApi/emoticonList";    // 表情列表
    public static final String myAddedEmojiion = APIHTTP + "/Api/UserApi/myEmoticonList";    // 本人添加的表情列表
    public static final String myCollectedEmjion = APIHTTP + "/Api/UserApi/myCollectionEmoticon";    // 本人收藏的表情
    public static final String presentation = APIHTTP + "Home/index/presentation";
    public static final String emoticonDetails = APIHTTP + "/Api/UserApi/emoticonDetails";    // 表情详情
    public static final String collectEmjion = APIHTTP + "/Api/UserApi/collectionEmoticon";    // 收藏表情
    public static final String addEmoticon = APIHTTP + "/Api/UserApi/addEmoticon";    // 添加表情
    public static final String deleteCollectionEmoticon = APIHTTP + "Api/UserApi/DelcollectionEmoticon";    // 删除收藏的表情
    public static final String addCollection = APIHTTP + "/Api/UserApi/addCollection";    //  添加收藏
    public static final String searchGroup = APIHTTP + "Group/group/searchGroup";
    public static final String ArticleApi_chatProtocoll = APIHTTP + "/Api/ArticleApi/chatProtocoll";    // 聊天协议
    public static final String ArticleApi_register = APIHTTP + "/Api/ArticleApi/register";    // 用户协议
    public static final String ArticleApi_privacy = APIHTTP + "/Api/ArticleApi/privacy";    // 隐私条款
    public static final String ioschecks = APIHTTP + "Home/Index/ioschecks"; //验证苹果
    public static final String agreement = APIHTTP + "Home/Index/agreement";
    public static final String randomRedMoney = APIHTTP + "/Api/GameApi/createRed";
    //玩游戏
    public static final String playRedGame = APIHTTP + "/Api/GameApi/setGame";
    /**
     * 获取验证手机密码
     */
    public static final String findPwdSave = APIHTTP + "Api/PublicApi/findPwdSave ";
    // 设置 认证信息//
    public static final String submitVerifyInfo = APIHTTP + "Api/UserVerifyApi/submitVerifyInfo";
    public static final String articleDetail = APIHTTP + "/Api/Community/articleDetails"; // 动态详情
    public static final String click_gift = APIHTTP + "/Api/GiftApi/click_gift";
    public static final String gift_childlist = APIHTTP + "/Api/GiftApi/gift_childlist";
    public static final String gift_records = APIHTTP + "/Api/GiftApi/myGift"; // 我的红包记录
    public static final String give_gift = APIHTTP + "/Api/GiftApi/give_gift";
    public static final String del_account = APIHTTP + "Api/UserApi/delAccount"; // 删除账户
    public static final String freezeOrUnseal = APIHTTP + "Api/PublicApi/freezeOrUnseal"; // 冻结或解封
    public static final String report = APIHTTP + "/Api/UserApi/report"; // 举报
    public static final String transferAccounts = APIHTTP + "/Api/UserApi/transferAccounts"; // 转账

    /**
     * 查找设置转换成链接
     */
    public static SpannableStringBuilder formatUrlString(String contentStr) {
        // Builds the result over a copy of the input text, so character offsets from the matcher
        // line up with the builder's offsets and can be used directly as span bounds.
        final SpannableStringBuilder sp;
        // Null or empty input skips all matching and falls through to an empty builder, so callers
        // always get a non-null result.
        if (!TextUtils.isEmpty(contentStr)) {
            sp = new SpannableStringBuilder(contentStr);
            try {
                String regex = "(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*";//设置正则表达式
                Pattern pattern = Pattern.compile(regex);
                Matcher m = pattern.matcher(contentStr);
                // find() moves forward through the text, so each link is found once and its span
                // covers exactly the characters from m.start() to m.end().
                while (m.find()) {
                    // The matched text is held in a final local so that the anonymous click
                    // handler below can capture it and use it when the span is tapped later.
                    final String url = m.group();
                    if (!TextUtils.isEmpty(url)) {
                        SpannableClickable c = new SpannableClickable() {
                            @Override
                            public void onClick(View widget) {
                                // Parsed only at click time, so building the spans does no URI
                                // work.
                                final Uri uri = Uri.parse(url);
                                final Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Passing the app's package name as the browser application id
                                // asks the browser to reuse one window for links opened from this
                                // app, rather than opening a new one each time.
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                                context.startActivity(intent);
                            }
                        };
                        // The exclusive flags stop text typed right at either edge of the link
                        // from joining the clickable range.
                        sp.setSpan(c, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // Eleven digits: a leading 1, then one of 3, 4, 5, 7 or 8, then nine more.
                // "13812345678" matches. The pattern is not anchored, so it also matches eleven
                // such digits inside a longer run of digits.
                String regex1 = "[1][34578][0-9]{9}";//设置正则表达式
                // The second pass searches the original string, not the spanned builder. Digits
                // inside a link that was already marked can therefore get a dial span over the
                // same characters as well.
                m = Pattern.compile(regex1).matcher(contentStr);
                while (m.find()) {
                    // Captured as a final local for the same reason as the link: the handler runs
                    // later, on tap.
                    final String phone = m.group();
                    if (!TextUtils.isEmpty(phone)) {
                        SpannableClickable c = new SpannableClickable() {
                            @Override
                            public void onClick(View widget) {
                                final Context context = widget.getContext();
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // leaves placing the call to the user.
                                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                // The new-task flag lets startActivity succeed even if the view's
                                // context is not an activity.
                                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(phoneIntent);
                            }
                        };
                        sp.setSpan(c, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            sp = new SpannableStringBuilder();
        }
        // Returns either the spanned copy of the input or the empty builder made for null or empty
        // text.
        return sp;
    }


}
