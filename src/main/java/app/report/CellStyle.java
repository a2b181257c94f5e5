package app.report;

/** Where and how a layout prints one field. */
public class CellStyle {

    public int     page      = 1;
    public int     type      = 0;
    public float   x;
    public float   y;
    public float   width;
    public float   size      = 9f;
    public int     alignment = 0;
    public int     styleCode = 0;
    public boolean enabled   = true;
}
