package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static schoolserver.Seed.YMD;
import static schoolserver.Seed.arr;
import static schoolserver.Seed.fullName;
import static schoolserver.Seed.o;
import static schoolserver.Seed.obj;
import static schoolserver.Seed.s;
import static schoolserver.Seed.today;

/** Profile, periods, diary, marks, schedule and appointments, final grades, updates, visits, push tokens. */
final class Journal {
    private final Seed d;
    private final Map<String, Set<String>> registered = new HashMap<>();  // student -> register ids
    private final Map<String, String> pushTokens = new HashMap<>();       // active push token -> user id
    private final Map<String, Boolean[]> visitPrefs = new HashMap<>();    // account -> {push, email}
    final Set<String> paidUsers = new HashSet<>();                        // accounts whose updates feed is paid for

    Set<String> registrations(String sid) { return Set.copyOf(registered.getOrDefault(sid, Set.of())); }

    Journal(Seed d) {
        this.d = d;
        for (Map.Entry<String, JsonElement> e : obj(d.root, "appointments").entrySet())
            registered.put(e.getKey(), new HashSet<>(Seed.strings(e.getValue().getAsJsonArray())));
    }

    /** The students asked for (all the account's students when none is given); a foreign student is an error. */
    List<String> pick(Req r, String param) {
        List<String> mine = d.studentsOf(r.user), asked = r.all(param);
        for (String a : asked) if (!mine.contains(a)) throw new ApiError(400, "Ученик " + a + " не найден");
        return asked.isEmpty() ? mine : asked;
    }

    String one(Req r, String param) {
        List<String> l = pick(r, param);
        if (l.isEmpty()) throw new ApiError(400, "Нет учеников");
        return l.get(0);
    }

    JsonObject rules(Req r) {
        JsonObject u = d.user(r.user), students = new JsonObject(), groups = new JsonObject(), school = obj(d.root, "school");
        for (String sid : d.studentsOf(r.user)) {
            JsonObject st = d.user(sid), c = d.cls(d.className(sid)), ht = d.user(s(c, "hometeacher"));
            students.add(sid, o("name", sid, "title", fullName(st), "firstname", s(st, "firstname"), "lastname", s(st, "lastname"),
                    "gender", s(st, "gender"), "city", s(st, "city"), "class", d.className(sid), "parallel", s(c, "parallel")));
            groups.add(s(c, "id"), o("name", d.className(sid), "parallel", Seed.i(c, "parallel", 0), "balls", 0,
                    "hometeacher_id", s(c, "hometeacher"), "hometeacher_name", fullName(ht), "hometeacher_firstname", s(ht, "firstname"),
                    "hometeacher_lastname", s(ht, "lastname"), "hometeacher_middlename", s(ht, "middlename")));
        }
        return o("name", r.user, "title", fullName(u), "firstname", s(u, "firstname"), "lastname", s(u, "lastname"),
                "middlename", s(u, "middlename"), "gender", s(u, "gender"), "email", s(u, "email"), "email_confirmed", s(u, "email") != null,
                "age", Seed.num(s(u, "age", "")), "city", s(u, "city"), "messageSignature", "", "roles", arr(u, "roles"),
                "relations", o("students", students, "groups", groups,
                        "schools", List.of(o("number", s(school, "number"), "title", s(school, "title"), "title_full", s(school, "title_full")))),
                "supportDescription", s(school, "supportDescription"), "supportEmail", s(school, "supportEmail"),
                "supportHelpdesk", s(school, "supportHelpdesk"), "supportPhone", s(school, "supportPhone"),
                "uploadFileUrl", "http://" + r.host + "/apiv3/uploadfile", "vendor", r.p("vendor") != null ? r.p("vendor") : s(school, "vendor"));
    }

    JsonObject extraMenu(Req r) { return o("extraSectionItems", arr(d.root, "extraMenu")); }

    JsonObject userInfo(Req r) {
        String sid = one(r, "student");
        JsonObject st = d.user(sid), c = d.cls(d.className(sid)), years = obj(st, "marksForYears").deepCopy();
        List<Seed.Mark> ms = d.marks.stream().filter(m -> m.student().equals(sid) && !m.date().isBefore(Seed.yearStart())).toList();
        if (d.average(ms) != null) years.addProperty(Seed.yearTitle(), Seed.fmt(d.average(ms)));
        return o("profileUserInfo", o("username", fullName(st), "email", s(st, "email"), "parallel", d.className(sid),
                "schoolName", s(obj(d.root, "school"), "title_full"), "teacher", fullName(d.user(s(c, "hometeacher"))),
                "snils", s(st, "snils"), "gender", s(st, "gender"), "marksForYears", years));
    }

