/*
 * Downloads a URL to a file in the download directory and reports progress as a Flowable of Status
 * values. download and downloadAs first record the target file name for the URL in the shared,
 * synchronized fileNames map. They then switch to the io scheduler and call fetchFile, which
 * issues a streaming GET and hands the response to writeResponse. writeResponse copies the body
 * into a ".temp" file, emits the running byte count after each read, then renames the file to its
 * final name and completes. The name must be registered before fetchFile runs, and
 * getFilePathByName reads the same entry later.
 */
package com.ixviro.libarch.cache;

import android.text.TextUtils;
import android.util.Log;

import com.ixviro.libarch.utils.FileUtils;
import com.ixviro.libarch.utils.MoeLogger;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.reactivestreams.Publisher;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Shared through getInstance; the constructor is private, so every caller uses one set of
 * fileNames and one service.
 */
public class ApkDownloadManager {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile ApkDownloadManager instance;

    /**
     * Resolved once at construction; every file path below is built from it.
     */
    private final String cacheDir;
    /**
     * Not final because getApis rebuilds it when it is null.
     */
    private DownloadApis apis;

    // download url -> target file name
    private final Map<String, String> fileNames;

    /**
     * The map is synchronized because names are put on the caller's thread and read on io threads.
     */
    private ApkDownloadManager() {
        cacheDir = FileUtils.Companion.getDownloadDir();
        apis = createApi("http://www.downloads.example/", DownloadApis.class);
        fileNames = Collections.synchronizedMap(new HashMap<String, String>());
    }

    /**
     * Returns the cached service, building one through createApi only when the field is null; this
     * method has no locking.
     */
    private DownloadApis getApis() {
        if (apis == null) {
            apis = createApi("www.downloads.example", DownloadApis.class);
        }
        return apis;
    }

    private String getFilePath(String fileName) {
        return cacheDir + File.separator + fileName;
    }

    /**
     * For example, fileName "download123" gives cacheDir/download123.temp, next to the final
     * cacheDir/download123.
     */
    private String getTempFilePath(String fileName) {
        return cacheDir + File.separator + fileName + ".temp";
    }

