/*
 * Keeps one table, built once, that maps integer form IDs to FormSchedule entries, and looks
 * entries up by ID. The class declares 214 package-private int constants with the values 1 to 214,
 * one per form. Its private constructor fills an array so that slot k holds the entry built from
 * the constant whose value is k. The single instance is created when the class is initialised, so
 * the table is complete before any caller reaches findForm. Callers pass one of the constants to
 * findForm, which scans the array for an entry whose formId matches and returns that entry, or
 * null when none matches.
 */
package app.report;

/**
 * The only constructor is private, so no other class can make a second table. All access goes
 * through the static findForm and the package-level constants.
 */
public class FormRegistry {
	/**
	 * Each constant is both the ID of a form and the index of its entry in forms. For example, T2
	 * is 1, so its entry sits in forms[1]. The values count up from 1 to 214 with no gaps and no
	 * repeats. If a value repeated, findForm would only ever return the entry at the lower index.
	 * The constants have no access modifier, so only classes in app.report can use them.
	 */
	final static int T2 = 1;
	final static int Schedule1 = 2;
	final static int Schedule2 = 3;
	final static int Schedule3 = 4;
	final static int Schedule4 = 5;
	final static int Schedule5 = 6;
	/**
	 * IDs follow the order of declaration, not the number in a constant's name. Schedule7 is 7,
	 * but Schedule8 further down is 12 and Schedule6 is 18. Never work out an ID from a schedule
	 * number; always use the constant.
	 */
	final static int Schedule7 = 7;
	final static int Schedule50 = 8;
	/**
	 * GstHstReturn and GstHst are two separate IDs with two separate entries. The entry stored for
	 * GstHst carries the label "Schedule 500" and s500.xml, so a lookup by GstHst returns that
	 * entry.
	 */
	final static int GstHstReturn = 9;
	final static int GstHst = 10;
	final static int T2Ks = 11;
	final static int Schedule8 = 12;
	final static int Schedule11 = 13;
	final static int Schedule16 = 14;
	final static int Schedule21 = 15;
	final static int Schedule24 = 16;
	/**
	 * Schedule9 is 17 here and Schedule10 is 20, which again shows that the value is only a slot
	 * number and has no tie to the schedule's own number.
	 */
	final static int Schedule9 = 17;
	final static int Schedule6 = 18;
	final static int Schedule427 = 19;
	final static int Schedule10 = 20;
	final static int Schedule12 = 21;
	final static int Schedule13 = 22;
	final static int Schedule14 = 23;
	final static int Schedule15 = 24;
	final static int Schedule17 = 25;
	final static int Schedule18 = 26;
	final static int Schedule19 = 27;
	final static int Schedule20 = 28;
	final static int Schedule22 = 29;
	final static int Schedule23 = 30;
	final static int Schedule25 = 31;
	final static int Schedule27 = 32;
	final static int Schedule28 = 33;
	final static int Schedule29 = 34;
	final static int Schedule31 = 35;
	final static int Schedule33 = 36;
	final static int Schedule34 = 37;
	final static int Schedule35 = 38;
	final static int Schedule37 = 39;
	final static int Schedule38 = 40;
	final static int Schedule39 = 41;
	final static int Schedule42 = 42;
	final static int Schedule43 = 43;
	final static int Schedule44 = 44;
	final static int Schedule45 = 45;
	final static int Schedule46 = 46;
	final static int Schedule49 = 47;
	final static int Schedule53 = 48;
	final static int Schedule54 = 49;
	final static int Schedule55 = 50;
	final static int Schedule91 = 51;
	final static int Schedule97 = 52;
	final static int Schedule300 = 53;
	final static int Schedule301 = 54;
	final static int Schedule302 = 55;
	final static int Schedule303 = 56;
	final static int Schedule304 = 57;
	final static int Schedule305 = 58;
	final static int Schedule306 = 59;
	final static int Schedule320 = 60;
	final static int Schedule321 = 61;
	final static int Schedule340 = 62;
	final static int Schedule341 = 63;
	final static int Schedule342 = 64;
	final static int Schedule343 = 65;
	final static int Schedule344 = 66;
	final static int Schedule345 = 67;
	final static int Schedule346 = 68;
	final static int Schedule347 = 69;
	final static int Schedule360 = 70;
	final static int Schedule361 = 71;
	final static int Schedule362 = 72;
	final static int Schedule365 = 73;
	final static int Schedule366 = 74;
	final static int Schedule380 = 75;
	final static int Schedule381 = 76;
	final static int Schedule382 = 77;
	final static int Schedule383 = 78;
	final static int Schedule384 = 79;
	final static int Schedule385 = 80;
	final static int Schedule387 = 81;
	final static int Schedule388 = 82;
	final static int Schedule389 = 83;
	final static int Schedule400 = 84;
	final static int Schedule402 = 85;
	final static int Schedule403 = 86;
	final static int Schedule404 = 87;
	final static int Schedule410 = 88;
	final static int Schedule411 = 89;
	final static int Schedule420 = 90;
	final static int Schedule421 = 91;
	final static int Schedule426 = 92;
	final static int Schedule428 = 93;
	final static int Schedule440 = 94;
	final static int Schedule441 = 95;
	final static int Schedule442 = 96;
	final static int Schedule443 = 97;
	final static int Schedule460 = 98;
	final static int Schedule480 = 99;
	final static int Schedule490 = 100;
	final static int Schedule501 = 101;
	final static int Schedule502 = 102;
	final static int Schedule504 = 103;
	final static int Schedule506 = 104;
	final static int Schedule507 = 105;
	final static int Schedule508 = 106;
	final static int Schedule510 = 107;
	final static int Schedule511 = 108;
	final static int Schedule512 = 109;
	final static int Schedule513 = 110;
	final static int Schedule514 = 111;
	final static int Schedule515 = 112;
	final static int Schedule516 = 113;
	final static int Schedule517 = 114;
	final static int Schedule524 = 115;
	final static int Schedule525 = 116;
	final static int Schedule546 = 117;
	final static int Schedule548 = 118;
	final static int Schedule550 = 119;
	final static int Schedule552 = 120;
	final static int Schedule554 = 121;
	final static int Schedule556 = 122;
	final static int Schedule558 = 123;
	final static int Schedule560 = 124;
	final static int Schedule562 = 125;
	final static int Schedule564 = 126;
	final static int Schedule566 = 127;
	final static int Schedule568 = 128;
	final static int Schedule569 = 129;

