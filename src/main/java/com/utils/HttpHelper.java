/*
 * Static helpers wrap one lazily built NetworkUtils for GET and POST requests with optional
 * response caching. That instance is backed by a FileCache and by a cookie store that discards
 * server cookies. Responses arrive as InputStreams in handler callbacks, where the convert_
 * methods read them into JSONObject or JSONArray values and then into plain HashMap and ArrayList
 * trees. checkVersionForClearCache and checkAppUpdateReminder both build on sendContent. The first
 * clears the shared file cache when the installed app version or the server's code table version
 * changes; the second posts the app version and updates UserManagment flags and the main screen.
 * getCacheContent and hasCacheContent read the same cache folder through their own short-lived
 * NetworkUtils.
 */
package com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.MainActivity;
import com.beldanor.MyApplication;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.FileCache;
import com.lanritro.utils.NetworkUtils;
import com.lanritro.utils.Utils;
import com.lanritro.utils.network.StreamNetworkResponseHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.cookie.Cookie;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {

	/**
	 * Built once by getNetworkUtils and reused by every request method. mFileCache is the cache it
	 * writes to; checkVersionForClearCache also clears it, and builds it itself if no request has
	 * run yet.
	 */
	private static NetworkUtils mNetworkUtils = null;
	private static FileCache mFileCache = null;
	/**
	 * Not final. A new value reaches getCacheContent, hasCacheContent and any cache that
	 * checkVersionForClearCache builds, but not a NetworkUtils that getNetworkUtils has already
	 * built.
	 */
	public static String CACHE_PATH_NAME = FileCache.FOLDER_NAME;
	private static NetworkUtils getNetworkUtils(Context context) {
		if (mNetworkUtils == null)  {
				mFileCache = new FileCache(context, CACHE_PATH_NAME);
				mNetworkUtils = new NetworkUtils(mFileCache);
				// Set right after construction, so every request made through the shared instance
				// uses CustomCookieStore.
				mNetworkUtils.setCookieStore(new CustomCookieStore(context));
		}
		return mNetworkUtils;
	}
	
	
	public static void getContent(Context context, String url, StreamNetworkResponseHandler streamNetworkResponseHandler) {
		
		LogHelper.logv("@getContent", url);
		// Passes -1 as the cache age argument, where getContentWithCached passes Long.MAX_VALUE.
		getNetworkUtils(context).getUrlContent(context, url, streamNetworkResponseHandler, -1);
		
	}
	
	public static void getContent(Context context, String url, RequestParams params, StreamNetworkResponseHandlerWithRefreshToken streamNetworkResponseHandler) {
		
		LogHelper.logv("@getContent", url);

		// Goes through sendContent with no cache file name, so the request is sent with cache age
		// 0 and no cache key.
		sendContent(NetworkUtils.RequestType.GET, null, false, context, url, params, streamNetworkResponseHandler);
	}
	
	public static void postContent(Context context, String url, RequestParams params, StreamNetworkResponseHandlerWithRefreshToken streamNetworkResponseHandler) {
		
		LogHelper.logv("@postContent", url);
		// Calling params.toString() here means params must not be null.
		LogHelper.logv("@postParams", params.toString());
		
		// Calls postUrlContent directly rather than going through sendContent, so setParameter is
		// not called on this handler.
		getNetworkUtils(context).postUrlContent(context, url, params, streamNetworkResponseHandler);
	}

	/*
		When a cache file name is given, the response is cached under its md5 hash
	 */
	public static void sendContent(NetworkUtils.RequestType type, String cacheFileName, boolean isCacheForPerformance, Context context, String url, RequestParams params, StreamNetworkResponseHandlerWithRefreshToken handler) {
		if(APIHelper.isUatSettings || APIHelper.isDevSettings) {
			LogHelper.logd("Network_Package", "Url = " +url + ", Content = " + (params!= null? params.toString():"No Parameter") );
		}

		// Runs before the request is sent, so the handler already holds the request's type, URL,
		// context, cache name and params when any callback runs.
		handler.setParameter(type, url, context, cacheFileName, params);

		// With a cache name such as "codes", the cache age is Long.MAX_VALUE and the key is the
		// md5 of "codes". Without a name, the age is 0 and there is no key.
		if(cacheFileName != null) {
			getNetworkUtils(context).sendContent(type, context, url, params, handler, Long.MAX_VALUE, Utils.md5(cacheFileName));
		} else {
			getNetworkUtils(context).sendContent(type, context, url, params, handler, 0L, null);
		}
	}
	
	@Deprecated
	public static void postContent(Context context, String url, RequestParams params, StreamNetworkResponseHandler streamNetworkResponseHandler) {
		
		LogHelper.logv("@postContent", url);
		LogHelper.logv("@postParams", params.toString());
		getNetworkUtils(context).postUrlContent(context, url, params, streamNetworkResponseHandler);
	}

	public static void getContentWithCached(Context context, String url, StreamNetworkResponseHandler streamNetworkResponseHandler) {
		
		LogHelper.logv("@getContent", url);
		getNetworkUtils(context).getUrlContent(context, url, streamNetworkResponseHandler, Long.MAX_VALUE);
		
	}
	
	public static void getContentWithCached(Context context, String url, StreamNetworkResponseHandlerWithRefreshToken streamNetworkResponseHandler) {
		
		LogHelper.logv("@getContent", url);
		getNetworkUtils(context).getUrlContent(context, url, streamNetworkResponseHandler, Long.MAX_VALUE);
		
	}
	
	public static JSONObject convert_inputstream_to_jsonobject(InputStream content) {
		BufferedReader bufferedReader = null;

		StringBuilder stringBuilder = new StringBuilder();

		String line;
		JSONObject json_obj;

		try {
			// Lines are appended without separators, so line breaks in the body are dropped,
			// though JSON text still parses. Any read or parse failure yields an empty JSONObject
			// and never null: a body of "[1]" or a stream error both return {}.
			bufferedReader = new BufferedReader(new InputStreamReader(content));
			line = bufferedReader.readLine();
			while(line != null) {
				stringBuilder.append(line);
			  line = bufferedReader.readLine();
			}
			json_obj = new JSONObject(stringBuilder.toString());
		} catch(Exception e) {
			e.printStackTrace();
			json_obj = new JSONObject();
		}
		return json_obj;
	}
	
	public static void handleNetWorkError(Throwable error) {
		if(error != null) {
			// Only timeouts show the "Connect Time Out" message. Every non-null error is printed,
			// and a null error is ignored.
			if(error instanceof SocketTimeoutException || error instanceof ConnectTimeoutException) {
				UserManagment.showErrorMessage("Connect Time Out");
			}
			error.printStackTrace();
		}
	}
	
	public static JSONArray convert_inputstream_to_jsonarray(InputStream content) {
		BufferedReader bufferedReader = null;
		// Stays null if reading or parsing fails, so callers get null here, unlike the empty
		// object from convert_inputstream_to_jsonobject.
		JSONArray array = null;

		StringBuilder stringBuilder = new StringBuilder();

		String line;

		try {
			bufferedReader = new BufferedReader(new InputStreamReader(content));
			line = bufferedReader.readLine();
			while(line != null) {
				stringBuilder.append(line);
			  line = bufferedReader.readLine();
			}
			array = new JSONArray(stringBuilder.toString());
		} catch(Exception e) {
			e.printStackTrace();
		}
		return array;
	}
	
	public static void getCacheContent(Context context, String url, StreamNetworkResponseHandler streamNetworkResponseHandler) {
		// Builds its own FileCache and NetworkUtils on the same folder name instead of using the
		// shared instance, so no cookie store is set and the shared mFileCache is not touched.
		FileCache fileCache = new FileCache(context, CACHE_PATH_NAME);
		NetworkUtils netUtil = new NetworkUtils(fileCache);
		netUtil.getCacheContent(context, url, streamNetworkResponseHandler, Long.MAX_VALUE);
	}
	
	public static boolean hasCacheContent(Context context, String url) { 
		FileCache fileCache = new FileCache(context, CACHE_PATH_NAME);
		NetworkUtils netUtil = new NetworkUtils(fileCache);
		return netUtil.hasCacheContent(context, url, Long.MAX_VALUE);
	}
	
	public static ArrayList<HashMap<String, Object> > convert_jsonarray_to_hashmaparray(JSONArray json_array) {
		// raw list: it may also hold plain Integer and String items
		ArrayList arraylist = new ArrayList<HashMap<String, Object> >();
		
		// A null array gives an empty list, not null.
		if (json_array==null) {
			return arraylist;
		}
		
		int array_length = json_array.length();
		for (int i=0; i<array_length; i++) {
			try {

				// Classes are compared exactly, so Long or Double items fall through to the last
				// branch and are added unchanged. Example: [1, "a", {"k":[2]}] becomes [1, "a",
				// {k=[2]}], with the inner array converted by the recursive call through
				// convert_jsonobject_to_map.
				if (json_array.get(i).getClass().equals(Integer.class)) {
					int number = (Integer)json_array.get(i);
					arraylist.add((Object)number);	
				} else if (json_array.get(i).getClass().equals(String.class)) {
					String text = (String)json_array.get(i);
					arraylist.add((Object)text);	
				}
				else if (json_array.get(i) instanceof JSONObject) {
					// JSONObject items are converted to maps. A JSONException skips only the
					// current item.
					JSONObject object_item = (JSONObject)json_array.get(i);
					HashMap<String, Object> hashmap = convert_jsonobject_to_map(object_item);
					arraylist.add(hashmap);
				} else {
					// Any other item is kept as it is.
					arraylist.add(json_array.get(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return arraylist;
	}
	
	public static HashMap<String, Object> convert_jsonobject_to_map(JSONObject json_object) throws JSONException {
		HashMap<String, Object> return_map = new HashMap<String, Object>();

		Iterator<String> iter = json_object.keys();
		while (iter.hasNext()) {
			String key = iter.next();
			// Only JSONArray values are converted; a nested JSONObject value is stored as the
			// JSONObject itself. Example: {"a":{"b":1},"c":[{"d":2}]} maps a to that JSONObject
			// and c to a list holding the map {d=2}.
			if (json_object.get(key).getClass().equals(JSONArray.class)) {
				return_map.put(key, convert_jsonarray_to_hashmaparray((JSONArray)json_object.get(key)));
			}
			else {
				return_map.put(key, json_object.get(key));
			}
		}
		return return_map;
	}
	
	public static void checkVersionForClearCache(final Context context) {
		// Preferences and package info come from MyApplication.getContext(), while the passed
		// context is used only to build the FileCache. Missing entries default to 0 and "0", so a
		// first run counts as an upgrade from version 0.
		final SharedPreferences preferences = MyApplication.getContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE); 
		final int storedVersionCode = preferences.getInt("version_code", 0);
		final String storedAPIVersionCode = preferences.getString("api_version_code", "0");
		PackageInfo pinfo;
		
		try {
			pinfo = MyApplication.getContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0);
				
			final int currentVersionCode = pinfo.versionCode;
		
			// An app upgrade, for example stored 0 and installed 5, clears the cache and stores 5
			// without asking the server. The server's code table version is checked only on later
			// calls, when the stored code is not below the installed one.
			if (storedVersionCode < currentVersionCode) {
				if (mFileCache == null) {
					mFileCache = new FileCache(context, CACHE_PATH_NAME);
				}
				mFileCache.clear();
				
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("version_code", currentVersionCode);
				editor.commit();
			} else {
				// Sent with no cache file name, so sendContent uses cache age 0 and no key for the
				// version check. The cache is cleared later, inside the callback.
				sendContent(NetworkUtils.RequestType.GET, null, false, context, APIHelper.get_code_table_version_url(), null, new StreamNetworkResponseHandlerWithRefreshToken() {

					@Override
					public void onSuccess(InputStream content) {
						JSONObject jsonObject = convert_inputstream_to_jsonobject(content);
						try {
							// A missing CodeTable key throws; the exception is caught below and
							// leaves the cache and the stored version unchanged, and the log line
							// still runs.
							String apiVersion = jsonObject.getString("CodeTable");
							if(!storedAPIVersionCode.equals(apiVersion)) {
								if (mFileCache == null) {
									mFileCache = new FileCache(context, CACHE_PATH_NAME);
								}
								mFileCache.clear();
								
								SharedPreferences.Editor editor = preferences.edit();
								editor.putString("api_version_code", apiVersion);
								editor.commit();							
							}							
						} catch (JSONException e) {
							e.printStackTrace();
						}	
						LogHelper.logi("CodeTableVersion", jsonObject.toString());
					}

					@Override
					public void onFailure(Throwable error) {
						handleNetWorkError(error);
					}
					
				});				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

	public  static void checkAppUpdateReminder(final Context context) throws PackageManager.NameNotFoundException{
		// Returns silently when the context, package manager, package name or package info is
		// missing. getPackageInfo can still throw NameNotFoundException to the caller.
		if(context == null || context.getPackageManager() == null || context.getPackageName() == null || context.getPackageManager().getPackageInfo(context.getPackageName(), 0) == null) return;

		PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		String version_no = pinfo.versionName;

		HashMap<String, Object> versionDetailMap = new HashMap<String, Object>();
		versionDetailMap.put("Version", version_no);
		versionDetailMap.put("Platform", "Android");
		// Set before the request and reset both in onSuccess's finally block and in onFailure, so
		// it stays true only while the call is in flight.
		UserManagment.isCallingAppUpdateAPI = true;
		RequestParams params = APIHelper.getRequestParams(versionDetailMap);

		sendContent(NetworkUtils.RequestType.POST, null, false, context, APIHelper.get_app_update_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {

			@Override
			public void onSuccess(InputStream content) {
				try {
					JSONObject jsonObject = convert_inputstream_to_jsonobject(content);
					if (jsonObject == null)
						return;
					LogHelper.logi("AppVersionSupport", jsonObject.toString());
					// Comparing the toString() output with "true" accepts both a JSON boolean and
					// the string "true". A missing key throws JSONException, which skips the
					// remaining checks but still clears the flag in finally.
					if (jsonObject.get("HaveUpdate").toString().equals("true")) {
						UserManagment.hasUpdate = true;
						if (MainActivity.update_tablerow != null)
							MainActivity.update_tablerow.setVisibility(View.VISIBLE);
					}
					if(jsonObject != null && jsonObject.get("SuggestToUpdate") != null && (!(jsonObject.get("SuggestToUpdate").toString().isEmpty()))) {
						// The alert appears only when the context is a MainActivity and no update
						// dialog is already showing.
						if (jsonObject.get("SuggestToUpdate").toString().equals("true") && !UserManagment.isAppUpdateDialogShowing && context instanceof MainActivity) {
							BaseFragmentActivity activity = (BaseFragmentActivity)context;
							activity.show_alert();
							
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					UserManagment.isCallingAppUpdateAPI = false;
				}
			}

			@Override
			public void onFailure(Throwable error) {
				handleNetWorkError(error);
				UserManagment.isCallingAppUpdateAPI = false;
			}

		});

	}

	// cookie store that ignores cookies sent by the server
	static class CustomCookieStore extends PersistentCookieStore {

		public CustomCookieStore(Context context) {
			super(context);
		}
		/**
		 * Does nothing, so cookies sent in responses are never added to the store.
		 */
		@Override
		public void addCookie(Cookie cookie) {	
			
        }
		
	} 

	public static RequestParams getRequestParamsFromURL(String URL) {
		RequestParams params = new RequestParams();
		List<NameValuePair> l = URLEncodedUtils.parse(URI.create(URL), "UTF-8");
		for(NameValuePair p : l)
		{
		  params.put(p.getName(), p.getValue());
		}
		return params;
	}

	public static List<NameValuePair> getNameValuePairFromURL(String URL) {
		return URLEncodedUtils.parse(URI.create(URL), "UTF-8");
	}

	public static String getRootFromURL(String url) {
		return url.split("\\?")[0];
	}

	public static String getFromURL(String url) {
		// Same split as getRootFromURL, with the same results.
		return url.split("\\?")[0];
	}
	
}
