/*
 * Lifecycle hooks that an OnAdCallback can hold through setLifecycleCallback.
 */
package com.ixviro.libcomm.ad

interface OnLifecycleCallback {

    fun onDestroy()

    fun onResume()

    fun onPause()
}
