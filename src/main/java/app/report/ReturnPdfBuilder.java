/*
 * Turns a binary return file into one PDF. readReturnFile parses the file into parallel vectors of
 * form records, attachment notes and summary records, plus any barcode blocks. writeReturn then
 * names the output file and picks one writer from the options: barcode return pages with PDF417
 * segments, an AT1 schedule sheet built from an XML file, a barcode-only page, or a full render
 * that paints each form's data over its template PDF using an XML layout. The setters must run
 * first, then readReturnFile, then writeReturn, because every writer reads the vectors and
 * directories that those earlier calls fill.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BarcodePDF417;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import app.xml.XmlParser;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Vector;

/**
 * The pdfDir and templateDir fields inherited from PageHook are set by setPdfDir and
 * setTemplateDir and read by every writer. Form renderers are handed this object through
 * renderPage, so the overlay, stamp and field hooks below work on the state this class holds.
 */
public class ReturnPdfBuilder extends PageHook
{
    /**
     * renderDocument compares its mode argument with MODE_NORMAL (0) to render every record that
     * skipRecord keeps. Any other mode value that is not one of the special T106 or T1134 codes is
     * matched against each record's form code.
     */
    static final int MODE_NORMAL = 0;
    static final int MODE_AMENDED = 1;
    static final int MODE_NOTICE = 2;
    static final int MODE_SCHEDULE = 3;
    static final int MODE_NONE = -1;

    /**
     * Stays null until setOutputDir runs; writeReturn calls length() on it, so setOutputDir has to
     * be called before writeReturn.
     */
    private String outputDir = null;
    private String inputFile = null;
    /**
     * Only writeSchedulePdf reads this path, parsing it as the XML that lists the schedules.
     */
    private String xmlFile = null;
    /**
     * Set by writeMainPdf from the loaded Pdf417Source before any page is drawn, so that every
     * barcode segment on every page carries the same macro file id.
     */
    private String barcodeMacroId;

    /**
     * Static and shared by all instances; each byte-array setter and readReturnFile uses it to
     * decode the path bytes they receive.
     */
    public static String encoding = "ISO-8859-1";
    private String headerText;
    private String footerText;

    /**
     * Filled by keepTaxYear from a T2 record. If a file holds several T2 records, the last one
     * parsed wins.
     */
    private DateField taxYearStart;
    private DateField taxYearEnd;
    private RenderOptions options = new RenderOptions();

    /**
     * Both fonts are built once in the constructor and stay null if creating either one throws.
     * Many page writers receive helveticaBold as their second font.
     */
    private BaseFont helveticaBold;
    private BaseFont timesItalic;
    /**
     * recordHeaders and recordForms are parallel: entry i of recordHeaders is the NumericField
     * holding the form code of the filler at entry i of recordForms. parseReturn adds to both in
     * the same step, and findRecord, findRecordInfo, collectStamps and renderDocument all rely on
     * that index match.
     */
    private Vector recordHeaders = new Vector();
    private Vector recordForms = new Vector();
    /**
     * Holds the NoteRecord entries read from the attachment section. Records from the separate
     * note section are read but never stored here.
     */
    private Vector noteForms = new Vector();
    /**
     * Parallel pair like recordHeaders and recordForms, but for summary records: entry i of
     * summaryHeaders holds the summary type of entry i of summaryForms.
     */
    private Vector summaryHeaders = new Vector();
    private Vector summaryForms = new Vector();
    /**
     * Counts summary records of types 1, 8, 5 and 9. renderDocument prints a type 4 summary only
     * when this count is above 1.
     */
    private int incomeStatementCount = 0;
    /**
     * Entry 0 is the first barcode block and any further entries are the extra blocks, in file
     * order. drawBarcodeRow draws entries from index 1 onward.
     */
    private Vector barcodeData = new Vector();
    /**
     * Read from the file header and passed to getFormInfo for each record that renderDocument
     * renders.
     */
    private int provinceCode = 0;

    /**
     * Stamp text for the T106 forms, filled by collectStamps and drawn by drawStamps. The footer
     * stays null unless the status is 3, and the flag is never set back to false once set.
     */
    String t106Title = "";
    String t106Note = "";
    String t106Footer = null;
    boolean hasT106Stamp = false;

    /**
     * Same role as the T106 stamp fields, for T1134 and its supplement. These start as null rather
     * than as empty strings.
     */
    String t1134Title = null;
    String t1134Note = null;
    String t1134Footer = null;
    boolean hasT1134Stamp = false;

    /**
     * Stamp text for T1135, drawn by drawT1135Stamp. The footer is passed to the watermark call
     * even when it is null.
     */
    String t1135Title = null;
    String t1135Note = null;
    String t1135Footer = null;
    boolean hasT1135Stamp = false;

    /**
     * Sets the TextField defaults before any form is read, then loads the two shared Type 1 fonts
     * with the Cp1252 encoding and the embedding flag off. If either font fails to load, both font
     * fields end up null and the constructor still completes.
     */
    public ReturnPdfBuilder()
    {
        TextField.setDefaults(65942, 512);

        try
        {
            helveticaBold = BaseFont.createFont("Helvetica-Bold", "Cp1252", false);
            timesItalic = BaseFont.createFont("Times-Italic", "Cp1252", false);
        }
        catch (Exception exception)
        {
            helveticaBold = null;
            timesItalic = null;
        }
    }

    public void setTestMode(boolean enabled)
    {
        options.testMode = enabled;
    }

    /**
     * Assigns the inherited pdfDir that each writer prefixes to template PDF names; renderDocument
     * skips every form while this is empty.
     */
    public void setPdfDir(String path)
    {
        pdfDir = ByteUtil.toPath(path);
    }

    /**
     * Assigns the inherited templateDir used to find the XML layout files.
     */
    public void setTemplateDir(String path)
    {
        templateDir = ByteUtil.toPath(path);
    }

    /**
     * The bytes are decoded with the shared encoding. If decoding throws, for example on null data
     * or an unknown charset name, the directory falls back to "./".
     */
    public void setOutputDir(byte[] data)
    {
        String dir = "./";

        try
        {
            dir = new String(data, encoding);
        }
        catch (Exception exception)
        {
        }

        outputDir = ByteUtil.toPath(dir);
    }

    /**
     * Decodes the path the same way as setOutputDir, keeping the "./" fallback, and also switches
     * the try option on. Pdf417Source in writeMainPdf reads this path.
     */
    public void setInputFile(byte[] data)
    {
        String path = "./";

        try
        {
            path = new String(data, encoding);
        }
        catch (Exception exception)
        {
        }

        inputFile = ByteUtil.toPath(path);
        applyTryOption(true);
    }

    /**
     * Decodes the XML path with the same "./" fallback and also switches the void option on.
     */
    public void setXmlFile(byte[] data)
    {
        String xml = "./";

        try
        {
            xml = new String(data, encoding);
        }
        catch (Exception exception)
        {
        }

        xmlFile = ByteUtil.toPath(xml);
        applyVoidOption(true);
    }

    public void clearOptionByte()
    {
        options.byteOption = false;
    }

    /**
     * With showFooter false, renderDocument adds no numbered footer to the document.
     */
    public void clearOptionO()
    {
        options.showFooter = false;
    }

    public void clearOptionTry()
    {
        options.tryOption = false;
    }

    /**
     * Passes the flag bits to RenderOptions, which decides the writer that writeReturn picks
     * (isCra, isAt1Rsi, isBarcodeOnly and the rest).
     */
    public void setOptionFlag(int flags)
    {
        options.setFlag(flags);
    }

    /**
     * Can only switch the option on; passing false leaves it as it was. applyVoidOption below
     * behaves the same way.
     */
    private void applyTryOption(boolean tryOption)
    {
        if (tryOption)
        {
            options.enableTry();
        }
    }

    private void applyVoidOption(boolean voidOption)
    {
        if (voidOption)
        {
            options.enableVoid();
        }
    }

    /**
     * Returns what parseReturn returns: 0 on success, 1 for a bad marker in a form record, 11 for
     * a bad marker in a later section, and 3 when parsing throws. Since parseReturn catches its
     * own errors, 1000 comes from failing to open, wrap or close the file.
     */
    public int readReturnFile(byte[] data)
    {
        FileInputStream stream = null;
        RecordInput recordInput = null;

        try
        {
            String file = "./";

            try
            {
                file = new String(data, encoding);
            }
            catch (Exception exception)
            {
            }

            stream = new FileInputStream(ByteUtil.toPath(file));
            recordInput = new RecordInput(stream);

            // After this call, the vectors hold what was read before any failure, so a nonzero
            // result can leave them partly filled.
            int result = parseReturn(recordInput);

            // RecordInput is closed before the stream it wraps. Each reference is set to null
            // after closing so that the catch block does not close it a second time.
            recordInput.close();
            recordInput = null;

            stream.close();
            stream = null;

            return result;
        }
        catch (Exception exception)
        {
            try
            {
                if (recordInput != null)
                {
                    recordInput.close();
                }

                if (stream != null)
                {
                    stream.close();
                }
            }
            catch (Exception cleanupException)
            {
            }

            return 1000;
        }
    }

    /**
     * Only a Schedule6 record has an extra data section. It follows the record body in the stream,
     * so this must run right after readRecord. The cast requires the factory to return an
     * ExtraForm for that code.
     */
    void readExtraData(RecordInput reader, int version, int formCode, FormFiller form) throws IOException
    {
        ExtraData extraData = null;

        if (formCode == FormRegistry.Schedule6)
        {
            ExtraForm extraForm = (ExtraForm)form;

            extraData = new ExtraData(extraForm);
            extraData.read(reader, version);
        }

        if (extraData != null)
        {
            form.setSection(extraData);
        }
    }

