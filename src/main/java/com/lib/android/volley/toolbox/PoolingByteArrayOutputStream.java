/*
 * Buffers written bytes in arrays borrowed from a ByteArrayPool instead of letting
 * ByteArrayOutputStream allocate its own. The constructors take a starting buffer from the pool.
 * Each write first calls expand, which swaps in a larger pooled array and hands the old one back
 * when the new bytes would not fit. close and finalize hand the current array back to the pool.
 * When the static $change holder is set, the guarded methods forward their calls through
 * _access$dispatch, and access$super with the super$ helpers lets that forwarded code reach the
 * superclass versions.
 */
package com.lib.android.volley.toolbox;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * When non-null, write, close, finalize, expand and the pool-taking init methods hand their
     * call to this holder instead of running their own bodies; when null, the code shown here
     * runs.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Lower bound on the size requested for the starting buffer, and the size the one-argument
     * constructor asks for.
     */
    private static final int DEFAULT_SIZE = 256;
    /**
     * Source of buf and destination of every array this stream replaces or releases; after
     * returnBuf the array belongs to the pool again and must not be touched here.
     */
    private ByteArrayPool mPool;

    /**
     * Delegates to init(pool), which asks for a DEFAULT_SIZE buffer.
     */
    public PoolingByteArrayOutputStream(ByteArrayPool pool) {
        init(pool);
    }

    /**
     * size is only a starting hint: values below DEFAULT_SIZE are raised to it, and expand grows
     * the buffer later as needed.
     */
    public PoolingByteArrayOutputStream(ByteArrayPool pool, int size) {
        init(pool, size);
    }

    /**
     * With $change null this is the same as init(pool, DEFAULT_SIZE); with it set, the dispatcher
     * returns an argument array whose first element picks a constructor path in init(Object[],
     * InstantReloadException).
     */
    private void init(ByteArrayPool pool) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = pool;
            Object[] newArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/lib/android/volley/toolbox/ByteArrayPool;)Ljava/lang/Object;", args);
            pool = (ByteArrayPool) args[1];
            init(newArgs, null);
        } else {
            init(pool, DEFAULT_SIZE);
        }
        // The forwarded body runs only after that constructor path has set the object up.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/lib/android/volley/toolbox/PoolingByteArrayOutputStream;Lcom/lib/android/volley/toolbox/ByteArrayPool;)V", this, pool);
        }
    }

    /**
     * Keeps the pool and takes the first buffer from it; ByteArrayOutputStream's no-argument
     * constructor has already allocated its own buf, which this replaces.
     */
    private void init(ByteArrayPool pool, int size) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = pool;
            args[2] = new Integer(size);
            Object[] newArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/lib/android/volley/toolbox/ByteArrayPool;I)Ljava/lang/Object;", args);
            pool = (ByteArrayPool) args[1];
            size = ((Number) args[2]).intValue();
            init(newArgs, null);
            incrementalChange._access$dispatch("init$body.(Lcom/lib/android/volley/toolbox/PoolingByteArrayOutputStream;Lcom/lib/android/volley/toolbox/ByteArrayPool;I)V", this, pool, new Integer(size));
            return;
        }
        this.mPool = pool;
        // For size 100 this requests 256 bytes; for size 1000 it requests 1000.
        this.buf = this.mPool.getBuf(Math.max(size, DEFAULT_SIZE));
    }

    @Override // java.io.ByteArrayOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("close.()V", this);
            return;
        }
        this.mPool.returnBuf(this.buf);
        // Clearing the field drops this stream's hold on an array the pool now owns.
        this.buf = null;
        super.close();
    }

    @Override // java.lang.Object
    public void finalize() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("finalize.()V", this);
        } else {
            this.mPool.returnBuf(this.buf);
        }
    }

    /**
     * Grows buf only when count + len exceeds its length, taking the new array from the pool
     * rather than allocating, and keeps the bytes written so far.
     */
    private void expand(int len) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("expand.(I)V", this, new Integer(len));
        } else if (this.count + len > this.buf.length) {
            // Doubles the needed size to leave room for later writes: count 250 with a 256-byte
            // buffer and len 10 needs 260, so 520 bytes are requested.
            byte[] buf = this.mPool.getBuf((this.count + len) * 2);
            // Only the first count bytes hold data, so only they are copied.
            System.arraycopy(this.buf, 0, buf, 0, this.count);
            // The old array goes back to the pool only after its contents are copied out.
            this.mPool.returnBuf(this.buf);
            this.buf = buf;
        }
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(byte[] buffer, int offset, int len) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("write.([BII)V", this, buffer, new Integer(offset), new Integer(len));
            return;
        }
        expand(len);
        super.write(buffer, offset, len);
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(int oneByte) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("write.(I)V", this, new Integer(oneByte));
            return;
        }
        expand(1);
        super.write(oneByte);
    }

    /**
     * Used with an argument array from the dispatcher; init picks which constructor body to run
     * from args[0].
     */
    PoolingByteArrayOutputStream(Object[] args, InstantReloadException e) {
        init(args, e);
    }

    // Runs the constructor chosen by the reloaded class; the no-arg superclass constructor has already run.
    private void init(Object[] args, InstantReloadException e) {
        try {
            // args[0] holds a signature string; the switch matches on its hashCode, and each case
            // reads its own further arguments from args.
            String s = (String) args[0];
            switch (s.hashCode()) {
                case -1566829210:
                    // This path sizes buf from args[1] directly and leaves mPool unset.
                    this.buf = new byte[((Number) args[1]).intValue()];
                    break;
                case -789071710:
                    init((ByteArrayPool) args[1], ((Number) args[2]).intValue());
                    break;
                case 503645501:
                    break;
                case 944376449:
                    init((ByteArrayPool) args[1]);
                    break;
                default:
                    // Any signature this class does not know ends construction with an
                    // InstantReloadException naming the string and its hash.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/lib/android/volley/toolbox/PoolingByteArrayOutputStream"));
            }
        } catch (Throwable undeclared$) {
            // Passes checked and unchecked throwables through unchanged instead of wrapping them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the superclass version of a method on the given stream, chosen by the hashCode of the
     * signature string s, with arguments unboxed from args; forwarded code cannot use super on
     * this instance itself.
     */
    public static Object access$super(PoolingByteArrayOutputStream stream, String s, Object... args) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = stream.super$toString();
                    break;
                case -1983372032:
                    result = stream.super$toByteArray();
                    break;
                case -1862539917:
                    stream.super$writeTo((OutputStream) args[0]);
                    result = null;
                    break;
                case -1600833221:
                    stream.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    stream.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    stream.super$notify();
                    result = null;
                    break;
                case -1131537853:
                    result = stream.super$toString((String) args[0]);
                    break;
                case -1021472056:
                    stream.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    stream.super$notifyAll();
                    result = null;
                    break;
                case -683656483:
                    stream.super$write(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -578249333:
                    stream.super$flush();
                    result = null;
                    break;
                case -483678593:
                    stream.super$close();
                    result = null;
                    break;
                case -449637840:
                    result = stream.super$toString(((Number) args[0]).intValue());
                    break;
                case 201261558:
                    result = stream.super$getClass();
                    break;
                case 244142972:
                    stream.super$wait();
                    result = null;
                    break;
                case 282044461:
                    stream.super$write((byte[]) args[0]);
                    result = null;
                    break;
                case 462729549:
                    stream.super$write((byte[]) args[0], ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                    result = null;
                    break;
                case 845773819:
                    {
                        int size = stream.super$size();
                        result = new Integer(size);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = stream.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = stream.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2022597206:
                    stream.super$reset();
                    result = null;
                    break;
                case 2025021518:
                    result = stream.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/lib/android/volley/toolbox/PoolingByteArrayOutputStream"));
            }
            // Primitive results come back boxed, and void methods yield null.
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }

    /**
     * Each super$ method calls the superclass version directly, skipping this class's overrides;
     * access$super is the caller shown for all of them.
     */
    private String super$toString() {
        return super.toString();
    }

    private byte[] super$toByteArray() {
        return super.toByteArray();
    }

    private void super$writeTo(OutputStream out) throws IOException {
        super.writeTo(out);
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

    private String super$toString(String charsetName) throws UnsupportedEncodingException {
        return super.toString(charsetName);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    /**
     * Skips expand, so the superclass grows buf itself with a plain allocation instead of using
     * the pool.
     */
    private void super$write(int oneByte) {
        super.write(oneByte);
    }

    private void super$flush() throws IOException {
        super.flush();
    }

    /**
     * Skips handing buf back to the pool, unlike close.
     */
    private void super$close() throws IOException {
        super.close();
    }

    private String super$toString(int hibyte) {
        return super.toString(hibyte);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$write(byte[] buffer) throws IOException {
        super.write(buffer);
    }

    private void super$write(byte[] buffer, int offset, int len) {
        super.write(buffer, offset, len);
    }

    private int super$size() {
        return super.size();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$reset() {
        super.reset();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
