package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Writes return files as the host does, and the templates and layouts a test prints with. */
class TestReturn {

    /**
     * Written after every record, attachment and summary header. ReadReturnTest corrupts it to
     * reach the reader's error codes.
     */
    static final int MARKER = 0x01020304;

    final int version;
    final String key;
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(bytes);

    /** The header, up to the record count. */
    TestReturn(int version, String key, int records) throws IOException {
        this.version = version;
        this.key = key;
        out.writeInt(version);
        out.writeInt(2021);
        // Only versions 65857 and later carry this int.
        if (version >= 65857) out.writeInt(0);
        byte[] k = key.getBytes("ISO-8859-1");
        // The key is stored XORed with this fixed string, as the reader expects.
        ByteUtil.xor(k, "^9)@k|lkso".getBytes());
        out.writeInt(k.length);
        out.write(k);
        out.writeInt(1);
        out.writeInt(9);
        // This must equal the number of record() calls made before finish().
        out.writeInt(records);
    }

    void string(String s) throws IOException {
        // Length-prefixed with the byte count of the ISO-8859-1 text.
        byte[] b = s.getBytes("ISO-8859-1");
        out.writeInt(b.length);
        out.write(b);
    }

    /** An XML body of name/value pairs, XORed with the key. */
    void body(String... nameValues) throws IOException {
        StringBuilder xml = new StringBuilder("<form>");
        for (int i = 0; i < nameValues.length; i += 2) {
            // Values are not escaped, so test values must avoid < and &.
            xml.append("<f n=\"").append(nameValues[i]).append("\"><v>").append(nameValues[i + 1]).append("</v></f>");
        }
        byte[] b = xml.append("</form>").toString().getBytes("ISO-8859-1");
        ByteUtil.xor(b, key.getBytes());
        out.writeInt(b.length);
        out.write(b);
    }

    /** A record's header; an XML body follows when name/value pairs are given. */
    TestReturn record(int formCode, int formId, String... nameValues) throws IOException {
        out.writeInt(formCode);
        // The form id exists only from version 66041 on.
        if (version >= 66041) out.writeInt(formId);
        out.writeInt(MARKER);
        // With no pairs, the caller writes whatever follows the header itself.
        if (nameValues.length > 0) body(nameValues);
        return this;
    }

    /** No notes, the attachments and summaries given as {type or id, name, value, ...}, then the bar-code blocks. */
    void finish(String[][] attachments, String[][] summaries, String... blocks) throws IOException {
        // The note count, always 0 here.
        out.writeInt(0);
        out.writeInt(attachments.length);
        for (String[] a : attachments) {
            // Form code 0, then the id of the record the attachment belongs to, or a type such as
            // 501.
            out.writeInt(0);
            out.writeInt(Integer.parseInt(a[0]));
            out.writeInt(MARKER);
            body(java.util.Arrays.copyOfRange(a, 1, a.length));
        }
        out.writeInt(summaries.length);
        for (String[] s : summaries) {
            out.writeInt(Integer.parseInt(s[0]));
            // The summary id is 600 plus its type; for example, type 2 gives 602.
            out.writeInt(600 + Integer.parseInt(s[0]));
            out.writeInt(MARKER);
            body(java.util.Arrays.copyOfRange(s, 1, s.length));
        }
        out.write(new byte[8]);
        // The first block is written raw after its length. The rest follow as a count and then
        // length-prefixed strings.
        out.writeInt(blocks.length == 0 ? 0 : blocks[0].length());
        if (blocks.length > 0) {
            out.write(blocks[0].getBytes("ISO-8859-1"));
            out.writeInt(blocks.length - 1);
            for (int i = 1; i < blocks.length; i++) string(blocks[i]);
        }
        out.write(new byte[8]);
    }

    /** Saves the file and reads it with a builder printing from dir's forms and layouts into dir. */
    ReturnPdfBuilder read(File dir, int flags) throws IOException {
        File file = new File(dir, "return.t2");
        Files.write(file.toPath(), bytes.toByteArray());
        ReturnPdfBuilder builder = builder(dir, flags);
        int status = builder.readReturnFile(file.getPath().getBytes());
        // Any nonzero status fails the test and shows its code.
        if (status != 0) throw new IOException("readReturnFile: " + status);
        return builder;
    }

    static ReturnPdfBuilder builder(File dir, int flags) {
        ReturnPdfBuilder builder = new ReturnPdfBuilder();
        builder.setPdfDir(dir.getPath());
        builder.setTemplateDir(dir.getPath());
        builder.setOutputDir(dir.getPath().getBytes());
        builder.setOptionFlag(flags);
        return builder;
    }

    /** A template of blank pages. */
    static void template(File dir, String name, int pages) throws Exception {
        Document document = new Document(PageSize.LETTER);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(new File(dir, name)));
        document.open();
        for (int i = 0; i < pages; i++) {
            document.newPage();
            // Without this, the writer drops empty pages, and the template would lose its page
            // count.
            writer.setPageEmpty(false);
        }
        document.close();
    }

    /** A layout: cells given as {name, page, type, x, y, width, align}. */
    static void layout(File dir, String name, String... cells) throws IOException {
        StringBuilder xml = new StringBuilder("<layout>");
        for (String cell : cells) {
            // Split on single spaces, so names cannot hold spaces and every cell needs all seven
            // parts.
            String[] c = cell.split(" ");
            xml.append("<cell n=\"" + c[0] + "\" page=\"" + c[1] + "\" type=\"" + c[2] + "\" x=\"" + c[3]
                + "\" y=\"" + c[4] + "\" width=\"" + c[5] + "\" align=\"" + c[6] + "\"/>");
        }
        Files.write(new File(dir, name).toPath(), xml.append("</layout>").toString().getBytes());
    }

    /** The text each page of a PDF shows, from its content streams. */
    static String[] pages(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getPath());
        String[] pages = new String[reader.getNumberOfPages()];
        for (int i = 0; i < pages.length; i++) {
            // Raw content streams hold shown text as literal strings, so tests search for
            // "(text)".
            pages[i] = new String(reader.getPageContent(i + 1), "ISO-8859-1");
        }
        return pages;
    }
}
