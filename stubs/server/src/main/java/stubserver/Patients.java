// Stand-in for the app's backend, which can't be had here: patients, checks, statistics, check
// updates, the PDF report and sending a check by e-mail (the mail is only kept and logged).
// Each user sees only their own patients and checks.
package stubserver;

import static stubserver.StubServer.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class Patients {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final StubServer s;
    private final State st;

    Patients(StubServer s) { this.s = s; this.st = s.st; }

    void register() {
        s.route("PUT", "/add_patient", true, this::addPatient);
        s.route("GET", "/update_patient", true, this::updatePatient);
        s.route("DELETE", "/delete_patient", true, this::deletePatient);
        s.route("GET", "/get_checks_meta", true, this::checksMeta);
        s.route("GET", "/get_patient_checks", true, this::patientChecks);
        s.route("GET", "/get_express_checks", true, this::expressChecks);
        s.route("GET", "/get_user_stats", true, this::userStats);
        s.route("PUT", "/set_check_comment", true, r -> {
            check(r).comment = r.params.getOrDefault("comment", "");
            return obj("status", true, "error", null);
        });
        s.route("GET", "/add_check_update", true, this::addCheckUpdate);
        s.route("GET", "/confirm_check", true, this::confirmCheck);
        s.route("DELETE", "/delete_check", true, r -> {
            State.Check c = check(r);
            st.checks.remove(c);
            s.deleteFiles(c.fileKey);
            return obj("status", true, "error", null);
        });
        s.route("POST", "/send_check_to_email", true, this::sendCheckToEmail);
        s.route("GET", "/get_check_pdf", true, r -> {
            State.Check c = check(r);
            return new StubServer.Raw(200, "application/pdf", Pdf.report(s, c));
        });
    }

    // ---- patients ------------------------------------------------------------------------------

    private Object addPatient(Req r) {
        State.Patient p = new State.Patient();
        p.id = String.valueOf(st.nextPatientId);
        p.userId = r.user.id;
        p.dateAdded = StubServer.now();
        fill(p, r);
        st.nextPatientId++;
        st.patients.add(p);
        Map<String, Object> answer = patientJson(p);
        answer.put("status", true);
        answer.put("error", null);
        return answer;
    }

    private Object updatePatient(Req r) {
        fill(patient(r, r.str("patient_id")), r);
        return obj("status", true, "error", null);
    }

    private void fill(State.Patient p, Req r) {
        int gender = r.integer("gender"), skinType = r.integer("skin_type"), photoType = r.integer("skin_photo_type");
        if (gender < 0 || gender > 2) throw new Fail(400, "gender must be 1 (male) or 2 (female)");
        if (skinType < 0 || skinType > 3) throw new Fail(400, "skin_type must be 0..3");
        if (photoType < 1 || photoType > 6) throw new Fail(400, "skin_photo_type must be 1..6");
        LocalDate birth = day(r.str("birth_date"));
        if (birth.isAfter(LocalDate.now())) throw new Fail(400, "birth_date is in the future");
        p.gender = gender; p.skinType = skinType; p.skinPhotoType = photoType;
        p.birthDate = birth + "T00:00:00+0000";
    }

    private Object deletePatient(Req r) {
        State.Patient p = patient(r, r.str("patient_id"));
        st.checks.removeIf(c -> { boolean of = p.id.equals(c.patientId); if (of) s.deleteFiles(c.fileKey); return of; });
        st.patients.remove(p);
        return obj("status", true, "error", null);
    }

    private State.Patient patient(Req r, String id) {
        for (State.Patient p : st.patients) if (p.id.equals(id.trim()) && p.userId.equals(r.user.id)) return p;
        throw new Fail(404, "no such patient: " + id);
    }

    private List<State.Check> checksOf(String userId, Predicate<State.Check> filter) {
        List<State.Check> out = new ArrayList<>();
        for (State.Check c : st.checks) if (c.userId.equals(userId) && filter.test(c)) out.add(c);
        out.sort(Comparator.comparing((State.Check c) -> c.datetime).thenComparingInt(c -> c.id).reversed());
        return out;
    }

    private Map<String, Object> patientJson(State.Patient p) {
        List<State.Check> checks = checksOf(p.userId, c -> p.id.equals(c.patientId));
        return obj("patient_id", p.id, "photo_numbers_all_checks", checks.size(),
                "risk_level", checks.stream().map(c -> c.riskLevel).reduce("", Content::worse),
                "gender", p.gender, "skin_type", p.skinType, "skin_photo_type", p.skinPhotoType,
                "birth_date", p.birthDate,
                "last_date_check", checks.isEmpty() ? "None" : checks.get(0).datetime,
                "date_added", p.dateAdded);
    }

    /** The home and search lists: the user's patients (newest activity first) and express-check counts. */
    private Object checksMeta(Req r) {
        String pattern = r.opt("patient_id_pattern");
        LocalDate from = r.opt("date_start") == null ? null : day(r.str("date_start"));
        LocalDate to = r.opt("date_end") == null ? null : day(r.str("date_end"));
        List<State.Patient> all = new ArrayList<>(), matching = new ArrayList<>();
        for (State.Patient p : st.patients) if (p.userId.equals(r.user.id)) all.add(p);
        for (State.Patient p : all) {
            if (pattern != null && !p.id.toLowerCase(Locale.ROOT).contains(pattern.trim().toLowerCase(Locale.ROOT))) continue;
            if ((from != null || to != null) && !inRange(p.dateAdded, from, to)
                    && checksOf(r.user.id, c -> p.id.equals(c.patientId) && inRange(c.datetime, from, to)).isEmpty()) continue;
            matching.add(p);
        }
        List<Map<String, Object>> rows = new ArrayList<>(matching.stream().map(this::patientJson).toList());
        rows.sort(Comparator.comparing((Map<String, Object> m) -> lastActivity(m)).reversed());
        List<State.Check> express = checksOf(r.user.id, c -> c.patientId == null);
        int size = r.integer("page_size", 0);
        return obj("status", true,
                "patients", page(rows, r.integer("page", 0), size),
                "patient_numbers", matching.size(),
                "total_patients", all.size(),
                "total_pages", size <= 0 ? 1 : (matching.size() + size - 1) / size,
                "express_test_photo_numbers", express.size(),
                "express_test_last_date", express.isEmpty() ? null : express.get(0).datetime,
                "error", null);
    }

    private static String lastActivity(Map<String, Object> patient) {
        String last = (String) patient.get("last_date_check");
        return "None".equals(last) ? (String) patient.get("date_added") : last;
    }

    private Object patientChecks(Req r) {
        State.Patient p = patient(r, r.str("patient_id"));
        LocalDate from = r.opt("date_start") == null ? null : day(r.str("date_start"));
        LocalDate to = r.opt("date_end") == null ? null : day(r.str("date_end"));
        List<State.Check> list = checksOf(r.user.id, c -> p.id.equals(c.patientId) && inRange(c.datetime, from, to));
        return obj("patient_checks", page(list, r.integer("page", 0), r.integer("page_size", 0)).stream().map(c -> checkJson(r, c)).toList(), "error", null);
    }

    private Object expressChecks(Req r) {
        List<State.Check> list = checksOf(r.user.id, c -> c.patientId == null);
        return obj("userId", r.user.id, "history", page(list, r.integer("page", 0), r.integer("page_size", 0)).stream().map(c -> checkJson(r, c)).toList(), "error", null);
    }

    /** Counts of the user's data, or of one patient's checks when patient_id is given. */
    private Object userStats(Req r) {
        String pid = r.opt("patient_id");
        State.Patient p = pid == null ? null : patient(r, pid);
        List<State.Check> list = checksOf(r.user.id, c -> p == null || p.id.equals(c.patientId));
        long patients = p != null ? 1 : st.patients.stream().filter(x -> x.userId.equals(r.user.id)).count();
        return obj("check_number", list.size(),
                "check_update_number", list.stream().filter(c -> c.updated).count(),
                "patient_number", patients,
                "threats", list.stream().filter(c -> "high".equals(c.riskLevel)).count(),
                "patientId", p == null ? "" : p.id,
                "error", null);
    }

    // ---- checks --------------------------------------------------------------------------------

    private State.Check check(Req r) {
        int id = r.integer("check_id");
        for (State.Check c : st.checks) if (c.id == id && c.userId.equals(r.user.id)) return c;
        throw new Fail(404, "no such check: " + id);
    }

    /** Confirms a result (prob given) or corrects it to another class (no prob). */
    private Object addCheckUpdate(Req r) {
        State.Check c = check(r);
        Content.Disease d = s.content.disease(r.str("label"));
        String prob = r.opt("prob");
        if (prob != null) {
            try { Double.parseDouble(prob); } catch (NumberFormatException e) { throw new Fail(400, "prob is not a number"); }
        }
        c.label = d.label;
        c.prob = prob != null ? prob : "1.0";
        c.riskLevel = d.risk_level;
        c.updated = true;
        return obj("status", true, "description", d.description, "risk_level", d.risk_level,
                "risk", s.content.riskText(d.risk_level), "atlas_page_link", s.content.articleUrl(r, d), "error", null);
    }

    /** Takes entry `index` of the check's differential list as its result. */
    private Object confirmCheck(Req r) {
        State.Check c = check(r);
        int index = r.integer("index");
        if (index < 0 || index >= c.topn.size()) throw new Fail(400, "index out of range 0.." + (c.topn.size() - 1));
        State.Candidate pick = c.topn.get(index);
        c.label = pick.label;
        c.prob = pick.prob;
        c.riskLevel = s.content.disease(pick.label).risk_level;
        c.updated = true;
        return obj("status", true, "error", null);
    }

    private Object sendCheckToEmail(Req r) {
        String email = r.params.getOrDefault("email", "").trim();
        if (!EMAIL.matcher(email).matches()) return Accounts.envelopeError(2, "Invalid e-mail address");
        State.Check c;
        try { c = check(r); } catch (Fail f) { return Accounts.envelopeError(4, "No such check"); }
        Content.Disease d = s.content.disease(c.label);
        byte[] pdf = Pdf.report(s, c);
        s.mail(email, "Skin check #" + c.id, "Check #" + c.id + " of " + c.datetime + ": " + d.name
                + " (" + s.content.riskText(c.riskLevel) + "). PDF report attached (" + pdf.length + " bytes).");
        return obj("data", obj("status", true, "check_id", c.id, "email", email), "error", null);
    }

    /**
     * A check as the lists (a patient's checks, the express checks) show it: prob as the whole
     * percent that the result screen shows for the same check.
     */
    Map<String, Object> checkJson(Req r, State.Check c) {
        Content.Disease d = s.content.disease(c.label);
        String percent = String.valueOf(new BigDecimal(Double.parseDouble(c.prob) * 100).setScale(2, RoundingMode.HALF_EVEN).intValue());
        return obj("id", c.id, "patient_id", c.patientId, "class", d.name, "class_raw", d.label, "prob", percent,
                "risk_level", c.riskLevel, "risk", s.content.riskText(c.riskLevel),
                "desease", d.desease, "description", d.description, "check_datetime", c.datetime,
                "image_url", fileUrl(r, c, c.sourceName), "uid", c.uid, "cx", c.cx, "cy", c.cy, "cz", c.cz,
                "colored_s3_url", fileUrl(r, c, "colored.png"), "masked_s3_url", fileUrl(r, c, "masked.png"),
                "s3_url", fileUrl(r, c, c.sourceName), "atlas_page_link", s.content.articleUrl(r, d), "comment", c.comment);
    }

    static String fileUrl(Req r, State.Check c, String name) { return r.base() + "/files/" + c.fileKey + "/" + name; }

    // ---- helpers -------------------------------------------------------------------------------

    static LocalDate day(String text) {
        try { return LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim(), DAY); }
        catch (DateTimeParseException e) { throw new Fail(400, "not a date (yyyy-MM-dd): " + text); }
    }

    /** from inclusive, to exclusive (the app sends the day after the last chosen one). */
    private static boolean inRange(String datetime, LocalDate from, LocalDate to) {
        LocalDate d = OffsetDateTime.parse(datetime, StubServer.ISO).toLocalDate();
        if (from != null && d.isBefore(from)) return false;
        if (to != null && !d.isBefore(to) && !(from != null && !to.isAfter(from) && d.equals(from))) return false;
        return true;
    }

    /** Page `page` (from 0) of `size` items; size 0 or less means everything. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, page) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }
}
