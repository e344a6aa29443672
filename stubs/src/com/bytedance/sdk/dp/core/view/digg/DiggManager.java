// Stand-in for the ByteDance content SDK's like-animation manager: holds what its start sets.
package com.bytedance.sdk.dp.core.view.digg;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import ext.dp.sdk.impl.ui.widget.digg.DiggCallback;

public final class DiggManager {
    private static final DiggManager INSTANCE = new DiggManager();

    public DiggCallback callback;
    public boolean initialized;
    public Context context;
    public File resDir;
    public WeakHashMap<Object, Object> viewMap;
    public ArrayList<Object> taskList;
    public ArrayMap<String, Object> resMap;
    public ArrayMap<String, Object> loaderMap;

    public static DiggManager getInstance() {
        return INSTANCE;
    }
}
