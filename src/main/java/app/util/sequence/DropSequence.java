/*
 * A lazy sequence that skips the first count elements of the wrapped sequence. Each iterator skips
 * on its first hasNext or next call, so nothing is read before iteration starts. Calls to drop on
 * this sequence merge into a single count where they can.
 */
package app.util.sequence;

import java.util.Iterator;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {

    public final Sequence<T> sequence;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        s7.e_2.f(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        {
            // A negative count throws IllegalArgumentException; zero is allowed and skips nothing.
            boolean shouldShortcut = count >= 0;
            if (!shouldShortcut) {
                String message = "count must be non-negative, but was " + count + '.';
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    @Override
    public final Sequence<T> drop(int n) {
        int newCount = this.count + n;
        // 计数溢出时改为在当前序列上再包一层
        if (newCount < 0) {
            return new DropSequence<T>(this, n);
        } else {
            return new DropSequence<T>(sequence, newCount);
        }
    }

    @Override
    public final Iterator<T> iterator() {
        return new Iterator<T>() {
            private final Iterator<T> source;
            private int sourceIndex;

            {
                this.source = DropSequence.this.sequence.iterator();
                this.sourceIndex = DropSequence.this.count;
            }

            // Runs on every call but only does work until sourceIndex reaches zero or the source
            // runs out; a source shorter than count simply yields nothing.
            private final void drop() {
                while (this.sourceIndex > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.sourceIndex--;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                return this.source.hasNext();
            }

            @Override
            public T next() {
                drop();
                return this.source.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
