/*
 * Shows a user's portrait by handing the image address and target view to XImage.headImage, view
 * first.
 */
package com.calrodor.liaoxin.utils;

import android.widget.ImageView;

import net.ralvibex.app.liaoxin.utils.XImage;

public class ImageLoaderUtils {
    public static void displayUserPortraitImage(String portraitUri, ImageView imageView) {
        XImage.headImage(imageView, portraitUri);
    }
}
