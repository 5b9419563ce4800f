/*
 * Plain holder for the cached logged-in user: id, name, portrait URI, phone number and the
 * payment-password flag. Everything is set and read through getters and setters that do no checks.
 */
package com.calrodor.liaoxin.model;

/**
 * The logged-in user as cached on the device. pay_pwd is "1" once a payment password is set.
 */
public class UserCacheInfo {
    private String id;
    private String name;
    private String portraitUri;
    private String phoneNumber;
    /**
     * The payment-password flag is a string, not a boolean, and reads as null while unset.
     */
    private String pay_pwd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }
}
