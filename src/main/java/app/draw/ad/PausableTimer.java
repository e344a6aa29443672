/*
 * Countdown on the main looper that can be paused and resumed without losing time already elapsed.
 * start queues one delayed message, either FINISH (type 1) or EXPIRE (type 2); any other type
 * queues nothing. pause removes whichever message is queued and remembers its kind and the time
 * left, and resume queues it again with that remaining time. When the message fires, the matching
 * callback method runs on the main thread.
 */
package app.draw.ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * 可暂停的倒计时器
 */
public class PausableTimer implements Handler.Callback {

    private static final int FINISH = 20;
    private static final int EXPIRE = 21;

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public TimerCallback callback;

    public long startTime;
    public long remainingMillis;

    /**
     * Kind of message waiting to be resumed, FINISH or EXPIRE; 0 means none, so resume without an
     * earlier pause does nothing but reset startTime.
     */
    public int pending = 0;

    public void start(TimerCallback callback, int type, int millis) {
        this.callback = callback;

        startTime = SystemClock.uptimeMillis();
        // start does not clear earlier messages, so call reset first to replace a running
        // countdown.
        remainingMillis = millis;

        if (type == 1) {
            handler.sendEmptyMessageDelayed(FINISH, millis);
        } else if (type == 2) {
            handler.sendEmptyMessageDelayed(EXPIRE, millis);
        }
    }

    public void pause() {
        if (handler.hasMessages(FINISH)) {
            handler.removeMessages(FINISH);

            pending = FINISH;
            long pauseTime = SystemClock.uptimeMillis();
            // Example: a 5000 ms start at uptime 1000, paused at 3000, leaves 3000 ms; resuming at
            // 4000 fires at 7000.
            remainingMillis = remainingMillis - (pauseTime - startTime);
        } else if (handler.hasMessages(EXPIRE)) {
            handler.removeMessages(EXPIRE);

            pending = EXPIRE;
            long pauseTime = SystemClock.uptimeMillis();
            remainingMillis = remainingMillis - (pauseTime - startTime);
        }
    }

    public void resume() {
        startTime = SystemClock.uptimeMillis();
        long millis = remainingMillis;
        // If the time left is negative, it is scheduled as 0 and fires on the next loop.
        if (millis < 0) {
            millis = 0;
        }
        if (this.pending == EXPIRE) {
            handler.sendEmptyMessageDelayed(EXPIRE, millis);
        } else if (this.pending == FINISH) {
            handler.sendEmptyMessageDelayed(FINISH, millis);
        }
        // Cleared so that a second resume does not queue the same message again.
        this.pending = 0;
    }

    public void reset() {
        this.pending = 0;
        this.startTime = 0;
        this.remainingMillis = 0;
        // Passing null removes every callback and message on this handler, so after reset neither
        // onFinish nor onExpire can fire.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == FINISH) {
            handler.removeMessages(FINISH);
            if (this.callback != null) {
                this.callback.onFinish();
            }
        } else if (msg.what == EXPIRE) {
            handler.removeMessages(EXPIRE);
            if (this.callback != null) {
                this.callback.onExpire();
            }
        }
        // Returning true marks the message as handled, so it never goes on to
        // Handler.handleMessage.
        return true;
    }

    public interface TimerCallback {
        void onFinish();

        void onExpire();
    }
}
