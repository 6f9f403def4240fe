package com.ixviro.libarch.utils

import android.content.res.Resources

class BitmapUtils {
    companion object {
        /**
         * Device pixels for a size in dp, rounded: 4 dp is 12 px on a 3x screen.
         */
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
