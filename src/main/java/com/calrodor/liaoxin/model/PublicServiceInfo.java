/*
 * Plain data holder for one public service account's id, name, introduction and portrait URI. It
 * uses getters and setters with no validation, so unset fields read as null.
 */
package com.calrodor.liaoxin.model;

/** A public service account that users can follow. */
public class PublicServiceInfo {
    private String id;
    private String name;
    private String introduction;
    private String portraitUri;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
