package com.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deep copies of the app's data: maps and lists are copied level by level (values keep their
 * types), other objects go through a Gson round trip of their own class.
 */
public class DeepClone {
	private static final Gson GSON = new Gson();

	@SuppressWarnings("unchecked")
	public static <T> T deepClone(T object) {
		if (object == null || object instanceof String || object instanceof Number
				|| object instanceof Boolean || object instanceof Character || object instanceof Enum
				|| object == org.json.JSONObject.NULL) {
			return object;
		}
		if (object instanceof Map) {
			HashMap<Object, Object> copy = new HashMap<Object, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
				copy.put(entry.getKey(), deepClone(entry.getValue()));
			}
			return (T) copy;
		}
		if (object instanceof List) {
			ArrayList<Object> copy = new ArrayList<Object>();
			for (Object item : (List<?>) object) {
				copy.add(deepClone(item));
			}
			return (T) copy;
		}
		return (T) GSON.fromJson(GSON.toJson(object), object.getClass());
	}
}