    /**
     * Reads the whole return in file order. First comes a header (version, year, flag, key, next
     * slip id, province). Then four counted sections follow: form records, note records,
     * attachments (only from version 65716) and summaries. Last, from version 65777, a barcode
     * area sits between two 8-byte signatures. Each section entry starts with its type, a record
     * id and the fixed marker. The vectors are cleared first, so parsing a second file replaces
     * the earlier data instead of adding to it.
     */
    private int parseReturn(RecordInput reader)
    {
        NumericField versionField = new NumericField("version", 65536, 268435455);
        NumericField yearField = new NumericField("year", 65536, 268435455);
        NumericField flagField = new NumericField("flag", -1, 65857, 268435455);
        // The key read here is handed to every readRecord call below, so the header has to be read
        // before any record.
        EncodedStringField keyField = new EncodedStringField("^9)@k|lkso");
        NumericField nextSlipField = new NumericField("nextslipID", 65536, 268435455);
        NumericField provinceField = new NumericField("province", 65536, 268435455);
        NumericField recordTotal = new NumericField("total", 65536, 268435455);
        NumericField noteTotal = new NumericField("total", 65536, 268435455);
        NumericField attachmentTotal = new NumericField("total", 65536, 268435455);
        NumericField summaryTotal = new NumericField("total", 65536, 268435455);
        recordHeaders.clear();
        recordForms.clear();
        noteForms.clear();
        summaryHeaders.clear();
        summaryForms.clear();
        barcodeData.clear();
        incomeStatementCount = 0;

        try
        {
            versionField.read(reader);
            yearField.read(reader);

            int version = versionField.getValue();

            // How the flag is read depends on the version, which is why the version is read first.
            flagField.read(reader, version);

            keyField.read(reader);

            String key = keyField.getValue();

            nextSlipField.read(reader);
            provinceField.read(reader);
            provinceCode = provinceField.getValue();
            recordTotal.read(reader);

            // Each form record is a type code, a record id (present only from version 66041 on)
            // and the marker, followed by the body that the form filler reads.
            for (int i = 0; i < recordTotal.getValue(); i++)
            {
                NumericField formTypeField = new NumericField("", 0, 0);

                formTypeField.read(reader);

                NumericField recordIdField = new NumericField("", 0, 0);

                if (version >= 66041)
                {
                    recordIdField.read(reader);
                }

                NumericField markerField = new NumericField("", 0, 0);

                markerField.read(reader);

                // every record header ends with this fixed marker
                if (markerField.getValue() == 16909060)
                {
                    int formCode = formTypeField.getValue();
                    // The filler is added to both vectors in the same step, after its body, its
                    // extra data and its id have been set, so the vectors stay aligned. A bad
                    // marker returns 1 and drops the rest of the file.
                    FormFiller formFiller = FormFactory.create(formCode);

                    formFiller.readRecord(reader, version, key);
                    readExtraData(reader, version, formCode, formFiller);
                    formFiller.setRecordId(recordIdField.getValue());
                    recordHeaders.add(formTypeField);
                    recordForms.add(formFiller);
                    keepTaxYear(formFiller, formCode);
                }
                else
                {
                    return 1;
                }
            }

            noteTotal.read(reader);

            // Note records are laid out like form records, with a record id always present. A bad
            // marker returns 11.
            for (int i = 0; i < noteTotal.getValue(); i++)
            {
                FormFiller noteForm = null;
                NumericField typeField = new NumericField("", 0, 0);

                typeField.read(reader);

                NumericField recordIdField = new NumericField("", 0, 0);

                recordIdField.read(reader);

                NumericField markerField = new NumericField("", 0, 0);

                markerField.read(reader);

                if (markerField.getValue() != 16909060)
                {
                    return 11;
                }

                switch (typeField.getValue())
                {
                    case 1:
                        noteForm = new FormRecord1();

                        break;

                    case 2:
                        noteForm = new FormRecord2();

                        break;
                }

                // these records are read past but not kept
                if (noteForm != null)
                {
                    noteForm.readRecord(reader, version, key);
                    noteForm.setRecordId(recordIdField.getValue());
                }
            }

            // Only files from version 65716 on have an attachment section. Its first field is read
            // and thrown away, and each body becomes a NoteRecord kept in noteForms.
            if (version >= 65716)
            {
                attachmentTotal.read(reader);

                for (int i = 0; i < attachmentTotal.getValue(); i++)
                {
                    new NumericField("", 0, 0).read(reader);

                    NumericField recordIdField = new NumericField("", 0, 0);

                    recordIdField.read(reader);

                    NumericField markerField = new NumericField("", 0, 0);

                    markerField.read(reader);

                    if (markerField.getValue() != 16909060)
                    {
                        return 11;
                    }

                    NoteRecord note = new NoteRecord();

                    note.readRecord(reader, version, key);
                    note.setRecordId(recordIdField.getValue());
                    noteForms.add(note);
                }
            }

            // Summary types map onto record classes in pairs: 1 and 8 both read as SummaryRecord1,
            // 2 and 7 as SummaryRecord2, 5 and 9 as SummaryRecord5. Example: types 1, 4 and 9 give
            // incomeStatementCount 2, so the type 4 summary is printed; with only 1 and 4 the
            // count is 1 and the type 4 summary is skipped.
            summaryTotal.read(reader);

            for (int i = 0; i < summaryTotal.getValue(); i++)
            {
                NumericField typeField = new NumericField("", 0, 0);

                typeField.read(reader);

                NumericField recordIdField = new NumericField("", 0, 0);

                recordIdField.read(reader);

                NumericField markerField = new NumericField("", 0, 0);

                markerField.read(reader);

                if (markerField.getValue() != 16909060)
                {
                    return 11;
                }

                FormFiller summaryForm = null;

                switch (typeField.getValue())
                {
                    case 1:
                    case 8:
                        summaryForm = new SummaryRecord1();
                        incomeStatementCount++;

                        break;

                    case 2:
                    case 7:
                        summaryForm = new SummaryRecord2();

                        break;

                    case 3:
                        summaryForm = new SummaryRecord3();

                        break;

                    case 4:
                        summaryForm = new SummaryRecord4();

                        break;

                    case 5:
                    case 9:
                        summaryForm = new SummaryRecord5();
                        incomeStatementCount++;

                        break;

                    case 6:
                        summaryForm = new SummaryRecord6();

                        break;
                }

                summaryForm.readRecord(reader, version, key);
                summaryForm.setRecordId(recordIdField.getValue());
                summaryHeaders.add(typeField);
                summaryForms.add(summaryForm);
            }

            // The two signatures are read into the same buffer and their contents are not checked.
            // When the first block length is 0, no block count follows it. Extra blocks of length
            // 0 are read past without being added, so barcodeData holds only non-empty blocks.
            if (version >= 65777)
            {
                byte[] signature = new byte[8];

                reader.readFully(signature);

                NumericField firstBlockSizeField = new NumericField("bcodesize1", 65536, 268435455);

                firstBlockSizeField.read(reader);

                int firstBlockLength = firstBlockSizeField.getValue();

                if (firstBlockLength > 0)
                {
                    byte[] firstBlockData = readBlock(reader, firstBlockLength);

                    barcodeData.add(firstBlockData);

                    NumericField blockCountField = new NumericField("SFDBarCodeNum", 65536, 268435455);

                    blockCountField.read(reader);

                    int extraBlocks = blockCountField.getValue();

                    if (extraBlocks > 0)
                    {
                        for (int b = 0; b < extraBlocks; b++)
                        {
                            NumericField blockSizeField = new NumericField("", 65536, 268435455);

                            blockSizeField.read(reader);

                            int blockLength = blockSizeField.getValue();

                            if (blockLength > 0)
                            {
                                byte[] blockData = readBlock(reader, blockLength);

                                barcodeData.add(blockData);
                            }
                        }
                    }
                }

                reader.readFully(signature);
            }

            return 0;
        }
        catch (Exception exception)
        {
            // Any error, including running out of input or a failed cast, ends parsing with code
            // 3.
            return 3;
        }
    }

    /**
     * Reads exactly length bytes in chunks of at most 8192. readFully always fills the whole
     * array, so the last chunk is cut to the bytes that remain. Example: length 20000 reads 8192,
     * 8192 and then a new 3616-byte array. A length of 0 returns an empty array.
     */
    private static byte[] readBlock(RecordInput reader, int length) throws IOException
    {
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;

        while (remaining > 0)
        {
            int size = Math.min(remaining, chunk.length);

            if (size != chunk.length)
            {
                chunk = new byte[size];
            }

            reader.readFully(chunk);
            buffer.write(chunk, 0, size);
            remaining -= size;
        }

        return buffer.toByteArray();
    }

    /**
     * Copies the fiscal period dates from a T2 record so they can be used after parsing. Records
     * of other types leave the fields unchanged.
     */
    void keepTaxYear(FormFiller formFiller, int formCode)
    {
        if (formCode == FormRegistry.T2)
        {
            TaxReturnData taxData = (TaxReturnData)formFiller;

            taxYearEnd = taxData.taxYearEnd;
            taxYearStart = taxData.taxYearStart;
        }
    }

