/*
 * Turns an iterator into a Sequence through IteratorSequence and wraps it in
 * ConstrainedOnceSequence; a null iterator is rejected under the name "<this>".
 */
package app.util.sequence;

import java.util.Iterator;

public class IteratorSequences extends c.a_2 {

    public static final Sequence asSequence(final Iterator iterator) {
        s7.e_2.f(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator);
        // 保证只能被迭代一次
        if (!(sequence instanceof ConstrainedOnceSequence)) {
            return new ConstrainedOnceSequence<Object>(sequence);
        }
        return sequence;
    }

}
