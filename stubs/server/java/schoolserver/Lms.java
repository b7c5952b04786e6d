package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static schoolserver.Seed.DT;
import static schoolserver.Seed.arr;
import static schoolserver.Seed.fullName;
import static schoolserver.Seed.o;
import static schoolserver.Seed.obj;
import static schoolserver.Seed.s;
import static schoolserver.Seed.today;

/**
 * The LMS behind "lms:proxy?action=lms.*": courses, themes, tasks and materials, the student's work on a task
 * (draft, submitted, withdrawn, evaluated), personal and common commentaries, and the summary by week or month.
 */
final class Lms {
    static final List<String> CODES = List.of("assigned", "passed", "evaluated", "revoked", "passed_again");
    static final Map<String, String> NAMES = Map.of("assigned", "Задание выдано", "published", "Материал опубликован",
            "passed", "Сдано на проверку", "passed_again", "Сдано повторно", "revoked", "Работа отозвана", "evaluated", "Оценено");

    static final class Stage {
        String status, initiator, text;
        List<String> files;
        Integer mark;
        LocalDateTime at;
    }

    static final class Work {
        int id;
        String status = "assigned", draftText = "", text;
        boolean hasDraft;
        List<String> draftFiles = new ArrayList<>(), files = new ArrayList<>();
        Integer mark;
        int attempts;
        LocalDateTime created, updated;
        final List<Stage> stages = new ArrayList<>();
    }

    static final class Comment {
        int id, payload;
        String student, author, text;   // student == null: a common comment on the payload
        List<String> files = new ArrayList<>();
        LocalDateTime at;
        boolean edited;
    }

    private final Seed d;
    private final SchoolServer server;
    private final Map<Integer, JsonObject> courses = new LinkedHashMap<>(), payloads = new LinkedHashMap<>();
    private final Map<String, Work> works = new HashMap<>();                    // payload id + "/" + student
    private final List<Comment> comments = new ArrayList<>();
    private int nextId = 9000;

    Lms(Seed d, SchoolServer server) {
        this.d = d;
        this.server = server;
        for (JsonElement ce : arr(d.root, "courses")) {
            JsonObject c = ce.getAsJsonObject();
            courses.put(Seed.i(c, "id", 0), c);
            int sort = 0;
            for (JsonElement te : arr(c, "themes"))
                for (JsonElement pe : arr(te.getAsJsonObject(), "payloads")) {
                    JsonObject p = pe.getAsJsonObject().deepCopy();
                    p.addProperty("theme_id", Seed.i(te.getAsJsonObject(), "id", 0));
                    p.addProperty("course_id", Seed.i(c, "id", 0));
                    p.addProperty("sort", ++sort);
                    payloads.put(Seed.i(p, "id", 0), p);
                }
        }
        for (JsonElement we : arr(d.root, "works")) {
            JsonObject w = we.getAsJsonObject();
            Work x = work(Seed.i(w, "task", 0), s(w, "s"));
            x.draftText = s(w, "text", "");
            x.draftFiles = Seed.strings(arr(w, "files"));
            LocalDateTime at = today().plusDays(Seed.i(w, "day", 0)).atTime(16, 0);
            x.created = at.minusHours(1);
            stage(x, s(w, "s"), "passed", at, null);
            if ("evaluated".equals(s(w, "status")))
                stage(x, s(courses.get(Seed.i(payloads.get(Seed.i(w, "task", 0)), "course_id", 0)), "teacher"), "evaluated", at.plusDays(1), Seed.num(s(w, "mark", "")));
        }
        for (JsonElement ce : arr(d.root, "comments")) {
            JsonObject c = ce.getAsJsonObject();
            Comment x = new Comment();
            x.id = nextId++;
            x.payload = Seed.i(c, "payload", 0);
            x.student = s(c, "s");
            x.author = s(c, "author");
            x.text = s(c, "text");
            x.at = today().plusDays(Seed.i(c, "day", 0)).atTime(15, 30);
            comments.add(x);
        }
    }

    private Work work(int payload, String student) {
        return works.computeIfAbsent(payload + "/" + student, k -> {
            Work w = new Work();
            w.id = payload * 10000 + Integer.parseInt(student) % 10000;
            w.created = w.updated = today().plusDays(Seed.i(payloads.get(payload), "assigned", 0)).atTime(9, 0);
            return w;
        });
    }

