/*
 * Value object for one dependency: the class it refers to, a requirement code and an injection
 * code. toString turns both codes into words, isSet tests the requirement code, and equals and
 * hashCode compare all three fields so instances can serve as map keys.
 */
package app.dependency;

public final class Dependency {

    public final Class<?> dependencyClass;
    /**
     * Requirement code: toString shows 1 as required and 0 as optional, and isSet treats 2 as a
     * set dependency.
     */
    public final int requirementType;

    /** Direct injection, provider or deferred */
    public final int injectionType;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.dependencyClass);
        sb.append(", type=");
        final int type = this.requirementType;
        String str;
        if (type == 1) {
            str = "required";
        } else if (type == 0) {
            str = "optional";
        } else {
            str = "set";
        }
        sb.append(str);
        sb.append(", injection=");
        // Only injection codes 0, 1 and 2 are accepted; any other value makes toString throw
        // AssertionError.
        switch (this.injectionType) {
            case 0:
                str = "direct";
                break;
            case 1:
                str = "provider";
                break;
            case 2:
                str = "deferred";
                break;
            default:
                throw new AssertionError("Unsupported injection: " + this.injectionType);
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public Dependency(final Class<?> anInterface, final int type, final int injection) {
        this.dependencyClass = anInterface;
        this.requirementType = type;
        this.injectionType = injection;
    }

    public final boolean isSet() {
        return this.requirementType == 2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Dependency) {
            final Dependency dependency = (Dependency) o;
            // The class is compared by identity, which works because a loaded Class has a single
            // instance per class loader.
            return this.dependencyClass == dependency.dependencyClass && this.requirementType == dependency.requirementType && this.injectionType == dependency.injectionType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the multiplier 1000003; dependencyClass must be non-null or
        // this throws NullPointerException.
        return ((this.dependencyClass.hashCode() ^ 1000003) * 1000003 ^ this.requirementType) * 1000003 ^ this.injectionType;
    }
}
