/*
 * Copies values from a TaxReturnData object into text and amount fields, and registers those
 * fields in a fixed order in the inherited fields collection. The constructor registers the
 * fields. fillFromReturn then reads the return's members and writes each target, using formatDate
 * for dates and splitting the corporation name over two fields. setFormsFlags is a separate entry
 * point that spreads one string over the two forms-flag fields. Every date in this class is held
 * in a TextField, so dates are turned into strings before they are written.
 */
package app.report;

public class ReturnSummarySection extends FormFiller{
	
	public ReturnSummarySection() {
		setupFields();
	}

	private void setupFields() {
		fields.add(nameLine1);
		fields.add(nameLine2);
		fields.add(businessNumber1);
		fields.add(businessNumber2);
		fields.add(date1);
		fields.add(date2);
		fields.add(formsFlag1);
		fields.add(formsFlag2);
		fields.add(signName);
		fields.add(netIncome);
		fields.add(amount700);
		fields.add(amount708);
		fields.add(amount710);
		fields.add(amount712);
		fields.add(amount716);
		fields.add(amount720);
		fields.add(amount724);
		fields.add(amount727);
		fields.add(amount728);
		fields.add(amount760);
		fields.add(paymentAmount);
		fields.add(phone1);
		fields.add(position1);
		fields.add(contactName);
		fields.add(phone2);
		fields.add(signDate);
	}

	/**
	 * The name and flag fields come in pairs because fillFromReturn and setFormsFlags split one
	 * value across two fields. nameLine1 and nameLine2 take 60 as their second argument, the same
	 * count the name is cut at.
	 */
	TextField
	nameLine1 = new TextField("Name1", 60, 0x10000, 0x0FFFFFFF)
	,nameLine2 = new TextField("Name2", 60, 0x10000, 0x0FFFFFFF)
	,businessNumber1 = new TextField("BN1", 20, 0x10000, 0x0FFFFFFF)
	,businessNumber2 = new TextField("BN2", 20, 0x10000, 0x0FFFFFFF)
	,date1 = new TextField("Date1", 16, 0x10000, 0x0FFFFFFF)
	,date2 = new TextField("Date2", 16, 0x10000, 0x0FFFFFFF)
	,formsFlag1 = new TextField("FormsFlag1", 40, 0x10000, 0x0FFFFFFF)
	,formsFlag2 = new TextField("FormsFlag2", 40, 0x10000, 0x0FFFFFFF)
	,signName = new TextField("SignName", 120, 0x10000, 0x0FFFFFFF)
	,phone1 = new TextField("Phone1", 20, 0x10000, 0x0FFFFFFF)
	,position1 = new TextField("Position1", 80, 0x10000, 0x0FFFFFFF)
	,contactName = new TextField("ContactName", 120, 0x10000, 0x0FFFFFFF)
	,phone2 = new TextField("Phone2", 20, 0x10000, 0x0FFFFFFF)
	,signDate = new TextField("SignDate", 80, 0x10000, 0x0FFFFFFF)
	;
	AmountField
	netIncome = new AmountField("NetIncome", 0x10000, 0x0FFFFFFF)
	,amount700 = new AmountField("fld_700", 0x10000, 0x0FFFFFFF)
	,amount708 = new AmountField("fld_708", 0x10000, 0x0FFFFFFF)
	,amount710 = new AmountField("fld_710", 0x10000, 0x0FFFFFFF)
	,amount712 = new AmountField("fld_712", 0x10000, 0x0FFFFFFF)
	,amount716 = new AmountField("fld_716", 0x10000, 0x0FFFFFFF)
	,amount720 = new AmountField("fld_720", 0x10000, 0x0FFFFFFF)
	,amount724 = new AmountField("fld_724", 0x10000, 0x0FFFFFFF)
	,amount727 = new AmountField("fld_727", 0x10000, 0x0FFFFFFF)
	,amount728 = new AmountField("fld_728", 0x10000, 0x0FFFFFFF)
	,amount760 = new AmountField("fld_760", 0x10000, 0x0FFFFFFF)
	,paymentAmount = new AmountField("fld_Payment", 0x10000, 0x0FFFFFFF);
	;

	boolean extraFlag = false
		;

