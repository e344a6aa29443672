// Stand-in for the ByteDance video engine (a player, not rebuilt): there is no engine, so its version is empty.
package com.ss.ttvideoengine;

public final class TTVideoEngine {
    public static String getEngineVersion() {
        return "";
    }
}
