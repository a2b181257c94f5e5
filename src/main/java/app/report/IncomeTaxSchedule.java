/*
 * Builds a fixed set of form field objects and registers them in the inherited fields collection,
 * so the FormFiller base holds them as one ordered group. The instance initializers create the
 * field objects, and then the constructor calls setupFields, which adds them one at a time.
 * Nothing in the class sets a value on any field; it only builds and registers them. setupFields
 * decides the registration order, not the order of declaration. For example, basicDivAllowance is
 * declared after line1B but added before it, and line360 is added after line4B.
 */
package app.report;

public class IncomeTaxSchedule extends FormFiller{

	public IncomeTaxSchedule() {
		// Java runs field initializers after the superclass constructor and before this body. So
		// every reference passed to fields.add is already constructed by the time setupFields
		// runs.
		setupFields();
	}

	/**
	 * The header group goes in first: name, number and both year dates. The same four header
	 * fields, with the same constructor arguments, also open Part2Schedule and
	 * ShareTransferSchedule.
	 */
	private void setupFields() {
		fields.add(corporationName);
		fields.add(businessNumber);
		fields.add(taxYearStart);
		fields.add(taxYearEnd);
		
		fields.add(basicDivAllowance);
		fields.add(line1B);
		fields.add(line110);
		fields.add(line115);
		fields.add(line116);
		fields.add(line117);
		fields.add(line118);

		fields.add(line120First);
		fields.add(line130First);
		fields.add(line140First);
		
		fields.add(line120Second);
		fields.add(line130Second);
		fields.add(line140Second);

		fields.add(line120Third);
		fields.add(line130Third);
		fields.add(line140Third);

		fields.add(line120Fourth);
		fields.add(line130Fourth);
		fields.add(line140Fourth);

		fields.add(line120Fifth);
		fields.add(line130Fifth);
		fields.add(line140Fifth);

		fields.add(line140Total);

		fields.add(line210);
		fields.add(line220);
		fields.add(line3A);
		fields.add(line3B);
		fields.add(line3C);
		fields.add(line230);
		fields.add(line3D);
		fields.add(line3E);
		fields.add(line3F);
		fields.add(line3G);
		fields.add(line3H);
		fields.add(line3I);
		fields.add(line240);
		fields.add(line3J);
		fields.add(line3K);
		fields.add(line3L);
		fields.add(line3M);
		fields.add(line3N);
		fields.add(line3O);
		fields.add(line3P);
		fields.add(line3Q);
		fields.add(line250);
		fields.add(line3R);
		fields.add(line260);
		fields.add(line270);
		
		fields.add(line310);
		fields.add(line320);
		fields.add(line330);
		fields.add(line340);
		fields.add(line350);
		fields.add(line370);
		fields.add(line380);
		// Lettered lines are interleaved with numbered ones: 4A comes after 380 and 4B after 390.
		// line360 is added after line4B even though its number is lower. Moving an add call
		// changes the position of that field in the collection.
		fields.add(line4A);
		fields.add(line390);
		fields.add(line4B);
		fields.add(line360);
		fields.add(line400);
		fields.add(line4C);
		fields.add(line4D);
	}

