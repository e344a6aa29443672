// Stand-in for the ByteDance AppLog SDK (device registration, not rebuilt): no device is registered, so the device id
// is empty and the header stays unset; it keeps the observers it is given.
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    public static final List<IDataObserver> observers = new CopyOnWriteArrayList<>();

    public static String getDid() {
        return "";
    }

    public static JSONObject getHeader() {
        return null;
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }
}
