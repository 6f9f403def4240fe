/*
 * Supplies bead types and their bitmaps. randomBeadType picks one of five types uniformly.
 * getBeadBitmap returns the decoded drawable for a type, decoding it on a cache miss and storing
 * it in an LruCache shared across the process.
 */
package com.ixviro.billing.beadbattle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.ixviro.billing.R;

import java.util.Random;

class BeadUtil {

    private static final int BEAD_TYPE_COUNT = 5;

    private static final int BEAD_TYPE_0 = 0;
    private static final int BEAD_TYPE_1 = 1;
    private static final int BEAD_TYPE_2 = 2;
    private static final int BEAD_TYPE_3 = 3;
    private static final int BEAD_TYPE_4 = 4;

    /**
     * The cache budget is in KiB and is an eighth of the max heap: a 256 MiB heap gives 262144 / 8
     * = 32768 KiB.
     */
    static final int maxCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    private static final Random random = new Random();

    private static final LruCache<Integer, Bitmap> bitmapCache = new LruCache<Integer, Bitmap>(maxCacheSize) {
        @Override
        protected int sizeOf(Integer key, Bitmap value) {
            // Entries are weighed in KiB to match that budget, so eviction starts once the decoded
            // bitmaps exceed it.
            return value.getByteCount() / 1024;
        }
    };

    static Bitmap getBeadBitmap(Context context, int beadType) {
        Bitmap bitmap = bitmapCache.get(beadType);
        // An evicted type is simply decoded again and reinserted.
        return bitmap == null ? loadBeadBitmap(context, beadType) : bitmap;
    }

    static int randomBeadType() {
        return random.nextInt(BEAD_TYPE_COUNT);
    }

    private static Bitmap loadBeadBitmap(Context context, int beadType) {
        int resId;
        switch (beadType) {
            // default falls through to type 0, so an unknown type gets the first drawable but is
            // cached under its own key.
            default:
            case BEAD_TYPE_0:
                resId = R.drawable.bead1;
                break;
            case BEAD_TYPE_1:
                resId = R.drawable.bead2;
                break;
            case BEAD_TYPE_2:
                resId = R.drawable.bead3;
                break;
            case BEAD_TYPE_3:
                resId = R.drawable.bead4;
                break;
            case BEAD_TYPE_4:
                resId = R.drawable.bead5;
                break;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        bitmapCache.put(beadType, bitmap);
        return bitmap;
    }
}
