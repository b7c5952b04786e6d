/*
 * Lazily maps each element of a source sequence through transformer. Each iterator call opens a
 * fresh source iterator, and the result has exactly as many elements as the source.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingSequence implements Sequence {

    public final Sequence sequence;

    public final Function1 transformer;


    public TransformingSequence(Sequence sequence, Function1 transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        final class TransformingIterator implements Iterator, KMappedMarker {
            public final Iterator iterator;

            TransformingIterator() {
                this.iterator = TransformingSequence.getSequence(TransformingSequence.this).iterator();
            }

            @Override
            public boolean hasNext() {
                // hasNext never calls the transformer, so checking ahead triggers none of its work
                // or side effects.
                return this.iterator.hasNext();
            }

            @Override
            public Object next() {
                // The transformer runs on each next call and its result is not cached; with x -> x
                // * 2, a source of 1, 2, 3 yields 2, 4, 6.
                return TransformingSequence.getTransformer(TransformingSequence.this).invoke(this.iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }

    public static final Function1 getTransformer(TransformingSequence TransformingSequence) {
        return TransformingSequence.transformer;
    }

    public static final Sequence getSequence(TransformingSequence Transformeruence) {
        return Transformeruence.sequence;
    }
}
