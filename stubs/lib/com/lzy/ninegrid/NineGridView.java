/*
 * Stand-in for NineGridView (not served; see README): up to nine pictures in a grid of three
 * columns (one picture alone at half width, with its own ratio), drawn by the shared image loader;
 * a tap hands the picture's index to the adapter.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends GridLayout {
    private static ImageLoader imageLoader;
    private List<ImageInfo> imageInfo;
    private float singleImageRatio = 1f;

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
        requestLayout();
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        imageInfo = adapter.getImageInfo();
        int count = Math.min(imageInfo.size(), 9);
        // This stub always uses three columns and no spacing, unlike the library, which lays out
        // four pictures as two by two and puts a gap between cells.
        setColumnCount(count == 1 ? 1 : 3);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, imageInfo));
            addView(imageView, new LayoutParams());
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            // A single picture takes half the width here, unlike the library, which sizes it from
            // its singleImageSize setting.
            params.width = count == 1 ? width / 2 : width / 3;
            params.height = count == 1 ? (int) (params.width / singleImageRatio) : params.width;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; imageLoader != null && i < getChildCount(); i++) {
            imageLoader.onDisplayImage(getContext(), (ImageView) getChildAt(i), imageInfo.get(i).getThumbnailUrl());
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
