/*
 * Runs the app's main screen: a sliding detail panel holding the current page fragment, laid over
 * a dashboard menu (DashBroadFragment) that shows counts for saved jobs, alerts, resumes, cover
 * letters and history. dispatchTouchEvent drags the panel with the finger, and show_detail_layout
 * and hide_detail_layout animate it to either end. show_fragment clears the back stack and pushes
 * a new root page, while menu entries that need a login first start LoginActivity with a SHOW_*
 * request code. onActivityResult only stores its arguments, and onResume replays them once, after
 * the menu layout is refreshed. Opening the menu fires network requests whose callbacks add into
 * shared counters, and isLoading* flags keep the same count from being requested twice at once.
 */
package com.beldanor;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LruCache;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.obvovan.CustomBanner;
import com.obvovan.GenericNumberPickerView;
import com.obvovan.LoadingScreenView;
import com.obvovan.Panel;
import com.obvovan.SalaryNumberPickerView;
import com.beldanor.ApplyJob.ApplyJobActivity;
import com.beldanor.ApplyJob.DataObject.ApplyingJobInfoDataObject;
import com.beldanor.ApplyJob.ReviewProfileActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Profile.ProfileFragment;
import com.beldanor.Profile.ProfileNotCompleteFragment;
import com.beldanor.ReactNative.PersonalizedHomePage.JobsForYouFragment;
import com.beldanor.ReactNative.ReactNativeBaseFragment;
import com.beldanor.Registration.P1CreateProfileActivity;
import com.beldanor.Registration.RegisterActivity;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.lanritro.utils.UIUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.DeepLinkHelper;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * currentFragment, fragmentManager, pushFragment, popFragment and addRootFragment are inherited
 * from BaseFragmentActivity; currentFragment is the page shown in the detail panel, and most
 * navigation methods here replace it.
 */
