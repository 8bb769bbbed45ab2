/*
 * Adapts a Sequence to Iterable for for-each loops; each iterator() call asks the sequence for a
 * new iterator.
 */
package app.util.sequence;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object> {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