    List<String> describe(int payload, String student) {
        Work w = work(payload, student);
        List<String> l = new ArrayList<>(List.of(w.status));
        w.files.forEach(fid -> l.add(server.files.get(fid).name()));
        return l;
    }

    /** A stage moves the work: passed/passed_again take the draft as the answer, revoked turns the answer back into a draft. */
    private void stage(Work w, String initiator, String status, LocalDateTime at, Integer mark) {
        if (status.startsWith("passed")) {
            w.text = w.draftText;
            w.files = new ArrayList<>(w.draftFiles);
            w.hasDraft = false;
            w.attempts++;
        } else if (status.equals("revoked")) {
            w.draftText = w.text;
            w.draftFiles = new ArrayList<>(w.files);
            w.hasDraft = true;
        }
        Stage s = new Stage();
        s.status = status;
        s.initiator = initiator;
        s.text = w.text;
        s.files = new ArrayList<>(w.files);
        s.mark = mark;
        s.at = at;
        w.stages.add(s);
        w.status = status;
        if (mark != null) w.mark = mark;
        w.updated = at;
    }

    // ---- JSON ----
    private List<JsonObject> files(Req r, List<String> fids, int payload) {
        List<JsonObject> l = new ArrayList<>();
        for (String fid : fids)
            l.add(o("id", l.size() + 1, "fid", fid, "filename", server.fileName(fid), "payload_id", String.valueOf(payload),
                    "google_id", null, "is_synced", false, "link", r.link(fid, server.fileName(fid))));
        return l;
    }

    private JsonObject courseJson(JsonObject c) {
        JsonObject subj = d.subject(s(c, "subject")), cls = d.cls(s(c, "class")), t = d.user(s(c, "teacher"));
        return o("id", Seed.i(c, "id", 0), "name", s(c, "name"), "class", s(c, "class"), "subject_id", Seed.i(subj, "id", 0),
                "group_id", Seed.i(cls, "id", 0), "department_id", null, "year", Seed.yearTitle(),
                "teacher", o("id", Seed.num(s(c, "teacher")), "full_name", fullName(t), "short_name", Seed.shortName(t), "name", fullName(t)),
                "students", List.of(), "actions", List.of(), "allowed_mark_max", 5, "subject", o("id", Seed.i(subj, "id", 0), "name", s(subj, "name")),
                "group", o("id", Seed.i(cls, "id", 0), "grp", s(c, "class")), "add_students", List.of(), "access", "full",
                "is_additional", false, "evaluation_types", List.of(o("id", 1, "mtype", "Оценка", "mtype_short", "Оц", "max_mark", 5)),
                "is_gc_sync_enabled", false);
    }

    private LocalDateTime deadline(JsonObject p) {
        return p.has("deadline") ? today().plusDays(Seed.i(p, "deadline", 0)).atTime(23, 59, 59) : null;
    }

    private JsonObject contentJson(Req r, Work w, int payload, String text, List<String> fids, LocalDateTime at) {
        return o("id", w.id, "work_id", String.valueOf(w.id), "stage_id", String.valueOf(w.stages.size()), "text", text,
                "created_at", at.format(DT), "updated_at", at.format(DT), "files", files(r, fids, payload));
    }

    private JsonObject stageJson(Req r, Work w, int payload, Stage s, int n) {
        return o("id", w.id * 100 + n, "work_id", String.valueOf(w.id), "content_id", w.id, "initiator_id", s.initiator,
                "status", CODES.indexOf(s.status), "created_at", s.at.format(DT), "updated_at", s.at.format(DT), "status_code", s.status,
                "status_name", NAMES.get(s.status), "mark", s.mark, "content", contentJson(r, w, payload, s.text, s.files, s.at));
    }

    private List<String> actions(boolean task, String status) {
        if (!task) return List.of("add_comment");
        return switch (status) {
            case "passed", "passed_again" -> List.of("revoke", "add_comment");
            case "evaluated" -> List.of("save_draft", "resubmit", "add_comment");
            default -> List.of("save_draft", "submit", "add_comment");
        };
    }

