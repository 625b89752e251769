// Stand-in for the app's backend, which can't be had here, and for its image-analysis model, which
// can't be had either. This is NOT a diagnosis: /validate and /predict compute a plain answer from
// the uploaded image's pixels.
//  - validate refuses what does not decode as an image (PNG/JPEG via javax.imageio), is smaller than
//    MIN_SIDE pixels, or is nearly uniform, too dark or too bright.
//  - predict splits the image into a darker "lesion" and lighter skin (Otsu threshold on luminance),
//    scores asymmetry, border, colour variety and size of the lesion (an ABCD-like rule) into a
//    danger score, takes the risk level from that score, and ranks the classes of content.json by
//    how close their typical score and redness are to the image's. It stores the check with the
//    lesion point and patient it was sent with, spends one check of the plan, and serves the image,
//    a masked and a coloured version under /files/.
package stubserver;

import static stubserver.StubServer.obj;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Handles the two image routes. validate and predict share decode, features and refusal, and
 * predict runs the refusal test again on its own upload instead of relying on an earlier validate
 * call.
 */
final class Analysis {
    static final int MIN_SIDE = 64;
    /**
     * Images are drawn at most this size on their longer side before analysis; smaller images keep
     * their size.
     */
    private static final int WORK_SIDE = 256;
    private final StubServer s;

    Analysis(StubServer s) { this.s = s; }

    void register() {
        s.route("POST", "/validate", true, this::validate);
        s.route("POST", "/predict", true, this::predict);
    }

    /** What the pixels say; mask marks the lesion on the working-size image. */
    record Features(BufferedImage work, boolean[] mask, double meanLum, double stdLum,
                    double asymmetry, double border, double colour, double size, double redness, double danger) {}

    private static BufferedImage decode(byte[] data) {
        // Returns null for null data, for bytes ImageIO has no reader for, and for read errors, so
        // callers only need to test for null.
        try { return data == null ? null : ImageIO.read(new ByteArrayInputStream(data)); }
        catch (IOException | RuntimeException e) { return null; }
    }

    private static byte[] upload(Req r) {
        // Both routes need a multipart part named "img"; without it the request ends with
        // Fail(400).
        Req.Part part = r.parts.get("img");
        if (part == null) throw new Fail(400, "multipart part \"img\" is missing");
        return part.data();
    }

    /** Null when the image is fit for analysis, else the reason. */
    static String refusal(BufferedImage img, Features f) {
        // The tests run in this order, with the image test first because f is null only when img
        // is. Luminance limits are on the 0 to 255 scale of the working image, so a mean of 15 is
        // "too_dark" even when the contrast is fine.
        if (img == null) return "not_an_image";
        if (Math.min(img.getWidth(), img.getHeight()) < MIN_SIDE) return "too_small";
        if (f.meanLum < 20) return "too_dark";
        if (f.meanLum > 240) return "too_bright";
        if (f.stdLum < 6) return "no_contrast";
        return null;
    }

    private Object validate(Req r) {
        BufferedImage img = decode(upload(r));
        Features f = img == null ? null : features(img);
        String reason = refusal(img, f);
        // Reported quality grows with contrast and caps at 1: a luminance spread of 20 gives
        // 0.5000, and undecodable input gives 0.
        double quality = f == null ? 0 : Math.min(1, f.stdLum / 40.0);
        return obj("isgood", reason == null ? "True" : "False", "class", reason == null ? "ok" : reason,
                "prob", fmt(quality), "error", reason);
    }

    private Object predict(Req r) throws IOException {
        State.User u = r.user;
        // This is checked before the image is even read, so a user with no checks left gets
        // error_code 1 whatever was uploaded.
        if (u.checksLeft <= 0)
            return obj("check_id", 0, "error_code", 1, "error", "No checks left on the plan");
        byte[] data = upload(r);
        BufferedImage img = decode(data);
        Features f = img == null ? null : features(img);
        String reason = refusal(img, f);
        // Refused images and unknown patients end the request before the check is stored or
        // counted, so they spend nothing.
        if (reason != null) throw new Fail(422, obj("check_id", 0, "error_code", 2, "error", "Image refused: " + reason));
        String patientId = r.opt("patient_id");
        // A given patient_id must, after trimming, name a patient of the signed-in user; the
        // trimmed id is what the check stores.
        if (patientId != null && s.st.patients.stream().noneMatch(p -> p.id.equals(patientId.trim()) && p.userId.equals(u.id)))
            throw new Fail(404, obj("check_id", 0, "error_code", 3, "error", "No such patient: " + patientId));

        // Rank the classes: closeness of the image's danger score and redness to each class's typical ones.
        List<Content.Disease> classes = new ArrayList<>(s.content.byLabel.values());
        // Each logit is minus the squared distance over 0.0288 (twice 0.12 squared), with redness
        // counted at half weight. Example: danger 0.30 against classes scoring 0.30 and 0.42 at
        // equal redness gives logits 0 and -0.5, hence probabilities of about 0.62 and 0.38.
        double[] logit = new double[classes.size()];
        double max = Double.NEGATIVE_INFINITY, sum = 0;
        for (int i = 0; i < logit.length; i++) {
            Content.Disease d = classes.get(i);
            double dist = Math.pow(f.danger - d.score, 2) + 0.5 * Math.pow(f.redness - d.redness, 2);
            logit[i] = -dist / (2 * 0.12 * 0.12);
            max = Math.max(max, logit[i]);
        }
        double[] p = new double[logit.length];
        // Subtracting the largest logit keeps exp from underflowing to zero for every class when
        // all distances are large; the resulting probabilities are the same.
        for (int i = 0; i < p.length; i++) sum += p[i] = Math.exp(logit[i] - max);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < p.length; i++) { p[i] /= sum; order.add(i); }
        // Indices are sorted by falling probability. The sort is stable, so ties keep the content
        // order.
        order.sort(Comparator.comparingDouble(i -> -p[i]));

