/*
 * Gathers up to 26 numbered entries from TaxData into page objects of at most 14 slots each, then
 * hands each page to the builder to fill one form page. write calls collectRows, which calls
 * addRow once per entry in numbering order. addRow skips any entry whose corporation name is
 * blank, so blank entries take no slot and later entries move up. The current page and next slot
 * are kept in instance fields that only addRow changes, and each new page copies the filer header
 * from TaxData before any slot is filled. write then passes each collected page, in order, to
 * fillPage along with one shared form name and value.
 */
package app.report;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;

/**
 * Table writer: fills page forms with up to 14 rows each.
 */
public class FormTableWriter extends ContentSection
{
    /**
     * Slot count of one page; it must match the 14 numbered slot branches in addRow, because
     * rowIdx becomes 15 exactly when a page is full and that is what triggers the next page.
     */
    static final int MAX_ROWS_PER_PAGE = 14;
    
    /**
     * Supplies both the filer header copied onto each new page and the 26 numbered entries that
     * collectRows reads.
     */
    final TaxData taxData;
    /**
     * Gives the form identity through getFormInfo and renders each collected page through
     * fillPage, both called from write.
     */
    final ReturnPdfBuilder builder;

    /**
     * Static, so each constructor call replaces the single style object shared by every instance
     * of this class, not only the new writer's.
     */
    static CellStyle cellStyle = null;
    
    /**
     * Next slot, 1 to 14, to fill on currentRow; addRow sets it to 1 when it opens a page and
     * increments it after each entry it places.
     */
    private int rowIdx = 1;
    /**
     * Page now receiving entries; it stays null until the first non-blank entry, which makes
     * addRow open the first page.
     */
    private PageRow currentRow = null;
    
    /**
     * Hands the rendering context to ContentSection and keeps the tax data and builder for use
     * when write runs.
     */
    public FormTableWriter(
            Document document, 
            PdfWriter writer, 
            PdfContentByte cb, 
            TaxData taxData, 
            ReturnPdfBuilder builder, 
            BaseFont baseFont, 
            BaseFont boldFont, 
            RenderOptions renderOptions)
    {
        super(document, writer, cb, baseFont, boldFont, renderOptions);

        this.taxData = taxData;
        this.builder = builder;

        // A new style object is built on every construction and enabled with the code set below,
        // so a style shared with an earlier writer is discarded rather than changed.
        cellStyle = new CellStyle();
        cellStyle.styleCode = 0xFD;
        cellStyle.enabled = true;
    }

    /**
     * Collects every page first and renders only afterwards, so all pages are complete before the
     * first fillPage call; when no entry has a corporation name it returns without looking up form
     * info and renders nothing.
     */
    public void write()
    {
        // Raw list whose elements are the PageRow objects added by addRow; the loop below casts
        // them back.
        ArrayList rows = new ArrayList();
        collectRows(rows);
        
        int rowCnt = rows.size();
        // Zero pages means every one of the 26 corporation names was blank; returning here also
        // skips the getFormInfo call.
        if(rowCnt <= 0) return;
        
        // Looked up once with index 0 and the Schedule9 key, then reused, so all pages get the
        // same form name and value.
        FieldPair formInfo = builder.getFormInfo(0, FormRegistry.Schedule9);

        // Example: 20 non-blank entries give two pages holding slots 1 to 14 and 1 to 6, so
        // fillPage runs twice in collection order.
        for(int i = 0; i < rowCnt; i++)
        {
            PageRow row = (PageRow)rows.get(i);
            // Passes the FieldPair name first and value second, then the same x1CorpName,
            // x2BusiNo, x3TaxYearEnd, x4IncAdjust and x7ItcAdjust on every call; only the page
            // object changes between iterations.
            builder.fillPage(formInfo.getName(), formInfo.getValue(), row, x1CorpName, x2BusiNo, x3TaxYearEnd, x4IncAdjust, x7ItcAdjust);
        }
    }


