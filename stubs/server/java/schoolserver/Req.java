package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: query and form parameters (merged), a JSON or multipart body, and the user its token names. */
final class Req {
    record Part(String name, String filename, String type, byte[] data) { }

    final String method, path, host;
    final byte[] body;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    JsonObject json;
    String user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        body = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
        else if (type.contains("json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            json = e.isJsonObject() ? e.getAsJsonObject() : null;
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) multipart(m.group(1));
        }
    }

    private void parse(String qs) {
        if (qs == null || qs.isEmpty()) return;
        for (String kv : qs.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void multipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, crlf2, start), next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            parts.add(new Part(attr(head, "[; ]name=\"([^\"]*)\""), attr(head, "filename=\"([^\"]*)\""), attr(head, "(?i)content-type:\\s*([^\\r\\n;]+)"),
                    Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))));
            pos = next;
        }
    }

    private static String attr(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= a.length - b.length; k++) {
            for (int n = 0; n < b.length; n++) if (a[k + n] != b[n]) continue outer;
            return k;
        }
        return -1;
    }

    /** A parameter from the query or the form, or null when absent or empty. */
    String p(String k) {
        List<String> l = params.get(k);
        return l == null || l.isEmpty() || l.get(0).isEmpty() ? null : l.get(0);
    }

    List<String> all(String k) {
        List<String> l = new ArrayList<>();
        for (String v : params.getOrDefault(k, List.of())) for (String x : v.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    String need(String k) {
        String v = p(k);
        if (v == null) throw new ApiError(400, "Не указан параметр " + k);
        return v;
    }

    int num(String k, int def) {
        String v = p(k);
        try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "Неверный параметр " + k); }
    }

    void method(String... allowed) {
        if (!Arrays.asList(allowed).contains(method)) throw new ApiError(405, "Метод " + method + " не поддерживается");
    }

    /** The download address of a stored file, on the host the app called. */
    String link(String fid, String filename) {
        return "http://" + host + "/files/" + fid + "/" + URLEncoder.encode(filename, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