public class MainActivity extends BaseFragmentActivity implements
        SelectCountryFragment.FinishChangeLanguage,Panel.PanelScreenShotListener
{
    /**
     * Measured in dip and converted to pixels on every move event; the finger must travel more
     * than this between two consecutive move events before a touch becomes a panel drag.
     */
    private static final int TOUCH_MOVE_THRESHOLD_X = 15;
    /**
     * Static and reassigned by each onCreate, so it points at the row of the most recently created
     * instance; onCreate hides it and onResume shows it whenever UserManagment.hasUpdate is true.
     */
    public static TableRow update_tablerow;
    /**
     * Set to true in onCreate and never reset in this class.
     */
    static boolean isCreated = false;

    /**
     * These codes serve three roles: request codes passed to LoginActivity, values of the
     * "open_with_page" intent extra read in onCreate, and results of getCurrentPageId. Every one
     * of them is at least 100, which is the threshold onResume uses to treat a returned request
     * code as a page to open after a login.
     */
    public static int SHOW_JOB_DETAIL_PAGE = 200;
    public static int SHOW_WELCOME_PAGE = 100;
    public static int SHOW_SEARCH_PAGE = 300;
    public static int SHOW_HOME_PAGE = 400;
    public static int SHOW_FEEDBACK_PAGE = 900;
    public static int SHOW_SAVED_JOBS = 500;
    public static int SHOW_JOB_ALERTS = 600;
    public static int SHOW_RESUMES = 700;
    public static int SHOW_COVER_LETTERS = 800;
    public static int SHOW_SEARCH_RESULT = 1000;
    public static int SHOW_CONTACT_US = 1001;
    public static int SHOW_JOB_APPLY = 1002;
    public static int SHOW_PROFILE = 1003;

    /**
     * Source tags handed to checkAndUpdateLanguage; setDetailLayoutWidth compares the "SOURCE"
     * extra against MAIN_ACTIVITY_HIDE_DETAIL to slide the menu open after a restart.
     */
    public static String MAIN_ACTIVITY_HIDE_DETAIL = "main_activity_hide_detail";
    public static String MAIN_ACTIVITY_RESUME = "main_activity_resume";

    /**
     * Checked by checkAndUpdateLanguage and by onCreate; while it is true, onCreate pushes no
     * page, and checkAndUpdateLanguage clears it after calling restartActivity.
     */
    public static Boolean needChangeLang = false;
    public static boolean isFinishScreenShot = false;
    public static boolean canBeginScreenShot = true;
    
    /**
     * States of the hover preview screenshot; this class itself assigns only BEFORE_SCREEN_SHOT
     * and DOING_SCREEN_SHOT, and loadJobDetail builds a preview only while the state is
     * BEFORE_SCREEN_SHOT.
     */
    public static int BEFORE_SCREEN_SHOT = 1;
    public static int DOING_SCREEN_SHOT = 2;
    public static int FINISH_SCREEN_SHOT = 3;
    public static int SHOW_SCREEN_SHOT = 4;
    /**
     * Static, so the state is shared across instances; OnHoverLister and hidePreview reset it to
     * BEFORE_SCREEN_SHOT and loadJobDetail moves it to DOING_SCREEN_SHOT.
     */
    public static int screenShotStatus = BEFORE_SCREEN_SHOT;

    View black_cover;
    ImageView country_flag;
    TextView coverletter_count;
    RelativeLayout dashboard_layout;
    /**
     * Left edge of the detail panel captured on ACTION_DOWN; during a drag the new margin is this
     * value plus the finger's horizontal displacement.
     */
    private float detailLayoutOriginalX;
    RelativeLayout detail_layout;
    TableRow greeting_tablerow;
    /**
     * True while the detail panel covers the screen and false while it is slid right to reveal the
     * menu; onCreate sets it to true before any touch is handled, because dispatchTouchEvent
     * unboxes it.
     */
    Boolean has_show_detail_layout;
    LinearLayout hidden_bar;
    TextView history_count;

    private TableRow home_tablerow;
    String intentSource;
    Boolean isRestart;

    TextView job_alerts_count;
    TableRow job_for_you_tablerow;
    DashBroadFragment left_fragment;
    Button logout;
    private LruCache<String, Bitmap> mMemoryCache;
    /**
     * These three fields hold the latest onActivityResult arguments until onResume consumes them;
     * show_register also reuses mOnActivityIntent as the intent it launches when it is not null.
     */
    private Intent mOnActivityIntent;
    private int mOnActivityRequestCode;
    private int mOnActivityResultCode;
    private ImageView mSplashScreen;
    TextView new_jobs_count;
    TextView new_jobs_label;
    /**
     * X of the previous move event, used to measure per-event travel against
     * TOUCH_MOVE_THRESHOLD_X.
     */
    private float prevTouchMoveX;
    TableRow profile_tablerow;
    TextView resumes_count;
    TextView saved_jobs_count;
    Button select_country;
    ImageButton settings_button;

    View settings_button_background;
    View shadow_view;
    /**
     * X where the current gesture started, or -1 when the touch began outside the drag zones,
     * which makes ACTION_MOVE ignore it.
     */
    private float touchDownX;
    /**
     * Tracks whether the settings bar above the menu is expanded; show_hidden_bar and
     * hide_hidden_bar flip it and onResume collapses the bar if it was left open.
     */
    Boolean is_hidden_bar_shown = false;
    /**
     * When false, dispatchTouchEvent skips all swipe handling and passes events straight to the
     * views.
     */
    private boolean mInterceptSwipe = true;
    /**
     * Becomes true once a gesture has moved past the threshold; ACTION_UP uses it to decide
     * between a tap and a swipe release.
     */
    private boolean isDetailFragmentDragging = false;
    /**
     * Running totals summed across the per-country requests; the load* counters count finished
     * requests, whether they succeeded or failed, and finishUpdateJobCount shows a total only once
     * its counter reaches APIHelper.NEED_LOAD_COUNTRY_API_COUNT.
     */
    int savedJobsCount = 0;
    int jobsAlertCount = 0;
    int loadJobAlertCount = 0;
    int loadSavedJobsCount = 0;
    int newJobsCount = 0;
    /**
     * True means a count may be requested; each update method sets its flag false when it sends
     * requests and the callbacks set it back to true, so opening the menu again mid-load sends no
     * duplicate requests. clearMenuCount sets them all back to true.
     */
    private boolean isLoadingAlert = true;
    private boolean isLoadingSaved = true;
    private boolean isLoadingResume = true;
    private boolean isLoadingCoverLetter = true;
    private boolean isLoadingHistory = true;

    /**
     * Set by onActivityResult and cleared by onResume, so a stored result is replayed exactly
     * once.
     */
    private boolean mNeedProccessOnActivityResult = false;

    String strOmnitureRegType = "Normal";

    /**
     * Handles message 2, which loginOut's success callback sends; it is created on the thread that
     * builds the activity, so the logout UI changes run there: clear the login, switch the menu to
     * guest rows, open the search page and toggle the settings bar.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                LogHelper.logv("mainlog", "@891: ");
                UserManagment.login_out();
                LogHelper.logv("mainlog", "@893: ");
                setNonMemberLayout();
                LogHelper.logv("mainlog", "@895: ");
                show_search_job(null);
                LogHelper.logv("mainlog", "@897: ");
                show_or_hide_more_settings(null);
                LogHelper.logv("mainlog", "@899: ");
            }
        }
    };

    /**
     * Applies the animated value as the panel's left margin on each frame. At the right end
     * (dashboard width minus shadow width, e.g. 1080 - 20 = 1060) the black cover is shown, and at
     * the left end (-20) it is hidden; both tests are exact comparisons, so they match on the
     * animator's final frame.
     */
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener()
    {
        @Override
        public void onAnimationUpdate(ValueAnimator animation)
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detail_layout.getLayoutParams();
            layoutParams.setMargins((Integer) animation.getAnimatedValue(), 0, 0, 0);
            detail_layout.setLayoutParams(layoutParams);

            // Slide to the right end
            if (dashboard_layout.getWidth() - shadow_view.getWidth() == (Integer) animation.getAnimatedValue())
            {
                black_cover.setVisibility(View.VISIBLE);
            }
            // Slide to the left end
            else
                if ((Integer) animation.getAnimatedValue() == -shadow_view.getWidth())
                {
                    black_cover.setVisibility(View.GONE);
                }
        }
    };

    /**
     * When a slide ends, the page is enabled only if the panel is now covering the screen, and
     * only then is it told it has been shown; while the menu is visible the page stays disabled.
     */
    private Animator.AnimatorListener mSlideAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {

            currentFragment.setEnable(has_show_detail_layout);

            if (has_show_detail_layout) {
                currentFragment.onShown();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * Moves the menu fragment's view down by setting its top margin to the animated value, so the
     * settings bar is revealed above it; frames are skipped while the fragment has no view yet.
     */
    ValueAnimator.AnimatorUpdateListener hidden_bar_update_listener = new ValueAnimator.AnimatorUpdateListener()
    {
        @Override
        public void onAnimationUpdate(ValueAnimator animation)
        {
            if (left_fragment.getView() != null)
            {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) left_fragment.getView()
                        .getLayoutParams();
                layoutParams.setMargins(0, (Integer) animation.getAnimatedValue(), 0, 0);
                left_fragment.getView().setLayoutParams(layoutParams);
            }
        }
    };

    /**
     * Screen position of the first hover event of a preview, or -1 when no preview is tracked;
     * showPreviewImage places the bitmap relative to it.
     */
    float positionX = -1.0F;
    float positionY = -1.0F;
    /**
     * The off-screen job detail page built for the hover preview; removeLoadFragment removes it
     * and sets this back to null.
     */
    JobDetailFragment previewJobDetailFragment = null;
    Panel mPanel = new Panel();

    @Override
    public void takeScreenShotFinished()
    {
    }

    /**
     * Stops the banner's hide timer whenever swipe interception is switched, in either direction,
     * before storing the new value.
     */
    public void setInterceptSwipe(boolean interceptSwipe) {

        if (CustomBanner.getInstance() != null) {
            CustomBanner.getInstance().stopHiddenTimer();
        }

        mInterceptSwipe = interceptSwipe;
    }

    /**
     * Sees every touch before the child views. A touch can start a drag only in one of two zones,
     * it moves the panel by setting its left margin, and on release it either toggles, snaps by
     * distance, or snaps to the nearer end. The event is always passed on to super afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (mInterceptSwipe) {
            float touchPointX = ev.getX();

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // Drag zones: with the panel covering the screen, only a touch within 30 dp of
                    // the left edge counts; with the menu showing, only a touch on the exposed
                    // strip of the panel (x at or right of its left edge, e.g. x >= 1060) counts.
                    isDetailFragmentDragging = false;
                    if ((has_show_detail_layout && touchPointX < UIUtils.getPixelFromDip(getBaseContext(), 30))
                            || (!has_show_detail_layout && touchPointX >= detail_layout.getLeft())) {

                        update_country_flag();

                        touchDownX = touchPointX;
                        prevTouchMoveX = touchPointX;

                        detailLayoutOriginalX = detail_layout.getLeft();

                        // A touch that may start a drag first closes the salary picker popup; on
                        // the search page an open picker also commits its value through
                        // numberPickerViewDoneEvent.
                        getNumberPicker().hide_popup();

                        if (currentFragment instanceof SearchJobFragment) {
                            if (getNumberPicker().isShowPopView == true) {
                                ((SearchJobFragment) currentFragment)
                                        .numberPickerViewDoneEvent();
                            }
                        }

                    } else {
                        // Marks the gesture as ignored so ACTION_MOVE breaks out early and no drag
                        // starts.
                        touchDownX = -1;
                    }

                    break;

                case MotionEvent.ACTION_UP:

                    // A tap on the exposed strip, moving less than 2 px either way, slides the
                    // panel back over the menu.
                    if (!has_show_detail_layout
                            && touchDownX > detailLayoutOriginalX
                            && touchDownX - touchPointX < 2
                            && touchDownX - touchPointX > -2) {
                        show_dash_board_list();
                    } else {

                        // Only releases after a real drag are resolved: more than 100 px leftwards
                        // shows the panel, more than 100 px rightwards hides it, a tiny move on
                        // the exposed strip toggles, and anything else snaps by position. For
                        // example, a release with the panel's left at 700 on a 1080 px screen is
                        // past 540, so the menu stays open.
                        if (isDetailFragmentDragging) {

                            isDetailFragmentDragging = false;

                            // Swipe from right to left
                            if (touchDownX - touchPointX > 100) {
                                show_detail_layout();
                            }
                            // Swipe from left to right
                            else if (touchPointX - touchDownX > 100) {
                                hide_detail_layout();
                            } else if (!has_show_detail_layout
                                    && touchDownX - touchPointX < 2
                                    && touchDownX - touchPointX > -2) {
                                show_dash_board_list();
                            } else {
                                if (detail_layout.getLeft() > UserManagment.screenWidth / 2) {
                                    hide_detail_layout();
                                } else {
                                    show_detail_layout();
                                }
                            }

                            touchDownX = -1;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Moves from touches outside the drag zones are ignored.
                    if (touchDownX < 0) {
                        break;
                    }

                    if (!isDetailFragmentDragging) {

                        // Check if start to swipe
                        int touchMoveThresholdX = UIUtils.getPixelFromDip(this,
                                TOUCH_MOVE_THRESHOLD_X);
                        // Travel is measured from the previous move event rather than the down
                        // point, so a slow creep under the threshold per event never starts a
                        // drag.
                        if (Math.abs(prevTouchMoveX - touchPointX) > touchMoveThresholdX) {
                            isDetailFragmentDragging = true;
                        }
                    }

                    if (isDetailFragmentDragging) {

                        // The page is disabled as soon as a drag starts; the slide animator's end
                        // listener re-enables it if the panel ends up shown.
                        currentFragment.setEnable(false);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detail_layout
                                .getLayoutParams();
                        // New left margin = original left + finger displacement, clamped to [0,
                        // dashboard width]. For example, original 1060, touch down at 1070 and now
                        // at 600 gives 1060 + 600 - 1070 = 590.
                        int margin_left = (int) (detailLayoutOriginalX
                                + touchPointX - touchDownX);
                        if (margin_left < 0) {
                            margin_left = 0;
                        }

                        if (margin_left > dashboard_layout.getWidth()) {
                            margin_left = dashboard_layout.getWidth();
                        }
                        layoutParams.setMargins(margin_left, 0, 0, 0);

                        detail_layout.setLayoutParams(layoutParams);
                    }

                    // Updated on every move event so the threshold check always compares against
                    // the last position.
                    prevTouchMoveX = touchPointX;

                    break;
            }
        }

        // Events always continue to the normal dispatch, so child views still receive the taps and
        // scrolls of a gesture the panel is also tracking.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the member-only menu rows and greets the user by UserManagment.sUserName. The new-jobs
     * badge and label stay hidden here; finishUpdateJobCount shows them once the alert counts
     * arrive with a non-zero total.
     */
    public void setMemberLayout()
    {

        greeting_tablerow.setVisibility(View.VISIBLE);
        profile_tablerow.setVisibility(View.VISIBLE);
        logout.setVisibility(View.VISIBLE);
        home_tablerow.setVisibility(View.VISIBLE);
        job_for_you_tablerow.setVisibility(View.VISIBLE);
        saved_jobs_count.setVisibility(View.VISIBLE);
        job_alerts_count.setVisibility(View.VISIBLE);
        resumes_count.setVisibility(View.VISIBLE);
        coverletter_count.setVisibility(View.VISIBLE);
        history_count.setVisibility(View.VISIBLE);

        TextView greeting = (TextView) findViewById(R.id.greeting_textview);
        greeting.setVisibility(View.VISIBLE);

        greeting.setText(Common.getString(R.string.greeting_hi) + ", " + UserManagment.sUserName);

        // This local lookup shadows the field of the same name but resolves the same view id, so
        // it hides the same badge.
        TextView new_jobs_count = (TextView) findViewById(R.id.new_jobs_count);

        new_jobs_count.setVisibility(View.GONE);
        new_jobs_label = (TextView) findViewById(R.id.new_jobs_label);
        new_jobs_label.setVisibility(View.GONE);
        // Net effect of this method: the jobs-for-you row is shown and the home row is hidden,
        // because the later setVisibility calls override the earlier ones.
        job_for_you_tablerow.setVisibility(View.VISIBLE);
        home_tablerow.setVisibility(View.GONE);
    }

    /**
     * Hides every member-only row and count for a guest; the profile row stays visible, and
     * tapping it sends a guest to login through show_profile.
     */
    public void setNonMemberLayout()
    {
        greeting_tablerow.setVisibility(View.GONE);
        profile_tablerow.setVisibility(View.VISIBLE);
        logout.setVisibility(View.GONE);
        home_tablerow.setVisibility(View.GONE);
        job_for_you_tablerow.setVisibility(View.GONE);
        saved_jobs_count.setVisibility(View.GONE);
        job_alerts_count.setVisibility(View.GONE);
        resumes_count.setVisibility(View.GONE);
        coverletter_count.setVisibility(View.GONE);
        history_count.setVisibility(View.GONE);
        new_jobs_count.setVisibility(View.GONE);
        new_jobs_label = (TextView) findViewById(R.id.new_jobs_label);
        new_jobs_label.setVisibility(View.GONE);
    }

    /**
     * Order matters: the language check may restart the activity, the menu layout is refreshed
     * before a stored result is replayed, and the count flags are reset last so the next menu
     * opening reloads everything.
     */
    @Override
    protected void onResume()
    {
        if (UserManagment.hasUpdate == true) {
            update_tablerow.setVisibility(View.VISIBLE);
        }

        checkAndUpdateLanguage(MAIN_ACTIVITY_RESUME);


        // While the menu is showing, currentFragment.mNeedTrack is cleared before super.onResume()
        // runs.
        if (!has_show_detail_layout) {
            currentFragment.mNeedTrack = false;
        }

        super.onResume();


        if (is_hidden_bar_shown)
        {
            hide_hidden_bar();
        }
        if (UserManagment.get_is_logged_in())
        {
            setMemberLayout();
        } else
        {
            setNonMemberLayout();
        }

        update_country_flag();


        // Replays the result stored by onActivityResult. Results that point at another account
        // screen (login, register or reset password) open that screen after 450 ms, passing the
        // original request code on so the final destination is kept.
        if (mNeedProccessOnActivityResult) {
            mNeedProccessOnActivityResult = false;
            boolean hasProcessResult = true;
            if (mOnActivityResultCode == LoginFragment.LOGIN_PAGE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        show_login(mOnActivityRequestCode);
                    }
                }, 450);
            } else if (mOnActivityResultCode == LoginFragment.REGISTER_PAGE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        show_register(mOnActivityRequestCode);
                    }
                }, 450);
            } else if (mOnActivityResultCode == LoginFragment.RESET_PASSWORD) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        show_resetPassword(mOnActivityRequestCode);
                    }
                }, 450);
            }

            // A failed login started from a page request is tracked as a "Panel" state only while
            // the menu is visible.
            if (mOnActivityRequestCode >= 100 && mOnActivityResultCode == LoginFragment.LOGIN_FAILED) {
                if (!has_show_detail_layout) {
                    TrackingHelper.trackBeldaNorCustomAppState("Panel", getTrackingContext());
                }
            }

            // After a successful login the page that was originally requested is opened. For
            // example, show_saved_jobs while logged out calls show_login(500); LoginActivity
            // returns LOGIN_OK; onResume sees request code 500 and calls show_saved_jobs(null),
            // which now passes the login check.
            if (mOnActivityRequestCode >= 100 && mOnActivityResultCode == LoginFragment.LOGIN_OK) {
                if (mOnActivityRequestCode == SHOW_SAVED_JOBS) {
                    show_saved_jobs(null);
                } else if (mOnActivityRequestCode == SHOW_COVER_LETTERS) {
                    show_coverletter(null);
                } else if (mOnActivityRequestCode == SHOW_RESUMES) {
                    show_resumes(null);
                } else if (mOnActivityRequestCode == SHOW_JOB_ALERTS) {
                    show_job_alert(null);
                } else if (mOnActivityRequestCode == SHOW_WELCOME_PAGE) {
                    show_welcome_page(null);
                } else if (mOnActivityRequestCode == SHOW_PROFILE) {
                    show_profile(null);
                }else if(mOnActivityRequestCode == LoginFragment.RESET_PASSWORD)
                {
                    show_resetPassword(null);
                }
                else if(mOnActivityRequestCode == SHOW_HOME_PAGE)
                {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            show_home(null);
                        }
                    }, 450);
                }
                else {
                    // Any other combination is not handled here and is forwarded to the current
                    // page through its onActivityResult.
                    hasProcessResult = false;
                }
            }
            else
            {
                hasProcessResult = false;
            }

            if (!hasProcessResult && currentFragment != null) {
                currentFragment.onActivityResult(mOnActivityRequestCode,
                        mOnActivityResultCode, mOnActivityIntent);
            }
        }

        // keep the number picker on top of the other views
        getNumberPicker().bringToFront();


        // reset the menu counts so they are loaded again
        clearMenuCount();


        // Checks for an app update when RESUME_APP_DURATION has passed since
        // UserManagment.timeForAppResume, or on the first resume after onCreate, because onCreate
        // resets isFirstLaunchCount to 0 and the check raises it to 1.
        if (System.currentTimeMillis() > UserManagment.timeForAppResume + Constants.RESUME_APP_DURATION || UserManagment.isFirstLaunchCount < 1) {
            try {
                //to check the latest apk version and popup to update
                HttpHelper.checkAppUpdateReminder(this);

                UserManagment.isFirstLaunchCount++;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Maps the current page type to its SHOW_* code so a restart can reopen it. Any page not
     * listed, such as the profile page, maps to SHOW_HOME_PAGE, and HomeFragment and
     * JobsForYouFragment both map to SHOW_HOME_PAGE.
     */
    private int getCurrentPageId()
    {

        int ret = 0;
        if (currentFragment instanceof JobDetailFragment)
        {
            ret = MainActivity.SHOW_JOB_DETAIL_PAGE;
        } else if (currentFragment instanceof WelcomeToBeldaNorFragment)
        {
            ret = MainActivity.SHOW_WELCOME_PAGE;
        } else if (currentFragment instanceof SearchJobFragment)
        {
            ret = MainActivity.SHOW_SEARCH_PAGE;
        } else if ((currentFragment instanceof HomeFragment) || (currentFragment instanceof JobsForYouFragment))
        {
            ret = MainActivity.SHOW_HOME_PAGE;
        } else if (currentFragment instanceof FeedbackFragment)
        {
            ret = MainActivity.SHOW_FEEDBACK_PAGE;
        } else if (currentFragment instanceof SavedJobsFragment)
        {
            ret = MainActivity.SHOW_SAVED_JOBS;
        } else if (currentFragment instanceof JobAlertFragment)
        {
            ret = MainActivity.SHOW_JOB_ALERTS;
        } else if (currentFragment instanceof ResumeListFragment)
        {
            ret = MainActivity.SHOW_RESUMES;
        } else if (currentFragment instanceof CoverletterFragment)
        {
            ret = MainActivity.SHOW_COVER_LETTERS;
        } else if (currentFragment instanceof SearchResultFragment)
        {
            ret = MainActivity.SHOW_SEARCH_RESULT;
        }
        else
        {
            ret = MainActivity.SHOW_HOME_PAGE;
        }

        return ret;
    }

    /**
     * When a language change is pending, stores the current page id in this activity's intent
     * under "open_with_page", the same extra onCreate reads, and then calls restartActivity with
     * the given source tag. The flag is cleared so later calls do nothing.
     */
    private void checkAndUpdateLanguage(String source)
    {

        if (needChangeLang)
        {
            getIntent().putExtra("open_with_page", getCurrentPageId());

            restartActivity(source);

            needChangeLang = false;
        }

    }

    /**
     * Shows the flag for the user's stored country in the menu's language button.
     */
    public void update_country_flag()
    {
        //set language button by user info BeldaNorCountry
        String country_code = UserManagment.get_user_country();


        update_country_flag(country_code, country_flag);
    }

    /**
     * Picks a flag drawable by exact string match against five country constants; any other code,
     * including an empty one, gets the HK flag. country_code must not be null, because equals is
     * called on it.
     */
    public static void update_country_flag(String country_code, ImageView imageView)
    {
        if (country_code.equals(Constants.HK))
        {
            imageView.setImageResource(R.drawable.flag_hk);
        } else if (country_code.equals(Constants.SG))
        {
            imageView.setImageResource(R.drawable.flag_sg);
        } else if (country_code.equals(Constants.TH))
        {
            imageView.setImageResource(R.drawable.flag_th);
        } else if (country_code.equals(Constants.IN))
        {
            imageView.setImageResource(R.drawable.flag_in);
        } else if (country_code.equals(Constants.PH))
        {
            imageView.setImageResource(R.drawable.flag_ph);
        } else
        // the default flag is HK
        {
            imageView.setImageResource(R.drawable.flag_hk);
        }
    }

    /**
     * Builds the screen in a fixed order: options menu, layout, code table, view lookups, panel
     * sizing (deferred until the first layout), root fragment, and then the starting page chosen
     * from the "open_with_page" extra or from the login state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Restarts the once-per-launch app update check in onResume.
        UserManagment.isFirstLaunchCount = 0;

        isCreated = true;

        // Options menu actions: home goes to the home page for members or the search page for
        // guests, menu slides the panel away, and sign in/out logs in or out depending on the
        // current state.
        mOptionsMenuListener = new OptionsMenuListener(this)
        {
            @Override
            public boolean onOptionsItemSelected(MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.home:
                        if (UserManagment.get_is_logged_in())
                        {
                            show_home(null);
                        } else
                        {
                            show_search_job(null);
                        }
                        break;
                    case R.id.menu:
                        hide_detail_layout();
                        break;
                    case R.id.register:
                        show_register(null);
                        break;
                    case R.id.search:
                        show_search_job(null);

                        break;
                    case R.id.feedback:
                        show_feedback(null);
                        break;
                    case R.id.sign_in_out:
                        if (UserManagment.get_is_logged_in())
                        {
                            loginOut();
                        } else
                        {
                            show_login(null);
                        }
                        break;
                }
                return true;
            }
        };

        setContentView(R.layout.main_page);

        //loading the code table when the app open
        loadCodeTable();
        // mRootLayout, mDetailLayoyt and activityLoadScrean are inherited fields; the loading
        // screen is attached to the detail layout.
        mRootLayout = (ViewGroup) findViewById(R.id.main_layout);

        mDetailLayoyt = (ViewGroup) findViewById(R.id.detail_layout);

        activityLoadScrean = new LoadingScreenView(getBaseContext(), mDetailLayoyt);

        CustomBanner.initInstance(this);

        LinearLayout gesture_layout = (LinearLayout) findViewById(R.id.gesture_layout);
        gesture_layout.setVisibility(View.VISIBLE);

        dashboard_layout = (RelativeLayout) findViewById(R.id.dashboard_layout);

        // The menu fragment is declared in the layout, so it already exists once setContentView
        // returns.
        left_fragment = (DashBroadFragment) fragmentManager.findFragmentById(R.id.list_view);
        detail_layout = (RelativeLayout) findViewById(R.id.detail_layout);


        logout = (Button) findViewById(R.id.logout);
        logout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                loginOut();
            }
        });

        greeting_tablerow = (TableRow) findViewById(R.id.greeting_tablerow);
        profile_tablerow = (TableRow) findViewById(R.id.profile_tablerow);
        job_for_you_tablerow = (TableRow) findViewById(R.id.job_for_you_tablerow);
        home_tablerow = (TableRow) findViewById(R.id.home_tablerow);
         update_tablerow = (TableRow) findViewById(R.id.update_tablerow);
        // Hidden by default and shown only while UserManagment.hasUpdate is true; onResume repeats
        // this check.
        update_tablerow.setVisibility(View.GONE);
        if (UserManagment.hasUpdate == true) {
            update_tablerow.setVisibility(View.VISIBLE);
        }

        country_flag = (ImageView) findViewById(R.id.language_image);
        select_country = (Button) findViewById(R.id.select_country);
        select_country.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                show_select_country(null);
            }
        });

        saved_jobs_count = (TextView) findViewById(R.id.saved_jobs_count);
        job_alerts_count = (TextView) findViewById(R.id.job_alerts_count);
        resumes_count = (TextView) findViewById(R.id.resumes_count);
        coverletter_count = (TextView) findViewById(R.id.coverletter_count);

        history_count = (TextView) findViewById(R.id.history_count);
        new_jobs_count = (TextView) findViewById(R.id.new_jobs_count);

        settings_button = (ImageButton) findViewById(R.id.settings_button);
        hidden_bar = (LinearLayout) findViewById(R.id.hidden_bar);
        settings_button_background = findViewById(R.id.settings_button_background);

        // The panel starts out covering the menu.
        has_show_detail_layout = true;

        shadow_view = findViewById(R.id.shadow_view);
        black_cover = findViewById(R.id.black_cover);
        black_cover.setVisibility(View.GONE);

        // Sizing waits for the first layout pass, because shadow_view has no width yet at this
        // point.
        setDetailLayoutWidth();
        // The root fragment is added before any page is pushed on top of it.
        addRootFragment();

        intentSource = getIntent().getStringExtra("SOURCE");
        isRestart = getIntent().getBooleanExtra("IS_RESTART", false);

        mSplashScreen = (ImageView) findViewById(R.id.splash_screen);

        currentFragment = null;
        // -1 means no page was requested. A requested code with no matching branch leaves
        // currentFragment null, so the default below applies.
        int openWithPage = getIntent().getIntExtra("open_with_page", -1);

        if (openWithPage != -1)
        {
            if (openWithPage == SHOW_WELCOME_PAGE)
            {
                currentFragment = new WelcomeToBeldaNorFragment();

            } else if (openWithPage == SHOW_HOME_PAGE)
            {
                currentFragment = ABTestHelper.getHomePageFragment(this);
            } else if (openWithPage == SHOW_FEEDBACK_PAGE)
            {
                currentFragment = new FeedbackFragment();
            } else if (openWithPage == SHOW_JOB_ALERTS)
            {
                currentFragment = new JobAlertFragment();
            } else if (openWithPage == SHOW_SAVED_JOBS)
            {
                currentFragment = new SavedJobsFragment();
            } else if (openWithPage == SHOW_RESUMES)
            {
                currentFragment = new ResumeListFragment();
            } else if (openWithPage == SHOW_PROFILE)
            {
                currentFragment = ProfileFragment.newInstance(getResources().getInteger(R.integer.MAIN_ACTIVITY));
            }
            else if(openWithPage == LoginFragment.RESET_PASSWORD)
            {
                currentFragment = ABTestHelper.getHomePageFragment(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        show_resetPassword(mOnActivityRequestCode);
                    }
                }, 1000);
            }

            else if(openWithPage == SHOW_SEARCH_PAGE)
            {
                currentFragment =  SearchJobFragment.newInstance(false,null);
            }

        }


        // Default start page: home for members, search for guests.
        if (currentFragment == null)
        {
            if (UserManagment.get_is_logged_in())
            {
                currentFragment = ABTestHelper.getHomePageFragment(this);
            } else
            {
                currentFragment = SearchJobFragment.newInstance(false,null);
            }

        }


        // While a language change is pending, no page is pushed. A deep-link launch hands page
        // selection to DeepLinkHelper instead of pushing currentFragment.
        if (!needChangeLang)
        {
            if (DeepLinkingActivity.fromDeepLinking) {
                DeepLinkHelper.processDeepLinkingPageFlow(this);
            } else if (currentFragment != null) {
                pushFragment(currentFragment);
            }

        }

    }

    /**
     * Only records the result; onResume does the work. onActivityResult is delivered before
     * onResume, so the views and fragment state are back in place by the time the result is acted
     * on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        mNeedProccessOnActivityResult = true;
        mOnActivityResultCode = resultCode;
        mOnActivityRequestCode = requestCode;
        mOnActivityIntent = data;
    }

    /**
     * Calls the logout API with authentication parameters. Only a successful response without an
     * API exception clears the local login, through mHandler message 2. On failure the local login
     * state is left as it was and an error message is shown.
     */
    public void loginOut()
    {
        String request_url = APIHelper.get_logout_url();
        LogHelper.logv("mainlog", "@854: ");
        HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, this, request_url, APIHelper.addAuthenticationRequestParams(new RequestParams()), new StreamNetworkResponseHandlerWithRefreshToken()
        {
            @Override
            public void onSuccess(InputStream content)
            {
                if (MainActivity.this != null) {
                    LogHelper.logv("mainlog", "@861: ");
                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                    LogHelper.logv("mainlog", "@863: ");
                    if (!APIHelper.has_exception(jsonObject))
                    {
                        LogHelper.logv("mainlog", "@866: ");
                        mHandler.sendEmptyMessage(2);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error)
            {
                LogHelper.logv("mainlog", "@873: ");
                HttpHelper.handleNetWorkError(error);

                LogHelper.logv("mainlog", "@875: ");
                UserManagment.showErrorMessage(Common.getString(R.string.misc_102_logout_fail));
            }
        });
    }

    /**
     * The current page gets the back press first. At the root page, back leaves the app via
     * FinishActivity only from the home page (members) or the search page (guests); from any other
     * root page it switches to that page instead. Deeper in the stack it pops one page.
     */
    @Override
    public void onBackPressed()
    {
        boolean hasConsumeEvent = false;
        if (currentFragment != null)
        {
            hasConsumeEvent = currentFragment.onBackPressed();
        }
        if (!hasConsumeEvent)
        {
            // A single back stack entry means the user is on the root page.
            if (fragmentManager.getBackStackEntryCount() == 1)
            {
                boolean needReplaceFragment = false;
                if (UserManagment.get_is_logged_in())
                {
                    if ((currentFragment instanceof HomeFragment) || (currentFragment instanceof JobsForYouFragment))
                    {
                       Intent intent= new Intent(this,FinishActivity.class);
                        startActivity(intent);
                        finish();
                    } else
                    {
                        needReplaceFragment = true;
                        currentFragment = ABTestHelper.getHomePageFragment(this);
                    }
                } else
                {
                    if (!(currentFragment instanceof SearchJobFragment))
                    {
                        needReplaceFragment = true;
                        currentFragment = SearchJobFragment.newInstance(false,null);
                    } else
                    {
                        Intent intent= new Intent(this,FinishActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                if (needReplaceFragment)
                {
                    if (UserManagment.get_is_logged_in())
                    {
                        show_home(null);
                    } else
                    {
                        show_search_job(null);
                    }
                }

            } else
            {
                popFragment();
                boolean needReplaceFragment = false;


                // After popFragment, landing on an incomplete-profile page is not allowed, so the
                // stack is rebuilt with the home page for members or the search page for guests.
                if (currentFragment instanceof ProfileNotCompleteFragment)
                {
                    needReplaceFragment = true;
                    currentFragment = ABTestHelper.getHomePageFragment(this);
                }

                if (needReplaceFragment)
                {
                    if (UserManagment.get_is_logged_in())
                    {
                        show_home(null);
                    } else
                    {
                        show_search_job(null);
                    }
                }
            }
        }
    }

    /**
     * Runs once after the first layout; the listener removes itself, so later layouts do not
     * resize again. The panel is made the screen width plus the shadow width and shifted left by
     * the shadow width, so the shadow sits just off-screen. For example, screen 1080 and shadow 20
     * give width 1100 and margin -20.
     */
    private void setDetailLayoutWidth()
    {
        ViewTreeObserver vto2 = shadow_view.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                shadow_view
                        .getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detail_layout
                        .getLayoutParams();
                layoutParams.width = UserManagment.screenWidth + shadow_view.getWidth();
                layoutParams.setMargins(-shadow_view.getWidth(), 0, 0, 0);
                detail_layout.setLayoutParams(layoutParams);

                // After a restart tagged with MAIN_ACTIVITY_HIDE_DETAIL, the menu is slid open
                // again.
                if (isRestart && intentSource != null && intentSource.equals(MAIN_ACTIVITY_HIDE_DETAIL))
                {
                    hide_detail_layout();
                }
            }
        });
    }

    /**
     * Slides the panel right to reveal the menu. Along the way it hides the new-feature tag once
     * the jobs-for-you page has been opened, runs the language check (which may restart),
     * refreshes the counts for members, re-enables the menu rows and starts the cover fade only
     * when the panel was covering the screen. The slide ends at the dashboard width minus the
     * shadow width.
     */
    private void hide_detail_layout()
    {
        View tag =left_fragment.getView().findViewById(R.id.new_feature_tag);
        if(tag != null)
        {
            SharedPreferences pref = this.getSharedPreferences(this.getString(R.string.shared_preference_name), MODE_PRIVATE);
            boolean job_for_you_page_opened= pref.getBoolean("job_for_you_page_opened",false);
            if(job_for_you_page_opened)
            {
                tag.setVisibility(View.GONE);
            }
        }

        checkAndUpdateLanguage(MAIN_ACTIVITY_HIDE_DETAIL);

        if (UserManagment.get_is_logged_in())
            updateSlideMenuEventCount();

        settings_button.setEnabled(true);
        left_fragment.setEnabled(true);

        if (has_show_detail_layout)
        {
            TrackingHelper.trackBeldaNorCustomAppState("Panel", getTrackingContext());
            ((TransitionDrawable)black_cover.getBackground()).startTransition(500);
        }

        has_show_detail_layout = false;

        // The page is told it will hide before the slide starts; mSlideAnimatorListener disables
        // it when the slide ends.
        currentFragment.willHide();
        LogHelper.logv("mainlog", "@987: " + currentFragment);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(detail_layout.getLeft(),
                dashboard_layout.getWidth() - shadow_view.getWidth());

        valueAnimator.setDuration(Constants.ANIMATION_DURATION);
        valueAnimator.addListener(mSlideAnimatorListener);
        valueAnimator.addUpdateListener(animatorUpdateListener);
        valueAnimator.start();
    }

    /**
     * Slides the panel back to -shadow width so it covers the menu, disabling the settings button
     * and menu rows so they cannot be tapped underneath. The page is enabled and told it is shown
     * by mSlideAnimatorListener when the slide ends.
     */
    private void show_detail_layout()
    {
        settings_button.setEnabled(false);
        left_fragment.setEnabled(false);

        // The cover fade is reversed only on a real state change, so repeated calls do not run the
        // transition back and forth.
        if (!has_show_detail_layout)
        {
            ((TransitionDrawable)black_cover.getBackground()).reverseTransition(500);
        }

        has_show_detail_layout = true;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(detail_layout.getLeft(),
                -shadow_view.getWidth());
        valueAnimator.setDuration(Constants.ANIMATION_DURATION);
        valueAnimator.addUpdateListener(animatorUpdateListener);
        valueAnimator.addListener(mSlideAnimatorListener);
        valueAnimator.start();
    }

    /**
     * Toggles the panel between covering and revealing the menu.
     */
    public void show_dash_board_list()
    {
        if (has_show_detail_layout)
        {
            hide_detail_layout();
        } else
        {
            show_detail_layout();
        }
    }

    public void show_or_hide_more_settings(View view)
    {
        if (is_hidden_bar_shown)
        {
            hide_hidden_bar();
        } else
        {
            show_hidden_bar();
        }
    }

    /**
     * Shared by both settings bar animations, so they use the same duration and margin listener.
     */
    private void startAnimator(ValueAnimator valueAnimator)
    {
        valueAnimator.setDuration(Constants.ANIMATION_DURATION);
        valueAnimator.addUpdateListener(hidden_bar_update_listener);
        valueAnimator.start();
    }

    /**
     * Animates the menu's top margin from 0 to the bar height, pushing the menu down to uncover
     * the settings bar while its button background fades in.
     */
    void show_hidden_bar()
    {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, hidden_bar.getHeight());
        ((TransitionDrawable)settings_button_background.getBackground()).startTransition(Constants.ANIMATION_DURATION);
        is_hidden_bar_shown = true;
        startAnimator(valueAnimator);
    }

    /**
     * Reverses show_hidden_bar: the margin returns to 0 and the button background transition is
     * reversed.
     */
    void hide_hidden_bar()
    {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(hidden_bar.getHeight(), 0);
        ((TransitionDrawable)settings_button_background.getBackground()).reverseTransition(Constants.ANIMATION_DURATION);
        is_hidden_bar_shown = false;
        startAnimator(valueAnimator);
    }

    /**
     * Called after a language change. It finishes this instance and starts a fresh one; guests are
     * sent to the search page, and members get onCreate's default, the home page.
     */
    @Override
    public void finishChangeLanguage()
    {
        finish();
        if (UserManagment.get_is_logged_in())
        {
            startActivity(new Intent(this, MainActivity.class));
        } else
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("open_with_page", SHOW_SEARCH_PAGE);
            startActivity(intent);
        }
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // BEGIN: actions menu
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // Start of Setting Bar
    public void show_select_country(View view)
    {
        // The extra tells SelectCountryActivity it was opened from this button.
        Intent intent = new Intent(this, SelectCountryActivity.class);
        intent.putExtra("FromSelectCountryButton", true);
        startActivity(intent);
    }

    // End of Setting Bar
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    public void show_login(View view)
    {
        // A plain login defaults to the home page request code, so a successful login lands on
        // home.
        show_login(SHOW_HOME_PAGE);

    }

    /**
     * Tags the login with a tracking registration type for saved jobs, job alerts and profile. The
     * welcome page code is sent as SHOW_HOME_PAGE, so a login started from the welcome flow
     * returns to home.
     */
    public void show_login(int requestCode)
    {

        Intent intent = new Intent(this, LoginActivity.class);

        if(requestCode == SHOW_SAVED_JOBS)
        {
            intent.putExtra("OmnitureRegType","Saved Job");
        }

        if(requestCode == SHOW_JOB_ALERTS)
        {
            intent.putExtra("OmnitureRegType","Job Alert");
        }

        if(requestCode == SHOW_PROFILE)
        {
            intent.putExtra("OmnitureRegType","Profile");
        }

        startActivityForResult(intent, requestCode ==SHOW_WELCOME_PAGE ? SHOW_HOME_PAGE : requestCode);
    }

    public void show_register(View view)
    {
        // Clears any stored result intent so a fresh RegisterActivity intent is used;
        // SHOW_WELCOME_PAGE as the request code means a LOGIN_OK result opens the welcome page in
        // onResume.
        mOnActivityIntent = null;
        show_register(SHOW_WELCOME_PAGE);
    }

    /**
     * When called from onResume's REGISTER_PAGE branch, mOnActivityIntent still holds the intent
     * returned by the previous screen, and that intent is launched instead of a new one.
     */
    public void show_register(int requestCode)
    {
        Intent registerActivityIntent = new Intent(this, RegisterActivity.class);
        if (mOnActivityIntent != null) {
            registerActivityIntent = mOnActivityIntent;
        }
        startActivityForResult(registerActivityIntent, requestCode);
    }

    public void show_resetPassword(View view)
    {
        // Uses LoginFragment.RESET_PASSWORD as its own request code, which onResume's LOGIN_OK
        // branch maps back to show_resetPassword.
        show_resetPassword(LoginFragment.RESET_PASSWORD);
    }

    public void show_resetPassword(int requestCode)
    {
        Intent resetActivityIntent = new Intent(this, ResetPasswordActivity.class);
        startActivityForResult(resetActivityIntent, requestCode);
    }


    /**
     * Members open the profile page directly; guests log in first with SHOW_PROFILE, and onResume
     * opens the profile after LOGIN_OK.
     */
    public void show_profile(View view)
    {
        if (!UserManagment.get_is_logged_in())
        {
            show_login(SHOW_PROFILE);
        } else
        {
            ProfileFragment profileFragment = ProfileFragment.newInstance(getResources().getInteger(R.integer.MAIN_ACTIVITY));
            show_fragment(profileFragment);
        }
    }

    public void show_home(View view)
    {
        // ABTestHelper chooses which home page class is used.
        show_fragment(ABTestHelper.getHomePageFragment(this));
    }

    public void show_jobs_for_you(View view)
    {
        // Marks the jobs-for-you page as opened from the menu through the shared tempSetting map
        // before it is created.
        ReactNativeBaseFragment.tempSetting.put("isFromMenu", "true");
        show_fragment(new JobsForYouFragment());
    }

    public void show_search_job(View view)
    {
        show_fragment(SearchJobFragment.newInstance(false,null));
    }

    /**
     * Same login gate as show_profile: guests log in with SHOW_SAVED_JOBS and onResume reopens
     * saved jobs afterwards; the next three methods follow the same pattern with their own codes.
     */
    public void show_saved_jobs(View view)
    {
        if (!UserManagment.get_is_logged_in())
        {
            show_login(SHOW_SAVED_JOBS);
        } else
        {
            show_fragment(new SavedJobsFragment());
        }
    }

    public void show_job_alert(View view)
    {
        if (!UserManagment.get_is_logged_in())
        {
            show_login(SHOW_JOB_ALERTS);
        } else
        {
            show_fragment(new JobAlertFragment());
        }
    }

    public void show_resumes(View view)
    {
        if (!UserManagment.get_is_logged_in())
        {
            show_login(SHOW_RESUMES);
        } else
        {
            show_fragment(new ResumeListFragment());
        }
    }

    public void show_coverletter(View view)
    {
        if (!UserManagment.get_is_logged_in())
        {
            show_login(SHOW_COVER_LETTERS);
        } else
        {
            show_fragment(new CoverletterFragment());
        }
    }

    public void show_history(View view)
    {
        show_fragment(new HistoryFragment());
    }

    public void show_feedback(View view)
    {
        show_fragment(new FeedbackFragment());
    }


    public void show_feedback_success(View view)
    {
        show_fragment(new FeedbackSentSuccessFragment());
    }

    public void show_aboutJobdb(View view)
    {
        show_fragment(new AboutJobDBFragment());
    }

    public void show_privacy_policy(View view)
    {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    public void show_terms_conditions(View view)
    {
        startActivity(new Intent(this, TermsConditionsActivity.class));
    }

    public void show_contact_us(View view)
    {
        // SHOW_CONTACT_US is not in onResume's LOGIN_OK list, so its result is forwarded to the
        // current page.
        startActivityForResult(new Intent(this, ContactUsActivity.class), SHOW_CONTACT_US);
    }

    public void show_tutorial_page(View view)
    {
        Intent intent = new Intent(this, TutorialPageActivity.class);
        intent.putExtra("isFromAboutPage", true);
        startActivity(intent);
        // The tutorial slides in from the bottom while this screen stays still.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
    }

    public void show_welcome_page(View view)
    {
        show_fragment(new WelcomeToBeldaNorFragment());

    }

    public void show_update(View view)
    {
        // Opens the store listing through the market scheme first; if no app handles that intent,
        // ActivityNotFoundException triggers the web page fallback. The exit link is tracked in
        // both cases.
        LogHelper.logi("MainActivity", "appPackageName:com.beldanor");
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.beldanor")));
        } catch (ActivityNotFoundException anfe)
        {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.beldanor")));
        }

        TrackingHelper.trackLink("ExitLink", "e", "Update from Navigation Menu", getTrackingContext(), null);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////
    // END: actions menu
    // ///////////////////////////////////////////////////////////////////////////////////////////////

    private void show_fragment(BaseFragment fragment)
    {
        // Every menu navigation resets the stack: slide the panel over the menu, pop every entry,
        // re-add the root fragment, then push the new page. For example, going from a job detail
        // page to saved jobs leaves root plus saved jobs.
        show_detail_layout();
        // clear the back stack so it does not keep growing
        fragmentManager.popBackStackImmediate(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addRootFragment();
        currentFragment = fragment;
        pushFragment(currentFragment);
    }

    /**
     * Sends a POST built by splitting request_url into its root and its query parameters, then
     * sums "Count" over every CountryCountItem except the PH_CODE country. For example, counts 2,
     * 3 and a PH entry of 5 give 5. The total is shown and stored on UserManagment for resumes or
     * cover letters.
     */
    private void updateCount(String request_url, final TextView textView)
    {
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, request_url, false, this, HttpHelper.getRootFromURL(request_url),
                HttpHelper.getRequestParamsFromURL(request_url), new StreamNetworkResponseHandlerWithRefreshToken()
                {
                    @Override
                    public void onSuccess(InputStream content)
                    {
                        if (MainActivity.this != null) {
                            JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                            if (!APIHelper.has_exception(jsonObject))
                            {
                                JSONArray countryItems;
                                int totalCount = 0;
                                // A JSONException stops the loop, and the partial total reached so
                                // far is still displayed.
                                try
                                {
                                    countryItems = jsonObject.getJSONArray("CountryCountItem");
                                    for (int i = 0; i < countryItems.length(); i++)
                                    {
                                        JSONObject countryItem = (JSONObject) countryItems.get(i);
                                        if (!Constants.PH_CODE.equals(countryItem.get("CountryCode")))
                                        {
                                            int ncount = Integer.valueOf(countryItem.get("Count").toString());
                                            totalCount += ncount;
                                        }
                                    }
                                } catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }

                                textView.setText(String.valueOf(totalCount));
                                // The loading flag is released only for the view this request
                                // belongs to. A response flagged as an exception releases neither
                                // flag, so that count is not requested again until clearMenuCount
                                // runs in onResume.
                                if (textView == resumes_count) {
                                    UserManagment.resumeCount = totalCount;
                                    isLoadingResume = true;
                                }
                                if (textView == coverletter_count) {
                                    UserManagment.coverletterCount = totalCount;
                                    isLoadingCoverLetter = true;
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error)
                    {
                        // On failure both flags are released, whichever request failed.
                        HttpHelper.handleNetWorkError(error);
                        isLoadingResume = true;
                        isLoadingCoverLetter = true;
                    }
                });
    }

    /**
     * Called each time the menu is revealed for a member; each count is requested only if its flag
     * shows no load in flight.
     */
    private void updateSlideMenuEventCount()
    {
        if (isLoadingResume) {
            updateResumeCount();
        }

        if (isLoadingCoverLetter) {
            updateCoverLetterCount();
        }

        if (isLoadingHistory)
        {
            updateHistoryCount();
        }
        if (isLoadingSaved)
        {
            updateSavedJobCount();
        }
        if (isLoadingAlert)
        {
            updateJobAlertCount();
        }
    }
    /**
     * Resets the total and the finished counter, then sends one request per URL in the list;
     * finishUpdateJobCount shows the total once the number of finished requests equals
     * NEED_LOAD_COUNTRY_API_COUNT.
     */
    private void updateSavedJobCount() {

        savedJobsCount = 0;
        loadSavedJobsCount = 0;
        isLoadingSaved = false;
        ArrayList<String> list = APIHelper.get_list_saved_jobs_url_list();
        for (int i = 0; i < list.size(); i++) {
            String request_url = list.get(i) + "?" + APIHelper.getAuthenticationString();

            updateJobCount(request_url, saved_jobs_count);
        }
    }

    /**
     * Same fan-out as updateSavedJobCount, also resetting the new-jobs total that the alert
     * responses add into.
     */
    private void updateJobAlertCount() {

        jobsAlertCount = 0;
        loadJobAlertCount = 0;
        newJobsCount = 0;
        isLoadingAlert = false;
        ArrayList<String> list = APIHelper.get_job_alert_list_url_list();
        for (int i = 0; i < list.size(); i++) {
            String request_url = list.get(i) + "?" + APIHelper.getAuthenticationString();
            updateJobCount(request_url, job_alerts_count);
        }

    }
    /**
     * Called once per finished request, successful or failed, so a failed country still counts
     * toward completion. For example, with three countries returning 2, 0 and 1 alerts, the
     * display changes only after the third response and shows 3. The new-jobs badge appears only
     * for a non-zero total and a logged-in user.
     */
    private void finishUpdateJobCount(TextView textView) {
        if (textView == job_alerts_count) {

            loadJobAlertCount++;
            LogHelper.logi("jobsAlertCount", "" + jobsAlertCount);
            LogHelper.logi("jobsAlertCount1", "" + loadJobAlertCount);
            if (loadJobAlertCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT) {
                job_alerts_count.setText(String.valueOf(jobsAlertCount));
                UserManagment.jobAlertCount = jobsAlertCount;

                if (newJobsCount != 0 && UserManagment.get_is_logged_in()) {
                    new_jobs_count.setVisibility(View.VISIBLE);
                    new_jobs_label.setVisibility(View.VISIBLE);

                } else {
                    new_jobs_count.setVisibility(View.GONE);
                    new_jobs_label.setVisibility(View.GONE);
                }

                String strNewsJobsCount = Common.getCount(newJobsCount);
                new_jobs_count.setText(strNewsJobsCount);

                isLoadingAlert = true;

            }
        } else if (textView == saved_jobs_count) {
            loadSavedJobsCount++;
            LogHelper.logi("loadSavedJobsCount", ":" + loadSavedJobsCount);
            if (loadSavedJobsCount == APIHelper.NEED_LOAD_COUNTRY_API_COUNT) {
                String strSavedJobsCount = Common.getCount(savedJobsCount);
                saved_jobs_count.setText(strSavedJobsCount);
                UserManagment.savedJobsCount = savedJobsCount;
                isLoadingSaved = true;
            }
        }

    }
    /**
     * Each response's "Results" array length adds to the saved or alert total. For alerts, the
     * "NewJobs" values of the entries are also summed, and entries without that key are skipped.
     * finishUpdateJobCount runs even when the response is flagged as an exception.
     */
    private void updateJobCount(String request_url, final TextView textView) {
        // the request url carries the authentication string, so it is not logged
        LogHelper.logv("mainlog", "@1462: ");

        HttpHelper.sendContent(NetworkUtils.RequestType.POST, request_url, false, this,
                HttpHelper.getRootFromURL(request_url),
                HttpHelper.getRequestParamsFromURL(request_url),
                new StreamNetworkResponseHandlerWithRefreshToken() {

                    @Override
                    public void onSuccess(InputStream content) {
                        if (MainActivity.this != null) {
                            JSONObject json = HttpHelper.convert_inputstream_to_jsonobject(content);


                            if (!APIHelper.has_exception(json)) {
                                JSONArray jsonArray = null;
                                int count = 0;

                                try {
                                    jsonArray = (JSONArray) json.get("Results");
                                    count = jsonArray.length();


                                    if (textView == job_alerts_count) {
                                        ArrayList<HashMap<String, Object>> datas = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);

                                        int newJobs = 0;
                                        for (HashMap<String, Object> data : datas) {
                                            if (data.get("NewJobs") != null) {
                                                int jobs = Integer.valueOf(data.get("NewJobs").toString());
                                                newJobs += jobs;
                                            }
                                        }

                                        newJobsCount += newJobs;
                                        jobsAlertCount += count;
                                    }
                                    if (textView == saved_jobs_count) {
                                        savedJobsCount += count;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            finishUpdateJobCount(textView);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        HttpHelper.handleNetWorkError(error);
                        finishUpdateJobCount(textView);

                    }
                });
    }


    /**
     * Asks the country category count endpoint with a fixed category parameter; the flag is
     * cleared so updateSlideMenuEventCount does not send it again until updateCount's callback
     * sets it back.
     */
    private void updateResumeCount() {

        String request_url = APIHelper.get_country_list_category() + "?" + APIHelper.getAuthenticationString() + "&category=4";
        updateCount(request_url, resumes_count);
        isLoadingResume = false;

    }
    private void updateCoverLetterCount() {

        // Same request as updateResumeCount with a different category parameter, feeding the cover
        // letter count.
        String request_url = APIHelper.get_country_list_category()+ "?" + APIHelper.getAuthenticationString() + "&category=7";
        updateCount(request_url,coverletter_count);
        isLoadingCoverLetter = false;

    }
    /**
     * Shows the local history count from SQLite at once. For members with job applications
     * enabled, it also requests one record of the apply history to read TotalNumOfRecords and
     * shows local plus remote, e.g. 4 + 10 = 14. Only that branch clears the flag, so guests
     * re-read the local count every time.
     */
    private void updateHistoryCount() {
        int historyCount = Integer.parseInt(String.valueOf(SqliteHelper.getInstance().getHistoryCount()));
        String strHistoryCount = Common.getCount(historyCount);
        history_count.setText(strHistoryCount);

        if (UserManagment.get_is_logged_in() && UserManagment.is_show_job_applications== true) {
            isLoadingHistory = false;
            history_count.setVisibility(View.VISIBLE);
            HashMap hashMap = new HashMap();
            hashMap.put("ItemsPerPage", 1);
            hashMap.put("CurrentPageIndex", 0);
            String request_url = APIHelper.get_apply_history_list() + "?" +
                    APIHelper.getAuthenticationString() + "&" + APIHelper.getRequestString(hashMap);
            HttpHelper.sendContent(NetworkUtils.RequestType.POST, APIHelper.get_apply_history_list()
                    , false, this,
                    HttpHelper.getRootFromURL(request_url),
                    HttpHelper.getRequestParamsFromURL(request_url),
                    new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content) {

                            if (MainActivity.this != null) {
                                JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                                if (!APIHelper.has_exception(jsonObject)) {
                                    int recordCount = 0;
                                    try {
                                        recordCount = Integer.valueOf(jsonObject.get("TotalNumOfRecords").toString()) ;
                                        int ncount = Integer.valueOf(String.valueOf(SqliteHelper.getInstance().getHistoryCount())) + recordCount;
                                        String lastCount = Common.getCount(ncount);
                                        history_count.setText(lastCount);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                isLoadingHistory = true;
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            isLoadingHistory = true;
                            HttpHelper.handleNetWorkError(error);
                        }
                    });
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }
    /**
     * Looks the picker up by id on each call rather than caching it.
     */
    public SalaryNumberPickerView getNumberPicker()
    {
        return (SalaryNumberPickerView) findViewById(R.id.wheel_view);
    }

    public GenericNumberPickerView getWorkingExpNumberPicker()
    {
        return (GenericNumberPickerView) findViewById(R.id.workexp_wheel_view);
    }

    /**
     * Tracks a hover for the job preview. Hover exit hides and removes the preview. The first
     * event records the anchor position and resets the screenshot state. A later event more than
     * 100 px from the anchor on either axis hides the preview, e.g. anchor (500,800) and now
     * (620,800). Hiding resets the anchor to -1, so the next event starts a new anchor.
     */
    public void OnHoverLister( MotionEvent event,HashMap<String, Object> hashmap) {

         if (event.getAction()==MotionEvent.ACTION_HOVER_EXIT) {
            hidePreview();
            removeLoadFragment();
        }
        else {
             float curPositionX = event.getRawX();
             float curPositionY = event.getRawY();
             if (positionX == -1 || positionY==-1) {
                 positionX =curPositionX;
                 positionY =curPositionY;
                 screenShotStatus = BEFORE_SCREEN_SHOT;
             }
             else {
                 float morePosition = 100;
                 if (positionX>curPositionX+morePosition || positionX<curPositionX-morePosition || positionY>curPositionY+morePosition || positionY<curPositionY-morePosition) {
                     hidePreview();
                 }
             }
        }
    }


    /**
     * Starts at most one preview at a time: only from BEFORE_SCREEN_SHOT, it cancels any pending
     * screenshot and places a preview-mode job detail page into the hover container.
     * commitAllowingStateLoss lets the transaction go through even after the activity state has
     * been saved.
     */
    public void  loadJobDetail(HashMap<String, Object> hashmap) {
        if (screenShotStatus == BEFORE_SCREEN_SHOT) {
            screenShotStatus =DOING_SCREEN_SHOT;
            mPanel.cancelCurrentScreenShot();
            previewJobDetailFragment = JobDetailFragment.newInstance(hashmap);
            previewJobDetailFragment.isPreviewMode = true;

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.replace(R.id.hover_detail_fragment, previewJobDetailFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /**
     * Screenshots the preview page's root layout through Panel, with this activity as the
     * listener; it does nothing until loadJobDetail has created the preview.
     */
    public void BeginScreenShot() {
         if (previewJobDetailFragment != null && mPanel != null) {
            mPanel.runScreenShotTask(previewJobDetailFragment.mRootLayout,previewJobDetailFragment.getScreenShotName(),this);
             }
    }
    /**
     * Places the preview bitmap near the hover anchor. Example on a 1080x1920 screen: anchor x 900
     * gives 450 + 705 = 1155 > 1080, so x = 375. Anchor y 400 is below imageHeight and 1920 - 400
     * = 1520 is at least 1200, so y = 350. Anchor y 1500 gives y = 300.
     */
    public void showPreviewImage(Bitmap bitmap) {
            mSplashScreen.setImageBitmap(bitmap);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenHeight = metrics.heightPixels;
            int screenWidth = metrics.widthPixels;
            int imageHeight = 1200;
            int imageWidth = 705;

            if (((positionX / 2) +imageWidth) > screenWidth) {
                mSplashScreen.setX(Math.abs(screenWidth - imageWidth));
            } else {
                mSplashScreen.setX(positionX / 2);
            }

            if (imageHeight > positionY) {
                if (screenHeight - positionY < imageHeight) {
                    mSplashScreen.setY(imageHeight - positionY);
                } else {
                    mSplashScreen.setY(positionY - 50);
                }
            } else {
                mSplashScreen.setY(positionY - imageHeight);
            }

            mSplashScreen.setVisibility(View.VISIBLE);
            mSplashScreen.bringToFront();

        TrackingHelper.trackBeldaNorCustomAppState("Search:JobAdSPenPreview",previewJobDetailFragment.preview_ominiture);
        }

    /**
     * Resets the preview so a new hover can start: hides the bitmap, clears the anchor and state,
     * flags the preview page's load as cancelled and cancels the screenshot. It does not remove
     * the preview page, which is removeLoadFragment's job. The return value is always false.
     */
    private boolean hidePreview() {
            mSplashScreen.setVisibility(View.GONE);
            mSplashScreen.setX(0);
            mSplashScreen.setY(0);
            positionX = -1;
            positionY = -1;
            screenShotStatus = BEFORE_SCREEN_SHOT;
            if (previewJobDetailFragment != null)
            {
                previewJobDetailFragment.isCancelLoad = true;
            }
            mPanel.cancelCurrentScreenShot();

            return false;
    }
    /**
     * Removes the off-screen preview page and drops the reference, so loadJobDetail builds a fresh
     * one next time.
     */
    public void removeLoadFragment() {
        if ( previewJobDetailFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(previewJobDetailFragment);
            fragmentTransaction.commitAllowingStateLoss();
            previewJobDetailFragment = null;
        }
    }
    /**
     * Called on every onResume, so the next menu opening reloads every count even if an earlier
     * load left a flag false.
     */
    public void clearMenuCount() {
        isLoadingAlert = true;
        isLoadingSaved = true;
        isLoadingResume = true;
        isLoadingCoverLetter = true;
        isLoadingHistory = true;
    }


    /**
     * The request code comes from resources and is not one of onResume's page codes, so its result
     * is forwarded to the current page.
     */
    public void showApplyJob(ApplyingJobInfoDataObject applyingJobInfoDataObject) {
        Intent intent = new Intent(this, ApplyJobActivity.class);
        intent.putExtra("data", applyingJobInfoDataObject);
        int REQUEST_CODE = getResources().getInteger(R.integer.REQUEST_CODE_JOB_AD_DETAIL_FRAGMENT_TO_APPLY_JOB_ACTIVITY);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Sets the calling page as currentFragment first, so the result replayed by onResume is
     * forwarded to it.
     */
    public void showCompleteMyProfile(BaseFragment fragment, int requestCode)
    {
        currentFragment = fragment;
        Bundle extras = new Bundle();
        extras.putInt("SourceFunction", getResources().getInteger(R.integer.SOURCE_FUNCTION_COMPLETE_MY_PROFILE_TO_PROFILE_FRAGMENT));

        Intent intent = new Intent(this, ReviewProfileActivity.class);
        intent.putExtras(extras);

        startActivityForResult(intent, requestCode);
    }

    /**
     * As in showCompleteMyProfile, the calling page becomes currentFragment so it receives the
     * result. The dialog is shown before setContentView, which then replaces the placeholder view,
     * and the window is sized to wrap its width and fill the height. Apply context data is set
     * just before the overlay is tracked.
     */
    public void showUpdateYourProfileAlert(final BaseFragment triggeredFragment, final int requestCode)
    {
        currentFragment = triggeredFragment;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = new View(this);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();

        dialog.setContentView(R.layout.applywithprofile_update_your_profile_dialog);

        dialog.findViewById(R.id.complete_profile_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle extras = new Bundle();
                extras.putInt("SourceFunction", getResources().getInteger(R.integer.SOURCE_FUNCTION_UPDATE_YOUR_PROFILE_TO_PROFILE_FRAGMENT));

                Intent intent = new Intent(MainActivity.this, ReviewProfileActivity.class);
                intent.putExtras(extras);

                startActivityForResult(intent, requestCode);
                dialog.cancel();
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        Hashtable<String,Object> additionalData= new Hashtable<String,Object>();
        additionalData.put("Apply.Start", "True");
        additionalData.put("Apply.Type", "Profile");
        TrackingHelper.setContextDataTemp(additionalData);
        TrackingHelper.trackBeldaNorCustomAppState("Overlay:ApplyWithProfile",getTrackingContext(), true);

    }

    // Pop-up asking the job seeker to create a profile to get recommended jobs
    public void showGetRecommendedJobPopUp(final BaseFragment triggeredFragment, final int requestCode)
    {
        currentFragment = triggeredFragment;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = new View(this);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();

        dialog.setContentView(R.layout.personalized_home_page_get_recommendation_dialog);

        dialog.findViewById(R.id.btn_create_profile).setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(currentFragment.getActivity(), P1CreateProfileActivity.class);
                intent.putExtra("sourceFunction",currentFragment.getResources().getInteger(R.integer.SOURCE_FUNCTION_GET_RECOMMENDATION_POP_UP_TO_ON_BOARDING_FLOW));
                currentFragment.getActivity().startActivity(intent);
                dialog.cancel();
            }
        });

        dialog.findViewById(R.id.decline).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });

        ((TextView)dialog.findViewById(R.id.decline)).setText( Html.fromHtml(getString(R.string.php_i_want_to_search_for_jobs_myself)));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        TrackingHelper.trackBeldaNorCustomAppState("Pop-up:GetRecommendedJobs",getTrackingContext());

    }

    /**
     * Menu list fragment declared in the main layout; it is a public static nested class so the
     * framework can instantiate it from that layout.
     */
    public static class DashBroadFragment extends Fragment {
        TableLayout table_layout;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dash_broad_list, container, false);
            table_layout = (TableLayout) view.findViewById(R.id.table_layout);
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * Recolours text in the given group, descending only into RelativeLayout children; the
         * new-jobs badge and label, the user name and the activity and about headers keep their
         * own colours.
         */
        public void setTextViewEventColor(ViewGroup viewGroup, int colorId) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof RelativeLayout) {
                    setTextViewEventColor((ViewGroup) viewGroup.getChildAt(i), colorId);
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    View child = viewGroup.getChildAt(i);
                    if (child.getId() != R.id.new_jobs_count && child.getId() != R.id.new_jobs_label
                            && child.getId() != R.id.username && child.getId() != R.id.textview_activity
                            && child.getId() != R.id.textview_about) {
                        ((TextView) child).setTextColor(getResources().getColor(colorId));

                    }
                }
            }
        }
        /**
         * Enables or disables every row of the menu table; each direct child of table_layout is
         * cast to TableRow, so the table must hold only rows.
         */
        public void setEnabled(Boolean bool)
        {
            for (int i = 0; i < table_layout.getChildCount(); i++)
            {
                TableRow child = (TableRow) table_layout.getChildAt(i);
                child.setEnabled(bool);
            }
        }

    }

	}
