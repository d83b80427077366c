// Part of the stand-in server for the shop backend: HTTP and HTTPS listeners on 127.0.0.1, dispatch, images.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The shop's backend as the app calls it: http on 127.0.0.1:80 and https on 127.0.0.1:443 (key
 * store target/standin.p12, password changeit). Every host name maps to 127.0.0.1, so only the
 * path counts: the part after /index.php/api/ picks the route, case-insensitively (on WeChat's
 * OAuth host, Routes.WEIXIN_HOST, the full path does). API answers
 * are always HTTP 200 with JSON; GET /img/NAME.png serves the placeholder images, GET /upload/NAME
 * the files the app uploaded.
 * System properties (all optional): standin.catalogue, standin.keystore, standin.httpPort,
 * standin.httpsPort, standin.log=true (one line per request on stderr).
 */
public final class StandInServer {

    private static final String API = "/index.php/api/";
    /** A JVM-wide slot (system properties) for the running server's stop action, seen from every class loader. */
    private static final String GLOBAL_STOP = "standin.server.stop";
    private static final Runnable STOPPER = StandInServer::stop;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Routes.Handler> ROUTES = Routes.table();
    private static final Map<String, Routes.Handler> WEIXIN = Routes.weixinTable();

    private static volatile Shop shop;
    private static Path imgDir;
    private static HttpServer http;
    private static HttpsServer https;
    private static ExecutorService pool;

    private StandInServer() {
    }

    /**
     * Starts the server once (later calls just return the state). If another class loader (such as
     * a second Robolectric sandbox) runs one, that one is stopped and this one takes the ports.
     */
    public static synchronized Shop start() {
        if (http != null) {
            return shop;
        }
        Object other = System.getProperties().get(GLOBAL_STOP);
        if (other instanceof Runnable stopOther) {
            stopOther.run();
        }
        try {
            Path catalogue = Catalogue.find();
            shop = Catalogue.load(catalogue);
            imgDir = catalogue.toAbsolutePath().getParent().resolve("img");
            InetAddress local = InetAddress.getByName("127.0.0.1");
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            http = HttpServer.create(new InetSocketAddress(local, Integer.getInteger("standin.httpPort", 80)), 0);
            http.createContext("/", StandInServer::handle);
            http.setExecutor(pool);
            https = HttpsServer.create(new InetSocketAddress(local, Integer.getInteger("standin.httpsPort", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", StandInServer::handle);
            https.setExecutor(pool);
            http.start();
            https.start();
            System.getProperties().put(GLOBAL_STOP, STOPPER);
            return shop;
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stand-in server did not start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        http = null;
        https = null;
        pool = null;
        System.getProperties().remove(GLOBAL_STOP, STOPPER);
    }

    /** The live state (starting the server if needed, or again after another class loader took it over). */
    public static synchronized Shop state() {
        return start();
    }

    /** Throws the state away and loads the catalogue again (the server keeps running). */
    public static synchronized Shop reset() {
        start();
        try {
            shop = Catalogue.load(Catalogue.find());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return shop;
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        Path file = Path.of(System.getProperty("standin.keystore", "target/standin.p12"));
        try (InputStream in = Files.newInputStream(file)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
                return;
            }
            if (path.startsWith("/upload/")) {
                upload(ex, path.substring(8));
                return;
            }
            JsonElement body;
            try {
                body = answer(ex, path);
            } catch (RuntimeException e) {
                e.printStackTrace();
                body = Reply.fail("500", "服务器错误: " + e);
            }
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static JsonElement answer(HttpExchange ex, String path) throws IOException {
        int at = path.toLowerCase(Locale.ROOT).indexOf(API);
        String route = at < 0 ? path : path.substring(at + API.length()).replaceAll("/+$", "").toLowerCase(Locale.ROOT);
        Req req = Req.read(ex, route);
        Shop s = shop;
        if (Boolean.getBoolean("standin.log")) {
            System.err.println("[standin] " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
                + path + " " + req.params);
        }
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        Routes.Handler h = at >= 0 ? ROUTES.get(route) : host.equalsIgnoreCase(Routes.WEIXIN_HOST) ? WEIXIN.get(path) : null;
        synchronized (s) {
            s.calls.add(new Shop.Call(route, req.params, ex instanceof HttpsExchange));
            if (h == null) {
                return Reply.fail("404", "没有这个接口: " + route);
            }
            s.tick();
            return h.handle(s, req);
        }
    }

    private static void upload(HttpExchange ex, String name) throws IOException {
        Shop s = shop;
        byte[] bytes;
        synchronized (s) {
            bytes = s.uploads.get(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void image(HttpExchange ex, String name) throws IOException {
        Path file = imgDir.resolve(name).normalize();
        if (!name.matches("[A-Za-z0-9_.-]+\\.png") || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