	/**
	 * The header fields use third constructor arguments that differ from the 0x10000 used by every
	 * body field in this class. businessNumber and taxYearEnd share 0x10131.
	 */
	TextField 
	corporationName = new TextField("fld_CorpName2" , 256, 0x10147, 0x0FFFFFFF)
	,businessNumber = new TextField("fld_BusiNumber" , 20, 0x10131, 0x0FFFFFFF)
	;
	DateField
	taxYearStart = new DateField("fld_TaxYearStart", 0x10184, 0x0FFFFFFF)
	,taxYearEnd = new DateField("fld_TaxYearEnd", 0x10131, 0x0FFFFFFF)
	;
	AmountField
	line1B = new AmountField("fld_1B", 0x10000, 0x0FFFFFFF)
	,line140Total = new AmountField("fld_140_total", 0x10000, 0x0FFFFFFF)
	,basicDivAllowance = new AmountField("fld_BasicDivAllow", 0x10000, 0x0FFFFFFF)
	,line110 = new AmountField("fld_110", 0x10000, 0x0FFFFFFF)
	,line115= new AmountField("fld_115", 0x10000, 0x0FFFFFFF)
	;
	/**
	 * line116 is a DateField, line117 a CheckField and line118 a TextField with 4 as its second
	 * argument. Each needs its own declaration block because one Java declaration statement holds
	 * only one type.
	 */
	DateField
	line116 = new DateField("fld_116", 0x10000, 0x0FFFFFFF)
	;
	CheckField
	line117 = new CheckField("fld_117", 0x10000, 0x0FFFFFFF)
	;
	TextField
	line118 = new TextField("fld_118", 4, 0x10000, 0x0FFFFFFF)
	,line120First = new TextField("fld_120_1", 120, 0x10000, 0x0FFFFFFF)
	,line130First = new TextField("fld_130_1", 15, 0x10000, 0x0FFFFFFF)
	,line120Second = new TextField("fld_120_2", 120, 0x10000, 0x0FFFFFFF)
	,line130Second = new TextField("fld_130_2", 15, 0x10000, 0x0FFFFFFF)
	,line120Third = new TextField("fld_120_3", 120, 0x10000, 0x0FFFFFFF)
	,line130Third = new TextField("fld_130_3", 15, 0x10000, 0x0FFFFFFF)
	,line120Fourth = new TextField("fld_120_4", 120, 0x10000, 0x0FFFFFFF)
	,line130Fourth = new TextField("fld_130_4", 15, 0x10000, 0x0FFFFFFF)
	,line120Fifth = new TextField("fld_120_5", 120, 0x10000, 0x0FFFFFFF)
	,line130Fifth = new TextField("fld_130_5", 15, 0x10000, 0x0FFFFFFF);
	AmountField 
	line140First = new AmountField("fld_140_1", 0x10000, 0x0FFFFFFF)
	,line140Second = new AmountField("fld_140_2", 0x10000, 0x0FFFFFFF)
	,line140Third = new AmountField("fld_140_3", 0x10000, 0x0FFFFFFF)
	,line140Fourth = new AmountField("fld_140_4", 0x10000, 0x0FFFFFFF)
	,line140Fifth = new AmountField("fld_140_5", 0x10000, 0x0FFFFFFF)
	;
	AmountField
	line210 = new AmountField("fld_210", 0x10000, 0x0FFFFFFF)
	,line220 = new AmountField("fld_220", 0x10000, 0x0FFFFFFF)
	;
	AmountField
	line3A = new AmountField("fld_3A", 0x10000, 0x0FFFFFFF)
	,line3B = new AmountField("fld_3B", 0x10000, 0x0FFFFFFF)
	,line3C = new AmountField("fld_3C", 0x10000, 0x0FFFFFFF)
	,line230 = new AmountField("fld_230", 0x10000, 0x0FFFFFFF)
	,line3D = new AmountField("fld_3D", 0x10000, 0x0FFFFFFF)
	,line3E = new AmountField("fld_3E", 0x10000, 0x0FFFFFFF)
	,line3F = new AmountField("fld_3F", 0x10000, 0x0FFFFFFF)
	,line3G = new AmountField("fld_3G", 0x10000, 0x0FFFFFFF)
	,line3H = new AmountField("fld_3H", 0x10000, 0x0FFFFFFF)
	,line3I = new AmountField("fld_3I", 0x10000, 0x0FFFFFFF)
	,line240 = new AmountField("fld_240", 0x10000, 0x0FFFFFFF)
	,line3J = new AmountField("fld_3J", 0x10000, 0x0FFFFFFF)
	,line3K = new AmountField("fld_3K", 0x10000, 0x0FFFFFFF)
	,line3L = new AmountField("fld_3L", 0x10000, 0x0FFFFFFF)
	,line3M = new AmountField("fld_3M", 0x10000, 0x0FFFFFFF)
	,line3N = new AmountField("fld_3N", 0x10000, 0x0FFFFFFF)
	,line3O = new AmountField("fld_3O", 0x10000, 0x0FFFFFFF)
	,line3P = new AmountField("fld_3P", 0x10000, 0x0FFFFFFF)
	,line3Q = new AmountField("fld_3Q", 0x10000, 0x0FFFFFFF)
	,line250 = new AmountField("fld_250", 0x10000, 0x0FFFFFFF)
	,line3R = new AmountField("fld_3R", 0x10000, 0x0FFFFFFF)
	,line260 = new AmountField("fld_260", 0x10000, 0x0FFFFFFF)
	,line270 = new AmountField("fld_270", 0x10000, 0x0FFFFFFF)
	
	,line310 = new AmountField("fld_310", 0x10000, 0x0FFFFFFF)
	,line320 = new AmountField("fld_320", 0x10000, 0x0FFFFFFF)
	,line330 = new AmountField("fld_330", 0x10000, 0x0FFFFFFF)
	,line340 = new AmountField("fld_340", 0x10000, 0x0FFFFFFF)
	,line350 = new AmountField("fld_350", 0x10000, 0x0FFFFFFF)
	,line370 = new AmountField("fld_370", 0x10000, 0x0FFFFFFF)
	,line380 = new AmountField("fld_380", 0x10000, 0x0FFFFFFF)
	,line4A = new AmountField("fld_4A", 0x10000, 0x0FFFFFFF)
	,line390 = new AmountField("fld_390", 0x10000, 0x0FFFFFFF)
	,line4B = new AmountField("fld_4B", 0x10000, 0x0FFFFFFF)
	,line360 = new AmountField("fld_360", 0x10000, 0x0FFFFFFF)
	,line400 = new AmountField("fld_400", 0x10000, 0x0FFFFFFF)
	,line4C = new AmountField("fld_4C", 0x10000, 0x0FFFFFFF)
	,line4D = new AmountField("fld_4D", 0x10000, 0x0FFFFFFF)
	;


}
