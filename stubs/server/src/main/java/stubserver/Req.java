// Stand-in for the app's backend, which can't be had here: one parsed request. Query parameters,
// x-www-form-urlencoded bodies and multipart/form-data bodies are parsed here; text fields of a
// form body are added to the parameters when the query does not already carry them.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    record Part(String name, String filename, String contentType, byte[] data) {}

    final HttpExchange ex;
    final String method;
    final String path;
    final byte[] body;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Part> parts = new LinkedHashMap<>();
    State.User user;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        p = p.replaceAll("/{2,}", "/");
        this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
        this.body = ex.getRequestBody().readAllBytes();
        String ct = header("Content-Type");
        String lct = ct == null ? "" : ct.toLowerCase();
        if (lct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            form.forEach(params::putIfAbsent);
        } else if (lct.startsWith("multipart/form-data")) {
            String boundary = headerParam(ct, "boundary");
            if (boundary == null) throw new Fail(400, "multipart body without boundary");
            parseMultipart(body, boundary, parts);
            for (Part part : parts.values())
                if (part.filename == null) params.putIfAbsent(part.name, new String(part.data, StandardCharsets.UTF_8));
        }
    }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    /** A parameter that may be missing or empty (then null). */
    String opt(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    String str(String name) {
        String v = opt(name);
        if (v == null) throw new Fail(400, "missing parameter " + name);
        return v;
    }

    int integer(String name) {
        try { return Integer.parseInt(str(name).trim()); }
        catch (NumberFormatException e) { throw new Fail(400, "parameter " + name + " is not an integer"); }
    }

    int integer(String name, int dflt) { return opt(name) == null ? dflt : integer(name); }

    float flt(String name, float dflt) {
        if (opt(name) == null) return dflt;
        try { return Float.parseFloat(str(name).trim()); }
        catch (NumberFormatException e) { throw new Fail(400, "parameter " + name + " is not a number"); }
    }

    /** http://host:port as the client addressed this server, for absolute URLs in answers. */
    String base() {
        String host = header("Host");
        if (host == null || host.isBlank()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "http://" + host;
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PARAM = Pattern.compile("(?i);\\s*([a-z*-]+)\\s*=\\s*(\"([^\"]*)\"|[^;]*)");

    /** Value of a ;name=value parameter of a header such as Content-Type or Content-Disposition. */
    static String headerParam(String header, String name) {
        Matcher m = PARAM.matcher(header);
        while (m.find())
            if (m.group(1).equalsIgnoreCase(name)) return m.group(3) != null ? m.group(3) : m.group(2).trim();
        return null;
    }

    static void parseMultipart(byte[] body, String boundary, Map<String, Part> into) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new Fail(400, "multipart boundary not found");
        while (true) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return; // closing delimiter
            while (pos < body.length && body[pos] != '\n') pos++;                             // rest of the delimiter line
            pos++;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) throw new Fail(400, "malformed multipart part");
            String name = null, filename = null, type = null;
            for (String line : new String(body, pos, headEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                if (key.equalsIgnoreCase("Content-Disposition")) {
                    name = headerParam(value, "name");
                    filename = headerParam(value, "filename");
                } else if (key.equalsIgnoreCase("Content-Type")) type = value;
            }
            int dataStart = headEnd + 4;
            int end = indexOf(body, next, dataStart);
            if (end < 0) throw new Fail(400, "unterminated multipart part");
            if (name != null) into.putIfAbsent(name, new Part(name, filename, type, Arrays.copyOfRange(body, dataStart, end)));
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