    JsonObject periods(Req r) {
        boolean weeks = "true".equals(r.p("weeks")) || "1".equals(r.p("weeks"));
        List<JsonObject> students = new ArrayList<>();
        for (String sid : pick(r, "student")) {
            List<JsonObject> ps = new ArrayList<>();
            for (Seed.Period p : d.periods()) {
                JsonObject po = o("name", p.name(), "fullname", p.fullname(), "disabled", false, "ambigious", false,
                        "start", p.start().format(YMD), "end", p.end().format(YMD));
                if (weeks) {
                    List<JsonObject> ws = new ArrayList<>();
                    for (LocalDate mon = p.start().with(DayOfWeek.MONDAY); !mon.isAfter(p.end()); mon = mon.plusWeeks(1)) {
                        LocalDate a = mon.isBefore(p.start()) ? p.start() : mon, b = mon.plusDays(6).isAfter(p.end()) ? p.end() : mon.plusDays(6);
                        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd.MM");
                        ws.add(o("title", a.format(f) + " - " + b.format(f), "start", a.format(YMD), "end", b.format(YMD)));
                    }
                    po.add("weeks", Seed.j(ws));
                }
                ps.add(po);
            }
            students.add(o("name", sid, "title", fullName(d.user(sid)), "periods", ps));
        }
        return o("students", students);
    }

    private JsonObject lessonBase(String cls, Seed.Lesson l, LocalDate x) {
        JsonObject subj = d.subject(l.subject());
        return o("name", s(subj, "name"), "num", String.valueOf(l.num()), "room", s(subj, "room"),
                "teacher", Seed.shortName(d.user(d.teacherOf(cls, l.subject()))), "starttime", l.start(), "endtime", l.end(),
                "topic", d.topic(l.subject(), x), "sort", l.num());
    }

    JsonObject diary(Req r) {
        LocalDate[] rg = Seed.range(r.p("days"));
        LocalDateTime now = LocalDateTime.now();
        JsonObject students = new JsonObject();
        for (String sid : pick(r, "student")) {
            String cls = d.className(sid);
            JsonObject days = new JsonObject();
            for (LocalDate x = rg[0]; !x.isAfter(rg[1]); x = x.plusDays(1)) {
                final LocalDate day = x;
                List<Seed.Lesson> ls = d.lessons(cls, x);
                List<JsonObject> ext = d.extday(cls, x).stream()
                        .filter(e -> registered.getOrDefault(sid, Set.of()).contains(s(e, "register_id"))).toList();
                if (ls.isEmpty() && ext.isEmpty()) continue;
                JsonObject items = new JsonObject();
                for (Seed.Lesson l : ls) {
                    JsonObject it = lessonBase(cls, l, x), hw = new JsonObject();
                    String text = d.homework(l.subject(), x, l.num());
                    long hid = x.toEpochDay() * 10 + l.num();
                    if (text != null) hw.add(String.valueOf(hid), o("id", hid, "value", text, "individual", false));
                    it.add("homework", hw);
                    it.add("assessments", Seed.j(d.marks.stream().filter(m -> m.student().equals(sid) && m.date().equals(day) && m.num() == l.num())
                            .map(d::markJson).toList()));
                    it.add("files", new JsonArray());
                    it.add("resources", new JsonArray());
                    String online = s(d.subject(l.subject()), "online");
                    if (online != null) {
                        LocalDateTime a = Seed.at(x, l.start()), b = Seed.at(x, l.end());
                        it.add("online_lesson", o("status", now.isBefore(a) ? "created" : now.isBefore(b) ? "started" : "completed", "link", online));
                    }
                    items.add(String.valueOf(l.num()), it);
                }
                List<JsonObject> extItems = new ArrayList<>();
                for (JsonObject e : ext) extItems.add(o("name", s(e, "name"), "num", "", "starttime", s(e, "starttime") + ":00",
                        "endtime", s(e, "endtime") + ":00", "topic", s(e, "description"), "sort", 100, "homework", List.of(),
                        "assessments", List.of(), "files", List.of(), "resources", List.of()));
                days.add(x.format(YMD), o("name", x.format(YMD), "title", Seed.WEEKDAYS[x.getDayOfWeek().getValue() - 1],
                        "alert", null, "holiday_name", null, "items", items, "items_extday", extItems));
            }
            students.add(sid, o("name", sid, "title", fullName(d.user(sid)), "days", days));
        }
        return o("students", students);
    }

