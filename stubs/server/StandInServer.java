// A stand-in for the clinic back end (GUIDE decision 8): a small HTTP server on the JDK's com.sun.net.httpserver that
// keeps its state in memory (ClinicStore) and answers in the envelope the app parses (com.veldafen.authhttp.RestHttpRsp:
// {"code":200,"msg":...,"data":...,"page":...}). Endpoints are added with route(); AuthEndpoints holds the first ones.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Paths are keyed as the app's Retrofit interfaces name them: relative paths below the gateway prefix
 * ("oauth/app/login/do-login/pub") and absolute ones as they are ("/apiv1/his/clinic/checkWhiteListByFunc"). A path
 * ending in "/pub" is public; every other call must carry a live "access-token" header, or it is answered with code
 * 401, as the real gateway does.
 */
public class StandInServer {
    public static final String GATEWAY_PREFIX = "/apiv1/mobile-gateway/";
    public static final int SUCCESS = 200;
    public static final int UNAUTHORIZED = 401;
    public static final int BUSINESS_EXCEPTION = 460;

    /** One endpoint: returns the "data" of the answer, or a Reply for a page, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** An answer that is not a success: the envelope carries this code and msg (and data, when given). */
    public static class ApiError extends Exception {
        public final int code;
        public final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success with paging: data plus {"curPage","pageSize","totalCount"}. */
    public static class Reply {
        public final Object data;
        public final Map<String, Integer> page;

        public Reply(Object data, Map<String, Integer> page) {
            this.data = data;
            this.page = page;
        }
    }

    /** What the app sent: the path key, the parsed JSON body, its "data" and "page", and the caller's session. */
    public static class Request {
        public final String path;
        public final JsonElement body;
        public final ClinicStore.Session session;
        public final String accessToken;
        /** The request's HTTP headers (the app's interceptor adds its version, "appVersion"). */
        public final Headers headers;

        Request(String path, JsonElement body, ClinicStore.Session session, String accessToken, Headers headers) {
            this.path = path;
            this.body = body;
            this.session = session;
            this.accessToken = accessToken;
            this.headers = headers;
        }

        public JsonElement data() {
            return body.isJsonObject() && body.getAsJsonObject().has("data") ? body.getAsJsonObject().get("data") : JsonNull.INSTANCE;
        }

        /** A string field of the "data" object, or the "data" value itself when it is a plain string; null if absent. */
        public String dataString(String field) {
            JsonElement data = data();
            if (data.isJsonPrimitive()) {
                return field == null ? data.getAsString() : null;
            }
            if (field != null && data.isJsonObject()) {
                JsonElement value = data.getAsJsonObject().get(field);
                return value == null || value.isJsonNull() ? null : value.getAsString();
            }
            return null;
        }

        public JsonObject page() {
            return body.isJsonObject() && body.getAsJsonObject().has("page") && body.getAsJsonObject().get("page").isJsonObject()
                    ? body.getAsJsonObject().getAsJsonObject("page") : new JsonObject();
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Set<String> publicPaths = ConcurrentHashMap.newKeySet();
    private final Map<String, HttpHandler> rawRoutes = new ConcurrentHashMap<>();
    private final ClinicStore store;
    private HttpServer httpServer;
    private ChatSocket chatSocket;

    public StandInServer(ClinicStore store) {
        this.store = store;
    }

    /**
     * Starts a server with the seeded store and the endpoints of every *Endpoints class, on a free port of 127.0.0.1.
     */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(new ClinicStore());
        AuthEndpoints.register(server);
        AppointmentEndpoints.register(server);
        PatientEndpoints.register(server);
        WorkBenchEndpoints.register(server);
        MessageEndpoints.register(server);
        MineEndpoints.register(server);
        AttendanceEndpoints.register(server);
        ImageEndpoints.register(server);
        SmsEndpoints.register(server);
        VisitRecordEndpoints.register(server);
        RecordEndpoints.register(server);
        FollowUpEndpoints.register(server);
        ReturnVisitEndpoints.register(server);
        CommunicationEndpoints.register(server);
        server.listen(0);
        return server;
    }

    public ClinicStore store() {
        return store;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler of a path, so a test can wrap it (count or delay the calls) and route the wrapper. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** A route that needs no token although its path does not end in "/pub". */
    public void publicRoute(String path, Handler handler) {
        publicPaths.add(path);
        routes.put(path, handler);
    }

    /** A path prefix answered by its own handler, outside the envelope (file uploads and downloads); no token check. */
    public void rawRoute(String prefix, HttpHandler handler) {
        rawRoutes.put(prefix, handler);
    }

    /** Serves the app's chat socket (setting veldafen.api.wsUrl), its IM messages answered by the handler. */
    public void serveChat(ChatSocket.Handler handler) {
        chatSocket = new ChatSocket(handler);
    }

    public void listen(int port) throws IOException {
        // The server binds to the loopback address only, so only processes on the same machine can
        // reach it, which a deployed back end would not limit.
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", this::serve);
        rawRoutes.forEach(httpServer::createContext);
        httpServer.start();
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    /** The value for the app's base URL setting (system property veldafen.api.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + GATEWAY_PREFIX;
    }

    /**
     * Points the app at this server: sets the system properties HttpClientHelper reads for the API base URL and for
     * the two report URLs (AuthEndpoints serves those too), and for the chat socket when one is served. Call it before
     * the app creates HttpClientHelper.
     */
    public void setAppProperties() {
        String host = "http://127.0.0.1:" + port();
        System.setProperty("veldafen.api.baseUrl", baseUrl());
        System.setProperty("veldafen.api.reportTextUrl", host + AuthEndpoints.REPORT_TEXT_PATH);
        System.setProperty("veldafen.api.reportFileUrl", host + AuthEndpoints.REPORT_FILE_PATH);
        if (chatSocket != null) {
            System.setProperty("veldafen.api.wsUrl", "ws://127.0.0.1:" + chatSocket.port());
        }
    }

    public void stop() {
        httpServer.stop(0);
        if (chatSocket != null) {
            chatSocket.close();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String uriPath = exchange.getRequestURI().getPath();
        String path = uriPath.startsWith(GATEWAY_PREFIX) ? uriPath.substring(GATEWAY_PREFIX.length()) : uriPath;
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            JsonElement body = parse(exchange.getRequestBody());
            String token = exchange.getRequestHeaders().getFirst("access-token");
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                System.err.println("stand-in server: no endpoint for " + uriPath);
                throw new ApiError(404, "no stand-in endpoint for " + path);
            }
            ClinicStore.Session session = store.sessionOf(token);
            // The token check is only a lookup among the store's sessions: any token the store
            // holds is accepted, and nothing else about it is checked.
            if (!path.endsWith("/pub") && !publicPaths.contains(path) && session == null) {
                throw new ApiError(UNAUTHORIZED, "登录已失效，请重新登录");
            }
            Object result = handler.handle(new Request(path, body, session, token, exchange.getRequestHeaders()));
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("msg", "success");
            if (result instanceof Reply) {
                envelope.add("data", gson.toJsonTree(((Reply) result).data));
                envelope.add("page", gson.toJsonTree(((Reply) result).page));
            } else {
                envelope.add("data", gson.toJsonTree(result));
            }
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", gson.toJsonTree(e.data));
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with the bytes of the given type; no bytes answer 404. */
    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement parse(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        // A body that is not valid JSON is not refused here. It is treated like an empty body, so
        // the handler sees a null "data" and an empty "page".
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
