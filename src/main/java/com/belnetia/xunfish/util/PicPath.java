/*
 * Turns a content, file or document Uri into a file-system path string, or returns null when none
 * can be found. getPath picks a route from the Uri. On API 19 and up, document Uris are sorted by
 * authority into external storage, downloads and media, while other content Uris and file Uris are
 * handled directly. The downloads, media and plain content cases are resolved by querying the
 * _data column through getDataColumn. Every method first forwards to the static $change hook when
 * a hot-swapped version is installed.
 */
package com.belnetia.xunfish.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class PicPath {
    /**
     * Null unless a swapped version is installed; while one is, each method here returns whatever
     * the hook's dispatch returns.
     */
    public static transient volatile IncrementalChange $change;

    public PicPath() {
        init$0();
    }

    /**
     * Returns null for any case not matched below. This includes external volumes other than
     * primary, media types other than image, video and audio, and schemes other than content and
     * file.
     */
    public static String getPath(final Context context, final Uri uri) {
        String filePath;
        if ($change != null) {
            filePath = (String) $change._access$dispatch("getPath.(Landroid/content/Context;Landroid/net/Uri;)Ljava/lang/String;", new Object[]{context, uri});
            return filePath;
        } else {
            // Below API 19, or for a Uri that is not a document, the scheme checks further down
            // decide. A document Uri from any other authority matches none of the three branches
            // and yields null.
            final boolean isKitKat = Build.VERSION.SDK_INT >= 19;
            //判断版本是否在4.4以上
            if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
                //DocumentProvider
                if (isExternalStorageDocument(uri)) {
                    //ExternalStorageProvider
                    final String docId = DocumentsContract.getDocumentId(uri);
                    // A document id has the form type:path. For example, primary:DCIM/a.jpg splits
                    // into primary and DCIM/a.jpg.
                    final String[] split = docId.split(":");
                    final String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        // Continuing the example, the result is the external storage directory
                        // followed by /DCIM/a.jpg.
                        filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        return filePath;
                    }
                } else if (isDownloadsDocument(uri)) {
                    //DownloadsProvider
                    final String id = DocumentsContract.getDocumentId(uri);
                    // An id that is not a number, such as "msf:31", gives no path.
                    if (!TextUtils.isDigitsOnly(id)) {
                        return null;
                    }
                    // A numeric id such as 17 is appended as the last path segment of the public
                    // downloads Uri. That Uri is then queried for its _data column.
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    filePath = getDataColumn(context, contentUri, null, null);
                    return filePath;
                } else if (isMediaDocument(uri)) {
                    //MediaProvider
                    final String docId2 = DocumentsContract.getDocumentId(uri);
                    // Media ids have the form type:rowId, for example image:42, where the type
                    // chooses the MediaStore table.
                    final String[] split2 = docId2.split(":");
                    final String type2 = split2[0];
                    Uri contentUri2 = null;
                    if ("image".equals(type2)) {
                        contentUri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type2)) {
                        contentUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type2)) {
                        contentUri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    // Types other than image, video and audio have no table here, so they give no
                    // path.
                    if (contentUri2 == null) {
                        return null;
                    }
                    final String selection = "_id=?";
                    // The row id from the example, 42, fills the ? in _id=?, so the query matches
                    // that single row of the chosen table.
                    final String[] selectionArgs = {split2[1]};
                    filePath = getDataColumn(context, contentUri2, selection, selectionArgs);
                    return filePath;
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // For this authority the last path segment itself is returned as the path, without
                // any query.
                if (isGooglePhotosUri(uri)) {
                    filePath = uri.getLastPathSegment();
                    return filePath;
                }
                // Any other content Uri is queried directly for its _data column.
                filePath = getDataColumn(context, uri, null, null);
                return filePath;
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file Uri already carries the path; getPath returns it decoded.
                filePath = uri.getPath();
                return filePath;
            }
        }
        return null;
    }

    /**
     * Queries uri for the single _data column and returns that column's value from the first row.
     * The selection and its arguments may be null to match all rows. Returns null when the
     * resolver gives no cursor or the cursor has no rows.
     */
    public static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        if ($change != null) {
            return (String) $change._access$dispatch("getDataColumn.(Landroid/content/Context;Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)Ljava/lang/String;",
                    new Object[]{context, uri, selection, selectionArgs});
        }
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider's result
                // lacks _data.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // Runs on both return paths and on exceptions, so whenever query returned a cursor it
            // is closed.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    public static boolean isExternalStorageDocument(final Uri uri) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("isExternalStorageDocument.(Landroid/net/Uri;)Z", new Object[]{uri})).booleanValue();
        }
        // An exact match on the authority string. Calling equals on the constant means a null
        // authority gives false instead of throwing.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    public static boolean isDownloadsDocument(final Uri uri) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("isDownloadsDocument.(Landroid/net/Uri;)Z", new Object[]{uri})).booleanValue();
        }
        // The same exact authority match, for downloads documents.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    public static boolean isMediaDocument(final Uri uri) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("isMediaDocument.(Landroid/net/Uri;)Z", new Object[]{uri})).booleanValue();
        }
        // The same exact authority match, for media documents.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    public static boolean isGooglePhotosUri(final Uri uri) {
        if ($change != null) {
            return ((Boolean) $change._access$dispatch("isGooglePhotosUri.(Landroid/net/Uri;)Z", new Object[]{uri})).booleanValue();
        }
        // The same exact authority match, for the photos content authority.
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    // Entry point used when a hot-swapped version chooses which constructor to run.
    PicPath(Object[] args, InstantReloadException e) {
        // init$1 checks the constructor name in args[0]; this class has no fields to set.
        init$1(args, e);
    }

    // Lets a hot-swapped version call the superclass methods by signature.
    public static Object access$super(PicPath target, String name, Object... args) {
        // The hash of name picks an Object method of target. Results are boxed, and void calls
        // give null.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/util/PicPath"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange change = $change;
        // With a hook installed, the hook chooses the constructor arguments, and init$1 checks
        // them before the swapped body runs.
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/PicPath;)V", this);
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            // One accepted hash does nothing and the other runs init$0. Any other name throws
            // InstantReloadException.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 892970183:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/belnetia/xunfish/util/PicPath"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws thrown unchanged, checked or not, with no throws clause. The declared return type
     * only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's own implementations, called only through access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