    /**
     * Places one entry into the next free slot of the current page and opens a new page when
     * needed; since page and slot live in fields, successive calls fill slots in call order.
     */
    private void addRow(ArrayList list,
        TextField corpName, TextField taxNumber, TextField taxYearEnd,
        CheckField dailyRate,
        AmountField grossReceipts, AmountField incomeExemption, AmountField addBack, AmountField deductions, AmountField partnersDeductions )
    {
        // Returns before any state changes, so no page is opened and rowIdx does not advance; the
        // next non-blank entry takes this slot. Example: if entry 3 is blank, entry 4 goes into
        // slot 3.
        if(ByteUtil.isBlank(corpName.getText())) return;    // corp does not exist
        
        // start a new page after every 14 rows
        if(currentRow == null || rowIdx > MAX_ROWS_PER_PAGE)
        {
            // Runs for the first placed entry, and again once slot 14 is used because rowIdx is
            // then 15; example: the 15th non-blank entry opens page two and goes into its slot 1.
            currentRow = new PageRow();
            // Each page gets its own filer name, number and date read from TaxData at this moment,
            // so every page carries the same header.
            currentRow.filerName.setText(taxData.filerName.getText());
            currentRow.filerNumber.setText(taxData.filerNumber.getText());
            // The date is carried over as its long value through getLong and setLong, not as text.
            currentRow.filerDate.setLong(taxData.filerDate.getLong());

            // Added to the list as soon as it is opened, so entries placed in later slots change
            // this same object already in the list.
            list.add(currentRow);
            // Starts the new page at slot 1; for the very first page rowIdx already holds its
            // initial 1.
            rowIdx = 1;
        }
        
        // Exactly one branch runs per call, chosen by rowIdx from 1 to 14, and each copies the
        // same nine values into that slot's numbered fields.
        if(rowIdx == 1)
        {
            // Text fields are copied as text, the check field as its state and the money fields as
            // amounts, one full set per slot.
            currentRow.corpName1.setText(corpName.getText());
            currentRow.taxNumber1.setText(taxNumber.getText());
            currentRow.taxYearEnd1.setText(taxYearEnd.getText());
            currentRow.dailyRate1.setState(dailyRate.getState());
            
            // Three amounts here and two below, in the same order as the method parameters.
            currentRow.grossReceipts1.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption1.setAmount(incomeExemption.getAmount());
            currentRow.addBack1.setAmount(addBack.getAmount());
            
            currentRow.deductions1.setAmount(deductions.getAmount());
            currentRow.partnersDeductions1.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 2)
        {
            // This and every later branch repeat slot 1's copying with field numbers equal to
            // rowIdx; a mismatched number would put the entry into a different slot and overwrite
            // it.
            currentRow.corpName2.setText(corpName.getText());
            currentRow.taxNumber2.setText(taxNumber.getText());
            currentRow.taxYearEnd2.setText(taxYearEnd.getText());
            currentRow.dailyRate2.setState(dailyRate.getState());
            
            currentRow.grossReceipts2.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption2.setAmount(incomeExemption.getAmount());
            currentRow.addBack2.setAmount(addBack.getAmount());
            
            currentRow.deductions2.setAmount(deductions.getAmount());
            currentRow.partnersDeductions2.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 3)
        {
            // Slot 3 of the current page, reached only after slots 1 and 2 of the same page were
            // filled by earlier non-blank entries.
            currentRow.corpName3.setText(corpName.getText());
            currentRow.taxNumber3.setText(taxNumber.getText());
            currentRow.taxYearEnd3.setText(taxYearEnd.getText());
            currentRow.dailyRate3.setState(dailyRate.getState());
            
            currentRow.grossReceipts3.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption3.setAmount(incomeExemption.getAmount());
            currentRow.addBack3.setAmount(addBack.getAmount());
            
            currentRow.deductions3.setAmount(deductions.getAmount());
            currentRow.partnersDeductions3.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 4)
        {
            currentRow.corpName4.setText(corpName.getText());
            currentRow.taxNumber4.setText(taxNumber.getText());
            currentRow.taxYearEnd4.setText(taxYearEnd.getText());
            currentRow.dailyRate4.setState(dailyRate.getState());
            
            currentRow.grossReceipts4.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption4.setAmount(incomeExemption.getAmount());
            currentRow.addBack4.setAmount(addBack.getAmount());
            
            currentRow.deductions4.setAmount(deductions.getAmount());
            currentRow.partnersDeductions4.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 5)
        {
            currentRow.corpName5.setText(corpName.getText());
            currentRow.taxNumber5.setText(taxNumber.getText());
            currentRow.taxYearEnd5.setText(taxYearEnd.getText());
            currentRow.dailyRate5.setState(dailyRate.getState());
            
            currentRow.grossReceipts5.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption5.setAmount(incomeExemption.getAmount());
            currentRow.addBack5.setAmount(addBack.getAmount());
            
            currentRow.deductions5.setAmount(deductions.getAmount());
            currentRow.partnersDeductions5.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 6)
        {
            currentRow.corpName6.setText(corpName.getText());
            currentRow.taxNumber6.setText(taxNumber.getText());
            currentRow.taxYearEnd6.setText(taxYearEnd.getText());
            currentRow.dailyRate6.setState(dailyRate.getState());
            
            currentRow.grossReceipts6.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption6.setAmount(incomeExemption.getAmount());
            currentRow.addBack6.setAmount(addBack.getAmount());
            
            currentRow.deductions6.setAmount(deductions.getAmount());
            currentRow.partnersDeductions6.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 7)
        {
            currentRow.corpName7.setText(corpName.getText());
            currentRow.taxNumber7.setText(taxNumber.getText());
            currentRow.taxYearEnd7.setText(taxYearEnd.getText());
            currentRow.dailyRate7.setState(dailyRate.getState());
            
            currentRow.grossReceipts7.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption7.setAmount(incomeExemption.getAmount());
            currentRow.addBack7.setAmount(addBack.getAmount());
            
            currentRow.deductions7.setAmount(deductions.getAmount());
            currentRow.partnersDeductions7.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 8)
        {
            // Slot 8 sits past the halfway point of a page; a page is still added to the list even
            // if it ends with only some slots filled.
            currentRow.corpName8.setText(corpName.getText());
            currentRow.taxNumber8.setText(taxNumber.getText());
            currentRow.taxYearEnd8.setText(taxYearEnd.getText());
            currentRow.dailyRate8.setState(dailyRate.getState());
            
            currentRow.grossReceipts8.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption8.setAmount(incomeExemption.getAmount());
            currentRow.addBack8.setAmount(addBack.getAmount());
            
            currentRow.deductions8.setAmount(deductions.getAmount());
            currentRow.partnersDeductions8.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 9)
        {
            currentRow.corpName9.setText(corpName.getText());
            currentRow.taxNumber9.setText(taxNumber.getText());
            currentRow.taxYearEnd9.setText(taxYearEnd.getText());
            currentRow.dailyRate9.setState(dailyRate.getState());
            
            currentRow.grossReceipts9.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption9.setAmount(incomeExemption.getAmount());
            currentRow.addBack9.setAmount(addBack.getAmount());
            
            currentRow.deductions9.setAmount(deductions.getAmount());
            currentRow.partnersDeductions9.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 10)
        {
            currentRow.corpName10.setText(corpName.getText());
            currentRow.taxNumber10.setText(taxNumber.getText());
            currentRow.taxYearEnd10.setText(taxYearEnd.getText());
            currentRow.dailyRate10.setState(dailyRate.getState());
            
            currentRow.grossReceipts10.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption10.setAmount(incomeExemption.getAmount());
            currentRow.addBack10.setAmount(addBack.getAmount());
            
            currentRow.deductions10.setAmount(deductions.getAmount());
            currentRow.partnersDeductions10.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 11)
        {
            currentRow.corpName11.setText(corpName.getText());
            currentRow.taxNumber11.setText(taxNumber.getText());
            currentRow.taxYearEnd11.setText(taxYearEnd.getText());
            currentRow.dailyRate11.setState(dailyRate.getState());
            
            currentRow.grossReceipts11.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption11.setAmount(incomeExemption.getAmount());
            currentRow.addBack11.setAmount(addBack.getAmount());
            
            currentRow.deductions11.setAmount(deductions.getAmount());
            currentRow.partnersDeductions11.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 12)
        {
            currentRow.corpName12.setText(corpName.getText());
            currentRow.taxNumber12.setText(taxNumber.getText());
            currentRow.taxYearEnd12.setText(taxYearEnd.getText());
            currentRow.dailyRate12.setState(dailyRate.getState());
            
            currentRow.grossReceipts12.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption12.setAmount(incomeExemption.getAmount());
            currentRow.addBack12.setAmount(addBack.getAmount());
            
            currentRow.deductions12.setAmount(deductions.getAmount());
            currentRow.partnersDeductions12.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 13)
        {
            currentRow.corpName13.setText(corpName.getText());
            currentRow.taxNumber13.setText(taxNumber.getText());
            currentRow.taxYearEnd13.setText(taxYearEnd.getText());
            currentRow.dailyRate13.setState(dailyRate.getState());
            
            currentRow.grossReceipts13.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption13.setAmount(incomeExemption.getAmount());
            currentRow.addBack13.setAmount(addBack.getAmount());
            
            currentRow.deductions13.setAmount(deductions.getAmount());
            currentRow.partnersDeductions13.setAmount(partnersDeductions.getAmount());
        }
        else if(rowIdx == 14)
        {
            // Last slot of a page; after it rowIdx becomes 15, so the next non-blank entry opens a
            // new page.
            currentRow.corpName14.setText(corpName.getText());
            currentRow.taxNumber14.setText(taxNumber.getText());
            currentRow.taxYearEnd14.setText(taxYearEnd.getText());
            currentRow.dailyRate14.setState(dailyRate.getState());
            
            currentRow.grossReceipts14.setAmount(grossReceipts.getAmount());
            currentRow.incomeExemption14.setAmount(incomeExemption.getAmount());
            currentRow.addBack14.setAmount(addBack.getAmount());
            
            currentRow.deductions14.setAmount(deductions.getAmount());
            currentRow.partnersDeductions14.setAmount(partnersDeductions.getAmount());
        }
        
        // Advanced only for entries actually placed, and only after the branch, so the following
        // call writes the next slot.
        rowIdx++;
    }

