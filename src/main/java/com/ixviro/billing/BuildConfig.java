package com.ixviro.billing;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixviro.billing";
    public static final String BUILD_TYPE = "release";
}
