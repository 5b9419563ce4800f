/*
 * Keeps the chat kit's locale in one static LiveData backed by SPUtils preferences, and runs an
 * update check lazily on first request. Each new instance reloads the stored locale name into the
 * shared LiveData, falling back to LOCALE_CHINA when nothing is stored. changeLanguage writes the
 * preference first and then publishes. getHasNewVersion starts in LOADING and posts the current
 * version code to checkUpdate, tagged with this view model. onCleared cancels everything under
 * that tag.
 */
package com.calrodor.liaoxin.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.model.Resource;
import com.calrodor.liaoxin.model.VersionInfo;
import com.calrodor.liaoxin.utils.common.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imkit.utilities.LangUtils;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.net.UrlUtils;

/**
 * The app's language and whether a newer version of the app is out.
 */
public class AppViewModel extends AndroidViewModel {
    private static final String LANGUAGE_KEY = "language";
    /** One for the whole app, so a language chosen on one screen shows on the others. */
    private static final MutableLiveData<LangUtils.RCLocale> languageLocal = new MutableLiveData<>();

    private MutableLiveData<Resource<VersionInfo.AndroidVersion>> hasNewVersion;

    public AppViewModel(@NonNull Application application) {
        super(application);
        // Enum valueOf throws IllegalArgumentException if the stored string is not an RCLocale
        // name; the default applies only when the key is absent.
        languageLocal.setValue(LangUtils.RCLocale.valueOf(
                SPUtils.getInstance().getString(LANGUAGE_KEY, LangUtils.RCLocale.LOCALE_CHINA.name())));
    }

    public LiveData<LangUtils.RCLocale> getLanguageLocal() {
        return languageLocal;
    }

    public void changeLanguage(LangUtils.RCLocale locale) {
        SPUtils.getInstance().put(LANGUAGE_KEY, locale.name());
        // LiveData.setValue must run on the main thread, so call changeLanguage from the UI
        // thread.
        languageLocal.setValue(locale);
    }

    /** Asks the API once; SUCCESS carries the newer version, or null data when this one is the newest. */
    public LiveData<Resource<VersionInfo.AndroidVersion>> getHasNewVersion() {
        // The request runs only on the first call; later calls return the same LiveData, even
        // after an error, so nothing here asks again.
        if (hasNewVersion == null) {
            hasNewVersion = new MutableLiveData<>(Resource.loading(null));
            HttpParams params = new HttpParams();
            // Sends the integer version code, as text.
            params.put("version", String.valueOf(CommonUtils.getAppVersionCode(getApplication())));
            OkGoRequest.post(UrlUtils.checkUpdate, this, params, new JsonCallback<LazyResponse<VersionInfo>>() {
                @Override
                public void onSuccess(Response<LazyResponse<VersionInfo>> response) {
                    VersionInfo info = response.body().data;
                    hasNewVersion.setValue(Resource.success(info == null ? null : info.getAndroidVersion()));
                }

                @Override
                public void onError(Response<LazyResponse<VersionInfo>> response) {
                    // The error carries neither a message nor data, so observers can only tell
                    // that the check failed.
                    hasNewVersion.setValue(Resource.error(null, null));
                }
            });
        }
        return hasNewVersion;
    }

    @Override
    protected void onCleared() {
        OkGo.getInstance().cancelTag(this);
    }
}
