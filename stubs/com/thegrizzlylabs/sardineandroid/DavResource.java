package com.thegrizzlylabs.sardineandroid;

import java.util.Date;

/**
 * Stand-in for sardine-android's DavResource (not served): one entry of a PROPFIND answer.
 */
public class DavResource {
    private final String name;
    private final Date modified;

    public DavResource(String name, Date modified) {
        this.name = name;
        this.modified = modified;
    }

    public String getName() {
        return name;
    }

    public Date getModified() {
        return modified;
    }
}
