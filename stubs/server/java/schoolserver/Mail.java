package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static schoolserver.Seed.DT;
import static schoolserver.Seed.arr;
import static schoolserver.Seed.fullName;
import static schoolserver.Seed.o;
import static schoolserver.Seed.s;
import static schoolserver.Seed.strings;

/** Messages (inbox, sent, read, send, reply), recipients, and board notices with their unread count. */
final class Mail {
    static final class Msg {
        String id, from, subject, text;
        List<String> to, fids = new ArrayList<>();
        LocalDateTime date;
        Set<String> unread = new HashSet<>();
    }

    private final Seed d;
    private final SchoolServer server;
    private final List<Msg> msgs = new ArrayList<>();
    private final Map<String, Set<String>> noticesRead = new HashMap<>();  // user -> read notice ids
    private int nextId = 1000;

    Mail(Seed d, SchoolServer server) {
        this.d = d;
        this.server = server;
        for (JsonElement e : arr(d.root, "messages")) {
            JsonObject m = e.getAsJsonObject();
            Msg x = new Msg();
            x.id = s(m, "id");
            x.from = s(m, "from");
            x.to = strings(arr(m, "to"));
            x.subject = s(m, "subject", "");
            x.text = s(m, "text", "");
            x.date = LocalDateTime.now().withSecond(0).withNano(0).plusHours(Seed.i(m, "hours", 0));
            x.fids = strings(arr(m, "files"));
            x.unread.addAll(x.to);
            x.unread.removeAll(strings(arr(m, "read")));
            msgs.add(x);
        }
        for (JsonElement e : arr(d.root, "notices"))
            for (String u : strings(arr(e.getAsJsonObject(), "read"))) noticesRead.computeIfAbsent(u, k -> new HashSet<>()).add(s(e.getAsJsonObject(), "id"));
    }

    private List<JsonObject> files(Req r, List<String> fids) {
        List<JsonObject> l = new ArrayList<>();
        for (String fid : fids) l.add(o("filename", server.fileName(fid), "link", r.link(fid, server.fileName(fid)), "toid", null));
        return l;
    }

    private JsonObject json(Req r, Msg m) {
        List<JsonObject> to = m.to.stream().map(d::userModel).toList();
        String plain = m.text.replaceAll("<[^>]*>", "");
        return o("id", m.id, "subject", m.subject, "text", m.text, "short_text", plain.length() > 100 ? plain.substring(0, 100) + "…" : plain,
                "date", m.date.format(DT), "user_from", d.userModel(m.from), "users_to", to, "user_to", to,
                "unread", m.unread.contains(r.user), "with_files", !m.fids.isEmpty(), "with_resources", false,
                "files", files(r, m.fids), "resources", List.of());
    }

    /** folder inbox|sent, unreadonly yes|no, filter (text search), limit and page; total counts all that match. */
    JsonObject list(Req r) {
        String folder = r.need("folder"), filter = r.p("filter") == null ? "" : r.p("filter").toLowerCase(Locale.ROOT);
        if (!folder.equals("inbox") && !folder.equals("sent")) throw new ApiError(400, "Неизвестная папка " + folder);
        boolean unreadOnly = "yes".equals(r.p("unreadonly"));
        List<Msg> sel = new ArrayList<>();
        for (Msg m : msgs) {
            if (folder.equals("inbox") ? !m.to.contains(r.user) : !m.from.equals(r.user)) continue;
            if (unreadOnly && !m.unread.contains(r.user)) continue;
            String hay = (m.subject + " " + m.text + " " + fullName(d.user(m.from)) + " "
                    + String.join(" ", m.to.stream().map(u -> fullName(d.user(u))).toList())).toLowerCase(Locale.ROOT);
            if (hay.contains(filter)) sel.add(m);
        }
        sel.sort(Comparator.comparing((Msg m) -> m.date).thenComparing(m -> Integer.parseInt(m.id)).reversed());
        int limit = r.num("limit", 20), page = Math.max(1, r.num("page", 1)), from = Math.min(sel.size(), (page - 1) * Math.max(limit, 0));
        List<JsonObject> out = sel.subList(from, Math.min(sel.size(), from + Math.max(limit, 0))).stream().map(m -> json(r, m)).toList();
        return o("total", sel.size(), "count", out.size(), "messages", out);
    }

    List<String> inboxSubjects(String user) {
        return msgs.stream().filter(m -> m.to.contains(user)).map(m -> m.subject).toList();
    }

    private Msg find(Req r, String id) {
        for (Msg m : msgs) if (m.id.equals(id) && (m.from.equals(r.user) || m.to.contains(r.user))) return m;
        throw new ApiError(400, "Сообщение " + id + " не найдено");
    }

    /** Opening a message reads it. */
    JsonObject info(Req r) {
        Msg m = find(r, r.need("id"));
        m.unread.remove(r.user);
        return o("message", json(r, m));
    }

