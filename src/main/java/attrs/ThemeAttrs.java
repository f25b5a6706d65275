/*
 * Holds one shared, public table of nine attribute resource ids, kept in a fixed order.
 */
package attrs;

public final class ThemeAttrs {
    // Attribute resource ids.
    public static final int[] attrIds = new int[]{
            2130968655,
            2130969101,
            2130969389,
            2130969390,
            2130969499,
            2130969500,
            2130969539,
            2130969586,
            2130969701
    };
}
