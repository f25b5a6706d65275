/*
 * Orders Comparable values from largest to smallest and rejects null operands. Its reversed()
 * hands back the shared ascending instance, so reversing twice returns the same object.
 */
package comparators;

import checks.ArgChecks;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        Comparable ax = (Comparable)a;
        Comparable bx = (Comparable)b;
        ArgChecks.checkNotNull(ax, "a");
        ArgChecks.checkNotNull(bx, "b");
        // Swapping the operands inverts the order. For example, compare(1, 2) evaluates
        // 2.compareTo(1), which is positive, so 2 sorts ahead of 1.
        return bx.compareTo(ax);
    }

    @Override
    public final Comparator<Comparable<Object>>reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) AscendingComparator.ASCENDING;
    }

    public static final DescendingComparator DESCENDING = new DescendingComparator();
}
