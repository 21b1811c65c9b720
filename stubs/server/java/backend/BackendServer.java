// Stand-in for the app's backend (https://<host>.example/user/function/<name>/ and /login/<name>/),
// which is not in this repository: a small HTTP server on the JDK's built-in com.sun.net.httpserver
// with real in-memory state. Each call answers in exactly the shape its caller in the app parses.
// Start: see README ("Backend stand-in"); tests start it in-process with start(0).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    /** One backend call: takes the posted form fields, returns the reply body. */
    public interface Call {
        String answer(Map<String, String> form) throws Exception;
    }

    /** A call with a JSON body (the Honor ad server's): takes the query and body, returns the reply. */
    public interface JsonCall {
        String answer(String query, String body) throws Exception;
    }

    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final Map<String, JsonCall> jsonCalls = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Accounts accounts = new Accounts();
    public final HonorAdServer honorAds = new HonorAdServer();
    /** The calls, for test code that adds balance, certifies, marks paid, reviews or moves the clock on. */
    public final EnterpriseCalls enterprise = new EnterpriseCalls(accounts);
    public final HomeCalls home = new HomeCalls(accounts);
    public final MailCalls mail = new MailCalls(accounts, home, enterprise);
    public final PaymentCalls payments = new PaymentCalls(accounts, home);
    public final OpenPlatformCalls open = new OpenPlatformCalls(accounts);
    private HttpServer server;

    public BackendServer() {
        accounts.register(this);
        enterprise.register(this);
        home.register(this);
        mail.register(this);
        payments.register(this);
        open.register(this);
        new AiCalls(accounts, home).register(this);
        honorAds.register(this);
    }

    /** Registers a call under its path, for example "/user/function/user_check_login_token/". */
    public void on(String path, Call call) {
        calls.put(path, call);
    }

    /** Registers a JSON call under its path (no trailing slash added); a call under the same path wins. */
    public void onJson(String path, JsonCall call) {
        jsonCalls.put(path, call);
    }

    /** Serves data at the path, for a file that a reply hands out (once started); returns its URL. */
    public String file(String path, byte[] data) {
        files.put(path, data);
        return url(path);
    }

    /** The URL of a path on this server (once started). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Starts listening on 127.0.0.1 (port 0 takes a free port); returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file = files.get(path);
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            exchange.close();
            return;
        }
        JsonCall jsonCall = jsonCalls.get(path);
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        Call call = calls.get(path);
        if (call != null) {
            jsonCall = null;
        }
        int status = 200;
        String reply;
        if (jsonCall != null) {
            try {
                reply = jsonCall.answer(exchange.getRequestURI().getQuery(), readBody(exchange.getRequestBody()));
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e);
            }
        } else if (call == null) {
            status = 404;
            reply = "no such call: " + path;
        } else if ("HEAD".equals(exchange.getRequestMethod())) {
            reply = "";
        } else {
            try {
                reply = call.answer(parseForm(readBody(exchange.getRequestBody())));
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e);
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (jsonCall != null ? "application/json"
                : reply.startsWith("<!DOCTYPE html") ? "text/html" : "text/plain") + "; charset=UTF-8");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        return body.toString("UTF-8");
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackendServer().start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port);
    }
}
