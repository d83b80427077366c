// Part of the stand-in server for the shop backend: one API request (route and form/query parameters).
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The route after /index.php/api/ in lower case, and the parameters of query string and url-encoded
 * body; of a multipart/form-data body the text parts are parameters and the file parts are files.
 */
final class Req {
    final String route;
    final Map<String, String> params;
    /** File parts of a multipart body, in the order sent. */
    final List<Part> files = new ArrayList<>();

    /** One uploaded file: its part name (e.g. "img[]"), file name and content. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    Req(String route, Map<String, String> params) {
        this.route = route;
        this.params = params;
    }

    static Req read(HttpExchange ex, String route) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        Req req = new Req(route, params);
        if (type == null || !type.toLowerCase().startsWith("multipart/")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else {
            req.multipart(type, body);
        }
        return req;
    }

    /** Splits a multipart body at its boundary: parts with a filename go to files, the others (UTF-8 text) to params. */
    private void multipart(String type, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) {
            return;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                return;  // the closing delimiter "--boundary--" (or a cut-off body)
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // the content runs up to the CRLF in front of the next delimiter
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2));
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                files.add(new Part(name, filename, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    /** A quoted attribute of the part's Content-Disposition header; null if absent. */
    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?<![a-z])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
