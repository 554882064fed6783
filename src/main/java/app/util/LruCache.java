/*
 * A thin wrapper over a LinkedHashMap kept in access order. Each get or put of an existing key
 * moves it to the end, so iterating the entries goes from least to most recently used. Keys and
 * values must be non-null. Nothing here evicts entries; they leave only through remove.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LruCache {
    private final LinkedHashMap<Object, Object> map;

    public LruCache(int mapCapacity, float loadFactor) {
        // The third argument, true, selects access order instead of insertion order.
        this.map = new LinkedHashMap<>(mapCapacity, loadFactor, true);
    }


    public final Object get(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return map.get(key);
    }

    /**
     * Returns the map's live entry set, so removals through it change the cache.
     */
    public final Set<Map.Entry<Object, Object>> getEntries() {
        Set<Map.Entry<Object, Object>> set = map.entrySet();
        Intrinsics.checkNotNullExpressionValue(set, "<get-entries>(...)");
        return set;
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final Object put(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return map.put(key, value);
    }

    public final Object remove(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return map.remove(key);
    }
}