	/**
	 * From here on the values keep counting up from the end of the block above. Each later
	 * addition takes the next unused number, wherever its name would sort.
	 */
	final static int Schedule547 = 130;
	final static int T183Corp = 131;

	final static int Schedule307 = 132;
	final static int Schedule429 = 133;

	final static int Schedule71 = 134;
	final static int Schedule72 = 135;
	final static int Schedule73 = 136;
	final static int Schedule391 = 137;

	/**
	 * T1131 and T1177 continue the same run at 138 and 139. Every new constant has to take exactly
	 * the next value, or the array slots and the IDs stop lining up.
	 */
	final static int T1131 = 138;
	final static int T1177 = 139;

	/**
	 * The AT and AB constants form one unbroken run from 140 to 162. The two AB names sit inside
	 * that run with the values 151 and 160.
	 */
	final static int AT1 = 140;
	final static int ATSchedule1 = 141;
	final static int ATSchedule2 = 142;
	final static int ATSchedule3 = 143;
	final static int ATSchedule4 = 144;
	final static int ATSchedule5 = 145;
	final static int ATSchedule6 = 146;
	final static int ATSchedule7 = 147;
	final static int ATSchedule8 = 148;
	final static int ATSchedule9 = 149;
	final static int ATSchedule10 = 150;
	final static int ABSchedule11 = 151;
	final static int ATSchedule12 = 152;
	final static int ATSchedule13 = 153;
	final static int ATSchedule14 = 154;
	final static int ATSchedule15 = 155;
	final static int ATSchedule16 = 156;
	final static int ATSchedule17 = 157;
	final static int ATSchedule18 = 158;
	final static int ATSchedule19 = 159;
	final static int ABSchedule20 = 160;
	final static int ATSchedule21 = 161;
	final static int ATSchedule22 = 162;

	/**
	 * This block goes on at 163, right after the last AT value of 162, so the gap-free numbering
	 * still holds across blocks.
	 */
	final static int T661 = 163;
	final static int Schedule322 = 164;
	final static int T1145 = 165;
	final static int T1146 = 166;
	final static int SredProjectInfo = 167;

	final static int Schedule393 = 168;
	final static int T666 = 169;
	final static int Schedule88 = 170;
	final static int Schedule394 = 171;

	/**
	 * Schedule21Extra is 172 while Schedule21 is 15. They are distinct IDs with distinct entries,
	 * not variants of one slot.
	 */
	final static int Schedule21Extra = 172;
	final static int T1135 = 173;
	final static int RC59 = 174;
	final static int AT4960 = 175;
	final static int Schedule367 = 176;
	final static int T1263 = 177;
	final static int Schedule308 = 178;
	final static int T1196 = 179;

	final static int Schedule461 = 180;
	final static int Schedule481 = 181;
	final static int Schedule309 = 182;
	final static int Schedule348 = 183;

	/**
	 * The three Schedule 54 worksheet IDs take the consecutive values 184, 185 and 186.
	 */
	final static int Schedule54WorksheetCcpc = 184;
	final static int Schedule54WorksheetAmal = 185;
	final static int Schedule54WorksheetWindup = 186;

	/**
	 * Numbering resumes at 187 after the worksheets and carries on one value per constant.
	 */
	final static int Schedule392 = 187;
	final static int T1197 = 188;
	final static int Schedule89 = 189;
	final static int Schedule390 = 190;
	final static int T106Summary = 191;
	final static int T106Slip = 192;

	final static int T1134 = 193;
	final static int T1134Supplement = 194;

	/**
	 * The CO-17 group takes the values 195 to 199, and the CO-771 group then goes on at 200.
	 */
	final static int CO17 = 195;
	final static int CO17a1 = 196;
	final static int CO17Alt1 = 197;
	final static int CO17Alt2 = 198;
	final static int CO17Alt3 = 199;

	final static int CO771_1_3 = 200;
	final static int CO771 = 201;
	final static int CO771R3 = 202;
	final static int CO771R4 = 203;

	/**
	 * Schedule349 through CO1136 take the values 204 to 209, still without gaps.
	 */
	final static int Schedule349 = 204;
	final static int Schedule350 = 205;
	final static int RC59X = 206;
	final static int CO130a = 207;
	final static int CO1012 = 208;
	final static int CO1136 = 209;

	/**
	 * Schedule58, Schedule444 and Schedule570 take 210 to 212.
	 */
	final static int Schedule58 = 210;
	final static int Schedule444 = 211;
	final static int Schedule570 = 212;

