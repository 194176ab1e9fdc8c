// Stand-in of the backend server for running here: HTTP plumbing, form parsing and routing.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Http implements HttpHandler {

    /** The app posts to <base>index.php/index/<key>; a few calls leave out "index.php/index/". */
    static final String PREFIX = "/index.php/index/";

    interface Route {
        Reply handle(Req req);
    }

    /** One request: its route key (e.g. "app/login"), its query and form parameters and its uploaded files. */
    static class Req {
        final String key;
        final Map<String, String> params;
        /** A multipart body's file parts: part name -> bytes. */
        final Map<String, byte[]> files;
        /** The server's address as the request names it (its Host), ending with "/". */
        String base = "";

        Req(String key, Map<String, String> params) {
            this(key, params, Map.of());
        }

        Req(String key, Map<String, String> params, Map<String, byte[]> files) {
            this.key = key;
            this.params = params;
            this.files = files;
        }

        /** The trimmed value, or "" when the parameter is missing. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        boolean has(String name) {
            return params.containsKey(name);
        }
    }

    static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(String contentType, byte[] body) {
            this(200, contentType, body);
        }

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(Object o) {
            return new Reply("application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(String msg, Object data) {
            Map<String, Object> m = map("code", 0, "msg", msg);
            if (data != null) m.put("data", data);
            return json(m);
        }

        static Reply ok(Object data) {
            return ok("ok", data);
        }

        static Reply fail(int code, String msg) {
            return json(map("code", code, "msg", msg));
        }

        /**
         * Codes starting with 900 make the app log out and open the log-in screen, so 9001 is only
         * for a token the server does not know; a request without a token gets code 1.
         */
        static Reply notLoggedIn(Req r) {
            return r.p("token").isEmpty() ? fail(1, "请先登录") : fail(9001, "登录已失效，请重新登录");
        }

        static Reply html(String html) {
            return new Reply("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply png(byte[] png) {
            return new Reply("image/png", png);
        }

        /** As a file server answers a file it does not have. */
        static Reply notFound() {
            return new Reply(404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A map with the given keys and values in order; a null value leaves its key out of the JSON. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<String, Route>> whenRoutes = new HashMap<>();

    Http(Store store) {
        this.store = store;
    }

    void add(String key, Route route) {
        routes.put(key, route);
    }

    /**
     * A route for the requests of a path that carry the parameter (two areas' screens call one path,
     * each with its own parameters); the path's other requests go to its plain route.
     */
    void addWhen(String key, String param, Route route) {
        whenRoutes.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(param, route);
    }

    /** Adds the route unless another area answers the path already (paths two areas call alike). */
    void addIfAbsent(String key, Route route) {
        routes.putIfAbsent(key, route);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String key = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> files = new LinkedHashMap<>();
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(type, body, params, files);
            }
            Route route = routes.get(key);
            for (Map.Entry<String, Route> when : whenRoutes.getOrDefault(key, Map.of()).entrySet()) {
                if (params.containsKey(when.getKey())) route = when.getValue();
            }
            Reply reply;
            if (route == null) {
                System.out.println("unknown path " + path + " params " + params.keySet());
                reply = Reply.fail(1, "unknown path " + path);
            } else {
                Req req = new Req(key, params, files);
                req.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
                synchronized (store) {
                    reply = route.handle(req);
                }
            }
            send(ex, reply.status, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Reply.fail(1, "server error: " + e));
        }
    }

    /** As a file server: a request for "Range: bytes=from-[to]" gets that part (206, Content-Range). */
    private static void send(HttpExchange ex, int status, Reply reply) throws IOException {
        byte[] body = reply.body;
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (status == 200 && range.matches() && Long.parseLong(range.group(1)) < body.length) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? body.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), body.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            body = Arrays.copyOfRange(body, from, to + 1);
            status = 206;
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        // Headers.set writes "Content-length", and the JDK's HttpURLConnection.getHeaderFields (the
        // download library's lookup) is case-sensitive: the name as file servers write it (putAll keeps its case)
        if (body.length > 0) ex.getResponseHeaders().putAll(Map.of("Content-Length", List.of(String.valueOf(body.length))));
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A multipart/form-data body (uploads): text parts into params, file parts (with a filename) into files. */
    static void parseMultipart(String type, byte[] body, Map<String, String> params, Map<String, byte[]> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
