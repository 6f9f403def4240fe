// Stand-in for PersistentCookieJar's SetCookieCache (com.franmontiel, not served): the in-memory
// cookies, one per name, domain and path; a newer cookie replaces the older one.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie o = it.next();
                if (o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path())) {
                    it.remove();
                }
            }
            cookies.add(c);
        }
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(cookies);
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(cookie);
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }
}
