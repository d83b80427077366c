// Part of the stand-in server for the shop backend: the in-memory state (users, catalogue, periods, carts).
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything the server knows. Plain public fields so tests can look at (and set up) the state;
 * the server thread holds this object's lock while it handles a request, so a test that changes
 * state while the app runs should do it inside {@code synchronized (StandInServer.state())}.
 */
public class Shop {

    /** Lottery codes are FIRST_CODE + index of the share in its period. */
    public static final int FIRST_CODE = 10000001;

    public static class User {
        public int uid;
        public String phone = "";
        public String password = "";
        public String nickName = "";
        public String userPic = "";
        public BigDecimal money = BigDecimal.ZERO;
        /** Third-party sign-in bindings: type ("weixin" or "qq") to unionid. */
        public final Map<String, String> bindings = new LinkedHashMap<>();
        /** Win records already shown by Goods/winNotice. */
        public final List<Integer> notifiedWins = new ArrayList<>();
    }

    public static class Category {
        public int cateId;
        public String name = "";
        public String imgid = "";
        public String imgPath = "";
    }

    public static class Goods {
        public int goodsId;
        public int cateId;
        public String name = "";
        public final List<String> images = new ArrayList<>();
        public int sumTimes;
        public int minTimes = 1;
        public int limitNum;
        public BigDecimal unitPrice = BigDecimal.ONE;
        /** "1" one-yuan area, "2" ten-yuan area. */
        public String deposerType = "1";
        public String deposerName = "";
    }

    /** One round (nper) of a goods: status "1" selling, "2" sold out and counting down, "3" announced. */
    public static class Period {
        public int nperId;
        public Goods goods;
        public int sumTimes;
        public long createTime;
        public String status = "1";
        public long openTime;
        public int luckCode;
        public int luckUid;
        public String luckOrderId = "";
        public final List<Purchase> purchases = new ArrayList<>();

        public int sold() {
            return purchases.stream().mapToInt(p -> p.num).sum();
        }

        public int remain() {
            return sumTimes - sold();
        }

        public int progress() {
            return sumTimes == 0 ? 100 : sold() * 100 / sumTimes;
        }

        public int sharesOf(int uid) {
            return purchases.stream().filter(p -> p.uid == uid).mapToInt(p -> p.num).sum();
        }

        public List<Integer> codesOf(int uid) {
            List<Integer> codes = new ArrayList<>();
            purchases.stream().filter(p -> p.uid == uid).forEach(p -> codes.addAll(p.codes));
            return codes;
        }
    }

    /** A paid participation: num shares of one period, each with its lottery code. */
    public static class Purchase {
        public String orderId;
        public int uid;
        public int nperId;
        public int num;
        public final List<Integer> codes = new ArrayList<>();
        public long payTime;
    }

    public static class CartRow {
        public int cartId;
        public int uid;
        public int nperId;
        public int num;
    }

    public static class Order {
        public String orderId;
        public String orderNum;
        public int uid;
        public final List<CartRow> rows = new ArrayList<>();
        public int totalPrice;
        public boolean paid;
        public long createTime;
        /** A recharge's pay_type as the app sent it ("alipay", "wxpay"); when it was paid (0 = not yet). */
        public String payType = "";
        public long payTime;
    }

    public static class Win {
        public int winRecordId;
        public int nperId;
        public int uid;
        /** "1" waiting for address, "2" address given, "3" shipped, "4" received. */
        public String prizeStatus = "1";
        public String commodityEvaluate = "0";
        public int addressId;
        public String logisticsCompany = "[kong]";
        public String transportNum = "";
        public long time;
        /** When the address was confirmed, the prize shipped and its receipt confirmed (0 = not yet). */
        public long addressTime, deliverTime, receiptTime;
    }

    public static class Address {
        public int addressId;
        public int uid;
        public String name = "", phone = "", provice = "", city = "", area = "", address = "";
        public String proviceId = "", cityId = "", areaId = "";
        public String type = "0";
    }

    public static class Share {
        public int shareId;
        public int uid;
        public int nperId;
        public String title = "", content = "";
        public final List<String> pics = new ArrayList<>();
        public long createTime;
    }

    public static class Ad {
        public String title = "";
        public String src = "";
        /** "1" goods (target = goods id), "2" web page (target = URL), "3" search (target = keyword). */
        public String type = "1";
        public String target = "";
    }

    public static class Activity {
        public String name = "", desc = "", link = "", src = "";
        public int sort;
    }

    /** One API request as the server received it (route in lower case, parameters, whether it came over https). */
    public static class Call {
        public final String route;
        public final Map<String, String> params;
        public final boolean https;

        Call(String route, Map<String, String> params, boolean https) {
            this.route = route;
            this.params = params;
            this.https = https;
        }

        @Override
        public String toString() {
            return route + " " + params;
        }
    }

    public final Map<Integer, User> users = new TreeMap<>();
    public final Map<String, Integer> sessions = new LinkedHashMap<>();
    public final Map<Integer, Category> categories = new TreeMap<>();
    public final Map<Integer, Goods> goods = new TreeMap<>();
    public final Map<Integer, Period> periods = new TreeMap<>();
    public final List<CartRow> carts = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Win> wins = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    /** Uploaded files by name ("share3_1.jpg"), served at http://www.shop.example/upload/NAME. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final List<Ad> carousel = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /** The catalogue's "config" block, values as strings (system URLs, splash, update, ...). */
    public final Map<String, String> config = new LinkedHashMap<>();
    public final List<String> guideImages = new ArrayList<>();
    /** SMS codes the server "sent" (user/getCode): phone to the last code, used up by register / forgetPassword. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Seconds between selling out and the announcement. */
    public int countdownSeconds = 180;
    /** Seconds added to the real clock; tests move time forward with {@link #advanceClock}. */
    public long clockOffset;

