package com.opentok.android;

import android.content.Context;

/**
 * Stand-in for the OpenTok Android SDK's Publisher (see Session and PublisherKit).
 */
public class Publisher extends PublisherKit {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    private int cameraSwaps;

    private Publisher(Context context) {
        super(context);
    }

    public void cycleCamera() {
        cameraSwaps++;
    }

    /**
     * Stand-in only: how often cycleCamera was called.
     */
    public int getCameraSwaps() {
        return cameraSwaps;
    }
}
