package zc;

import java.util.Map;

/**
 * Immutable clock and values pair; both are required to be non-null at construction.
 */
public final class b_2 extends f_2 {
    public final cd.a_2 a;
    public final Map b;

    public b_2(cd.a_2 clock, Map values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        a = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        b = values;
    }

    @Override
    public cd.a_2 e() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is against any f_2 through its accessors, so other f_2 implementations can
        // compare equal.
        if (o instanceof f_2) {
            f_2 other = (f_2) o;
            return a.equals(other.e()) && b.equals(other.h());
        }
        return false;
    }

    @Override
    public Map h() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hash combines clock and values with 1000003 as the multiplier.
        return (a.hashCode() ^ 0xf4243) * 1000003 ^ b.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + a + ", values=" + b + "}";
    }
}
