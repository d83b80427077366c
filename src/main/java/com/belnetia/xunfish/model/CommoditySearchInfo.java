/*
 * Holds one search result entry as seventeen public fields, one int and sixteen strings, each with
 * a getter and a setter. Every accessor reads the static $change hook once. When it is null the
 * field is used directly; when it is set, the call goes through _access$dispatch with a descriptor
 * string naming the method and its type. The int accessors box values going to the hook and unbox
 * replies through Number. The constructor asks the hook for arguments, checks the key in
 * initFromArgs, then lets the hook run the body, while access$super and the super$ bridges expose
 * Object's methods to it.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CommoditySearchInfo {
    /**
     * One hook for the whole class. It is volatile, so a value set elsewhere is seen by the next
     * call, and each method reads it into a local so its test and its dispatch agree.
     */
    public static transient volatile IncrementalChange $change;

    public CommoditySearchInfo() {
        initChange();
    }

    /**
     * Defaults to 0 and is the only primitive field, hence the only one whose accessors box and
     * unbox.
     */
    public int remain_num;
    /**
     * This and the following fields are public Strings that start as null. Values such as
     * unit_price or sum_times are kept as text, and nothing here parses or checks them.
     */
    public String good_id;
    public String index_img;
    public String deposer_name;
    public String image_src;
    public String nper_id;
    public String progress;
    public String init_times;
    public String unit_price;
    public String min_times;
    public String status;
    public String sum_times;
    public String deposer_type;
    public String participant_num;
    public String nper_create_time;
    public String buy_times;
    public String name;

    public int getRemain_num() {
        IncrementalChange change = $change;
        // The hook's reply is unboxed through Number.intValue, so a Long 7 gives 7. A value past
        // int range keeps only its low 32 bits, and a null reply throws NullPointerException.
        return change != null ? ((Number) change._access$dispatch("getRemain_num.()I", this)).intValue() : remain_num;
    }

    public void setRemain_num(int remain_num) {
        IncrementalChange change = $change;
        if (change != null) {
            // Boxes the argument with new Integer, allocating a fresh box on each hooked call.
            change._access$dispatch("setRemain_num.(I)V", this, new Integer(remain_num));
        } else {
            this.remain_num = remain_num;
        }
    }

    public String getNper_id() {
        IncrementalChange change = $change;
        // The descriptor string is a literal, so renaming the method or changing its type leaves
        // the hook receiving the old key.
        return change != null ? (String) change._access$dispatch("getNper_id.()Ljava/lang/String;", this) : nper_id;
    }

    public void setNper_id(String nper_id) {
        IncrementalChange change = $change;
        if (change != null) {
            // When the hook handles the call, the field keeps its previous value unless the hook
            // writes it.
            change._access$dispatch("setNper_id.(Ljava/lang/String;)V", this, nper_id);
        } else {
            this.nper_id = nper_id;
        }
    }

    public String getInit_times() {
        IncrementalChange change = $change;
        // A hook reply that is not a String fails the cast with ClassCastException.
        return change != null ? (String) change._access$dispatch("getInit_times.()Ljava/lang/String;", this)
                : init_times;
    }

    public void setInit_times(String init_times) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setInit_times.(Ljava/lang/String;)V", this, init_times);
        } else {
            // Stored as given, with no trimming or null check; passing null clears the field.
            this.init_times = init_times;
        }
    }

    public String getUnit_price() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getUnit_price.()Ljava/lang/String;", this)
                : unit_price;
    }

    public void setUnit_price(String unit_price) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setUnit_price.(Ljava/lang/String;)V", this, unit_price);
        } else {
            this.unit_price = unit_price;
        }
    }

    public String getMin_times() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getMin_times.()Ljava/lang/String;", this) : min_times;
    }

    public void setMin_times(String min_times) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setMin_times.(Ljava/lang/String;)V", this, min_times);
        } else {
            this.min_times = min_times;
        }
    }

    public String getStatus() {
        IncrementalChange change = $change;
        // Any string is returned as stored; nothing here compares it against a fixed set of
        // values.
        return change != null ? (String) change._access$dispatch("getStatus.()Ljava/lang/String;", this) : status;
    }

    public void setStatus(String status) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setStatus.(Ljava/lang/String;)V", this, status);
        } else {
            // Accepts any string, including null or empty, without checking it.
            this.status = status;
        }
    }

    public String getSum_times() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getSum_times.()Ljava/lang/String;", this) : sum_times;
    }

    public void setSum_times(String sum_times) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setSum_times.(Ljava/lang/String;)V", this, sum_times);
        } else {
            this.sum_times = sum_times;
        }
    }

    public String getDeposer_type() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getDeposer_type.()Ljava/lang/String;", this)
                : deposer_type;
    }

    public void setDeposer_type(String deposer_type) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDeposer_type.(Ljava/lang/String;)V", this, deposer_type);
        } else {
            this.deposer_type = deposer_type;
        }
    }

    public String getParticipant_num() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getParticipant_num.()Ljava/lang/String;", this)
                : participant_num;
    }

    public void setParticipant_num(String participant_num) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setParticipant_num.(Ljava/lang/String;)V", this, participant_num);
        } else {
            this.participant_num = participant_num;
        }
    }

    public String getNper_create_time() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getNper_create_time.()Ljava/lang/String;", this)
                : nper_create_time;
    }

    public void setNper_create_time(String nper_create_time) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setNper_create_time.(Ljava/lang/String;)V", this, nper_create_time);
        } else {
            // Stored as the caller gives it; no conversion or formatting happens here.
            this.nper_create_time = nper_create_time;
        }
    }

    public String getGood_id() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getGood_id.()Ljava/lang/String;", this) : good_id;
    }

    public void setGood_id(String good_id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGood_id.(Ljava/lang/String;)V", this, good_id);
        } else {
            // Identity is not tied to this value: equals and hashCode come from Object, so two
            // entries with the same good_id still differ.
            this.good_id = good_id;
        }
    }

    public String getName() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getName.()Ljava/lang/String;", this) : name;
    }

    public void setName(String name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
        } else {
            this.name = name;
        }
    }

    public String getIndex_img() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getIndex_img.()Ljava/lang/String;", this) : index_img;
    }

    public void setIndex_img(String index_img) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setIndex_img.(Ljava/lang/String;)V", this, index_img);
        } else {
            this.index_img = index_img;
        }
    }

    public String getBuy_times() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getBuy_times.()Ljava/lang/String;", this) : buy_times;
    }

    public void setBuy_times(String buy_times) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setBuy_times.(Ljava/lang/String;)V", this, buy_times);
        } else {
            this.buy_times = buy_times;
        }
    }

    public String getDeposer_name() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getDeposer_name.()Ljava/lang/String;", this)
                : deposer_name;
    }

    public void setDeposer_name(String deposer_name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDeposer_name.(Ljava/lang/String;)V", this, deposer_name);
        } else {
            this.deposer_name = deposer_name;
        }
    }

    public String getImage_src() {
        IncrementalChange change = $change;
        return change != null ? (String) change._access$dispatch("getImage_src.()Ljava/lang/String;", this) : image_src;
    }

    public void setImage_src(String image_src) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setImage_src.(Ljava/lang/String;)V", this, image_src);
        } else {
            this.image_src = image_src;
        }
    }

    public String getProgress() {
        IncrementalChange change = $change;
        // Returned as stored text; nothing here converts it to a number or limits its range.
        return change != null ? (String) change._access$dispatch("getProgress.()Ljava/lang/String;", this) : progress;
    }

    public void setProgress(String progress) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setProgress.(Ljava/lang/String;)V", this, progress);
        } else {
            this.progress = progress;
        }
    }

    /**
     * Builds an instance without initChange, so neither hook step runs. args[0] must be a String
     * key that initFromArgs accepts.
     */
    CommoditySearchInfo(Object[] args, InstantReloadException reloadException) {
        initFromArgs(args, reloadException);
    }

    // Lets a reloaded class version call the superclass methods of this instance.
    public static Object access$super(CommoditySearchInfo info, String methodKey, Object... args) {
        try {
            Object result;
            // Only the hash of methodKey is compared, never the string itself, so any key with a
            // matching hash runs that case.
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = info.super$toString();
                    break;
                case -1600833221:
                    // Both arguments arrive boxed and are read through Number, so an Integer 500
                    // and an Integer 0 give wait(500L, 0).
                    info.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    info.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    info.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    info.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    info.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = info.super$getClass();
                    break;
                case 244142972:
                    info.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = info.super$hashCode();
                        // The int result is boxed so that it fits the Object return type.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = info.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    // The class does not implement Cloneable, so Object.clone throws
                    // CloneNotSupportedException, which the catch passes on unchanged.
                    result = info.super$clone();
                    break;
                default:
                    // The message carries the key, its hash and this class path for tracing an
                    // unmatched call.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/CommoditySearchInfo"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword only tells the compiler that this
            // branch ends.
            throw rethrow$(undeclared$);
        }
    }

    // Routes construction through the reloaded class version when one is installed.
    private void initChange() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            // The one-element array holds a reference to itself, and this array is what the hook
            // receives.
            args[0] = args;
            // The hook's reply must be an Object[] whose first element is a key known to
            // initFromArgs.
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        // Tests the same local copy as above, so the argument step and the body step see the same
        // hook.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/CommoditySearchInfo;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException reloadException) {
        try {
            String methodKey = (String) args[0];
            // One key is accepted with no action, one runs initChange, and anything else throws. A
            // null array, a null key or a non-String first element raises an exception that the
            // catch rethrows unchanged.
            switch (methodKey.hashCode()) {
                case -1968665286:
                    break;
                case -532750682:
                    initChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodKey, Integer.valueOf(methodKey.hashCode()), "com/belnetia/xunfish/model/CommoditySearchInfo"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the caught Throwable is thrown as it is, checked or not,
        // with no wrapping.
        throw (T) thrown;
    }

    /**
     * Only an instance method can call super, so these private bridges let the static access$super
     * reach Object's versions on a given instance.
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

    /**
     * Object.hashCode is identity-based, so equal field values do not give equal hashes.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Object.equals compares references, so it is true only for the very same instance.
     */
    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
