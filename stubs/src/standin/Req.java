// Part of the stand-in server for the shop backend: one API request (route and form/query parameters).
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The route after /index.php/api/ in lower case, and the parameters of query string and url-encoded body. */
final class Req {
    final String route;
    final Map<String, String> params;

    Req(String route, Map<String, String> params) {
        this.route = route;
        this.params = params;
    }

    static Req read(HttpExchange ex, String route) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type == null || !type.toLowerCase().startsWith("multipart/")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        return new Req(route, params);
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The first of the keys that was sent, trimmed; "" if none was. */
    String get(String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null) {
                return v.trim();
            }
        }
        return "";
    }

    /** The first sent key as an int (a decimal like "5.0" counts); def if none or not a number. */
    int integer(int def, String... keys) {
        String v = get(keys);
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
