/*
 * Builds and registers the field objects of a schedule made of the shared four-field header and 22
 * identical rows. Each row is a corporation name, a business number and a transfer date. The
 * constructor calls setupFields, which adds the header and then rows 1 to 22 in order, keeping
 * each row's three fields together. Row n uses field name strings ending in _n, and its Java field
 * names carry the same n. The class sets no values; it only builds the fields and fills the
 * inherited fields collection.
 */
package app.report;

public class ShareTransferSchedule extends FormFiller{

	public ShareTransferSchedule() {
		// This runs after the field initializers, so none of the 70 references added (4 header
		// plus 22 rows of 3) is null.
		setupFields();
	}

	/**
	 * The order is row-major: the header, then name, number and date for row 1, then the same
	 * three for row 2, and so on through row 22.
	 */
	private void setupFields() {
		fields.add(corporationName);
		fields.add(businessNumber);
		fields.add(taxYearStart);
		fields.add(taxYearEnd);
		
		// To add a row, declare its three fields with the next suffix and add them after row 22,
		// keeping the name, number, date order used by every existing row.
		fields.add(rowCorpName1);
		fields.add(rowBusinessNumber1);
		fields.add(rowTransferDate1);

		fields.add(rowCorpName2);
		fields.add(rowBusinessNumber2);
		fields.add(rowTransferDate2);

		fields.add(rowCorpName3);
		fields.add(rowBusinessNumber3);
		fields.add(rowTransferDate3);

		fields.add(rowCorpName4);
		fields.add(rowBusinessNumber4);
		fields.add(rowTransferDate4);

		fields.add(rowCorpName5);
		fields.add(rowBusinessNumber5);
		fields.add(rowTransferDate5);

		fields.add(rowCorpName6);
		fields.add(rowBusinessNumber6);
		fields.add(rowTransferDate6);

		fields.add(rowCorpName7);
		fields.add(rowBusinessNumber7);
		fields.add(rowTransferDate7);

		fields.add(rowCorpName8);
		fields.add(rowBusinessNumber8);
		fields.add(rowTransferDate8);

		fields.add(rowCorpName9);
		fields.add(rowBusinessNumber9);
		fields.add(rowTransferDate9);

		fields.add(rowCorpName10);
		fields.add(rowBusinessNumber10);
		fields.add(rowTransferDate10);

		fields.add(rowCorpName11);
		fields.add(rowBusinessNumber11);
		fields.add(rowTransferDate11);

		fields.add(rowCorpName12);
		fields.add(rowBusinessNumber12);
		fields.add(rowTransferDate12);

		fields.add(rowCorpName13);
		fields.add(rowBusinessNumber13);
		fields.add(rowTransferDate13);

		fields.add(rowCorpName14);
		fields.add(rowBusinessNumber14);
		fields.add(rowTransferDate14);

		fields.add(rowCorpName15);
		fields.add(rowBusinessNumber15);
		fields.add(rowTransferDate15);

		fields.add(rowCorpName16);
		fields.add(rowBusinessNumber16);
		fields.add(rowTransferDate16);

		fields.add(rowCorpName17);
		fields.add(rowBusinessNumber17);
		fields.add(rowTransferDate17);

		fields.add(rowCorpName18);
		fields.add(rowBusinessNumber18);
		fields.add(rowTransferDate18);

		fields.add(rowCorpName19);
		fields.add(rowBusinessNumber19);
		fields.add(rowTransferDate19);

		// Rows 20 to 22 follow the same three-add pattern. Row 22 is added last, so the collection
		// ends with rowTransferDate22.
		fields.add(rowCorpName20);
		fields.add(rowBusinessNumber20);
		fields.add(rowTransferDate20);

		fields.add(rowCorpName21);
		fields.add(rowBusinessNumber21);
		fields.add(rowTransferDate21);

		fields.add(rowCorpName22);
		fields.add(rowBusinessNumber22);
		fields.add(rowTransferDate22);
	}