    int nextCartId = 1;
    int nextOrder = 100001;
    int nextWin = 1;
    int nextUid = 1;
    boolean seeding;

    public long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    public synchronized void advanceClock(long seconds) {
        clockOffset += seconds;
        tick();
    }

    /** Announces every counting-down period whose open time has passed. */
    public synchronized void tick() {
        for (Period p : new ArrayList<>(periods.values())) {
            if (p.status.equals("2") && p.openTime <= now()) {
                announce(p);
            }
        }
    }

    void announce(Period p) {
        // The lucky share: a stable hash of the period's sales, so the same purchases give the same winner.
        long h = p.nperId;
        for (Purchase b : p.purchases) {
            h = h * 31 + b.uid * 1009L + b.num;
        }
        int index = (int) Math.floorMod(h, (long) p.sumTimes);
        p.luckCode = FIRST_CODE + index;
        for (Purchase b : p.purchases) {
            if (b.codes.contains(p.luckCode)) {
                p.luckUid = b.uid;
                p.luckOrderId = b.orderId;
            }
        }
        p.status = "3";
        Win w = new Win();
        w.winRecordId = nextWin++;
        w.nperId = p.nperId;
        w.uid = p.luckUid;
        w.time = p.openTime;
        wins.add(w);
    }

    public Period openPeriod(Goods g, long createTime) {
        Period p = new Period();
        p.nperId = periods.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        p.goods = g;
        p.sumTimes = g.sumTimes;
        p.createTime = createTime;
        periods.put(p.nperId, p);
        return p;
    }

    /** The selling period of a goods, opening a new one if none is selling. */
    public Period currentPeriod(int goodsId) {
        for (Period p : periods.values()) {
            if (p.goods.goodsId == goodsId && p.status.equals("1")) {
                return p;
            }
        }
        Goods g = goods.get(goodsId);
        return g == null ? null : openPeriod(g, now());
    }

    /** Sells num shares of p to uid (codes in sale order); a sell-out starts the countdown and the next period. */
    public Purchase buy(int uid, Period p, int num, String orderId, long payTime) {
        if (!p.status.equals("1") || num <= 0 || num > p.remain()) {
            throw new IllegalArgumentException("cannot sell " + num + " of period " + p.nperId);
        }
        Purchase b = new Purchase();
        b.orderId = orderId != null ? orderId : String.valueOf(nextOrder++);
        b.uid = uid;
        b.nperId = p.nperId;
        b.num = num;
        b.payTime = payTime;
        int first = p.sold();
        for (int i = 0; i < num; i++) {
            b.codes.add(FIRST_CODE + first + i);
        }
        p.purchases.add(b);
        if (p.remain() == 0) {
            p.status = "2";
            p.openTime = now() + countdownSeconds;
            if (!seeding) {
                currentPeriod(p.goods.goodsId);
            }
        }
        return b;
    }

    public User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    public User userByBinding(String type, String unionid) {
        return users.values().stream().filter(u -> unionid.equals(u.bindings.get(type))).findFirst().orElse(null);
    }

    public String newSession(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u.uid);
        return sid;
    }

    /** The user of a session; null if the session is unknown or belongs to another uid than the one sent. */
    public User userBySession(String sessionId, String uid) {
        Integer owner = sessions.get(sessionId == null ? "" : sessionId);
        if (owner == null || (uid != null && !uid.isEmpty() && !uid.equals(String.valueOf(owner)))) {
            return null;
        }
        return users.get(owner);
    }

    /**
     * The user's cart. Rows of a period that stopped selling move to the goods' current period,
     * and every row is capped at what is left to sell.
     */
    public List<CartRow> cartOf(int uid) {
        List<CartRow> mine = new ArrayList<>();
        for (CartRow r : new ArrayList<>(carts)) {
            if (r.uid != uid) {
                continue;
            }
            Period p = periods.get(r.nperId);
            if (p == null) {
                carts.remove(r);
                continue;
            }
            if (!p.status.equals("1")) {
                Period next = currentPeriod(p.goods.goodsId);
                CartRow same = mine.stream().filter(m -> m.nperId == next.nperId).findFirst().orElse(null);
                if (same != null) {
                    same.num = Math.min(same.num + r.num, next.remain());
                    carts.remove(r);
                    continue;
                }
                r.nperId = next.nperId;
                p = next;
            }
            r.num = Math.max(1, Math.min(r.num, p.remain()));
            mine.add(r);
        }
        return mine;
    }

    /** Adds num shares of a selling period to the user's cart (one row per period); null if nothing is left. */
    public CartRow addToCart(int uid, Period p, int num) {
        int cap = p.remain();
        if (p.goods.limitNum > 0) {
            cap = Math.min(cap, p.goods.limitNum);
        }
        if (cap <= 0 || num <= 0) {
            return null;
        }
        for (CartRow r : carts) {
            if (r.uid == uid && r.nperId == p.nperId) {
                r.num = Math.min(r.num + num, cap);
                return r;
            }
        }
        CartRow r = new CartRow();
        r.cartId = nextCartId++;
        r.uid = uid;
        r.nperId = p.nperId;
        r.num = Math.min(num, cap);
        carts.add(r);
        return r;
    }

    public User addUser(User u) {
        if (u.uid == 0) {
            u.uid = nextUid;
        }
        nextUid = Math.max(nextUid, u.uid + 1);
        users.put(u.uid, u);
        return u;
    }
}
