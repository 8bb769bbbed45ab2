/*
 * Builds a lookup from a model class to the provider serving it, filled once from a set of entries
 * at construction.
 */
package app.model2;

import app.provider.ModelProvider;

import java.util.HashMap;
import java.util.Set;

/**
 * 按型号类保存对应的提供者
 */
public final class ModelRegistry {

    public final HashMap providers = new HashMap<>();

    public static final class Entry {
        /**
         * The model class this entry's provider serves, the registry's key.
         */
        public final Class modelClass;
        public final ModelProvider provider;

        public Entry(Class modelClass, ModelProvider provider) {
            this.modelClass = modelClass;
            this.provider = provider;
        }
    }

    public ModelRegistry(Set<Entry> entries) {
        // A class that appears in more than one entry keeps the provider put last, and which one
        // that is depends on the set's iteration order.
        for (Entry entry : entries) {
            providers.put(entry.modelClass, entry.provider);
        }
    }

}
