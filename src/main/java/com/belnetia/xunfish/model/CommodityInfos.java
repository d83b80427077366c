/*
 * Holds one entry of item data as public fields: nineteen Strings and the int remain_num. Each of
 * the twenty fields has a getter and a setter. Every accessor reads the static $change hook first.
 * When the hook is null, the accessor uses its field directly; otherwise the call is forwarded to
 * _access$dispatch with a signature string, the receiver and any argument. Construction goes
 * through initialize(), which consults the same hook. access$super routes signature lookups to the
 * private super$ helpers that call Object's own methods.
 */
package com.belnetia.xunfish.model;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CommodityInfos
{
    /**
     * The hook is static and volatile, so one value applies to all instances and is visible across
     * threads. While it is null, each accessor behaves as a plain field read or write.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Every String field starts as null and is stored exactly as received. Values such as
     * progress, sum_times or luck_num are never converted or range-checked here, so any caller
     * doing arithmetic must parse them itself.
     */
    public String nper_id;
    public String good_id;
    public String index_img;
    public String nper_create_time;
    public String open_time;
    public String luck_num;
    public String status;
    public String init_times;
    public String sum_times;
    public String deposer_type;
    public String participant_num;
    public String unit_price;
    public String name;
    public String deposer_name;
    public String image_src;
    public String progress;
    public String min_times;
    public String limit_num;
    public String buy_times;
    /**
     * remain_num is the only non-String field. It defaults to 0, and its getter and setter box and
     * unbox it when a hook is present.
     */
    public int remain_num;

    /**
     * No field is assigned in the constructor. With $change null, initialize() returns immediately
     * and the instance keeps Java defaults: null Strings and remain_num 0.
     */
    public CommodityInfos()
    {
        initialize();
    }

    public String getNper_id()
    {
        // $change is read once into a local so that the check and the dispatch refer to the same
        // hook, even if another thread changes the static field in between.
        IncrementalChange change = $change;
        // A hooked getter casts the returned Object to String. A non-String result therefore
        // throws ClassCastException at this line.
        return change != null ? (String)change._access$dispatch("getNper_id.()Ljava/lang/String;", new Object[]
                { this }):this.nper_id;
    }

    public void setNper_id(String nper_id)
    {
        IncrementalChange change = $change;
        if (change != null) {
            // The setter's arguments go to the hook as varargs: the receiver first, then the new
            // value. In this branch the field is not assigned, so storing the value is up to the
            // hook.
            change._access$dispatch("setNper_id.(Ljava/lang/String;)V", this, nper_id);
        } else {
            this.nper_id = nper_id;
        }
    }

    public String getStatus()
    {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getStatus.()Ljava/lang/String;", new Object[]
                { this }):this.status;
    }

    public void setStatus(String status)
    {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setStatus.(Ljava/lang/String;)V", this, status);
        } else {
            // Direct assignment happens only on the null-hook path. Setting the public field
            // directly has the same end effect, but it skips any hook.
            this.status = status;
        }
    }

    public String getSum_times() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getSum_times.()Ljava/lang/String;", new Object[]
                { this }):this.sum_times;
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

    public String getParticipant_num() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getParticipant_num.()Ljava/lang/String;", new Object[]
                { this }):this.participant_num;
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

    public String getIndex_img() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getIndex_img.()Ljava/lang/String;", new Object[]
                { this }):this.index_img;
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
        // Like every accessor here, this getter keeps no state of its own beyond the field. Two
        // calls without an intervening set return the same reference when no hook is present.
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getBuy_times.()Ljava/lang/String;", new Object[]
                { this }):this.buy_times;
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

    public String getImage_src() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getImage_src.()Ljava/lang/String;", new Object[]
                { this }):this.image_src;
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
        return change != null ? (String)change._access$dispatch("getProgress.()Ljava/lang/String;", new Object[]
                { this }):this.progress;
    }

    public void setProgress(String progress) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setProgress.(Ljava/lang/String;)V", this, progress);
        } else {
            this.progress = progress;
        }
    }

    public String getLimit_num() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getLimit_num.()Ljava/lang/String;", new Object[]
                { this }):this.limit_num;
    }

    public void setLimit_num(String limit_num) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setLimit_num.(Ljava/lang/String;)V", this, limit_num);
        } else {
            this.limit_num = limit_num;
        }
    }

    public String getLuck_num() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getLuck_num.()Ljava/lang/String;", new Object[]
                { this }):this.luck_num;
    }

    public void setLuck_num(String luck_num) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setLuck_num.(Ljava/lang/String;)V", this, luck_num);
        } else {
            this.luck_num = luck_num;
        }
    }

    public String getOpen_time() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getOpen_time.()Ljava/lang/String;", new Object[]
                { this }):this.open_time;
    }

    public void setOpen_time(String open_time) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setOpen_time.(Ljava/lang/String;)V", this, open_time);
        } else {
            this.open_time = open_time;
        }
    }

    public String getInit_times() {
        IncrementalChange change = $change;
        return change != null ? (String)change._access$dispatch("getInit_times.()Ljava/lang/String;", new Object[]
                { this }):this.init_times;
    }

    public void setInit_times(String init_times) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setInit_times.(Ljava/lang/String;)V", this, init_times);
        } else {
            this.init_times = init_times;
        }
    }

    public int getRemain_num() {
        IncrementalChange change = $change;
        // The hook result is treated as a Number and narrowed with intValue(). A returned Long of
        // 5 yields 5, while a value beyond the int range wraps per Java narrowing. A null result
        // throws NullPointerException.
        return change != null ? ((Number)change._access$dispatch("getRemain_num.()I", new Object[]
                { this })).intValue():this.remain_num;
    }

    public void setRemain_num(int remain_num) {
        IncrementalChange change = $change;
        if (change != null) {
            // remain_num is boxed into an Integer for the dispatch call, because _access$dispatch
            // receives its arguments as Objects.
            change._access$dispatch("setRemain_num.(I)V", this, new Integer(remain_num));
        } else {
            this.remain_num = remain_num;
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

    /**
     * This constructor only forwards to initialize(args, exception). That method requires args[0]
     * to be a String and throws if its hash is not one of the two it accepts.
     */
    CommodityInfos(Object[] args, InstantReloadException exception)
    {
        initialize(args, exception);
    }

    /**
     * Calls an Object method on infos, selected by methodSignature, with arguments taken from
     * args. Methods without a result give null, and hashCode and equals results are boxed into
     * Integer and Boolean.
     */
    public static Object access$super(CommodityInfos infos, String methodSignature, Object... args) {
        try {
            Object result;
            // Selection is by hashCode() alone, with each case calling one super$ helper. Any
            // other hash reaches the default case, which reports the signature, its hash and this
            // class in an InstantReloadException.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = infos.super$toString();
                    break;
                case -1600833221:
                    // The timed wait needs args[0] and args[1] as Numbers, unboxed to long and
                    // int. A missing element or a non-Number throws, and the catch below rethrows
                    // it unchanged.
                    infos.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    infos.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    infos.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    // The single-argument wait uses only args[0] as a long timeout; any extra
                    // elements in args are ignored.
                    infos.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    infos.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = infos.super$getClass();
                    break;
                case 244142972:
                    infos.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(infos.super$hashCode());
                    break;
                case 1814730534:
                    // args[0] is passed to Object.equals as is, so the result is true only when it
                    // is this same instance.
                    result = new Boolean(infos.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = infos.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/belnetia/xunfish/model/CommodityInfos"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ throws what it is given and never returns. Writing throw before it
            // satisfies Java's rule that the catch block end in a return or a throw.
            throw rethrow$(thrown);
        }
    }

    /**
     * If $change is null, neither branch runs. If it is set, the array returned by init$args is
     * handed to initialize(Object[], InstantReloadException) before init$body is dispatched with
     * this instance, so init$body always comes second.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initialize((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/belnetia/xunfish/model/CommodityInfos;)V", this);
        }
    }

    /**
     * After casting args[0] to String, the switch accepts two hashes: one is a no-op and the other
     * calls initialize(). Everything else throws InstantReloadException, and any throwable,
     * including ClassCastException for a non-String, is rethrown by the catch.
     */
    private void initialize(Object[] args, InstantReloadException exception) {
        try {
            String signature = (String) args[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -441496765:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/belnetia/xunfish/model/CommodityInfos"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast performs no runtime check. The throwable leaves exactly as
        // it arrived, even when it is a checked exception that no throws clause lists.
        throw (T) thrown;
    }

    /**
     * The super$ helpers exist so that code outside the class body can reach Object's
     * implementations through access$super. Each one passes straight through to the matching super
     * call.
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

    /**
     * super.getClass() gives the runtime class of the instance, the same result as calling
     * getClass() directly.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * This is Object's identity-based hashCode, since the class defines no hashCode of its own.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * CommodityInfos does not implement Cloneable, so this call throws CloneNotSupportedException,
     * and access$super rethrows it.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
