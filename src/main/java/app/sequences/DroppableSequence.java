/*
 * Sequence able to derive another Sequence from an int; TakeSequence implements it.
 */
package app.sequences;

public interface DroppableSequence extends Sequence {
    Sequence drop(int i);
}
