/*
 * Sets up the preference store and the shared app name as the process starts. init must come
 * before every PreferenceUtil read elsewhere.
 */
package com.vr9.cv62.tvl;

import android.app.Application;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import app.support.base.common.AppConfig;

/**
 * Runs once per process, before any screen or the input method service reads preferences.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        AppConfig.appName = getString(R.string.app_name);
    }
}
