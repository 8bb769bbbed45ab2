package app.binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the field registrations the telemetry encoders make when their classes load.
 */
public final class Registry {
    public static final List<Object> ENTRIES = Collections.synchronizedList(new ArrayList<>());

    private Registry() {
    }

    public static void register(Object entry) {
        ENTRIES.add(entry);
    }
}
