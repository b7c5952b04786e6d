package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The seed data (seed.json) and what is computed from it: users, classes, the lessons of any date from the weekly
 * timetable, periods of the current school year, marks placed on lessons relative to today. Also the JSON helpers.
 */
final class Seed {
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");      // days, periods, weeks, updates
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");    // mark dates
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"); // messages, notices, LMS
    static final String[] WEEKDAYS = {"Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота", "Воскресенье"};

    record Lesson(int num, String subject, String start, String end) { }
    record Period(String name, String fullname, LocalDate start, LocalDate end) { }
    record Mark(String student, String subject, LocalDate date, int num, JsonObject src) { }

    final JsonObject root;
    final List<Mark> marks = new ArrayList<>();

    Seed(JsonObject root) {
        this.root = root;
        for (JsonElement e : arr(root, "marks")) {
            JsonObject m = e.getAsJsonObject();
            String st = s(m, "s"), subj = s(m, "subj");
            LocalDate date = today().plusDays(i(m, "day", 0));
            // the mark goes on the nearest lesson of its subject on or before the given day
            for (int k = 0; k < 14; k++, date = date.minusDays(1)) {
                Lesson l = lessons(className(st), date).stream().filter(x -> x.subject().equals(subj)).findFirst().orElse(null);
                if (l != null) { marks.add(new Mark(st, subj, date, l.num(), m)); break; }
            }
        }
    }

