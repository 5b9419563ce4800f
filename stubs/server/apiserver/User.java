/* A user of the API server replacement. */
package apiserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class User {
    public String id;
    public String mobile;
    public String password;
    public String name;
    public String account;
    public String portrait;
    /** The moments cover picture's storage key. */
    public String background_picture = "";
    /** "1" once a payment password is set. */
    public String pay_pwd = "0";
    public String pay_password;
    /** The wallet: balance, real-name state, bound accounts and the bill, newest first. */
    public BigDecimal balance = BigDecimal.ZERO;
    public boolean verified;
    public List<JSONObject> cards = new ArrayList<>();
    public List<JSONObject> bills = new ArrayList<>();
}