    /**
     * Returns the first record with the given form code, or null if there is none. Later records
     * of the same code cannot be reached this way.
     */
    FormFiller findRecord(int formCode)
    {
        int countRecords = recordHeaders.size();

        for (int i = 0; i < countRecords; i++)
        {
            NumericField header = (NumericField)recordHeaders.elementAt(i);

            int currentType = header.getValue();

            if (currentType == formCode)
            {
                return (FormFiller)recordForms.elementAt(i);
            }
        }

        return null;
    }

    /**
     * Builds the file name from the first T2 record: the corporation name, or the operating name
     * if that is empty, or "unnamed". The name is cut to 30 characters before invalid characters
     * are cleaned out. Then come "_", the formatted tax year end and a suffix, and finally spaces
     * become underscores. Example: an empty corporation name, operating name "ABC 123", recordId 0
     * and neither CRA nor AT1RSI gives "ABC_123_" plus the tax year, then ".pdf".
     */
    public String buildOutputName(int recordId)
    {
        FormSchedule sched = null;
        int countRecords = recordHeaders.size();
        String corporationName = null;
        String operatingName = null;
        String taxYear = "";

        for (int i = 0; i < countRecords; i++)
        {
            NumericField header = (NumericField)recordHeaders.elementAt(i);

            int currentType = header.getValue();

            if (currentType == FormRegistry.T2)
            {
                TaxReturnData returnData = (TaxReturnData)recordForms.elementAt(i);

                corporationName = returnData.corporationName.getText();
                operatingName = returnData.operatingName.getText();
                taxYear = returnData.taxYearEnd.format(0, 0);

                break;
            }
        }

        String preferredName = corporationName;

        if (preferredName.length() == 0)
        {
            preferredName = operatingName;

            if (preferredName.length() == 0)
            {
                preferredName = "unnamed";
            }
        }

        if (preferredName.length() > 30)
        {
            preferredName = preferredName.substring(0, 30);
        }

        preferredName = ByteUtil.sanitize(preferredName, ByteUtil.INVALID_CHARS);

        StringBuffer nameBuffer = new StringBuffer(preferredName);

        nameBuffer.append("_");
        nameBuffer.append(taxYear);

        // Suffix precedence matches the writer choice in writeReturn. A schedule suffix is added
        // only for a positive recordId that findRecordInfo resolves.
        if (options.isCra())
        {
            nameBuffer.append("_CRA");
        }
        else if (options.isAt1Rsi())
        {
            nameBuffer.append("_AT1RSI");
        }
        else if (recordId > 0)
        {
            sched = findRecordInfo(recordId);

            if (sched != null)
            {
                nameBuffer.append("_");
                nameBuffer.append(sched.shortName);
            }
        }

        nameBuffer.append(".pdf");

        return ByteUtil.replace(nameBuffer.toString(), " ", "_");
    }

    /**
     * Return codes: 10003 for an empty name, 10010 for an empty output directory, 10005 for an
     * IOException (including failing to create the file), 10004 for any other exception; otherwise
     * it returns the chosen writer's status. The options are checked in the order CRA, AT1RSI,
     * barcode-only, and the full render comes last. try-with-resources closes the file stream
     * after the writer returns.
     */
    public int writeReturn(int mode, int recordId)
    {
        String outputName = buildOutputName(recordId);

        if (outputName == null || outputName.length() == 0)
        {
            return 10003;
        }
        else if (outputDir.length() == 0)
        {
            return 10010;
        }
        else
        {
            outputName = new StringBuffer().append(outputDir).append(File.separator).append(outputName).toString();

            try (FileOutputStream output = new FileOutputStream(outputName))
            {
                int status;

                if (options.isCra())
                {
                    status = writeMainPdf(output);
                }
                else if (options.isAt1Rsi())
                {
                    status = writeSchedulePdf(output);
                }
                else if (options.isBarcodeOnly())
                {
                    BarcodeOnlyWriter barcodeWriter = new BarcodeOnlyWriter(this);
                    status = barcodeWriter.write(output);
                }
                else
                {
                    status = renderDocument(mode, recordId, output);
                }

                return status;
            }
            catch (IOException exception)
            {
                exception.printStackTrace();

                return 10005;
            }
            catch (Exception exception)
            {
                exception.printStackTrace();

                return 10004;
            }
        }
    }

    /**
     * Fills the first barcode return template through summarySection and writes "Page 1 of N",
     * where N is the source's page count. It then places segments 0 to 4 in two columns: even i at
     * x 330 and odd i at x 60, rising 130 points per row. For example, i=0 is at (330,100), i=3 at
     * (60,230) and i=4 at (330,360). Drawing stops at the first missing segment. Returns the count
     * reported by fillForm.
     */
    int writePage1(Document document, PdfWriter pdfWriter, PdfContentByte canvas, BaseFont outputFont, ReturnSummarySection summarySection, Pdf417Source source) throws DocumentException, IOException
    {
        String pdfPath = new StringBuffer().append(pdfDir).append(File.separator).append("T2BarcodeReturnP0.pdf").toString();
        String xmlPath = new StringBuffer().append(templateDir).append(File.separator).append("t2bcr.xml").toString();
        int count = summarySection.fillForm(null, document, pdfWriter, canvas, outputFont, options, pdfPath, xmlPath, 0, 0);
        drawFooter(canvas, outputFont, 1, source.getPageCount(), 280, 465, 18);

        int numberOfSegments = 5;

        for (int i = 0; i < numberOfSegments; i++)
        {
            int horizontalPosition = (i % 2 == 1) ? 60 : 330;
            int verticalPosition = 100 + (i / 2 * 130);

            if (!drawBarcode(canvas, source, i, horizontalPosition, verticalPosition))
            {
                break;
            }
        }

        return count;
    }

    /**
     * Middle pages each take eight segments on the same two-column grid, reaching y 490 for i=6
     * and 7. Example: page 3 starts at segment 5 + 8 + 0 = 13 and ends at 20.
     */
    int writePageN(Document document, PdfWriter pdfWriter, PdfContentByte canvas, BaseFont outputFont, ReturnSummarySection summarySection, Pdf417Source source, int pageNumber) throws DocumentException, IOException
    {
        String pdfPath = new StringBuffer().append(pdfDir).append(File.separator).append("T2BarcodeReturnP2.pdf").toString();
        String xmlPath = new StringBuffer().append(templateDir).append(File.separator).append("t2bcr2.xml").toString();
        int count = summarySection.fillForm(null, document, pdfWriter, canvas, outputFont, options, pdfPath, xmlPath, 0, pageNumber);
        drawFooter(canvas, outputFont, pageNumber, source.getPageCount(), 280, 465, 18);

        int numberOfSegments = 8;

        for (int i = 0; i < numberOfSegments; i++)
        {
            int horizontalPosition = (i % 2 == 1) ? 60 : 330;
            int verticalPosition = 100 + (i / 2 * 130);
            // the first page carries segments 0-4, each following page eight more
            int segmentIndex = 5 + ((pageNumber - 2) * numberOfSegments) + i;

            if (!drawBarcode(canvas, source, segmentIndex, horizontalPosition, verticalPosition))
            {
                break;
            }
        }

        return count;
    }

    /**
     * The closing template carries no barcodes; its footer reads "Page N of N".
     */
    int writeLastPage(Document document, PdfWriter pdfWriter, PdfContentByte canvas, BaseFont outputFont, int totalPages, ReturnSummarySection summarySection) throws DocumentException, IOException
    {
        String pdfPath = new StringBuffer().append(pdfDir).append(File.separator).append("T2BarcodeReturnP9.pdf").toString();
        String xmlPath = new StringBuffer().append(templateDir).append(File.separator).append("t2bcr9.xml").toString();
        int count = summarySection.fillForm(null, document, pdfWriter, canvas, outputFont, options, pdfPath, xmlPath, 0, totalPages);
        drawFooter(canvas, outputFont, totalPages, totalPages, 280, 465, 18);

        return count;
    }

    /**
     * Draws the version label at leftX and the page status at rightX on the same baseline, in 9
     * and 10 point text. The beginText and endText calls must bracket the showTextAligned calls on
     * the content byte.
     */
    private void drawFooter(PdfContentByte canvas, BaseFont outputFont, int pageNumber, int totalPages, int leftX, int rightX, int lineY)
    {
        StringBuffer versionBuffer = new StringBuffer();

        versionBuffer.append("Version ");
        versionBuffer.append("2021.2");

        StringBuffer statusBuffer = new StringBuffer();

        statusBuffer.append("EX22");
        statusBuffer.append(" Page ");
        statusBuffer.append(pageNumber);
        statusBuffer.append(" of ");
        statusBuffer.append(totalPages);
        canvas.beginText();
        canvas.setFontAndSize(outputFont, 9.0f);
        canvas.showTextAligned(Element.ALIGN_LEFT, versionBuffer.toString(), leftX, lineY, 0.0f);
        canvas.setFontAndSize(outputFont, 10.0f);
        canvas.showTextAligned(Element.ALIGN_LEFT, statusBuffer.toString(), rightX, lineY, 0.0f);
        canvas.endText();
    }

