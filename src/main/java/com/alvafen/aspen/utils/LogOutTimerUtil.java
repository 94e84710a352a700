package com.alvafen.aspen.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Inactivity timer: doLogout runs on the main thread once LOGOUT_TIME has passed without a new
 * startLogoutTimer call. Only one timer runs at a time.
 */
public class LogOutTimerUtil {

    public interface LogOutListener {
        void doLogout();
    }

    // Five minutes without interaction.
    private static final long LOGOUT_TIME = 5 * 60 * 1000;

    private static Handler handler;

    /**
     * Cancels the running timer, if any, and starts a new one for this listener. The context is
     * not kept.
     */
    public static void startLogoutTimer(Context context, final LogOutListener logOutListener) {
        stopLogoutTimer();
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logOutListener.doLogout();
            }
        }, LOGOUT_TIME);
    }

    /** Cancels the running timer, if any, so that no timed logout follows. */
    public static void stopLogoutTimer() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
