/*
 * The host's part, for trying the library: writes a small return file the way
 * the host program does, then calls ReturnPdfBuilder as the host would.
 *
 *   java -cp <classpath> example/HostExample.java <outDir> [flags] [mode] [formId]
 *
 * Run from the project's root: the form templates are example/forms, the
 * layouts example/layouts, the bar-code data example/barcode.txt and the
 * AT1 RSI schedules example/at1rsi.xml.
 */
import app.report.ReturnPdfBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes through a DataOutputStream, so every int below is four bytes, high byte first, and every
 * count, length and code lands in the file that way.
 */
public class HostExample {

    /**
     * XORed over the key's bytes, cycling, before they are stored, so the file holds the masked
     * key rather than KEY itself.
     */
    static final String MASK = "^9)@k|lkso";
    /**
     * Five characters; each record, attachment and summary body is XORed with them, cycling every
     * five bytes.
     */
    static final String KEY = "T2key";
    /**
     * Written after the two leading ints of each record, attachment and summary, just before its
     * body.
     */
    static final int MARKER = 0x01020304;

    /**
     * Shared by every write helper and set only in writeReturnFile, so the helpers work only while
     * that method has the stream open.
     */
    static DataOutputStream out;

    public static void main(String[] args) throws IOException {
        // Arguments are optional in order: outDir defaults to out and the three numbers to 0; a
        // number that is not a decimal int makes parseInt throw before anything is written.
        String outDir = args.length > 0 ? args[0] : "out";
        int flags = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        int mode = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        int formId = args.length > 3 ? Integer.parseInt(args[3]) : 0;

        // The result is ignored: an existing folder is fine, and one that cannot be made shows up
        // as FileOutputStream failing.
        new File(outDir).mkdirs();
        File returnFile = new File(outDir, "example.t2");
        // The file must exist before readReturnFile below reads it back; each run overwrites
        // example.t2.
        writeReturnFile(returnFile);

        // The two template folders go in as strings, the output folder and the two data files as
        // ISO-8859-1 bytes.
        ReturnPdfBuilder builder = new ReturnPdfBuilder();
        builder.setPdfDir("example/forms");
        builder.setTemplateDir("example/layouts");
        builder.setOutputDir(bytes(outDir));
        builder.setOptionFlag(flags);
        builder.setInputFile(bytes("example/barcode.txt"));
        builder.setXmlFile(bytes("example/at1rsi.xml"));

        // Both results are only printed, not checked, so a failure shows only in this output.
        System.out.println("readReturnFile: " + builder.readReturnFile(bytes(returnFile.getPath())));
        System.out.println("writeReturn: " + builder.writeReturn(mode, formId));
        // Prints the name buildOutputName gives for formId, joined to outDir; the file's existence
        // is not checked.
        System.out.println("output: " + new File(outDir, builder.buildOutputName(formId)).getPath());
    }

    /**
     * ISO-8859-1 gives one byte per char, so a length taken from these bytes equals the string's
     * length.
     */
    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    static void writeString(String s) throws IOException {
        out.writeInt(bytes(s).length);
        out.write(bytes(s));
    }

    /** A body: int size, then <form><f n="name"><v>value</v></f>...</form> XORed with the key. */
    static void writeBody(String... nameValues) throws IOException {
        // Arguments are read in name-value pairs; an odd count throws at nameValues[i + 1].
        StringBuilder xml = new StringBuilder("<form>");
        for (int i = 0; i < nameValues.length; i += 2) {
            xml.append("<f n=\"").append(nameValues[i]).append("\"><v>").append(nameValues[i + 1]).append("</v></f>");
        }
        byte[] buf = bytes(xml.append("</form>").toString());
        // Byte 7, for example, is XORed with KEY.charAt(2), 'k'; running the same loop again
        // restores the text.
        for (int i = 0; i < buf.length; i++) buf[i] ^= KEY.charAt(i % KEY.length());
        out.writeInt(buf.length);
        out.write(buf);
    }

    static void writeRecord(int formCode, int formId, String... nameValues) throws IOException {
        out.writeInt(formCode);
        out.writeInt(formId);
        out.writeInt(MARKER);
        writeBody(nameValues);
    }

