package com.alvafen.aspen.utils;

public class OpenTokConfig {

    // Replace with an OpenTok API key
    public static String API_KEY = "YOUR_OPENTOK_API_KEY";
    // Replace with a generated Session ID
    public static String SESSION_ID = "";
    // Replace with a generated token, generate from project.
    public static String TOKEN = "";
    /**
     * Permission request codes. Keep them distinct so results can be told apart.
     */
    public static final int RC_VIDEO_APP_PERM = 124;

    public static final int RC_SETTINGS_SCREEN_PERM = 123;

}
