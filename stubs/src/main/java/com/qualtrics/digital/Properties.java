// Stand-in for the Qualtrics SDK's targeting properties (see Qualtrics): kept, not sent anywhere.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {
    private final Map<String, Object> values = new HashMap<>();

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setNumber(String key, double value) {
        values.put(key, value);
    }
}
