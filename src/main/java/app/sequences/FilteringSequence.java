/*
 * Lazily yields the elements of a source sequence whose predicate result equals the matching flag.
 * Each iterator call opens a fresh source iterator inside a FilteringIterator, which looks ahead
 * one element. calcNext pulls source elements until one qualifies and caches it in nextItem, and
 * the state field records whether such an item is ready.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringSequence implements Sequence {

    public final Sequence sequence;

    /**
     * true keeps the elements the predicate accepts, false keeps those it rejects; for example,
     * with isEven and false, 1, 2, 3 yields 1, 3.
     */
    public final boolean matching;

    /**
     * Must return a Boolean; the result is cast and unboxed, so a null result or another type
     * fails with an exception inside calcNext.
     */
    public final Function1 predicate;


    public FilteringSequence(Sequence sequence, boolean matching, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.matching = matching;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final class FilteringIterator implements Iterator, KMappedMarker {

            public final Iterator iterator;

            // -1: next element not looked up yet, 0: no more elements, 1: nextItem is ready
            public int state;

            public Object nextItem;

            FilteringIterator() {
                this.iterator = FilteringSequence.getSequence(FilteringSequence.this).iterator();
                this.state = -1;
            }

            @Override
            public boolean hasNext() {
                // Calling hasNext repeatedly is cheap: only the first call after a next looks
                // ahead, and later calls reuse the cached state.
                if (this.state == -1) {
                    calcNext();
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (this.state == -1) {
                    calcNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object nextItem = this.nextItem;
                // Clearing nextItem drops the reference to the returned element, and state -1
                // makes the following call search again.
                this.nextItem = null;
                this.state = -1;
                return nextItem;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            public final void calcNext() {
                Object item;
                Object element;
                // i becomes 1 only when a qualifying element is found; running out of source
                // elements leaves it at 0.
                int i = 0;
                while (true) {
                    if (!this.iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    element = this.iterator.next();
                    Object candidate = element;
                    if (((Boolean) FilteringSequence.getPredicate(FilteringSequence.this).invoke(candidate)).booleanValue() == FilteringSequence.isMatching(FilteringSequence.this)) {
                        item = element;
                        i = 1;
                        break;
                    }
                }
                // On exhaustion state becomes 0 and nextItem is left alone; it is already null,
                // because it starts null and next clears it.
                if (i == 0) {
                    i = 0;
                } else {
                    this.nextItem = item;
                    i = 1;
                }
                this.state = i;
            }
        }
        return new FilteringIterator();
    }

    public static final Function1 getPredicate(FilteringSequence FilteringSequence) {
        return FilteringSequence.predicate;
    }

    public static final boolean isMatching(FilteringSequence FilteringSequence) {
        return FilteringSequence.matching;
    }

    public static final Sequence getSequence(FilteringSequence Filteringequence) {
        return Filteringequence.sequence;
    }
}
