/*
 * Plain fields with getters and setters.
 */
package net.ralvibex.app.liaoxin.expression;

/**
 * A sticker pack in the list; is_add is 1 once the user has added it.
 */
public class ExpressionBean {
    private String id;
    private String name;
    /**
     * Kept as text, so any count arithmetic needs parsing first.
     */
    private String use_count;
    private String image_url;
    /**
     * An int field starts at zero, which under the class rule reads as not added.
     */
    private int is_add;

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

    public String getUse_count() {
        return use_count;
    }

    public void setUse_count(String use_count) {
        this.use_count = use_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }
}
