/*
 * Plain holder for a user's id, name, portrait URI, account and phone number. It is filled and
 * read through getters and setters that do no checks, so any field reads as null until it is set.
 */
package com.calrodor.liaoxin.db.model;

/**
 * A user as the API describes them; stAccount is the account name the user chose.
 */
public class UserInfo {
    private String id;
    private String name;
    /**
     * The portrait URI is kept as a plain string; nothing here checks that it parses as a URI.
     */
    private String portraitUri;
    private String stAccount;
    private String phoneNumber;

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

    public String getStAccount() {
        return stAccount;
    }

    public void setStAccount(String stAccount) {
        this.stAccount = stAccount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
