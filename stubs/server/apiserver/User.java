/* A user of the API server replacement. */
package apiserver;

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
    /** Yuan, two decimals. */
    public String balance = "0.00";
}
