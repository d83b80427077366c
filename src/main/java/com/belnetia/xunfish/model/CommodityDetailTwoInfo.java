/*
 * Holds one record of detail data as public fields, mostly Strings, plus two ints, code_list_num
 * and countdown. Every getter and setter first reads the static $change hook. When the hook is
 * null, the accessor reads or writes its field directly. When the hook is set, the call goes to
 * _access$dispatch with a signature string, the receiver and any argument. The constructor makes
 * the same check through initialize(). access$super lets a dispatched implementation reach this
 * instance's Object methods through the private super$ helpers.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CommodityDetailTwoInfo
{
    /**
     * One $change is shared by every instance of the class. Because it is volatile, a value stored
     * by one thread is seen by accessors running in other threads. Null sends every accessor down
     * its plain field path.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The String fields start as null. The class does no parsing or checking, so values such as
     * unit_price or min_times are stored exactly as given, and any conversion is left to the
     * caller.
     */
    public String nper_id;
    public String good_id;
    public String nper_create_time;
    public String status;
    public String init_times;
    public String deposer_type;
    public String participant_record;
    public String unit_price;
    public String name;
    public String deposer_name;
    public String pic_list;
    public String min_times;
    public String close_time;
    public String img_path;
    /**
     * As an int, code_list_num defaults to 0, while the String fields default to null. It has no
     * getter or setter, so it is only ever reached as a field and never through $change.
     */
    public int code_list_num;
    /**
     * code_list also has no accessor pair, so reads and writes of it always bypass the hook.
     */
    public String code_list;

    /**
     * With $change null, initialize() does nothing, so a new instance has every field at its Java
     * default.
     */
    public CommodityDetailTwoInfo()
    {
        initialize();
    }

    public String getClose_time()
    {
        // Copying $change into a local once means the null test and the dispatch use the same
        // object, even if another thread replaces the static field between them.
        IncrementalChange change = $change;
        // With a hook present, its result is cast to String, so a hook that returns another type
        // makes this getter throw ClassCastException.
        return change != null ? (String)change._access$dispatch("getClose_time.()Ljava/lang/String;", new Object[]
                { this }):this.close_time;
    }

    public void setClose_time(String close_time)
    {
        IncrementalChange change = $change;
        if (change != null) {
            // When a hook is present, the field itself is not written here; storing the value is
            // left to the hook.
            change._access$dispatch("setClose_time.(Ljava/lang/String;)V", this, close_time);
        } else {
            this.close_time = close_time;
        }
    }

    public String getNper_id()
    {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getNper_id.()Ljava/lang/String;", new Object[]
                { this }):this.nper_id;
    }

    public void setNper_id(String nper_id)
    {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setNper_id.(Ljava/lang/String;)V", this, nper_id);
        } else {
            this.nper_id = nper_id;
        }
    }

    public String getInit_times()
    {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getInit_times.()Ljava/lang/String;", new Object[]
                { this }):this.init_times;
    }

    public void setInit_times(String init_times)
    {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setInit_times.(Ljava/lang/String;)V", this, init_times);
        } else {
            this.init_times = init_times;
        }
    }

    public String getUnit_price() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getUnit_price.()Ljava/lang/String;", new Object[]
                { this }):this.unit_price;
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
        return change != null ? (String)change._access$dispatch("getMin_times.()Ljava/lang/String;", new Object[]
                { this }):this.min_times;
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
        return change != null ? (String)change._access$dispatch("getStatus.()Ljava/lang/String;", new Object[]
                { this }):this.status;
    }

    public void setStatus(String status) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setStatus.(Ljava/lang/String;)V", this, status);
        } else {
            this.status = status;
        }
    }

    public String getDeposer_type() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getDeposer_type.()Ljava/lang/String;", new Object[]
                { this }):this.deposer_type;
    }

    public void setDeposer_type(String deposer_type) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDeposer_type.(Ljava/lang/String;)V", this, deposer_type);
        } else {
            this.deposer_type = deposer_type;
        }
    }

    public String getNper_create_time() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getNper_create_time.()Ljava/lang/String;", new Object[]
                { this }):this.nper_create_time;
    }

    public void setNper_create_time(String nper_create_time) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setNper_create_time.(Ljava/lang/String;)V", this, nper_create_time);
        } else {
            this.nper_create_time = nper_create_time;
        }
    }

    public String getGood_id() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getGood_id.()Ljava/lang/String;", new Object[]
                { this }):this.good_id;
    }

    public void setGood_id(String good_id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setGood_id.(Ljava/lang/String;)V", this, good_id);
        } else {
            this.good_id = good_id;
        }
    }

    public String getName() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getName.()Ljava/lang/String;", new Object[]
                { this }):this.name;
    }

    public void setName(String name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V", this, name);
        } else {
            this.name = name;
        }
    }

    public String getPic_list() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getPic_list.()Ljava/lang/String;", new Object[]
                { this }):this.pic_list;
    }

    public void setPic_list(String pic_list) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setPic_list.(Ljava/lang/String;)V", this, pic_list);
        } else {
            this.pic_list = pic_list;
        }
    }

    public String getDeposer_name() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getDeposer_name.()Ljava/lang/String;", new Object[]
                { this }):this.deposer_name;
    }

    public void setDeposer_name(String deposer_name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setDeposer_name.(Ljava/lang/String;)V", this, deposer_name);
        } else {
            this.deposer_name = deposer_name;
        }
    }

    public String getImg_path() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getImg_path.()Ljava/lang/String;", new Object[]
                { this }):this.img_path;
    }

    public void setImg_path(String img_path) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setImg_path.(Ljava/lang/String;)V", this, img_path);
        } else {
            this.img_path = img_path;
        }
    }

    public String getParticipant_record() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getParticipant_record.()Ljava/lang/String;", new Object[]
                { this }):this.participant_record;
    }

    public void setParticipant_record(String participant_record) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setParticipant_record.(Ljava/lang/String;)V", this, participant_record);
        } else {
            this.participant_record = participant_record;
        }
    }

    /**
     * countdown is an int that defaults to 0. Its place after the String accessors has no effect
     * on when it is initialised.
     */
    public int countdown;

    public int getCountdown() {
        IncrementalChange change = $change;
        // The hook's result is taken as a Number and unboxed with intValue(), so an Integer or a
        // Long both work. A null result throws NullPointerException.
        return change != null ? ((Number)change._access$dispatch("getCountdown.()I", new Object[]
                { this })).intValue():this.countdown;
    }

    public void setCountdown(int countdown) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int is boxed into an Integer because the dispatch arguments are Objects.
            change._access$dispatch("setCountdown.(I)V", this, new Integer(countdown));
        } else {
            this.countdown = countdown;
        }
    }

    /**
     * This package-private constructor only forwards to initialize(args, exception), which needs a
     * String in args[0].
     */
    CommodityDetailTwoInfo(Object[] args, InstantReloadException exception)
    {
        initialize(args, exception);
    }

    /**
     * Runs one Object method on the given instance, chosen by methodSignature, with arguments
     * unboxed from args. Void methods yield null, and int or boolean results are boxed so the
     * method can return Object.
     */
    public static Object access$super(CommodityDetailTwoInfo info, String methodSignature, Object... args) {
        try {
            Object result;
            // Each listed hash maps a recognised signature to one private super$ helper. A hash
            // that is not listed falls to the default case, which throws InstantReloadException
            // naming the signature, its hash and this class.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = info.super$toString();
                    break;
                case -1600833221:
                    // args[0] is unboxed to long and args[1] to int. A shorter array throws
                    // ArrayIndexOutOfBoundsException, which the catch below rethrows unchanged.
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
                    result = new Integer(info.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(info.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = info.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/belnetia/xunfish/model/CommodityDetailTwoInfo"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * With $change null, both branches are skipped. With a hook, init$args supplies an array for
     * initialize(Object[], InstantReloadException), and only after that returns does init$body
     * receive this instance.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initialize((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/CommodityDetailTwoInfo;)V", this);
        }
    }

    /**
     * args[0] is cast to String and switched on by hash. One case does nothing, another calls
     * initialize(), and any other hash throws InstantReloadException. A non-String args[0] throws
     * ClassCastException, which is rethrown unchanged.
     */
    private void initialize(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -902621113:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/model/CommodityDetailTwoInfo"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T is not checked at runtime, so the same throwable object
        // propagates without needing a throws clause in callers.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, giving access$super a way to
     * reach behaviour this class does not override.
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

    /**
     * The class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here, and access$super passes it on.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
