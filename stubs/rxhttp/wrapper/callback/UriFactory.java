/*
 * Stand-in for RxHttp's rxhttp.wrapper.callback.UriFactory (not served): says where a download
 * goes as a content Uri.
 */
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import okhttp3.Response;

public abstract class UriFactory {
    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The Uri of an earlier copy of the download, or null. */
    public Uri query() {
        return null;
    }

    /** Makes the Uri that the response body is written to. */
    public abstract Uri insert(Response response) throws IOException;
}
