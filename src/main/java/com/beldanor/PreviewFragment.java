/*
 * Shows a resume or cover letter whose details come in a map in the fragment arguments, and lets
 * the user select it, delete it (cover letters only) or download it. onCreateView builds a load
 * URL from the map's "Id" and the authentication string. For cover letters it first posts to the
 * cover-letter API and takes the HTML "Content" and "AttachmentUrl" from the reply; for resumes it
 * uses the URL directly. Both paths hand off to RetreiveFeedTask, which fetches the URL in the
 * background and either shows a download panel named from Content-Disposition or renders the
 * content in the WebView. The task and the download touch handler share curResumeApiURL and
 * file_name, so a download can only save under a name once the task has run. Selection and
 * deletion report back to the target fragment through MainActivity.pushFragmentResult, then pop
 * this fragment.
 */
package com.beldanor;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.HttpGet;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.FileHelper;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviewFragment extends BaseFragment {
    /**
     * Preview modes passed to newInstance. PREVIEW_COVER and SELECT_COVER load a cover letter and
     * every other value loads a resume. Only PREVIEW_COVER shows the delete button at start, and
     * the select button is shown only for resume modes other than PREVIEW_RESUME.
     */
    public static int PREVIEW_RESUME = 1;
    public static int PREVIEW_COVER = 2;
    public static int SELECT_RESUME = 3;
    public static int SELECT_COVER = 4;

    /**
     * Read by both the feed task and the download handler. It stays "" when the cover reply has no
     * AttachmentUrl, and the task then skips the network.
     */
    String curResumeApiURL =""; // to load the preview content
    /**
     * Set only on the cover path; onPostExecute uses it to pick between rendering HTML content and
     * showing the resume URL or error.
     */
    boolean mIsFromCover = false;
    /**
     * Holds the same map as mPreviewDict; this field is the one returned in select and back
     * results.
     */
    HashMap previewDict;
    private int mPreviewMode;
    LinearLayout resumeDownDetail, resumeDownDetailInfo;
    private Button selectButton;
    private Button deleteButton;
    Button ResumeDownload;
    private SubTopBar topBar;
    private WebView webview;
    private HashMap mPreviewDict;
    private int mRequestCode;
    private String mTargetFragmentId;
    TextView ResumeTitle;
    private TextView downloadTopTitle;


    public PreviewFragment() {
    }

    /**
     * The Bundle keys written here must match the ones onCreateView reads back. The map travels as
     * a Serializable.
     */
    public static PreviewFragment newInstance(HashMap<String, Object> previewDict, String targetFragmentId, int reqeustCode, int previewMode) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("previewDict", previewDict);
        args.putInt("requestCode", reqeustCode);
        args.putString("targetFragmentId", targetFragmentId);
        args.putInt("previewMode", previewMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(
                R.layout.preview_resume, container, false);
        // The loading screen stays up until a request finishes; the task's finally block or the
        // failure callbacks hide it.
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        viewLoadScreen.showView();
        /*
        top bar
         */
        Button top_left_button = (Button) findViewById(R.id.top_left_button);
        top_left_button.setText(R.string.intro_5_navigationbutton_back);
        top_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // to finish the current activity,and show the old activity.
                popFragment();
            }
        });
        topBar = (SubTopBar) findViewById(R.id.top_subbar);
        // A placeholder that is replaced by the map's "Name" whenever a map is passed.
        topBar.left_text.setText("Resume with super long nam...");
        topBar.right_text.setText("");
        selectButton = (Button) findViewById(R.id.select_button);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_resume(null);
            }
        });
        deleteButton = (Button) findViewById(R.id.delete_resume_button);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_resume(null);
            }
        });

        downloadTopTitle = (TextView) findViewById(R.id.resume_preview_top_title);

        webview = (WebView) findViewById(R.id.web_view);

        // These values are needed later by the result and delete calls, which run after
        // onCreateView.
        mRequestCode = getArguments().getInt("requestCode");
        mTargetFragmentId = getArguments().getString("targetFragmentId");
        mPreviewMode = getArguments().getInt("previewMode");

        mPreviewMode = getArguments().getInt("previewMode");
        ResumeTitle = (TextView) findViewById(R.id.resume_preview_name);
        resumeDownDetail = (LinearLayout) findViewById(R.id.resume_down);
        ResumeDownload = (Button) findViewById(R.id.preview_resume_download);
        resumeDownDetailInfo = (LinearLayout) findViewById(R.id.resume_preview_down_info);
        // onPostExecute hides the delete button again once a downloadable file is found.
        if (mPreviewMode == PREVIEW_COVER) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        curResumeApiURL = "";
        previewDict = (HashMap) getArguments().getSerializable("previewDict");
        if (previewDict != null) {
            mPreviewDict = previewDict;
            // The map must hold a "Name" entry, because toString on a missing value throws
            // NullPointerException. A missing "Id" only turns into the text "null" in the URL
            // below.
            topBar.left_text.setText(mPreviewDict.get("Name").toString());
            selectButton.setVisibility(View.INVISIBLE);
            if (mPreviewMode == PREVIEW_COVER || mPreviewMode == SELECT_COVER) {

                TrackingHelper.trackBeldaNorCustomAppState("User:CoverLetter:Preview", getTrackingContext());
                mIsFromCover = true;
                String api_url = APIHelper.get_load_cover_url();
                // For example, an Id of 42 gives the cover URL followed by "?coverLetterId=42&"
                // and the authentication string. The query is split back into request parameters
                // for the POST below.
                api_url = api_url
                        + "?coverLetterId=" + mPreviewDict.get("Id")
                        + "&" + APIHelper.getAuthenticationString();

                HttpHelper.sendContent(NetworkUtils.RequestType.POST,HttpHelper.getRootFromURL(api_url), false, getBaseContext(),
                        HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url), new StreamNetworkResponseHandlerWithRefreshToken() {

                    @Override
                    public void onSuccess(InputStream content) {
                        // When the fragment has been detached, the view and context calls below
                        // have no activity behind them, so only the loading screen is hidden.
                        if(getActivity()==null){
                            viewLoadScreen.hideView();
                            return;
                        }
                        JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                        try {
                            // Stays "" when the reply has no "Content"; for a cover letter with no
                            // file name, onPostExecute then shows the download panel instead of
                            // HTML.
                            String messageContent = "";
                            if (jsonObject.has("Content")) {
                                messageContent = (String) jsonObject.get("Content");
                            }
                            if (jsonObject.has("AttachmentUrl")) {
                                curResumeApiURL = jsonObject.get("AttachmentUrl").toString();
                                // The "&" join assumes the attachment URL already carries a query
                                // string.
                                curResumeApiURL += "&" + APIHelper.getAuthenticationString();
                                downloadTopTitle.setText(R.string.cover_letter_preview);
                                // Under UAT settings, a fixed host in the attachment URL is
                                // swapped for a fixed address before use.
                                if (APIHelper.isUatSettings) {
                                    curResumeApiURL = curResumeApiURL.replace("staging-host.example", "203.0.113.10");
                                }
                            }
                            LogHelper.logv("devlog", "@176: " + messageContent);
                            // Passes the HTML as the task's second argument. With an empty URL the
                            // task skips the network and goes straight to rendering.
                            new RetreiveFeedTask().execute(curResumeApiURL, messageContent);
                        }catch (JSONException e){
                            e.printStackTrace();
                            viewLoadScreen.hideView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        viewLoadScreen.hideView();
                        HttpHelper.handleNetWorkError(error);
                    }
                });
            } else {
                // select_button was set invisible above; resume modes other than PREVIEW_RESUME
                // show it again.
                if (mPreviewMode != PREVIEW_RESUME) {
                    selectButton.setVisibility(View.VISIBLE);
                }

                trackingName = "User:Resume:Preview";

                TrackingHelper.trackBeldaNorCustomAppState(trackingName,getTrackingContext());
                String api_url = APIHelper.get_load_resume_url();
                api_url = api_url
                        + "?ResumeId=" + mPreviewDict.get("Id")
                        + "&" + APIHelper.getAuthenticationString();
                // Stored so that the download handler can request the same URL later. Both the
                // task and the handler use POST only when this URL contains "loadresume" in any
                // case.
                curResumeApiURL = api_url;
                new RetreiveFeedTask().execute(api_url);
            }
            /**
             * 这里设置下载事件
             * 点击图标下载文件，需要刷新token
             *
             * 如果token 过期，那么直接在刷新的处理函数中
             * 可以直接调用下载
             */
            resumeDownDetailInfo.setOnTouchListener(new View.OnTouchListener() {
                // A touch listener only runs while its view is enabled. Disabling on the first
                // event therefore keeps the rest of the gesture and later taps from starting
                // another request until a callback enables it again. Returning false leaves the
                // event unconsumed.
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // make sure the button could not be trigger until download complete.
                    resumeDownDetailInfo.setEnabled(false);

                    UserManagment.showErrorMessage(getBaseContext().getString(R.string.preview_page_start_download));
                    // Picks the method the same way the feed task does: POST for URLs containing
                    // "loadresume" in any case, GET otherwise.
                    HttpHelper.sendContent(
                            curResumeApiURL.toLowerCase().contains("LoadResume".toLowerCase()) ? NetworkUtils.RequestType.POST : NetworkUtils.RequestType.GET
                            ,null,
                            false, getBaseContext(),
                            HttpHelper.getRootFromURL(curResumeApiURL),
                            HttpHelper.getRequestParamsFromURL(curResumeApiURL),
                            new StreamNetworkResponseHandlerWithRefreshToken() {

                                @Override
                                public void onSuccess(InputStream content) {
                                    super.onSuccess(content);
                                    FileHelper fh = new FileHelper(getBaseContext(), FileHelper.SUB_FOLDER_NAME_DOC);
                                    // file_name is the name the feed task took from
                                    // Content-Disposition. A null result from putFile is treated
                                    // as a failed download.
                                    String saved_file_name = fh.putFile(file_name, content);
                                    if (saved_file_name == null) {
                                        UserManagment.showErrorMessage(getBaseContext().getString(R.string.download_fail));
                                        resumeDownDetailInfo.setEnabled(true);
                                        return;
                                    }

                                    // show a system push notification which is opened by this application
                                    MimeTypeMap myMime = MimeTypeMap.getSingleton();
                                    Intent newIntent = new Intent(Intent.ACTION_VIEW);
                                    String fileExt = Common.fileExt(fh.getFile(saved_file_name).getAbsolutePath());
                                    if (fileExt != null) {
                                        // substring(1) drops the extension's first character, so
                                        // an extension returned as ".pdf" becomes "pdf", which
                                        // maps to "application/pdf".
                                        String mimeType = myMime.getMimeTypeFromExtension(fileExt.substring(1));
                                        newIntent.setDataAndType(Uri.fromFile(fh.getFile(saved_file_name)),mimeType);
                                        // The viewer is started from a notification, outside any
                                        // activity task, which needs FLAG_ACTIVITY_NEW_TASK.
                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The id returned by the helper is kept and passed to the
                                        // next download's notification.
                                        mPushNotificationId = Common.showDownloadPushNotification(getBaseContext(), saved_file_name, newIntent, mPushNotificationId);
                                    } else {
                                        // Without an extension no MIME type can be found, so the
                                        // saved path is shown as a message instead of a
                                        // notification.
                                        UserManagment.showErrorMessage(getBaseContext().getString(R.string.preview_page_finish_download) + ", " + fh.getFile(saved_file_name).getAbsolutePath());
                                    }
                                    resumeDownDetailInfo.setEnabled(true);
                                }

                                @Override
                                public void onFailure(Throwable error) {
                                    super.onFailure(error);
                                    UserManagment.showErrorMessage(getBaseContext().getString(R.string.download_fail));
                                    resumeDownDetailInfo.setEnabled(true);
                                }
                            }
                    );
                    return false;
                }
            });
        }
        return mRootLayout;
    }
    /**
     * Written by the feed task on its background thread and read on the main thread by
     * onPostExecute and the download handler. It starts as "", and the task sets it to null before
     * each fetch.
     */
    public String file_name = "";

    /**
     * Implement the download notification which can lead to file.
     *
     * @param context
     * @param file_name  : the file name such as "abc.pdf"
     * @param intent : go the the intent when clicking the notification.
     */
    private void showDownloadPushNotification(Context context, String file_name, Intent intent) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(file_name);

        mBuilder.setContentIntent(PendingIntent.getActivity(context, 1, intent, Intent.FLAG_ACTIVITY_NEW_TASK));

        // Gets an instance of the NotificationManager service
        NotificationManager mNotificationManager =
                (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Builds the notification and issues it.
        int notificationId = mPushNotificationId ++;
        mNotificationManager.notify(notificationId, mBuilder.build());
    }


    /**
     * Returns the map to the target fragment under
     * SelectResumeOrCoverLetter.BACK_FORM_PRIVIEW_PAGE with result 1, then pops. Nothing happens
     * when the fragment is not attached.
     */
    public void goBackSelectPage() {
        Intent intent = new Intent();
        intent.putExtra("previewDict", previewDict);
        if (isAdded()) {
            ((MainActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult(mTargetFragmentId, SelectResumeOrCoverLetter.BACK_FORM_PRIVIEW_PAGE, 1, intent));
            ((MainActivity) getActivity()).popFragment();
        }
    }

    /**
     * Starts at 1. The download handler and showDownloadPushNotification both read it and move it
     * forward.
     */
    int mPushNotificationId = 1;
    @Override
    protected boolean onBackPressed() {
        popFragment();
        return true;
    }

    private void popFragment() {
        if (isAdded())
            ((MainActivity) getActivity()).popFragment();
    }

    /**
     * The view argument is unused; the button listener passes null. The result carries
     * has_select_resume=true and the map under the caller's request code, and the activity's
     * fragment stack is popped.
     */
    public void select_resume(View view) {
        Intent intent = new Intent();
        intent.putExtra("has_select_resume", true);
        intent.putExtra("previewDict", previewDict);
        if (isAdded()) {
            ((MainActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult(mTargetFragmentId, mRequestCode, 1, intent));
            ((MainActivity) getActivity()).popFragment();
        }
    }
    /**
     * Posts coverLetterId plus the authentication parameters to the delete API. toString throws
     * when the map has no "Id".
     */
    public void delete_resume(View view) {
        viewLoadScreen.showView();
        String id = mPreviewDict.get("Id").toString();
        RequestParams params = new RequestParams();
        params.put("coverLetterId", id);
        APIHelper.addAuthenticationRequestParams(params);
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getBaseContext(), APIHelper.get_delete_cover_letter_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                // When detached, the activity calls below would have nothing to act on, so the
                // reply is dropped.
                if(getActivity()==null){
                    return;
                }
                JSONObject result = HttpHelper.convert_inputstream_to_jsonobject(content);
                // Only a reply without an API exception reports back and pops. An error reply just
                // hides the loading screen and keeps the preview open.
                if (!APIHelper.has_exception(result)) {
                    Intent intent = new Intent();
                    // The result intent has no extras, unlike the one from select_resume, and
                    // reuses mRequestCode with result 1.
                    if (isAdded()) {
                        ((MainActivity) getActivity()).pushFragmentResult(new BaseFragmentActivity.FragmentResult(mTargetFragmentId, mRequestCode, 1, intent));
                        ((MainActivity) getActivity()).popFragment();
                    }

                    TrackingHelper.trackBeldaNorCustomAppEvent("", getDeleteTrackingConext());
                }
                viewLoadScreen.hideView();
            }

            @Override
            public void onFailure(Throwable error) {
                viewLoadScreen.hideView();
                HttpHelper.handleNetWorkError(error);
            }
        });

    }

    /**
     * Builds a new Hashtable from the base context, so adding "deleteCoverLetter" leaves the map
     * returned by getBaseTrackingContext as it was.
     */
    private Hashtable<String, Object> getDeleteTrackingConext() {
        Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
        Hashtable<String, Object> curHashContext = new Hashtable<String, Object>(omniture_base_context);
        curHashContext.put("deleteCoverLetter", "True");
        return curHashContext;
    }


    /**
     * Argument 0 is the URL to fetch, and argument 1 is the optional cover-letter HTML.
     * doInBackground leaves its results in strURL, messageContent, errorContent, failed and the
     * fragment's file_name for onPostExecute to read.
     */
    private class RetreiveFeedTask extends AsyncTask<String, Integer, String> {
        String strURL;
        String messageContent;
        String errorContent;
        /**
         * Set on any exception and checked first in onPostExecute, ahead of every other outcome.
         */
        boolean failed;

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Only the cover path passes a second argument; on the resume path messageContent
                // stays null.
                if(strings.length>1){
                    messageContent = strings[1];
                }
                strURL = strings[0];
                // An empty URL means the cover reply had no attachment, so no request is made and
                // file_name ends up null.
                if (!"".equals(strURL)) {
                    HttpURLConnection urlConnection = null;
                    HttpResponse httpResponse = null;
                    // Cleared before each request, so a name left over from an earlier run is
                    // never reused.
                    file_name = null;
                    if (strURL.toLowerCase().contains("LoadResume".toLowerCase())) {  // this case, post to server to get the file
                        HttpClient httpclient = new DefaultHttpClient();

                        // Posts to the URL without its query, sending the query's name/value pairs
                        // as a form-encoded body instead.
                        HttpPost httpPost = new HttpPost(HttpHelper.getRootFromURL(strURL));

                        List<NameValuePair> postFields = new ArrayList<NameValuePair>();
                        List<NameValuePair> nameValuePairsList = HttpHelper.getNameValuePairFromURL(strURL);
                        for ( NameValuePair pair : nameValuePairsList) {
                            postFields.add(pair);
                        }

                        httpPost.setEntity(new UrlEncodedFormEntity(postFields));
                        httpResponse = null;

                        httpResponse = httpclient.execute(httpPost);
                        if (httpResponse != null) {
                            Header[] headers = httpResponse.getAllHeaders();
                            for (Header header : headers) {
                                // matches() needs the whole header name to equal
                                // "Content-Disposition" exactly, case included, and only the first
                                // such header is used. Quotes are stripped, so attachment;
                                // filename="cv.pdf" becomes attachment; filename=cv.pdf.
                                if (header.getName().matches("Content-Disposition")) {
                                    file_name = header.getValue();
                                    file_name = file_name.replace("\"", "");
                                    break;
                                }
                            }
                        }
                    } else {    // otherwise, request the URL directly

                        HttpClient httpclient = new DefaultHttpClient();

                        HttpGet httpGet = new HttpGet(strURL);
                        httpResponse = httpclient.execute(httpGet);

                        if (httpResponse != null) {
                            Header[] headers = httpResponse.getAllHeaders();
                            for (Header header : headers) {
                                if (header.getName().matches("Content-Disposition")) {
                                    file_name = header.getValue();
                                    file_name = file_name.replace("\"", "");
                                    break;
                                }
                            }
                        }
                    }
                    if (file_name != null) {
                        // Keeps the text after "filename=" without any directory part, e.g.
                        // "attachment; filename=docs/cv.pdf" gives "cv.pdf"; without a file name
                        // the content is shown in place.
                        int name_start = file_name.indexOf("filename=");
                        file_name = name_start < 0 ? null : fileNameOnly(file_name.substring(name_start + "filename=".length()));
                    } else {
                        // get error content
                        InputStream in = httpResponse.getEntity().getContent();
                        JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(in);
                        if (jsonObject.has("Message")) {
                            errorContent = (String) jsonObject.get("Message");
                        }
                    }


                } else {
                    file_name = null;
                }

            } catch (Exception e) {
                // On any failure the task is marked as failed. The task always returns null.
                LogHelper.logv("devlog", "get file error: " + e.toString());
                failed = true;
            }
            return null;
        }

        /**
         * With no '/' or '\\', idx is -1 and the whole name is returned; "a\\b/c.doc" gives
         * "c.doc".
         */
        private String fileNameOnly(String name) {
            int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
            return name.substring(idx + 1);
        }

        @Override
        protected void onPostExecute(String aVoid) {
            try {

                // file_name is null when the task ran with an empty URL or no file name was sent.
                if (failed) {
                    UserManagment.showErrorMessage(getBaseContext().getString(R.string.download_fail));
                } else if (file_name == null) {

                    if (mIsFromCover) {//for covert letter content


                        // An empty HTML body from the cover reply falls back to the download
                        // panel.
                        if ("".equals(messageContent)) {
                            deleteButton.setVisibility(View.GONE);
                            resumeDownDetail.setVisibility(View.VISIBLE);
                            ResumeTitle.setText(file_name);
                        } else {
                            LogHelper.logv("devlog", "@367: " + messageContent);
                            // A null base URL means relative links and images in the HTML have
                            // nothing to resolve against.
                            webview.loadDataWithBaseURL(null, messageContent, "text/html", "utf-8", null);
                        }
                    } else {// resume content
                        if(errorContent!=null){
                            UserManagment.showErrorMessage(errorContent);
                        }else{
                            // The WebView requests strURL itself with a GET, including the
                            // authentication query string.
                            webview.loadUrl(strURL);
                        }
                    }
                } else {
                    // The delete button is hidden even in PREVIEW_COVER once a downloadable file
                    // is shown.
                    deleteButton.setVisibility(View.GONE);
                    resumeDownDetail.setVisibility(View.VISIBLE);
                    ResumeTitle.setText(file_name);

                }
            } catch (Exception e) {

            } finally {
                // Runs on every path, including exceptions, so the loading screen never stays up
                // after the task.
                viewLoadScreen.hideView();
            }

        }
    }

}
