// Stand-in for PersistentCookieJar's CookiePersistor (com.franmontiel.persistentcookiejar, not
// served): where a cookie jar keeps its persistent cookies.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    void clear();
}
