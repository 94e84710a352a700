package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's FirebaseAuth (a Google sign-in service, not rebuilt
 * here). The app only signs out on logout; nothing signs in through this stand-in, so it is
 * always signed out and signOut() has nothing to undo.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