	//Formats a date as yyyy-mm-dd
	String formatDate(DateField d) {
		StringBuffer s = new StringBuffer();
		s.append(d.getYear()); //yyyy
		s.append("-");
		// Month and day are cast to int and padded to two digits, but the year is appended as
		// returned with no padding. Example: month 3 and day 15 give the tail -03-15.
		int monthNum = (int)d.getMonth(); //mm
		if( monthNum < 10 ) {
			s.append("0"); //zero pad to match layout format
		}
		s.append(monthNum);
		s.append("-");
		int dayNum = (int)d.getDay(); //dd
		if(dayNum < 10) {
			s.append("0"); //zero pad the days for layout format
		}
		s.append(dayNum);
		return s.toString();
	}

	//Sets forms flags using a single text field.
	public void setFormsFlags(String data) {
		// data must not be null, because length() is called on it first. Strings of 30 characters
		// or fewer take the else branch and go, trimmed, into formsFlag1 only, and formsFlag2
		// keeps whatever it held before.
		int len = data.length();
		int formsMax = 30;
		if( len > formsMax ) {
			//find last space within the limit
			int index = formsMax + 1;
			char c;
			// The first pass checks index 30, the 31st character, so a space there still gives a
			// full 30-character first part. The loop then walks back until it meets a space or
			// reaches 0. Example: a 40-character string whose last space at or below 30 sits at
			// index 25 ends with index 25.
			do {
				index--; 
				c = data.charAt(index);
			} while( index > 0 && c != ' ' );
			// Reaching 0 means no space was found after the first character; a space only at index
			// 0 is treated the same way. In that case the text is cut hard at 30.
			if( index == 0 ) {
				index = formsMax; //no space: cut at the limit
			}
			formsFlag1.setText(data.substring(0, index).trim());
			// index is at most 30 and len is over 30, so this test always passes here. The
			// remainder, from the cut onward, is trimmed and written whole however long it is.
			if ( index < len ) {
				formsFlag2.setText(data.substring(index, len).trim());
			}
		}
		else {
			formsFlag1.setText(data.trim());
		}
	}

	public void fillFromReturn(TaxReturnData data) {

		// Example: for a 75-character name, nameLine1 gets characters 0 to 59 and nameLine2 gets
		// 60 to 74. Anything past 120 is dropped, and a name of 60 or fewer leaves nameLine2
		// untouched.
		String name = data.corporationName.getText();
		int len = name.length();
		nameLine1.setText(name.substring(0, 
			(len > 60) ? 60 : len));
		if( len > 60 ) {
			nameLine2.setText(name.substring(60, 
				(len > 120) ? 120 : len
			));
		}
		businessNumber1.setText(data.businessNumber.getText());
		// The second number field gets the text "RC " followed by the program account.
		businessNumber2.setText("RC " + data.programAccount.getText());
		StringBuffer s = new StringBuffer(formatDate(data.taxYearStart));
		// A time is added only when the start hour is non-empty, as a space and then hour:minute
		// built from the raw texts. This code does not pad the hour or minute.
		if( ! data.startHour.isEmpty() ) {
			s.append(" ");
			s.append(data.startHour.getText());
			s.append(":");
			s.append(data.startMinute.getText());
		}
		date1.setText(s.toString());
		s = new StringBuffer(formatDate(data.taxYearEnd));
		if( ! data.endHour.isEmpty() ) {
			s.append(" ");
			s.append(data.endHour.getText());
			s.append(":");
			s.append(data.endMinute.getText());
		}
		date2.setText(s.toString());
		// The signer is written as last name, comma, first name, with no space after the comma.
		signName.setText(data.signerLastName.getText()+","+data.signerFirstName.getText());
		netIncome.setAmount(data.netIncome.getAmount());
		amount700.setAmount(data.line700.getAmount());
		// amount708 and paymentAmount are set to zero whatever the return holds. Every other
		// amount is copied straight across.
		amount708.setAmount(0.00);
		amount710.setAmount(data.line710.getAmount());
		amount712.setAmount(data.line712.getAmount());
		amount716.setAmount(data.line716.getAmount());
		amount720.setAmount(data.line720.getAmount());
		amount724.setAmount(data.line724.getAmount());
		amount727.setAmount(data.line727.getAmount());
		amount728.setAmount(data.line728.getAmount());
		amount760.setAmount(data.line760.getAmount());
		paymentAmount.setAmount(0.00);
		phone1.setText(data.phone.getText());
		position1.setText(data.position.getText());
		//taxpayer contact
		if( data.contactFlag.getValue() != 0 ) {
			contactName.setText(data.contactName.getText());
			phone2.setText(data.contactPhone.getText());
		}
		// The signing date gets formatDate only, with no time appended.
		signDate.setText(formatDate(data.signDate));
	}
}
