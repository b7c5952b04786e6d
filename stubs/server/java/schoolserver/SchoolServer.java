// A stand-in for the school e-diary server, for the app's tests and local runs: not the real server. It serves what the
// app calls (app/network/JournalApi, AuthApi, SchoolsApi, FileUploadApi, the web log-in page and file downloads) and
// computes every answer from seed.json and from what the app sent before (tokens, messages, reads, task answers,
// comments, uploads, appointments, settings); the state is in memory only. JDK 17 (com.sun.net.httpserver) and Gson.
//
// Base URLs (bound on 127.0.0.1 only; baseUrl() is http://127.0.0.1:PORT/):
//   core API, the app's "https://portal.example/apiv3/"     -> baseUrl() + "apiv3/"  (auth, getrules, ..., lms:proxy)
//   school directory, "https://directory.example/api/"      -> baseUrl() + "api/"    (schools/mobileapp)
//   web log-in page, "https://portal.example/journal-google-action" -> baseUrl() + "journal-google-action"
//   file links in answers and the upload URL (getrules uploadFileUrl) are built on the Host the app called.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static schoolserver.Seed.o;
import static schoolserver.Seed.s;

public final class SchoolServer {
    record StoredFile(String name, String type, byte[] data) { }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Seed seed;
    final Journal journal;
    final Mail mail;
    final Lms lms;
    final Map<String, String> tokens = new HashMap<>();      // auth_token -> user id
    final Map<String, StoredFile> files = new HashMap<>();   // fid -> file (seed files and uploads)
    private final HttpServer http;
    private final ExecutorService pool;

    private SchoolServer(JsonObject root, int port) throws IOException {
        seed = new Seed(root);
        for (JsonElement e : Seed.arr(root, "files")) {
            JsonObject f = e.getAsJsonObject();
            files.put(s(f, "id"), new StoredFile(s(f, "filename"), guess(s(f, "filename")), s(f, "text", "").getBytes(StandardCharsets.UTF_8)));
        }
        journal = new Journal(seed);
        mail = new Mail(seed, this);
        lms = new Lms(seed, this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "school-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0: a free port). Seed: system property schoolserver.seed, else stubs/server/seed.json. */
    public static SchoolServer start(int port) {
        try {
            String path = System.getProperty("schoolserver.seed", "stubs/server/seed.json");
            String text;
            if (Files.exists(Path.of(path))) text = Files.readString(Path.of(path));
            else try (InputStream in = SchoolServer.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("seed not found: " + Path.of(path).toAbsolutePath());
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return new SchoolServer(JsonParser.parseString(text).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Marks an account's updates feed as paid for; only a test calls this (every feed starts unpaid). */
    public void markPaid(String userId) { synchronized (this) { journal.paidUsers.add(userId); } }

    /** Ends every session: the tokens issued so far are no longer accepted (HTTP 403). */
    public void endSessions() { synchronized (this) { tokens.clear(); } }

    /** The user id an active push token is registered for, or null. */
    public String pushTokenUser(String token) { synchronized (this) { return journal.pushTokenUser(token); } }

    /** The subjects in a user's inbox, for tests of accounts that cannot log in (teachers, the director). */
    public List<String> inboxSubjects(String userId) { synchronized (this) { return mail.inboxSubjects(userId); } }

    private final List<String> asked = new ArrayList<>();

    /** The addresses (path and query) the app has asked for so far, oldest first. */
    public List<String> requests() { synchronized (this) { return List.copyOf(asked); } }

    /** The extra-day lessons (register ids) a student is signed up for, as the server holds them now. */
    public Set<String> registrations(String studentId) { synchronized (this) { return journal.registrations(studentId); } }

    /** A student's work on a task as the stand-in holds it: its status, then the names of its answer's files. */
    public List<String> work(int taskId, String studentId) { synchronized (this) { return lms.describe(taskId, studentId); } }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT/ ; the app's core base URL is baseUrl() + "apiv3/", the directory's baseUrl() + "api/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School server stand-in on " + s.baseUrl());
        System.out.println("  core API base URL:         " + s.baseUrl() + "apiv3/");
        System.out.println("  school directory base URL: " + s.baseUrl() + "api/");
        System.out.println("  web log-in page:           " + s.baseUrl() + "journal-google-action");
    }

    // ---- HTTP ----
    private record Reply(int status, String type, byte[] body, String location) { }

    static JsonObject envelope(int state, String error, JsonElement result) {
        return o("response", o("state", state, "error", error, "result", result));
    }

    private static Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8), null);
    }

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<!doctype html><html><head><meta charset=\"utf-8\"><title>Вход</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8), null);
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req(ex);
            synchronized (this) { asked.add(ex.getRequestURI().toString()); reply = route(r); }
        } catch (ApiError e) {
            reply = json(e.code, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException | IOException e) {
            reply = json(500, envelope(500, String.valueOf(e), null));
        }
        try {
            if (reply.location() != null) ex.getResponseHeaders().set("Location", reply.location());
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            ex.getResponseBody().write(reply.body());
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Reply route(Req r) {
        String path = r.path;
        if (path.startsWith("/files/")) return download(path.substring(7));
        if (path.startsWith("/journal-google-action")) return webLogin(r);
        if (path.equals("/api/schools/mobileapp")) return json(200, schools(r.p("value")));
        if (!path.startsWith("/apiv3/")) throw new ApiError(404, "Нет такого адреса: " + path);
        String m = path.substring("/apiv3/".length());
        if (m.equals("auth")) {
            r.method("POST");
            return json(200, envelope(200, null, o("token", login(r.p("login"), r.p("password")), "expires",
                    Seed.DT.format(LocalDateTime.now().plusDays(30)))));
        }
        r.user = tokens.get(r.p("auth_token"));
        if (r.user == null) throw new ApiError(403, "Неверный или просроченный токен авторизации");
        if (m.equals("uploadfile")) return json(200, upload(r));
        JsonElement result = switch (m) {
            case "getrules" -> journal.rules(r);
            case "getextraitemsmenu" -> journal.extraMenu(r);
            case "getprofileuserinfo" -> journal.userInfo(r);
            case "getperiods" -> journal.periods(r);
            case "getdiary" -> journal.diary(r);
            case "getmarks" -> journal.marks(r);
            case "getschedule" -> journal.schedule(r);
            case "postscheduleextday" -> journal.appoint(r);
            case "getfinalassessments" -> journal.finals(r);
            case "getupdates" -> journal.updates(r);
            case "setpushtokennew" -> journal.pushToken(r);
            case "tourniquet:proxy" -> journal.tourniquet(r);
            case "getboardnotices" -> mail.notices(r);
            case "getboardnoticeinfo" -> mail.notice(r);
            case "getmessages" -> mail.list(r);
            case "getmessageinfo" -> mail.info(r);
            case "getmessagereceivers" -> mail.receivers(r);
            case "sendmessage" -> mail.send(r);
            case "sendreplymessage" -> mail.reply(r);
            case "lms:proxy" -> lms.handle(r);
            default -> throw new ApiError(404, "Неизвестный метод " + m);
        };
        return json(200, envelope(200, null, result));
    }

    /** Checks login and password against the seed accounts and issues a token. */
    private String login(String login, String password) {
        for (JsonObject u : seed.users()) {
            if (login != null && login.equalsIgnoreCase(s(u, "login", "")) && s(u, "password", "").equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, s(u, "id"));
                return token;
            }
        }
        throw new ApiError(400, "Неверный логин или пароль");
    }

    /** The school directory: schools whose name, domain or region holds the value. */
    private JsonObject schools(String value) {
        String v = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Seed.arr(seed.root, "schools")) {
            JsonObject sc = e.getAsJsonObject();
            String hay = (s(sc, "name", "") + " " + s(sc, "domain", "") + " " + s(sc, "region", "")).toLowerCase(Locale.ROOT);
            if (!v.isEmpty() && hay.contains(v)) found.add(sc);
        }
        return o("result", true, "error", null, "options", found);
    }

