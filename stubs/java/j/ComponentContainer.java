// Stand-in for the component container (Firebase components, not served) that media.ImageHelper's factory reads.
package j;

public interface ComponentContainer {
    Object get(Class<?> type);
}
