/*
 * Shares one instance that checks the app signature and lazily fetches seven key values from a
 * SignatureManager. Each getX forwards to loadX with the stored isRelease and isGoogle flags.
 * loadX fetches only while its field is null or empty, then returns the cached field.
 * setBuildFlags should come before the first get, because once a field is cached, new flags or
 * other arguments to loadX no longer change what it returns.
 */
package com.ixviro.libsign

import android.content.Context

/**
 * Singleton class for managing security keys using SignatureManager
 * Provides centralized access to all security keys
 */
class SignManager {

    private val signatureManager = SignatureManager()

    /**
     * These fields are public, so a non-empty value set from outside is returned by its load
     * method without any fetch.
     */
    var appKey: String? = null
    var appSecret: String? = null
    /**
     * Unlike the other keys, this one can only be filled through loadCoinSecret.
     */
    private var coinSecret: String? = null
    var ossAccess: String? = null
    var ossSecret: String? = null
    var siteKey: String? = null
    var siteVi: String? = null
    
    /**
     * Both flags default to true until setBuildFlags runs.
     */
    private var isRelease = true
    var isGoogle = true

    companion object {
        /**
         * Singleton instance
         */
        val instance: SignManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SignManager()
        }
    }

    /**
     * Set build flags
     */
    fun setBuildFlags(isRelease: Boolean, isGoogle: Boolean) {
        this.isRelease = isRelease
        this.isGoogle = isGoogle
    }

    /**
     * Verify signature
     */
    fun verifySignature(context: Context): Boolean {
        // Passes the flags last given to setBuildFlags, or the true defaults.
        return verifySignature(context, isRelease, isGoogle)
    }

    /**
     * Verify signature
     */
    fun verifySignature(context: Context, isRelease: Boolean, isGoogle: Boolean): Boolean {
        // Explicit flags here bypass the stored ones, and the result is not cached.
        return signatureManager.checkSign(isRelease, isGoogle, context)
    }

    /**
     * Get app key - cached
     */
    fun getAppKey(context: Context): String {
        return loadAppKey(context, isRelease, isGoogle)
    }

    /**
     * Get app key - cached
     */
    fun loadAppKey(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        // An empty fetched result is stored and then fetched again on the next call, because the
        // check treats empty like null.
        if (appKey.isNullOrEmpty()) {
            appKey = signatureManager.getAppKey(isRelease, isGoogle, context)
        }
        // If the fetch returned null, this !! throws NullPointerException instead of caching
        // anything.
        return appKey!!
    }

    /**
     * Get app secret - cached
     */
    fun getAppSecret(context: Context): String {
        return loadAppSecret(context, isRelease, isGoogle)
    }

    /**
     * Get app secret - cached
     */
    fun loadAppSecret(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        if (appSecret.isNullOrEmpty()) {
            // Same caching rule as the app key: the first non-empty result sticks for the life of
            // the instance.
            appSecret = signatureManager.getAppSecret(isRelease, isGoogle, context)
        }
        return appSecret!!
    }

    /**
     * Get coin secret - cached
     */
    fun getCoinSecret(context: Context): String {
        return loadCoinSecret(context, isRelease, isGoogle)
    }

    /**
     * Get coin secret - cached
     */
    fun loadCoinSecret(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        if (coinSecret.isNullOrEmpty()) {
            // Only this method writes coinSecret, so getCoinSecret is the sole way to read it.
            coinSecret = signatureManager.getCoinSecret(isRelease, isGoogle, context)
        }
        return coinSecret!!
    }

    /**
     * Get OSS access - cached
     */
    fun getOssAccess(context: Context): String {
        return loadOssAccess(context, isRelease, isGoogle)
    }

    /**
     * Get OSS access - cached
     */
    fun loadOssAccess(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        if (ossAccess.isNullOrEmpty()) {
            // Skipped when a caller already assigned ossAccess through its public setter.
            ossAccess = signatureManager.getOssAccess(isRelease, isGoogle, context)
        }
        return ossAccess!!
    }

    /**
     * Get OSS secret - cached
     */
    fun getOssSecret(context: Context): String {
        return loadOssSecret(context, isRelease, isGoogle)
    }

    /**
     * Get OSS secret - cached
     */
    fun loadOssSecret(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        if (ossSecret.isNullOrEmpty()) {
            // Flags passed on later calls are ignored once a value is held.
            ossSecret = signatureManager.getOssSecret(isRelease, isGoogle, context)
        }
        return ossSecret!!
    }

    /**
     * Get site key - cached
     */
    fun getSiteKey(context: Context): String {
        return loadSiteKey(context, isRelease, isGoogle)
    }

    /**
     * Get site key - cached
     */
    fun loadSiteKey(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        if (siteKey.isNullOrEmpty()) {
            // Each key keeps its own cache, so fetching siteKey does not fill siteVi.
            siteKey = signatureManager.getSiteKey(isRelease, isGoogle, context)
        }
        return siteKey!!
    }

    /**
     * Get site vi - cached
     */
    fun getSiteVi(context: Context): String {
        return loadSiteVi(context, isRelease, isGoogle)
    }

    /**
     * Get site vi - cached
     */
    fun loadSiteVi(context: Context, isRelease: Boolean, isGoogle: Boolean): String {
        if (siteVi.isNullOrEmpty()) {
            siteVi = signatureManager.getSiteVi(isRelease, isGoogle, context)
        }
        // Nothing resets these fields, so the value stays until the process ends or a caller sets
        // the property to null or empty.
        return siteVi!!
    }
}
