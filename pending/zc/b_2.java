/*
 * Holds a clock and a map of values as an immutable SchedulerConfig. Nulls are rejected when it is
 * built, and equals, hashCode and toString are based on those two fields.
 */
package zc;

import java.util.Map;

public final class b_2 extends com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig {
    public final com.google.android.datatransport.runtime.time.Clock a;
    public final Map b;

    /**
     * Throws NullPointerException naming the first null argument, so the getters never return null
     * and equals and hashCode can call methods on both fields without null checks.
     */
    public b_2(com.google.android.datatransport.runtime.time.Clock clock, Map values) {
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
    public com.google.android.datatransport.runtime.time.Clock getClock() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is against any SchedulerConfig through its accessors, so other SchedulerConfig
        // implementations can compare equal.
        if (o instanceof com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig) {
            com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig other = (com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig) o;
            return a.equals(other.getClock()) && b.equals(other.getValues());
        }
        return false;
    }

    @Override
    public Map getValues() {
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the clock hash and the values hash with fixed constants and XOR. Both hashes
        // come from the fields that equals compares, so two instances with equal clock and values
        // get the same hash.
        return (a.hashCode() ^ 0xf4243) * 1000003 ^ b.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + a + ", values=" + b + "}";
    }
}
