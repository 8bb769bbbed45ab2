/*
 * A lazy mapped sequence. Each iterator wraps a fresh iterator of the source and applies
 * transform.n to an element only when next is called. hasNext therefore never invokes the
 * transform.
 */
package app.util.sequence;

import java.util.Iterator;

import jc.l_2;

public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> source;

    public final l_2<T, R> transform;

    public TransformingSequence(Sequence<? extends T> sequence, l_2<? super T, ? extends R> transform) {
        this.source = (Sequence<T>) sequence;
        this.transform = (l_2<T, R>) transform;
    }

    @Override
    public final Iterator<R> iterator() {
        return new Iterator<R>() {
            private final Iterator<T> source;

            {
                this.source = TransformingSequence.this.source.iterator();
            }

            @Override
            public boolean hasNext() {
                return this.source.hasNext();
            }

            @Override
            public R next() {
                // Results are not cached, so iterating the sequence twice runs the transform twice
                // for each element.
                return TransformingSequence.this.transform.n(this.source.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
