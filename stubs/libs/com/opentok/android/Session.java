package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the OpenTok Android SDK's Session (the SDK's native part cannot load here, and the
 * video service is not rebuilt). It connects to nothing: connect() reports onConnected on the main
 * looper, and no remote stream arrives unless a test calls deliverStream.
 */
public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError opentokError);
    }

    public static class Builder {
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            lastSession = new Session(apiKey, sessionId);
            return lastSession;
        }
    }

    private static Session lastSession;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String apiKey;
    private final String sessionId;
    private SessionListener sessionListener;
    private String token;
    private boolean connected;

    private Session(String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void connect(String token) {
        this.token = token;
        handler.post(() -> {
            connected = true;
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
        });
    }

    /**
     * The publisher's stream is "created" at once; nobody else sees it.
     */
    public void publish(PublisherKit publisher) {
        publisher.published(this);
    }

    public void subscribe(SubscriberKit subscriber) {
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        handler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    // ----- stand-in only: for tests -----

    /**
     * The session built last, or null.
     */
    public static Session getLastSession() {
        return lastSession;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getToken() {
        return token;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Delivers a remote stream (another participant joining) to the listener on the main looper.
     */
    public Stream deliverStream(String name) {
        final Stream stream = new Stream(name);
        handler.post(() -> {
            if (connected && sessionListener != null) {
                sessionListener.onStreamReceived(this, stream);
            }
        });
        return stream;
    }

    /**
     * The remote participant leaves.
     */
    public void dropStream(Stream stream) {
        handler.post(() -> {
            if (connected && sessionListener != null) {
                sessionListener.onStreamDropped(this, stream);
            }
        });
    }
}
