/*
 * Final class that overrides equals and hashCode together, the pair that hash-based collections
 * use for keys.
 */
package app.binding;

public final class KeyWrapper {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
