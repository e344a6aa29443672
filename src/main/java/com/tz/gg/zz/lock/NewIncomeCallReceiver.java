/*
 * Tracks call state from matching telephony broadcasts in a shared flag that isInCall reads, and
 * posts one IncomeCallEvent on the default EventBus each time the state leaves idle.
 */
package com.tz.gg.zz.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.screen2.IncomeCallEvent;
import codec.bytes.ByteStringDecoder;
import org.greenrobot.eventbus.EventBus;
import logging.core.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 来电广播处理
 */

public class NewIncomeCallReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance and isInCall share one flag.
     */
    public static final AtomicBoolean inCall = new AtomicBoolean(false);

    public static boolean isInCall() {
        return inCall.get();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (ByteStringDecoder.decode(new byte[]{}, 9).equals(intent.getAction())) {
            String state = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, 246));
            Logger.getInstance().log(ByteStringDecoder.decode(new byte[]{}, 226) + state);
            if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                // Clearing only from true lets the next non-idle broadcast post again.
                inCall.compareAndSet(true, false);
            } else {
                // compareAndSet makes this post once per call, even when ringing is followed by an
                // off-hook broadcast.
                if (inCall.compareAndSet(false, true)) {
                    //非空闲状态(响铃或通话中)
                    EventBus.getDefault().post(new IncomeCallEvent());
                }
            }
        }
    }
}
