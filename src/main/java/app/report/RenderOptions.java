/*
 * Holds the printing options of a report: public booleans that callers set directly, a bit set of
 * the flags below that only grows, and a map of header texts keyed by string.
 */
package app.report;

import java.util.HashMap;

/**
 * Printing options: the host's bit flags (setFlag) and the texts of the page header.
 */
public class RenderOptions {

    /**
     * Each flag is a distinct power of two, so several can be held at once: setFlag(CRA) then
     * setFlag(BARCODE_ONLY) leaves flags at 5, where isCra and isBarcodeOnly are true and isAt1Rsi
     * is false, since 5 & 2 is 0.
     */
    public static final int CRA            = 1;
    public static final int AT1_RSI        = 2;
    public static final int BARCODE_ONLY   = 4;
    public static final int STANDARD_GIFI  = 8;
    public static final int ALBERTA_NOTE   = 16;
    public static final int FINANCIAL_NOTE = 32;
    public static final int ALT_FONT       = 64;

    public boolean byteOption = true;
    public boolean showFooter = true;
    public boolean showLogo   = true;
    public boolean showName   = true;
    public boolean debug      = false;
    public boolean testMode   = false;
    public boolean tryOption  = false;
    public boolean voidOption = false;

    private int     flags  = 0;
    private HashMap values = new HashMap();

    /**
     * ORs the bit in, so setting a flag twice changes nothing, and no method here clears one.
     */
    public void setFlag(int flag) { flags |= flag; }

    public void enableTry()  { tryOption = true; }
    public void enableVoid() { voidOption = true; }

    /**
     * Returns null for a key that was never set; a later setValue with the same key replaces the
     * earlier text.
     */
    public String getString(String key) { return (String) values.get(key); }

    public void setValue(String key, String value) { values.put(key, value); }

    private boolean isFlag(int flag) { return (flags & flag) != 0; }

    public boolean isCra()             { return isFlag(CRA); }
    public boolean isAt1Rsi()          { return isFlag(AT1_RSI); }
    public boolean isBarcodeOnly()     { return isFlag(BARCODE_ONLY); }
    public boolean isStandardGifi()    { return isFlag(STANDARD_GIFI); }
    public boolean hasAlbertaNote()    { return isFlag(ALBERTA_NOTE); }
    public boolean hasFinancialNote()  { return isFlag(FINANCIAL_NOTE); }
    public boolean isAltFontEnabled()  { return isFlag(ALT_FONT); }
}
