/*
 * Declares a key type that overrides both equals and hashCode from Object.
 */
package app.binding;

public final class IdentityKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