        State.Check c = new State.Check();
        c.id = s.st.nextCheckId++;
        c.userId = u.id;
        c.patientId = patientId == null ? null : patientId.trim();
        c.uid = UUID.randomUUID().toString();
        c.datetime = StubServer.now();
        c.cx = r.flt("lesion_x", 0); c.cy = r.flt("lesion_y", 0); c.cz = r.flt("lesion_z", 0);
        c.sourceUserId = r.opt("user_id");
        c.source = r.opt("source");
        c.detModel = r.opt("det_model");
        // Up to three candidates are kept, the first being the answer. Content must list at least
        // one class, because topn.get(0) below needs an entry.
        for (int k = 0; k < Math.min(3, order.size()); k++)
            c.topn.add(new State.Candidate(classes.get(order.get(k)).label, fmt(p[order.get(k)])));
        c.label = c.topn.get(0).label;
        c.prob = c.topn.get(0).prob;
        // The danger score rounded to four places, so 0.123456 becomes 0.1235.
        c.highRiskProb = Math.round(f.danger * 10000) / 10000.0;
        c.riskLevel = riskLevel(f.danger);
        c.fileKey = StubServer.randomHex(16);
        // A first byte of 0x89 starts the PNG signature; every other upload is named as JPEG.
        c.sourceName = data.length > 1 && (data[0] & 0xff) == 0x89 ? "source.png" : "source.jpg";
        s.files.put(c.fileKey + "/" + c.sourceName, data);
        // The masked and coloured images are written at the working size, not at the size of the
        // upload.
        s.files.put(c.fileKey + "/masked.png", png(masked(f, false)));
        s.files.put(c.fileKey + "/colored.png", png(masked(f, true)));
        s.st.checks.add(c);
        // The check is spent only after the check and its files are stored.
        u.checksLeft--;
        // The user_id sent with the request is only recorded and logged; the check always belongs
        // to the signed-in user.
        if (c.sourceUserId != null && !c.sourceUserId.equals(u.id))
            StubServer.log("predict: user_id=" + c.sourceUserId + " differs from the signed-in user " + u.id + "; the check is stored for " + u.id);
        StubServer.log(String.format(Locale.ROOT, "check %d: A=%.2f B=%.2f C=%.2f D=%.2f red=%.2f -> danger %.2f (%s), %s %s; %d checks left",
                c.id, f.asymmetry, f.border, f.colour, f.size, f.redness, f.danger, c.riskLevel, c.label, c.prob, u.checksLeft));

