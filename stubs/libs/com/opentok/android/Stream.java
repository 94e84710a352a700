package com.opentok.android;

/**
 * Stand-in for the OpenTok Android SDK's Stream: a remote participant's stream, made only by
 * Session.deliverStream (see Session).
 */
public class Stream {

    private static int count;

    private final String streamId;
    private final String name;

    Stream(String name) {
        this.streamId = "stream-" + (++count);
        this.name = name;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }
}