	/**
	 * These header fields repeat the ones in IncomeTaxSchedule and Part2Schedule exactly, down to
	 * every constructor argument. The row fields below all use 0x10000 as their third argument,
	 * while these use other values.
	 */
	TextField 
	corporationName = new TextField("fld_CorpName2" , 256, 0x10147, 0x0FFFFFFF)
	,businessNumber = new TextField("fld_BusiNumber" , 20, 0x10131, 0x0FFFFFFF)
	;
	DateField
	taxYearStart = new DateField("fld_TaxYearStart", 0x10184, 0x0FFFFFFF)
	,taxYearEnd = new DateField("fld_TaxYearEnd", 0x10131, 0x0FFFFFFF)
	;
	/**
	 * In each row, the name field takes 200 as its second argument and the number field takes 30.
	 * These differ from the header's 256 and 20, so copying a header declaration into a row would
	 * change those arguments.
	 */
	TextField 
	rowCorpName1 = new TextField("fld_CorpName_1" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber1 = new TextField("fld_BusiNumber_1" , 30, 0x10000, 0x0FFFFFFF)
	;
	/**
	 * A Java declaration statement holds one type only. That is why every row is split into a
	 * TextField block for name and number and a separate DateField block for its transfer date.
	 */
	DateField
	rowTransferDate1 = new DateField("fld_TransferDate_1", 0x10000, 0x0FFFFFFF)
	;
	
	TextField 
	rowCorpName2 = new TextField("fld_CorpName_2" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber2 = new TextField("fld_BusiNumber_2" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate2 = new DateField("fld_TransferDate_2", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName3 = new TextField("fld_CorpName_3" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber3 = new TextField("fld_BusiNumber_3" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate3 = new DateField("fld_TransferDate_3", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName4 = new TextField("fld_CorpName_4" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber4 = new TextField("fld_BusiNumber_4" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate4 = new DateField("fld_TransferDate_4", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName5 = new TextField("fld_CorpName_5" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber5 = new TextField("fld_BusiNumber_5" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate5 = new DateField("fld_TransferDate_5", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName6 = new TextField("fld_CorpName_6" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber6 = new TextField("fld_BusiNumber_6" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate6 = new DateField("fld_TransferDate_6", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName7 = new TextField("fld_CorpName_7" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber7 = new TextField("fld_BusiNumber_7" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate7 = new DateField("fld_TransferDate_7", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName8 = new TextField("fld_CorpName_8" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber8 = new TextField("fld_BusiNumber_8" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate8 = new DateField("fld_TransferDate_8", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName9 = new TextField("fld_CorpName_9" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber9 = new TextField("fld_BusiNumber_9" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate9 = new DateField("fld_TransferDate_9", 0x10000, 0x0FFFFFFF)
	;

	/**
	 * From row 10 on, the suffix has two digits in both the Java name and the string, as in
	 * rowCorpName10 with fld_CorpName_10.
	 */
	TextField 
	rowCorpName10 = new TextField("fld_CorpName_10" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber10 = new TextField("fld_BusiNumber_10" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate10 = new DateField("fld_TransferDate_10", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName11 = new TextField("fld_CorpName_11" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber11 = new TextField("fld_BusiNumber_11" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate11 = new DateField("fld_TransferDate_11", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName12 = new TextField("fld_CorpName_12" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber12 = new TextField("fld_BusiNumber_12" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate12 = new DateField("fld_TransferDate_12", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName13 = new TextField("fld_CorpName_13" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber13 = new TextField("fld_BusiNumber_13" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate13 = new DateField("fld_TransferDate_13", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName14 = new TextField("fld_CorpName_14" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber14 = new TextField("fld_BusiNumber_14" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate14 = new DateField("fld_TransferDate_14", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName15 = new TextField("fld_CorpName_15" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber15 = new TextField("fld_BusiNumber_15" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate15 = new DateField("fld_TransferDate_15", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName16 = new TextField("fld_CorpName_16" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber16 = new TextField("fld_BusiNumber_16" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate16 = new DateField("fld_TransferDate_16", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName17 = new TextField("fld_CorpName_17" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber17 = new TextField("fld_BusiNumber_17" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate17 = new DateField("fld_TransferDate_17", 0x10000, 0x0FFFFFFF)
	;


	/**
	 * Rows 18 to 22 repeat the same constructor arguments as earlier rows; only the suffix
	 * changes, in both the field name and the string.
	 */
	TextField 
	rowCorpName18 = new TextField("fld_CorpName_18" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber18 = new TextField("fld_BusiNumber_18" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate18 = new DateField("fld_TransferDate_18", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName19 = new TextField("fld_CorpName_19" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber19 = new TextField("fld_BusiNumber_19" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate19 = new DateField("fld_TransferDate_19", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName20 = new TextField("fld_CorpName_20" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber20 = new TextField("fld_BusiNumber_20" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate20 = new DateField("fld_TransferDate_20", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName21 = new TextField("fld_CorpName_21" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber21 = new TextField("fld_BusiNumber_21" , 30, 0x10000, 0x0FFFFFFF)
	;
	DateField
	rowTransferDate21 = new DateField("fld_TransferDate_21", 0x10000, 0x0FFFFFFF)
	;

	TextField 
	rowCorpName22 = new TextField("fld_CorpName_22" , 200, 0x10000, 0x0FFFFFFF)
	,rowBusinessNumber22 = new TextField("fld_BusiNumber_22" , 30, 0x10000, 0x0FFFFFFF)
	;
	/**
	 * Row 22's date is the last field declared, matching its place as the last field added in
	 * setupFields.
	 */
	DateField
	rowTransferDate22 = new DateField("fld_TransferDate_22", 0x10000, 0x0FFFFFFF);
	;


}
