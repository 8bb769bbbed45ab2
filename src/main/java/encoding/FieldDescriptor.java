/*
 * Pairs a field name with a map of annotation instances keyed by their annotation type. Equality
 * and hashing both use the name and the map, so two descriptors match only when both agree. The of
 * factory builds one with no properties.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Returns the annotation stored under its type, or null when it is absent. The cast is
     * unchecked.
     */
    public final <T extends Annotation> T getProperty(Class<T> cls) {
        return (T) this.properties.get(cls);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares. For example, a name hash of 10 and a
        // map hash of 3 give 313, so equal descriptors always hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the property values are printed, not their keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    /**
     * The token argument is not kept. The name and properties are stored as given.
     */
    public FieldDescriptor(String name, Map properties, FieldDescriptorToken token) {
        this.name = name;
        this.properties = properties;
    }
}
