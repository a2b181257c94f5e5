/*
 * Base class for form pages that put data onto a pre-existing PDF form. Subclasses register their
 * fields in the inherited fields list, readRecord fills those fields from a record, and the fill
 * and render methods import each template page and draw each field where an XML layout places it.
 * For each page the order is: drawPage (template, rotation, hook marks), then the optional
 * drawHeader, then drawFields, then finishPage. drawHeader relies on the rotation field that
 * drawPage sets.
 */
package app.report;

import app.xml.XmlElement;
import app.xml.XmlParser;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * This class contains methods for placing content on a predefined form.
 * These methods use the xml layout file for field placement.
 */

abstract public class FormFiller extends FormBase {

    /**
     * Optional extra content drawn by renderSection; while it is null, renderSection does nothing.
     */
    protected ContentSection  section           = null;
    /**
     * This is static and public, so every form shares it. A record whose version is below it is
     * read as binary fields, and a record at or above it is read as an XML buffer.
     */
    public static int versionThreshold    = 66032;
    /**
     * drawPage sets this for the current page and drawHeader reads it to place the name, so call
     * drawHeader only after drawPage for the same page.
     */
    int        rotation            = 0;

    public void setSection(ContentSection section) { this.section = section; }

    public void renderSection(Document document, PdfWriter writer,
      PdfContentByte cb, BaseFont font, BaseFont vFont,
      RenderOptions options) {

        if (section != null) {
            section.renderSection(document, writer, cb, font, vFont, options);
            section.finishSection();
        }
    }

    /**
     * Reads an int size, then that many bytes, which are passed with the key's bytes (platform
     * default charset) to ByteUtil.xor and then parsed as XML. Returns size on success, 0 when
     * there is no root, and -10 on any parse or lookup failure. A size of 0 or below reads nothing
     * and is returned unchanged, so a negative size also makes readRecord fail. Fields set before
     * a failure keep their new values.
     */
    protected int loadXmlValues(RecordInput reader, int version, String key)
      throws IOException {

        int size = reader.readInt();

        if (size > 0) {
            // Read form xml buffer
            byte[] buf = readBytes(reader, size);
            ByteUtil.xor(buf, key.getBytes());

            try {
                ByteArrayInputStream is = new ByteArrayInputStream(buf);
                XmlElement root = XmlParser.parse(is).getRoot();
                if (root == null) return 0;

                Enumeration e = root.getChildren();
                while (e.hasMoreElements()) {

                    // Get xml names/value nodes

                    XmlElement xEntry = (XmlElement) e.nextElement();
                    // Each child names its target field in the n attribute; names that getField
                    // does not find are skipped without error.
                    String     fldName = xEntry.getAttribute("n");
                    FormField  fld     = getField(fldName);

                    if (fld != null) {

                        // Get the value of the xml field in 'fld' object

                        String value = "";
                        // The value is the text of the entry's first child. An entry with no child
                        // or no text gives an empty string instead of aborting the load.
                        try {
                            Enumeration xValNodes = xEntry.getChildren();
                            XmlElement  xVal =
                                    (XmlElement) xValNodes.nextElement();
                            value = xVal.getText();
                            if (value == null) value = "";
                        } catch (Exception ex) {
                            value = "";
                        }

                        fld.setValue(value.trim());
                    }
                }
            } catch (Exception x) {
                return -10;
            }
        }

        return size;
    }

