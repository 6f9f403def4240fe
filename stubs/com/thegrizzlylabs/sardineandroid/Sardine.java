package com.thegrizzlylabs.sardineandroid;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for sardine-android's WebDAV client interface (not served): the calls that the app's
 * backup screen makes. {@link com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine} does them.
 */
public interface Sardine {
    void setCredentials(String username, String password);

    void setCredentials(String username, String password, boolean isPreemptive);

    boolean exists(String url) throws IOException;

    InputStream get(String url) throws IOException;

    List<DavResource> list(String url, int depth) throws IOException;

    void put(String url, byte[] data) throws IOException;

    void createDirectory(String url) throws IOException;
}