    private JsonElement workJson(Req r, int pid, String sid) {
        // A task is handed out with its (empty) work, which carries the actions to answer it; a material has none.
        if (!"task".equals(s(payloads.get(pid), "type"))) return Seed.j(null);
        Work w = work(pid, sid);
        JsonObject rule = obj(payloads.get(pid), "rule");
        List<JsonObject> stages = new ArrayList<>();
        for (int n = 0; n < w.stages.size(); n++) stages.add(stageJson(r, w, pid, w.stages.get(n), n + 1));
        JsonObject lastPassed = null;
        for (int n = 0; n < w.stages.size(); n++) if (w.stages.get(n).status.startsWith("passed")) lastPassed = stages.get(n);
        return o("id", w.id, "payload_id", pid, "student_id", Integer.parseInt(sid), "content_id", w.text == null ? null : w.id,
                "stage_id", w.stages.isEmpty() ? null : w.id * 100 + w.stages.size(), "google_classroom_id", null, "is_synced", false,
                "created_at", w.created.format(DT), "updated_at", w.updated.format(DT), "attempts", w.attempts,
                "submitting_enabled", !w.status.startsWith("passed"), "is_resubmitting", w.status.equals("passed_again"),
                "has_draft", w.hasDraft, "draft_content", w.hasDraft ? contentJson(r, w, pid, w.draftText, w.draftFiles, w.updated) : null,
                "content", w.text == null ? null : contentJson(r, w, pid, w.text, w.files, w.updated),
                "stage", stages.isEmpty() ? null : stages.get(stages.size() - 1), "last_submitted_stage", lastPassed, "stages", stages,
                "actions", actions(true, w.status),
                "criterial_results", w.mark == null || rule.size() == 0 ? null
                        : o("max_points", maxPoints(rule), "result_points", w.mark, "evaluated_criteria", Map.of(), "results", List.of()));
    }

    private static int maxPoints(JsonObject rule) {
        int sum = 0;
        for (JsonElement c : arr(rule, "criteria")) {
            int max = 0;
            for (JsonElement l : arr(c.getAsJsonObject(), "levels")) max = Math.max(max, Seed.i(l.getAsJsonObject(), "points", 0));
            sum += max;
        }
        return sum;
    }

    private JsonObject ruleJson(int pid, JsonObject p) {
        JsonObject rule = obj(p, "rule");
        if (rule.size() == 0) return null;
        List<JsonObject> criteria = new ArrayList<>();
        int k = 0;
        for (JsonElement ce : arr(rule, "criteria")) {
            JsonObject c = ce.getAsJsonObject();
            int cid = pid * 10 + ++k, n = 0, max = 0;
            List<JsonObject> levels = new ArrayList<>();
            for (JsonElement le : arr(c, "levels")) {
                JsonObject l = le.getAsJsonObject();
                max = Math.max(max, Seed.i(l, "points", 0));
                levels.add(o("id", cid * 10 + ++n, "name", s(l, "name"), "description", s(l, "description", ""), "criterion_id", cid,
                        "points", Seed.i(l, "points", 0), "sort_levels", n));
            }
            criteria.add(o("id", cid, "name", s(c, "name"), "description", s(c, "description", ""), "rule_id", pid, "sort_criteria", k,
                    "max_points", max, "levels", levels));
        }
        String created = today().minusDays(30).atStartOfDay().format(DT);
        return o("id", pid, "name", s(rule, "name"), "use_points", true, "way_to_sort_levels", 1, "payload_id", pid,
                "course_id", Seed.i(p, "course_id", 0), "author_id", Seed.num(s(courses.get(Seed.i(p, "course_id", 0)), "teacher")),
                "created_at", created, "updated_at", created, "max_points", maxPoints(rule), "criteria", criteria);
    }

    private JsonObject commentJson(Req r, Comment c) {
        return o("id", c.id, "author", c.author, "full_name", fullName(d.user(c.author)), "text", c.text, "is_edited", c.edited,
                "create_date", c.at.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "create_time", c.at.format(DateTimeFormatter.ofPattern("HH:mm")),
                "created_at", Seed.epoch(c.at), "actions", c.author.equals(r.user) ? List.of("edit", "delete") : List.of(),
                "files", files(r, c.files, c.payload));
    }

