/*
 * Converts React Native bridge arrays and maps into plain Java ArrayList and HashMap values,
 * recursing through nested containers. It also manages four shared-preference keys holding cached
 * job recommendations and profile data with their cache times. clearCache deletes all four keys,
 * and isCacheExist reports true only when every one of them is present.
 */
package com.beldanor.ReactNative;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.beldanor.MyApplication;
import com.beldanor.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ReactNativeCommonHelper {

    /**
     * Each number becomes a Double because getDouble is used, so 3 becomes 3.0. Null entries
     * become null elements, so the list size always equals the array size.
     */
    public static ArrayList<Object> toArrayList(ReadableNativeArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            switch (array.getType(i)) {
                case Null:
                    list.add(null);
                    break;
                case Boolean:
                    list.add(array.getBoolean(i));
                    break;
                case Number:
                    list.add(array.getDouble(i));
                    break;
                case String:
                    list.add(array.getString(i));
                    break;
                case Map:
                    list.add(toHashMap(array.getMap(i)));
                    break;
                case Array:
                    list.add(toArrayList(array.getArray(i)));
                    break;
                default:
                    // Any type not covered above stops the whole conversion with an exception that
                    // names the index.
                    throw new IllegalArgumentException("Could not convert object at index: " + i + ".");
            }
        }
        return list;
    }

    /**
     * Converts a map key by key using the same type rules as toArrayList; a null value is stored
     * under its key, so containsKey still reports it, and HashMap does not keep the bridge's key
     * order.
     */
    public static HashMap<String, Object> toHashMap(ReadableNativeMap readableMap) {
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        HashMap<String, Object> data = new HashMap<>();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    data.put(key, null);
                    break;
                case Boolean:
                    data.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    data.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    data.put(key, readableMap.getString(key));
                    break;
                case Map:
                    data.put(key, toHashMap(readableMap.getMap(key)));
                    break;
                case Array:
                    data.put(key, toArrayList(readableMap.getArray(key)));
                    break;
                default:
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }

        }
        return data;
    }

    /**
     * The application context lets this run without a fragment; removing absent keys does nothing,
     * and apply writes asynchronously.
     */
    public static void clearCache() {
        Context context = MyApplication.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("getJobRecommendationForHome");
        editor.remove("getJobRecommendationForHome_cachetime");
        editor.remove("getProfile");
        editor.remove("getProfile_cachetime");
        editor.apply();
    }

    /**
     * All four keys must be present: for example, if only the two profile keys are stored, this
     * returns false.
     */
    public static boolean isCacheExist() {
        Context context = MyApplication.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
        return sharedPreferences.contains("getJobRecommendationForHome")
                && sharedPreferences.contains("getJobRecommendationForHome_cachetime")
                && sharedPreferences.contains("getProfile")
                && sharedPreferences.contains("getProfile_cachetime")
                ;
    }
}
