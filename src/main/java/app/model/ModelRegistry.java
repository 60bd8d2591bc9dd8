/*
 * Maps DefaultModel.class to a ModelProvider taken from a set of bindings. Every binding carries
 * the same class key, so each put replaces the previous entry. The map therefore holds at most one
 * provider: the one from whichever binding the set yields last. An empty set leaves the map empty.
 */
package app.model;

import providers.ModelProvider;

import java.util.HashMap;
import java.util.Set;

public final class ModelRegistry {
    public final HashMap<Class<DefaultModel>, ModelProvider> handlers = new HashMap<>();

    public ModelRegistry(Set<ModelBinding> set) {
        for (ModelBinding modelBinding : set) {
            this.handlers.put(modelBinding.modelClass, modelBinding.factory);
        }
    }

    public static final class ModelBinding {
        public final Class<DefaultModel> modelClass = DefaultModel.class;

        public final ModelProvider factory;

        public ModelBinding(ModelProvider provider) {
            this.factory = provider;
        }
    }
}