    /** The payload's commentaries: the common ones (student null) or those on one pupil's work. */
    private List<JsonObject> commentaries(Req r, int pid, String student) {
        return comments.stream().filter(c -> c.payload == pid && Objects.equals(c.student, student)).sorted(Comparator.comparing((Comment c) -> c.at))
                .map(c -> commentJson(r, c)).toList();
    }

    /** The work's stages and the personal commentaries on it, oldest first. */
    private List<JsonObject> interactions(Req r, int pid, String sid) {
        List<Map.Entry<LocalDateTime, JsonObject>> l = new ArrayList<>();
        Work w = works.get(pid + "/" + sid);
        if (w != null) for (int n = 0; n < w.stages.size(); n++) {
            Stage s = w.stages.get(n);
            JsonObject st = stageJson(r, w, pid, s, n + 1);
            l.add(Map.entry(s.at, o("created_at", Seed.epoch(s.at), "type", "stage", "entity", o("worK_id", String.valueOf(w.id),
                    "content_id", String.valueOf(w.id), "initiator_id", s.initiator, "status", CODES.indexOf(s.status),
                    "mark", s.mark == null ? null : String.valueOf(s.mark), "created_at", Seed.epoch(s.at), "status_code", s.status,
                    "content", st.get("content"), "status_name", NAMES.get(s.status), "text", s.text, "full_name", fullName(d.user(s.initiator)),
                    "files", files(r, s.files, pid)))));
        }
        for (Comment c : comments) if (c.payload == pid && sid.equals(c.student))
            l.add(Map.entry(c.at, o("created_at", Seed.epoch(c.at), "type", "commentary", "entity", o("id", c.id,
                    "worK_id", w == null ? null : String.valueOf(w.id), "content_id", String.valueOf(c.id), "initiator_id", c.author,
                    "status", null, "mark", null, "created_at", Seed.epoch(c.at), "status_code", "commentary", "content", null,
                    "status_name", null, "text", c.text, "full_name", fullName(d.user(c.author)), "is_edited", c.edited,
                    "actions", c.author.equals(r.user) ? List.of("edit", "delete") : List.of(), "files", files(r, c.files, pid)))));
        l.sort(Map.Entry.comparingByKey());
        return l.stream().map(Map.Entry::getValue).toList();
    }