    JsonObject marks(Req r) {
        LocalDate[] rg = Seed.range(r.p("days"));
        JsonObject students = new JsonObject();
        for (String sid : pick(r, "student")) {
            List<JsonObject> lessons = new ArrayList<>();
            for (String subj : d.subjects(d.className(sid))) {
                List<Seed.Mark> ms = d.marks.stream().filter(m -> m.student().equals(sid) && m.subject().equals(subj)
                        && !m.date().isBefore(rg[0]) && !m.date().isAfter(rg[1])).toList();
                Double avg = d.average(ms);
                String round = avg == null ? null : String.valueOf(Math.round(avg));
                lessons.add(o("name", s(d.subject(subj), "name"), "marks", ms.stream().map(d::markJson).toList(),
                        "average", Seed.fmt(avg), "averageConvert", avg == null ? null : Math.round(avg), "averageNotCw", Seed.fmt(avg),
                        "predicted_cw_average", null, "color_hex", Seed.color(round), "color_hex_not_cw", Seed.color(round),
                        "color_hex_predicted_cw_average", null));
            }
            students.add(sid, o("name", sid, "title", fullName(d.user(sid)), "lessons", lessons));
        }
        return o("students", students);
    }

    JsonObject schedule(Req r) {
        String sid = one(r, "student");
        String cls = d.cls(r.p("class")) != null ? r.p("class") : d.className(sid);
        for (Map.Entry<String, JsonElement> e : obj(d.root, "classes").entrySet())
            if (r.p("class") != null && r.p("class").equals(s(e.getValue().getAsJsonObject(), "id"))) cls = e.getKey();
        LocalDate[] rg = Seed.range(r.p("days"));
        JsonObject days = new JsonObject();
        for (LocalDate x = rg[0]; !x.isAfter(rg[1]); x = x.plusDays(1)) {
            List<JsonObject> items = new ArrayList<>(), ext = new ArrayList<>();
            for (Seed.Lesson l : d.lessons(cls, x)) {
                JsonObject it = lessonBase(cls, l, x);
                it.addProperty("grp", cls);
                it.addProperty("grp_short", cls);
                items.add(it);
            }
            for (JsonObject e : d.extday(cls, x)) ext.add(extJson(sid, e, x));
            if (items.isEmpty() && ext.isEmpty()) continue;
            days.add(x.format(YMD), o("name", x.format(YMD), "title", Seed.WEEKDAYS[x.getDayOfWeek().getValue() - 1], "items", items, "items_extday", ext));
        }
        return o("days", days);
    }

    private JsonObject extJson(String sid, JsonObject e, LocalDate x) {
        return o("name", s(e, "name"), "grp", s(e, "name"), "grp_short", s(e, "name"), "starttime", s(e, "starttime") + ":00",
                "endtime", s(e, "endtime") + ":00", "teacher", Seed.shortName(d.user(s(e, "teacher"))), "is_register_open", !x.isBefore(today()),
                "description", s(e, "description"), "register_id", s(e, "register_id"),
                "is_student_registered", registered.getOrDefault(sid, Set.of()).contains(s(e, "register_id")), "sort", 100);
    }

    /** Registers the student for an extra-day lesson (register_id = lesson id + "-" + yyyyMMdd). */
    JsonObject appoint(Req r) {
        r.method("POST");
        String sid = one(r, "student"), rid = r.need("register_id");
        int dash = rid.lastIndexOf('-');
        LocalDate x;
        try { x = LocalDate.parse(rid.substring(dash + 1), YMD); } catch (RuntimeException e) { x = null; }
        final String id = rid;
        JsonObject e = x == null ? null : d.extday(d.className(sid), x).stream().filter(q -> id.equals(s(q, "register_id"))).findFirst().orElse(null);
        Set<String> mine = registered.computeIfAbsent(sid, k -> new HashSet<>());
        if (e == null) return o("success", false, "message", "Занятие не найдено", "is_student_registered", false);
        if (mine.contains(rid)) return o("success", true, "message", "Ученик уже записан", "is_student_registered", true);
        if (x.isBefore(today())) return o("success", false, "message", "Запись закрыта", "is_student_registered", false);
        mine.add(rid);
        return o("success", true, "message", "Ученик записан на занятие «" + s(e, "name") + "»", "is_student_registered", true);
    }

