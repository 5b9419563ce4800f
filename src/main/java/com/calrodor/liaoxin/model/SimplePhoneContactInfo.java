package com.calrodor.liaoxin.model;

/** One phone number of the device's contacts, with its contact's name. */
public class SimplePhoneContactInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
