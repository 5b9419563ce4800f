/*
 * Lets the user file a complaint against another user, named by an intent extra, with text and an
 * optional single photo. Picking a photo returns through onActivityResult, which previews it and
 * uploads it to object storage under a timestamped key, and the upload callback stores that key in
 * path. Tapping submit reads the text and path at that moment and posts them with the user's
 * token. The screen closes only when the server answers status 1.
 */
package com.calrodor.liaoxin.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.calrodor.liaoxin.databinding.ActivityComplainBinding
import com.calrodor.liaoxin.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import java.io.FileInputStream
import java.io.FileNotFoundException
import net.ralvibex.app.liaoxin.base.BaseActivity
import net.ralvibex.app.liaoxin.net.JsonCallback
import net.ralvibex.app.liaoxin.net.LazyResponse
import net.ralvibex.app.liaoxin.utils.AccountUtils
import net.ralvibex.app.liaoxin.utils.ossoperator.OSSOperUtils
import top.brasatix.library.utils.image.GlideEngine

class ComplainActivity : BaseActivity(){
    //被投诉人ID
    private lateinit var complainUserID: String
    //投诉图片路径
    var imagePaths = ArrayList<String>()
    /**
     * Object key of the uploaded photo, written only by the upload callbacks below.
     */
    var path: String? = null
    private lateinit var viewBinding: ActivityComplainBinding
    override fun loadViewLayout() {
        viewBinding=ActivityComplainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun processLogic() {
        // initData runs first so the lateinit complainUserID is assigned before any click handler
        // can read it.
        initData()
        initView()
        initViewOnClick()
    }

    fun initData() {
        // Wrapping the extra in a template turns a missing value into the literal text "null"
        // instead of a null, so the lateinit field is always assigned.
        complainUserID = "${intent.getStringExtra("complainUserID")}"
    }

    fun initView() {
        viewBinding.titleBar.tvTitle.text = "投诉"
    }

    private fun initViewOnClick() {
        viewBinding.titleBar.imgBack.setOnClickListener {
            finish()
        }
        viewBinding.image.setOnClickListener {
            // Limits the pick to one image cropped at a 1:1 ratio; the choice comes back to
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        viewBinding.btnComplain.setOnClickListener {
            var content = viewBinding.etContent.text.toString()
            // Only a fully empty field is rejected; text made only of spaces passes and is sent.
            if (content == "") {
                ToastUtils.showToast("投诉内容不能为空！")
                return@setOnClickListener
            }
            val params = HttpParams()
            params.put("token", AccountUtils.getUserToken())
            params.put("to_user_id", complainUserID)
            params.put("content", content)
            // path stays null until an upload's onSuccess sets it, and a failed upload clears it,
            // so a report sent earlier or after a failure carries no photo key.
            params.put("photo_path", path)
            OkGo.post<LazyResponse<Any>>("https://api.example/index.php//Api/UserApi/report").params(params).execute(object :
                JsonCallback<LazyResponse<Any>>() {
                override fun onSuccess(response: Response<LazyResponse<Any>>?) {

                    ToastUtils.showToast(response?.body()?.info)
                    // Any other status leaves the screen open with the server's message shown, so
                    // the user can edit and submit again.
                    if (response?.body()?.status == 1) {
                        finish()
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST matches the forResult code of the gallery picker.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Clearing first keeps imagePaths[0] as the file just picked rather than one left
                // from an earlier pick.
                imagePaths.clear()
                var selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                //选择的值加入获取的List
                for (i in selectList.indices) {
                    imagePaths.add(selectList[i].realPath)
                }
                try {
                    val inputStream = FileInputStream(imagePaths[0])
                    // use closes the stream once decoding finishes, whether decoding succeeds or
                    // throws.
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    runOnUiThread(Runnable() {
                        viewBinding.image.setImageBitmap(bitmap)
                    })
                } catch (e: FileNotFoundException) {
                    // A missing file only skips the preview; the upload below still runs with the
                    // same path.
                    e.printStackTrace()
                }
                // 以秒级时间戳作为上传文件名
                var timestamp = (System.currentTimeMillis() / 1000).toString()
                // The dialog is dismissed in both callbacks, so it stays up until the upload ends
                // either way.
                progressDialog.show()
                progressDialog.setTitle("正在上传...")
                OSSOperUtils.newInstance(this).putObjectMethod(
                    "photo/" + timestamp + ".jpg", imagePaths[0],
                    object :
                        OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                        override fun onSuccess(
                            request: PutObjectRequest?,
                            result: PutObjectResult?
                        ) {
                            progressDialog.dismiss()
                            // Rebuilt from the same timestamp so the report names the exact object
                            // uploaded.
                            path = "photo/" + timestamp + ".jpg"
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            // the report then carries no photo rather than an earlier one
                            path = null
                            ToastUtils.showToast("上传失败")
                            progressDialog.dismiss()
                        }
                    })
            }
        }

    }
}
