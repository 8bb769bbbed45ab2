/*
 * Wraps a required non-null object as a key whose equality and hash come straight from that
 * object, and whose digest input is the object's toString() text encoded with f_2.a.
 */
package app.key;

import java.security.MessageDigest;
import java.util.Objects;

import k4.f_2;

public final class ObjectKey implements f_2 {

    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // The digest sees only the text form, so two objects that print the same update the digest
        // identically even when equals says they differ.
        messageDigest.update(object.toString().getBytes(f_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
