/*
 * Orders Comparable values from smallest to largest and rejects null operands. Its reversed() and
 * the descending comparator's reversed() return each other's shared instance.
 */
package comparators;

import checks.ArgChecks;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // The casts come before the null checks. A value that is not Comparable throws
        // ClassCastException here, while a null value passes the cast and is rejected by the
        // check.
        Comparable ax = (Comparable)a;
        Comparable bx = (Comparable)b;
        ArgChecks.checkNotNull(ax, "a");
        ArgChecks.checkNotNull(bx, "b");
        return ax.compareTo(bx);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) DescendingComparator.DESCENDING;
    }

    public static final AscendingComparator ASCENDING = new AscendingComparator();
}