    /**
     * Returns a list of short flags, each followed by two spaces, with the trailing spaces
     * trimmed. "N" is added for return type 1 or when any of schedules 91, 97 or 20 is present,
     * "FC" for a positive functional currency, the 031 codes from the Schedule31 check boxes, and
     * then the label of each Pdf417Source entry whose form is present. Example: an amended return
     * with nothing else set gives "A". The T2 record must exist, because its fields are read
     * without a null check.
     */
    String buildFormCodes()
    {
        StringBuffer codeBuffer = new StringBuffer();

        TaxReturnData taxData = (TaxReturnData)findRecord(FormRegistry.T2);

        if (taxData.amendedFlag.getValue() != 0)
        {
            codeBuffer.append("A  ");
        }

        if (taxData.returnType.getValue() == 1 || findRecord(FormRegistry.Schedule91) != null || findRecord(FormRegistry.Schedule97) != null || findRecord(FormRegistry.Schedule20) != null)
        {
            codeBuffer.append("N  ");
        }

        if (taxData.functionalCurrency.getValue() > 0)
        {
            codeBuffer.append("FC  ");
        }

        Form35Record form35Data = (Form35Record)findRecord(FormRegistry.Schedule31);

        if (form35Data != null)
        {
            if (form35Data.box031a.isChecked() || form35Data.box031b.isChecked() || form35Data.box031c.isChecked())
            {
                codeBuffer.append("031  ");
            }

            if (form35Data.box031Ra.isChecked() || form35Data.box031Rb.isChecked() || form35Data.box031Rc.isChecked())
            {
                codeBuffer.append("031R  ");
            }
        }

        int labelCount = Pdf417Source.LABELS.length;

        for (int i = 0; i < labelCount; i++)
        {
            BarcodeLabel barcodeLabel = Pdf417Source.LABELS[i];

            if (findRecord(barcodeLabel.formCode) != null)
            {
                codeBuffer.append(barcodeLabel.label);
                codeBuffer.append("  ");
            }
        }

        return codeBuffer.toString().trim();
    }

    /**
     * Return codes: -1 if the barcode source fails to load, -2 if there is no T2 record, 10005 if
     * the document cannot be opened, 10007 or 10006 if the font fails to load, 0 on success and
     * 10004 if rendering throws. The document is closed on every path after it opens.
     */
    protected int writeMainPdf(OutputStream outputStream)
    {
        Pdf417Source source = new Pdf417Source(inputFile);

        if (!source.load())
        {
            return -1;
        }

        TaxReturnData returnData = (TaxReturnData)findRecord(FormRegistry.T2);

        if (returnData == null)
        {
            return -2;
        }

        Document document = null;
        PdfWriter pdfWriter = null;

        try
        {
            // The margins are set again to 2 points before open(), so they apply from the first
            // page.
            document = new Document(PageSize.LETTER, 0.0f, 0.0f, 0.0f, 0.0f);
            pdfWriter = PdfWriter.getInstance(document, outputStream);
            document.setMargins(2.0f, 2.0f, 2.0f, 2.0f);
            document.open();
        }
        catch (Exception exception)
        {
            return 10005;
        }

        BaseFont baseFont = null;

        try
        {
            baseFont = BaseFont.createFont("Times-Roman", "Cp1252", false);
        }
        catch (DocumentException documentException)
        {
            document.close();

            return 10007;
        }
        catch (IOException ioException)
        {
            document.close();

            return 10006;
        }

        try
        {
            PdfContentByte canvas = pdfWriter.getDirectContent();
            ReturnSummarySection summarySection = new ReturnSummarySection();

            summarySection.fillFromReturn(returnData);
            summarySection.setFormsFlags(buildFormCodes());
            // The macro id must be stored before writePage1, because drawBarcode reads it for
            // every segment.
            barcodeMacroId = source.getMacroFileId();

            int totalPages = source.getPageCount();

            // Pages are written as the first page, then pages 2 to N-1, then the last page N.
            // Example: with a page count of 3, page 2 carries segments 5 to 12 and page 3 is the
            // closing template.
            writePage1(document, pdfWriter, canvas, baseFont, summarySection, source);

            for (int pageNumber = 2; pageNumber <= totalPages - 1; pageNumber++)
            {
                writePageN(document, pdfWriter, canvas, baseFont, summarySection, source, pageNumber);
            }

            writeLastPage(document, pdfWriter, canvas, baseFont, totalPages, summarySection);
            document.close();

            return 0;
        }
        catch (Exception exception)
        {
            document.close();
        }

        return 10004;
    }

    /**
     * Builds the schedule sheet from the AT1 record (-2 if it is missing) and from the Schedule
     * elements under Return in the XML file. Parse failure returns -10 and an empty result returns
     * -11. The finally block closes the document on both success and failure, after the document
     * has opened.
     */
    protected int writeSchedulePdf(OutputStream outputStream)
    {
        Form140Record form140 = (Form140Record)findRecord(FormRegistry.AT1);

        if (form140 == null)
        {
            return -2;
        }

        Vector schedules = null;

        try
        {
            schedules = XmlParser.parse(xmlFile).create().select("Return", false).selectAll(1, "Schedule");
        }
        catch (Exception exception)
        {
            return -10;
        }

        if (schedules == null || schedules.size() <= 0)
        {
            return -11;
        }

        Document document = null;
        PdfWriter pdfWriter = null;

        try
        {
            document = new Document(PageSize.LETTER, 0.0f, 0.0f, 0.0f, 0.0f);
            pdfWriter = PdfWriter.getInstance(document, outputStream);
            document.setMargins(2.0f, 2.0f, 2.0f, 2.0f);
            document.open();
        }
        catch (Exception exception)
        {
            return 10005;
        }

        BaseFont baseFont = null;

        try
        {
            baseFont = BaseFont.createFont("Courier", "Cp1252", false);
        }
        catch (DocumentException documentException)
        {
            document.close();

            return 10007;
        }
        catch (IOException ioException)
        {
            document.close();

            return 10006;
        }

        try
        {
            PdfContentByte canvas = pdfWriter.getDirectContent();

            ScheduleSheetWriter sheetWriter = new ScheduleSheetWriter(document, canvas, baseFont, form140, schedules);

            sheetWriter.write();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();

            return 10004;
        }
        finally
        {
            document.close();
        }

        return 0;
    }

    /**
     * Searches form records first and summaries second, so when a form and a summary share a
     * record id, the form's registry entry wins. Ids of 0 or below return null at once.
     */
    protected FormSchedule findRecordInfo(int recordId)
    {
        if (recordId <= 0)
        {
            return null;
        }

        int countRecords = recordHeaders.size();

        for (int i = 0; i < countRecords; i++)
        {
            FormFiller form = (FormFiller)recordForms.elementAt(i);

            if (form.getRecordId() == recordId)
            {
                NumericField header = (NumericField)recordHeaders.elementAt(i);

                return FormRegistry.findForm(header.getValue());
            }
        }

        int countSummaries = summaryHeaders.size();

        for (int i = 0; i < countSummaries; i++)
        {
            FormFiller form = (FormFiller)summaryForms.elementAt(i);

            if (form.getRecordId() == recordId)
            {
                NumericField header = (NumericField)summaryHeaders.elementAt(i);

                return SummaryRegistry.find(header.getValue());
            }
        }

        return null;
    }

    /**
     * Sets the stamp text from each T106 summary, T1134 and T1135 record's status: 1 marks a
     * duplicate, 2 an amended form with its date, and 3 a duplicate of an amended form, which also
     * gets a footer line. Other statuses leave the fields as they were. If several records of one
     * type match, the last one sets the text.
     */
    protected void collectStamps()
    {
        int countRecords = recordHeaders.size();

        for (int i = 0; i < countRecords; i++)
        {
            NumericField header = (NumericField)recordHeaders.elementAt(i);

            FormFiller form = (FormFiller)recordForms.elementAt(i);
            int currentType = header.getValue();

            if (currentType == FormRegistry.T106Summary)
            {
                Form191Record t106Form = (Form191Record)form;

                if (t106Form.statusField.getValue() == 1)
                {
                    t106Title = "DUPLICATE -";
                    t106Note = "DO NOT SEND BY MAIL";
                    hasT106Stamp = true;
                }
                else if (t106Form.statusField.getValue() == 2)
                {
                    t106Title = "AMENDED on ";
                    t106Note = t106Form.dateField.getText();
                    hasT106Stamp = true;
                }
                else if (t106Form.statusField.getValue() == 3)
                {
                    t106Title = "DUPLICATE OF AMENDED";
                    t106Note = new StringBuffer().append("RETURN SENT on ").append(t106Form.dateField.getText()).toString();
                    t106Footer = "DO NOT SEND BY MAIL";
                    hasT106Stamp = true;
                }
            }
            else if (currentType == FormRegistry.T1134)
            {
                Form193Record t1134Form = (Form193Record)form;

                if (t1134Form.statusField.getValue() == 1)
                {
                    t1134Title = "DUPLICATE -";
                    t1134Note = "DO NOT SEND BY MAIL";
                    hasT1134Stamp = true;
                }
                else if (t1134Form.statusField.getValue() == 2)
                {
                    t1134Title = "AMENDED on ";
                    t1134Note = t1134Form.dateField.getText();
                    hasT1134Stamp = true;
                }
                else if (t1134Form.statusField.getValue() == 3)
                {
                    t1134Title = "DUPLICATE OF AMENDED";
                    t1134Note = new StringBuffer().append("RETURN SENT on ").append(t1134Form.dateField.getText()).toString();
                    t1134Footer = "DO NOT SEND BY MAIL";
                    hasT1134Stamp = true;
                }
            }
            else if (currentType == FormRegistry.T1135)
            {
                Form173Record t1135Form = (Form173Record)form;

                if (t1135Form.statusField.getValue() == 1)
                {
                    t1135Title = "DUPLICATE -";
                    t1135Note = "DO NOT SEND BY MAIL";
                    hasT1135Stamp = true;
                }
                else if (t1135Form.statusField.getValue() == 2)
                {
                    t1135Title = "AMENDED on ";
                    t1135Note = t1135Form.dateField.getText();
                    hasT1135Stamp = true;
                }
                else if (t1135Form.statusField.getValue() == 3)
                {
                    t1135Title = "DUPLICATE OF AMENDED";
                    t1135Note = new StringBuffer().append("RETURN SENT on ").append(t1135Form.dateField.getText()).toString();
                    t1135Footer = "DO NOT SEND BY MAIL";
                    hasT1135Stamp = true;
                }
            }
        }
    }

