/*
 * Copies every element of a sequence into a new ArrayList in iteration order, then returns the
 * result of k_2.p applied to that list.
 */
package app.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import w.k_2;

public final class Sequences extends IteratorSequences {

    public static final List toList(Sequence sequence) {
        ArrayList destination = new ArrayList<Object>();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            destination.add(element);
        }
        return k_2.p(destination);
    }

}
