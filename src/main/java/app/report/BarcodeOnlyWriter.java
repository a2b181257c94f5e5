package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

/**
 * A page with the bar-code blocks that the return file ends with.
 */
public class BarcodeOnlyWriter {

    private final ReturnPdfBuilder builder;

    public BarcodeOnlyWriter(ReturnPdfBuilder builder) {
        this.builder = builder;
    }

    /** 0 when the bar codes are drawn; 1 when the file held fewer than two or more than three blocks. */
    public int write(OutputStream output) throws Exception {
        Document document = new Document(PageSize.LETTER);
        PdfWriter writer = PdfWriter.getInstance(document, output);
        document.open();
        int status = builder.drawBarcodeRow(0, writer.getDirectContent()) ? 0 : 1;
        writer.setPageEmpty(false);
        document.close();
        return status;
    }
}
