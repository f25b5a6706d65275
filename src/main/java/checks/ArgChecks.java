/*
 * Static argument checks: two throw on null with different exception types and message forms, and
 * one compares two values while tolerating null.
 */
package checks;

/**
 * Argument checks shared by the comparators and the http helpers.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, a null and a non-null never are, and otherwise first.equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }
}
