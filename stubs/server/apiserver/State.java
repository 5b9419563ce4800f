/* The API server replacement's data for one run, seeded from stubs/server/seed.json. */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class State {
    public List<User> users = new ArrayList<>();
    /** Moments, newest first; notices and collections in the order made. */
    public List<CircleApi.Post> posts = new ArrayList<>();
    public List<CircleApi.Notice> notices = new ArrayList<>();
    public final List<CircleApi.Collection> collections = new ArrayList<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** Stored objects by key. */
    public final Map<String, byte[]> files = new HashMap<>();

    /** Sticker packs, complaint reports, articles (HTML), public service accounts, the newest app version (MiscApi). */
    public List<JSONObject> emoticons = new ArrayList<>();
    public final List<JSONObject> reports = new ArrayList<>();
    public Map<String, String> articles = new HashMap<>();
    /** Web pages (HTML) by their path as ApiServer keys it, e.g. "home/index/about". */
    public Map<String, String> pages = new HashMap<>();
    public List<JSONObject> publicServices = new ArrayList<>();
    public JSONObject androidVersion;

    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Red envelopes, oldest first. */
    public final List<EnvelopeApi.Gift> gifts = new ArrayList<>();

    /** Sends a new code to the phone: there is no SMS here, so it is printed, and kept for the check. */
    public String sendSmsCode(String mobile) {
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The one last sent to the phone is good until it is used; a wrong code leaves it. */
    public void checkSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            throw new ApiError("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    public User userById(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }
}
