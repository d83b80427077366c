/*
 * Measures and clears two cache folders, reporting progress by posting Message objects to a
 * Handler with a state integer in what and a display string in obj. Each call to run acts on the
 * current state. In state 1 it deletes the contents of both folders. Otherwise it checks for
 * storage, sums both folders recursively, and posts state 0 followed by 1, 3 or 2. Because
 * createMessage saves every posted state in the state field, a run that finds cache leaves the
 * object in state 1, so the next run clears. Each method first hands off to $change when a patch
 * is installed.
 */
package com.belnetia.xunfish.util;

import android.os.Handler;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.File;
import java.text.DecimalFormat;

@SuppressWarnings("ALL")
public class CacheCleanUtil implements Runnable {
    /**
     * Patch hook, read once into a local at the top of each method so that one call sees a single
     * value even if the field changes meanwhile; null means the code below runs as written.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 1.5 prints as "1.5" and 2.0
     * prints as "2".
     */
    public static final DecimalFormat DOUBLE_DECIMAL_FORMAT = new DecimalFormat("0.##");
    public static final int KB_2_BYTE = 1024;
    /**
     * 1024 * 1024 = 1048576, the same divisor getFileSize writes out as a literal.
     */
    public static final int MB_2_BYTE = KB_2_BYTE * KB_2_BYTE;
    /**
     * run and createMessage pass the literals 0 to 5 rather than these names, so the two must be
     * kept in step by hand.
     */
    private static final int STATE_NO_CALCULATE = 0;
    public static final int STATE_HAS_CACHE = 1;
    private static final int STATE_NO_SDCARD = 2;
    private static final int STATE_NO_CACHE = 3;
    private static final int STATE_CLEARING = 4;
    private static final int STATE_CLEAR_COMPLETED = 5;
    private Handler handler;
    /**
     * Last state posted. It is set to 0 at construction and otherwise only by createMessage, and
     * run reads it to choose between clearing and measuring.
     */
    private int state;

    public CacheCleanUtil(Handler handler) {
        init$0(handler);
    }

