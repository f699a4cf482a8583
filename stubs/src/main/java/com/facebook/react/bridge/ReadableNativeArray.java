// Stand-in for React Native (the JS engine and its host need native code, which does not run on
// the JVM, and the app's JS bundle is not in the repo): called members only.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An array from JS, held as Java values (null, Boolean, Number, String, Map, List). */
public class ReadableNativeArray implements ReadableArray {
    private final List<?> values;

    public ReadableNativeArray(List<?> values) {
        this.values = new ArrayList<>(values);
    }

    static ReadableType typeOf(Object value) {
        if (value == null) return ReadableType.Null;
        if (value instanceof Boolean) return ReadableType.Boolean;
        if (value instanceof Number) return ReadableType.Number;
        if (value instanceof String) return ReadableType.String;
        if (value instanceof Map) return ReadableType.Map;
        if (value instanceof List) return ReadableType.Array;
        throw new IllegalArgumentException("not a JS value: " + value.getClass());
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ReadableType getType(int index) {
        return typeOf(values.get(index));
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) values.get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) values.get(index)).doubleValue();
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReadableNativeMap getMap(int index) {
        return new ReadableNativeMap((Map<String, ?>) values.get(index));
    }

    @Override
    public ReadableNativeArray getArray(int index) {
        return new ReadableNativeArray((List<?>) values.get(index));
    }
}
