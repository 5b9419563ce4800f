/*
 * Stand-in for the app's API server, which cannot be had (see README): the JDK's HTTP server with
 * in-memory state seeded from stubs/server/seed.json, serving the endpoints the app calls. Every
 * reply is {"status": 1 or 0, "info": text, "data": payload}; the web pages that the app opens
 * answer their HTML. It is also the object storage: a PUT to /<bucket>/<key> stores the body, and
 * GET /<key> (or /index.php/<key>) serves it back.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    /** One endpoint: returns the reply's data, or throws ApiError for a status-0 reply. */
    public interface Api {
        Object handle(Call call);
    }

    /** A reply with a status and info of the endpoint's own, and no data. */
    public static class Reply {
        final int status;
        final String info;

        public Reply(int status, String info) {
            this.status = status;
            this.info = info;
        }
    }

    public final State state;
    private final Map<String, Api> apis = new HashMap<>();
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        state = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), State.class);
        UserApi.register(this);
        EnvelopeApi.register(this);
        CircleApi.register(this);
        MiscApi.register(this);
        WalletApi.register(this);
        MeApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.url());
    }

    /** A file shipped in stubs/server, such as a seeded picture. */
    static byte[] file(String name) {
        try {
            return Files.readAllBytes(Paths.get("stubs/server", name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint under its path as the app writes it, e.g. "Api/PublicApi/login". */
    public void add(String path, Api api) {
        apis.put(key(path), api);
    }

    /** "/index.php//Api/UserApi/x" and "/api/userapi/x" are the same endpoint. */
    private static String key(String path) {
        StringBuilder key = new StringBuilder();
        for (String part : path.toLowerCase(Locale.ROOT).split("/")) {
            if (!part.isEmpty() && !part.equals("index.php")) {
                key.append(key.length() == 0 ? "" : "/").append(part);
            }
        }
        return key.toString();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        // as sent: a path such as "//api/x" would otherwise be read as the host "api" and the path "/x"
        String path = exchange.getRequestURI().toString().split("\\?")[0];
        byte[] reply;
        int code = 200;
        String type = "application/json; charset=utf-8";
        Api api = apis.get(key(path));
        // a stored file's key, also under an API base that ends in index.php/
        String file = path.replaceFirst("^/(index\\.php/+)?", "");
        if (exchange.getRequestMethod().equals("PUT")) {
            // object storage: PUT /<bucket>/<key> stores the body under <key>
            state.files.put(path.replaceFirst("^/[^/]+/", ""), readAll(exchange.getRequestBody()));
            exchange.getResponseHeaders().set("ETag", "\"" + UUID.randomUUID() + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            reply = new byte[0];
        } else if (api != null) {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType == null || !contentType.startsWith("multipart/")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), params);
            }
            JSONObject body = new JSONObject();
            try {
                Object data = api.handle(new Call(this, params, exchange.getRequestHeaders().getFirst("token"), raw, contentType));
                boolean own = data instanceof Reply;
                body.put("status", own ? ((Reply) data).status : 1);
                body.put("info", own ? ((Reply) data).info : "成功");
                body.put("data", own ? null : data);
            } catch (ApiError e) {
                body.put("status", e.status);
                body.put("info", e.getMessage());
            }
            reply = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        } else if (state.pages.containsKey(key(path))) {
            reply = state.pages.get(key(path)).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (state.files.containsKey(file)) {
            reply = state.files.get(file);
            type = URLConnection.guessContentTypeFromName(path);
        } else {
            code = 404;
            reply = "not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
