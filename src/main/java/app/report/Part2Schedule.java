/*
 * Builds and registers the field objects of a second schedule. It has the shared four-field
 * header, a run of amount lines, three date-and-amount pairs and a closing total. The constructor
 * body calls setupFields after the field initializers have run, so each reference added to the
 * inherited fields collection is already constructed. Here the registration order matches the
 * declaration order exactly.
 */
package app.report;

public class Part2Schedule extends FormFiller{

	public Part2Schedule() {
		setupFields();
	}

	private void setupFields() {
		fields.add(corporationName);
		fields.add(businessNumber);
		fields.add(taxYearStart);
		fields.add(taxYearEnd);
		
		fields.add(line1);
		fields.add(line115);
		fields.add(line120);
		fields.add(line220);
		fields.add(lineA);
		fields.add(line420);
		fields.add(lineAfter420);
		fields.add(line600);
		fields.add(lineAfter600);
		fields.add(lineB);
		fields.add(line820);
		
		// Each date is added directly before its amount: date1 with 901, date2 with 902, date3
		// with 903. part2Total comes last, after all three pairs.
		fields.add(part2Date1);
		fields.add(line901);
		fields.add(part2Date2);
		fields.add(line902);
		fields.add(part2Date3);
		fields.add(line903);
		
		fields.add(part2Total);
	}

	TextField 
	corporationName = new TextField("fld_CorpName2" , 256, 0x10147, 0x0FFFFFFF)
	,businessNumber = new TextField("fld_BusiNumber" , 20, 0x10131, 0x0FFFFFFF)
	;
	DateField
	taxYearStart = new DateField("fld_TaxYearStart", 0x10184, 0x0FFFFFFF)
	,taxYearEnd = new DateField("fld_TaxYearEnd", 0x10131, 0x0FFFFFFF)
	;
	AmountField
	line1 = new AmountField("fld_1", 0x10000, 0x0FFFFFFF)
	,line115 = new AmountField("fld_115", 0x10000, 0x0FFFFFFF)
	,line120 = new AmountField("fld_120", 0x10000, 0x0FFFFFFF)
	,line220 = new AmountField("fld_220", 0x10000, 0x0FFFFFFF)
	,lineA = new AmountField("fld_A", 0x10000, 0x0FFFFFFF)
	,line420 = new AmountField("fld_420", 0x10000, 0x0FFFFFFF)
	,lineAfter420 = new AmountField("fld_after_420", 0x10000, 0x0FFFFFFF)
	,line600 = new AmountField("fld_600", 0x10000, 0x0FFFFFFF)
	,lineAfter600 = new AmountField("fld_after_600", 0x10000, 0x0FFFFFFF)
	,lineB = new AmountField("fld_B", 0x10000, 0x0FFFFFFF)
	,line820 = new AmountField("fld_820", 0x10000, 0x0FFFFFFF)
	;
	/**
	 * The declarations alternate between DateField and AmountField blocks. This keeps each date
	 * next to the amount it is paired with in setupFields.
	 */
	DateField
	part2Date1 = new DateField("fld_Part2_date1", 0x10000, 0x0FFFFFFF)
	;
	AmountField
	line901 = new AmountField("fld_901", 0x10000, 0x0FFFFFFF)
	;
	DateField
	part2Date2 = new DateField("fld_Part2_date2", 0x10000, 0x0FFFFFFF)
	;
	AmountField
	line902 = new AmountField("fld_902", 0x10000, 0x0FFFFFFF)
	;
	DateField
	part2Date3 = new DateField("fld_Part2_date3", 0x10000, 0x0FFFFFFF)
	;
	AmountField
	line903 = new AmountField("fld_903", 0x10000, 0x0FFFFFFF)
	,part2Total = new AmountField("fld_Part2_Total", 0x10000, 0x0FFFFFFF)
	;

}
