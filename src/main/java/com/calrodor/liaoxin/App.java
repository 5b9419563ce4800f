package com.calrodor.liaoxin;

import android.app.Application;
import android.content.Intent;

import com.calrodor.liaoxin.contact.PhoneContactManager;
import com.calrodor.liaoxin.im.IMManager;
import com.calrodor.liaoxin.ui.activity.LoginActivity;
import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;
import top.brasatix.library.http.BaseUrlInterceptor;
import top.brasatix.library.utils.Library;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // every request, whatever host its code names, goes to this API base
        Library.init(this, getString(R.string.api_base_url));
        // a reply that says the login is gone (status 2 or 99) sends the user to the login screen
        Library.setCallBack(info -> startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor()).build());
        IMManager.getInstance().init(this);
        MMKV.initialize(this);
        PhoneContactManager.getInstance().init(this);
    }
}
