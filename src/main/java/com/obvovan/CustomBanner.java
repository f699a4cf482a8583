/*
 * Shows one app-wide promotional banner whose HTML content and link come from a popup-banner API
 * response kept in a static JSON object. initInstance must run before getInstance returns
 * anything. showBannerWithDuration either fetches the JSON first, and the success callback then
 * fills and shows the banner, or shows the banner at once when the stored JSON has a non-empty
 * "Message". Once visible, a countdown hides it after the given number of seconds. Tapping the
 * banner hides it and opens the promotion screen with the stored link. The close button detaches
 * the view and drops the shared instance, so the next initInstance builds a new one.
 */
package com.obvovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.beldanor.MyApplication;
import com.beldanor.PromotionActivity;
import com.beldanor.R;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomBanner extends LinearLayout {

    /**
     * Context given at construction, used to inflate the layout and to start the promotion
     * activity.
     */
    Context mContext;
    ViewGroup mViewGroup;

    Button banner_button;
    WebView banner_web;
    ImageButton banner_close_button;
    /**
     * Kept so that beginHiddenTimer can cancel the previous countdown before it starts a new one.
     */
    CountDownTimer hiddenCountDownTimer;
    /**
     * Taken from "Href" in setBannerInfo and sent to the promotion screen on tap; null until
     * banner info has been set.
     */
    String promotion_url;

    /**
     * Last API response, shared by every caller; null means no fetch has finished yet, because
     * updatePopBannerImage clears it before each request.
     */
    public static JSONObject bannerJSONObject;
    /**
     * The single instance; null before initInstance and again after the close button clears it.
     */
    public static CustomBanner customBanner;
    /**
     * While true, addView detaches the banner but does not attach it anywhere.
     */
    public static boolean isCloseBanner = false;

    /**
     * Set when the banner is tapped; the next display call consumes it and forces a zero-second
     * duration.
     */
    public static boolean isPreviewBanner = false;

    public static void initInstance(Activity activity)
    {
        // Builds the banner only once, and clears the JSON so that the new instance fetches fresh
        // data; later calls keep the existing view and its data.
        if ( customBanner == null ) {
            bannerJSONObject = null;
            customBanner = new CustomBanner(activity.getBaseContext());
        }
    }

    /**
     * Returns null until initInstance has run, and again after close.
     */
    public static CustomBanner getInstance()
    {
        return customBanner;
    }


    //------------- Constructor -------------------
    private CustomBanner(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    private CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private CustomBanner(Context context, ViewGroup v) {
        super(context);
        mContext = context;
        init();
    }


    //------------- init funcitons ---------------
    public void init()
    {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so the findViewById calls below find the
        // banner's children.
        layoutInflater.inflate(R.layout.banner, this, true);

        banner_web = (WebView)findViewById(R.id.banner_web);

        banner_button = (Button)findViewById(R.id.banner_button);
        banner_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the banner and sets the preview flag, so the next display of the banner
                // uses a zero duration.
                hideBanner();
                isPreviewBanner = true;
                Intent promotion_activity_intent = new Intent(mContext, PromotionActivity.class);
                promotion_activity_intent.putExtra("promotion_url", promotion_url);
                LogHelper.logv("bannerdbg", "@109: " + promotion_url);
                // Starting an activity from a non-Activity context, such as the base context used
                // here, needs FLAG_ACTIVITY_NEW_TASK.
                promotion_activity_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(promotion_activity_intent);
            }
        });

        banner_close_button = (ImageButton)findViewById(R.id.banner_close_button);
        banner_close_button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the click listener below still
                // fires.
                return false;
            }
        });

        banner_close_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Acts only when the banner is attached: it removes the view and clears the static
                // instance. A tap while detached does nothing.
                if (CustomBanner.this.getParent() != null) {
                    ((ViewGroup) CustomBanner.this.getParent()).removeView(CustomBanner.this);
                    clearCache();
                }
            }
        });
        // Starts invisible but still takes up layout space, until data arrives and display is
        // called.
        setVisibility(View.INVISIBLE);
    }

    /**
     * Converts seconds to milliseconds for the timer; for example, 10 becomes 10000. A pending
     * preview flag turns any duration into 0, so the banner hides as soon as the timer finishes. A
     * negative duration leaves the banner visible with no timer.
     */
    private void display(int displayTime)
    {
        if ( isPreviewBanner == true ){
            isPreviewBanner = false;
            displayTime = 0;
        }

        setVisibility(View.VISIBLE);
        if ( displayTime > -1 )
            beginHiddenTimer(displayTime * 1000);
    }

    /**
     * With no JSON it fetches, and the callback shows the banner; with a message it shows the
     * banner now; with JSON but no message it does nothing.
     */
    public void showBannerWithDuration(int displayTime)
    {
        if ( bannerJSONObject == null )
            updatePopBannerImage(displayTime);
        else if ( isHasMessage() ) {
            display(displayTime);
        }
    }

    public void hideBanner()
    {
        setVisibility(View.GONE);
    }

    /**
     * Needs a non-null JSON object that APIHelper.has_exception accepts. If either key is missing,
     * JSONException is thrown before the WebView is touched, so the earlier content and link stay.
     */
    public void setBannerInfo()
    {
        if ( !APIHelper.has_exception(bannerJSONObject) ) {
            try {
                String message = (String) bannerJSONObject.get("Message");

                LogHelper.logv("bannerdbg", "@189: " + message);

                String href = (String) bannerJSONObject.get("Href");
                banner_web.getSettings().setJavaScriptEnabled(true);
                banner_web.loadData(message, "text/html", "UTF-8");
                promotion_url = href;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A ViewGroup argument is more specific than View, so such calls resolve here rather than to
     * LinearLayout.addView(View). The method attaches this banner to the given group instead of
     * adding the group as a child.
     */
    public void addView(ViewGroup viewGroup)
    {
        if ( getParent() != null )
        {
            try {
                ((ViewGroup) getParent()).removeView(this);
            } catch ( Exception e )
            {
                e.printStackTrace();
            }
        }

        // getParent is checked again because the removal above may have failed and been caught.
        if ( !isCloseBanner && getParent() == null )
        {
            viewGroup.addView(this);
        }
    }

    public void updatePopBannerImage(final int displayTime)
    {
        // Cleared first, so that show calls made while the request is pending start another fetch.
        bannerJSONObject = null;
        String api_url = APIHelper.get_popup_banner_url();
        LogHelper.logv("bannerdbg1", "api_url" + api_url);
        HttpHelper.sendContent(NetworkUtils.RequestType.GET, api_url, false, MyApplication.getContext(), api_url, null, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream response) {
                JSONObject json_object = HttpHelper.convert_inputstream_to_jsonobject(response);
                // Stored whatever the content, so later show calls skip the fetch; on failure it
                // stays null and the next show retries.
                bannerJSONObject = json_object;
                // Uses the current static instance, which close may have cleared in the meantime,
                // rather than the instance that started the request.
                CustomBanner customBanner = CustomBanner.getInstance();
                if ( customBanner!=null) {
                    if (CustomBanner.getInstance().isHasMessage()) {
                        CustomBanner.getInstance().setBannerInfo();
                        CustomBanner.getInstance().display(displayTime);
                    } else {
                        CustomBanner.getInstance().setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                HttpHelper.handleNetWorkError(e);
            }
        });
    }

    //------------ misc ------------------

    public void clearCache()
    {
        // Clears only the shared reference; the next initInstance then creates a new banner and
        // resets the JSON.
        customBanner = null;
    }

    /**
     * count is in milliseconds. The timer logs the time left every second and hides the banner on
     * finish; cancelling first keeps only one countdown running.
     */
    public void beginHiddenTimer(int count)
    {
        stopHiddenTimer();
        hiddenCountDownTimer = new CountDownTimer(count, 1000) {

            public void onTick(long millisUntilFinished) {
                LogHelper.logv("bannerdbg", "count : " + String.valueOf(millisUntilFinished));
            }

            public void onFinish() {
                hideBanner();
            }
        };

        hiddenCountDownTimer.start();
    }

    public void stopHiddenTimer()
    {
        if ( hiddenCountDownTimer != null )
            hiddenCountDownTimer.cancel();
    }

    /**
     * True only when "Message" holds a non-empty string. A null JSON object, a missing key or a
     * non-string value all throw inside the try, which returns false.
     */
    private boolean isHasMessage()
    {
        String message;
        try {
            message = (String) bannerJSONObject.get("Message");

            if (message == null || message.isEmpty() || message == "") {
                return false;
            } else {
                return true;
            }
        } catch ( Exception e )
        {
            return false;
        }
    }

}
