/*
 * Defines five modes whose VALUES positions equal their index. Only index 1 is read-only, and only
 * OFF is disabled.
 */
package app.model;

public class Mode {

    public static final Mode DEFAULT = new Mode(0, true, false);
    public static final Mode OFF = new Mode(2, false, false);
    public static final Mode AUTO = new Mode(3, true, false);
    public static final Mode ON = new Mode(4, true, false);

    /**
     * The array order must keep VALUES[i].index equal to i for lookups by index to return the
     * matching mode.
     */
    public static final Mode[] VALUES = new Mode[]{
            DEFAULT,
            new Mode(1, true, true),
            OFF,
            AUTO,
            ON
    };

    public final int index;
    public final boolean enabled;
    public final boolean readOnly;

    public Mode(int index, boolean enabled, boolean readOnly) {
        this.index = index;
        this.enabled = enabled;
        this.readOnly = readOnly;
    }
}
