package com.ixviro.web;

/**
 * Constant values that describe the module being built and the type of build.
 */
public final class BuildConfig {
    /**
     * Whether this is a debug build.
     */
    public final static boolean DEBUG = false;
    /**
     * The application id set in the build.
     */
    public final static String APPLICATION_ID = "com.ixviro.web";
    /**
     * The build type.
     */
    public final static String BUILD_TYPE = "release";

}
