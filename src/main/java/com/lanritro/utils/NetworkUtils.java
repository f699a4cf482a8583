package com.lanritro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.lanritro.utils.network.AsyncHttpBinaryResponseHandler;
import com.lanritro.utils.network.SSLFactory;
import com.lanritro.utils.network.StreamNetworkResponseHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import org.apache.http.auth.AuthScope;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Wrapper around loopj AsyncHttpClient that caches responses in a FileCache
 */
public class NetworkUtils {

    /**
     * Request type
     */
    public enum RequestType {
         GET, POST
    }
    private static NetworkUtils mManager = null;
    private AsyncHttpClient mClient;
    private CookieStore mCookieStore = null;
    private FileCache mCache;

    /**
     * Manage NetworkUtils instance be alive during application process alive
     */
    public static NetworkUtils manager(Context context) {
        // The first call creates one instance for the whole process. The context and its FileCache
        // and cookie store are used only then, so later calls get that same instance whatever
        // context they pass.
        if (mManager == null) {
            mManager = new NetworkUtils(new FileCache(context));
            mManager.prepareCookieStore(context);
        }
        return mManager;
    }

    public NetworkUtils(FileCache cache) {
        // Each request runs in its own context over the client's shared one (cookies, auth): a
        // request that read the connection from the shared context could get another request's,
        // already released, and fail with "Connection has been shut down".
        this(cache, new AsyncHttpClient() {
            @Override
            protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
                return super.sendRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
            }
        });
    }

    public NetworkUtils(FileCache cache, AsyncHttpClient httpClient) {

        mClient = httpClient;

        // Prepare default attributes for client
        mClient.setTimeout(30000);
        mClient.setUserAgent("Android Asynchronous Http Client/1.4.8 (https://loopj.com/android-async-http/)");

        mCache = cache;
    }

    /**
     * [shared HTTP response handler from application]
     */
    public static class ResponseHandler extends AsyncHttpBinaryResponseHandler {

        public static String NO_CACHE = "noncache";
        private StreamNetworkResponseHandler mResponseHandler;
        private String mMD5Url;
        private FileCache mCache;

        public ResponseHandler(String md5url, FileCache cache, StreamNetworkResponseHandler responseHandler) {
            this.mMD5Url = md5url;
            this.mCache = cache;
            this.mResponseHandler = responseHandler;
        }

        @Override
        public void onStart() {
            // A null handler drops every callback. In onSuccess it also means the body is never
            // written to the cache.
            if (this.mResponseHandler != null) {
                this.mResponseHandler.onStart();
            }
        }

        @Override
        public void onFinish() {
            if (this.mResponseHandler != null) {
                this.mResponseHandler.onFinish();
            }
        }

        @Override
        public void onSuccess(InputStream content) {
            if (this.mResponseHandler != null) {

                // The response is attached before the body is delivered, so it is already set
                // inside sendSuccess.
                this.mResponseHandler.setResponse(this.getResponse());
                InputStream in = null;

                // Any key other than NO_CACHE writes the body to the cache first. The caller is
                // then given a new stream read back from the cached file, not the network stream.
                if (!this.mMD5Url.equals(NO_CACHE)) {
                    this.mCache.putFile(this.mMD5Url, content);
                    // Load file from cache
                    in = getFileInputStream(this.mCache, this.mMD5Url);
                } else {
                    in = content;
                }

                if (in != null) {
                    this.mResponseHandler.sendSuccess(in);
                } else {
                    // If the freshly cached file cannot be reopened, this goes through the same
                    // failure path as a network error.
                    this.onFailure(new Exception("Cache not found"));
                }
            }
        }

        @Override
        public void onFailure(Throwable error) {

            if (this.mResponseHandler == null) {
                return;
            }

            this.mResponseHandler.setResponse(this.getResponse());

            Log.d("NetworkUtils", error.toString());
            this.mResponseHandler.onFailure(error);
        }


    }

    /**
     * Returns null when the key is absent or the file cannot be opened. Otherwise it returns an
     * open buffered stream that the receiver has to close.
     */
    private static InputStream getFileInputStream(FileCache cache, String md5url) {

        if (cache.hasFile(md5url)) {
            File file = cache.getFile(md5url);
            if (file != null) {
                try {
                    return new BufferedInputStream(new FileInputStream(file));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     *
     * @param context android context
     * @param url url need to connect to get content from
     * @param responseHandler handler to get success or error
     * @deprecated
     */
    @Deprecated
    public void getUrlContent(Context context, String url, StreamNetworkResponseHandler responseHandler) {
        // With -1, online responses are still cached under MD5 of url, but offline calls always
        // fail.
        getUrlContent(context, url, responseHandler, -1);
    }

    /**
     *
     * @param context android context
     * @param url url need to connect to get content from
     * @param md5URL key used for the cache file instead of the url
     * @param responseHandler handler to get success or error
     * @param expireTime in second that content will expire
     * @deprecated
     */
    @Deprecated
    public void getUrlContent(Context context, String url, String md5URL, StreamNetworkResponseHandler responseHandler, long expireTime) {
        // The cache key is the MD5 hex of md5URL, not of url. Different URLs passing the same key
        // share one cache entry.
        String md5url = Utils.md5(md5URL);
        if (haveNetworkConnection(context)){
            mClient.get(url, new ResponseHandler(md5url, mCache, responseHandler));
        } else {
            // Offline, the cache is read only for a positive expireTime. With zero or negative,
            // offline calls always fail.
            boolean hasFile = false;
            if (expireTime > 0) {
                hasFile = mCache.hasFile(md5url, expireTime);
            }

            if (hasFile) {
                InputStream in = getFileInputStream(this.mCache, md5url);
                if (in != null) {
                    responseHandler.sendSuccess(in);
                    return;
                }
            }

            // Reports failure with a null Throwable, so handlers must accept null here.
            responseHandler.onFailure(null);
        }
    }

    /**
     *
     * @param context android context
     * @param url url need to connect to get content from
     * @param responseHandler handler to get success or error
     * @param expireTime in second that content will expire
     * @deprecated
     */
    @Deprecated
    public void getUrlContent(Context context, String url, StreamNetworkResponseHandler responseHandler, long expireTime) {
        // For simple get content
        String md5url = Utils.md5(url);
        if (haveNetworkConnection(context)){
            mClient.get(url, new ResponseHandler(md5url, mCache, responseHandler));
        } else {
            boolean hasFile = false;
            if (expireTime > 0) {
                hasFile = mCache.hasFile(md5url, expireTime);
            }

            if (hasFile) {
                InputStream in = getFileInputStream(this.mCache, md5url);
                if (in != null) {
                    responseHandler.sendSuccess(in);
                    return;
                }
            }

            responseHandler.onFailure(null);
        }
    }

    /**
     *
     * @param mType type of method request, GET or POST
     * @param context android context
     * @param url url need to connect to get content from
     * @param params [send with this request if POST, GET]
     * @param responseHandler handler to get success or error
     * @param expireTime in second that content will expire
     * @param md5URL key of the cache file, ignored when expireTime is not positive
     */

    public void sendContent(RequestType mType, Context context, String url, RequestParams params, StreamNetworkResponseHandler responseHandler, long expireTime, String md5URL){
        // A non-positive expireTime turns caching off completely: responses pass through uncached
        // and offline calls fail. A positive one uses md5URL as the cache key exactly as given,
        // without hashing.
        String md5url = ResponseHandler.NO_CACHE;
        if (expireTime > 0) {
            md5url = md5URL;
        }
        if (haveNetworkConnection(context)){
            switch(mType){
                case GET:
                {
                    if (params != null){
                        mClient.get(url, params, new ResponseHandler(md5url, mCache, responseHandler));
                    } else {
                        mClient.get(url, new ResponseHandler(md5url, mCache, responseHandler));
                    }
                    break;
                }
                case POST:
                {
                    if (params != null){
                        mClient.post(context, url, params, new ResponseHandler(md5url, mCache, responseHandler));
                    }else {
                        mClient.post(context, url, null, new ResponseHandler(md5url, mCache, responseHandler));
                    }
                    break;
                }
            }
        } else {
            // Same offline rule as getUrlContent: a cached copy is tried only when expireTime is
            // positive, otherwise the handler gets onFailure(null).
            boolean hasFile = false;
            if (expireTime > 0) {
                hasFile = mCache.hasFile(md5url, expireTime);
            }

            if (hasFile) {
                InputStream in = getFileInputStream(this.mCache, md5url);
                if (in != null) {
                    responseHandler.sendSuccess(in);
                    return;
                }
            }

            responseHandler.onFailure(null);
        }
    }
    /**
     *
     * @param context android context
     * @param url url need to connect to get content from
     * @param params [send with this request]
     * @param responseHandler handler to get success or error
     * @deprecated
     */
    @Deprecated
    public void postUrlContent(Context context, String url, RequestParams params, StreamNetworkResponseHandler responseHandler) {

        // Never cached, and sent without checking connectivity first.
        mClient.post(context, url, params, new ResponseHandler(ResponseHandler.NO_CACHE, mCache, responseHandler));
    }

    public NetworkUtils prepareBasicAuth(String host, int port, String username, String password) {
        AuthScope authScope = new AuthScope(host, port);
        this.mClient.setBasicAuth(username, password, authScope);

        HttpContext localContext = new BasicHttpContext();

        BasicScheme basicAuth = new BasicScheme();
        // The BasicScheme is kept under the "preemptive-auth" attribute.
        localContext.setAttribute("preemptive-auth", basicAuth);

        //Add as an interceptor
        this.mClient.getHttpContext().setAttribute("preemptive-auth", basicAuth);

        return this;
    }

    public NetworkUtils prepareSecure() throws KeyManagementException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        SSLFactory socketFactory = new SSLFactory(KeyStore.getInstance(KeyStore.getDefaultType()));
        // Replaces the socket factory for all later HTTPS requests made by this client.
        mClient.setSSLSocketFactory(socketFactory);

        return this;
    }

    public NetworkUtils addHeader(String key, String value) {
        this.mClient.addHeader(key, value);
        return this;
    }

    /**
     * Replaces any earlier store. getCookieStore returns the new one afterwards.
     */
    public NetworkUtils prepareCookieStore(Context context) {
        mCookieStore = new PersistentCookieStore(context);
        mClient.setCookieStore(mCookieStore);
        return this;
    }

    public void setCookieStore(CookieStore cookieStore) {
        this.mCookieStore = cookieStore;
        this.mClient.setCookieStore(cookieStore);
    }

    public AsyncHttpClient getHttpClient() {
        return mClient;
    }

    public CookieStore getCookieStore() {
        return this.mCookieStore;
    }

    /**
     * Returns a new store that is not attached to any client.
     */
    public static CookieStore getPersistentCookieStore(Context context) {
        return new PersistentCookieStore(context);
    }

    /**
     * Only Wi-Fi and mobile are checked; any other network type counts as no connection. Mobile
     * counts only when its subtype is known.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.isConnected())
            haveConnectedWifi = true;
        netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null
                && (netInfo.getSubtype() != TelephonyManager.NETWORK_TYPE_UNKNOWN)
                && netInfo.isConnected())
            haveConnectedMobile = true;
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Reads only the cache and never touches the network; context is not used.
     */
    public void getCacheContent(Context context, String url, StreamNetworkResponseHandler responseHandler, long expireTime) {
        // For simple get content
        String md5url = Utils.md5(url);

        boolean hasFile = false;
        if (expireTime > 0) {
            hasFile = mCache.hasFile(md5url, expireTime);
        }

        if (hasFile) {
            InputStream in = getFileInputStream(this.mCache, md5url);
            if (in != null) {
                responseHandler.sendSuccess(in);
                return;
            }
        }

        responseHandler.onFailure(null);
    }

    public boolean hasCacheContent(Context context, String url, long expireTime) {
        boolean hasFile = false;
        String md5url = Utils.md5(url);

        // True only for a positive expireTime, an entry that passes hasFile, and a file that can
        // be opened.
        if (expireTime > 0) {
            hasFile = mCache.hasFile(md5url, expireTime);
        }

        if (hasFile) {
            InputStream in = getFileInputStream(this.mCache, md5url);
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }

        return false;
    }

}
