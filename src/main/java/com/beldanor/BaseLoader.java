/*
 * Loads JSON from a web API in the background for an Android loader, optionally through a file
 * cache keyed by the MD5 of the request URL. loadInBackground reads the cache first when caching
 * is on, otherwise runs an HTTP GET, stores a successful body in the cache and re-reads it from
 * there, then parses the body as JSON. If a logged-in user's reply carries ExceptionId 1,
 * refreshToken posts the stored ticket and user id to the refresh endpoint, saves the new
 * credentials in the static UserManagment fields, and tryReconnection swaps the new ticket into
 * the URL and runs the load again. Replies that has_exception flags are shown as an error and
 * turned into a null result.
 */
package com.beldanor;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;
import android.text.Html;
import android.text.Spanned;

import com.beldanor.DataObject.UserManagment;
import com.lanritro.utils.FileCache;
import com.lanritro.utils.Utils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import net.fortuna.ical4j.model.DateTime;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseLoader extends AsyncTaskLoader<Object>  {
    /**
     * Request URL as given; tryReconnection rewrites it in place, so later loads on this instance
     * use the refreshed ticket.
     */
    String apiUrl;
    Context mContext;
    /**
     * Boxed flag read with auto-unboxing in loadInBackground, so it must be set by one of the
     * constructors that take a URL; the context-only constructor leaves it null.
     */
    Boolean isCache;
    /**
     * Holds the result of the nested load that tryReconnection runs, so the outer loadInBackground
     * can return it in place of the expired-session reply.
     */
    Object mRetryResult;

	/**
	 * Sets no URL, context or cache flag, so a subclass must fill apiUrl, mContext and isCache
	 * before a load starts.
	 */
	public BaseLoader(Context context) {
		super(context);
	}

	public BaseLoader(Context context, String api_url){
		super(context);
        apiUrl = api_url;
        mContext = context;
        isCache = false;
    }

    public BaseLoader(Context context, String api_url, Boolean isCacheApi){
        super(context);
        apiUrl = api_url;
        mContext = context;
        isCache = isCacheApi;
    }


    @Override
    public Object loadInBackground() {
        HttpClient httpClient = new DefaultHttpClient();

        // Socket read timeout of 30000 ms, that is 30 seconds with no data before the read fails.
        httpClient.getParams().setParameter("http.socket.timeout", new Integer(30000));

        // Only spaces are percent-encoded, and only for the request; the cache key below is hashed
        // from the unencoded apiUrl.
        String new_apiUrl = apiUrl.replace(" ", "%20");
        HttpGet httpRequest = new HttpGet(new_apiUrl);
        InputStream inputStream =  null;
        String md5url = Utils.md5(apiUrl);
        FileCache mCache = new FileCache(mContext);

        //try read file
        if(isCache) {
            // Yields null when no cached file exists or it cannot be opened, which makes the code
            // below fall through to the network.
            inputStream = getFileInputStream(mCache, md5url);
            LogHelper.logv("CALL_API", "@71:GET_CACHE_DATA "+apiUrl);
        }

        //call api
        if (inputStream == null) {
            boolean isLoadFailed = false;

            try {

                LogHelper.logd("Httpclient", (httpClient == null)+"");
                LogHelper.logd("httpRequest", (httpRequest == null)+"");

                HttpResponse response = httpClient.execute( httpRequest );
                StatusLine statusLine = response.getStatusLine();

                //check api error
                if(statusLine.getStatusCode() != 200){
                    isLoadFailed = true;
                }

                HttpEntity entity = response.getEntity();
                BufferedHttpEntity b_entity = new BufferedHttpEntity(entity);
                inputStream = b_entity.getContent();
                LogHelper.logv("CALL_API", "@71: "+apiUrl);
            }
            catch (IOException e) {
                e.printStackTrace();
                isLoadFailed = true;
                LogHelper.logv("CALL_API [Fail]", "@71: "+apiUrl);
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
                isLoadFailed = true;
                LogHelper.logv("CALL_API [Fail]", "@71: "+apiUrl);
            }
            catch (Exception e) {
                e.printStackTrace();
                isLoadFailed = true;
                LogHelper.logv("CALL_API [Fail]", "@71: "+apiUrl);
            }

            //put response data to cache
            if(isCache) {
                if(!isLoadFailed) {
                    mCache.putFile(md5url, inputStream);
                }
                inputStream = getFileInputStream(mCache, md5url);
            }
        }

        // Released in all paths once the body is held in a buffered entity or the cached file.
        httpClient.getConnectionManager().shutdown();

        Object jsonData = null;
        if (inputStream != null) {
            jsonData = HttpHelper.convert_inputstream_to_jsonobject(inputStream);

            if(UserManagment.get_is_logged_in()) {
                if(isNeedRefreshToken((JSONObject)jsonData)) {
                    // An automatic refresh needs keep-login on and a non-empty ticket and user id;
                    // otherwise the user is logged out and told the session expired.
                    if(UserManagment.is_keep_login() && UserManagment.sAuthenTicket.length()>0 && UserManagment.sAuthenUserId.length()>0) {
                        // Cleared first so a value left from an earlier run is not returned when
                        // this refresh fails.
                        mRetryResult = null;
                        refreshToken();
                        // A null here means the refresh or retry gave nothing, so the original
                        // reply goes on to has_exception, which shows its message and yields null.
                        if (mRetryResult != null) {
                            return mRetryResult;
                        }
                    } else {
                        UserManagment.login_out();
                        UserManagment.showErrorMessage("Session is expired");
                    }
                }

            }

            if (has_exception((JSONObject)jsonData)) {
                jsonData = null;
            }
        }

        return jsonData;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    /**
     * Returns true and shows a message for two reply shapes: an ErrorItem array, joined as one
     * "Name: Message" line per entry, or a reply with ExceptionId, whose Message has its HTML
     * stripped. getString throws JSONException when ExceptionId is absent, and that catch is how a
     * normal reply returns false.
     */
    public static Boolean has_exception(JSONObject jsonObject){
        try{
            if (jsonObject.has("ErrorItem")){
                JSONArray jsonArray = (JSONArray)jsonObject.get("ErrorItem");
                ArrayList<HashMap<String, Object>> arrayList = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);

                String errorMessage = "\n";
                for(HashMap<String, Object> map : arrayList){
                    errorMessage += map.get("Name").toString() + ": " + map.get("Message").toString() + "\n";
                }

                UserManagment.showErrorMessage(errorMessage);
                return true;
            }
            else{
                if (jsonObject.getString("ExceptionId") != null){
                    // handle error
                    Spanned errorRemoveHtmlTag = Html.fromHtml(jsonObject.getString("Message"));
                    String errorMessage = errorRemoveHtmlTag.toString();

                    UserManagment.showErrorMessage(errorMessage);
                    return true;
                }
            }
        }
        catch (JSONException e) {
            LogHelper.logd("@apihelper", "Exception not found");
        }
        return false;
    }

    /**
     * True only when ExceptionId is present and its string form equals "1", whether it was stored
     * as a number or as text.
     */
    private boolean isNeedRefreshToken(JSONObject jsonObject) {
        boolean isName = false;
        try {
            if(jsonObject.has("ExceptionId")){
                if(jsonObject.get("ExceptionId").toString().equals("1")) {
                    isName = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isName;
    }

    /**
     * The timestamp is the current GMT time to the minute, and d is the Base64 MD5 of user id,
     * that timestamp and the keep-login seed, with newlines removed from the Base64. Any exception
     * from the request is swallowed, which leaves mRetryResult null.
     */
    private void refreshToken() {
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmm");
        df.setTimeZone(TimeZone.getTimeZone("gmt"));
        String gmtTime = df.format(new DateTime());

        // The server can only match d if its clock agrees with this minute, since the same fields
        // go out as t and as parameters.
        String d_value = Common.md5Base64(UserManagment.sAuthenUserId+gmtTime+UserManagment.keep_login_hash_seed);
        HashMap<String, Object> query = new HashMap<String, Object>();
        query.put("d", d_value.replace("\n",""));
        query.put("t", gmtTime);
        query.put("JS_authenTicket", UserManagment.sAuthenTicket);
        query.put("JS_authenUserId", UserManagment.sAuthenUserId);

        String request_url = APIHelper.get_refresh_url();
        request_url += "?" + APIHelper.getRequestString(query);

        HttpClient httpClient = new DefaultHttpClient();
        InputStream inputStream =  null;

        request_url = request_url.replace(" ", "%20");
        HttpPost httpRequest = new HttpPost(request_url);

        try {
            HttpResponse response = httpClient.execute( httpRequest );
            HttpEntity entity = response.getEntity();
            BufferedHttpEntity b_entity = new BufferedHttpEntity(entity);
            inputStream = b_entity.getContent();
            httpClient.getConnectionManager().shutdown();

            JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(inputStream);
            if(APIHelper.has_exception(jsonObject)) {
                UserManagment.login_out();
                UserManagment.showErrorMessage("Session is expired");
            } else {
                UserManagment.set_is_logged_in(true);
                try {
                    UserManagment.sUserName = jsonObject.getString("DisplayName");
                    UserManagment.sAuthenTicket = jsonObject.getString("JS_authenTicket");
                    UserManagment.sAuthenUserId = jsonObject.getString("JS_authenUserId");
                    UserManagment.keep_login(true);
                    // Runs only after the new ticket and user id are stored, because
                    // tryReconnection reads UserManagment.sAuthenTicket to rebuild the URL.
                    tryReconnection();
                } catch (JSONException e) {
                    e.printStackTrace();
                    UserManagment.login_out();
                    UserManagment.showErrorMessage("Session is expired");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tryReconnection() {
        // The old ticket is read from the URL's query and matched in its URL-encoded form, so the
        // replace only works if apiUrl holds it encoded the same way as APIHelper.urlEncodeUTF8
        // does.
        Uri originalUri = Uri.parse(apiUrl);
        String token = originalUri.getQueryParameter("JS_authenTicket");
        String api_url = apiUrl.replace(APIHelper.urlEncodeUTF8(token), APIHelper.urlEncodeUTF8(UserManagment.sAuthenTicket));
        apiUrl = api_url;
        // Re-enters the whole load, cache step included, with the rewritten URL, and its result
        // becomes the outer call's return value.
        mRetryResult = loadInBackground();
    }

    private void showSearchPageWithPopupLoginPage(Context context) {
        if(UserManagment.get_is_logged_in()) {
            UserManagment.login_out();
            try {
                ((MainActivity)context).show_search_job(null);
                ((MainActivity)context).show_login(MainActivity.SHOW_SEARCH_PAGE);
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a buffered stream over the cached file for this key, or null when there is no entry
     * or the file cannot be opened.
     */
    private InputStream getFileInputStream(FileCache mCache,String md5url) {
        InputStream is = null;

        if(mCache.hasFile(md5url)) {
            File f = mCache.getFile(md5url);
            if(f != null) {
                try {
                    is = new BufferedInputStream(new FileInputStream(f));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return is;
    }

}
