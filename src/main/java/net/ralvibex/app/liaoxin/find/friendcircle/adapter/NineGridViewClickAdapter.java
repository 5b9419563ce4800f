/*
 * Builds one LocalMedia per picture from its big image URL, in grid order, so the tapped index
 * points at the same picture in the list. It then opens PictureSelector's external preview at that
 * index, using the default preview style and Glide for loading.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

import top.brasatix.library.utils.image.GlideEngine;

/**
 * A post's pictures; a tap opens them full size, from the tapped one, in the picture preview.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        List<LocalMedia> medias = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            LocalMedia media = new LocalMedia();
            // Only the large URL is used; the grid keeps its thumbnails.
            media.setPath(info.getBigImageUrl());
            medias.add(media);
        }
        // The cast needs an Activity context; any other Context throws ClassCastException.
        PictureSelector.create((Activity) context)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(index, medias);
    }
}
