// Stand-in for PersistentCookieJar's ClearableCookieJar (com.franmontiel.persistentcookiejar, not
// served): an OkHttp CookieJar whose cookies can be cleared.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops the session cookies, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie. */
    void clear();
}