    private JsonObject payloadJson(Req r, JsonObject p, String sid) {
        int pid = Seed.i(p, "id", 0);
        boolean task = "task".equals(s(p, "type"));
        Work w = works.get(pid + "/" + sid);
        String status = !task ? "published" : w == null ? "assigned" : w.status;
        LocalDateTime assigned = today().plusDays(Seed.i(p, "assigned", 0)).atTime(9, 0), deadline = deadline(p);
        LocalDateTime updated = w == null ? assigned : w.updated;
        boolean over = task && deadline != null && deadline.isBefore(LocalDateTime.now()) && (status.equals("assigned") || status.equals("revoked"));
        JsonObject subj = d.subject(s(courses.get(Seed.i(p, "course_id", 0)), "subject"));
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement de : arr(p, "docs"))
            docs.add(o("id", pid * 10 + docs.size() + 1, "name", s(de.getAsJsonObject(), "name"), "url", s(de.getAsJsonObject(), "url"),
                    "type", "link", "actions", List.of("copy_link")));
        return o("id", pid, "name", s(p, "name"), "type", s(p, "type"), "assignment_type", 1, "description", s(p, "description"),
                "points", Seed.num(s(p, "points", "")), "attempts", Seed.i(p, "attempts", 3), "theme_id", Seed.i(p, "theme_id", 0),
                "course_id", Seed.i(p, "course_id", 0), "course", Seed.i(p, "course_id", 0), "is_obligation", task,
                "updated_at", updated.format(DT), "published_at", assigned.format(DT), "created_at", assigned.minusDays(1).format(DT),
                "is_evaluation", task, "type_evaluation_id", task ? "1" : null, "type_evaluation", task ? "Оценка" : null,
                "scheduled_time", null, "status", status, "status_name", NAMES.get(status), "is_deadline_over", over,
                "subject", o("id", Seed.i(subj, "id", 0), "name", s(subj, "name")), "member", o("id", Integer.parseInt(sid)),
                "work", workJson(r, pid, sid), "fixed_at", Seed.epoch(assigned), "sort", Seed.i(p, "sort", 0),
                "files", files(r, Seed.strings(arr(p, "files")), pid), "docs", docs, "criterial_rule", ruleJson(pid, p),
                "assigned_at", assigned.format(DT), "deadline_at", deadline == null ? null : deadline.format(DT),
                "last_update_at", updated.format(DT), "commentaries", commentaries(r, pid, null), "actions", actions(task, status),
                "interactions", interactions(r, pid, sid),
                "has_debt", task && "true".equals(s(p, "debt")) && !status.equals("evaluated"));
    }

    // ---- requests ----
    private String student(Req r, String asked) {
        List<String> mine = d.studentsOf(r.user);
        if (asked != null && !asked.isEmpty() && !asked.equals("0")) {
            if (!mine.contains(asked)) throw new ApiError(400, "Ученик " + asked + " не найден");
            return asked;
        }
        if (mine.isEmpty()) throw new ApiError(400, "Нет учеников");
        return mine.get(0);
    }

    private List<JsonObject> myCourses(String sid) {
        return courses.values().stream().filter(c -> s(c, "class").equals(d.className(sid))).toList();
    }

    private JsonObject payload(int id, String sid) {
        JsonObject p = payloads.get(id);
        if (p == null || !s(courses.get(Seed.i(p, "course_id", 0)), "class").equals(d.className(sid)))
            throw new ApiError(400, "Задание " + id + " не найдено");
        return p;
    }

    private JsonObject task(Req r, String sid) {
        JsonObject p = payload(r.num("task_id", 0), sid);
        if (!"task".equals(s(p, "type"))) throw new ApiError(400, "Это не задание");
        return p;
    }

    private List<String> bodyFiles(JsonObject body) {
        List<String> l = new ArrayList<>();
        for (JsonElement f : arr(body, "files")) {
            String fid = s(f.getAsJsonObject(), "fid");
            if (!server.files.containsKey(fid)) throw new ApiError(400, "Файл " + fid + " не найден");
            l.add(fid);
        }
        return l;
    }

    private Comment comment(Req r, boolean personal) {
        int id = r.num("id", 0);
        for (Comment c : comments)
            if (c.id == id && (c.student != null) == personal) {
                if (!c.author.equals(r.user)) throw new ApiError(400, "Можно менять только свои комментарии");
                return c;
            }
        throw new ApiError(400, "Комментарий " + id + " не найден");
    }

    private Comment newComment(Req r, int payload, String student, String text, List<String> files) {
        if ((text == null || text.isBlank()) && files.isEmpty()) throw new ApiError(400, "Пустой комментарий");
        Comment c = new Comment();
        c.id = nextId++;
        c.payload = payload;
        c.student = student;
        c.author = r.user;
        c.text = text == null ? "" : text;
        c.files = files;
        c.at = LocalDateTime.now().withNano(0);
        comments.add(c);
        return c;
    }

    JsonObject handle(Req r) {
        String action = r.need("action");
        String sid = student(r, r.p("student_id"));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        switch (action) {
            case "lms.get_courses":
                return o("courses", myCourses(sid).stream().map(this::courseJson).toList());
            case "lms.get_course": {
                int id = r.num("course_id", 0);
                JsonObject c = myCourses(sid).stream().filter(x -> Seed.i(x, "id", 0) == id).findFirst()
                        .orElseThrow(() -> new ApiError(400, "Курс " + id + " не найден"));
                List<JsonObject> themes = new ArrayList<>();
                int sort = 0;
                for (JsonElement te : arr(c, "themes"))
                    themes.add(o("id", Seed.i(te.getAsJsonObject(), "id", 0), "name", s(te.getAsJsonObject(), "name"), "course_id", id,
                            "created_at", Seed.epoch(Seed.yearStart().atTime(9, 0)), "fixed_at", Seed.epoch(Seed.yearStart().atTime(9, 0)), "sort", ++sort));
                JsonObject cj = courseJson(c);
                return o("id", id, "class", s(c, "class"), "subject_id", cj.get("subject_id"), "group_id", cj.get("group_id"),
                        "year", Seed.yearTitle(), "subject", cj.get("subject"), "group", cj.get("group"), "themes", themes,
                        "payloads", payloads.values().stream().filter(p -> Seed.i(p, "course_id", 0) == id).map(p -> payloadJson(r, p, sid)).toList());
            }
            case "lms.get_tasks": {
                String st = r.p("status") == null ? "all" : r.p("status").toLowerCase(Locale.ROOT).replace("_", "");
                Integer course = r.p("course_id") == null ? null : Seed.num(r.p("course_id"));
                List<JsonObject> tasks = new ArrayList<>();
                for (JsonObject c : myCourses(sid)) {
                    if (course != null && courses.containsKey(course) && course != Seed.i(c, "id", 0)) continue;
                    for (JsonObject p : payloads.values()) {
                        if (Seed.i(p, "course_id", 0) != Seed.i(c, "id", 0) || !"task".equals(s(p, "type"))) continue;
                        JsonObject pj = payloadJson(r, p, sid);
                        String status = s(pj, "status");
                        boolean over = pj.get("is_deadline_over").getAsBoolean(), keep = switch (st) {
                            case "assigned" -> (status.equals("assigned") || status.equals("revoked")) && !over;
                            case "misseddeadline", "overdue" -> over;
                            case "passed", "done" -> status.startsWith("passed");
                            case "evaluated", "checked" -> status.equals("evaluated");
                            case "withdebts", "debts" -> pj.get("has_debt").getAsBoolean();
                            default -> true;
                        };
                        if (keep) tasks.add(pj);
                    }
                }
                return o("tasks", tasks);
            }
            case "lms.get_task": {
                JsonObject p = payload(r.num("task_id", 0), sid);
                int pid = Seed.i(p, "id", 0);
                return o("course", courseJson(courses.get(Seed.i(p, "course_id", 0))), "task", payloadJson(r, p, sid),
                        "work", workJson(r, pid, sid), "commentaries", commentaries(r, pid, sid), "interactions", interactions(r, pid, sid));
            }
            case "lms.get_material": {
                JsonObject p = payload(r.num("id", 0), sid);
                int pid = Seed.i(p, "id", 0);
                return o("course", courseJson(courses.get(Seed.i(p, "course_id", 0))), "material", payloadJson(r, p, sid),
                        "work", workJson(r, pid, sid), "commentaries", commentaries(r, pid, sid), "interactions", interactions(r, pid, sid));
            }
            case "lms.get_summary":
                return summary(r, sid);
            case "lms.save_draft": {
                r.method("POST");
                JsonObject p = task(r, sid), body = r.json == null ? new JsonObject() : r.json;
                Work w = work(Seed.i(p, "id", 0), sid);
                if (w.status.startsWith("passed")) throw new ApiError(400, "Работа на проверке: сначала отзовите её");
                w.draftText = s(body, "text", "");
                w.draftFiles = bodyFiles(body);
                w.hasDraft = true;
                w.updated = now;
                return o("success", true);
            }
            case "lms.submit_work", "lms.resubmit_work", "lms.revoke_work": {
                r.method("POST");
                JsonObject p = task(r, sid);
                Work w = work(Seed.i(p, "id", 0), sid);
                String to;
                if (action.equals("lms.revoke_work")) {
                    if (!w.status.startsWith("passed")) throw new ApiError(400, "Работа не на проверке");
                    to = "revoked";
                } else {
                    boolean again = action.equals("lms.resubmit_work");
                    if (again ? !w.status.equals("evaluated") && !w.status.equals("revoked") : !w.status.equals("assigned") && !w.status.equals("revoked"))
                        throw new ApiError(400, again ? "Повторно сдать можно только проверенную работу" : "Работа уже сдана");
                    if (!w.hasDraft && again && w.text != null) { w.draftText = w.text; w.draftFiles = new ArrayList<>(w.files); w.hasDraft = true; }
                    if (!w.hasDraft || w.draftText.isBlank() && w.draftFiles.isEmpty()) throw new ApiError(400, "Нет ответа: сохраните черновик");
                    if (w.attempts >= Seed.i(p, "attempts", 3)) throw new ApiError(400, "Попытки закончились");
                    to = again ? "passed_again" : "passed";
                }
                stage(w, r.user, to, now, null);
                return o("success", true, "status", to);
            }
            case "lms.save_commentary": {
                r.method("POST");
                JsonObject body = r.json == null ? new JsonObject() : r.json;
                String st = student(r, s(body, "student_id"));
                JsonObject p = payload(Seed.i(body, "task_id", 0), st);
                return o("id", newComment(r, Seed.i(p, "id", 0), st, s(body, "text"), bodyFiles(body)).id);
            }
            case "lms.add_payload_comment": {
                r.method("POST");
                JsonObject p = payload(r.num("payload_id", 0), sid);
                return o("id", newComment(r, Seed.i(p, "id", 0), null, r.p("comment"), List.of()).id);
            }
            case "lms.edit_work_commentary", "lms.edit_payload_comment": {
                r.method("POST", "PUT");
                boolean personal = action.equals("lms.edit_work_commentary");
                Comment c = comment(r, personal);
                String text = r.need(personal ? "text" : "comment");
                c.text = text;
                c.edited = true;
                return o("success", true);
            }
            case "lms.delete_work_commentary", "lms.delete_payload_comment": {
                r.method("DELETE", "POST");
                comments.remove(comment(r, action.equals("lms.delete_work_commentary")));
                return o("success", true);
            }
            default:
                throw new ApiError(400, "Неизвестное действие " + action);
        }
    }

    /** Tasks (by deadline) and materials (by publication) of the student's courses, grouped by week, month or period. */
    private JsonObject summary(Req r, String sid) {
        String type = r.p("type") == null ? "week" : r.p("type");
        List<LocalDate[]> ranges = new ArrayList<>();
        LocalDate start = Seed.yearStart(), end = start.plusYears(1).minusDays(1);
        if (type.toLowerCase(Locale.ROOT).contains("month"))
            for (LocalDate m = start; m.isBefore(end); m = m.plusMonths(1)) ranges.add(new LocalDate[]{m, m.plusMonths(1).minusDays(1)});
        else if (type.toLowerCase(Locale.ROOT).contains("period") || type.toLowerCase(Locale.ROOT).contains("quarter"))
            d.periods().forEach(p -> ranges.add(new LocalDate[]{p.start(), p.end()}));
        else
            for (LocalDate m = start.with(DayOfWeek.MONDAY); m.isBefore(end); m = m.plusWeeks(1)) ranges.add(new LocalDate[]{m, m.plusDays(6)});
        Integer asked = r.p("skip") == null ? null : Seed.num(r.p("skip"));
        int skip = asked == null ? 0 : Math.max(0, Math.min(asked, ranges.size()));
        List<LocalDate[]> shown = ranges.subList(skip, "single".equals(r.p("view")) ? Math.min(skip + 1, ranges.size()) : ranges.size());
        List<JsonObject> mine = myCourses(sid), periods = new ArrayList<>();
        List<Map.Entry<JsonObject, LocalDate>> dated = new ArrayList<>();
        for (JsonObject p : payloads.values())
            if (mine.stream().anyMatch(c -> Seed.i(c, "id", 0) == Seed.i(p, "course_id", 0)))
                dated.add(Map.entry(payloadJson(r, p, sid), deadline(p) != null ? deadline(p).toLocalDate() : today().plusDays(Seed.i(p, "assigned", 0))));
        for (LocalDate[] rg : shown) {
            Map<String, List<JsonObject>> byCourse = new LinkedHashMap<>();
            for (Map.Entry<JsonObject, LocalDate> e : dated)
                if (!e.getValue().isBefore(rg[0]) && !e.getValue().isAfter(rg[1]))
                    byCourse.computeIfAbsent(s(e.getKey(), "course_id"), k -> new ArrayList<>()).add(e.getKey());
            periods.add(o("start_date", Seed.epoch(rg[0].atStartOfDay()), "end_date", Seed.epoch(rg[1].atTime(23, 59, 59)), "payloads", byCourse));
        }
        return o("type", type, "skip", r.p("skip") == null ? null : Seed.num(r.p("skip")), "courses", mine.stream().map(this::courseJson).toList(),
                "periods", periods);
    }
}
