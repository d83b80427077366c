// Part of the stand-in server for the shop backend: JSON envelopes and small JSON builders.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Collection;

/**
 * Envelopes as the client parses them. Success carries both message keys; failure carries every
 * flag the different parsers test (code, state, result, ret) so no parser takes it for success.
 * Values are never JSON null: null becomes "".
 */
final class Reply {

    private Reply() {
    }

    static JsonObject ok(String message) {
        return obj("code", "200", "message", message, "msg", message);
    }

    static JsonObject fail(String code, String message) {
        return obj("code", code, "message", message, "msg", message, "state", "0", "result", "0", "ret", 0);
    }

    /** An object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(json(i)));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null || v instanceof JsonNull) {
            return new JsonPrimitive("");
        }
        if (v instanceof JsonElement e) {
            return e;
        }
        if (v instanceof Number n) {
            return new JsonPrimitive(n);
        }
        if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (v instanceof Collection<?> c) {
            return arr(c);
        }
        return new JsonPrimitive(v.toString());
    }
}
