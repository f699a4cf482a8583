/*
 * Buffers a streamed HTTP response, checks whether its JSON reports ExceptionId "1", and if so
 * renews the login with the kept credentials and replays the first request before reporting to the
 * caller. setParameter must be called with the request's type, URL, context, cache name and params
 * before the response arrives, as both the check and the replay read them. Otherwise the buffered
 * bytes go on to the onSuccess(InputStream) overload that callers override. The renewal and the
 * replay each use an anonymous handler of this class that forwards its outcome through
 * callOnSuccess and callOnFailure.
 */
package com.utils;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.MainActivity;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.lanritro.utils.network.StreamNetworkResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

import net.fortuna.ical4j.model.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

public class StreamNetworkResponseHandlerWithRefreshToken extends StreamNetworkResponseHandler {
    private String mUrl;
    private Context mContext;
    private String mCacheFileName;
    private RequestParams mParams;
    private NetworkUtils.RequestType mType;
    /**
     * When true, the body is passed on even if a renewal is called for.
     */
    private boolean isSkipRefresh = false;

    public StreamNetworkResponseHandlerWithRefreshToken() {
        super();
    }

    public StreamNetworkResponseHandlerWithRefreshToken(boolean isSkipRefresh) {
        this.isSkipRefresh = isSkipRefresh;
    }

    public void setParameter(NetworkUtils.RequestType type, String url, Context context, String cacheFileName, RequestParams params) {
        this.mUrl = url;
        this.mContext = context;
        this.mCacheFileName = cacheFileName;
        this.mParams = params;
        this.mType = type;
    }


    @Override
    protected void onSuccess(Object obj) {
        InputStream content = (InputStream) obj;

        InputStream tempInputStream = null;
        ByteArrayOutputStream baos;
        try {
            // The body is read fully into memory so it can be read twice, once for the check and
            // once for the caller.
            baos = getByteArrayOutputStream(content);
        } catch (IOException e) {
            // A read error goes to onFailure only; no success callback follows.
            onFailure(e);
            return;
        }
        tempInputStream = new ByteArrayInputStream(baos.toByteArray());
        boolean isNeedRefresh = isNeedRefreshToken(tempInputStream);
        if (isNeedRefresh && !isSkipRefresh) {
            refreshToken();
        } else {
            // A new stream over the same bytes, since the check used up the first one.
            onSuccess(new ByteArrayInputStream(baos.toByteArray()));
        }
    }

    /**
     * On a read error, logs the URL to Crashlytics and rethrows.
     */
    private ByteArrayOutputStream getByteArrayOutputStream(InputStream content) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;

        try {
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            while ((len = content.read(buffer)) > -1) {
                baos.write(buffer, 0, len);
            }

            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Crashlytics.log("API CALL : " + mUrl);
            Crashlytics.logException(e);
            throw e;
        }
        return baos;
    }

    private boolean isNeedRefreshToken(InputStream content) {
        JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);

        try {
            // The renewal URL is left out so a failed renewal response can't start another
            // renewal; mUrl must already be set here.
            if (jsonObject.has("ExceptionId") && !mUrl.equals(APIHelper.get_refresh_url())) {
                Crashlytics.log("API Exception: " + jsonObject.toString());

                if (jsonObject.get("ExceptionId").toString().equals("1")) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inside an anonymous subclass a bare onSuccess call would reach that subclass's own method;
     * these helpers reach this outer handler's callbacks instead.
     */
    private void callOnSuccess(InputStream content) {
        onSuccess(content);
    }

    private void callOnFailure(Throwable error) {
        onFailure(error);
    }

    private void tryReconnection() {
        // Fresh authentication params are added to the stored params, and the replay's result
        // reaches this handler's caller as if it were the first response.
        HttpHelper.sendContent(mType, mCacheFileName, false, mContext, mUrl, APIHelper.addAuthenticationRequestParams(mParams), new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                callOnSuccess(content);

            }

            @Override
            public void onFailure(Throwable error) {
                callOnFailure(error);
            }
        });
    }

    private void showSearchPageWithPopupLoginPage(Context context) {
        // Acts only for a logged-in user; if context is not a MainActivity, the failed cast is
        // caught.
        if (UserManagment.get_is_logged_in()) {
            UserManagment.login_out();

            try {
                ((MainActivity) context).show_search_job(null);
                ((MainActivity) context).show_login(MainActivity.SHOW_SEARCH_PAGE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshToken() {
        if (UserManagment.is_keep_login()) {
            UserManagment.recover_user_info();
            // Minute-precision GMT time, twelve digits, sent as t and folded into d.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmm");
            dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
            DateTime datetime = new DateTime();
            String gmtTime = dateFormat.format(datetime);

            String d_value = Common.md5Base64(UserManagment.sAuthenUserId + gmtTime + UserManagment.keep_login_hash_seed);
            HashMap<String, Object> query = new HashMap<String, Object>();
            // The newline is removed from the encoded hash before sending.
            query.put("d", d_value.replace("\n", ""));
            query.put("t", gmtTime);
            query.put("JS_authenTicket", UserManagment.sAuthenTicket);
            query.put("JS_authenUserId", UserManagment.sAuthenUserId);

            HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, mContext, APIHelper.get_refresh_url(), APIHelper.getRequestParams(query), new StreamNetworkResponseHandlerWithRefreshToken() {
                @Override
                public void onSuccess(InputStream content) {
                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);

                    if (APIHelper.has_exception(jsonObject)) {
                        // Logs the user out; the original caller gets no callback on this path.
                        showSearchPageWithPopupLoginPage(mContext);
                    } else {
                        UserManagment.set_is_logged_in(true);
                        try {
                            UserManagment.sUserName = jsonObject.getString("DisplayName");
                            UserManagment.sAuthenTicket = jsonObject.getString("JS_authenTicket");
                            UserManagment.sAuthenUserId = jsonObject.getString("JS_authenUserId");
                            // Runs only after the new ticket and user id are stored.
                            UserManagment.keep_login(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showSearchPageWithPopupLoginPage(mContext);
                            return;
                        }

                        // Update A/B Test data
                        ABTestHelper.getUserBaseABTestConfig(mContext, new ABTestHelper.OnUserBaseABTestResultReceived(mContext));
                        // The replay comes last because tryReconnection adds the just-stored
                        // credentials to the params.
                        tryReconnection();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    showSearchPageWithPopupLoginPage(mContext);
                    HttpHelper.handleNetWorkError(error);
                    // A renewal failure is also passed to the original caller's onFailure.
                    callOnFailure(error);
                }
            });
        } else {
            // Without keep-login the user is logged out and the caller gets no callback.
            showSearchPageWithPopupLoginPage(mContext);
        }
    }
}
