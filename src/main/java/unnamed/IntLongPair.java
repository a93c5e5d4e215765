/*
 * Immutable pair of an int and a long. The three-argument constructor ignores its marker and
 * delegates to the two-argument one, and the static getters read either field from a given pair.
 */
package unnamed;

public final class IntLongPair {

    public final int intValue;

    public final long longValue;

    public IntLongPair(int intValue, long longValue) {
        this.intValue = intValue;
        this.longValue = longValue;
    }

    public IntLongPair(int intValue, long longValue, PairMarker marker) {
        this(intValue, longValue);
    }

    public static long getLong(IntLongPair pair) {
        return pair.longValue;
    }

    public static int getInt(IntLongPair pair) {
        return pair.intValue;
    }
}
