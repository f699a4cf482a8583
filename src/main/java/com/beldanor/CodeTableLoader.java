/*
 * Loads an option list through BaseLoader with the file cache turned on and returns the reply's
 * OptionItems array converted to a list of maps. It returns null when the base load gives null or
 * when the reply has no OptionItems.
 */
package com.beldanor;

import android.content.Context;

import com.utils.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeTableLoader extends BaseLoader {

    public CodeTableLoader(Context context) {
        super(context);
    }

    /**
     * Instantiates a new code table loader.
     *
     * @param context the context
     * @param api_url the api_url
     */
    public CodeTableLoader(Context context, String api_url) {
        // Sets the fields directly rather than calling the cached three-argument base constructor;
        // the effect is the same, and caching is always on.
        super(context);
        apiUrl = api_url;
        mContext = context;
        isCache = true;
    }

    @Override
    public Object loadInBackground() {
        Object data = super.loadInBackground();

        JSONObject jsonObject = null;
        Object code = null;

        if(data != null) {
            jsonObject = (JSONObject)data;

            ArrayList<HashMap<String,Object>> arrayList = null;
            try {
                // A missing OptionItems key throws JSONException, which is caught, so null is
                // returned.
                JSONArray jsonArray = (JSONArray) jsonObject.get("OptionItems");
                arrayList = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            code = arrayList;
        }

        return code;

    }
}
