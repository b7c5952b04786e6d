/*
 * Contract for types that hand out an Iterator; the filtering, take and transforming sequences
 * implement it.
 */
package app.sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
