/*
 * Represents ranks 0 to 10, each flagged as scalable or not, with fixed shared instances in
 * VALUES. covers compares two levels, and previous steps a scalable level down to a non-scalable
 * one. For example, HIGH.covers(HIGH) is true because HIGH is not scalable, while Level(3,true)
 * does not cover Level(3,false). Level(5,true).previous() returns HIGH.
 */
package app.model;

public class Level {

    public static final Level NONE = new Level(0, false);
    public static final Level MEDIUM = new Level(2, false);
    public static final Level HIGH = new Level(4, false);
    public static final Level VERY_HIGH = new Level(6, false);
    public static final Level MAX = new Level(9, true);

    // Indexed by rank, except for the trailing scalable rank 10 entry
    public static final Level[] VALUES = new Level[]{
            NONE,
            new Level(1, true),
            MEDIUM,
            new Level(3, true),
            HIGH,
            new Level(5, true),
            VERY_HIGH,
            new Level(7, true),
            new Level(8, false),
            MAX,
            new Level(10, false),
            new Level(10, true)
    };

    public final int rank;
    public final boolean scalable;

    public Level(int rank, boolean scalable) {
        this.rank = rank;
        this.scalable = scalable;
    }

    /**
     * A lower rank always covers. On an equal rank only a non-scalable level or MAX itself covers.
     * A scalable non-MAX level with a rank equal to or above the other's covers nothing.
     */
    public boolean covers(Level other) {
        if (rank < other.rank) {
            return true;
        }
        // MAX is compared by identity, so a separately built Level(9, true) is not treated as MAX.
        if (!scalable || MAX == this) {
            return rank == other.rank;
        }
        return false;
    }

    public Level previous() {
        if (!scalable) {
            return this;
        }
        // Looks up the entry one rank below in VALUES. MAX gives Level(8,false). Level(10,true)
        // lands on scalable MAX and so returns NONE.
        Level previous = VALUES[rank - 1];
        if (!previous.scalable) {
            return previous;
        }
        return NONE;
    }
}
