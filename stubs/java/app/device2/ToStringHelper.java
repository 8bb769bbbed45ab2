// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into app/facedetect and app/model2: only the members that code names.
package app.device2;

public class ToStringHelper {
    private final StringBuilder text = new StringBuilder("{");

    public ToStringHelper add(String name, Object value) {
        text.append(text.length() > 1 ? ", " : "").append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
