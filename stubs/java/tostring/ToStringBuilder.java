// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into app/facedetect and app/model2: only the members that code names.
package tostring;

public class ToStringBuilder {
    private final StringBuilder text;
    private boolean first = true;

    public ToStringBuilder(String name) {
        text = new StringBuilder(name).append("{");
    }

    public ToStringBuilder add(String name, Object value) {
        text.append(first ? "" : ", ").append(name).append("=").append(value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value);
        first = false;
        return this;
    }

    public ToStringBuilder addInt(String name, int value) {
        return add(name, value);
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