    /**
     * Used for an empty URL: subscribers get onComplete with no Status at all.
     */
    private Flowable<Status> createEmptyFlowable() {
        return Flowable.create(new FlowableOnSubscribe<Status>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull FlowableEmitter<Status> emitter) throws Exception {
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    public static ApkDownloadManager getInstance() {
        if (instance == null) {
            synchronized (ApkDownloadManager.class) {
                if (instance == null)
                    instance = new ApkDownloadManager();
            }
        }
        return instance;

    }

    /**
     * True only for the exact header value "chunked"; a value like "gzip, chunked" yields false.
     */
    private boolean isChunked(Response<ResponseBody> response) {
        String transferEncoding = getTransferEncoding(response);
        return "chunked".equals(transferEncoding);
    }

    /**
     * An absent header becomes "", so isChunked compares against a non-null string.
     */
    private String getTransferEncoding(Response<ResponseBody> response) {
        String result = response.headers().get("Transfer-Encoding");
        return result == null ? "" : result;
    }

    /**
     * Both deletions run when the Flowable is assembled, not when it is subscribed, so old files
     * are gone before any bytes arrive.
     */
    private Flowable<Status> writeResponse(final String url, final Response<ResponseBody> response) {
        final String fileName = fileNames.get(url);
        final File tempFile = new File(getTempFilePath(fileName));
        final File apkFile = new File(getFilePath(fileName));

        if (tempFile.exists()) {
            tempFile.delete();
        }

        if (apkFile.exists()) {
            apkFile.delete();
        }

        // DROP discards progress values the subscriber has not requested; the same Status object
        // is updated and re-sent each time, so any value seen holds the latest count.
        return Flowable.create(new FlowableOnSubscribe<Status>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull FlowableEmitter<Status> emitter) throws Exception {
                ResponseBody body = response.body();
                // Throwing inside subscribe makes Flowable.create deliver the exception through
                // onError.
                if (body == null) throw new RuntimeException("Response body is NULL");

                // contentLength is -1 when the server gives no length, for example on a chunked
                // response.
                long totalBytes = body.contentLength();
                long downloadBytes = 0;
                Status downloadStatus = new Status(0, totalBytes, isChunked(response));

                // Bytes are read straight into the sink's own buffer; emitCompleteSegments then
                // writes only full segments to the file, and the rest is flushed by close.
                BufferedSink sink = Okio.buffer(Okio.sink(tempFile));
                Buffer sinkBuffer = sink.getBuffer();
                Source source = body.source();

                long readBytes;
                try {
                    // A read returns -1 once the body is exhausted. A 20000-byte body reads 8192,
                    // 8192 and 3616 bytes, emitting counts of 8192, 16384 and 20000.
                    while ((readBytes = source.read(sinkBuffer, 8192L)) != -1) {
                        sink.emitCompleteSegments();
                        downloadBytes += readBytes;
                        MoeLogger.Companion.log("download:" + downloadBytes);
                        downloadStatus.setDownloadSize(downloadBytes);
                        emitter.onNext(downloadStatus);
                    }
                } finally {
                    source.close();
                    sink.close();
                }
                // The final file name appears only after the whole body has been written and the
                // sink closed.
                tempFile.renameTo(apkFile);
                emitter.onComplete();
                MoeLogger.Companion.log("download complete");
            }
        }, BackpressureStrategy.DROP);

    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null URL also gets the empty Flowable.
     */
    private Flowable<Status> fetchFile(final String url) {
        if (!TextUtils.isEmpty(url)) {
            return getApis().downloadUrl(url)
                    .flatMapPublisher(new Function<Response<ResponseBody>, Publisher<? extends Status>>() {
                        @Override
                        public Publisher<? extends Status> apply(@io.reactivex.rxjava3.annotations.NonNull Response<ResponseBody> response) throws Exception {
                            return writeResponse(url, response);
                        }
                    });
        }
        return createEmptyFlowable();
    }

    /**
     * The name "download" plus the current milliseconds is stored at call time; a second call for
     * the same URL replaces the earlier name.
     */
    public Flowable<Status> download(String url) {
        fileNames.put(url, "download" + System.currentTimeMillis());
        return Maybe.just(url)
                .subscribeOn(Schedulers.io())
                .flatMapPublisher(new Function<String, Publisher<? extends Status>>() {
                    @Override
                    public Publisher<? extends Status> apply(@io.reactivex.rxjava3.annotations.NonNull String url) throws Exception {
                        Log.d("download", "download file");
                        return fetchFile(url);
                    }
                });
    }

    /**
     * Same flow as download but with the caller's file name; a repeated URL overwrites the earlier
     * name in fileNames.
     */
    public Flowable<Status> downloadAs(String url, String fileName) {
        fileNames.put(url, fileName);
        return Maybe.just(url)
                .subscribeOn(Schedulers.io())
                .flatMapPublisher(new Function<String, Publisher<? extends Status>>() {
                    @Override
                    public Publisher<? extends Status> apply(@io.reactivex.rxjava3.annotations.NonNull String url) throws Exception {
                        Log.d("download", "download file");
                        return fetchFile(url);
                    }
                });
    }

    /**
     * The RxJava3 adapter lets the interface return Maybe; with no converter the body stays a raw
     * ResponseBody.
     */
    protected <T> T createApi(String path, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(path)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Gives the path writeResponse renames the finished file to, using the name last registered
     * for this URL.
     */
    public String getFilePathByName(String url) {
        return getFilePath(fileNames.get(url));
    }

    public interface DownloadApis {
        @Streaming
        @GET
        Maybe<Response<ResponseBody>> downloadUrl(@Url String path);

        @Streaming
        @GET
        Maybe<Response<ResponseBody>> downloadRange(@Header("Range") String range, @Url String path);
    }
}
