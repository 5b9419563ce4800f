package net.ralvibex.app.liaoxin.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import top.brasatix.library.utils.image.LImage;

/**
 * The app's image loading: pictures and portraits, through the library's LImage. Without an
 * address the view keeps what it shows.
 */
public class XImage {
    public static void loadImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            LImage.load(imageView, url);
        }
    }

    public static void headImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }
}