    private Msg add(Req r, List<String> to, String subject, String text) {
        List<String> fids = r.all("fid[]");
        for (String fid : fids) if (!server.files.containsKey(fid)) throw new ApiError(400, "Файл " + fid + " не найден");
        Msg m = new Msg();
        m.id = String.valueOf(nextId++);
        m.from = r.user;
        m.to = to;
        m.subject = subject;
        m.text = text;
        m.date = LocalDateTime.now().withNano(0);
        m.fids = fids;
        m.unread.addAll(to);
        m.unread.remove(r.user);
        msgs.add(m);
        return m;
    }

    JsonObject send(Req r) {
        r.method("POST");
        List<String> to = new ArrayList<>(new LinkedHashSet<>(r.all("users_to")));
        if (to.isEmpty()) throw new ApiError(400, "Не указаны получатели");
        for (String u : to) if (d.user(u) == null) throw new ApiError(400, "Получатель " + u + " не найден");
        String text = r.p("text") == null ? "" : r.p("text"), subject = r.p("subject") == null ? "" : r.p("subject");
        if (text.isBlank() && subject.isBlank()) throw new ApiError(400, "Пустое сообщение");
        return o("id", add(r, to, subject, text).id);
    }

    /** Replies go to the sender of the original (or to its recipients when one replies to his own message). */
    JsonObject reply(Req r) {
        r.method("POST");
        Msg orig = find(r, r.need("replyto"));
        String text = r.need("text");
        List<String> to = orig.from.equals(r.user) ? orig.to : List.of(orig.from);
        String subject = orig.subject.startsWith("Re: ") ? orig.subject : "Re: " + orig.subject;
        return o("id", add(r, new ArrayList<>(to), subject, text).id);
    }

    JsonObject receivers(Req r) {
        List<JsonObject> teachers = new ArrayList<>(), admin = new ArrayList<>(), subgroups = new ArrayList<>();
        for (JsonObject u : d.users()) {
            if (d.hasRole(u, "teacher")) teachers.add(d.userModel(s(u, "id")));
            if (d.hasRole(u, "administration")) admin.add(d.userModel(s(u, "id")));
        }
        for (String cls : d.studentsOf(r.user).stream().map(d::className).distinct().toList()) {
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            ids.add(s(d.cls(cls), "hometeacher"));
            for (String subj : d.subjects(cls)) ids.add(d.teacherOf(cls, subj));
            subgroups.add(o("name", "Учителя класса " + cls, "users", ids.stream().map(d::userModel).toList()));
        }
        return o("groups", List.of(o("key", "teachers", "name", "Учителя", "users", teachers, "subgroups", subgroups),
                o("key", "administration", "name", "Администрация", "users", admin, "subgroups", List.of())));
    }

    // ---- board notices ----
    private JsonObject notice(Req r, JsonObject n) {
        LocalDateTime date = LocalDateTime.now().withHour(9).withMinute(0).withSecond(0).withNano(0).plusDays(Seed.i(n, "day", 0));
        List<String> fids = strings(arr(n, "files"));
        String text = s(n, "text", ""), plain = text.replaceAll("<[^>]*>", "");
        return o("id", s(n, "id"), "subject", s(n, "subject"), "text", text, "short_text", plain.length() > 100 ? plain.substring(0, 100) + "…" : plain,
                "date", date.format(DT), "date_actual_before", date.plusDays(Seed.i(n, "until", 14)).format(DT),
                "user_from", d.userModel(s(n, "from")), "users_to", s(n, "to", "Всем"),
                "unread", !noticesRead.getOrDefault(r.user, Set.of()).contains(s(n, "id")),
                "with_files", !fids.isEmpty(), "with_resources", false, "files", files(r, fids), "resources", List.of());
    }

    JsonObject notices(Req r) {
        List<JsonObject> all = new ArrayList<>();
        arr(d.root, "notices").forEach(e -> all.add(notice(r, e.getAsJsonObject())));
        all.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed());
        long unread = all.stream().filter(n -> n.get("unread").getAsBoolean()).count();
        int limit = r.num("limit", 20), page = Math.max(1, r.num("page", 1)), from = Math.min(all.size(), (page - 1) * Math.max(limit, 0));
        return o("notices", all.subList(from, Math.min(all.size(), from + Math.max(limit, 0))), "total_unread", String.valueOf(unread));
    }

    /** Opening a notice reads it. */
    JsonObject notice(Req r) {
        String id = r.need("id");
        for (JsonElement e : arr(d.root, "notices")) {
            if (!id.equals(s(e.getAsJsonObject(), "id"))) continue;
            noticesRead.computeIfAbsent(r.user, k -> new HashSet<>()).add(id);
            return o("notice", notice(r, e.getAsJsonObject()));
        }
        throw new ApiError(400, "Объявление " + id + " не найдено");
    }
}