    /**
     * Reads in chunks of at most 8192 bytes, so a large declared size is not allocated in full
     * before the data arrives. For example, a size of 20000 is read as 8192, 8192 and 3616 bytes.
     * This relies on readFully filling each chunk completely.
     */
    private static byte[] readBytes(RecordInput reader, int size)
      throws IOException {
        ByteArrayOutputStream out =
                new ByteArrayOutputStream(Math.min(size, 8192));
        int remaining = size;
        while (remaining > 0) {
            byte[] chunk = new byte[Math.min(remaining, 8192)];
            reader.readFully(chunk);
            out.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return out.toByteArray();
    }

    public void readRecord(RecordInput reader, int version, String key)
      throws IOException {

        // On this path every entry in fields must be a RecordHandler, and entries are read in list
        // order, so a subclass's add order defines the binary layout.
        if (version < FormFiller.versionThreshold) {
            // read special form record
            Iterator i  = fields.iterator();
            while (i.hasNext()) {
                ((RecordHandler) i.next()).read(reader, version);
            }
        } else {
            // read xml data record base
            if (loadXmlValues(reader, version, key) < 0) {
                throw new IOException("record data could not be read");
            }
        }

        // Runs after either path, so subclasses can read any data that follows the fields.
        onRead(reader, version);
    }

    protected void onRead(RecordInput reader, int version)
      throws IOException {
    }

    /**
     * A style matches only its own page, except that types 6200 and 2100 pass on every page. A
     * null style never matches.
     */
    private boolean isFieldOnPage(int page, CellStyle cellStyle) {
        if (cellStyle == null) return false;
        if (cellStyle.page != page && cellStyle.type != 6200  && cellStyle.type != 2100) {
            return false;
        }
        return true;
    }

    /**
     * When the alternate-font option is off, every field gets the alternate font. When it is on,
     * non-amount fields still get it, and an amount field gets it only if its value parses as an
     * int of at least 1000. For example, '1500' keeps it, while '999', an empty value and '1,500'
     * (which fails to parse) lose it.
     */
    private boolean useAltFont(int report,FormField fld,RenderOptions options) {

        boolean bUseAlt = true;

        // When checked, amount fields keep the alternate font only for values of 1000 or more
        if (options.isAltFontEnabled()) {
            if (!(fld instanceof AmountField)) return bUseAlt;

            if (fld.value != null  &&  "" != fld.value) {
                try {
                    if (Integer.parseInt(fld.value) < 1000) {
                        bUseAlt = false;
                    }
                } catch (Exception e) {
                    bUseAlt = false;
                }
            } else {
                bUseAlt = false;
            }
        }

        return bUseAlt;
    }

    private void drawFields(PageHook hook, int report, int page,
      PdfContentByte cb,
      FormLayout layout, BaseFont font, BaseFont altFont, RenderOptions options) {

        Iterator i = fields.iterator();

        FieldRenderer.forceRender = true;

        while (i.hasNext()) {
            FormField fld = (FormField) i.next();
            CellStyle cellStyle = layout.cellStyle(fld.getName());

            if (cellStyle == null) continue;
            if (fld.active == false) continue;
            if (!isFieldOnPage(page,cellStyle)) continue;

            try {
                // Types 3000 to 3999 mark fields the hook may replace. The 3000 is subtracted on
                // the style object itself before the call, so a style of 3150 reaches the hook and
                // the renderer as 150. A null result drops the field, and a replacement field is
                // always drawn in the base font.
                if (cellStyle.type >=3000 && cellStyle.type < 4000) {
                    cellStyle.type -= 3000;
                    FormField fldResolved = hook.resolveField(
                            report, this, fld, cellStyle);
                    if (fldResolved == null) continue;
                    FieldRenderer.render(
                      page, fldResolved, cellStyle, layout, cb, font, options
                    );
                } else {

                    boolean bUseAltFont = useAltFont(report,fld,options);
                    BaseFont f = (bUseAltFont ? altFont : font);
                    FieldRenderer.render(
                      page, fld, cellStyle, layout, cb, f, options
                    );
                }

            } catch (Exception e) {
                // Errors from one field are swallowed and printed only in debug mode, so the rest
                // of the page is still drawn.
                if (options.debug) e.printStackTrace(System.out);
            }
        }
    }

    /**
     * Sizes the output page to the template page, starts a new page and stamps the imported page
     * unscaled at the origin. If the layout marks the page -90 or 90, it then applies a
     * quarter-turn transform shifted by that page's offsets. Pages are numbered from 1 while the
     * layout arrays start at 0, hence page - 1; pages not below Constants.pages.length are never
     * rotated.
     */
    protected int drawPage(PageHook hook, Document document, PdfWriter writer,
      PdfContentByte cb, PdfReader reader, FormLayout layout,
      int report, int page) throws DocumentException {

        Rectangle pagesize = reader.getPageSize(page);

        document.setPageSize(pagesize);
        document.newPage();

        // Draw the page from the pre-existing PDF document
        cb.addTemplate(writer.getImportedPage(reader, page), 1f, 0, 0, 1f, 0, 0);
        // Reset on each page so that an earlier page's rotation does not carry over into
        // drawHeader.
        rotation = 0;
        if (page < Constants.pages.length) {

            // Handle page rotation
            if (layout.rotations[page -1] == -90) {
                rotation = -90;
                cb.concatCTM(
                  0f,
                  -1f,
                  1f,
                  0f,
                  layout.offsetX[page -1],
                  layout.offsetY[page -1]
                );
            } else if (layout.rotations[page - 1] == 90) {
              rotation=90;
              cb.concatCTM(
                0f,
                1f,
                -1f,
                0f,
                layout.offsetX[page -1],
                layout.offsetY[page -1]
              );
            }
        }

        // Mark any boxes of interest
        if (hook != null) {
          // The hook draws after the template and the rotation transform, so its marks land in the
          // page's rotated coordinates. A null hook is allowed.
          hook.apply(document,writer,cb,reader,layout,report,this,page);
        }

        return 0;
    }

    /**
     * Writes the header in one text block at 8 points: the logo at x 20 and the name at x 27 near
     * the top edge, with the name moved to w - 85 on pages turned by 90. The version follows at 10
     * points, right-aligned at x 300 and lowered to y -65 on 90-degree pages. Its placement reads
     * layout.rotations directly rather than the rotation field.
     */
    void drawHeader(Document document,PdfContentByte cb,BaseFont font,
      RenderOptions options, FormLayout layout,int page) {

        Rectangle pagesize = document.getPageSize();
        float h = pagesize.height();
        float w = pagesize.width();

        cb.beginText();

        float size = 8.0f;
        cb.setFontAndSize(font, size);

        String logo = options.getString("logo");
        if (options.showLogo && logo != null) {
            cb.showTextAligned(
              Element.ALIGN_LEFT, logo,  20f, h - 7f, 0
            );
        }

        String name = options.getString("name");
        if (options.showName && name != null) {
            if (this.rotation == 90) {
                cb.showTextAligned(Element.ALIGN_LEFT,name,27f,w - 85f,0);
            } else {
                cb.showTextAligned(Element.ALIGN_LEFT,name,27f,h - 7f,0);
            }
        }

        String version = options.getString("version");
        if (version != null) {
            size = 10.0f;
            cb.setFontAndSize(font, size);

            if (layout.rotations[page - 1] == -90) {
                cb.showTextAligned(
                  Element.ALIGN_RIGHT,version, 300f, 10f, 0
                );
            } else if (layout.rotations[page - 1] == 90) {
                cb.showTextAligned(
                  Element.ALIGN_RIGHT, version, 300f, -65f, 0
                );
            } else {
                cb.showTextAligned(
                  Element.ALIGN_RIGHT, version, 300f,  10f, 0
                );
            }
        }

        cb.endText();
    }

    /**
     * Does nothing here, but subclasses can override it; it is called after the fields are drawn.
     */
    protected int finishPage(PdfContentByte cb) { return 0; }

    public void renderPage(PageHook hook, Document document, PdfWriter writer,
      PdfContentByte cb, BaseFont font, BaseFont vFont,
      PdfReader reader, FormLayout layout,
      int report, int page, RenderOptions options,boolean drawHeader)
      throws DocumentException {
        renderPageFull(hook,document,writer,cb,font,vFont,reader,layout,report,
          page,page,options,drawHeader);
    }


    /**
     * page selects the template page and its rotation, while fieldPage selects which layout page's
     * fields are drawn, so one template page can carry another page's fields. vFont is passed as
     * the alternate font that useAltFont chooses between.
     */
    public void renderPageFull(PageHook hook, Document document, PdfWriter writer,
      PdfContentByte cb, BaseFont font, BaseFont vFont,
      PdfReader reader, FormLayout layout,
      int report, int page, int fieldPage,
      RenderOptions options,boolean drawHeader)
      throws DocumentException {

        drawPage(hook, document, writer, cb, reader, layout, report, page);
        if (drawHeader)
            drawHeader(document,cb,font,options,layout,page);
        drawFields(hook, report, fieldPage, cb, layout, font, vFont, options);
        finishPage(cb);
    }


    /**
     * Fills every page of the PDF, always drawing the header. Returns -1 if the layout load
     * reports nonzero, otherwise 0. The base font is also passed as the alternate font, so all
     * fields are drawn in one font.
     */
    public int fillForm(PageHook hook, Document document, PdfWriter writer,
      PdfContentByte cb, BaseFont font,
      RenderOptions options, String filename, String layoutURL,
      int report, int pages) throws DocumentException, IOException {

        PdfReader reader    = new PdfReader(filename);
        FormLayout layout = new FormLayout();

        if (layout.load(layoutURL) != 0) return -1;

        // For each of the pages in the document.
        int					   total      = reader.getNumberOfPages();
        for (int j = 1; j <= total; j++) {

            drawPage(hook, document, writer, cb, reader, layout, report, j);
            drawHeader(document,cb,font,options,layout,j);

            // Draw fields

            drawFields(hook, report, j, cb, layout, font, font, options);
            finishPage(cb);
        }

        return 0;
    }

    /**
     * Draws every enabled, active field that has a style onto page 1 only, passing page 0 to the
     * renderer and ignoring the style's page. The template and header are drawn together with the
     * first qualifying field, so if no field qualifies, no page is started.
     */
    public int fillSelectedFields(PageHook hook, Document document,
      PdfWriter writer,
      PdfContentByte cb, BaseFont font, RenderOptions options, String filename,
      String layoutURL, int report, int pages)
      throws DocumentException, IOException {

        PdfReader reader    = new PdfReader(filename);
        FormLayout layout = new FormLayout();

        if (layout.load(layoutURL) != 0) return -1;

        int  totalPages = reader.getNumberOfPages();

        if (totalPages < 1) return -1;

        Iterator i = fields.iterator();
        boolean bFirst = true;
        while (i.hasNext()) {

            FormField fld      = (FormField) i.next();
            CellStyle cellStyle = layout.cellStyle(fld.getName());

            if (cellStyle == null) continue;
            if (fld.active == false) continue;
            if (cellStyle.enabled == false) continue;

            if (bFirst) {
                drawPage(hook, document, writer, cb, reader, layout, report, 1);
                drawHeader(document,cb,font,options,layout,1);
                bFirst = false;
            }

            // Draw field

            try {
                FieldRenderer.render(0, fld, cellStyle, layout, cb, font, options);
            } catch (Exception e) {
                if (options.debug) e.printStackTrace(System.out);
            }

            // finishPage runs after each field here, not once per page.
            finishPage(cb);
        }

        return 0;
    }
}
