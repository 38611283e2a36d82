/*
 * Stores the user id, mobile number, email and a logged-in flag in one private SharedPreferences
 * file and reads the first three back.
 */
package com.business.goter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, kept in SharedPreferences.
 */
public class PrefrenceManager {
    private static final String PREF_NAME = "login_session";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_LOGGED_IN = "isLoggedIn";
    private SharedPreferences preferences;

    public PrefrenceManager(Context context) {
        // Every instance opens the same file by name, so all of them see the same session.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveLoginResponseDetails(String userId, String mobile) {
        // Both values go in one edit; apply() writes to disk in the background, while reads
        // through this file see the change at once.
        preferences.edit().putString(KEY_USER_ID, userId).putString(KEY_MOBILE, mobile).apply();
    }

    public void saveemail(String email) {
        preferences.edit().putString(KEY_EMAIL, email).apply();
    }

    public void saveSessionLogin() {
        preferences.edit().putBoolean(KEY_LOGGED_IN, true).apply();
    }

    public String fetchUserId() {
        return preferences.getString(KEY_USER_ID, "");
    }

    public String fetchMobileNo() {
        return preferences.getString(KEY_MOBILE, "");
    }

    public String fetchEmail() {
        return preferences.getString(KEY_EMAIL, "");
    }

    /**
     * Ends the session: the saved user is cleared.
     */
    public void isUserLogedOut() {
        // clear() removes every key in this file, including the id, mobile, email and logged-in
        // flag.
        preferences.edit().clear().apply();
    }
}
