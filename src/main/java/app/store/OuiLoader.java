/*
 * Produces a VendorDatabase of hardware vendor names keyed by 48-bit address prefixes, and runs as
 * a coroutine body through invoke, or through create followed by invokeSuspend. It first refreshes
 * vendors.txt in dir over HTTP when the file is missing or older than 30 days. It then parses
 * whichever file exists into maps grouped by prefix length. Download errors are caught so parsing
 * still runs on a cached file, and with no file at all the result is an empty database.
 */
package app.store;


import okhttp3.OkHttpClient;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlin.Unit;

import okhttp3.Request;

import kotlin.ResultKt;

import text.LineIterator;
import text.StringNumberUtils;
import kotlin.text.StringsKt;
import text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class OuiLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Directory that holds vendors.txt and the vendors.tmp file used while downloading.
     */
    public final File dir;

    public OuiLoader(File dir, Continuation continuation) {
        super(2, continuation);
        this.dir = dir;
    }

    /**
     * Builds a new instance for the same directory and stores the scope value in it, so each run
     * starts from fresh state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OuiLoader loader = new OuiLoader(this.dir, continuation);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows before any work if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        File directory = this.dir;
        File vendorsFile = new File(directory, "vendors.txt");
        // Download a fresh vendor list when none is cached or the cache is older than 30 days.
        if (!vendorsFile.exists() || System.currentTimeMillis() - vendorsFile.lastModified() > 2592000000L) {
            // Everything from building the client to writing the file sits inside this try, so a
            // network, HTTP or disk error skips the refresh instead of failing the load.
            try {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Caps the whole call, including reading the body, at 30 seconds.
                clientBuilder.callTimeout(30L, timeUnit);
                OkHttpClient client = clientBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                // The oui.url system property overrides the source address; otherwise the built-in
                // default is used.
                requestBuilder.url(System.getProperty("oui.url", "https://www.wireshark.org/download/automated/data/manuf"));
                requestBuilder.header("User-Agent", "WifiGuard/1.0 (Android)");
                Request request = requestBuilder.build();
                // execute() blocks the current thread until the response arrives or the timeout
                // fires.
                Response response = client.newCall(request).execute();
                try {
                    byte[] data = null;
                    ResponseBody body = response.body();
                    if (body != null) {
                        data = body.bytes();
                    }
                    // Only replace the cache with a complete-looking download.
                    if (response.code() == 200 && data != null && data.length > 100000) {
                        // Writing to a temporary file and renaming only after a full write and
                        // close means a failed write never replaces vendors.txt.
                        File tmpFile = new File(directory, "vendors.tmp");
                        FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
                        try {
                            fileOutputStream.write(data);
                        } catch (Throwable writeError) {
                            CloseableKt.closeFinally(fileOutputStream, writeError);
                            throw writeError;
                        }
                        fileOutputStream.close();
                        tmpFile.renameTo(vendorsFile);
                    }
                } catch (Throwable readError) {
                    // Closes the response while keeping the original error, then rethrows it to
                    // the outer catch.
                    CloseableKt.closeFinally(response, readError);
                    throw readError;
                }
                response.close();
            } catch (Throwable failure) {
                // The failure is wrapped and not rethrown, so control moves on to parsing.
                ResultKt.createFailure(failure);
            }
        }
        VendorDatabase database;
        // Either the new download or an older cached copy is parsed. The file is read whole as
        // UTF-8.
        if (vendorsFile.exists()) {
            String text = FilesKt.readText(vendorsFile, Charsets.UTF_8);
            HashMap vendorsByBits = new HashMap();
            LineIterator lines = new LineIterator(text);
            while (lines.hasNext()) {
                String line = (String) lines.next();
                // Lines beginning with # are skipped.
                if (!StringsKt.startsWith(line, "#", false)) {
                    // Splitting on tabs and dropping empty pieces keeps consecutive tabs from
                    // creating blank columns.
                    List tokens = StringUtils.split(line, new char[]{'\t'});
                    ArrayList columns = new ArrayList();
                    for (Object token : tokens) {
                        if (((String) token).length() > 0) {
                            columns.add(token);
                        }
                    }
                    // A usable line needs a prefix column and at least one name column.
                    if (columns.size() >= 2) {
                        List prefixParts = StringUtils.split(StringsKt.trim((String) columns.get(0)).toString(), new char[]{'/'});
                        // Colons and dashes are stripped, so 00:1A:2B and 00-1A-2B both become the
                        // hex string 001A2B.
                        String hexPrefix = StringNumberUtils.replace(StringNumberUtils.replace((String) prefixParts.get(0), ":", ""), "-", "");
                        Long prefixValue = StringNumberUtils.toLongOrNull(16, hexPrefix);
                        // Text that is not valid hex skips the line.
                        if (prefixValue != null) {
                            long longValue = prefixValue.longValue();
                            int prefixBits;
                            // An explicit /N suffix sets the length and falls back to 24 bits when
                            // N is not a number. Without a suffix each hex digit counts 4 bits, so
                            // 001A2B gives 24.
                            if (prefixParts.size() > 1) {
                                Integer maskBits = StringsKt.toIntOrNull((String) prefixParts.get(1));
                                if (maskBits != null) {
                                    prefixBits = maskBits.intValue();
                                } else {
                                    prefixBits = 24;
                                }
                            } else {
                                prefixBits = hexPrefix.length() * 4;
                            }
                            // Only 24, 28 and 36 bit prefixes are stored; other lengths are
                            // dropped.
                            if (SetsKt.setOf(new Integer[]{24, 28, 36}).contains(Integer.valueOf(prefixBits))) {
                                // Align the prefix to 48 bits, then keep its top prefixBits bits as the key.
                                long aligned = longValue << ((48 - (hexPrefix.length() * 4)) & 63);
                                Object vendors = vendorsByBits.get(Integer.valueOf(prefixBits));
                                if (vendors == null) {
                                    vendors = new HashMap();
                                    vendorsByBits.put(Integer.valueOf(prefixBits), vendors);
                                }
                                // Example: 001A2B is aligned to 0x001A2B000000, and shifting right
                                // by 24 gives key 0x001A2B. 001BC5000000/28 needs no alignment,
                                // and shifting right by 20 leaves key 0x001BC50.
                                long key = aligned >> ((48 - prefixBits) & 63);
                                String vendorName;
                                // The third column is used as the vendor name when present,
                                // otherwise the second. A later line with the same length and key
                                // overwrites an earlier one.
                                if (columns.size() >= 3) {
                                    vendorName = (String) columns.get(2);
                                } else {
                                    vendorName = (String) columns.get(1);
                                }
                                ((Map) vendors).put(Long.valueOf(key), StringsKt.trim(vendorName).toString());
                            }
                        }
                    }
                }
            }
            database = new VendorDatabase(vendorsByBits);
        } else {
            // Without a file, for example when the first download failed, lookups see an empty
            // database.
            database = new VendorDatabase();
        }
        return database;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Entry point for callers: creates a fresh instance for the scope and runs it once with
        // Unit as the resume value.
        return ((OuiLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
