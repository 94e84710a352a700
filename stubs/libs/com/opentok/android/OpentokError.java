package com.opentok.android;

/**
 * Stand-in for the OpenTok Android SDK's OpentokError (see Session). The stand-in reports none.
 */
public class OpentokError {

    private final String message;

    OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
