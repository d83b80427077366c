// Part of the stand-in server for the shop backend: loads catalogue.json into a fresh Shop.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Reads the catalogue: config, users, categories, goods with their seeded periods, carousel and
 * activity entries. Relative image names ("img/red.png") get the config's image_base in front.
 * Seeded periods: "selling" (buyers bought part of it), "counting" (sold out, announced
 * open_in seconds after start), "announced" (opened opened_ago seconds before start).
 */
final class Catalogue {

    private Catalogue() {
    }

    static Path find() {
        String given = System.getProperty("standin.catalogue");
        if (given != null) {
            return Path.of(given);
        }
        for (String p : new String[] {"../stubs/catalogue.json", "stubs/catalogue.json", "catalogue.json"}) {
            if (Files.isRegularFile(Path.of(p))) {
                return Path.of(p);
            }
        }
        throw new IllegalStateException("catalogue.json not found from " + Path.of("").toAbsolutePath());
    }

    static Shop load(Path file) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        Shop shop = new Shop();
        shop.seeding = true;
        long start = shop.now();

        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("config").entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                shop.config.put(e.getKey(), e.getValue().getAsString());
            }
        }
        String base = shop.config.getOrDefault("image_base", "");
        shop.countdownSeconds = Integer.parseInt(shop.config.getOrDefault("countdown_seconds", "180"));
        for (JsonElement e : root.getAsJsonObject("config").getAsJsonArray("guide")) {
            shop.guideImages.add(image(base, e.getAsString()));
        }
        shop.config.put("splash_img", image(base, shop.config.getOrDefault("splash_img", "")));

        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Shop.User u = new Shop.User();
            u.uid = o.get("uid").getAsInt();
            u.phone = str(o, "phone");
            u.password = str(o, "password");
            u.nickName = str(o, "nick_name");
            u.userPic = image(base, str(o, "user_pic"));
            u.money = new BigDecimal(str(o, "money").isEmpty() ? "0" : str(o, "money"));
            u.money = u.money.setScale(2, RoundingMode.HALF_UP);
            if (o.has("bindings")) {
                for (JsonElement b : o.getAsJsonArray("bindings")) {
                    u.bindings.put(str(b.getAsJsonObject(), "type"), str(b.getAsJsonObject(), "unionid"));
                }
            }
            shop.addUser(u);
        }

        for (JsonElement e : root.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Shop.Category c = new Shop.Category();
            c.cateId = o.get("cate_id").getAsInt();
            c.name = str(o, "name");
            c.imgid = str(o, "imgid");
            c.imgPath = image(base, str(o, "img_path"));
            shop.categories.put(c.cateId, c);
        }

        for (JsonElement e : root.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Shop.Goods g = new Shop.Goods();
            g.goodsId = o.get("goods_id").getAsInt();
            g.cateId = o.get("cate_id").getAsInt();
            g.name = str(o, "name");
            for (JsonElement i : o.getAsJsonArray("images")) {
                g.images.add(image(base, i.getAsString()));
            }
            g.sumTimes = o.get("sum_times").getAsInt();
            g.minTimes = o.get("min_times").getAsInt();
            g.limitNum = o.get("limit_num").getAsInt();
            g.unitPrice = new BigDecimal(str(o, "unit_price")).setScale(2, RoundingMode.HALF_UP);
            g.deposerType = str(o, "deposer_type");
            g.deposerName = str(o, "deposer_name");
            shop.goods.put(g.goodsId, g);
            for (JsonElement pe : o.getAsJsonArray("periods")) {
                seedPeriod(shop, g, pe.getAsJsonObject(), start);
            }
        }
        // Every goods sells: those without a seeded selling period get a new one.
        for (Shop.Goods g : shop.goods.values()) {
            shop.currentPeriod(g.goodsId);
        }

        for (JsonElement e : root.getAsJsonArray("shares")) {
            seedShare(shop, e.getAsJsonObject(), base, start);
        }

        for (JsonElement e : root.getAsJsonArray("carousel")) {
            JsonObject o = e.getAsJsonObject();
            Shop.Ad a = new Shop.Ad();
            a.title = str(o, "title");
            a.src = image(base, str(o, "src"));
            a.type = str(o, "type");
            a.target = str(o, "target");
            shop.carousel.add(a);
        }

        for (JsonElement e : root.getAsJsonArray("activities")) {
            JsonObject o = e.getAsJsonObject();
            Shop.Activity a = new Shop.Activity();
            a.name = str(o, "name");
            a.desc = str(o, "desc");
            a.link = str(o, "link");
            a.src = image(base, str(o, "src"));
            a.sort = o.get("sort").getAsInt();
            shop.activities.add(a);
        }
        shop.seeding = false;
        return shop;
    }

    private static void seedPeriod(Shop shop, Shop.Goods g, JsonObject o, long start) {
        String state = str(o, "state");
        long created = start - (o.has("created_ago") ? o.get("created_ago").getAsLong() : 3600);
        Shop.Period p = new Shop.Period();
        p.nperId = o.get("nper_id").getAsInt();
        p.goods = g;
        p.sumTimes = g.sumTimes;
        p.createTime = created;
        shop.periods.put(p.nperId, p);
        // Seeded sales: buyers in order, paid one minute apart after the period opened.
        JsonArray buyers = o.getAsJsonArray("buyers");
        long payTime = created + 60;
        for (int i = 0; i < buyers.size(); i++) {
            JsonObject b = buyers.get(i).getAsJsonObject();
            int num = b.get("num").getAsInt();
            if (!state.equals("selling") && i == buyers.size() - 1) {
                num = p.remain();
            }
            shop.buy(b.get("uid").getAsInt(), p, Math.min(num, p.remain()), null, payTime);
            payTime += 60;
        }
        if (state.equals("counting")) {
            p.status = "2";
            p.openTime = start + o.get("open_in").getAsLong();
        } else if (state.equals("announced")) {
            p.status = "2";
            p.openTime = start - o.get("opened_ago").getAsLong();
            shop.announce(p);
        }
    }

    /** A show-off post by the winner of an announced period, posted created_ago seconds before start. */
    private static void seedShare(Shop shop, JsonObject o, String base, long start) {
        Shop.Period p = shop.periods.get(o.get("nper_id").getAsInt());
        Shop.Share sh = new Shop.Share();
        sh.shareId = shop.shares.size() + 1;
        sh.uid = p.luckUid;
        sh.nperId = p.nperId;
        sh.title = str(o, "title");
        sh.content = str(o, "content");
        for (JsonElement i : o.getAsJsonArray("pics")) {
            sh.pics.add(image(base, i.getAsString()));
        }
        sh.createTime = start - o.get("created_ago").getAsLong();
        shop.shares.add(sh);
        shop.wins.stream().filter(w -> w.nperId == p.nperId).forEach(w -> w.commodityEvaluate = "1");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String image(String base, String name) {
        return name.isEmpty() || name.startsWith("http") ? name : base + name;
    }
}
