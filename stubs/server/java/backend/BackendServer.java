// Stand-in for the app's backend (the petition office's server, which cannot be had here).
// It serves the app's HTTP calls from in-memory data seeded from stubs/server/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP server, routing and form parsing. Start it with {@link #start(int)}; the small test API
 * below lets a test read what a person would read (the captcha image, the SMS) and what was
 * stored.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String JSON_TYPE = "application/json;charset=UTF-8";

    private final HttpServer http;
    final Accounts accounts;
    final Letters letters;
    final Info info;

    private BackendServer(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        accounts = new Accounts();
        letters = new Letters(accounts);
        info = new Info(accounts, letters);
        accounts.letters = letters;
        letters.info = info;
        letters.loadRegions();
        accounts.loadUsers();
        info.load();
        letters.loadSeedLetters();

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server on the port of system property backend.port (default 8089). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(System.getProperty("backend.port", "8089")));
        System.out.println("Backend stand-in running at http://127.0.0.1:" + server.port() + "/gzs/");
    }

    // ------------------------------------------------------------------ test API

    /** The code drawn into the captcha image of that uuid (as a person reads the picture), or null. */
    public synchronized String captchaCode(String uuid) {
        return accounts.captchaCode(uuid);
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return accounts.lastSms.get(phone);
    }

    /** The office handles a letter: bjbz 1, the opinion as clyj, a 办结 step with an opinion document. */
    public synchronized void markHandled(String xfjbh, String opinion) {
        letters.markHandled(xfjbh, opinion);
    }

    /** Number of the most recently filed letter, or null. */
    public synchronized String latestLetter() {
        return letters.latestNumber();
    }

    /** The stored letter: the params as sent plus what the server derived; null if unknown. */
    public synchronized Map<String, String> letter(String xfjbh) {
        return letters.describe(xfjbh);
    }

    /** The newest account with this ID number (no password data); null if none. */
    public synchronized Map<String, String> user(String sfzh) {
        return accounts.describe(sfzh);
    }

    /** Whether the newest account with this ID number has this password. */
    public synchronized boolean passwordMatches(String sfzh, String password) {
        return accounts.passwordMatches(sfzh, password);
    }

    /** The bytes stored for an uploaded or generated file, or null. */
    public synchronized byte[] fileBytes(String fjid) {
        return letters.fileBytes(fjid);
    }

    /** Serves the version file with this apk_version from now on. */
    public synchronized void setApkVersion(int apkVersion) {
        info.setApkVersion(apkVersion);
    }

    /** The error reports received (SubProblem). */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<Map<String, String>>(info.reports);
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Params p = new Params();
            p.parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                p.parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            }
            synchronized (this) {
                reply = route(path, p, exchange);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, fail("服务器内部错误"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.disposition != null) {
            exchange.getResponseHeaders().set("Content-Disposition", reply.disposition);
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private Reply route(String path, Params p, HttpExchange exchange) {
        switch (path) {
            case "/gzs/web/app/getVerify": return Reply.json(accounts.getVerify());
            case "/gzs/web/app/sendMessage": return Reply.json(accounts.sendMessage(p));
            case "/gzs/web/app/Register": return Reply.json(accounts.register(p));
            case "/gzs/web/app/AppLogin": return Reply.json(accounts.login(p));
            case "/gzs/web/app/AppSmsLogin": return Reply.json(accounts.smsLogin(p));
            case "/gzs/web/app/forgetPass": return Reply.json(accounts.forgetPass(p));
            case "/gzs/web/app/ModifyUser": return Reply.json(accounts.modifyUser(p));
            case "/gzs/web/app/AppLogOut": return Reply.json(accounts.logOut(p));
            case "/gzs/web/app/AppSmsLogOut": return Reply.json(accounts.smsLogOut(p));
            case "/gzs/web/app/saveLmr": return Reply.json(accounts.saveLmr(p));
            case "/gzs/web/base/getProvince": return Reply.json(letters.regions(p));
            case "/gzs/web/base/getCity": return Reply.json(letters.regions(p));
            case "/gzs/web/app/PersonalList": return Reply.json(letters.personalList(p));
            case "/gzs/web/app/getFcFhInfo": return Reply.json(letters.fcFhInfo(p));
            case "/gzs/web/app/XfsxFirstXfj": return Reply.json(letters.firstLetter(p));
            case "/gzs/web/app/RelationXfsxList": return Reply.json(letters.matterLetters(p));
            case "/gzs/web/app/commitAppLetter": return Reply.json(letters.commit(p, false));
            case "/gzs/web/app/commitLetterHistory": return Reply.json(letters.commit(p, true));
            case "/gzs/web/file/upLoadFilesByBase64": return Reply.json(letters.upload(p));
            case "/gzs/web/file/download": return letters.download(p);
            case "/gzs/web/app/MyLetter": return Reply.json(letters.myLetters(p));
            case "/gzs/web/app/queryXfj": return Reply.json(letters.query(p));
            case "/gzs/web/app/queryXfjDetail": return Reply.json(letters.detail(p));
            case "/gzs/web/app/UnfiedEvaluation": return Reply.json(letters.canEvaluate(p));
            case "/gzs/web/app/Satisfaction": return Reply.json(letters.evaluate(p));
            case "/gzs/web/app/selectZtList": return Reply.json(info.topics(p));
            case "/gzs/web/app/RegulationsList": return Reply.json(info.regulations(p));
            case "/gzs/usehelp.json": return new Reply(200, JSON_TYPE, info.useHelp);
            case "/gzs/web/app/SubProblem": return Reply.json(info.subProblem(p));
            case "/service/getIpInfo2.php": return Reply.json(info.ipInfo(exchange.getRemoteAddress().getAddress()));
            default:
                break;
        }
        if (path.equals(info.versionPath)) {
            return new Reply(200, "application/javascript;charset=UTF-8",
                    info.versionFile(exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals(info.apkPath)) {
            return new Reply(200, "application/vnd.android.package-archive", info.apk);
        }
        return Reply.json(404, fail("接口不存在：" + path));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ helpers for the domain files

    /** A response: status, content type, body and an optional Content-Disposition. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String disposition;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(Object o) {
            return json(200, o);
        }

        static Reply json(int status, Object o) {
            return new Reply(status, JSON_TYPE, GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Form and query parameters, UTF-8 decoded; a missing one reads as "". */
    static final class Params {
        final Map<String, String> map = new HashMap<String, String>();

        void parse(String text) throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(key, value);
            }
        }

        String get(String key) {
            String v = map.get(key);
            return v == null ? "" : v;
        }

        boolean has(String key) {
            return map.containsKey(key);
        }

        int number(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** {"code":"200","message":…,"obj":…}; obj is left out when null. */
    static Map<String, Object> ok(String message, Object obj) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("code", "200");
        m.put("message", message);
        if (obj != null) {
            m.put("obj", obj);
        }
        return m;
    }

    /** A business failure: HTTP 200 with code "500" and a message. */
    static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("code", "500");
        m.put("message", message);
        return m;
    }

    /** One page of a list: {"records":[…],"total","size","current","pages"}. */
    static Map<String, Object> page(List<?> all, Params p, int defaultLimit) {
        int limit = p.number("limit", defaultLimit);
        if (limit < 1) {
            limit = defaultLimit;
        }
        int page = Math.max(1, p.number("page", 1));
        int from = (int) Math.min((long) (page - 1) * limit, all.size());
        int to = Math.min(from + limit, all.size());
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("records", new ArrayList<Object>(all.subList(from, to)));
        m.put("total", all.size());
        m.put("size", limit);
        m.put("current", page);
        m.put("pages", (all.size() + limit - 1) / limit);
        return m;
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static long parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("bad date in data: " + text);
        }
    }

    /** A data file from the class path (/backend/…), as text. */
    static String resource(String name) {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            throw new IllegalStateException("data file /backend/" + name + " not on the class path");
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject jsonResource(String name) {
        return JsonParser.parseString(resource(name)).getAsJsonObject();
    }

    /** A string member of a data object, "" when absent. */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
