/*
 * Holds a mutable integer code together with a text label.
 */
package app.productlist;

/**
 * A labeled integer value.
 */
public final class LabeledValue
{
    public int code;

    public String label;

    public LabeledValue(final int code, final String label)
    {
        this.code = code;
        this.label = label;
    }
}
