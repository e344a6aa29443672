/*
 * Public static entry points that hand initialisation to SdkInitHelper and return the shared
 * factory and live service from static holder fields; the constructor throws, so the class is
 * never instantiated.
 */
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.annotation.NonNull;

import ext.dp.sdk.impl.core.entry.LiveServiceHolder;
import ext.dp.sdk.impl.core.entry.WidgetFactoryHolder;
import ext.dp.sdk.impl.core.entry.SdkInitHelper;

public final class DPSdk {

    public static void init(@NonNull Context context, @NonNull String appId, @NonNull DPSdkConfig config) {
        SdkInitHelper.init(context, appId, config);
    }

    @Deprecated
    public static void init(@NonNull Context context, @NonNull DPSdkConfig config) {
        // Passes a null app id to the same helper.
        SdkInitHelper.init(context, null, config);
    }

    public static IDPWidgetFactory factory() {
        return WidgetFactoryHolder.factory;
    }

    /**
     * DPSdk 版本号
     */
    public static String getVersion() {
        return "2.9.1.8";
    }

    public static IDPLiveService liveService() {
        return LiveServiceHolder.service;
    }

    // 禁止外部创建
    public DPSdk() {
        throw new IllegalArgumentException("DPSdk can not access");
    }
}
