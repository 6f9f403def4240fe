/*
 * Declares native calls that return strings or a boolean from the library loaded in the static
 * block. Every call takes the same three arguments: a debuggable flag, an isPirated flag and a
 * context typed as Object.
 */
package com.ixviro.libsign;

/**
 * only used for sign lib
 */
class SignatureManager {
    static {
        // Runs once when the class initializes, so the native methods can resolve. If loading
        // fails, the class does not initialize and none of its methods can be called.
        System.loadLibrary("sign");
    }

    public native String getAppKey(boolean debuggable, boolean isPirated, Object context);

    public native String getAppSecret(boolean debuggable, boolean isPirated, Object context);

    public native String getCoinSecret(boolean debuggable, boolean isPirated, Object context);

    public native String getOssAccess(boolean debuggable, boolean isPirated, Object context);

    public native String getOssSecret(boolean debuggable, boolean isPirated, Object context);

    public native String getSiteKey(boolean debuggable, boolean isPirated, Object context);

    public native String getSiteVi(boolean debuggable, boolean isPirated, Object context);

    public native boolean checkSign(boolean debuggable, boolean isPirated, Object context);
}