    /**
     * Renders the full document in three passes over the parsed data: form records, then
     * attachment notes, then summaries. A form whose names, directories or layout are missing is
     * skipped without changing the status. A form that throws while drawing sets status 10004 and
     * the passes continue, so one bad form does not stop the others. The document is closed once
     * at the end and the status is returned.
     */
    protected int renderDocument(int mode, int recordId, OutputStream outputStream)
    {
        Document document = null;
        PdfWriter pdfWriter = null;

        try
        {
            document = new Document(PageSize.LETTER, 0.0f, 0.0f, 0.0f, 0.0f);
            pdfWriter = PdfWriter.getInstance(document, outputStream);
            document.setMargins(2.0f, 2.0f, 2.0f, 2.0f);

            if (options.showFooter)
            {
                // A numbered HeaderFooter makes iText add the page number after "page ". It is
                // attached before open() so that the first page also gets it.
                HeaderFooter headerFooter = new HeaderFooter(new Phrase("page "), true);

                headerFooter.enableBorderSide(Rectangle.LEFT);
                headerFooter.enableBorderSide(Rectangle.BOTTOM);
                headerFooter.setBorderWidth(6.0f);
                headerFooter.setBorderColor(Color.white);
                document.setFooter(headerFooter);
            }

            document.open();
        }
        catch (Exception exception)
        {
            return 10005;
        }

        BaseFont baseFont = null;

        try
        {
            baseFont = BaseFont.createFont("Helvetica", "Cp1252", false);
        }
        catch (DocumentException documentException)
        {
            document.close();

            return 10007;
        }
        catch (IOException ioException)
        {
            document.close();

            return 10006;
        }

        // These values are stored in options before HeaderRenderer.draw and the form renderers,
        // which all receive options.
        options.setValue("logo", "Acme Software Ltd. - http://www.vendor.example");
        options.setValue("version", "2021.2 EX22");

        int countRecords = recordHeaders.size();
        int noteCount = noteForms.size();
        int countSummaries = summaryForms.size();

        NumericField header = null;
        FormFiller form = null;
        int status = 0;

        options.setValue("name", "");

        PdfContentByte canvas = pdfWriter.getDirectContent();

        HeaderRenderer.draw(canvas, baseFont, helveticaBold, options);

        // Stamps must be collected before the record loop, because drawStamps reads the stamp
        // fields while pages are drawn.
        collectStamps();

        for (int i = 0; i < countRecords; i++)
        {
            header = (NumericField)recordHeaders.elementAt(i);
            form = (FormFiller)recordForms.elementAt(i);

            int currentType = header.getValue();

            // The T106 and T1134 modes select their whole form family and ignore recordId. For
            // other modes, a nonzero recordId selects that one record, while mode 0 or a mode
            // equal to the form code renders every matching record that skipRecord does not drop.
            if (mode == FormRegistry.T106Summary)
            {
                if (currentType != FormRegistry.T106Summary && currentType != FormRegistry.T106Slip)
                {
                    continue;
                }
            }
            else if (mode == FormRegistry.T1134)
            {
                if (currentType != FormRegistry.T1134 && currentType != FormRegistry.T1134Supplement)
                {
                    continue;
                }
            }
            else
            {
                if (recordId != 0)
                {
                    if (form.getRecordId() != recordId)
                    {
                        continue;
                    }
                }
                else if (mode == MODE_NORMAL || mode == currentType)
                {
                    if (skipRecord(currentType, form))
                    {
                        continue;
                    }
                    else if (currentType == FormRegistry.T2Ks)
                    {
                        // The T2-KS financial summary is drawn before the T2-KS record's own pages
                        // are set up.
                        drawFinancialSummary(document, pdfWriter, canvas, baseFont);
                    }
                }
                else
                {
                    continue;
                }
            }

            // getFormInfo returns the PDF template name as the pair's name and the XML layout name
            // as its value.
            FieldPair formInfo = getFormInfo(provinceCode, currentType);
            String pdfFileName = formInfo.getName();
            String xmlFileName = formInfo.getValue();
            String pdfPath = null;
            String xmlPath = null;

            if (pdfFileName == null || pdfFileName.length() == 0 || xmlFileName == null || xmlFileName.length() == 0 || pdfDir.length() == 0)
            {
                continue;
            }

            pdfPath = new StringBuffer().append(pdfDir).append(File.separator).append(pdfFileName).toString();

            if (templateDir.length() == 0)
            {
                continue;
            }

            xmlPath = new StringBuffer().append(templateDir).append(File.separator).append(xmlFileName).toString();

            FormLayout layout = new FormLayout();
            int loadResult = layout.load(xmlPath);

            if (loadResult != 0)
            {
                continue;
            }

            // Runs before rendering so that changes to fields and cell styles, such as the
            // Schedule8 "NA" substitution, are in place when the page is drawn.
            prepareForm(currentType, form, layout);

            try
            {
                // The call with true draws notes that belong before the form. The call with false,
                // after the pages, adds the amended-return note or the Schedule31 information.
                drawAmendedNote(document, pdfWriter, canvas, currentType, form, baseFont, options, true);

                // no template (as the T2-KS's noprint.pdf): the form is passed over
                if (!new File(pdfPath).exists())
                {
                    continue;
                }

                PdfReader reader = new PdfReader(pdfPath);

                int pageCount = reader.getNumberOfPages();
                boolean drawHeader = hasPageHeader(currentType, form);

                // A hidden form draws no pages, but the notes drawn after the form still run for
                // it.
                if (!formInfo.isHidden())
                {
                    for (int pageNumber = 1; pageNumber <= pageCount; pageNumber++)
                    {
                        if (isPageSkipped(currentType, form, pageNumber))
                        {
                            continue;
                        }

                        // renderPage paints the template page and the field values. drawFormPage
                        // then adds overlays specific to that form and page on the same canvas.
                        form.renderPage(this, document, pdfWriter, canvas, baseFont, helveticaBold, reader, layout, currentType, pageNumber, options, drawHeader);
                        drawFormPage(currentType, form, pageNumber, document, pdfWriter, canvas, baseFont);
                    }
                }

                drawAmendedNote(document, pdfWriter, canvas, currentType, form, baseFont, options, false);
            }
            catch (Exception exception)
            {
                status = 10004;
            }
        }

        // Every attachment uses the same notes template and layout, and the layout is reloaded for
        // each note. Notes are rendered with form code 0, no builder object and a page header.
        for (int i = 0; i < noteCount; i++)
        {
            FormFiller noteRecord = (FormFiller)noteForms.elementAt(i);

            if (recordId != 0 && noteRecord.getRecordId() != recordId)
            {
                continue;
            }

            String templatePdfFile = "notes.pdf";
            String templatePdfPath = new StringBuffer().append(pdfDir).append(File.separator).append(templatePdfFile).toString();
            String templateXmlFile = "notes.xml";
            String templateXmlPath = new StringBuffer().append(templateDir).append(File.separator).append(templateXmlFile).toString();
            FormLayout noteLayout = new FormLayout();
            int loadResult = noteLayout.load(templateXmlPath);

            if (loadResult != 0)
            {
                continue;
            }

            try
            {
                PdfReader reader = new PdfReader(templatePdfPath);

                int pageCount = reader.getNumberOfPages();

                for (int pageNumber = 1; pageNumber <= pageCount; pageNumber++)
                {
                    noteRecord.renderPage(null, document, pdfWriter, canvas, baseFont, helveticaBold, reader, noteLayout, 0, pageNumber, options, true);
                }
            }
            catch (Exception exception)
            {
                status = 10004;
            }
        }

        String gifiXmlPath = new StringBuffer().append(templateDir).append(File.separator).append("gififields.xml").toString();

        // The GIFI field list is loaded once, before any summary is rendered.
        GifiLoader.load(gifiXmlPath);
        for (int i = 0; i < countSummaries; i++)
        {
            FormSchedule formInfo = null;

            header = (NumericField)summaryHeaders.elementAt(i);

            int currentType = header.getValue();

            // Summary types 7, 8 and 9 are never rendered here, although types 8 and 9 still count
            // toward incomeStatementCount. Type 4 is rendered only when more than one income
            // statement exists.
            if (currentType == 4)
            {
                if (incomeStatementCount <= 1)
                {
                    continue;
                }
            }
            else if (currentType == 7 || currentType == 8 || currentType == 9)
            {
                continue;
            }

            form = (FormFiller)summaryForms.elementAt(i);

            if (recordId == 0 || form.getRecordId() == recordId)
            {
                formInfo = SummaryRegistry.find(currentType);

                String pdfFileName = formInfo.pdfName;
                String xmlFileName = formInfo.xmlName;

                // Without the standard GIFI option, summary types 2, 6, 1 and 5 switch to other
                // template PDF and layout pairs, replacing the registry names.
                if (!options.isStandardGifi())
                {
                    if (currentType == 2)
                    {
                        pdfFileName = "t2sch100-08e.pdf";
                        xmlFileName = "gifi_s100.xml";
                    }
                    else if (currentType == 6)
                    {
                        pdfFileName = "t2sch101-08e.pdf";
                        xmlFileName = "gifi_s100.xml";
                    }
                    else if (currentType == 1)
                    {
                        pdfFileName = "s125_nonfarm.pdf";
                        xmlFileName = "gifi_s125.xml";
                    }
                    else if (currentType == 5)
                    {
                        pdfFileName = "s125_farm.pdf";
                        xmlFileName = "gifi_s125_farm.xml";
                    }
                }

                if (pdfFileName == null || pdfFileName.length() == 0 || xmlFileName == null || xmlFileName.length() == 0 || pdfDir.length() == 0)
                {
                    continue;
                }

                String pdfPath = new StringBuffer().append(pdfDir).append(File.separator).append(pdfFileName).toString();

                if (templateDir.length() == 0)
                {
                    continue;
                }

                String xmlPath = new StringBuffer().append(templateDir).append(File.separator).append(xmlFileName).toString();

                FormLayout layout = new FormLayout();
                int loadResult = layout.load(xmlPath);

                if (loadResult != 0)
                {
                    continue;
                }

                try
                {
                    PdfReader reader = new PdfReader(pdfPath);

                    int pageCount = reader.getNumberOfPages();

                    for (int pageNumber = 1; pageNumber <= pageCount; pageNumber++)
                    {
                        form.renderPage(null, document, pdfWriter, canvas, baseFont, helveticaBold, reader, layout, currentType, pageNumber, options, true);
                        drawExtra(currentType, form, pageNumber, document, pdfWriter, canvas, baseFont);
                    }

                    // The note page number passed is one past the template's last page.
                    drawFinNote(document, pdfWriter, canvas, currentType, form, baseFont, pageCount + 1, options);
                }
                catch (Exception exception)
                {
                    status = 10004;
                }
            }
        }

        document.close();

        return status;
    }

