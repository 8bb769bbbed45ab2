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
         * Every entry uses Model.class as its key, so each put replaces the last one. Set
         * iteration order decides which provider remains.
         */
        public final Class modelClass = Model.class;
        public final ModelProvider provider;

        public Entry(ModelProvider provider) {
            this.provider = provider;
        }
    }

    public ModelRegistry(Set<Entry> entries) {
        for (Entry entry : entries) {
            providers.put(entry.modelClass, entry.provider);
        }
    }

}
