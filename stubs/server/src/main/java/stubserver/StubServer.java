// Stand-in for the app's backend, which can't be had here. It serves the endpoints of the app's
// ServiceAPI, PatientsHistoryApi, CameraDiagnosisApi, GetSdkBytesApi and the PDF address of
// PDFClientUtils at the root path of http://127.0.0.1:PORT/, computing every answer from the state
// it keeps. Tests start it in-process with StubServer.start(port) and read its state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class StubServer {
    /** Checks a new account may run on the free plan. */
    public static final int FREE_QUOTA = 10;

    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, boolean auth, Handler handler) {}
    /** A non-JSON answer. */
    record Raw(int status, String contentType, byte[] data) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    /** Offsets as +0000: the app's "Z" and "ZZZZZ" SimpleDateFormat patterns both read that form. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    final State st;
    final Content content;
    final Map<String, byte[]> files = new HashMap<>();   // "<fileKey>/<name>" -> bytes
    private final Set<String> filesOnDisk = new HashSet<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataFile;

    private StubServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.st = load();
        this.content = new Content(this);
        new Accounts(this).register();
        new Patients(this).register();
        new Analysis(this).register();
        content.register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + baseUrl() + (dataFile != null ? " (data file " + dataFile + ")" : " (in memory)"));
    }

    // ---- API for tests and Main --------------------------------------------------------------

    /** Starts a server on 127.0.0.1 with in-memory state; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException { return new StubServer(port, null); }

    /** Starts a server whose state is loaded from and saved to dataFile (created when missing). */
    public static StubServer start(int port, Path dataFile) throws IOException { return new StubServer(port, dataFile); }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT/ — the base URL to point the app's Retrofit clients at. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        log("stopped");
    }

    public synchronized List<State.User> users() { return new ArrayList<>(st.users); }
    public synchronized List<State.Patient> patients() { return new ArrayList<>(st.patients); }
    public synchronized List<State.Check> checks() { return new ArrayList<>(st.checks); }
    public synchronized List<State.Mail> mails() { return new ArrayList<>(st.mails); }
    public synchronized List<State.SupportMessage> supportMessages() { return new ArrayList<>(st.supportMessages); }
    public synchronized List<State.Event> events() { return new ArrayList<>(st.events); }
    public synchronized State.User user(String email) { return st.userByEmail(email); }
    /** Last confirmation code mailed to this address and not used yet, or null. */
    public synchronized String lastConfirmationCode(String email) { return st.confirmationCodes.get(email.trim().toLowerCase()); }
    /** Last password reset code mailed to this address and not used yet, or null. */
    public synchronized String lastResetCode(String email) { return st.resetCodes.get(email.trim().toLowerCase()); }

    // ---- plumbing ------------------------------------------------------------------------------

    void route(String method, String path, boolean auth, Handler h) { routes.put(path, new Route(method, auth, h)); }

    private void serve(HttpExchange ex) {
        int status = 500;
        String path = ex.getRequestURI().getPath();
        try {
            Object answer;
            try {
                Req r = new Req(ex);
                path = r.path;
                synchronized (this) {
                    answer = dispatch(r);
                    save();
                }
            } catch (Fail f) {
                answer = new Raw(f.status, "application/json; charset=utf-8", GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8));
            }
            Raw raw = answer instanceof Raw x ? x
                    : new Raw(200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            status = raw.status;
            if (status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"stub-server\"");
            ex.getResponseHeaders().set("Content-Type", raw.contentType);
            boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
            ex.sendResponseHeaders(status, head || raw.data.length == 0 ? -1 : raw.data.length);
            if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(raw.data); }
        } catch (Exception e) {
            log("error on " + path + ": " + e);
            try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
        } finally {
            ex.close();
            log(ex.getRequestMethod() + " " + path + " -> " + status);
        }
    }

    private Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("/files/")) return serveFile(r.path.substring("/files/".length()));
        if (r.path.startsWith("/atlas/")) return content.atlasAsset(r, r.path.substring("/atlas/".length()));
        Route route = routes.get(r.path);
        if (route == null) throw new Fail(404, "no such endpoint: " + r.path);
        if (!route.method.equals(r.method)) throw new Fail(405, r.path + " takes " + route.method);
        r.user = authenticate(r);
        if (route.auth && r.user == null) throw new Fail(401, "sign-in required: send Authorization: Basic <e-mail:password or token>");
        return route.handler.handle(r);
    }

    private Raw serveFile(String key) {
        byte[] data = files.get(key);
        if (data == null) throw new Fail(404, "no such file");
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".pdf") ? "application/pdf" : "image/jpeg";
        return new Raw(200, type, data);
    }

    /** The user the Authorization header names: a token this server issued, or Basic base64(e-mail:password). */
    State.User authenticate(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String cred = h.substring(6).trim();
        String uid = st.tokens.get(cred);
        if (uid != null) return st.userById(uid);
        try {
            String plain = new String(Base64.getDecoder().decode(cred), StandardCharsets.UTF_8);
            int colon = plain.indexOf(':');
            if (colon < 0) return null;
            State.User u = st.userByEmail(plain.substring(0, colon));
            return u != null && passwordMatches(u, plain.substring(colon + 1)) ? u : null;
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
    }

    static String hash(String userId, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((userId + ":" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static boolean passwordMatches(State.User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(hash(u.id, password));
    }

    static String now() { return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(ISO); }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** Six digits, never starting with 0 (the app turns the reset code into an Int). */
    static String sixDigits() { return String.valueOf(100000 + RANDOM.nextInt(900000)); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void log(String msg) { System.out.println("[stub-server] " + msg); }

    /** Stands in for sending an e-mail: the mail is kept and shown in the server's log. */
    void mail(String to, String subject, String body) {
        State.Mail m = new State.Mail();
        m.to = to; m.subject = subject; m.body = body; m.at = now();
        st.mails.add(m);
        log("MAIL to=" + to + " subject=\"" + subject + "\"\n    " + body.replace("\n", "\n    "));
    }

    // ---- persistence ---------------------------------------------------------------------------

    private Path filesDir() { return dataFile.resolveSibling(dataFile.getFileName() + ".files"); }

    private State load() throws IOException {
        if (dataFile == null || !Files.exists(dataFile)) return new State();
        State s = GSON.fromJson(Files.readString(dataFile), State.class);
        if (Files.isDirectory(filesDir())) {
            try (Stream<Path> walk = Files.walk(filesDir())) {
                for (Path p : walk.filter(Files::isRegularFile).toList()) {
                    String key = filesDir().relativize(p).toString().replace('\\', '/');
                    files.put(key, Files.readAllBytes(p));
                    filesOnDisk.add(key);
                }
            }
        }
        return s == null ? new State() : s;
    }

    private void save() throws IOException {
        if (dataFile == null) return;
        Path abs = dataFile.toAbsolutePath();
        Files.createDirectories(abs.getParent());
        Path tmp = abs.resolveSibling(abs.getFileName() + ".tmp");
        Files.writeString(tmp, GSON.toJson(st));
        Files.move(tmp, abs, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        for (String key : files.keySet()) {
            if (filesOnDisk.add(key)) {
                Path p = filesDir().resolve(key);
                Files.createDirectories(p.getParent());
                Files.write(p, files.get(key));
            }
        }
        for (String key : new ArrayList<>(filesOnDisk)) {
            if (files.containsKey(key)) continue;
            Path p = filesDir().resolve(key);
            Files.deleteIfExists(p);
            filesOnDisk.remove(key);
            try (Stream<Path> left = Files.list(p.getParent())) { if (left.findAny().isEmpty()) Files.delete(p.getParent()); }
        }
    }

    void deleteFiles(String fileKey) { files.keySet().removeIf(k -> k.startsWith(fileKey + "/")); }
}

/** Ends a request with an HTTP error status and a JSON body {"status": false, "error": ...}. */
final class Fail extends RuntimeException {
    final int status;
    final Map<String, Object> body;

    Fail(int status, String message) { this(status, StubServer.obj("status", false, "error", message)); }

    Fail(int status, Map<String, Object> body) {
        super(String.valueOf(body.get("error")));
        this.status = status;
        this.body = body;
    }
}
