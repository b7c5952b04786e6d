/*
 * Lazily skips the first count elements of a source sequence and yields the rest. drop merges
 * further skips into one TakeSequence over the same source. Each iterator call opens a fresh
 * source iterator, and the skipping happens on the first hasNext or next.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TakeSequence implements Sequence, DroppableSequence {

    public final Sequence sequence;

    public final int count;


    public TakeSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // Negative counts are rejected; count -1 gives "count must be non-negative, but was -1.".
        boolean valid = count >= 0;
        if (!valid) {
            String message = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // Example: count 2 with n 3 gives a TakeSequence over the same source that skips 5. With
        // count Integer.MAX_VALUE and n 1 the sum is negative, so the wrapper skips MAX_VALUE and
        // then 1 more.
        int newCount = this.count + n;
        // on int overflow, wrap this sequence instead of merging the counts
        return newCount < 0 ? new TakeSequence(this, n) : new TakeSequence(this.sequence, newCount);
    }

    @Override
    public Iterator iterator() {
        final class TakeIterator implements Iterator, KMappedMarker {
            public final Iterator iterator;

            public int left;

            TakeIterator(TakeSequence source) {
                this.iterator = TakeSequence.getSequence(source).iterator();
                // left counts down the elements still to skip; once it is 0, drop does nothing and
                // calls pass straight through.
                this.left = TakeSequence.getCount(source);
            }

            // skips the leading elements that have not been dropped yet
            public final void drop() {
                // A source shorter than count is simply exhausted, so hasNext then reports false
                // and next follows the source iterator's own behaviour when empty.
                while (this.left > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.left--;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                return this.iterator.hasNext();
            }

            @Override
            public Object next() {
                drop();
                return this.iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TakeIterator(this);
    }

    public static final int getCount(TakeSequence TakeSequence) {
        return TakeSequence.count;
    }

    public static final Sequence getSequence(TakeSequence Takeequence) {
        return Takeequence.sequence;
    }
}
