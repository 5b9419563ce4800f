package net.ralvibex.app.liaoxin.wallet;

/**
 * A bound account of the user (type 2 a bank card): bind_card_agr_no is the binding that pays and
 * withdraws through it, short_card_no the masked number shown in lists.
 */
public class ExtractAccountBean {
    private String id;
    private String bind_card_agr_no;
    private String short_card_no;
    private String bankimage;
    private String bankname;
    private String account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBind_card_agr_no() {
        return bind_card_agr_no;
    }

    public void setBind_card_agr_no(String bind_card_agr_no) {
        this.bind_card_agr_no = bind_card_agr_no;
    }

    public String getShort_card_no() {
        return short_card_no;
    }

    public void setShort_card_no(String short_card_no) {
        this.short_card_no = short_card_no;
    }

    public String getBankimage() {
        return bankimage;
    }

    public void setBankimage(String bankimage) {
        this.bankimage = bankimage;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