    /** The web log-in page the app's WebView opens; success redirects to a URL with token, vendor and login. */
    private Reply webLogin(Req r) {
        if (r.path.endsWith("/done")) return html("<p>Вход выполнен</p>");
        String error = "";
        if (r.method.equals("POST")) {
            try {
                String token = login(r.p("login"), r.p("password"));
                String vendor = s(Seed.obj(seed.root, "school"), "vendor");
                return new Reply(302, "text/plain", new byte[0], "/journal-google-action/done?token=" + token + "&vendor="
                        + vendor + "&login=" + URLEncoder.encode(r.p("login"), StandardCharsets.UTF_8) + "&expires=30");
            } catch (ApiError e) {
                error = "<p id=\"error\">" + e.getMessage() + "</p>";
            }
        }
        return html("<h1>Вход через портал</h1>" + error + "<form method=\"post\" action=\"/journal-google-action\">"
                + "<input name=\"login\" id=\"login\" placeholder=\"Логин\"><input name=\"password\" id=\"password\" type=\"password\" "
                + "placeholder=\"Пароль\"><button type=\"submit\" id=\"submit\">Войти</button></form>");
    }

    /** Multipart upload (part "userfile"): stores the file and answers with its id and download link (no envelope). */
    private JsonObject upload(Req r) {
        r.method("POST");
        Req.Part part = r.parts.stream().filter(p -> "userfile".equals(p.name())).findFirst()
                .orElseThrow(() -> new ApiError(400, "Нет файла userfile"));
        String name = part.filename() == null || part.filename().isEmpty() ? "file" : part.filename();
        String fid = "u" + (files.size() + 1) + "-" + UUID.randomUUID().toString().substring(0, 8);
        files.put(fid, new StoredFile(name, part.type() != null ? part.type() : guess(name), part.data()));
        return o("file", fid, "name", name, "state", 200, "success", true, "url", r.link(fid, name));
    }

    private Reply download(String rest) {
        StoredFile f = files.get(rest.split("/")[0]);
        if (f == null) throw new ApiError(404, "Файл не найден");
        return new Reply(200, f.type(), f.data(), null);
    }

    private static String guess(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        return t != null ? t : "application/octet-stream";
    }

    /** A file reference for answers: the stored name and its link. */
    String fileName(String fid) { StoredFile f = files.get(fid); return f == null ? fid : f.name(); }
}
