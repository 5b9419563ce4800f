package net.ralvibex.app.liaoxin.expression;

import java.util.List;

/**
 * A sticker pack the user has added, with its sticker images; kept on the device as JSON.
 */
public class EmoticonBean {
    private String id;
    private String name;
    private String image_url;
    private List<String> images;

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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