    static void writeReturnFile(File file) throws IOException {
        out = new DataOutputStream(new FileOutputStream(file));
        out.writeInt(66041);                 // version
        out.writeInt(2021);                  // year
        out.writeInt(0);                     // flag
        byte[] key = bytes(KEY);
        // Masking keeps the length, so five key bytes stay five and the stored length still fits
        // them.
        for (int i = 0; i < key.length; i++) key[i] ^= MASK.charAt(i % MASK.length());
        out.writeInt(key.length);
        out.write(key);
        out.writeInt(1);                     // next slip id
        out.writeInt(9);                     // province
        // Must equal the writeRecord calls that follow, 14 in all; form 18's extra lines are not
        // counted as records.
        out.writeInt(14);                    // records

        writeRecord(1, 101, "fld_CorpName", "Maple Leaf Widgets Inc.", "fld_BusiNumber", "123456789RC0001",
            "fld_ProgramAccount", "0001", "fld_TaxYearStart", "20210101", "fld_TaxYearEnd", "20211231",
            "fld_StartHour", "09", "fld_StartMinute", "30", "fld_300", "125000", "fld_700", "2500",
            "fld_710", "0", "fld_760", "18750", "fld_Amended", "1",
            "fld_AmendedNote", "Line 300 is amended: a sale recorded in December 2021 belongs to the next year.",
            "fld_SignerFirstName", "Anne", "fld_SignerLastName", "Tremblay", "fld_SignerPosition", "President",
            "fld_SignerPhone", "613-555-0101", "fld_SignDate", "20220315", "fld_ContactFlag", "1",
            "fld_ContactName", "Paul Roy", "fld_ContactPhone", "613-555-0102");
        writeRecord(2, 102, "fld_CorpName2", "Maple Leaf Widgets Inc.", "fld_605", "0", "fld_705", "1",
            "fld_605_1", "Amortization of tangible assets", "fld_295_1", "12000",
            "fld_605_2", "Non-deductible meals", "fld_295_2", "850",
            "fld_605_3", "Charitable donations", "fld_295_3", "3000",
            "fld_605_4", "Reserves from the prior year", "fld_295_4", "4100",
            "fld_605_5", "Club dues", "fld_295_5", "1200",
            "fld_605_6", "Interest on late tax payments", "fld_295_6", "340",
            "fld_705_1", "Capital cost allowance", "fld_395_1", "8000");
        writeRecord(12, 112, "fld_col9_1", "1500", "fld_col9_2", "2200", "fld_rate_na_2", "1", "fld_col9_3", "900");
        // Six slots for the three filer pairs plus 16 rows of nine name-value pairs (18 strings
        // each): 6 + 288 = 294.
        String[] table = new String[6 + 16 * 18];
        String[] head = { "fld_CorpName2", "Maple Leaf Widgets Inc.", "fld_BusiNumber", "123456789RC0001", "fld_TaxYearEnd", "20211231" };
        System.arraycopy(head, 0, table, 0, 6);
        for (int r = 1; r <= 16; r++) {
            // Row 3, for example, gives BN 900000013RC0001, daily box 0 (odd row), gross 3000 and
            // add-back 30.
            String[] row = { "fld_CorpName_" + r, "Related Corp " + r, "fld_BN_" + r, "9000000" + (10 + r) + "RC0001",
                "fld_TYE_" + r, "2021-12-31", "fld_Daily_" + r, r % 2 == 0 ? "1" : "0", "fld_Gross_" + r, String.valueOf(1000 * r),
                "fld_Exempt_" + r, "0", "fld_AddBack_" + r, String.valueOf(10 * r), "fld_Deduct_" + r, "0", "fld_Partner_" + r, "5" };
            // Row r starts at 6 + (r - 1) * 18, so row 1 at 6 and row 16 at 276, filling the array
            // to 294.
            System.arraycopy(row, 0, table, 6 + (r - 1) * 18, 18);
        }
        // Sixteen rows are more than the 14 rows a PageRow declares fields for.
        writeRecord(17, 117, table);
        writeRecord(18, 118, "fld_CorpName2", "Maple Leaf Widgets Inc.", "fld_100", "Disposition of capital property");
        // Form 18's extra lines follow its record directly: a count, then each line through
        // writeString, the shape ExtraData.read takes.
        out.writeInt(2);                     // form 18's extra lines
        writeString("Extra line 1: 100 shares of Birch Ltd. sold on 2021-06-30");
        writeString("Extra line 2: proceeds 45000, adjusted cost base 30000");
        writeRecord(11, 111, "fld_1000", "50000", "fld_2599", "250000", "fld_8299", "900000");
        writeRecord(214, 214, "fld_1000", "42000", "fld_2599", "230000", "fld_8299", "810000");
        writeRecord(140, 140, "fld_CorpName", "Maple Leaf Widgets Inc.", "fld_AccountNumber", "1234567890");
        writeRecord(173, 173, "fld_CorpName", "Maple Leaf Widgets Inc.", "fld_Status", "2", "fld_StatusDate", "2022-05-01");
        writeRecord(191, 191, "fld_CorpName", "Maple Leaf Widgets Inc.", "fld_Status", "1");
        writeRecord(192, 192, "fld_CorpName", "Maple Leaf Widgets Inc. - T106 slip");
        writeRecord(193, 193, "fld_CorpName", "Maple Leaf Widgets Inc.", "fld_Status", "3", "fld_StatusDate", "2022-06-15");
        writeRecord(194, 194, "fld_CorpName", "Maple Leaf Widgets Inc. - T1134 supplement");
        writeRecord(35, 135, "fld_031a", "1");

        // The attachment and summary below are written by hand in writeRecord's shape: two ints,
        // MARKER, then the body.
        out.writeInt(0);                     // notes
        out.writeInt(1);                     // attachments
        out.writeInt(0);
        out.writeInt(501);
        out.writeInt(MARKER);
        writeBody("fld_Title", "Note to the return", "fld_Text",
            "The corporation changed its fiscal year end in 2021. The amounts of Schedule 1 include the reserves "
            + "carried from the prior year, and Schedule 9 lists every related corporation known at year end.");
        out.writeInt(1);                     // summaries
        out.writeInt(2);
        out.writeInt(601);
        out.writeInt(MARKER);
        writeBody("fld_1000", "50000", "fld_2599", "250000", "fld_3620", "180000",
            "fld_FinNote", "Notes to the financial statements: inventories are valued at the lower of cost and net realizable value.");

        // Eight zero bytes come before the bar-code section and eight more end the file.
        out.write(new byte[8]);
        // The first block has no count before it; the count of 2 covers blocks 2 and 3, three
        // blocks in all.
        writeBlock("T2 RETURN BAR CODE BLOCK 1 - Maple Leaf Widgets Inc. 123456789RC0001 2021");
        out.writeInt(2);                     // more bar-code blocks
        writeBlock("T2 RETURN BAR CODE BLOCK 2 - schedules 1 8 9 6 totals 125000 2500");
        writeBlock("T2 RETURN BAR CODE BLOCK 3 - GIFI 1000 50000 2599 250000");
        out.write(new byte[8]);
        out.close();
    }

    static void writeBlock(String text) throws IOException {
        out.writeInt(bytes(text).length);
        out.write(bytes(text));
    }
}
