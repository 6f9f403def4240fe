// Stand-in for PersistentCookieJar's CookieCache (com.franmontiel.persistentcookiejar, not
// served): the in-memory cookie set of a cookie jar.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache {

    /** Adds the cookies, each replacing a cached one with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