    /**
     * Feeds the 26 numbered TaxData entries to addRow in numbering order, which fixes each entry's
     * page and slot: the first 14 non-blank entries fill page one and the rest fill page two, so
     * at most two pages result.
     */
    private void collectRows(ArrayList rows)
    {
        // collect rows
        // row 1
        addRow(rows,
            taxData.corpName1, taxData.taxNumber1, taxData.taxYearEnd1,
            taxData.dailyRate1,
            taxData.grossReceipts1, taxData.incomeExemption1, taxData.addBack1, taxData.deductions1,
            taxData.partnersDeductions1);

        // row 2
        addRow(rows,
            taxData.corpName2, taxData.taxNumber2, taxData.taxYearEnd2,
            taxData.dailyRate2,
            taxData.grossReceipts2, taxData.incomeExemption2, taxData.addBack2, taxData.deductions2,
            taxData.partnersDeductions2);

        // row 3
        addRow(rows,
            taxData.corpName3, taxData.taxNumber3, taxData.taxYearEnd3,
            taxData.dailyRate3,
            taxData.grossReceipts3, taxData.incomeExemption3, taxData.addBack3, taxData.deductions3,
            taxData.partnersDeductions3);

        // row 4
        addRow(rows,
            taxData.corpName4, taxData.taxNumber4, taxData.taxYearEnd4,
            taxData.dailyRate4,
            taxData.grossReceipts4, taxData.incomeExemption4, taxData.addBack4, taxData.deductions4,
            taxData.partnersDeductions4);

        // row 5
        addRow(rows,
            taxData.corpName5, taxData.taxNumber5, taxData.taxYearEnd5,
            taxData.dailyRate5,
            taxData.grossReceipts5, taxData.incomeExemption5, taxData.addBack5, taxData.deductions5,
            taxData.partnersDeductions5);

        // row 6
        addRow(rows,
            taxData.corpName6, taxData.taxNumber6, taxData.taxYearEnd6,
            taxData.dailyRate6,
            taxData.grossReceipts6, taxData.incomeExemption6, taxData.addBack6, taxData.deductions6,
            taxData.partnersDeductions6);

        // row 7
        addRow(rows,
            taxData.corpName7, taxData.taxNumber7, taxData.taxYearEnd7,
            taxData.dailyRate7,
            taxData.grossReceipts7, taxData.incomeExemption7, taxData.addBack7, taxData.deductions7,
            taxData.partnersDeductions7);

        // row 8
        addRow(rows,
            taxData.corpName8, taxData.taxNumber8, taxData.taxYearEnd8,
            taxData.dailyRate8,
            taxData.grossReceipts8, taxData.incomeExemption8, taxData.addBack8, taxData.deductions8,
            taxData.partnersDeductions8);

        // row 9
        addRow(rows,
            taxData.corpName9, taxData.taxNumber9, taxData.taxYearEnd9,
            taxData.dailyRate9,
            taxData.grossReceipts9, taxData.incomeExemption9, taxData.addBack9, taxData.deductions9,
            taxData.partnersDeductions9);

        // row 10
        addRow(rows,
            taxData.corpName10, taxData.taxNumber10, taxData.taxYearEnd10,
            taxData.dailyRate10,
            taxData.grossReceipts10, taxData.incomeExemption10, taxData.addBack10, taxData.deductions10,
            taxData.partnersDeductions10);

        // row 11
        addRow(rows,
            taxData.corpName11, taxData.taxNumber11, taxData.taxYearEnd11,
            taxData.dailyRate11,
            taxData.grossReceipts11, taxData.incomeExemption11, taxData.addBack11, taxData.deductions11,
            taxData.partnersDeductions11);

        // row 12
        addRow(rows,
            taxData.corpName12, taxData.taxNumber12, taxData.taxYearEnd12,
            taxData.dailyRate12,
            taxData.grossReceipts12, taxData.incomeExemption12, taxData.addBack12, taxData.deductions12,
            taxData.partnersDeductions12);

        // row 13
        addRow(rows,
            taxData.corpName13, taxData.taxNumber13, taxData.taxYearEnd13,
            taxData.dailyRate13,
            taxData.grossReceipts13, taxData.incomeExemption13, taxData.addBack13, taxData.deductions13,
            taxData.partnersDeductions13);

        // row 14
        addRow(rows,
            taxData.corpName14, taxData.taxNumber14, taxData.taxYearEnd14,
            taxData.dailyRate14,
            taxData.grossReceipts14, taxData.incomeExemption14, taxData.addBack14, taxData.deductions14,
            taxData.partnersDeductions14);

        // row 15
        addRow(rows,
            taxData.corpName15, taxData.taxNumber15, taxData.taxYearEnd15,
            taxData.dailyRate15,
            taxData.grossReceipts15, taxData.incomeExemption15, taxData.addBack15, taxData.deductions15,
            taxData.partnersDeductions15);

        // row 16
        addRow(rows,
            taxData.corpName16, taxData.taxNumber16, taxData.taxYearEnd16,
            taxData.dailyRate16,
            taxData.grossReceipts16, taxData.incomeExemption16, taxData.addBack16, taxData.deductions16,
            taxData.partnersDeductions16);

        // row 17
        addRow(rows,
            taxData.corpName17, taxData.taxNumber17, taxData.taxYearEnd17,
            taxData.dailyRate17,
            taxData.grossReceipts17, taxData.incomeExemption17, taxData.addBack17, taxData.deductions17,
            taxData.partnersDeductions17);

        // row 18
        addRow(rows,
            taxData.corpName18, taxData.taxNumber18, taxData.taxYearEnd18,
            taxData.dailyRate18,
            taxData.grossReceipts18, taxData.incomeExemption18, taxData.addBack18, taxData.deductions18,
            taxData.partnersDeductions18);

        // row 19
        addRow(rows,
            taxData.corpName19, taxData.taxNumber19, taxData.taxYearEnd19,
            taxData.dailyRate19,
            taxData.grossReceipts19, taxData.incomeExemption19, taxData.addBack19, taxData.deductions19,
            taxData.partnersDeductions19);

        // row 20
        addRow(rows,
            taxData.corpName20, taxData.taxNumber20, taxData.taxYearEnd20,
            taxData.dailyRate20,
            taxData.grossReceipts20, taxData.incomeExemption20, taxData.addBack20, taxData.deductions20,
            taxData.partnersDeductions20);

        // row 21
        addRow(rows,
            taxData.corpName21, taxData.taxNumber21, taxData.taxYearEnd21,
            taxData.dailyRate21,
            taxData.grossReceipts21, taxData.incomeExemption21, taxData.addBack21, taxData.deductions21,
            taxData.partnersDeductions21);

        // row 22
        addRow(rows,
            taxData.corpName22, taxData.taxNumber22, taxData.taxYearEnd22,
            taxData.dailyRate22,
            taxData.grossReceipts22, taxData.incomeExemption22, taxData.addBack22, taxData.deductions22,
            taxData.partnersDeductions22);

        // row 23
        addRow(rows,
            taxData.corpName23, taxData.taxNumber23, taxData.taxYearEnd23,
            taxData.dailyRate23,
            taxData.grossReceipts23, taxData.incomeExemption23, taxData.addBack23, taxData.deductions23,
            taxData.partnersDeductions23);

        // row 24
        addRow(rows,
            taxData.corpName24, taxData.taxNumber24, taxData.taxYearEnd24,
            taxData.dailyRate24,
            taxData.grossReceipts24, taxData.incomeExemption24, taxData.addBack24, taxData.deductions24,
            taxData.partnersDeductions24);

        // row 25
        addRow(rows,
            taxData.corpName25, taxData.taxNumber25, taxData.taxYearEnd25,
            taxData.dailyRate25,
            taxData.grossReceipts25, taxData.incomeExemption25, taxData.addBack25, taxData.deductions25,
            taxData.partnersDeductions25);
        
        // row 26
        addRow(rows,
            taxData.corpName26, taxData.taxNumber26, taxData.taxYearEnd26,
            taxData.dailyRate26,
            taxData.grossReceipts26, taxData.incomeExemption26, taxData.addBack26, taxData.deductions26,
            taxData.partnersDeductions26);
    }
}