    /**
     * Draws only when both the current-year and prior-year T2-KS records exist.
     */
    private void drawFinancialSummary(Document document, PdfWriter pdfWriter, PdfContentByte canvas, BaseFont outputFont)
    {
        NoteSection priorYear = (NoteSection)findRecord(FormRegistry.T2KSPriorYear);
        NoteSection currentYear = (NoteSection)findRecord(FormRegistry.T2Ks);

        if (priorYear == null || currentYear == null)
        {
            return;
        }

        FinancialNoteWriter noteWriter = new FinancialNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, currentYear, priorYear);

        noteWriter.write();
    }

    /**
     * The AT forms from AT1 to ATSchedule22, plus AT4960, are drawn without the page header. This
     * range check depends on those form codes being numbered in sequence in FormRegistry.
     */
    private boolean hasPageHeader(int formCode, FormFiller form)
    {
        if (formCode >= FormRegistry.AT1 && formCode <= FormRegistry.ATSchedule22)
        {
            return false;
        }
        else if (formCode == FormRegistry.AT4960)
        {
            return false;
        }
        return true;
    }

    /**
     * Maps the twelve column 9 fields to their rate_na flags. Each column 9 field whose flag is
     * nonzero is replaced, at the same x and y, by a 10-wide TextField reading "NA". Its layout
     * cell, if there is one, is set to alignment 0 and narrowed by 10. Example: fld_rate_na_3 = 1
     * makes fld_col9_3 print "NA". The entry is replaced in the vector returned by getFields.
     */
    protected void applyFieldRates(Form12Record form12, FormLayout layout)
    {
        Vector fields = form12.getFields();
        HashMap rateFields = new HashMap();

        rateFields.put("fld_col9_1", "fld_rate_na_1");
        rateFields.put("fld_col9_2", "fld_rate_na_2");
        rateFields.put("fld_col9_3", "fld_rate_na_3");
        rateFields.put("fld_col9_4", "fld_rate_na_4");
        rateFields.put("fld_col9_5", "fld_rate_na_5");
        rateFields.put("fld_col9_6", "fld_rate_na_6");
        rateFields.put("fld_col9_7", "fld_rate_na_7");
        rateFields.put("fld_col9_8", "fld_rate_na_8");
        rateFields.put("fld_col9_9", "fld_rate_na_9");
        rateFields.put("fld_col9_10", "fld_rate_na_10");
        rateFields.put("fld_col9_11", "fld_rate_na_11");
        rateFields.put("fld_col9_12", "fld_rate_na_12");

        int size = fields.size();

        // a column 9 value whose matching rate_na flag is set is printed as "NA"
        for (int i = 0; i < size; i++)
        {
            FormField field = (FormField)fields.get(i);
            String rateName = (String)rateFields.get(field.getName());

            if (rateName != null)
            {
                NumericField rateField = (NumericField)form12.findField(rateName);

                if (rateField != null && rateField.getValue() != 0)
                {
                    TextField naField = new TextField(field.getName(), 10, field.x, field.y);

                    naField.setValue("NA");
                    fields.set(i, naField);

                    CellStyle cell = layout.cellStyle(field.getName());

                    if (cell != null)
                    {
                        cell.alignment = 0;
                        cell.width -= 10.0f;
                    }
                }
            }
        }
    }

    /**
     * Of all the form codes, only Schedule8 is changed before rendering.
     */
    public void prepareForm(int formCode, FormFiller form, FormLayout layout)
    {
        switch (formCode)
        {
            case FormRegistry.Schedule8:
                applyFieldRates((Form12Record)form, layout);

                break;
        }
    }

    /**
     * Draws nothing unless collectStamps found a T1135 status; otherwise draws the title, note and
     * footer lines at fixed positions, from top to bottom.
     */
    public void drawT1135Stamp(PdfContentByte canvas)
    {
        if (!hasT1135Stamp)
        {
            return;
        }

        FieldRenderer.drawWatermark(t1135Title, canvas, 298.0f, 500.0f, 40.0f);
        FieldRenderer.drawWatermark(t1135Note, canvas, 292.0f, 400.0f, 40.0f);
        FieldRenderer.drawWatermark(t1135Footer, canvas, 278.0f, 300.0f, 40.0f);
    }

    /**
     * Draws the T106 and T1134 stamps as 40-point light gray Helvetica, centred and turned 40
     * degrees, with the title at y 500, the note at 400 and the optional footer at 300. Page 4 of
     * the T1134 supplement also gets a box drawn. Returns 0 for every form.
     */
    protected int drawStamps(Document document, PdfWriter pdfWriter, PdfContentByte canvas, PdfReader pdfReader, FormLayout layout, int formCode, FormFiller form, int pageNumber)
    {
        switch (formCode)
        {
            case FormRegistry.T106Summary:
            case FormRegistry.T106Slip:
                if (hasT106Stamp)
                {
                    Phrase titlePhrase = new Phrase(t106Title, new Font(Font.HELVETICA, 40.0f, Font.NORMAL, Color.lightGray));
                    Phrase notePhrase = new Phrase(t106Note, new Font(Font.HELVETICA, 40.0f, Font.NORMAL, Color.lightGray));

                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, titlePhrase, 298.0f, 500.0f, 40.0f);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, notePhrase, 292.0f, 400.0f, 40.0f);

                    if (t106Footer != null)
                    {
                        Phrase footerPhrase = new Phrase(t106Footer, new Font(Font.HELVETICA, 40.0f, Font.NORMAL, Color.lightGray));

                        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, footerPhrase, 278.0f, 300.0f, 40.0f);
                    }
                }

                break;

            case FormRegistry.T1134:
            case FormRegistry.T1134Supplement:
                if (pageNumber == 4 && formCode == FormRegistry.T1134Supplement)
                {
                    FieldRenderer.drawBox(canvas, 574.0f, 138.0f, 586.0f, 149.0f);
                }

                if (hasT1134Stamp)
                {
                    Phrase titlePhrase = new Phrase(t1134Title, new Font(Font.HELVETICA, 40.0f, Font.NORMAL, Color.lightGray));
                    Phrase notePhrase = new Phrase(t1134Note, new Font(Font.HELVETICA, 40.0f, Font.NORMAL, Color.lightGray));

                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, titlePhrase, 298.0f, 500.0f, 40.0f);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, notePhrase, 292.0f, 400.0f, 40.0f);

                    if (t1134Footer != null)
                    {
                        Phrase footerPhrase = new Phrase(t1134Footer, new Font(Font.HELVETICA, 40.0f, Font.NORMAL, Color.lightGray));

                        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, footerPhrase, 278.0f, 300.0f, 40.0f);
                    }
                }

                break;

            case FormRegistry.T1135:
                drawT1135Stamp(canvas);

                break;
        }

        return 0;
    }

    private void drawExtra(int summaryType, FormFiller form, int pageNumber, Document document, PdfWriter pdfWriter, PdfContentByte canvas, BaseFont outputFont) throws DocumentException, IOException
    {
    }

    /**
     * Called after each rendered page to add overlays for particular forms and pages. Some write
     * tables through separate writer classes at set tops; others draw boxes and text at fixed
     * coordinates over the template. Each text is drawn 2 points above the bottom of its box.
     * Forms and pages not listed here get no overlay.
     */
    private void drawFormPage(int formCode, FormFiller form, int pageNumber, Document document, PdfWriter pdfWriter, PdfContentByte canvas, BaseFont outputFont) throws DocumentException, IOException
    {
        switch (formCode)
        {
            case FormRegistry.T2:
            case FormRegistry.Schedule2:
                break;

            case FormRegistry.Schedule1:
                if (pageNumber == 1 || pageNumber == 2)
                {
                    break;
                }
                else if (pageNumber == 4)
                {
                    Form2Record form2 = (Form2Record)form;
                    Form2Writer writerForm2 = new Form2Writer(document, pdfWriter, canvas, form2, outputFont, helveticaBold, options);

                    writerForm2.setTop(712);
                    writerForm2.write();
                }

                break;

            case FormRegistry.Schedule3:
                if (pageNumber == 2)
                {
                    Form4Record form4 = (Form4Record)form;
                    Form4Writer w4 = new Form4Writer(document, pdfWriter, canvas, form4, outputFont, helveticaBold, options);

                    w4.write();
                }

                break;

            case FormRegistry.Schedule4:
                if (pageNumber == 6)
                {
                    FieldRenderer.drawBox(canvas, 320.0f, 410.0f, 330.0f, 418.0f);
                }
                else if (pageNumber == 5)
                {
                    Form5Record form5 = (Form5Record)form;
                    Form5Writer w5 = new Form5Writer(document, pdfWriter, canvas, form5, this, outputFont, helveticaBold, options);

                    w5.write();
                }

                break;

            case FormRegistry.Schedule5:
                break;

            case FormRegistry.Schedule6:
                if (pageNumber == 3)
                {
                    form.renderSection(document, pdfWriter, canvas, outputFont, helveticaBold, options);
                }

                break;

            case FormRegistry.Schedule8:
                if (pageNumber == 1)
                {
                    Form12Record form12 = (Form12Record)form;
                    Form12Writer w12 = new Form12Writer(document, pdfWriter, canvas, form12, this, outputFont, helveticaBold, options);

                    w12.setTop(502);
                    w12.write();
                }

                break;

            case FormRegistry.Schedule9:
                if (pageNumber == 1)
                {
                    TaxData table17 = (TaxData)form;
                    FormTableWriter tableWriter17 = new FormTableWriter(document, pdfWriter, canvas, table17, this, outputFont, helveticaBold, options);

                    tableWriter17.write();
                }

                break;

            case FormRegistry.Schedule10:
                if (pageNumber == 2 || pageNumber == 3 || pageNumber == 4)
                {
                    FieldRenderer.drawBox(canvas, 200.0f, 775.0f, 305.0f, 789.0f);
                }

                break;

            case FormRegistry.Schedule18:
                if (pageNumber == 2)
                {
                    int boxTop = 483;

                    FieldRenderer.drawBox(canvas, 27.0f, boxTop, 315.0f, boxTop + 14);
                    FieldRenderer.drawText(canvas, outputFont, "Ontario corporate income tax payable (amount 5G from Part 2 of Schedule 5)", 27.0f, boxTop + 2, false);

                    int secondTop = 465;

                    FieldRenderer.drawBox(canvas, 27.0f, secondTop, 275.0f, secondTop + 14);
                    FieldRenderer.drawText(canvas, outputFont, "Ontario refundable tax credits (amount 5J from Part 2 of Schedule 5)", 27.0f, secondTop + 2, false);
                }
                else if (pageNumber == 3)
                {
                    int boxTop = 350;

                    FieldRenderer.drawBox(canvas, 27.0f, boxTop, 315.0f, boxTop + 14);
                    FieldRenderer.drawText(canvas, outputFont, "Manitoba corporate income tax payable (amount 6B from Part 2 of Schedule 5)", 27.0f, boxTop + 2, false);

                    int secondTop = 335;

                    FieldRenderer.drawBox(canvas, 27.0f, secondTop, 277.0f, secondTop + 14);
                    FieldRenderer.drawText(canvas, outputFont, "Manitoba refundable tax credits (amount 6C from Part 2 of Schedule 5)", 27.0f, secondTop + 2, false);

                    int thirdTop = 257;

                    FieldRenderer.drawBox(canvas, 365.0f, thirdTop, 440.0f, thirdTop + 12);
                    FieldRenderer.drawText(canvas, outputFont, "II minus line 310)", 367.0f, thirdTop + 2, false);
                }

                break;

            case FormRegistry.Schedule20:
                if (pageNumber == 3)
                {
                    FieldRenderer.drawText(canvas, outputFont, "202", 486.0f, 667.0f, true);
                    FieldRenderer.drawText(canvas, outputFont, "Cumulative eligible capital immediately after the end of the year, for each business carried on in Canada, multiplied by 4/3", 27.0f, 667.0f, false);
                    FieldRenderer.drawText(canvas, outputFont, "213", 486.0f, 415.0f, true);
                }

                break;

            case FormRegistry.Schedule23:
                if (pageNumber == 1)
                {
                    Form30Record form30 = (Form30Record)form;
                    Form30Writer w30 = new Form30Writer(document, pdfWriter, canvas, form30, this, outputFont, helveticaBold, options);

                    w30.write();
                }

                break;

            case FormRegistry.SredProjectInfo:
                // These locals are declared inside the switch block, so they stay in scope for the
                // T661 case below. Java requires them to be assigned again there before use, which
                // is why T661 repeats the assignments.
                int boxTop = 650;
                int leftMargin = 80;

                // Each of the texts 242, 244 and 246 that is not empty gets its own note page from
                // its own template, all with the same top and left margin. The T661 case below
                // does the same on page 2.
                if (pageNumber == 1)
                {
                    SredRecord sred = (SredRecord)form;
                    String noteText = sred.text242.getText();

                    if (!"".equals(noteText))
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("sred_f242.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(boxTop);
                        noteWriter.setPosition(leftMargin, 10);
                        noteWriter.write();
                    }

                    noteText = sred.text244.getText();

                    if (!"".equals(noteText))
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("sred_f244.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(boxTop);
                        noteWriter.setPosition(leftMargin, 10);
                        noteWriter.write();
                    }

                    noteText = sred.text246.getText();

                    if (!"".equals(noteText))
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("sred_f246.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(boxTop);
                        noteWriter.setPosition(leftMargin, 10);
                        noteWriter.write();
                    }
                }

                break;

            case FormRegistry.Schedule348:
                if (pageNumber == 1)
                {
                    FieldRenderer.drawBox(canvas, 230.0f, 745.0f, 405.0f, 786.0f);
                }

                break;

            case FormRegistry.Schedule383:
                if (pageNumber == 2)
                {
                    FieldRenderer.drawBox(canvas, 110.0f, 38.0f, 325.0f, 46.0f);
                    FieldRenderer.drawText(canvas, outputFont, "line X2 on line B2 in Part 1.", 110.0f, 38.0f, false);
                }

                break;

            case FormRegistry.Schedule427:
                if (pageNumber == 1)
                {
                    FieldRenderer.drawBox(canvas, 230.0f, 748.0f, 405.0f, 786.0f);
                }

                break;

            case FormRegistry.Schedule429:
                if (pageNumber == 2)
                {
                    FieldRenderer.drawBox(canvas, 170.0f, 766.0f, 205.0f, 786.0f);
                }

                break;

            case FormRegistry.Schedule554:
                if (pageNumber == 3)
                {
                    FieldRenderer.drawBox(canvas, 270.0f, 598.0f, 325.0f, 606.0f);
                    FieldRenderer.drawText(canvas, outputFont, "March 22, 2007.", 273.0f, 598.0f, false);
                }

                break;

            case FormRegistry.T661:
                boxTop = 650;
                leftMargin = 80;

                if (pageNumber == 2)
                {
                    SredRecord2 sred = (SredRecord2)form;
                    String noteText = sred.text242.getText();

                    if (!"".equals(noteText))
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("sred_f242.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(boxTop);
                        noteWriter.setPosition(leftMargin, 10);
                        noteWriter.write();
                    }

                    noteText = sred.text244.getText();

                    if (!"".equals(noteText))
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("sred_f244.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(boxTop);
                        noteWriter.setPosition(leftMargin, 10);
                        noteWriter.write();
                    }

                    noteText = sred.text246.getText();

                    if (!"".equals(noteText))
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("sred_f246.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(boxTop);
                        noteWriter.setPosition(leftMargin, 10);
                        noteWriter.write();
                    }
                }

                break;

            case FormRegistry.T1135:
                if (pageNumber == 1)
                {
                    Form173Record form173 = (Form173Record)form;
                    Form173Writer form173Writer = new Form173Writer(document, pdfWriter, canvas, this, form173, outputFont, helveticaBold, options);

                    form173Writer.write();
                }

                break;
        }
    }

    protected FormField filterField(int formCode, FormFiller form, FormField field, CellStyle style)
    {
        TextField textField = null;

        switch (formCode)
        {
            case FormRegistry.Schedule1:
                Form2Record form2 = (Form2Record)form;

                if (field.fieldName.equalsIgnoreCase("fld_605_4"))
                {
                    if (!form2.field605.isChecked())
                    {
                        textField = new TextField(field.fieldName, 40);
                        textField.setValue("(see more details in the extra page)");

                        return textField;
                    }

                    return field;
                }

                if (field.fieldName.equalsIgnoreCase("fld_295_4"))
                {
                    if (!form2.field605.isChecked())
                    {
                        return null;
                    }

                    return field;
                }

                if (field.fieldName.equalsIgnoreCase("fld_705_4"))
                {
                    if (!form2.field705.isChecked())
                    {
                        textField = new TextField(field.fieldName, 40);
                        textField.setValue("(see more details in the extra page)");

                        return textField;
                    }

                    return field;
                }

                if (field.fieldName.equalsIgnoreCase("fld_395_4"))
                {
                    if (!form2.field705.isChecked())
                    {
                        return null;
                    }

                    return field;
                }
        }

        return null;
    }

    /**
     * A prior-year T2-KS is never printed on its own, only through drawFinancialSummary. Schedule5
     * is dropped when its count field is 0.
     */
    boolean skipRecord(int formCode, FormFiller form)
    {
        if (formCode == FormRegistry.T2KSPriorYear)
        {
            return true;
        }

        if (formCode == FormRegistry.Schedule5 && ((Form6Record)form).countField.getValue() == 0)
        {
            return true;
        }

        return false;
    }

    /**
     * The T1134 supplement loses its first page. T1135 keeps only pages 1 and 3.
     */
    private boolean isPageSkipped(int formCode, FormFiller form, int pageNumber)
    {
        if (formCode == FormRegistry.T1134Supplement)
        {
            if (pageNumber == 1)
            {
                return true;
            }
        }
        else if (formCode == FormRegistry.T1135 && (pageNumber == 2 || pageNumber > 3))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns false when the source has no segment at this index or when encoding throws, which
     * ends the page's segment loop. The macro settings give every segment the same file id, the
     * total segment count and its own index, so a reader can put the segments back together. Each
     * symbol is scaled to 215 by 105 points, with its lower left corner at xPos and yPos.
     */
    private boolean drawBarcode(PdfContentByte canvas, Pdf417Source source, int segmentIndex, int xPos, int yPos)
    {
        byte[] textData = source.getSegment(segmentIndex);

        if (textData == null)
        {
            return false;
        }

        BarcodePDF417 barcode = new BarcodePDF417();

        barcode.setAspectRatio(0.5f);
        barcode.setYHeight(2.0f);
        barcode.setOptions(BarcodePDF417.PDF417_USE_ERROR_LEVEL | BarcodePDF417.PDF417_USE_MACRO);
        barcode.setErrorLevel(4);
        barcode.setMacroFileId(barcodeMacroId);
        barcode.setMacroSegmentCount(source.getSegmentCount());
        barcode.setMacroSegmentId(segmentIndex);

        try
        {
            barcode.setText(textData);

            Image barcodeImage = barcode.getImage();

            barcodeImage.scaleAbsolute(215.0f, 105.0f);
            canvas.addImage(barcodeImage, (int)barcodeImage.scaledWidth(), 0.0f, 0.0f, (int)barcodeImage.scaledHeight(), xPos, yPos);

            return true;
        }
        catch (Exception e)
        {
        }

        return false;
    }

    /**
     * Returns false unless there are two or three barcode blocks. Blocks from index 1 onward are
     * placed right to left, ending at x 570 on the baseline y 36, with a 30-point gap between
     * them. Example: widths 200 and 180 put the first block from 370 to 570 and the second from
     * 160 to 340.
     */
    boolean drawBarcodeRow(int startX, PdfContentByte canvas)
    {
        Image barcodeImage = null;
        BarcodePDF417 barcode = null;
        int currentX = 0;
        int barcodeCount = barcodeData.size();

        if (barcodeCount <= 1 || barcodeCount > 3)
        {
            return false;
        }

        // white out the strip the barcodes are drawn on
        canvas.setRGBColorStrokeF(255.0f, 255.0f, 255.0f);
        canvas.setLineWidth(0.0f);
        canvas.moveTo(0.0f, 200.0f);
        canvas.lineTo(700.0f, 200.0f);
        canvas.lineTo(700.0f, 10.0f);
        canvas.lineTo(0.0f, 10.0f);
        canvas.setRGBColorFillF(255.0f, 255.0f, 255.0f);
        canvas.closePathFillStroke();
        currentX = 570;

        for (int i = 1; i < barcodeCount; i++)
        {
            byte[] barcodeContent = (byte[])barcodeData.elementAt(i);

            barcode = new BarcodePDF417();
            barcode.setAspectRatio(0.45f);
            barcode.setYHeight(2.0f);
            barcode.setOptions(BarcodePDF417.PDF417_USE_ERROR_LEVEL);
            barcode.setErrorLevel(4);

            try
            {
                barcode.setText(barcodeContent);
                barcodeImage = barcode.getImage();
                // The vertical scale is multiplied by the module height set above, so the image's
                // height matches its rows.
                barcodeImage.scalePercent(100.0f, 100.0f * barcode.getYHeight());

                int imageWidth = (int)barcodeImage.scaledWidth();

                canvas.addImage(barcodeImage, imageWidth, 0.0f, 0.0f, (int)barcodeImage.scaledHeight(), currentX - imageWidth, 36.0f);
                currentX -= imageWidth + 30;
            }
            catch (Exception exception)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Looks up the template pair by form code alone; the province argument does not change the
     * result.
     */
    public FieldPair getFormInfo(int province, int formCode)
    {
        FormSchedule formInfo = FormRegistry.findForm(formCode);

        return new FieldPair(formInfo.pdfName, formInfo.xmlName);
    }

    /**
     * With beforeForm true, this draws only the Alberta and financial notes ahead of a T2-KS, and
     * only when neither the AT1RSI nor the CRA option is set. With beforeForm false, it draws the
     * amended note for an amended T2 whose note text is not blank, or the Schedule31 information.
     * Any exception in that second part is caught, so a failed note does not stop the form's
     * pages.
     */
    private void drawAmendedNote(Document document, PdfWriter pdfWriter, PdfContentByte canvas, int formCode, FormFiller form, BaseFont outputFont, RenderOptions renderOptions, boolean beforeForm)
    {
        if (beforeForm)
        {
            if (formCode == FormRegistry.T2Ks && !renderOptions.isAt1Rsi() && !renderOptions.isCra())
            {
                if (renderOptions.hasAlbertaNote())
                {
                    drawAlbertaNote(document, pdfWriter, canvas, (NoteSection)form, outputFont, renderOptions);
                }

                if (renderOptions.hasFinancialNote())
                {
                    drawFinancialNote(document, pdfWriter, canvas, (NoteSection)form, outputFont, renderOptions);
                }
            }

            return;
        }

        try
        {
            if (formCode == FormRegistry.T2)
            {
                TaxReturnData returnData = (TaxReturnData)form;

                if (returnData.amendedFlag.getValue() != 0)
                {
                    String noteText = returnData.amendedNoteText.getText().trim();

                    // Blankness is tested on the trimmed text, but the note writer receives the
                    // text untrimmed.
                    if ("".equals(noteText))
                    {
                        return;
                    }
                    else
                    {
                        String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("AmendedNote.pdf").toString();
                        TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, returnData.amendedNoteText.getText());

                        noteWriter.setTemplate(templatePath);
                        noteWriter.setTop(670);
                        noteWriter.setPosition(80, 12);
                        noteWriter.write();
                    }
                }
            }
            else if (formCode == FormRegistry.Schedule31)
            {
                Form35Record form35 = (Form35Record)form;
                TaxInfoWriter infoWriter = new TaxInfoWriter(document, pdfWriter, canvas, form35, outputFont, helveticaBold, options);

                infoWriter.write();
            }
        }
        catch (Exception exception)
        {
        }
    }

    /**
     * Draws the Alberta note text, adds the AT1 label only when an AT1 record exists, and then
     * draws the box below it.
     */
    private void drawAlbertaNote(Document document, PdfWriter pdfWriter, PdfContentByte canvas, NoteSection albertaNote, BaseFont outputFont, RenderOptions renderOptions)
    {
        drawNoteTexts(NoteTexts.ALBERTA_TITLE, NoteTexts.ALBERTA_TEXT, albertaNote, document, pdfWriter, canvas, outputFont, helveticaBold);

        Form140Record form140 = (Form140Record)findRecord(FormRegistry.AT1);

        if (form140 != null)
        {
            FieldRenderer.drawTextSized(canvas, outputFont, 12.0f, "Alberta AT1 result", 90.0f, 418.0f, false);
        }

        FieldRenderer.drawBox(canvas, 26.0f, 252.0f, 540.0f, 396.0f);
    }

    private void drawFinancialNote(Document document, PdfWriter pdfWriter, PdfContentByte canvas, NoteSection financialNote, BaseFont outputFont, RenderOptions renderOptions)
    {
        drawNoteTexts(NoteTexts.FINANCIAL_TITLE, NoteTexts.FINANCIAL_TEXT, financialNote, document, pdfWriter, canvas, outputFont, helveticaBold);
    }

    /**
     * Only summary type 2 gets a note page. It uses the FinNote template with the trimmed note
     * text, at the same top and position as the amended note.
     */
    private void drawFinNote(Document document, PdfWriter pdfWriter, PdfContentByte canvas, int summaryType, FormFiller form, BaseFont outputFont, int pageNumber, RenderOptions renderOptions) throws DocumentException, IOException
    {
        if (summaryType == 2)
        {
            SummaryRecord2 summary2 = (SummaryRecord2)form;
            String noteText = summary2.finNoteText.getText().trim();
            String templatePath = new StringBuffer().append(pdfDir).append(File.separator).append("FinNote.pdf").toString();
            TextNoteWriter noteWriter = new TextNoteWriter(document, pdfWriter, canvas, outputFont, helveticaBold, options, noteText);

            noteWriter.setTemplate(templatePath);
            noteWriter.setTop(670);
            noteWriter.setPosition(80, 12);
            noteWriter.write();
        }
    }
}
