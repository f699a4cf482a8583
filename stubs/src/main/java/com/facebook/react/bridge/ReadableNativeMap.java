// Stand-in for React Native (the JS engine and its host need native code, which does not run on
// the JVM, and the app's JS bundle is not in the repo): called members only.
package com.facebook.react.bridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A map from JS, held as Java values (null, Boolean, Number, String, Map, List). */
public class ReadableNativeMap implements ReadableMap {
    private final Map<String, ?> values;

    public ReadableNativeMap(Map<String, ?> values) {
        this.values = new LinkedHashMap<>(values);
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        final Iterator<String> keys = values.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public ReadableType getType(String name) {
        return ReadableNativeArray.typeOf(values.get(name));
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) values.get(name);
    }

    @Override
    public double getDouble(String name) {
        return ((Number) values.get(name)).doubleValue();
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReadableNativeMap getMap(String name) {
        return new ReadableNativeMap((Map<String, ?>) values.get(name));
    }

    @Override
    public ReadableNativeArray getArray(String name) {
        return new ReadableNativeArray((List<?>) values.get(name));
    }
}