    // ---- JSON helpers ----
    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(j(x))); return a; }
        if (v instanceof Map<?, ?> m) { JsonObject o = new JsonObject(); m.forEach((k, x) -> o.add(String.valueOf(k), j(x))); return o; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], j(kv[k + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String s(JsonObject o, String k, String def) { String v = s(o, k); return v == null ? def : v; }

    static int i(JsonObject o, String k, int def) { String v = s(o, k); return v == null ? def : Integer.parseInt(v); }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static List<String> strings(JsonArray a) { List<String> l = new ArrayList<>(); a.forEach(x -> l.add(x.getAsString())); return l; }

    // ---- dates ----
    static LocalDate today() { return LocalDate.now(); }

    static String epoch(LocalDateTime t) { return String.valueOf(t.atZone(ZoneId.systemDefault()).toEpochSecond()); }

    /** "yyyyMMdd-yyyyMMdd" (or one date); missing or bad: the current week. */
    static LocalDate[] range(String days) {
        try {
            String[] p = days.trim().split("-");
            LocalDate a = LocalDate.parse(p[0], YMD), b = p.length > 1 ? LocalDate.parse(p[1], YMD) : a;
            if (b.isBefore(a) || b.isAfter(a.plusDays(400))) throw new ApiError(400, "Неверный период days: " + days);
            return new LocalDate[]{a, b};
        } catch (ApiError e) {
            throw e;
        } catch (RuntimeException e) {
            LocalDate mon = today().with(DayOfWeek.MONDAY);
            return new LocalDate[]{mon, mon.plusDays(6)};
        }
    }

    /** The school year holding today: 1 September to 31 August. */
    static LocalDate yearStart() { LocalDate t = today(); return LocalDate.of(t.getMonthValue() >= 9 ? t.getYear() : t.getYear() - 1, 9, 1); }

    static String yearTitle() { int y = yearStart().getYear(); return y + "/" + (y + 1); }

    List<Period> periods() {
        List<Period> l = new ArrayList<>();
        int y = yearStart().getYear();
        for (JsonElement e : arr(root, "periods")) {
            JsonObject p = e.getAsJsonObject();
            l.add(new Period(s(p, "name"), s(p, "fullname"), md(s(p, "start"), y), md(s(p, "end"), y)));
        }
        return l;
    }

    private static LocalDate md(String mmdd, int y) {
        int m = Integer.parseInt(mmdd.substring(0, 2)), d = Integer.parseInt(mmdd.substring(3));
        return LocalDate.of(m >= 9 ? y : y + 1, m, d);
    }

    // ---- users and classes ----
    JsonObject user(String id) {
        for (JsonElement e : arr(root, "users")) if (id != null && id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> users() { List<JsonObject> l = new ArrayList<>(); arr(root, "users").forEach(e -> l.add(e.getAsJsonObject())); return l; }

    boolean hasRole(JsonObject u, String role) { return u != null && strings(arr(u, "roles")).contains(role); }

    static String fullName(JsonObject u) {
        return u == null ? "" : String.join(" ", s(u, "lastname", ""), s(u, "firstname", ""), s(u, "middlename", "")).trim();
    }

    static String shortName(JsonObject u) {
        if (u == null) return "";
        String f = s(u, "firstname", ""), m = s(u, "middlename", "");
        return (s(u, "lastname", "") + " " + (f.isEmpty() ? "" : f.charAt(0) + ".") + (m.isEmpty() ? "" : m.charAt(0) + ".")).trim();
    }

    JsonObject userModel(String id) {
        JsonObject u = user(id);
        return o("name", id, "firstname", s(u, "firstname"), "lastname", s(u, "lastname"), "middlename", s(u, "middlename"),
                "search", fullName(u), "info", s(u, "info"));
    }

    /** The students an account sees: a pupil sees himself, a parent his children. */
    List<String> studentsOf(String account) {
        JsonObject u = user(account);
        if (hasRole(u, "student")) return List.of(account);
        return strings(arr(u, "children"));
    }

    String className(String student) { return s(user(student), "class"); }

    JsonObject cls(String name) { return name == null ? null : obj(obj(root, "classes"), name).size() == 0 ? null : obj(obj(root, "classes"), name); }

    JsonObject subject(String key) { return obj(obj(root, "subjects"), key); }

    String teacherOf(String className, String subject) {
        return s(obj(cls(className), "teachers"), subject, s(subject(subject), "teacher"));
    }

    List<Lesson> lessons(String className, LocalDate d) {
        List<Lesson> l = new ArrayList<>();
        JsonArray day = arr(obj(cls(className), "timetable"), String.valueOf(d.getDayOfWeek().getValue()));
        JsonArray rings = arr(root, "rings");
        for (int k = 0; k < day.size() && k < rings.size(); k++) {
            String subj = day.get(k).getAsString();
            JsonArray r = rings.get(k).getAsJsonArray();
            if (!subj.isEmpty()) l.add(new Lesson(k + 1, subj, r.get(0).getAsString() + ":00", r.get(1).getAsString() + ":00"));
        }
        return l;
    }

    /** Subjects of a class, in timetable order. */
    List<String> subjects(String className) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (int dow = 1; dow <= 7; dow++) arr(obj(cls(className), "timetable"), String.valueOf(dow)).forEach(e -> set.add(e.getAsString()));
        set.remove("");
        return new ArrayList<>(set);
    }

    /** Extra-day lessons of a class on a date; each date has its own register_id. */
    List<JsonObject> extday(String className, LocalDate d) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(cls(className), "extday")) {
            JsonObject x = e.getAsJsonObject();
            if (i(x, "weekday", 0) != d.getDayOfWeek().getValue()) continue;
            JsonObject c = x.deepCopy();
            c.addProperty("register_id", s(x, "id") + "-" + d.format(YMD));
            l.add(c);
        }
        return l;
    }

    /** Picks one entry of a seed list by a number, so the same lesson always gets the same text. */
    String pick(String listKey, String subject, long n) {
        JsonArray a = arr(obj(root, listKey), subject);
        return a.size() == 0 ? null : a.get((int) Math.floorMod(n, (long) a.size())).getAsString();
    }

    String topic(String subject, LocalDate d) { return pick("topics", subject, (d.toEpochDay() - yearStart().toEpochDay()) / 7); }

    String homework(String subject, LocalDate d, int num) { return pick("homework", subject, d.toEpochDay() + num); }

    // ---- marks ----
    static String color(String v) {
        switch (v == null ? "" : v) {
            case "5": return "#2E7D32";
            case "4": return "#7CB342";
            case "3": return "#F9A825";
            case "2": case "1": return "#C62828";
            default: return "#616161";
        }
    }

    static Integer num(String v) { try { return Integer.valueOf(v.trim()); } catch (RuntimeException e) { return null; } }

    JsonObject markJson(Mark m) {
        JsonObject t = obj(obj(root, "markTypes"), s(m.src(), "t", "РУ"));
        String v = s(m.src(), "v");
        double w = Double.parseDouble(s(t, "weight", "1"));
        return o("value", v, "count", true, "comment", s(m.src(), "c", ""), "lesson_comment", s(m.src(), "lc", ""),
                "date", m.date().format(DAY), "weight", w == Math.rint(w) ? String.valueOf((int) w) : String.valueOf(w), "weight_float", w,
                "control_type", s(t, "name"), "control_type_short", s(m.src(), "t", "РУ"), "convert", num(v),
                "mtype", o("type", s(t, "name"), "short", s(m.src(), "t", "РУ")), "color_hex", color(v));
    }

    /** Weighted average of the numeric marks, or null. */
    Double average(List<Mark> ms) {
        double sum = 0, weights = 0;
        for (Mark m : ms) {
            Integer v = num(s(m.src(), "v"));
            double w = Double.parseDouble(s(obj(obj(root, "markTypes"), s(m.src(), "t", "РУ")), "weight", "1"));
            if (v != null) { sum += v * w; weights += w; }
        }
        return weights == 0 ? null : sum / weights;
    }

    static String fmt(Double avg) { return avg == null ? "" : String.format(Locale.ROOT, "%.2f", avg); }

    static LocalDateTime at(LocalDate d, String hhmm) { return d.atTime(LocalTime.parse(hhmm.length() == 5 ? hhmm : hhmm.substring(0, 5))); }
}