        Content.Disease top = s.content.disease(c.label);
        // Each candidate is looked up again in content by its label to get its texts and atlas
        // link. det_result repeats the top answer with the same list.
        List<Map<String, Object>> topn = new ArrayList<>();
        for (State.Candidate cand : c.topn) {
            Content.Disease d = s.content.disease(cand.label);
            topn.add(obj("class", d.name, "desease", d.desease, "prob", cand.prob, "description", d.description,
                    "risk_level", d.risk_level, "risk", s.content.riskText(d.risk_level),
                    "atlas_page_link", s.content.articleUrl(r, d), "class_raw", d.label));
        }
        String source = Patients.fileUrl(r, c, c.sourceName), colored = Patients.fileUrl(r, c, "colored.png"), masked = Patients.fileUrl(r, c, "masked.png");
        return obj("check_id", c.id, "check_datetime", c.datetime, "class", top.name, "class_raw", top.label,
                "description", top.description, "desease", top.desease, "prob", c.prob, "uid", c.uid,
                "check_cx", c.cx, "check_cy", c.cy, "check_cz", c.cz,
                "colored_s3_url", colored, "masked_s3_url", masked, "s3_url", source,
                "topn", topn,
                "det_result", List.of(obj("class", top.name, "description", top.description, "desease", top.desease,
                        "prob", c.prob, "uid", c.uid, "colored_s3_url", colored, "masked_s3_url", masked, "topn", topn)),
                "risk_level", c.riskLevel, "risk", s.content.riskText(c.riskLevel), "high_risk_prob", c.highRiskProb,
                "short_recommendation", s.content.recommendation(c.riskLevel),
                "atlas_page_link", s.content.articleUrl(r, top), "patient_id", c.patientId,
                "error_code", -1, "error", null);
    }

    /** The risk rule over the danger score. */
    static String riskLevel(double danger) { return danger >= 0.4 ? "high" : danger >= 0.22 ? "medium" : "low"; }

    static Features features(BufferedImage src) {
        // Scaling only ever shrinks: 1024x768 becomes 256x192, while 100x50 keeps scale 1. The
        // max(1, ...) keeps a very thin image, such as 2000x1, at least one pixel high.
        double scale = Math.min(1.0, (double) WORK_SIDE / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, (int) Math.round(src.getWidth() * scale)), h = Math.max(1, (int) Math.round(src.getHeight() * scale));
        BufferedImage work = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = work.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        int n = w * h;
        int[] rgb = work.getRGB(0, 0, w, h, null, 0, w);
        int[] lum = new int[n];
        int[] hist = new int[256];
        double mean = 0, sq = 0;
        for (int i = 0; i < n; i++) {
            int px = rgb[i];
            // Luminance uses the BT.601 weights and is rounded into 0 to 255, so it can index the
            // 256-bin histogram.
            lum[i] = (int) Math.round(0.299 * (px >> 16 & 255) + 0.587 * (px >> 8 & 255) + 0.114 * (px & 255));
            hist[lum[i]]++;
            mean += lum[i];
            sq += (double) lum[i] * lum[i];
        }
        mean /= n;
        // The spread is the mean of squares minus the squared mean. The max(0, ...) stops rounding
        // error from leaving a tiny negative under the root.
        double std = Math.sqrt(Math.max(0, sq / n - mean * mean));
        // Otsu: the threshold that best separates dark (lesion) from light (skin) pixels.
        int threshold = 0;
        double best = -1, sumAll = 0, sumDark = 0;
        for (int t = 0; t < 256; t++) sumAll += (double) t * hist[t];
        int dark = 0;
        // For each cut t, this weighs the dark count times the light count times the squared gap
        // between their mean luminances, and keeps the t with the largest value. Levels before the
        // first pixel are skipped. The loop stops once every pixel is dark, since the light side
        // would then be empty and its mean a division by zero. A single-level image never scores,
        // so threshold stays 0.
        for (int t = 0; t < 256; t++) {
            dark += hist[t];
            if (dark == 0) continue;
            if (dark == n) break;
            sumDark += (double) t * hist[t];
            double m1 = sumDark / dark, m2 = (sumAll - sumDark) / (n - dark);
            double between = (double) dark * (n - dark) * (m1 - m2) * (m1 - m2);
            if (between > best) { best = between; threshold = t; }
        }
        boolean[] mask = new boolean[n];
        int area = 0;
        // Pixels at or below the cut form the lesion. A single-level image with luminance above 0
        // therefore gets an empty mask here and falls through to the disc below.
        for (int i = 0; i < n; i++) if (mask[i] = lum[i] <= threshold) area++;
        // On a 256x256 working image, the disc is used below 328 or above 62259 lesion pixels. Its
        // radius is a quarter of the shorter side.
        if (area < n * 0.005 || area > n * 0.95) {   // no clear lesion: take a central disc
            area = 0;
            double rad = Math.min(w, h) / 4.0;
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++)
                if (mask[y * w + x] = Math.hypot(x - w / 2.0, y - h / 2.0) <= rad) area++;
        }
        double cx = 0, cy = 0;
        for (int i = 0; i < n; i++) if (mask[i]) { cx += i % w; cy += i / w; }
        cx /= area; cy /= area;
        int offX = 0, offY = 0, perimeter = 0;
        double[] sumC = new double[3], sqC = new double[3];
        double red = 0;
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            if (!mask[y * w + x]) continue;
            // Each pixel is mirrored through the centroid, one axis at a time. offX counts lesion
            // pixels whose mirror in the same row falls outside the lesion or the image, and offY
            // does the same within the column.
            int mx = (int) Math.round(2 * cx - x), my = (int) Math.round(2 * cy - y);
            if (mx < 0 || mx >= w || !mask[y * w + mx]) offX++;
            if (my < 0 || my >= h || !mask[my * w + x]) offY++;
            // A pixel is an edge pixel if it lies on the image border or has any of its four
            // neighbours outside the lesion. The border tests come first, so the neighbour indices
            // never leave the array.
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1 || !mask[y * w + x - 1] || !mask[y * w + x + 1]
                    || !mask[(y - 1) * w + x] || !mask[(y + 1) * w + x]) perimeter++;
            int px = rgb[y * w + x];
            int[] ch = {px >> 16 & 255, px >> 8 & 255, px & 255};
            for (int k = 0; k < 3; k++) { sumC[k] += ch[k]; sqC[k] += (double) ch[k] * ch[k]; }
            // Adds each pixel's share of red over green, (R - G) / R: R 200 and G 120 give 0.4,
            // and a pixel with no red adds 0.
            red += ch[0] == 0 ? 0 : (ch[0] - ch[1]) / (double) ch[0];
        }
        // This equals (offX + offY) / area: a lesion symmetric on both axes scores 0, and one with
        // half its mirrors missing on each axis scores 1.
        double asym = clamp((offX + offY) / (2.0 * area) * 2);
        // A disc of the same area has about 2*sqrt(pi*area) edge pixels; more means a ragged border.
        double border = clamp((perimeter / (2 * Math.sqrt(Math.PI * area)) - 1) / 2);
        double colourStd = 0;
        for (int k = 0; k < 3; k++) {
            double m = sumC[k] / area;
            colourStd += Math.sqrt(Math.max(0, sqC[k] / area - m * m)) / 3;
        }
        // The mean of the three channel standard deviations inside the lesion, divided by 48: a
        // spread of 24 scores 0.5.
        double colour = clamp(colourStd / 48);
        // The square root of the lesion's share of the image, times 1.2: a quarter of the image
        // scores 0.6, and about 69% or more scores 1.
        double size = clamp(Math.sqrt((double) area / n) * 1.2);
        // Example: a mean share of 0.45 scores 0.5.
        double redness = clamp((red / area - 0.2) / 0.5);   // share of red over green: skin and brown ~0.2, blood red ~1
        // The weights sum to 1. Example: asymmetry 0.2, border 0.5, colour 0.5 and size 0.6 give
        // 0.06 + 0.125 + 0.15 + 0.09 = 0.425. The risk rule calls that high, since high starts at
        // 0.4 and medium runs from 0.22 to below 0.4.
        double danger = clamp(0.3 * asym + 0.25 * border + 0.3 * colour + 0.15 * size);
        return new Features(work, mask, mean, std, asym, border, colour, size, redness, danger);
    }

    /** The lesion alone on black, or the whole image with the lesion tinted and outlined. */
    private static BufferedImage masked(Features f, boolean coloured) {
        int w = f.work.getWidth(), h = f.work.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The tint follows the risk rule: danger 0.425 gives the first colour, 0.3 the second, and
        // anything below 0.22 the third.
        int tint = switch (riskLevel(f.danger)) { case "high" -> 0xE53935; case "medium" -> 0xFBC02D; default -> 0x43A047; };
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int i = y * w + x, px = f.work.getRGB(x, y) & 0xFFFFFF;
            boolean in = f.mask[i];
            if (!coloured) { out.setRGB(x, y, in ? px : 0); continue; }
            // Edges use the same four-neighbour test as features. Edges get the plain tint, the
            // inside of the lesion a 35% blend, and everything else keeps its original pixel.
            boolean edge = in && (x == 0 || y == 0 || x == w - 1 || y == h - 1 || !f.mask[i - 1] || !f.mask[i + 1] || !f.mask[i - w] || !f.mask[i + w]);
            out.setRGB(x, y, edge ? tint : in ? blend(px, tint, 0.35) : px);
        }
        return out;
    }

    /**
     * Mixes each channel linearly and truncates the result: channels 100 and 200 at t 0.35 give 65
     * + 70 = 135.
     */
    private static int blend(int a, int b, double t) {
        int r = (int) ((a >> 16 & 255) * (1 - t) + (b >> 16 & 255) * t);
        int g = (int) ((a >> 8 & 255) * (1 - t) + (b >> 8 & 255) * t);
        int bl = (int) ((a & 255) * (1 - t) + (b & 255) * t);
        return r << 16 | g << 8 | bl;
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * NaN becomes 0. With an empty lesion, such as the empty disc of a 1x1 image, the divisions by
     * area give NaN, and every score ends up as 0.
     */
    private static double clamp(double v) { return Double.isNaN(v) ? 0 : Math.max(0, Math.min(1, v)); }

    /**
     * Locale.ROOT keeps a dot as the decimal mark whatever the system locale is; 0.62246 prints as
     * "0.6225".
     */
    static String fmt(double v) { return String.format(Locale.ROOT, "%.4f", v); }
}
