// Stand-in for the app's backend, which can't be had here: content read from the small data file
// content.json shipped with this server (made-up dermatology classes, atlas texts, the detector
// patch), plus the support messages and event log the app sends. The atlas articles and their
// pictures are served by this server too (/atlas/<label> and /atlas/img/<label>.png).
package stubserver;

import static stubserver.StubServer.obj;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class Content {
    static final class Disease {
        int id;
        String label, name, desease, description, risk_level, color;
        double score, redness;   // typical danger score and redness of the class, used by Analysis
        transient String category;
    }
    static final class Category { String title_name, description; List<Disease> diseases; }
    static final class RiskText { String text, recommendation; }
    static final class Patch { int offset; String b64; }
    static final class Data { List<Category> categories; Map<String, RiskText> risk; List<String> gallery; List<Patch> sdk_patch; }

    private final StubServer s;
    final Data data;
    final Map<String, Disease> byLabel = new LinkedHashMap<>();

    Content(StubServer s) throws IOException {
        this.s = s;
        try (Reader in = new InputStreamReader(Content.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)) {
            data = StubServer.GSON.fromJson(in, Data.class);
        }
        for (Category c : data.categories) for (Disease d : c.diseases) { d.category = c.title_name; byLabel.put(d.label, d); }
    }

    void register() {
        s.route("GET", "/get_disease_classes", true, r -> obj("categories", data.categories.stream().map(c -> obj(
                "title_name", c.title_name,
                "diseases", c.diseases.stream().map(d -> obj("id", d.id, "name", d.name, "label", d.label)).toList(),
                "lastUpdated", stamp())).toList(), "error", null));
        s.route("GET", "/get_atlas_pages", true, r -> obj("categories", data.categories.stream().map(c -> obj(
                "title_name", c.title_name,
                "articles", c.diseases.stream().map(d -> article(r, d)).toList(),
                "image_url", imageUrl(r, c.diseases.get(0)),
                "description", c.description,
                "risk_level", c.diseases.stream().map(d -> d.risk_level).reduce("low", Content::worse),
                "lastUpdated", stamp())).toList(), "error", null));
        s.route("GET", "/get_atlas_preview", true, r -> obj("gallery", data.gallery.stream().map(byLabel::get).map(d -> obj(
                "title_name", d.name, "image_url", imageUrl(r, d), "lastUpdated", stamp())).toList(), "error", null));
        s.route("GET", "/sdk/get_det_offset_tflite", true, r -> {
            List<Integer> offsets = new ArrayList<>(), lengths = new ArrayList<>();
            List<String> chunks = new ArrayList<>();
            for (Patch p : data.sdk_patch) {
                offsets.add(p.offset);
                lengths.add(Base64.getDecoder().decode(p.b64).length);
                chunks.add(p.b64);
            }
            return obj("data", obj("start_offset", offsets, "byte_len", lengths, "b64_bytes", chunks));
        });
        s.route("GET", "/send_support_message", true, r -> {
            State.SupportMessage m = new State.SupportMessage();
            m.userId = r.user.id;
            m.senderEmail = r.params.getOrDefault("sender_email", "");
            m.info = r.params.getOrDefault("info", "");
            m.text = r.str("text");
            m.at = StubServer.now();
            s.st.supportMessages.add(m);
            StubServer.log("SUPPORT from user " + m.userId + " <" + m.senderEmail + "> [" + m.info.replace('\n', ' ') + "]: " + m.text);
            return obj("status", true, "error", null);
        });
        // Accepted without sign-in too: the app logs failed sign-ins here.
        s.route("POST", "/log_event", false, r -> {
            State.Event e = new State.Event();
            e.userId = r.user == null ? null : r.user.id;
            e.key = r.params.get("key");
            e.platform = r.params.get("platform");
            e.body = new String(r.body, StandardCharsets.UTF_8);
            e.at = StubServer.now();
            s.st.events.add(e);
            StubServer.log("EVENT user=" + e.userId + " platform=" + e.platform + " " + e.body);
            return obj("status", true, "error", null);
        });
    }

    Disease disease(String label) {
        Disease d = byLabel.get(label);
        if (d == null) throw new Fail(400, "unknown class label: " + label);
        return d;
    }

    String riskText(String level) { RiskText t = data.risk.get(level); return t == null ? null : t.text; }

    String recommendation(String level) { RiskText t = data.risk.get(level); return t == null ? null : t.recommendation; }

    static String worse(String a, String b) { return rank(a) >= rank(b) ? a : b; }

    static int rank(String level) { return level == null ? -1 : List.of("low", "medium", "high").indexOf(level); }

    String articleUrl(Req r, Disease d) { return r.base() + "/atlas/" + d.label; }

    private String imageUrl(Req r, Disease d) { return r.base() + "/atlas/img/" + d.label + ".png"; }

    private Map<String, Object> article(Req r, Disease d) {
        return obj("article_url", articleUrl(r, d), "image_url", imageUrl(r, d), "title_name", d.name, "code", d.label, "risk_level", d.risk_level);
    }

    private static String stamp() { return String.valueOf(System.currentTimeMillis() / 1000); }

    /** Atlas article pages (opened in a WebView) and pictures, served without sign-in. */
    StubServer.Raw atlasAsset(Req r, String rest) throws IOException {
        if (rest.startsWith("img/") && rest.endsWith(".png")) {
            Disease d = byLabel.get(rest.substring(4, rest.length() - 4));
            if (d == null) throw new Fail(404, "no such picture");
            return new StubServer.Raw(200, "image/png", picture(d));
        }
        Disease d = byLabel.get(rest);
        if (d == null) throw new Fail(404, "no such article");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(d.name) + "</title></head><body style=\"font-family:sans-serif\">"
                + "<h1>" + esc(d.name) + "</h1><p><i>" + esc(d.category) + " &middot; " + esc(d.desease) + "</i></p>"
                + "<img src=\"" + imageUrl(r, d) + "\" alt=\"\" style=\"max-width:100%\">"
                + "<p>" + esc(d.description) + "</p><p><b>" + esc(riskText(d.risk_level)) + ".</b> " + esc(recommendation(d.risk_level)) + "</p>"
                + "</body></html>";
        return new StubServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) { return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A drawn picture of the class: a blob of the class colour on a skin-coloured ground. */
    private static byte[] picture(Disease d) throws IOException {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xE6C3A5));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.decode(d.color));
        int wobble = Math.abs(d.label.hashCode()) % 30;
        g.fillOval(120 - 45 - wobble / 2, 80 - 35, 90 + wobble, 70);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
