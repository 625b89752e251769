// Stand-in for the app's backend, which can't be had here: a one-page PDF report of a check, written
// by hand (PDF 1.4, Helvetica text and the check's photo as a JPEG image).
package stubserver;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;

final class Pdf {
    private Pdf() {}

    static byte[] report(StubServer s, State.Check c) {
        try {
            Content.Disease d = s.content.disease(c.label);
            List<String> lines = new ArrayList<>(List.of(
                    "Check #" + c.id + "   " + c.datetime,
                    "Patient: " + (c.patientId == null ? "express check (no patient)" : c.patientId),
                    String.format(Locale.ROOT, "Lesion point on the body model: x=%.3f y=%.3f z=%.3f", c.cx, c.cy, c.cz),
                    "Result: " + d.name + " (" + d.desease + "), probability " + c.prob + (c.updated ? ", confirmed by the doctor" : ""),
                    "Risk: " + s.content.riskText(c.riskLevel) + " - " + s.content.recommendation(c.riskLevel),
                    "Description: " + d.description,
                    "Comment: " + (c.comment == null || c.comment.isEmpty() ? "-" : c.comment),
                    "Differential:"));
            for (State.Candidate cand : c.topn) lines.add("   " + s.content.disease(cand.label).name + "  " + cand.prob);
            lines.add("Made by a stand-in server: not a medical diagnosis.");

            byte[] jpeg = null;
            int iw = 0, ih = 0;
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(s.files.getOrDefault(c.fileKey + "/" + c.sourceName, new byte[0])));
            if (src != null) {
                double k = Math.min(1.0, 240.0 / Math.max(src.getWidth(), src.getHeight()));
                iw = Math.max(1, (int) (src.getWidth() * k));
                ih = Math.max(1, (int) (src.getHeight() * k));
                BufferedImage rgb = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = rgb.createGraphics();
                g.drawImage(src, 0, 0, iw, ih, null);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(rgb, "jpg", out);
                jpeg = out.toByteArray();
            }

            StringBuilder page = new StringBuilder("BT /F1 18 Tf 50 790 Td (Skin check report) Tj ET\n");
            int y = 760;
            for (String line : lines) {
                page.append("BT /F1 10 Tf 50 ").append(y).append(" Td (").append(escape(line)).append(") Tj ET\n");
                y -= 16;
            }
            if (jpeg != null) page.append("q ").append(iw).append(" 0 0 ").append(ih).append(" 50 ").append(y - 10 - ih).append(" cm /Im1 Do Q\n");
            byte[] stream = page.toString().getBytes(StandardCharsets.ISO_8859_1);

            List<byte[]> objects = new ArrayList<>();
            objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
            objects.add(ascii("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >>"
                    + (jpeg != null ? " /XObject << /Im1 6 0 R >>" : "") + " >> /Contents 5 0 R >>"));
            objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
            objects.add(withStream("<< /Length " + stream.length + " >>", stream));
            if (jpeg != null) objects.add(withStream("<< /Type /XObject /Subtype /Image /Width " + iw + " /Height " + ih
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >>", jpeg));

            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            pdf.writeBytes(ascii("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n"));
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(pdf.size());
                pdf.writeBytes(ascii((i + 1) + " 0 obj\n"));
                pdf.writeBytes(objects.get(i));
                pdf.writeBytes(ascii("\nendobj\n"));
            }
            int xref = pdf.size();
            StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int off : offsets) tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
            tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            pdf.writeBytes(ascii(tail.toString()));
            return pdf.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] withStream(String dict, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ascii(dict + "\nstream\n"));
        out.writeBytes(data);
        out.writeBytes(ascii("\nendstream"));
        return out.toByteArray();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.ISO_8859_1); }

    /** PDF string escaping; characters outside Latin-1 become '?'. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '\\' || ch == '(' || ch == ')') b.append('\\').append(ch);
            else if (ch < 32) b.append(' ');
            else b.append(ch > 255 ? '?' : ch);
        }
        return b.toString();
    }
}