    JsonObject finals(Req r) {
        JsonObject students = new JsonObject();
        for (String sid : pick(r, "student")) {
            JsonObject seeded = obj(obj(d.root, "finals"), sid);
            List<JsonObject> items = new ArrayList<>();
            for (String subj : d.subjects(d.className(sid))) {
                List<JsonObject> as = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : obj(seeded, subj).entrySet()) {
                    String v = e.getValue().getAsString();
                    as.add(o("period", e.getKey(), "value", v, "convert", Seed.num(v), "comment", "", "control_type", "Итоговая отметка",
                            "lesson_comment", "", "color_hex", Seed.color(v)));
                }
                items.add(o("name", s(d.subject(subj), "name"), "assessments", as));
            }
            students.add(sid, o("title", fullName(d.user(sid)), "name", sid, "items", items));
        }
        return o("students", students);
    }

    /** Marks and teachers' notes up to today, newest first, paged by limit and page; "latest" is the last 7 days. */
    JsonObject updates(Req r) {
        int limit = r.num("limit", 20), page = Math.max(1, r.num("page", 1));
        JsonObject students = new JsonObject();
        for (String sid : pick(r, "student")) {
            List<Map.Entry<LocalDate, JsonObject>> all = new ArrayList<>();
            for (Seed.Mark m : d.marks) {
                if (!m.student().equals(sid) || m.date().isAfter(today())) continue;
                JsonObject mk = d.markJson(m);
                all.add(Map.entry(m.date(), o("type", "mark", "date", m.date().format(YMD), "lesson", s(d.subject(m.subject()), "name"),
                        "text", s(mk, "value"), "convert", Seed.num(s(mk, "value")), "comment", s(mk, "comment"),
                        "lesson_comment", s(mk, "lesson_comment"), "control_type", s(mk, "control_type"),
                        "control_type_short", s(mk, "control_type_short"), "color_hex", s(mk, "color_hex"))));
            }
            for (JsonElement e : arr(d.root, "notes")) {
                JsonObject n = e.getAsJsonObject();
                LocalDate x = today().plusDays(Seed.i(n, "day", 0));
                if (sid.equals(s(n, "s"))) all.add(Map.entry(x, o("type", s(n, "type"), "date", x.format(YMD),
                        "lesson", s(d.subject(s(n, "subj")), "name"), "text", s(n, "text"))));
            }
            all.sort(Map.Entry.<LocalDate, JsonObject>comparingByKey(Comparator.reverseOrder()));
            List<JsonObject> latest = new ArrayList<>(), old = new ArrayList<>();
            int from = limit <= 0 ? 0 : (page - 1) * limit, to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
            for (int k = from; k < to; k++) (all.get(k).getKey().isAfter(today().minusDays(7)) ? latest : old).add(all.get(k).getValue());
            students.add(sid, o("name", sid, "title", fullName(d.user(sid)), "updates", o("latest", latest, "old", old)));
        }
        return o("paid", paidUsers.contains(r.user), "students", students);
    }

    String pushTokenUser(String token) { return pushTokens.get(token); }

    JsonObject pushToken(Req r) {
        r.method("POST");
        String token = r.need("token");
        if ("false".equals(r.p("activate")) || "0".equals(r.p("activate"))) pushTokens.remove(token);
        else pushTokens.put(token, r.user);
        return o("success", true, "active", pushTokens.containsKey(token));
    }

    /** tourniquet.get_student_activity: entries and exits computed from the timetable; tourniquet.update_notifications. */
    JsonObject tourniquet(Req r) {
        String action = String.valueOf(r.p("action"));
        Boolean[] prefs = visitPrefs.computeIfAbsent(r.user, k -> {
            JsonObject def = obj(d.root, "visitNotifications");
            return new Boolean[]{!"false".equals(s(def, "push")), "true".equals(s(def, "email"))};
        });
        if (action.equals("tourniquet.update_notifications")) {
            r.method("POST");
            if (r.p("push_notifications_enabled") != null) prefs[0] = !r.p("push_notifications_enabled").equals("0");
            if (r.p("email_notifications_enabled") != null) prefs[1] = !r.p("email_notifications_enabled").equals("0");
        } else if (!action.equals("tourniquet.get_student_activity")) {
            throw new ApiError(400, "Неизвестное действие " + action);
        }
        JsonObject pr = o("push_notifications_enabled", prefs[0], "email_notifications_enabled", prefs[1]);
        if (action.equals("tourniquet.update_notifications")) return o("notifications_prefs", pr);
        String sid = one(r, "student_id");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> items = new ArrayList<>();
        for (LocalDate x = today(); !x.isBefore(today().minusDays(13)); x = x.minusDays(1)) {
            List<Seed.Lesson> ls = d.lessons(d.className(sid), x);
            if (ls.isEmpty()) continue;
            LocalDateTime in = Seed.at(x, ls.get(0).start()).minusMinutes(10), out = Seed.at(x, ls.get(ls.size() - 1).end()).plusMinutes(5);
            if (out.isBefore(now)) items.add(o("id", x.toEpochDay() * 2 + 1, "state", "outdoors", "date", Seed.epoch(out)));
            if (in.isBefore(now)) items.add(o("id", x.toEpochDay() * 2, "state", "indoors", "date", Seed.epoch(in)));
        }
        return o("activities", o("items", items), "notifications_prefs", pr);
    }
}