    /**
     * Does one pass per call. In state 1 it posts 4, clears, then posts 5 with "0M". Otherwise it
     * posts 0 while measuring, then 3 for an empty total or 1 with the formatted size. When no SD
     * card is reported it posts 2.
     */
    @Override
    public void run() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("run.()V", new Object[]{this});
        } else if (this.state == 1) {
            this.handler.sendMessage(createMessage(4, "正在清除.."));
            clearCache();
            this.handler.sendMessage(createMessage(5, "0M"));
        } else if (FileUtils.isSDCardExist()) {
            this.handler.sendMessage(createMessage(0, "正在计算.."));
            // Both paths come from FileUtils, and a missing folder adds 0, so two absent folders
            // end in state 3 rather than an error.
            long cacheSize = getFolderSize(new File(FileUtils.getFolderCache()));
            long tempSize = getFolderSize(new File(FileUtils.getFolderTemp()));
            long imgCacheSize = cacheSize + tempSize;
            if (imgCacheSize == 0) {
                this.handler.sendMessage(createMessage(3, "0M"));
            } else {
                // For example, 1536 cache bytes plus 0 temp bytes posts "1.5K" and moves the state
                // to 1, which arms the next run to clear.
                this.handler.sendMessage(createMessage(1, getFileSize(imgCacheSize).toString()));
            }
        } else {
            this.handler.sendMessage(createMessage(2, "SD卡不存在！"));
        }
    }

    /**
     * Returns whatever createMessage stored last, or 0 if nothing has been posted yet.
     */
    public int getState() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number) incrementalChange._access$dispatch("getState.()I", new Object[]{this})).intValue();
        }
        return this.state;
    }

    /**
     * Besides building the message, this records state in the field before the message is sent, so
     * getState already reports the new value while the Handler still has it queued.
     */
    private Message createMessage(int state, String str) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Message) incrementalChange._access$dispatch("createMessage.(ILjava/lang/String;)Landroid/os/Message;", new Object[]{this, new Integer(state), str});
        }
        this.state = state;
        Message message = new Message();
        message.what = state;
        message.obj = str;
        return message;
    }

    /**
     * Returns 0 for a missing path, and also for a plain file or an unreadable directory, because
     * listFiles gives null for those; only files found inside directories add their length. For
     * example, a folder holding a 100-byte file and a subfolder with 50 bytes returns 150.
     */
    public long getFolderSize(File file) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number) incrementalChange._access$dispatch("getFolderSize.(Ljava/io/File;)J", new Object[]{this, file})).longValue();
        } else if (!file.exists()) {
            return 0;
        } else {
            long size = 0;
            File[] fileList = file.listFiles();
            if (fileList == null) {
                return size;
            }
            for (File file2 : fileList) {
                if (file2.isDirectory()) {
                    // Recurses into each subdirectory, so nesting depth is limited by the call
                    // stack.
                    size += getFolderSize(file2);
                } else {
                    size += file2.length();
                }
            }
            return size;
        }
    }

    /**
     * Picks the unit by threshold: at least 1048576 bytes gives M, at least 1024 gives K, anything
     * smaller gives raw bytes with B. For example, 0 or a negative size gives "0M", 500 gives
     * "500B", and 1536 gives "1.5K". 1100000 divides to about 1.049 and prints as "1.05M". The M
     * and K results are StringBuilders, the rest are Strings.
     */
    public CharSequence getFileSize(long size) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (CharSequence) incrementalChange._access$dispatch("getFileSize.(J)Ljava/lang/CharSequence;", new Object[]{this, new Long(size)});
        } else if (size <= 0) {
            return "0M";
        } else {
            if (size >= MB_2_BYTE) {
                return new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format(((double) size) / 1048576.0d)).append("M");
            } else if (size >= 1024) {
                return new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format(((double) size) / 1024.0d)).append("K");
            } else {
                return size + "B";
            }
        }
    }

    /**
     * Empties a directory but keeps the directory itself. Null, missing or non-directory input is
     * ignored, and the result of each entry's delete is dropped.
     */
    public void deleteFiles(File file) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("deleteFiles.(Ljava/io/File;)V", new Object[]{this, file});
        } else if (file != null && file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteFoder(files[i]);
                }
            }
        }
    }

    /**
     * Deletes depth-first, so a directory is emptied before its own delete. A path that is already
     * absent counts as success. The boolean reflects only the last delete of the given path.
     */
    public boolean deleteFoder(File file) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("deleteFoder.(Ljava/io/File;)Z", new Object[]{this, file})).booleanValue();
        } else if (!file.exists()) {
            return true;
        } else {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteFoder(files[i]);
                    }
                }
            }
            // For a directory this succeeds only if every child was removed above.
            return file.delete();
        }
    }

    /**
     * Empties cache first, then temp. Both folders themselves remain, so measuring again
     * afterwards sums to 0 and posts state 3.
     */
    private void clearCache() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("clearCache.()V", new Object[]{this});
            return;
        }
        deleteFiles(new File(FileUtils.getFolderCache()));
        deleteFiles(new File(FileUtils.getFolderTemp()));
    }

    /**
     * Entry used when a patch supplies constructor arguments. It skips init$0's own setup and lets
     * init$1 pick the constructor by signature.
     */
    CacheCleanUtil(Object[] os, InstantReloadException e) {
        init$1(os, e);
    }

    // Lets hot-swapped code reach the superclass implementations by signature hash.
    public static Object access$super(CacheCleanUtil util, String s, Object... os) {
        try {
            Object o;
            switch (s.hashCode()) {
                case -2128160755:
                    o = util.super$toString();
                    break;
                case -1600833221:
                    util.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    util.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    util.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    util.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    util.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = util.super$getClass();
                    break;
                case 244142972:
                    util.super$wait();
                    o = null;
                    break;
                case 1403628309: {
                    int hashCode = util.super$hashCode();
                    o = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = util.super$equals(os[0]);
                    o = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o = util.super$clone();
                    break;
                // Any other signature hash throws an InstantReloadException that names the string,
                // its hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/util/CacheCleanUtil"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With no patch it only sets state to 0 and stores the handler. With a patch, the patch first
     * receives the arguments in an array whose slot 1 it may replace, init$1 handles the returned
     * args, and then init$body takes over, skipping the plain setup.
     */
    private void init$0(Handler handler) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = handler;
            Object[] args = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Landroid/os/Handler;)Ljava/lang/Object;", objArr);
            handler = (Handler) objArr[1];
            init$1(args, null);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/util/CacheCleanUtil;Landroid/os/Handler;)V", new Object[]{this, handler});
            return;
        }
        this.state = 0;
        this.handler = handler;
    }

    // Selects the constructor requested by hot-swapped code.
    private void init$1(Object[] os, InstantReloadException e) {
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                // One known signature needs no field setup; the other runs init$0 with the Handler
                // taken from os[1].
                case -1968665286:
                    break;
                case 70678063:
                    init$0((Handler) os[1]);
                    break;
                // An unrecognised constructor signature ends construction with an
                // InstantReloadException.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/belnetia/xunfish/util/CacheCleanUtil"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased, and the
     * RuntimeException return type lets callers write throw rethrow$(...) so the compiler treats
     * the path as ending. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These super$ methods forward to Object's own implementations so the static access$super can
     * reach them through an instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