	/**
	 * ATSchedule29 is 213. It sits apart from the other AT constants (140 to 162) because values
	 * are handed out in order of addition.
	 */
	final static int ATSchedule29 = 213;

	/**
	 * T2KSPriorYear holds the highest value, 214, and that sets the array length of 215 used in
	 * the constructor.
	 */
	final static int T2KSPriorYear = 214;

	/**
	 * The array is indexed by form ID. Slot 0 stays null because no constant has the value 0,
	 * which is why findForm checks for null before reading formId. In the code of this class the
	 * array is written only in the constructor.
	 */
	private FormSchedule[] forms;

	/**
	 * This instance is built during class initialisation, which the language completes before any
	 * static method of the class can run. So findForm always sees the filled table.
	 */
	static FormRegistry instance = new FormRegistry();

	/**
	 * The constructor fills every slot from 1 to 214 in index order. Each statement passes the ID
	 * constant, a label string, a .pdf file name and a .xml file name to FormSchedule. If any of
	 * these constructions throws, class initialisation fails. The first use of FormRegistry then
	 * gets an ExceptionInInitializerError, and every later use gets a NoClassDefFoundError.
	 */
	private FormRegistry() {
		// The length must be one more than the largest ID. With 214 as the top value, 215 slots
		// cover the indices 0 to 214. If a constant with the value 215 is added without raising
		// this number, the assignment to forms[215] throws ArrayIndexOutOfBoundsException while
		// the class initialises, and the whole registry becomes unusable.
		forms = new FormSchedule[215];

		// A new array already holds null in every slot, so this line only makes the unused slot 0
		// explicit.
		forms[0] = null;
		// The index and the constant must agree: forms[1] takes T2, whose value is 1. findForm
		// compares the entry's formId, not its index. So a lookup depends on the entry itself
		// reporting the ID, but keeping the two equal is what keeps one entry per slot and no slot
		// left empty.
		forms[1] = new FormSchedule(T2, "T2", "t2-21e.pdf", "t2.xml");
		forms[2] = new FormSchedule(Schedule1, "Schedule 1", 
				"t2sch1-19e.pdf", "s1.xml");
		forms[3] = new FormSchedule(Schedule2, "Schedule 2", 
				"t2sch2-20e.pdf", "s2.xml");
		forms[4] = new FormSchedule(Schedule3, "Schedule 3", 
				"t2sch3-21e.pdf", "s3.xml");
		forms[5] = new FormSchedule(Schedule4, "Schedule 4", 
				"t2sch4-21e.pdf", "s4.xml");
		forms[6] = new FormSchedule(Schedule5, "Schedule 5", 
				"t2sch5-20e.pdf", "s5.xml");
		forms[7] = new FormSchedule(Schedule7, "Schedule 7", 
				"t2sch7-19e.pdf", "s7.xml");
		forms[8] = new FormSchedule(Schedule50, "Schedule 50", 
				"t2sch50-19e.pdf", "s50.xml");
		forms[9] = new FormSchedule(GstHstReturn, "GST/HST Return", 
				"gst-06e.pdf", "gst.xml");
		// The GstHst constant is paired here with the label "Schedule 500". Code that shows labels
		// gets "Schedule 500", while code that looks up forms uses the name GstHst.
		forms[10] = new FormSchedule(GstHst, "Schedule 500", 
				"t2sch500-20e.pdf", "s500.xml");
		// T2Ks is stored at 11 like any other form. findForm treats it the same way; nothing in
		// this class handles its arguments differently.
		forms[11] = new FormSchedule(T2Ks, "T2-KS", 
				"noprint.pdf", "summary.xml");
		forms[12] = new FormSchedule(Schedule8, "Schedule 8", 
				"t2sch8-20e.pdf", "s8.xml");
		forms[13] = new FormSchedule(Schedule11, "Schedule 11", 
				"t2sch11-00e.pdf", "s11.xml");
		forms[14] = new FormSchedule(Schedule16, "Schedule 16", 
				"t2sch16-21e.pdf", "s16.xml");
		forms[15] = new FormSchedule(Schedule21, "Schedule 21", 
				"t2sch21-19e.pdf", "s21.xml");
		forms[16] = new FormSchedule(Schedule24, "Schedule 24", 
				"t2sch24-04e.pdf", "s24.xml");
		forms[17] = new FormSchedule(Schedule9, "Schedule 9", 
				"t2sch9-11e.pdf", "s9.xml");
		forms[18] = new FormSchedule(Schedule6, "Schedule 6", 
				"t2sch6-21e.pdf", "s6.xml");
		forms[19] = new FormSchedule(Schedule427, "Schedule 427", 
				"t2sch427-19e.pdf", "s427.xml");
		forms[20] = new FormSchedule(Schedule10, "Schedule 10", 
				"t2sch10-17e1.pdf", "s10.xml");
		forms[21] = new FormSchedule(Schedule12, "Schedule 12", 
				"t2sch12-19e.pdf", "s12.xml");
		forms[22] = new FormSchedule(Schedule13, "Schedule 13", 
				"t2sch13-11e.pdf", "s13.xml");
		forms[23] = new FormSchedule(Schedule14, "Schedule 14", 
				"t2sch14-99e.pdf", "s14.xml");
		forms[24] = new FormSchedule(Schedule15, "Schedule 15", 
				"t2sch15-06e.pdf", "s15.xml");
		forms[25] = new FormSchedule(Schedule17, "Schedule 17", 
				"t2sch17-20e.pdf", "s17.xml");
		forms[26] = new FormSchedule(Schedule18, "Schedule 18", 
				"t2sch18-17e.pdf", "s18.xml");
		forms[27] = new FormSchedule(Schedule19, "Schedule 19", 
				"t2sch19-09e.pdf", "s19.xml");
		forms[28] = new FormSchedule(Schedule20, "Schedule 20", 
				"t2sch20-17e.pdf", "s20.xml");
		forms[29] = new FormSchedule(Schedule22, "Schedule 22", 
				"t2sch22-11e.pdf", "s22.xml");
		forms[30] = new FormSchedule(Schedule23, "Schedule 23", 
				"t2sch23-19e.pdf", "s23.xml");
		forms[31] = new FormSchedule(Schedule25, "Schedule 25", 
				"t2sch25-99e.pdf", "s25.xml");
		forms[32] = new FormSchedule(Schedule27, "Schedule 27", 
				"t2sch27-19e.pdf", "s27.xml");
		forms[33] = new FormSchedule(Schedule28, "Schedule 28", 
				"t2sch28-08e.pdf", "s28.xml");
		forms[34] = new FormSchedule(Schedule29, "Schedule 29", 
				"t2sch29-99e.pdf", "s29.xml");
		forms[35] = new FormSchedule(Schedule31, "Schedule 31", 
				"t2sch31-19e.pdf", "s31.xml");
		forms[36] = new FormSchedule(Schedule33, "Schedule 33", 
				"t2sch33-15e.pdf", "s33.xml");
		forms[37] = new FormSchedule(Schedule34, "Schedule 34", 
				"t2sch34-14e.pdf", "s34.xml");
		forms[38] = new FormSchedule(Schedule35, "Schedule ", 
				"t2sch35.pdf", "s35.xml");
		forms[39] = new FormSchedule(Schedule37, "Schedule 37", 
				"t2sch37-10e.pdf", "s37.xml");
		forms[40] = new FormSchedule(Schedule38, "Schedule ", 
				"t2sch38.pdf", "s38.xml");
		forms[41] = new FormSchedule(Schedule39, "Schedule 39", 
				"t2sch39-10e.pdf", "s39.xml");
		forms[42] = new FormSchedule(Schedule42, "Schedule 42", 
				"t2sch42-10e.pdf", "s42.xml");
		forms[43] = new FormSchedule(Schedule43, "Schedule 43", 
				"t2sch43-19e-new.pdf", "s43.xml");
		forms[44] = new FormSchedule(Schedule44, "Schedule 44", 
				"t2sch44-07e.pdf", "s44.xml");
		forms[45] = new FormSchedule(Schedule45, "Schedule ", 
				"t2sch45.pdf", "s45.xml");
		forms[46] = new FormSchedule(Schedule46, "Schedule ", 
				"t2sch46.pdf", "s46.xml");
		forms[47] = new FormSchedule(Schedule49, "Schedule 49", 
				"t2sch49-13e.pdf", "s49.xml");
		forms[48] = new FormSchedule(Schedule53, "Schedule 53", 
				"t2sch53-19e-updated.pdf", "s53.xml");
		forms[49] = new FormSchedule(Schedule54, "Schedule 54", 
				"t2sch54-21e.pdf", "s54.xml");
		forms[50] = new FormSchedule(Schedule55, "Schedule 55", 
				"t2sch55-12-11e.pdf", "s55.xml");
		forms[51] = new FormSchedule(Schedule91, "Schedule 91", 
				"t2sch91-14e.pdf", "s91.xml");
		forms[52] = new FormSchedule(Schedule97, "Schedule 97", 
				"t2sch97-12e.pdf", "s97.xml");
		forms[53] = new FormSchedule(Schedule300, "Schedule 300", 
				"t2sch300-16e.pdf", "s300.xml");
		forms[54] = new FormSchedule(Schedule301, "Schedule 301", 
				"t2sch301-10e.pdf", "s301.xml");
		forms[55] = new FormSchedule(Schedule302, "Schedule 302", 
				"t2sch302-03e.pdf", "s302.xml");
		forms[56] = new FormSchedule(Schedule303, "Schedule 303", 
				"t2sch303-17e.pdf", "s303.xml");
		forms[57] = new FormSchedule(Schedule304, "Schedule 304", 
				"t2sch304-19e.pdf", "s304.xml");
		forms[58] = new FormSchedule(Schedule305, "Schedule ", 
				"t2sch305.pdf", "s305.xml");
		forms[59] = new FormSchedule(Schedule306, "Schedule ", 
				"t2sch306.pdf", "s306.xml");
		forms[60] = new FormSchedule(Schedule320, "Schedule ", 
				"t2sch320.pdf", "s320.xml");
		forms[61] = new FormSchedule(Schedule321, "Schedule 321", 
				"t2sch321-99e.pdf", "s321.xml");
		forms[62] = new FormSchedule(Schedule340, "Schedule 340", 
				"t2sch340-04e.pdf", "s340.xml");
		forms[63] = new FormSchedule(Schedule341, "Schedule 341", 
				"t2sch341-17e.pdf", "s341.xml");
		forms[64] = new FormSchedule(Schedule342, "Schedule ", 
				"t2sch342.pdf", "s342.xml");
		forms[65] = new FormSchedule(Schedule343, "Schedule ", 
				"t2sch343.pdf", "s343.xml");
		forms[66] = new FormSchedule(Schedule344, "Schedule ", 
				"t2sch344.pdf", "s344.xml");
		forms[67] = new FormSchedule(Schedule345, "Schedule 345", 
				"t2sch345-99e.pdf", "s345.xml");
		forms[68] = new FormSchedule(Schedule346, "Schedule 346", 
				"t2sch346-fill-20e-rev.pdf", "s346.xml");
		forms[69] = new FormSchedule(Schedule347, "Schedule 347", 
				"t2sch347-08e.pdf", "s347.xml");
		forms[70] = new FormSchedule(Schedule360, "Schedule 360", 
				"t2sch360-11e.pdf", "s360.xml");
		forms[71] = new FormSchedule(Schedule361, "Schedule ", 
				"t2sch361.pdf", "s361.xml");
		forms[72] = new FormSchedule(Schedule362, "Schedule ", 
				"t2sch362.pdf", "s362.xml");
		forms[73] = new FormSchedule(Schedule365, "Schedule 365", 
				"t2sch365-99e.pdf", "s365.xml");
		forms[74] = new FormSchedule(Schedule366, "Schedule 366", 
				"t2sch366-19e.pdf", "s366.xml");
		forms[75] = new FormSchedule(Schedule380, "Schedule 380", 
				"t2sch380-20e-rev.pdf", "s380.xml");
		forms[76] = new FormSchedule(Schedule381, "Schedule 381",
				"t2sch381-19e.pdf", "s381.xml");
		forms[77] = new FormSchedule(Schedule382, "Schedule ",
				"t2sch382.pdf", "s382.xml");
		forms[78] = new FormSchedule(Schedule383, "Schedule 383", 
				"t2sch383-20e.pdf", "s383.xml");
		forms[79] = new FormSchedule(Schedule384, "Schedule 384", 
				"t2sch384-19e.pdf", "s384.xml");
		forms[80] = new FormSchedule(Schedule385, "Schedule 385", 
				"t2sch385-17e.pdf", "s385.xml");
		forms[81] = new FormSchedule(Schedule387, "Schedule 387", 
				"t2sch387-16e.pdf", "s387.xml");
		forms[82] = new FormSchedule(Schedule388, "Schedule 388", 
				"t2sch388-21e.pdf", "s388.xml");
		forms[83] = new FormSchedule(Schedule389, "Schedule 389", 
				"t2sch389-19e.pdf", "s389.xml");
		forms[84] = new FormSchedule(Schedule400, "Schedule ", 
				"t2sch400.pdf", "s400.xml");
		forms[85] = new FormSchedule(Schedule402, "Schedule 402", 
				"t2sch402-fill-17e.pdf", "s402.xml");
		forms[86] = new FormSchedule(Schedule403, "Schedule 403", 
				"t2sch403-17e.pdf", "s403.xml");
		forms[87] = new FormSchedule(Schedule404, "Schedule ", 
				"t2sch404.pdf", "s404.xml");
		forms[88] = new FormSchedule(Schedule410, "Schedule 410", 
				"t2sch410-06e.pdf", "s410.xml");
		forms[89] = new FormSchedule(Schedule411, "Schedule 411", 
				"t2sch411-20e.pdf", "s411.xml");
		forms[90] = new FormSchedule(Schedule420, "Schedule ", 
				"t2sch420.pdf", "s420.xml");
		forms[91] = new FormSchedule(Schedule421, "Schedule 421", 
				"t2sch421-17e.pdf", "s421.xml");
		forms[92] = new FormSchedule(Schedule426, "Schedule ", 
				"t2sch426.pdf", "s426.xml");
		forms[93] = new FormSchedule(Schedule428, "Schedule 428", 
				"t2sch428-19e.pdf", "s428.xml");
		forms[94] = new FormSchedule(Schedule440, "Schedule 440", 
				"t2sch440-12-17e.pdf", "s440.xml");
		forms[95] = new FormSchedule(Schedule441, "Schedule ", 
				"t2sch441.pdf", "s441.xml");
		forms[96] = new FormSchedule(Schedule442, "Schedule ", 
				"t2sch442.pdf", "s442.xml");
		forms[97] = new FormSchedule(Schedule443, "Schedule 443", 
				"t2sch443-20e.pdf", "s443.xml");
		forms[98] = new FormSchedule(Schedule460, "Schedule 460", 
				"t2sch460-13e.pdf", "s460.xml");
		forms[99] = new FormSchedule(Schedule480, "Schedule ", 
				"t2sch480.pdf", "s480.xml");
		forms[100] = new FormSchedule(Schedule490, "Schedule ", 
				"t2sch490.pdf", "s490.xml");
		forms[101] = new FormSchedule(Schedule501, "Schedule 501", 
				"t2sch501-10e.pdf", "s501.xml");
		forms[102] = new FormSchedule(Schedule502, "Schedule 502", 
				"t2sch502-12e.pdf", "s502.xml");
		forms[103] = new FormSchedule(Schedule504, "Schedule 504", 
				"t2sch504-17e.pdf", "s504.xml");
		forms[104] = new FormSchedule(Schedule506, "Schedule 506", 
				"t2sch506-11e.pdf", "s506.xml");
		forms[105] = new FormSchedule(Schedule507, "Schedule ", 
				"t2sch507.pdf", "s507.xml");
		forms[106] = new FormSchedule(Schedule508, "Schedule 508", 
				"t2sch508-17e.pdf", "s508.xml");
		forms[107] = new FormSchedule(Schedule510, "Schedule 510", 
				"t2sch510-10e.pdf", "s510.xml");
		forms[108] = new FormSchedule(Schedule511, "Schedule 511", 
				"t2sch511-09e.pdf", "s511.xml");
		forms[109] = new FormSchedule(Schedule512, "Schedule ", 
				"t2sch512.pdf", "s512.xml");
		forms[110] = new FormSchedule(Schedule513, "Schedule ", 
				"t2sch513.pdf", "s513.xml");
		forms[111] = new FormSchedule(Schedule514, "Schedule ",
				"t2sch514.pdf", "s514.xml");
		forms[112] = new FormSchedule(Schedule515, "Schedule ",
				"t2sch515.pdf", "s515.xml");
		forms[113] = new FormSchedule(Schedule516, "Schedule ",
				"t2sch516.pdf", "s516.xml");
		forms[114] = new FormSchedule(Schedule517, "Schedule ", 
				"t2sch517.pdf", "s517.xml");
		forms[115] = new FormSchedule(Schedule524, "Schedule 524", 
				"t2sch524-04e.pdf", "s524.xml");
		forms[116] = new FormSchedule(Schedule525, "Schedule 525", 
				"t2sch525-17e.pdf", "s525.xml");
		forms[117] = new FormSchedule(Schedule546, "Schedule 546", 
				"t2sch546-10e.pdf", "s546.xml");
		forms[118] = new FormSchedule(Schedule548, "Schedule 548", 
				"t2sch548-10e.pdf", "s548.xml");
		forms[119] = new FormSchedule(Schedule550, "Schedule 550", 
				"t2sch550-09e.pdf", "s550.xml");
		forms[120] = new FormSchedule(Schedule552, "Schedule 552", 
				"t2sch552-15e.pdf", "s552.xml");
		forms[121] = new FormSchedule(Schedule554, "Schedule 554", 
				"t2sch554-17e.pdf", "s554.xml");
		forms[122] = new FormSchedule(Schedule556, "Schedule 556", 
				"t2sch556-17e.pdf", "s556.xml");
		forms[123] = new FormSchedule(Schedule558, "Schedule 558", 
				"t2sch558-17e.pdf", "s558.xml");
		forms[124] = new FormSchedule(Schedule560, "Schedule 560", 
				"t2sch560-17e.pdf", "s560.xml");
		forms[125] = new FormSchedule(Schedule562, "Schedule 562", 
				"t2sch562-09e.pdf", "s562.xml");
		forms[126] = new FormSchedule(Schedule564, "Schedule 564", 
				"t2sch564-11e.pdf", "s564.xml");
		forms[127] = new FormSchedule(Schedule566, "Schedule 566", 
				"t2sch566-17e.pdf", "s566.xml");
		forms[128] = new FormSchedule(Schedule568, "Schedule 568", 
				"t2sch568-10e.pdf", "s568.xml");
		forms[129] = new FormSchedule(Schedule569, "Schedule 569", 
				"t2sch569-10e.pdf", "s569.xml");
		// Entries from here follow the later constant blocks, still in index order, so slot number
		// and constant value stay equal. For example, forms[130] holds Schedule547, whose value is
		// 130.
		forms[130] = new FormSchedule(Schedule547, "Schedule 547", 
				"t2sch547.pdf", "s547.xml");
		forms[131] = new FormSchedule(T183Corp, "T183 Corp", 
				"t183corp-20e.pdf", "t183corp.xml");
		forms[132] = new FormSchedule(Schedule307, "Schedule 307", 
				"t2sch307-16e.pdf", "s307.xml");
		forms[133] = new FormSchedule(Schedule429, "Schedule 429", 
				"t2sch429-18e.pdf", "s429.xml");
		forms[134] = new FormSchedule(Schedule71, "Schedule 71", 
				"t2sch71-12e.pdf", "s71.xml");
		forms[135] = new FormSchedule(Schedule72, "Schedule 72", 
				"t2sch72-12e.pdf", "s72.xml");
		forms[136] = new FormSchedule(Schedule73, "Schedule 73", 
				"t2sch73-12e.pdf", "s73.xml");
		forms[137] = new FormSchedule(Schedule391, "Schedule 391", 
				"t2sch391-17e.pdf", "s391.xml");
		forms[138] = new FormSchedule(T1131, "T1131", 
				"t1131-18e.pdf", "t1131.xml");
		forms[139] = new FormSchedule(T1177, "T1177", 
				"t1177-18e.pdf", "t1177.xml");
		// The AT and AB entries fill slots 140 to 162 in the same order as their constants, one
		// entry per slot.
		forms[140] = new FormSchedule(AT1, "AT1", 
				"at1-2105.pdf", "ab_t1.xml");
		forms[141] = new FormSchedule(ATSchedule1, "AT1 Schedule 1",
				"at2-2010.pdf", "ab_s1.xml");
		forms[142] = new FormSchedule(ATSchedule2, "AT1 Schedule 2",
				"at2719801.pdf", "ab_s2.xml");
		forms[143] = new FormSchedule(ATSchedule3, "AT1 Schedule 3", 
				"at3.pdf", "ab_s3.xml");
		forms[144] = new FormSchedule(ATSchedule4, "AT1 Schedule 4",
				"at2019801.pdf", "ab_s4.xml");
		forms[145] = new FormSchedule(ATSchedule5, "AT1 Schedule 5",
				"at1769801.pdf", "ab_s5.xml");
		forms[146] = new FormSchedule(ATSchedule6, "AT1 Schedule 6",
				"at49801.pdf", "ab_s6.xml");
		forms[147] = new FormSchedule(ATSchedule7, "AT1 Schedule 7",
				"at1969801.pdf", "ab_s7.xml");
		forms[148] = new FormSchedule(ATSchedule8, "AT1 Schedule 8",
				"at59801.pdf", "ab_s8.xml");
		forms[149] = new FormSchedule(ATSchedule9, "AT1 Schedule 9",
				"at190.pdf", "ab_s9.xml");
		forms[150] = new FormSchedule(ATSchedule10, "AT1 Schedule 10",
				"at2939801.pdf", "ab_s10.xml");
		forms[151] = new FormSchedule(ABSchedule11, "Schedule ",
				"t2sch381.pdf", "ab_s11.xml");
		forms[152] = new FormSchedule(ATSchedule12, "AT1 Schedule 12", 
				"at112-updated.pdf", "ab_s12.xml");
		forms[153] = new FormSchedule(ATSchedule13, "Schedule ", 
				"t2sch381.pdf", "ab_s13.xml");
		forms[154] = new FormSchedule(ATSchedule14, "Schedule ",
				"t2sch381.pdf", "ab_s14.xml");
		forms[155] = new FormSchedule(ATSchedule15, "Schedule ",
				"t2sch381.pdf", "ab_s15.xml");
		forms[156] = new FormSchedule(ATSchedule16, "Schedule ",
				"t2sch381.pdf", "ab_s16.xml");
		forms[157] = new FormSchedule(ATSchedule17, "Schedule ",
				"t2sch381.pdf", "ab_s17.xml");
		forms[158] = new FormSchedule(ATSchedule18, "Schedule ",
				"t2sch381.pdf", "ab_s18.xml");
		forms[159] = new FormSchedule(ATSchedule19, "Schedule ",
				"t2sch381.pdf", "ab_s19.xml");
		forms[160] = new FormSchedule(ABSchedule20, "Schedule ",
				"t2sch381.pdf", "ab_s20.xml");
		forms[161] = new FormSchedule(ATSchedule21, "AT1 Schedule 21",
				"at1739801.pdf", "ab_s21.xml");
		forms[162] = new FormSchedule(ATSchedule22, "AT1 Schedule 22",
				"t2sch381.pdf", "ab_s22.xml");
		// T661 at 163 starts the block that follows the AT run. Its slot matches its constant
		// value, just as in the run before it.
		forms[163] = new FormSchedule(T661, "T661",
				"t661-20e.pdf", "s661.xml");
		forms[164] = new FormSchedule(Schedule322, "Schedule 322",
				"t2sch322-20e-rev.pdf", "s322.xml");
		forms[165] = new FormSchedule(T1145, "T1145",
				"t1145-10e.pdf", "s1145.xml");
		forms[166] = new FormSchedule(T1146, "T1146",
				"t1146-12e.pdf", "s1146.xml");
		forms[167] = new FormSchedule(SredProjectInfo, "T",
				"sred_projinfo.pdf", "sred_projinfo.xml");
		forms[168] = new FormSchedule(Schedule393, "Schedule 393",
				"t2sch393-17e.pdf", "s393.xml");
		forms[169] = new FormSchedule(T666, "T666",
				"t666-18e.pdf", "t666.xml");
		forms[170] = new FormSchedule(Schedule88, "Schedule 88",
				"t2sch88-13e.pdf", "s88.xml");
		forms[171] = new FormSchedule(Schedule394, "Schedule 394",
				"t2sch394-18e.pdf", "s394.xml");
		// Schedule21Extra gets its own slot, 172, so looking up Schedule21 (15) never returns this
		// entry.
		forms[172] = new FormSchedule(Schedule21Extra, "Schedule 21-Extra",
				"t2sch21-extraprov.pdf", "s21prov.xml");
		forms[173] = new FormSchedule(T1135, "T1135",
				"t1135-17e.pdf", "t1135.xml");
		forms[174] = new FormSchedule(RC59, "RC59",
				"rc59-18e.pdf", "rc59.xml");
		forms[175] = new FormSchedule(AT4960, "AT4960",
				"at4960.pdf", "at4960.xml");
		forms[176] = new FormSchedule(Schedule367, "Schedule 367",
				"t2sch367-14e.pdf", "s367.xml");
		forms[177] = new FormSchedule(T1263, "T1263",
				"t1263-08e.pdf", "t1263.xml");
		forms[178] = new FormSchedule(Schedule308, "Schedule 308",
				"t2sch308-17e.pdf", "s308.xml");
		forms[179] = new FormSchedule(T1196, "T1196",
				"t1196-18e.pdf", "t1196.xml");
		forms[180] = new FormSchedule(Schedule461, "Schedule 461",
				"t2sch461-20e.pdf", "s461.xml");
		forms[181] = new FormSchedule(Schedule481, "Schedule 481",
				"t2sch481-19e.pdf", "s481.xml");
		forms[182] = new FormSchedule(Schedule309, "Schedule 309",
				"t2sch309-17e.pdf", "s309.xml");
		forms[183] = new FormSchedule(Schedule348, "Schedule 348",
				"t2sch348-17e.pdf", "s348.xml");		
     	// The three worksheet entries at 184 to 186 are built with the same label. Code that must
     	// tell them apart has to go by ID or by file name, not by label.
     	forms[184] = new FormSchedule(Schedule54WorksheetCcpc, "Schedule 54 Worksheet",
				"t2sch54-ws-ccpc.pdf", "s54-ws-ccpc.xml");
		forms[185] = new FormSchedule(Schedule54WorksheetAmal, "Schedule 54 Worksheet",
				"t2sch54-ws-amal.pdf", "s54-ws-amal.xml");
		forms[186] = new FormSchedule(Schedule54WorksheetWindup, "Schedule 54 Worksheet",
				"t2sch54-ws-windup.pdf", "s54-ws-windup.xml");   
		forms[187] = new FormSchedule(Schedule392, "Schedule 392",
				"t2sch392-17e.pdf", "s392.xml");
		forms[188] = new FormSchedule(T1197, "T1197", 
				"t1197-17e.pdf", "t1197.xml");
		forms[189] = new FormSchedule(Schedule89, "Schedule 89",
				"t2sch89-16e.pdf", "s89.xml");				
		forms[190] = new FormSchedule(Schedule390, "Schedule 390",
				"t2sch390-17e.pdf", "s390.xml");	
		forms[191] = new FormSchedule(T106Summary, "T106 Summary",
				"t106summary-10-17e.pdf", "t106_summary.xml");		
		forms[192] = new FormSchedule(T106Slip, "T106 Slip",
				"t106slip-10-17e.pdf", "t106_slip.xml");
		forms[193] = new FormSchedule(T1134, "T1134",
				"t1134-17e-new.pdf", "t1134.xml");
		forms[194] = new FormSchedule(T1134Supplement, "T1134 Supplement",
				"t1134-1-17e-new.pdf", "t1134sup.xml");
		// Labels are not unique across the table. CO17, CO17Alt1, CO17Alt2, CO17Alt3 and CO771R4
		// are all built with "CO-17". Only the ID picks out a single entry, so never search the
		// table by label.
		forms[195] = new FormSchedule(CO17, "CO-17",
				"co-17-201812.pdf", "co-17.xml");
		forms[196] = new FormSchedule(CO17a1, "CO-17.a.1",
				"co-17.a.1(2017-12).pdf", "co-17_a_1.xml");
		forms[197] = new FormSchedule(CO17Alt1, "CO-17",
				".pdf", "");
		forms[198] = new FormSchedule(CO17Alt2, "CO-17",
				".pdf", "");
		forms[199] = new FormSchedule(CO17Alt3, "CO-17",
				".pdf", "");
		// The CO-771 entries run from 200 to 203 in the same order as their constants.
		forms[200] = new FormSchedule(CO771_1_3, "CO-771.1.3",
				"CO-771.1.3(2018-12).pdf", "co-771_1_3.xml");
		forms[201] = new FormSchedule(CO771, "CO-771",
				"co-771-201912.pdf", "co-771.xml");
		forms[202] = new FormSchedule(CO771R3, "CO-771.r.3",
				"co-771.r.3-updated.pdf", "co-771_r_3.xml");
		forms[203] = new FormSchedule(CO771R4, "CO-17",
				".pdf", "co-771_r_4.xml");
		forms[204] = new FormSchedule(Schedule349, "Schedule 349",
				"t2sch349-20e.pdf", "s349.xml");
		forms[205] = new FormSchedule(Schedule350, "Schedule 350",
				"t2sch350-19e.pdf", "s350.xml");
		forms[206] = new FormSchedule(RC59X, "RC59X",
				"rc59x-18e.pdf", "rc59x.xml");
		forms[207] = new FormSchedule(CO130a, "CO-130.a",
				"co-130.a-201701.pdf", "co-130_a.xml");
		forms[208] = new FormSchedule(CO1012, "CO-1012",
				"co-1012(2013-09).pdf", "co-1012.xml");
		forms[209] = new FormSchedule(CO1136, "CO-1136",
				"CO-1136(2012-03).pdf", "co-1136.xml");
		// Slots 210 to 212 match Schedule58, Schedule444 and Schedule570 one for one.
		forms[210] = new FormSchedule(Schedule58, "Schedule 58",
				"t2sch58-20e.pdf", "s58.xml");
		forms[211] = new FormSchedule(Schedule444, "Schedule 444",
				"t2sch444-20e.pdf", "s444.xml");
		forms[212] = new FormSchedule(Schedule570, "Schedule 570",
				"t2sch570-21e.pdf", "s570.xml");
		// Slot 213 takes ATSchedule29, separate from the other AT entries, because slots follow
		// the constant values and not the form family.
		forms[213] = new FormSchedule(ATSchedule29, "AT1 Schedule 29",
				"at1_s29.pdf", "ab_s29.xml");
		// Index 214 is the last slot. The array length of 215 leaves no room past it, so a new
		// form needs a new constant, a larger array and a new assignment here, all three together.
		forms[214] = new FormSchedule(T2KSPriorYear, "T2-KS-PriorYear",
				"", "");
	}

	/**
	 * findForm scans the whole array rather than reading forms[formId] directly. Each call
	 * therefore costs up to 215 comparisons, and any int, including 0, a negative number or a
	 * value above 214, is accepted without an index error. For example, findForm(9) skips the null
	 * slot 0, compares slots 1 to 8, and returns forms[9], the GstHstReturn entry. findForm(0) or
	 * findForm(215) checks every slot and returns null, so callers must handle a null result.
	 */
	public static FormSchedule findForm(int formId) {
		// The loop bound comes from the array length, so enlarging the array needs no change here.
		// Slots are visited from index 0 upward, so if two entries ever reported the same formId,
		// the one in the lower slot would always win.
		for(int i=0; i<instance.forms.length; i++)
			if(instance.forms[i] != null && instance.forms[i].formId == formId)
				return instance.forms[i];
		// This line is reached only when no slot matched. A null return is the only sign of an
		// unknown ID; no exception is thrown.
		return null;
	}
}
