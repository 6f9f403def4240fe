/* Stand-in for RxHttp's rxhttp.wrapper.utils.UriUtil (not served): looks files up in MediaStore. */
package rxhttp.wrapper.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtil {
    /** The Uri of the row under uri with this display name and relative path, or null. */
    public static Uri query(Uri uri, Context context, String displayName, String relativePath) {
        if (!relativePath.endsWith("/")) relativePath += "/";
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=? AND "
                + MediaStore.MediaColumns.RELATIVE_PATH + "=?";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID},
                selection, new String[]{displayName, relativePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) return ContentUris.withAppendedId(uri, cursor.getLong(0));
        }
        return null;
    }
}
