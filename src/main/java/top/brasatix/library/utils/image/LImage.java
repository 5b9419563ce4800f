/*
 * Helpers for loading images into an ImageView with Glide and for opening a single-image picker.
 * load() turns relative paths into full ones using a prefix stored in SPUtils under "imgurl" and
 * applies the shared glideOptions. Each selectImage overload builds the same compressed gallery
 * request for an Activity or a Fragment, starts it at once, and hands back the model.
 */
package top.brasatix.library.utils.image;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import top.brasatix.library.R;

/**
 * 图片加载
 */
public class LImage {


    /**
     * Glide 参数配置
     */
    public static RequestOptions glideOptions = new RequestOptions();


    /**
     * Uses the library's default_img mipmap as the placeholder.
     */
    public static void load(ImageView imgView, Object obj) {
        LImage.load(imgView, obj, R.mipmap.default_img);
    }

    /**
     * 加载图片
     *
     * @param imgView
     * @param obj
     */
    public static void load(ImageView imgView, Object obj, int defaultImage) {
        // With a non-zero resource, the shared options are cloned before adding the placeholder,
        // so glideOptions itself is never changed by one call. A zero resource uses the shared
        // options directly, with no placeholder.
        RequestOptions options = defaultImage != 0 ? glideOptions.clone().placeholder(defaultImage) : glideOptions;
        LogUtils.d(obj);
        // Any non-null value whose string form does not start with "http" gets the stored prefix.
        // Both http and https URLs are left as they are. Concatenation always produces a String,
        // so an object such as Integer 12 becomes prefix + "12" and is then loaded as a path. With
        // no stored prefix, the value becomes a string with nothing prepended.
        if (obj != null && !obj.toString().startsWith("http")) {
            String imgurl = SPUtils.getInstance().getString("imgurl", "");
            obj = imgurl + obj;
        }
        LogUtils.d(obj);
        Glide.with(imgView)
                .asBitmap()
                .load(obj)
                .apply(options)
                .into(imgView);
    }

    /**
     * 选择图片
     *
     * @param activity
     * @param onResultCallbackListener
     * @return
     */
    public static PictureSelectionModel selectImage(Activity activity, OnResultCallbackListener onResultCallbackListener) {
        // Single selection from images only, with a camera entry, compression at quality 80 and a
        // minimum compress size of 100, using GlideEngine to show thumbnails.
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .loadImageEngine(GlideEngine.createGlideEngine());
        // forResult launches the picker right away, so the returned model is already in use.
        pictureSelectionModel.forResult(onResultCallbackListener);
        return pictureSelectionModel;
    }

    /**
     * 选择图片
     *
     * @param fragment
     * @param onResultCallbackListener
     * @return
     */
    public static PictureSelectionModel selectImage(Fragment fragment, OnResultCallbackListener onResultCallbackListener) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .minimumCompressSize(100)
                .compressQuality(80)
                .loadImageEngine(GlideEngine.createGlideEngine());
        pictureSelectionModel.forResult(onResultCallbackListener);
        return pictureSelectionModel;
    }


}
