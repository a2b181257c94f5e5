/*
 * Holds a name and value pair fixed at construction, taking name first; isHidden always returns
 * false.
 */
package app.report;

public class FieldPair
{
    final String value;
    final String name;
    public FieldPair(String n, String v)
    {
        value = v;
        name = n;
    }
    public String getValue()
    {
        return value;
    }
    public String getName()
    {
        return name;
    }
    public boolean isHidden()
    {
        return false;
    }
}
