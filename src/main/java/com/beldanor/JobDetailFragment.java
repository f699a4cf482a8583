package com.beldanor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.obvovan.LoadingScreenView;
import com.obvovan.PopupView;
import com.beldanor.ApplyJob.DataObject.ApplyingJobInfoDataObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.RegisterActivity;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.lanritro.utils.UIUtils;
import com.lanritro.utils.network.StreamNetworkResponseHandler;
import com.nineoldandroids.customPrompt.util.PromptBox;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.LockableScrollView;
import com.utils.LogHelper;
import com.utils.OnSwipeTouchListener;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobDetailFragment extends BaseFragment {

    public static final String FRAGMENT_NAME = "jobDetailFragment";
    /**
     * Static, so every instance shares it; it is a copy of CodeTableHelper.salaryToolTipArrayList
     * and stays null until that table is available. getSalaryToolTipType loops over it, so callers
     * either check it for null first (finish_load_jobdb_detail) or fill it before calling
     * (getSalaryToolTipCodeTable and loader 126 in onLoadFinished).
     */
    public static ArrayList<HashMap<String, Object>> mSalaryToolTipList;
    /**
     * Request codes passed to startActivityForResult for login and registration and matched again
     * in onActivityResult: APPLY_RESUME continues the apply flow, SAVE_JOB saves the current job,
     * and NORMAL only leads to the sign-in button being hidden.
     */
    public static int APPLY_RESUME = 0;
    public static int NORMAL = 1;
    public static int SAVE_JOB = 2;
    /**
     * Values of Message.what sent to mHandler; the detail-loaded and benefit-table-loaded signals
     * arrive independently and in either order.
     */
    private static int FINISH_LOAD_JOBDB_DETAIL = 1;
    private static int FINISH_LOAD_BENEFIT_CODE = 2;
    /**
     * Tracking labels picked from the AdType field by getTrackingContext_init: "0" or any unknown
     * value gives NORMAL_TYPE, "1" BRANDEDAD_TYPE, "2" BRANDEDADPLUS_TYPE and "3"
     * FREE_UPGRADE_TYPE.
     */
    private static String BRANDEDAD_TYPE = "Branded Ad";
    private static String BRANDEDADPLUS_TYPE = "Branded Ad Plus";
    private static String FREE_UPGRADE_TYPE = "Free Upgrade";
    private static String NORMAL_TYPE = "Normal";
    /**
     * Values for strJobAdSource: JOB_AD replaces the source as soon as the user swipes to another
     * job, and JOBS_FOR_YOU is used when the fragment was opened from the react page without an
     * explicit source.
     */
    private static String JOB_AD = "Job Ad";
    private static String JOBS_FOR_YOU = "Jobs for you";
    /**
     * Values of saveJobModel, which records where a save started so the save tracking contexts can
     * report its start type; 0 means the save button on the ad itself.
     */
    private static int SAVE_FROM_POP = 1;
    private static int SAVE_FROM_NO_RESUME = 2;
    WebView job_description;
    TextView job_title;
    LinearLayout border_linear;
    PromptBox promptBox;
    Button apply_now_button;
    View swipe_view;
    TextView employmentType;
    TextView careerLevelText;
    TextView yearExpText;
    TextView qualificationlText;
    TextView salaryText;
    TextView industryText;
    TextView jobFunctionText;
    TextView jobFunctionMore;
    TextView jobBenefitMore;
    TextView time_ago;
    PopupView no_resume_popupview;
    RelativeLayout salary_relative;
    LinearLayout benefitLayout;
    ImageButton questionMarkBtn;
    Button shareButton;
    Button job_description_button = null;
    Button company_information_button = null;
    ImageView job_ad_banner;
    RelativeLayout job_info_layout;
    private ImageView save_imageview;
    private TextView location;
    private ImageView location_icon_image;
    private ImageView job_description_button_imageview;
    private ImageView company_information_button_imageview;
    private TextView job_index_textView;
    private ImageView movingbar;
    private RelativeLayout jobFullDescription;
    private LinearLayout mExtraInfoLinearLayout;
    private FrameLayout mJobDescFrameLayout;
    private FrameLayout mCompanyInfoFrameLayout;
    /**
     * Animation length in milliseconds: the page-switch slide and the index fade-out use it once,
     * the index fade-in uses it twice (800 ms).
     */
    private int duration = 400;
    /**
     * Wraps loadJobDetailRunnable but is only handed to runOnUiThread, which calls its run() on
     * the UI thread; it is never started as a separate thread.
     */
    private Thread mThread;
    /**
     * 1-based position of the shown job in jobList. -1 means it has not yet been taken from the
     * "current_page" argument, so recreating the view on the same instance keeps the page the user
     * swiped to.
     */
    private int pageNum = -1;
    /**
     * Jobs available for paging; each entry holds at least "JobAdId" and usually "IsSaved". It
     * grows when loadJobDetailMore appends the next block of search results.
     */
    private ArrayList<HashMap<String, Object>> jobList;
    /**
     * Total number of jobs in the result, shown as "N of M" and used as the left-swipe limit; it
     * can exceed jobList.size() when more search results remain on the server.
     */
    private int totalPage = 1;
    private ArrayList mJobFunctionList;
    /**
     * Both must be true before loadMoreBenefitCode runs, because benefits need both the job's
     * BenefitId list and the benefit code table. Neither flag is reset, so after the first job
     * every later detail load renders benefits right away.
     */
    private boolean isFinishLoadJobdbDetail = false;
    private boolean isFinishLoadBenefitCode = false;
    /**
     * True when the shown job is expired and no valid invitation overrides it; it blocks applying
     * and the delayed detail-count request.
     */
    private boolean isExpireJob = false;
    /**
     * True while the salary prompt box is open; a banner bitmap that arrives meanwhile stays
     * hidden until closePromptBox shows it.
     */
    private boolean isShowPromptView = false;
    /**
     * Created together with the fragment, so its messages are handled on that thread after the
     * posting call returns. Every message hides the swipe overlay that switch_page_animation shows
     * during a page change.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            swipe_view.setVisibility(View.GONE);

            if (msg.what == FINISH_LOAD_JOBDB_DETAIL) {
                isFinishLoadJobdbDetail = true;
                // The old job's benefit rows are removed before the new detail is drawn, so
                // loadMoreBenefitCode never appends to stale rows.
                benefitLayout.removeAllViews();
                if (isAdded()) {
                    finish_load_jobdb_detail();
                } else {
                    // When detached the views are not filled, but an empty id list keeps
                    // loadMoreBenefitCode from reading null if it runs later.
                    mJobBenefitIDList = new ArrayList<>();
                }
            } else if (msg.what == FINISH_LOAD_BENEFIT_CODE) {
                isFinishLoadBenefitCode = true;
            }
            // Runs on whichever message arrives second. Example: the detail arrives while the
            // table is still loading, so nothing renders until FINISH_LOAD_BENEFIT_CODE sets the
            // other flag.
            if (isFinishLoadBenefitCode && isFinishLoadJobdbDetail && isAdded()) {
                loadMoreBenefitCode();
            }
        }
    };
    /**
     * Runs on every page change: the content is hidden and share, apply and save are disabled
     * until finish_load_jobdb_detail enables them again.
     */
    private Runnable loadJobDetailRunnable = new Runnable() {
        @Override
        public void run() {

            scroll_view.setVisibility(View.GONE);
            disableButtons();
            // Loads directly when the page is already in jobList, otherwise fetches more search
            // results first. Example: 20 jobs loaded, totalPage 45, pageNum 21 goes to
            // loadJobDetailMore, which appends results and then calls loadJobDetail. Without a
            // searchUrl nothing is fetched.
            if (pageNum <= jobList.size() || pageNum > totalPage)
                loadJobDetail();
            else if (searchUrl != null)
                loadJobDetailMore();
        }
    };
    /**
     * Given to the two WebViews, which keep their own down handling for scrolling and link taps;
     * only left and right swipes are forwarded to the fragment.
     */
    OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener() {
        public void onSwipeRight() {
            JobDetailFragment.this.onSwipeRight();
        }

        public void onSwipeLeft() {
            JobDetailFragment.this.onSwipeLeft();
        }
    };
    /**
     * Swipe listener that also consumes the down event, so that the swipe
     * gesture reaches this listener.
     */
    OnSwipeTouchListener swipeTouchListnerWithDownAsTrue = new OnSwipeTouchListener() {
        public void onSwipeRight() {
            JobDetailFragment.this.onSwipeRight();
        }

        public void onSwipeLeft() {
            JobDetailFragment.this.onSwipeLeft();
        }

        public boolean onDown() {
            return true;
        }
    };
    LinearLayout linearLayout;

    LinearLayout job_main_layout;

    LockableScrollView scroll_view;
    RelativeLayout expired_bar;
    String currentBannerImageUrl;
    String currentLogoImageUrl;
    LinearLayout select_button_linear;
    /*
     * to record the information of which job detail to show; can loop through "Next" and "Pre"
     */
    HashMap currentJobDetailInfo = null;
    RelativeLayout oneTapSelectRelative;
    PopupView apply_now_popupview;
    /**
     * jobList entry of the job being applied for, captured by apply_resume and handed to
     * ApplyJobFragment when loader 98 finishes.
     */
    HashMap applyJob;
    HashMap<String, Object> search_criteria_info;
    /**
     * Set when the user comes back from a profile screen during an apply; it stops
     * getProfileAndStartApply from adding the Apply.Start and Apply.Type tracking data a second
     * time.
     */
    boolean isBackFromApplyFlow;
    private ImageView companyLogo;
    private TextView company_name;
    PopupView save_job_popupview;
    /**
     * this is used to save previous search url in order to load more search data
     */
    String searchUrl;
    Button share_button;
    ImageView shareButtonImage;
    View back_cover;
    PopupView external_apply_popupview;
    /**
     * Five-second timer built per job by countDownTimer. It is restarted on every detail load and
     * cancelled on share, apply and back, so its request goes out only when the user stays on a
     * job that long.
     */
    CountDownTimer timerDown;
    /**
     * Result of the last applyJobOnBrowser call; callers read it right afterwards and skip the
     * in-app apply flow when it is true.
     */
    boolean isNeedApplyJobOnBrowser = false;
    RelativeLayout company_detail_relative;
    /**
     * Address taken from a mailto link in the description or company WebView; it is passed to
     * ApplyJobFragment and cleared after an apply-button tap that does not end in the sign-in
     * popup.
     */
    String applyNowMail = null;
    LayoutInflater mInflater;
    /**
     * Source label sent with tracking and used to choose behaviour: "InvitedJobAd" adds the
     * invitation id and skips the cache, "Recent View" uses previewAPIUrl and skips history,
     * "RecommendedJob" relabels the left button.
     */
    String strJobAdSource = "Normal";
    LinearLayout twoTapSelectLinear;
    private Button save_button;
    WebView company_info;
    LinearLayout mJobMoreInfoLayout;
    private ArrayList mBenefitList;
    private ArrayList mJobBenefitIDList;
    /**
     * True when CompanyDesc is empty; show_job_description then shows the single-tab layout
     * instead of the description and company tabs.
     */
    boolean mIsNoCompanyDetail = false;
    private int saveJobModel = 0;
    /**
     * Detail URL used instead of the one built from JobAdId, in preview mode and for the "Recent
     * View" source; stays empty otherwise.
     */
    private String previewAPIUrl = "";
    /**
     * When false, loadJobDetail always requests the detail directly and prefetches no neighbouring
     * pages.
     */
    private boolean isCacheMode = true;
    /**
     * When true, takeScreenShot no longer triggers the screenshot even after all expected loads
     * have finished.
     */
    public boolean isCancelLoad = false;
    /**
     * Read in onCreateView, onResume, the WebView clients and the image callbacks; it must be set
     * before onCreateView to change the detail URL and cache mode.
     */
    public boolean isPreviewMode = false;
    /**
     * In preview mode the tracking context built for the page is kept here instead of being sent.
     */
    public Hashtable<String, Object> preview_ominiture = new Hashtable<>();
    /**
     * Set false when a save starts while logged out; after that save succeeds the page-view
     * tracking is sent again and the flag returns to true.
     */
    boolean curUserStatus = true;
    Button top_right_button;
    /**
     * True until the first detail response has been handled; getTrackingName returns null
     * meanwhile.
     */
    boolean isFirstLoading = false;
    Button apply_button;
    /**
     * Per detail URL: false while a request is in flight, true once a response arrived, absent if
     * never requested or if the request failed. loadJobDetail reads it to choose between a network
     * request and a cache read.
     */
    HashMap<String, Boolean> cachedMap = new HashMap<>();
    boolean isFromReactPage;
    View black_cover;
    /**
     * Logged-out users get the sign-in popup, with the save start tracked as coming from the
     * popup; logged-in users toggle the saved state of the current job.
     */
    View.OnClickListener save_button_click_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserManagment.get_is_logged_in()) {
                curUserStatus = false;
                saveJobModel = SAVE_FROM_POP;
                // getTrackingContext_SaveStart reports "From Pop-up" and resets saveJobModel to 0
                // at once; the popup's sign-in and register buttons set SAVE_FROM_POP again before
                // leaving.
                TrackingHelper.trackBeldaNorCustomAppState("Pop-up:SaveJob",
                        getTrackingContext_SaveStart());
                save_job_popupview.show_popup();
            } else {
                if (current_jobtail_saved()) {
                    delCurrentJob();
                } else {
                    saveCurrentJob();
                }
            }
        }
    };
    /**
     * Set when an "InvitedJobAd" detail reports IsInvitationValid; it lets an expired job stay
     * applicable and marks the apply tracking source as an invitation.
     */
    Boolean isInvitationValid = false;
    LinearLayout salary_linear;
    String swip_from = "Normal";
    boolean isfalse = true;
    /**
     * Counters for preview screenshots: takeScreenShot adds one per finished load and fires when
     * the count equals total_load_count, which finish_load_jobdb_detail sets for each job.
     */
    int current_load_count = 0;
    int total_load_count = 0;

    /**
     * Uses the shared code table when it is already loaded; otherwise starts loader 126, whose
     * result in onLoadFinished fills the table and opens the prompt box the same way.
     */
    public void getSalaryToolTipCodeTable() {
        mSalaryToolTipList = null;
        if (CodeTableHelper.salaryToolTipArrayList != null && CodeTableHelper.salaryToolTipArrayList.size() > 0) {
            mSalaryToolTipList = new ArrayList<>(CodeTableHelper.salaryToolTipArrayList);
            if (this != null) {
                // The loading screen was shown by the question-mark tap that led here, so both
                // loaders are hidden before the box opens.
                viewLoadScreen.hideView();
                ((MainActivity) getActivity()).activityLoadScrean.hideView();
                showPromptBox();
            }
        } else {
            startLoadManager(APIHelper.get_salary_tooltip_url(), 126, true);
        }
    }


    public void showPromptBox() {
        // The id is joined with "" so a missing key becomes the text "null", which matches no
        // entry and gives an empty prompt.
        String promptInfo = getSalaryToolTipType("" + currentJobDetailInfo.get("SalaryToolTip"));
        showPromptBox(salaryText, 0, Html.fromHtml(promptInfo));
    }

    /**
     * Packs the job dictionary into the arguments as a Serializable so it survives fragment
     * recreation; source_function is also copied as an int and must hold an Integer for the cast.
     */
    public static JobDetailFragment newInstance(HashMap<String, Object> jobDict) {
        JobDetailFragment fragment = new JobDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("jobDetailDict", jobDict);
        if (jobDict.containsKey("source_function"))
            args.putInt("source_function", (int) jobDict.get("source_function"));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        mRootLayout = (ViewGroup) inflater.inflate(R.layout.job_detail_fragment, container, false);
        mInflater = inflater;
        // Loading overlay over this fragment's own layout, shown during network requests and
        // hidden in their callbacks.
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        isFirstLoading = true;

        black_cover = findViewById(R.id.black_cover);

        share_button = (Button) findViewById(R.id.share_button);
        apply_button = (Button) findViewById(R.id.apply_now_button);
        shareButtonImage = (ImageView) findViewById(R.id.share_button_image);

        linearLayout = (LinearLayout) findViewById(R.id.bottom_bar);
        mExtraInfoLinearLayout = (LinearLayout) findViewById(R.id.extra_info_linear_layout);

        expired_bar = (RelativeLayout) findViewById(R.id.expired_bar);

        company_detail_relative = (RelativeLayout) findViewById(R.id.company_detail_relative);

        border_linear = (LinearLayout) findViewById(R.id.border_relative);
        employmentType = (TextView) findViewById(R.id.employment_type_textview);
        careerLevelText = (TextView) findViewById(R.id.career_level_textview);
        yearExpText = (TextView) findViewById(R.id.year_exp_textview);
        qualificationlText = (TextView) findViewById(R.id.qualification_textview);
        salaryText = (TextView) findViewById(R.id.salary_textview);
        industryText = (TextView) findViewById(R.id.industry_textview);
        jobFunctionText = (TextView) findViewById(R.id.job_function_textview);
        time_ago = (TextView) findViewById(R.id.time_ago);
        jobFunctionMore = (TextView) findViewById(R.id.job_function_more);
        jobBenefitMore = (TextView) findViewById(R.id.job_benefits_more);
        benefitLayout = (LinearLayout) findViewById(R.id.benefits_layout);
        questionMarkBtn = (ImageButton) findViewById(R.id.questionmark);
        back_cover = findViewById(R.id.back_cover);
        back_cover.setVisibility(View.GONE);
        // Touches on the dimmed cover behind the prompt box close it and are consumed, so nothing
        // underneath reacts while the box is open.
        back_cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closePromptBox();
                return true;
            }
        });
        twoTapSelectLinear = (LinearLayout) findViewById(R.id.two_select_button_linear);
        oneTapSelectRelative = (RelativeLayout) findViewById(R.id.one_select_button_relative);
        swipe_view = findViewById(R.id.swipe_view);
        salary_relative = (RelativeLayout) findViewById(R.id.salary_relative);
        salary_linear = (LinearLayout) findViewById(R.id.salary_linear);
        select_button_linear = (LinearLayout) findViewById(R.id.select_button_linear);
        job_info_layout = (RelativeLayout) findViewById(R.id.job_info_layout);

        promptBox = (PromptBox) findViewById(R.id.id_promptbox);
        promptBox.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePromptBox();
            }
        });

        // Shown to logged-out users who tap apply or a mailto link; both buttons leave with
        // APPLY_RESUME so onActivityResult continues the apply once the user is logged in.
        apply_now_popupview = new PopupView(getBaseContext(), R.layout.apply_now, mRootLayout);
        apply_now_popupview.findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                apply_now_popupview.hide_popup();
                startLoginActivityWithRequestCode(APPLY_RESUME);
            }
        });
        apply_now_popupview.findViewById(R.id.register_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                apply_now_popupview.hide_popup();
                startRegisterActivity(APPLY_RESUME);
            }
        });

        external_apply_popupview = new PopupView(getBaseContext(), R.layout.external_apply_job, mRootLayout);
        external_apply_popupview.findViewById(R.id.continue_button).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A failure while counting the apply is caught so the browser still opens; the job
                // is read from jobList at pageNum - 1.
                external_apply_popupview.hide_popup();
                //apply job count;
                try {
                    HashMap jobInfo = jobList.get(pageNum - 1);
                    trackApplyCount(getBaseContext(), (String) jobInfo.get("JobAdId"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentJobDetailInfo.get("ExternalApplyUrl").toString()));
                startActivity(browserIntent);
            }
        });

        apply_now_button = (Button) findViewById(R.id.apply_now_button);
        apply_now_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // applyJobOnBrowser runs first: when the job has an external apply URL it opens
                // that popup and sets isNeedApplyJobOnBrowser, so the in-app flow below is
                // skipped.
                applyJobOnBrowser();
                if (!isNeedApplyJobOnBrowser) {
                    if (NetworkUtils.haveNetworkConnection(getActivity())) {
                        // Returning early keeps applyNowMail for the apply that resumes after
                        // login.
                        if (!UserManagment.get_is_logged_in()) {
                            TrackingHelper.trackBeldaNorCustomAppState("Pop-up:ApplyJob",
                                    getTrackingContext_ApplyJob());
                            apply_now_popupview.show_popup();
                            return;
                        } else {
                            //to prevent double click
                            apply_now_button.setEnabled(false);
                            // apply_resume re-enables the button in both of its response
                            // callbacks.
                            apply_resume();
                        }
                    }
                }
                // Cleared so a later plain tap on the button does not reuse an address from an
                // earlier mailto link.
                applyNowMail = null;
            }
        });

        save_button = (Button) findViewById(R.id.save_button);
        save_button.setOnClickListener(save_button_click_listener);

        save_job_popupview = new PopupView(getBaseContext(), R.layout.signin_save_job, mRootLayout);
        // The save itself happens in onActivityResult under SAVE_JOB once the user is logged in.
        save_job_popupview.findViewById(R.id.signin_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                save_job_popupview.hide_popup();
                saveJobModel = SAVE_FROM_POP;
                startLoginActivityWithRequestCode(SAVE_JOB);

            }
        });
        save_job_popupview.findViewById(R.id.register_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                save_job_popupview.hide_popup();
                saveJobModel = SAVE_FROM_POP;
                startRegisterActivity(SAVE_JOB);

            }
        });
        no_resume_popupview = new PopupView(getBaseContext(), R.layout.no_resume, mRootLayout);
        // Saves directly; saveJobModel makes getTrackingContext_saveJob report the start as "From
        // Pop-up".
        no_resume_popupview.findViewById(R.id.save_job_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                no_resume_popupview.hide_popup();
                saveJobModel = SAVE_FROM_NO_RESUME;
                saveCurrentJob();
            }
        });

        save_imageview = (ImageView) findViewById(R.id.save_imageview);

        HashMap<String, Object> jobDetailDict = new HashMap<>();

        jobList = new ArrayList<>();
        HashMap jobDetailInfo;

        if (getArguments().containsKey("source_function")) {
            // isFromReactPage only changes the default tracking source to JOBS_FOR_YOU below.
            isFromReactPage = getArguments().getInt("source_function")
                    == getResources().getInteger(R.integer.SOURCE_FUNCTION_REACT_TO_JOB_AD_DETAILS);
        }

        // A missing argument leaves the empty map, so every optional key below is skipped and the
        // defaults stay.
        jobDetailInfo = (HashMap<String, Object>) getArguments().getSerializable("jobDetailDict");
        if (jobDetailInfo != null)
            jobDetailDict = jobDetailInfo;
        if (jobDetailDict.containsKey("OmnitureJobAdSource")) {
            strJobAdSource = jobDetailDict.get("OmnitureJobAdSource").toString();
        } else if (isFromReactPage)
            strJobAdSource = JOBS_FOR_YOU;
        // Only taken while pageNum is still -1, so recreating the view on the same instance keeps
        // the page reached by swiping.
        if (jobDetailDict.containsKey("current_page") && pageNum == -1)
            pageNum = Integer.valueOf(jobDetailDict.get("current_page").toString());

        if (jobDetailDict.containsKey("joblist")) {
            jobList = (ArrayList<HashMap<String, Object>>) jobDetailDict.get("joblist");
            // totalPage defaults to the list size and is replaced by "total_count" when the search
            // reports more results than were passed in.
            totalPage = jobList.size();
        }
        if (jobDetailDict.containsKey("total_count"))
            totalPage = (int) jobDetailDict.get("total_count");
        if (jobDetailDict.containsKey("search_url"))
            searchUrl = jobDetailDict.get("search_url").toString();
        if (jobDetailDict.containsKey("search_criteria_info")) {
            // A deep copy is stored in UserManagment together with the source, so later changes to
            // this map do not alter the stored criteria; without criteria both are cleared.
            search_criteria_info = (HashMap<String, Object>) jobDetailDict.get("search_criteria_info");

            /*
             * get previous search criteria
			 */
            UserManagment.previousSearchCriteria = DeepClone.deepClone(search_criteria_info);
            UserManagment.previousSearchCriteriaSource = strJobAdSource;
        } else {
			/*
			 * no need to add from current one.
			 */
            UserManagment.previousSearchCriteria = null;
            UserManagment.previousSearchCriteriaSource = null;
        }

        if ("Recent View".equals(strJobAdSource) && jobDetailDict.containsKey("preview_api_url"))
            previewAPIUrl = jobDetailDict.get("preview_api_url").toString();

        // Preview mode always uses the supplied URL and turns off caching and prefetching.
        if (isPreviewMode) {
            if (jobDetailDict.containsKey("preview_api_url"))
                previewAPIUrl = jobDetailDict.get("preview_api_url").toString();
            isCacheMode = false;
        }

        movingbar = (ImageView) findViewById(R.id.movingbar);
        movingbar.setBackgroundResource(R.anim.switch_job_detail_animation);

        job_index_textView = (TextView) findViewById(R.id.job_index_textView);
        scroll_view = (LockableScrollView) findViewById(R.id.scroll_view);
        job_main_layout = (LinearLayout) findViewById(R.id.job_main_layout);
        // The main layout and the overlay shown during page switches both consume the down event,
        // so left and right swipes reach onSwipeLeft and onSwipeRight.
        job_main_layout.setOnTouchListener(swipeTouchListnerWithDownAsTrue);
        swipe_view.setOnTouchListener(swipeTouchListnerWithDownAsTrue);
        Button top_left_button = (Button) mRootLayout.findViewById(R.id.top_left_button);
        top_left_button.setText(R.string.job_ad_share_job_1_buttonlabel_results);

        if ("RecommendedJob".equals(strJobAdSource)) {
            top_left_button.setText(getResources().getString(R.string.back));
        }

        top_left_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled at once so a second tap cannot pop another fragment while the pop is
                // under way.
                v.setEnabled(false);
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.popFragment();
            }
        });
        top_right_button = (Button) findViewById(R.id.top_right_button);
        top_right_button.setText(R.string.sign_in_title);
        if (UserManagment.get_is_logged_in())
            top_right_button.setVisibility(View.GONE);
        top_right_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startLoginActivityWithRequestCode(NORMAL);
            }
        });
        job_description_button = (Button) findViewById(R.id.job_description_button);
        job_description_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show_job_description(job_description_button, mIsNoCompanyDetail);
            }
        });

        company_information_button = (Button) findViewById(R.id.company_information_button);
        company_information_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show_company_information(company_information_button);
            }
        });

        job_description_button_imageview = (ImageView) findViewById(R.id.job_description_button_imageview);
        company_information_button_imageview = (ImageView) findViewById(R.id.company_information_button_imageview);

        jobFullDescription = (RelativeLayout) findViewById(R.id.job_full_description);
        job_title = (TextView) findViewById(R.id.job_title);

        company_name = (TextView) findViewById(R.id.company_name);
        companyLogo = (ImageView) findViewById(R.id.company_logo);

        job_ad_banner = (ImageView) findViewById(R.id.job_ad_banner);

        location = (TextView) findViewById(R.id.location);
        location_icon_image = (ImageView) findViewById(R.id.location_icon_image);

        mJobDescFrameLayout = (FrameLayout) findViewById(R.id.job_desc_frame);

        replaceNewJobDescWebView();

        mCompanyInfoFrameLayout = (FrameLayout) findViewById(R.id.company_info_frame);

        replaceNewCompanyInfoWebView();

        mJobMoreInfoLayout = (LinearLayout) findViewById(R.id.job_more_info);

        // Initial index label such as "3 of 20"; switch_page_animation rewrites it after each
        // swipe.
        job_index_textView.setText(pageNum + " " + getActivity().getString(R.string.job_detail_page_index_of) + " " + totalPage);

        job_ad_banner.setOnTouchListener(swipeTouchListnerWithDownAsTrue);
        shareButton = (Button) findViewById(R.id.share_button);
        shareButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The pending delayed detail request is cancelled once the user shares.
                stopNonOnimuteTimer();
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                String subjectString = getActivity().getString(R.string.share_email_by_beldanor);
                if (UserManagment.get_is_logged_in()) {
                    subjectString = UserManagment.sUserName + " " + getActivity().getString(R.string.share_email_recommends_this_job);
                }
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectString);
                emailIntent.putExtra(Intent.EXTRA_TEXT, getEmailContent());
                startActivity(Intent.createChooser(emailIntent, "Share"));
                // A tracking task rejected by its executor is logged to Crashlytics instead of
                // crashing the share.
                try {
                    TrackingHelper.trackBeldaNorCustomAppState("",
                            getTrackingContext_share());
                } catch (RejectedExecutionException re) {
                    Crashlytics.logException(re);
                }
            }
        });

        // Buttons stay disabled until the first detail is drawn; the runnable runs on the UI
        // thread and starts the detail request, while the benefit table loads in parallel.
        disableButtons();

        mThread = new Thread(loadJobDetailRunnable);
        getActivity().runOnUiThread(mThread);

        loadBenefitList();

        // The job list, including any IsSaved changes made here, is handed to the host activity as
        // result code 1.
        Intent mIntent = new Intent();
        mIntent.putExtra("joblist", jobList);

        getActivity().setResult(1, mIntent);

        return mRootLayout;
    }

    /**
     * Reverses the 500 ms fade started by showPromptBox and restores scrolling and the banner that
     * was hidden while the box was open.
     */
    private void closePromptBox() {
        back_cover.setVisibility(View.GONE);
        ((TransitionDrawable) back_cover.getBackground()).reverseTransition(500);
        promptBox.hidePromptBox();
        scroll_view.setScrollingEnabled(true);
        isShowPromptView = false;
        showJobAdBanner();
    }

    /**
     * Only types "2" and "3" show a banner, matching finish_load_jobdb_detail;
     * currentJobDetailInfo must already be loaded.
     */
    private void showJobAdBanner() {
        String adType = getValueWithKey(currentJobDetailInfo, "AdType").toString();
        if ((adType.equals("3") || adType.equals("2")) && currentJobDetailInfo.containsKey("AdBanner")) {
            job_ad_banner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the activity take swipes again while this fragment is paused.
        if ((MainActivity) getActivity() != null)
            ((MainActivity) getActivity()).setInterceptSwipe(true);
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume so the base class already sees the preview setting when it
        // resumes.
        if (isPreviewMode) {
            isUpdateCurrentFragment = false;
        }
        super.onResume();
    }

    @Override
    public void onShown() {
        super.onShown();
        // The activity takes swipes only on page 1, so a right swipe there goes to the activity;
        // on later pages swipes page through jobs.
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).setInterceptSwipe(pageNum == 1);
        }
    }

    @Override
    public void willHide() {
        super.willHide();
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).setInterceptSwipe(true);
        }

    }

    /**
     * A fresh WebView replaces the old one for every job, so no content, history or scroll
     * position carries over from the previous job.
     */
    private void replaceNewJobDescWebView() {
        job_description = new WebView(getBaseContext());
        job_description.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        job_description.setFocusable(false);
        job_description.getSettings().setJavaScriptEnabled(true);
        job_description.setOnTouchListener(swipeTouchListener);
        job_description.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any other scheme itself; mailto links
                // start the apply flow and http or https links open outside the app.
                boolean handled = false;
                if (url.startsWith("mailto:")) {
                    applyJobOnBrowser();
                    // Drops the 7 characters of "mailto:" and keeps only the address part for
                    // ApplyJobFragment.
                    applyNowMail = url.substring(7);
                    if (!isNeedApplyJobOnBrowser) {
                        if (!UserManagment.get_is_logged_in()) {
                            apply_now_popupview.show_popup();
                        } else {
                            if (!isExpireJob) {
                                apply_resume();
                            } else {
                                UserManagment.showErrorMessage(getString(R.string.job_ad_share_job_20_buttonlabel_this_job_is_no));
                            }
                        }
                    }
                    handled = true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                    handled = true;
                }
                return handled;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page counts as one of the loads takeScreenShot waits for in
                // preview mode.
                if (isPreviewMode)
                    takeScreenShot();
            }
        });
        mJobDescFrameLayout.removeAllViews();
        mJobDescFrameLayout.addView(job_description);
    }

    /**
     * Same link handling as the description WebView; the company page is the load that
     * total_load_count always counts.
     */
    private void replaceNewCompanyInfoWebView() {
        company_info = new WebView(getBaseContext());
        company_info.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        company_info.setFocusable(false);
        company_info.getSettings().setJavaScriptEnabled(true);
        company_info.setOnTouchListener(swipeTouchListener);
        company_info.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;
                if (url.startsWith("mailto:")) {
                    applyJobOnBrowser();
                    applyNowMail = url.substring(7);
                    if (!isNeedApplyJobOnBrowser) {
                        if (!UserManagment.get_is_logged_in()) {
                            apply_now_popupview.show_popup();
                        } else {
                            if (!isExpireJob) {
                                apply_resume();
                            } else {
                                UserManagment.showErrorMessage(getString(R.string.job_ad_share_job_20_buttonlabel_this_job_is_no));
                            }
                        }
                    }
                    handled = true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                    handled = true;
                }
                return handled;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isPreviewMode)
                    takeScreenShot();
            }
        });
        mCompanyInfoFrameLayout.removeAllViews();
        mCompanyInfoFrameLayout.addView(company_info);
    }

    /**
     * Disabled while a job loads so share, apply and save never act on the previous job's data.
     */
    private void disableButtons() {
        shareButton.setEnabled(false);
        apply_now_button.setEnabled(false);
        save_button.setEnabled(false);
    }

    private void enbleButtons() {
        shareButton.setEnabled(true);
        apply_now_button.setEnabled(true);
        save_button.setEnabled(true);
    }

    /**
     * Throws if JobTitle, Company or PostDate is missing. The post date is reformatted from the
     * API's ISO form to dd-MMM-yyyy, and the link is the share URL followed by the current jobList
     * entry's JobAdId.
     */
    private String getEmailContent() {
        String jobTitle = currentJobDetailInfo.get("JobTitle").toString();
        String companyName = currentJobDetailInfo.get("Company").toString();
        String postDateString = Common.convertDateFormat(currentJobDetailInfo.get("PostDate").toString(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd-MMM-yyyy");
        HashMap jobInfo = jobList.get(pageNum - 1);
        String jobadURL = APIHelper.get_share_url() + jobInfo.get("JobAdId");
        String email_content;
        if (UserManagment.get_is_logged_in()) {
            email_content = String.format(getString(R.string.share_email_content_loggedIn), jobTitle, companyName, postDateString, jobadURL);
        } else {
            email_content = String.format(getString(R.string.share_email_content_loggedOut), jobTitle, companyName, postDateString, jobadURL);
        }
        return email_content;
    }

    /**
     * Fills every view from currentJobDetailInfo, which UpdateJobDetailDisplay must have set;
     * mHandler calls it only while the fragment is attached.
     */
    private void finish_load_jobdb_detail() {
        HashMap jobAdDetail = currentJobDetailInfo;
        job_title.setText(StringEscapeUtils.unescapeHtml(getValueWithKey(jobAdDetail, "JobTitle").toString()));
        // Tags later crash reports with the id of the job on screen.
        if (jobAdDetail.get("Id") != null)
            Crashlytics.setString("JDB_JOBADDETAIL_ID", jobAdDetail.get("Id").toString());

        String adType = getValueWithKey(jobAdDetail, "AdType").toString();

        // total_load_count is the number of loads takeScreenShot waits for in preview mode. The
        // company info page always loads and counts as one.
        // Example: AdType "2" with a description, CompanyLogo and AdBanner gives 4.
        total_load_count = 1;

        if (getValueWithKey(jobAdDetail, "JobDesc").toString() != "") {
            total_load_count++;
        }

        if (adType.equals("3") || adType.equals("2")) {
            if (jobAdDetail.containsKey("CompanyLogo")) {
                total_load_count++;
            }
            if (jobAdDetail.containsKey("AdBanner")) {
                total_load_count++;
            }
        }

        // Non-branded ads get plain colours and no logo or banner; the colour resources are read
        // only while attached.
        if (!adType.equals("3") && !adType.equals("2")) {
            if (isAdded()) {
                job_title.setTextColor(getResources().getColor(R.color.black));
                border_linear.setBackgroundColor(getResources().getColor(R.color.white));
            }
            companyLogo.setVisibility(View.GONE);
            job_ad_banner.setVisibility(View.GONE);
        } else {
            /*
             * when color set from api are incorrect(some color set like #0)
			 */
            try {
                // API colours come without "#"; only 3- or 6-digit hex passes, so "FFF" becomes
                // "#FFF" and is used, while anything else falls back to dark green. Errors are
                // logged so the rest of the fill still runs.
                final String COLOR_HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
                String titleColor = "";
                String bgColor = "";
                if (jobAdDetail.containsKey("AdFont")) {
                    titleColor = "#" + jobAdDetail.get("AdFont").toString();
                }
                if (jobAdDetail.containsKey("AdBorder")) {
                    bgColor = "#" + jobAdDetail.get("AdBorder").toString();
                }

                if (jobAdDetail.containsKey("AdFont") && titleColor.matches(COLOR_HEX_PATTERN)) {
                    job_title.setTextColor(Color.parseColor(titleColor));
                } else {
                    if (isAdded())
                        job_title.setTextColor(getResources().getColor(R.color.dark_green));
                }

                if (jobAdDetail.containsKey("AdBorder") && bgColor.matches(COLOR_HEX_PATTERN)) {
                    border_linear.setBackgroundColor(Color.parseColor(bgColor));
                } else {
                    if (isAdded())
                        border_linear.setBackgroundColor(getResources().getColor(R.color.dark_green));
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

            // The logo stays hidden until its bitmap arrives; currentLogoImageUrl, cleared on each
            // swipe, drops bitmaps that arrive for a job no longer shown.
            companyLogo.setVisibility(View.GONE);
            if (jobAdDetail.containsKey("CompanyLogo")) {
                final String imageUrl = jobAdDetail.get("CompanyLogo").toString();
                currentLogoImageUrl = imageUrl;
                HttpHelper.getContentWithCached(getActivity(), imageUrl, new StreamNetworkResponseHandler() {
                    @Override
                    public void onSuccess(InputStream content) {
                        if (imageUrl.equals(currentLogoImageUrl)) {
                            Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(content));
                            companyLogo.setImageBitmap(bmp);
                            companyLogo.setVisibility(View.VISIBLE);
                        }
                        if (isPreviewMode)
                            takeScreenShot();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        HttpHelper.handleNetWorkError(error);
                    }
                });
            }
            job_ad_banner.setVisibility(View.GONE);
            if (jobAdDetail.containsKey("AdBanner")) {
                final String imageUrl = jobAdDetail.get("AdBanner").toString();
                currentBannerImageUrl = imageUrl;
                // Fetched with getContent rather than the cached variant used for the logo. The
                // URL check discards banners of a job the user has already swiped away from.
                HttpHelper.getContent(getActivity(), imageUrl, new StreamNetworkResponseHandler() {
                    @Override
                    public void onSuccess(InputStream content) {
                        if (imageUrl.equals(currentBannerImageUrl)) {
                            Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(content));
                            job_ad_banner.setImageBitmap(bmp);
                            if (isPreviewMode)
                                takeScreenShot();
                            if (isShowPromptView) {
                                job_ad_banner.setVisibility(View.GONE);
                            } else
                                job_ad_banner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        HttpHelper.handleNetWorkError(error);
                    }
                });
            }
        }

        String curCompany = StringEscapeUtils.unescapeHtml(getValueWithKey(jobAdDetail, "Company").toString());
        // An empty company shows "---" instead of a blank line, as does an empty location below.
        if (curCompany.equals("")) {
            company_name.setText("---");
        } else {
            company_name.setText(curCompany);
        }

        // Label 5 switches the location icon to the globe; a missing Label counts as 0.
        Integer label = 0;
        if (jobAdDetail.containsKey("Label"))
            label = Integer.valueOf(jobAdDetail.get("Label").toString());
        if (label == 5)
            this.location_icon_image.setImageResource(R.drawable.savedjobs_globeicon);
        else
            this.location_icon_image.setImageResource(R.drawable.loction_icon);

        String curLocation = getValueWithKey(jobAdDetail, "Location").toString();

        if (curLocation.trim().length() <= 0)
            location.setText("---");
        else
            location.setText(curLocation);

        String htmlString = getValueWithKey(jobAdDetail, "JobDesc").toString();
        // The new WebView is created before loading, and the HTML is loaded with no base URL.
        replaceNewJobDescWebView();
        job_description.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);

        htmlString = getValueWithKey(jobAdDetail, "CompanyDesc").toString();

        /*
         * remove existing company_info and replace with new one
		 */
        replaceNewCompanyInfoWebView();

        // mIsNoCompanyDetail decides the tab layout; the company WebView is still loaded, with
        // empty content.
        if (htmlString == null || htmlString.isEmpty() || htmlString.equals("")) {
            mIsNoCompanyDetail = true;
        } else {
            mIsNoCompanyDetail = false;
        }

        company_info.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);

        scroll_view.setVisibility(View.VISIBLE);

        String employmentTypeStr = getValueWithKey(jobAdDetail, "EmploymentTerm").toString();
        if (employmentTypeStr.equals("")) {
            employmentType.setText("-");
        } else {
            employmentType.setText(employmentTypeStr);
        }
        careerLevelText.setText(getValueWithKey(jobAdDetail, "CareerLevel").toString());
        yearExpText.setText(getValueWithKey(jobAdDetail, "WorkExperience").toString());

        // The salary row is hidden when Salary is missing or empty.
        if (jobAdDetail.containsKey("Salary") && !jobAdDetail.get("Salary").toString().equals("")) {
            salary_linear.setVisibility(View.VISIBLE);
            salaryText.setText(getValueWithKey(jobAdDetail, "Salary").toString());
        } else {
            salary_linear.setVisibility(View.GONE);
        }

        qualificationlText.setText(getValueWithKey(jobAdDetail, "Qualification").toString());

        industryText.setText(getValueWithKey(jobAdDetail, "Industry").toString());

        time_ago.setText(Common.getDateWithIsYesterdayFormat(getValueWithKey(currentJobDetailInfo, "PostDate").toString(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));

        // JobFunction must be present, because its size is read below without a null check.
        mJobFunctionList = (ArrayList) jobAdDetail.get("JobFunction");

        if (jobAdDetail.containsKey("BenefitId")) {
            mJobBenefitIDList = (ArrayList) jobAdDetail.get("BenefitId");
        } else {
            mJobBenefitIDList = new ArrayList();
        }

        if (mJobFunctionList.size() > 0) {
            jobFunctionText.setText(Html.fromHtml(mJobFunctionList.get(0).toString()));
        } else {
            jobFunctionText.setText("-");
        }

        // Example: 3 functions show the first one and "more" with 2; tapping it lists all 3
        // separated by <br/> and hides the link.
        if (mJobFunctionList.size() > 1) {
            jobFunctionMore.setText(String.format(getString(R.string.more), mJobFunctionList.size() - 1));
            jobFunctionMore.setVisibility(View.VISIBLE);
        }
        else
            jobFunctionMore.setVisibility(View.GONE);

        jobFunctionMore.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String jobFunction = "";
                for (int i = 0; i < mJobFunctionList.size(); i++) {
                    jobFunction += mJobFunctionList.get(i).toString() + "<br/>";
                }
                jobFunctionText.setText(Html.fromHtml(jobFunction));
                jobFunctionMore.setVisibility(View.GONE);
            }
        });

        // Every job opens on the description tab, scrolled to the top.
        show_job_description(mIsNoCompanyDetail);

        update_save_button(current_jobtail_saved());

        // Scrolling was locked by the swipe handlers and is released only once the new job has
        // been drawn.
        scroll_view.setStopFlying(false);
        scroll_view.setScrollingEnabled(true);
		
        /*
		 * set listener after load data
		 */

        String promptInfo = "";
        // The tooltip text is resolved now only if the table is already cached; otherwise the
        // question-mark tap loads the table first. The captured value belongs to this job only.
        if (mSalaryToolTipList != null)
            promptInfo = getSalaryToolTipType("" + jobAdDetail.get("SalaryToolTip"));

        final String finalPromptInfo = promptInfo;
        questionMarkBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finalPromptInfo.isEmpty()) {
                    showPromptBox(salaryText, 0, Html.fromHtml(finalPromptInfo));
                } else {
                    viewLoadScreen.showView();
                    getSalaryToolTipCodeTable();
                }
            }
        });

        // Re-enables the buttons disabled by loadJobDetailRunnable.
        enbleButtons();

    }

    /**
     * Expects benefitLayout to have been cleared by mHandler. With no benefits one "-" row is
     * shown; further benefits are added only when "more" is tapped.
     */
    private void loadMoreBenefitCode() {
        final ArrayList<HashMap<String, Object>> nameList = getBenefitWithId(mJobBenefitIDList);
        if (nameList.size() > 0) {
            benefitLayout.addView(getBenefitItem(nameList.get(0)));
        } else {
            benefitLayout.addView(getBenefitItem(null));
        }
        if (nameList.size() > 1) {
            // Example: 4 benefits show the first row and "more" with 3.
            jobBenefitMore.setText(String.format(getString(R.string.more), nameList.size() - 1));
            jobBenefitMore.setVisibility(View.VISIBLE);
        }
        else
            jobBenefitMore.setVisibility(View.GONE);

        jobBenefitMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 1; i < nameList.size(); i++) {
                    benefitLayout.addView(getBenefitItem(nameList.get(i)));
                }
                jobBenefitMore.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflated without a parent so the caller adds it to benefitLayout. The icon is set only while
     * attached, since it needs the fragment's resources.
     */
    public LinearLayout getBenefitItem(HashMap map) {
        LinearLayout benefitItem = (LinearLayout) mInflater.inflate(R.layout.benefit_item, null);
        if (map != null) {
            if (isAdded())
                ((ImageView) benefitItem.findViewById(R.id.icon)).setImageDrawable(getResources().getDrawable((int) map.get("icon")));
            ((TextView) benefitItem.findViewById(R.id.job_benefits_textview)).setText(Html.fromHtml(map.get("name").toString()));
        } else {
            benefitItem.findViewById(R.id.icon).setVisibility(View.GONE);
            ((TextView) benefitItem.findViewById(R.id.job_benefits_textview)).setText("-");
        }
        return benefitItem;
    }

    /**
     * Linear search by Id compared as text; returns "" when nothing matches. mSalaryToolTipList
     * must not be null.
     */
    public String getSalaryToolTipType(String SalaryToolTipId) {
        for (HashMap map : mSalaryToolTipList) {
            if (map.get("Id").toString().equals(SalaryToolTipId))
                return map.get("Name").toString();
        }
        return "";
    }

    /**
     * Keeps idList order and takes the first code-table entry whose Id is the same object
     * (compared with ==) as the id; ids without such an entry are left out. Each result holds
     * "name" and an "icon" drawable id.
     */
    public ArrayList<HashMap<String, Object>> getBenefitWithId(ArrayList idList) {
        ArrayList<HashMap<String, Object>> nameList = new ArrayList<>();
        for (int i = 0; i < idList.size(); i++) {
            for (int j = 0; j < mBenefitList.size(); j++) {
                if (((HashMap) mBenefitList.get(j)).get("Id") == idList.get(i)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("name", ((HashMap) mBenefitList.get(j)).get("Name").toString());
                    map.put("icon", getBenefitIcon(Integer.valueOf(((HashMap) mBenefitList.get(j)).get("Id").toString())));
                    nameList.add(map);
                    break;
                }
            }
        }
        return nameList;
    }

    /**
     * Maps code-table ids 1 to 15 to drawables; any other id yields 0.
     */
    public int getBenefitIcon(int iconId) {
        int icon = 0;
        switch (iconId) {
            case 1:
                icon = R.drawable.benefits_5daywork;
                break;
            case 2:
                icon = R.drawable.benefits_flexible;
                break;
            case 3:
                icon = R.drawable.benefits_workfromhome;
                break;
            case 4:
                icon = R.drawable.benefits_medical;
                break;
            case 5:
                icon = R.drawable.benefits_dental;
                break;
            case 6:
                icon = R.drawable.benefits_life;
                break;
            case 7:
                icon = R.drawable.benefits_doublepay;
                break;
            case 8:
                icon = R.drawable.benefits_perfbonus;
                break;
            case 9:
                icon = R.drawable.benefits_gratuity;
                break;
            case 10:
                icon = R.drawable.benefits_overtime;
                break;
            case 11:
                icon = R.drawable.benefits_education;
                break;
            case 12:
                icon = R.drawable.benefits_housing;
                break;
            case 13:
                icon = R.drawable.benefits_travelallowance;
                break;
            case 14:
                icon = R.drawable.benefits_freeshuttle;
                break;
            case 15:
                icon = R.drawable.benefits_transportation;
                break;
            default:
                break;
        }
        return icon;
    }

    private Object getValueWithKey(HashMap map, String key) {
        // A missing key gives "" so callers can call toString() without a null check.
        return map.containsKey(key) ? map.get(key) : "";
    }

    /**
     * Fetches the next block of search results with the stored search URL and criteria;
     * search_criteria_info must be set.
     */
    private void loadJobDetailMore() {

        HashMap<String, Object> paging_criteria = new HashMap<>();
        paging_criteria.put("ItemsPerPage", 20);
        // The page index comes from how many jobs are already loaded, in blocks of 20: 40 loaded
        // jobs give index 2.
        paging_criteria.put("CurrentPageIdx", jobList.size() / 20);

        HashMap<String, Object> query = new HashMap<>();
        query.put("PagingCriteria", paging_criteria);
        query.putAll(search_criteria_info);

        String api_url = searchUrl;
        api_url += "?" + APIHelper.getRequestString(query);

        // Logged-in users add authentication so the results carry their saved state.
        if (UserManagment.get_is_logged_in())
            api_url += "&" + APIHelper.getAuthenticationString();

        viewLoadScreen.showView();

        // A POST whose endpoint and parameters are split back out of the query URL built above.
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, api_url, false, getActivity(),
                HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url),
                new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream content) {
                        JSONObject jobSearch = HttpHelper.convert_inputstream_to_jsonobject(content);
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = (JSONArray) jobSearch.get("JobSearchResultItems");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ArrayList<HashMap<String, Object>> hashMapArrayList = HttpHelper.convert_jsonarray_to_hashmaparray(jsonArray);
                        //avoid the situation of not has IsSaved.
                        for (HashMap<String, Object> jobInfo : hashMapArrayList) {
                            // current_jobtail_saved casts IsSaved to Boolean, so every appended
                            // job gets false when the field is absent.
                            if (!jobInfo.containsKey("IsSaved")) {
                                jobInfo.put("IsSaved", false);
                            }
                        }
                        jobList.addAll(hashMapArrayList);
                        viewLoadScreen.hideView();
                        ((MainActivity) getActivity()).activityLoadScrean.hideView();
                        // After appending, loadJobDetail shows the page; if the new block still
                        // does not reach pageNum it only logs.
                        loadJobDetail();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        viewLoadScreen.hideView();
                        ((MainActivity) getActivity()).activityLoadScrean.hideView();
                        HttpHelper.handleNetWorkError(error);
                    }
                });
    }

    /**
     * Parses a detail response and updates all state for the job. An empty or missing JobAdDetails
     * list leaves the screen unchanged apart from hiding the loaders.
     */
    private void UpdateJobDetailDisplay(InputStream content) {
        if (getActivity() == null)
            return;
        JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
        try {

            HashMap<String, Object> jobDetailInfo = HttpHelper.convert_jsonobject_to_map(jsonObject);
            ArrayList jobDetailList = (ArrayList) jobDetailInfo.get("JobAdDetails");

            if (jobDetailList != null && jobDetailList.size() > 0) {
                currentJobDetailInfo = (HashMap) ((ArrayList) jobDetailInfo.get("JobAdDetails")).get(0);
                // Title, company and location are stored as decoded Spanned values; later readers
                // call toString() on them.
                currentJobDetailInfo.put("JobTitle", Html.fromHtml(currentJobDetailInfo.get("JobTitle").toString()));
                currentJobDetailInfo.put("Company", Html.fromHtml(currentJobDetailInfo.get("Company").toString()));
                currentJobDetailInfo.put("Location", Html.fromHtml(currentJobDetailInfo.get("Location").toString()));

                String strEx = currentJobDetailInfo.get("IsExpired").toString();
                if (strJobAdSource.equals("InvitedJobAd") && currentJobDetailInfo.get("IsInvitationValid") != null && (boolean) currentJobDetailInfo.get("IsInvitationValid")) {
                    isInvitationValid = true;
                }
                // Three states: expired without a valid invitation disables share and apply and
                // shows the expired bar; expired with a valid invitation for a logged-out user
                // allows apply only; otherwise everything is enabled.
                if (strEx.equals("true") && !isInvitationValid) {
                    isExpireJob = true;
                    shareButtonImage.setImageResource(R.drawable.expired_share_btn);
                    share_button.setClickable(false);
                    apply_button.setBackgroundResource(R.drawable.expired_applynow_btn);
                    apply_button.setClickable(false);
                    if (isAdded())
                        share_button.setTextColor(getResources().getColorStateList(R.color.text_gray));
                    expired_bar.setVisibility(View.VISIBLE);
                    // This listener consumes every touch on the bottom bar, so its buttons cannot
                    // be pressed.
                    linearLayout.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                } else if (strEx.equals("true") && isInvitationValid && !UserManagment.get_is_logged_in()) {
                    isExpireJob = false;
                    shareButtonImage.setImageResource(R.drawable.expired_share_btn);
                    if (isAdded())
                        share_button.setTextColor(getResources().getColorStateList(R.color.text_gray));
                    share_button.setClickable(false);
                    apply_button.setBackgroundResource(R.drawable.apply_now_btn);
                    apply_button.setClickable(true);
                    expired_bar.setVisibility(View.GONE);
                    linearLayout.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                } else {
                    isExpireJob = false;
                    shareButtonImage.setImageResource(R.drawable.share_btn);
                    if (isAdded())
                        share_button.setTextColor(getResources().getColorStateList(R.color.blue));
                    share_button.setClickable(true);
                    apply_button.setBackgroundResource(R.drawable.apply_now_btn);
                    apply_button.setClickable(true);
                    expired_bar.setVisibility(View.GONE);
                }

                // Preview and "Recent View" pages skip the history record and tracking; preview
                // keeps the tracking context in preview_ominiture instead.
                if (!isPreviewMode && !"Recent View".equals(strJobAdSource)) {
                    String api_url = APIHelper.get_jobad_detail_url() + "?jobAdIds="
                            + currentJobDetailInfo.get("Id");
                    HashMap<String, Object> jobDetailInfoForDB = new HashMap<>();
                    jobDetailInfoForDB.put("type", HistoryFragment.VIEWED_JOBS);
                    jobDetailInfoForDB.put("JobAdId", currentJobDetailInfo.get("Id"));
                    jobDetailInfoForDB.put("JobTitle", currentJobDetailInfo.get("JobTitle").toString());
                    jobDetailInfoForDB.put("Company", currentJobDetailInfo.get("Company").toString());
                    jobDetailInfoForDB.put("Location", currentJobDetailInfo.get("Location").toString());
                    jobDetailInfoForDB.put("IsSaved", false);
                    // The detail URL is stored so the history entry can reopen the same job later.
                    jobDetailInfoForDB.put("HistoryAPIUrl", api_url);
                    jobDetailInfoForDB.put("country", UserManagment.get_user_country());
                    SqliteHelper.getInstance().addHistory(jobDetailInfoForDB);
                    trackingName = "Search:JobAdSingleDetail";
                    if (strJobAdSource.equals("InvitedJobAd"))
                        trackingName = "Search:InvitedJobAd";
                    TrackingHelper.trackBeldaNorCustomAppState(trackingName,
                            getTrackingContext_init());
                    LogHelper.logv("devlog1", "display");
                    displayCustomBanner();
                } else
                    preview_ominiture = getTrackingContext_init();
                // The views are filled on mHandler after this method returns, so
                // finish_load_jobdb_detail runs after the finally block.
                mHandler.obtainMessage(FINISH_LOAD_JOBDB_DETAIL).sendToTarget();

                // The five-second timer restarts for each job and only for jobs that are not
                // expired.
                stopNonOnimuteTimer();
                if (currentJobDetailInfo != null && currentJobDetailInfo.containsKey("Id") && !isExpireJob)
                    startNonOnimuteTimer(currentJobDetailInfo.get("Id").toString());

            }
        } catch (Exception e3) {
            e3.printStackTrace();
            Crashlytics.logException(e3);
        } finally {
            // Runs on success and on failure, so the first-load flag and the loaders never stay
            // on.
            isFirstLoading = false;
            viewLoadScreen.hideView();
            ((MainActivity) getActivity()).activityLoadScrean.hideView();
        }
    }

    /**
     * With isCache true this is a prefetch: the body is not displayed, and cachedMap becomes true
     * so a later loadJobDetail for the same URL reads it through getJobDetailFromCache. With false
     * the response is displayed.
     */
    private void getJobDetailContent(String api_url, boolean isCache) {
        LogHelper.logi("devlog", "getJobDetailContent:" + HttpHelper.getRootFromURL(api_url));
        cachedMap.put(api_url, false);
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, api_url, false, getActivity(),
                HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url),
                new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream content) {
                        cachedMap.put(api_url, true);
                        if (!isCache)
                            UpdateJobDetailDisplay(content);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        viewLoadScreen.hideView();
                        if (getActivity() != null && ((MainActivity) getActivity()).activityLoadScrean != null)
                            ((MainActivity) getActivity()).activityLoadScrean.hideView();
                        // Removing the entry on failure lets the next visit request the URL again.
                        cachedMap.remove(api_url);
                        HttpHelper.handleNetWorkError(error);
                    }
                });
    }

    private void getJobDetailFromCache(String api_url) {
        LogHelper.logi("JobDetail", "getJobDetailFromCache:" + api_url);
        HttpHelper.getCacheContent(getActivity(), api_url, new StreamNetworkResponseHandler() {
            @Override
            public void onSuccess(InputStream content) {
                // The response is shown only if the user is still on the job it belongs to; a
                // cache read for a page already swiped past is ignored.
                String currentPageUrl = APIHelper.get_jobad_detail_url() + "?jobAdIds="
                        + ((HashMap) jobList.get(pageNum - 1)).get("JobAdId").toString();
                if (api_url.equals(currentPageUrl)) {
                    UpdateJobDetailDisplay(content);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                viewLoadScreen.hideView();
                ((MainActivity) getActivity()).activityLoadScrean.hideView();
                HttpHelper.handleNetWorkError(error);
            }
        });
    }

    /**
     * jobNum is a 0-based jobList index; out-of-range values and URLs already in cachedMap are
     * ignored.
     */
    public void loadPreOrNextJobContent(int jobNum) {
        if ((0 <= jobNum) && jobNum < jobList.size()) {
            String jobId = jobList.get(jobNum).get("JobAdId").toString();
            String api = APIHelper.get_jobad_detail_url() + "?jobAdIds=" + jobId;
            if (!cachedMap.containsKey(api)) {
                getJobDetailContent(api, true);
            }
        }
    }

    private void loadJobDetail() {
        // Out-of-range pages only log; this happens when loadJobDetailMore did not bring enough
        // results.
        if ((pageNum - 1) < 0 || (pageNum - 1) >= jobList.size())
            LogHelper.logv("devlog", "1358: ");
        else {
            String strJobAdId = jobList.get(pageNum - 1).get("JobAdId").toString();
            String api_url = APIHelper.get_jobad_detail_url() + "?jobAdIds=" + strJobAdId;
            // Invited jobs carry the invitation id from DeepLinkingActivity, plus authentication
            // when the user is logged in.
            if (strJobAdSource.equals("InvitedJobAd") && DeepLinkingActivity.invitationId != null && DeepLinkingActivity.invitationId.length() > 0) {
                api_url += "&invitationId=" + DeepLinkingActivity.invitationId;
                if (UserManagment.get_is_logged_in()) {
                    api_url += "&" + APIHelper.getAuthenticationString();
                }
            }
            if ("Recent View".equals(strJobAdSource) && previewAPIUrl != "")
                api_url = previewAPIUrl;
            if (isPreviewMode)
                api_url = previewAPIUrl;

            // load next and pre content

            if (isCacheMode && !strJobAdSource.equals("InvitedJobAd")) {

                // The loader is shown unless the response is already cached; a URL still in flight
                // (false) is requested again, this time for display.
                if (!cachedMap.containsKey(api_url) || (cachedMap.get(api_url) == false))
                    viewLoadScreen.showView();

                if (!cachedMap.containsKey(api_url) || (cachedMap.get(api_url) == false)) {
                    getJobDetailContent(api_url, false);
                } else {
                    if (cachedMap.get(api_url) == true) {
                        getJobDetailFromCache(api_url);
                    }
                }
                // Prefetches the previous and next job: pageNum 5 requests jobList indices 3 and
                // 5, which are pages 4 and 6.
                loadPreOrNextJobContent(pageNum - 2);
                loadPreOrNextJobContent(pageNum);
            } else
                getJobDetailContent(api_url, false);
        }
    }

    /**
     * The code table is copied from CodeTableHelper when present; otherwise loader 117 fetches it
     * and onLoadFinished sends the same FINISH_LOAD_BENEFIT_CODE message.
     */
    void loadBenefitList() {
        if (CodeTableHelper.benefitArrayList != null && CodeTableHelper.benefitArrayList.size() > 0) {
            mBenefitList = new ArrayList<>(CodeTableHelper.benefitArrayList);
            mHandler.obtainMessage(FINISH_LOAD_BENEFIT_CODE).sendToTarget();
        } else {
            startLoadManager(APIHelper.get_benefitcodetable_url(), 117, true);
        }
    }

    /**
     * Decides whether apply goes outside the app: a non-expired job with a non-empty
     * ExternalApplyUrl shows the external popup and re-enables the apply button. Expired jobs show
     * the expired message. Callers read isNeedApplyJobOnBrowser afterwards.
     */
    private void applyJobOnBrowser() {
        if (!isExpireJob && currentJobDetailInfo.containsKey("ExternalApplyUrl") && !currentJobDetailInfo.get("ExternalApplyUrl").toString().isEmpty() && !currentJobDetailInfo.get("ExternalApplyUrl").toString().equals("")) {
            external_apply_popupview.show_popup();
            apply_now_button.setEnabled(true);
            isNeedApplyJobOnBrowser = true;
            TrackingHelper.trackBeldaNorCustomAppState("Pop-up:External",
                    Common.getBaseTrackingContext());
        } else {
            if (isExpireJob) {
                UserManagment.showErrorMessage(getString(R.string.job_ad_share_job_20_buttonlabel_this_job_is_no));
            }
            isNeedApplyJobOnBrowser = false;
        }
    }

    /**
     * Fetches the profile and picks the next step from its completeness and the resume list. The
     * profile screens return through onActivityResult with the two review-profile request codes,
     * which call apply_resume again.
     */
    void getProfileAndStartApply(final JSONArray resumeList) {
        HashMap<String, Object> map = new HashMap<>();
        APIHelper.addVersionDetail(map);

        UserManagment.getInstance().getProfileFromServer(getActivity(), new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                super.onSuccess(content);

                if (getActivity() != null) {
                    UserManagment.MODE mode = UserManagment.getInstance().getProfileModeByProfile(UserManagment.profile, resumeList);

                    MainActivity mainActivity = ((MainActivity) getActivity());
                    Hashtable<String, Object> additionalData = new Hashtable<>();
                    // Start data is added only on the first attempt; a return from a profile
                    // screen sets isBackFromApplyFlow.
                    if (!isBackFromApplyFlow) {
                        additionalData.put("Apply.Start", "True");
                        if (resumeList != null && resumeList.length() > 0) {
                            additionalData.put("Apply.Type", "Resume");
                        } else {
                            additionalData.put("Apply.Type", "Profile");
                        }
                    }

                    switch (mode) {
                        case LessThanP1:
                        case LessThanP1WithoutResume:
                            TrackingHelper.setContextDataTemp(additionalData);
                            mainActivity.showCompleteMyProfile(JobDetailFragment.this,
                                    getResources().getInteger(R.integer.REQUEST_CODE_MAIN_ACTIVITY_OPEN_REVIEW_PROFILE_ACTIVITY));
                            break;
                        case P1WithOutResume:
                            mainActivity.showUpdateYourProfileAlert(JobDetailFragment.this,
                                    getResources().getInteger(R.integer.REQUEST_CODE_UPDATE_YOUR_PROFILE_OPEN_REVIEW_PROFILE_ACTIVITY));
                            break;
                        case P1WithResume:
                        case P1AndP2:
                            TrackingHelper.setContextDataTemp(additionalData);
                            // Missing job fields are passed as "" so ApplyingJobInfoDataObject
                            // always receives strings.
                            Object logo = currentJobDetailInfo.get("CompanyLogo") != null ? currentJobDetailInfo.get("CompanyLogo") : "";
                            Object jobTitle = currentJobDetailInfo.get("JobTitle") != null ? currentJobDetailInfo.get("JobTitle") : "";
                            Object company = currentJobDetailInfo.get("Company") != null ? currentJobDetailInfo.get("Company") : "";
                            Object jobLocation = currentJobDetailInfo.get("Location") != null ? currentJobDetailInfo.get("Location") : "";
                            Object postDate = currentJobDetailInfo.get("PostDate") != null ? currentJobDetailInfo.get("PostDate") : "";
                            Object jobAdId = currentJobDetailInfo.get("Id") != null ? currentJobDetailInfo.get("Id") : "";

                            // The screening questions are wrapped under "ScreeningQuestionList"
                            // and passed on as one JSON string.
                            ArrayList<HashMap<String, Object>> questionList = (ArrayList) currentJobDetailInfo.get("ScreeningQuestionList");
                            HashMap<String, Object> questionListMap = new HashMap<>();
                            questionListMap.put("ScreeningQuestionList", questionList);
                            String questionListStr = APIHelper.getJSONString(questionListMap);
                            // resumeList must not be null on this path.
                            String resumeListJsonArray = resumeList.toString();
                            String omnitureApplySource = "";
                            if (isInvitationValid) {
                                omnitureApplySource = "Mem:Job Ad Invitation";
                            }
                            mainActivity.showApplyJob(new ApplyingJobInfoDataObject(logo.toString(),
                                    jobTitle.toString(), company.toString(), jobLocation.toString(),
                                    postDate.toString(), resumeListJsonArray, jobAdId.toString(), omnitureApplySource,
                                    questionListStr));
                            break;
                        default:
                            break;
                    }
                    viewLoadScreen.hideView();
                }
            }
        });
    }

    /**
     * Loads the user's resumes, keeps them in UserManagment.resumeArrayList and continues with
     * getProfileAndStartApply; both callbacks re-enable the apply button disabled by the tap.
     */
    void apply_resume() {
        viewLoadScreen.showView();
        stopNonOnimuteTimer();
        String api_url = APIHelper.get_resume_list_url() + "?" + APIHelper.getAuthenticationString();
        HttpHelper.sendContent(NetworkUtils.RequestType.POST, api_url, false, getActivity(),
                HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url),
                new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream content) {
                        if (getActivity() != null) {
                            JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                            try {
                                apply_now_button.setEnabled(true);
                                JSONArray jar = (JSONArray) jsonObject.get("Resumes");

                                applyJob = null;
                                // applyJob stays null when pageNum is beyond the list.
                                if (jobList != null && pageNum <= jobList.size()) {
                                    applyJob = jobList.get(pageNum - 1);
                                }

                                UserManagment.resumeArrayList = HttpHelper.convert_jsonarray_to_hashmaparray(jar);
                                getProfileAndStartApply(jar);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                viewLoadScreen.hideView();
                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        apply_now_button.setEnabled(true);
                        HttpHelper.handleNetWorkError(error);
                        viewLoadScreen.hideView();
                    }
                });
    }

    /**
     * Login and registration results arrive here. APPLY_RESUME first re-checks the external apply
     * URL, because the apply continues in the app only when there is none.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APPLY_RESUME) {  //goto apply and now login & regist finished
            applyJobOnBrowser();
        }
        // Every branch below requires a logged-in user; a cancelled login leaves the screen as it
        // was.
        if (UserManagment.get_is_logged_in()) {
            top_right_button.setVisibility(View.GONE);
            // APPLY_RESUME, SAVE_JOB and the review-profile codes are tried in this order;
            // review-profile results continue only with RESULT_CODE_SUCCESS.
            if (requestCode == APPLY_RESUME) {
                if (!isNeedApplyJobOnBrowser) {
                    if ((NetworkUtils.haveNetworkConnection(getActivity()))) {
                        apply_resume();
                    }
                }
            } else if (requestCode == SAVE_JOB) {
                saveCurrentJob();
            } else if (requestCode == getResources().getInteger(R.integer.REQUEST_CODE_UPDATE_YOUR_PROFILE_OPEN_REVIEW_PROFILE_ACTIVITY)
                    && resultCode == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS)) {
                if (!isNeedApplyJobOnBrowser) {
                    if ((NetworkUtils.haveNetworkConnection(getActivity()))) {
                        isBackFromApplyFlow = true;
                        apply_resume();
                    }
                }
            }
            else if (requestCode == getResources().getInteger(R.integer.REQUEST_CODE_MAIN_ACTIVITY_OPEN_REVIEW_PROFILE_ACTIVITY)
                    && resultCode == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS)) {
                if (!isNeedApplyJobOnBrowser) {
                    if ((NetworkUtils.haveNetworkConnection(getActivity()))) {
                        isBackFromApplyFlow = true;
                        apply_resume();
                    }
                }
            }

            else if (requestCode == getResources().getInteger(R.integer.REQUEST_CODE_JOB_AD_DETAIL_FRAGMENT_TO_APPLY_JOB_ACTIVITY)) {
                // The returned job opens as a new detail page, with its recommendation values
                // queued as one-off tracking data for that page.
                if (data != null && data.getStringExtra("jobAdId") != null) {
                    mNeedTrack = false;
                    Hashtable<String, Object> extraData = new Hashtable<>();
                    extraData.put("Rec.Algo", data.getStringExtra("Rec.Algo"));
                    extraData.put("Rec.Similarity", data.getStringExtra("Rec.Similarity"));
                    TrackingHelper.setContextDataTemp(extraData);
                    /*
					 * reshow jobAd detail
					 */
                    String openJobAdId = data.getStringExtra("jobAdId");
                    startNewJobAdDetail(openJobAdId);
                }
            }
        }
    }

    /**
     * Click-handler form; the view argument is not used.
     */
    public void show_job_description(View view, boolean isNoCompanyDetail) {
        show_job_description(isNoCompanyDetail);
    }

    /**
     * Selects the description tab; without company detail the single-tab layout is shown instead.
     */
    private void show_job_description(boolean isNoCompanyDetail) {
        /*
         * switch Job and Company Info Tab
         */
        job_description_button.setTextColor(Color.WHITE);
        if (isNoCompanyDetail) {
            twoTapSelectLinear.setVisibility(View.GONE);
            oneTapSelectRelative.setVisibility(View.VISIBLE);
        } else {
            job_description_button_imageview
                    .setBackgroundResource(R.drawable.jobad_tab_selected);
            oneTapSelectRelative.setVisibility(View.GONE);
            twoTapSelectLinear.setVisibility(View.VISIBLE);
            if (isAdded())
                company_information_button.setTextColor(getBaseContext().getResources().getColorStateList(R.color.blue));
            company_information_button_imageview.setBackgroundResource(R.drawable.jobad_tab_unselected);
        }

        jobFullDescription.setVisibility(View.VISIBLE);
        company_info.setVisibility(View.GONE);
        scroll_scrollview_top();

        TrackingHelper.trackBeldaNorCustomAppEvent("Job Description Tab",
                getTrackingContext_job_description());

    }

    /**
     * Selects the company tab and stretches the company WebView so it fills the screen below the
     * extra info area.
     */
    public void show_company_information(View view) {
        company_information_button.setTextColor(Color.WHITE);
        company_information_button_imageview.setBackgroundResource(R.drawable.right_blue);
        if (isAdded())
            job_description_button.setTextColor(getBaseContext().getResources().getColorStateList(R.color.blue));
        job_description_button_imageview.setBackgroundResource(R.drawable.left_white);
        jobFullDescription.setVisibility(View.GONE);
        company_info.setVisibility(View.VISIBLE);
        scroll_scrollview_top();

        // Waits for a layout in which the WebView has height, enlarges it to at least minHeight,
        // then removes itself.
        company_info.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() != null) {
                    if (company_info.getMeasuredHeight() > 0) {
                        // Example: scroll view 1600 px, extra-info top 900 px, 40 dp = 120 px at
                        // density 3, so minHeight is 580 and a 400 px page grows to 580.
                        int minHeight = scroll_view.getMeasuredHeight() - mExtraInfoLinearLayout.getTop() - UIUtils.getPixelFromDip(getBaseContext(), 40.0f);
                        if (company_info.getMeasuredHeight() < minHeight) {
                            ViewGroup.LayoutParams lp = company_info.getLayoutParams();
                            lp.height = minHeight;
                            company_info.setLayoutParams(lp);
                        }
                        company_info.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }

        });

        TrackingHelper.trackBeldaNorCustomAppEvent("Company Detail Tab",
                getTrackingContext_company_details());
    }

    /**
     * Called after pageNum has changed. Shows the swipe overlay, which mHandler hides once the
     * detail is loaded, and clears the image URL guards so images of the old job are dropped.
     */
    private void switch_page_animation(Boolean is_next) {
        swipe_view.setVisibility(View.VISIBLE);
        currentBannerImageUrl = "";
        currentLogoImageUrl = "";
        // Jobs reached by swiping are tracked as "Job Ad", whatever the original source was.
        strJobAdSource = JOB_AD;
        Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(duration + duration);

        Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(duration);
        out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                job_index_textView.setText(pageNum + " of " + totalPage);
                job_index_textView.startAnimation(in);
                getActivity().runOnUiThread(mThread);
            }

        });
        job_index_textView.startAnimation(out);
        // The scroll view slides by its own width: left (-1) for the next job, right (+1) for the
        // previous one.
        int width = -1;
        movingbar.setBackgroundResource(R.anim.switch_job_detail_animation);
        if (!is_next) {
            width = 1;
            movingbar.setBackgroundResource(R.anim.switch_job_detail_reverse_animation);
        }
        ((AnimationDrawable) movingbar.getBackground()).stop();
        ((AnimationDrawable) movingbar.getBackground()).start();

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, width, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(duration);
        scroll_view.startAnimation(animation);
    }

    /**
     * Also writes the state into the jobList entry, so returning to the page and the list handed
     * to the activity show it.
     */
    private void update_save_button(boolean star_on) {
        if (star_on) {
            save_imageview.setImageResource(R.drawable.saved_star_on);
            save_button.setText(R.string.job_detail_saved);
        } else {
            save_imageview.setImageResource(R.drawable.saved_star_off);
            save_button.setText(R.string.job_ad_share_job_2_buttonlabel_save);
        }

        if (jobList != null && pageNum <= jobList.size()) {
            HashMap<String, Object> hashMap = jobList.get(pageNum - 1);
            hashMap.put("IsSaved", star_on);
        }

    }

    /**
     * Reads IsSaved from the jobList entry; false when the flag is missing or pageNum is beyond
     * the list.
     */
    private Boolean current_jobtail_saved() {
        Boolean is_saved = false;
        if (jobList != null && pageNum <= jobList.size()) {
            HashMap<String, Object> hashMap = jobList.get(pageNum - 1);
            if (hashMap.containsKey("IsSaved") && (Boolean) hashMap.get("IsSaved")) {
                is_saved = true;
            }
        }
        return is_saved;
    }

    /**
     * Posted to the main looper so the scroll happens after the caller's visibility changes have
     * been applied.
     */
    private void scroll_scrollview_top() {
        Handler mainHandler = new Handler(getActivity().getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                scroll_view.scrollTo(0, 0);
                job_description.computeScroll();
            }
        };
        mainHandler.post(myRunnable);

    }

    /**
     * Scrolling is locked at once so the gesture does not also scroll the content;
     * finish_load_jobdb_detail or isStopSwipe unlocks it.
     */
    private void onSwipeRight() {
        scroll_view.setStopFlying(true);
        scroll_view.setScrollingEnabled(false);
        if (pageNum > 1) {
            if (isStopSwipe())
                return;
            pageNum--;

            switch_page_animation(false);
        }
        ((MainActivity) getActivity()).setInterceptSwipe(pageNum == 1);
    }

    /**
     * Without network the swipe is cancelled, scrolling is unlocked and the network error is
     * shown.
     */
    private boolean isStopSwipe() {
        if (!UserManagment.hasNetWork) {
            scroll_view.setScrollingEnabled(true);
            scroll_view.setStopFlying(false);
            UserManagment.showNetWorkError();
            return true;
        }
        return false;
    }

    /**
     * Moves to the next job up to totalPage, which may fetch more search results first.
     */
    private void onSwipeLeft() {
        scroll_view.setStopFlying(true);
        scroll_view.setScrollingEnabled(false);
        if (pageNum < totalPage) {
            if (isStopSwipe())
                return;
            pageNum++;
            switch_page_animation(true);
        }
        ((MainActivity) getActivity()).setInterceptSwipe(pageNum == 1);
    }

    /**
     * Started on the activity, with a tracking tag telling login why it was opened; the request
     * code comes back to onActivityResult.
     */
    private void startLoginActivityWithRequestCode(int code) {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        if (code == SAVE_JOB)
            intent.putExtra("OmnitureRegType", "Saved Job");
        if (code == APPLY_RESUME)
            intent.putExtra("OmnitureRegType", "Job Apply");
        getActivity().startActivityForResult(intent, code);

    }

    private void startRegisterActivity(int code) {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        if (code == SAVE_JOB)
            intent.putExtra("OmnitureRegType", "Saved Job");
        if (code == APPLY_RESUME)
            intent.putExtra("OmnitureRegType", "Job Apply");
        // Registration also receives the request code as text.
        intent.putExtra("regFrom", String.valueOf(code));
        getActivity().startActivityForResult(intent, code);
    }

    /**
     * Sends the save request for the current job; on success it marks IsSaved, shows the
     * confirmation and lights the star. Save tracking is sent even when the response carries an
     * exception.
     */
    private void saveCurrentJob() {
        viewLoadScreen.showView();
        if (!UserManagment.hasNetWork) {
            UserManagment.showNetWorkError();
            viewLoadScreen.hideView();
            ((MainActivity) getActivity()).activityLoadScrean.hideView();
            return;
        }
        if (jobList != null && pageNum <= jobList.size()) {

            String JobADID = jobList.get(pageNum - 1).get("JobAdId").toString();
            UserManagment.checkJobSaved(getActivity(), JobADID);

            String s = APIHelper.get_save_job_url() + "?" + APIHelper.getAuthenticationString() + "&jobAdIds=" + JobADID;
            RequestParams params = new RequestParams();
            params.put("jobAdIds", JobADID);
            APIHelper.addAuthenticationRequestParams(params);
            HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(),
                    APIHelper.get_save_job_url(), params,
                    new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content) {

                            if (getActivity() != null) {
                                JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                                if (!APIHelper.has_exception(jsonObject)) {
                                    ((HashMap) jobList.get(pageNum - 1)).put("IsSaved", true);
                                    UserManagment.showErrorMessage(getString(R.string.job_ad_share_job_14_popupmessage_the_job_has_been));
                                    update_save_button(true);
                                }
                                trackingName = "Search:JobAdSingleDetail";
                                TrackingHelper.trackBeldaNorCustomAppEvent(trackingName,
                                        getTrackingContext_saveJob());
                                // A save that started while logged out sends the page-view
                                // tracking once more, now as a logged-in user.
                                if (!curUserStatus) {
                                    TrackingHelper.trackBeldaNorCustomAppState(trackingName,
                                            getTrackingContext_init());
                                    curUserStatus = true;
                                }
                                viewLoadScreen.hideView();
                                ((MainActivity) getActivity()).activityLoadScrean.hideView();
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            viewLoadScreen.hideView();
                            ((MainActivity) getActivity()).activityLoadScrean.hideView();
                        }
                    }
            );
        }
    }

    /**
     * Mirror of saveCurrentJob for unsaving: the job id goes in "Ids" and success clears IsSaved.
     */
    private void delCurrentJob() {
        viewLoadScreen.showView();
        if (!UserManagment.hasNetWork) {
            viewLoadScreen.hideView();
            ((MainActivity) getActivity()).activityLoadScrean.hideView();
            UserManagment.showNetWorkError();
            return;
        }
        if (jobList != null && pageNum <= jobList.size()) {

            String JobADID = jobList.get(pageNum - 1).get("JobAdId").toString();

            RequestParams params = new RequestParams();
            APIHelper.addAuthenticationRequestParams(params);
            params.add("Ids", JobADID);
            HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(),
                    APIHelper.get_delete_saved_job_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content) {

                            if (getActivity() != null) {
                                JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                                if (!APIHelper.has_exception(jsonObject)) {
                                    TrackingHelper.trackBeldaNorCustomAppEvent("",
                                            getTrackingContext_deleteSavedJob());
                                    ((HashMap) jobList.get(pageNum - 1)).put("IsSaved", false);
                                    UserManagment.showErrorMessage(getString(R.string.manage_saved_jobs_alerts_resumes_cover_letters_6_popupmessage_the_saved_job_has));
                                    update_save_button(false);
                                }
                                viewLoadScreen.hideView();
                                ((MainActivity) getActivity()).activityLoadScrean.hideView();
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            viewLoadScreen.hideView();
                            ((MainActivity) getActivity()).activityLoadScrean.hideView();
                            HttpHelper.handleNetWorkError(error);
                        }
                    }
            );
        }
    }

    /**
     * Builds the page-view tracking context. Data queued with setContextDataTemp is taken and
     * cleared here, so it belongs to one page view. IsExpired, Location, OmnitureLocationId,
     * JobFunction and the salary fields must be present in the detail.
     */
    protected Hashtable<String, Object> getTrackingContext_init() {
        Hashtable<String, Object> omniture_base_context_detail = getTrackingContext();

        omniture_base_context_detail.putAll(TrackingHelper.getAndClearContextDataTemp(omniture_base_context_detail));
        Hashtable<String, Object> curHashContext = new Hashtable(omniture_base_context_detail);
        if (currentJobDetailInfo != null) {
            HashMap mapCurrentJob = currentJobDetailInfo;

            ArrayList jobFunctionList = (ArrayList) mapCurrentJob.get("JobFunction");
            String jobAdJobFunction = "";
            String jobFunctionID = "Not Selected";
            String jobExpired = mapCurrentJob.get("IsExpired").toString();
            if (jobExpired == "false") {
                jobExpired = "False";
            } else {
                jobExpired = "True";
            }

            String jobAdLocation = mapCurrentJob.get("Location").toString();
            jobAdLocation = Html.fromHtml(jobAdLocation).toString();
            jobAdLocation = jobAdLocation.replace("&", "");
            String jobAdLocationId = mapCurrentJob.get("OmnitureLocationId").toString();
            // Example: location "Central &amp; West" with id 3 becomes "Central  West(3)", because
            // "&" is removed after HTML decoding.
            jobAdLocation = jobAdLocation + "(" + jobAdLocationId + ")";

            // "Not Selected" stays as the id string when the detail has no OmnitureJobAdFuncIds.
            if (mapCurrentJob.get("OmnitureJobAdFuncIds") != null) {
                jobFunctionID = mapCurrentJob.get("OmnitureJobAdFuncIds").toString();
            }
            StringTokenizer functionIds = new StringTokenizer(jobFunctionID, "|");
            // JobFunction entries and the "|"-separated OmnitureJobAdFuncIds are read in parallel.
            // Only the text after the last "&gt;" is kept. Example: "IT &gt; Programming" with ids
            // "12" gives "Programming(12)". There must be at least as many ids as functions, or
            // nextToken throws.
            for (int i = 0; i < jobFunctionList.size(); i++) {
                String[] functionSplit = jobFunctionList.get(i).toString()
                        .split("&gt;");

                int curFunctionIndex = functionSplit.length - 1;
                String strCurFunction = Html.fromHtml(functionSplit[curFunctionIndex]).toString() + "("
                        + functionIds.nextToken() + ")";

                jobAdJobFunction = jobAdJobFunction + "|" + strCurFunction;
            }
            String jobAdType = NORMAL_TYPE;
            String adType = getValueWithKey(mapCurrentJob, "AdType").toString();
            if (adType.equals("0")) {
                jobAdType = NORMAL_TYPE;
            } else if (adType.equals("1")) {
                jobAdType = BRANDEDAD_TYPE;
            } else if (adType.equals("2")) {
                jobAdType = BRANDEDADPLUS_TYPE;
            } else if (adType.equals("3")) {
                jobAdType = FREE_UPGRADE_TYPE;
            }
            // Drops the leading "|" the loop adds before the first function.
            jobAdJobFunction = jobAdJobFunction.substring(1);// remove "|"
            curHashContext.put("jobAdID", mapCurrentJob.get("Id"));
            jobAdJobFunction = jobAdJobFunction.replace("&", "");
            curHashContext.put("jobAdJobFunction", jobAdJobFunction);
            curHashContext.put("jobAdJobFunctionID", jobFunctionID);
            curHashContext.put("jobAdLocation", jobAdLocation);
            curHashContext.put("isJobAdExpired", jobExpired);

            curHashContext.put("jobAdSource", strJobAdSource);

            curHashContext.put("jobAdType", jobAdType);
            curHashContext.put("jobAdSalaryVisibility", mapCurrentJob.get("SalaryVisible"));
            curHashContext.put("jobAdSalaryType", mapCurrentJob.get("SalaryInfo"));
            curHashContext.put("jobAdSalaryLowBound", mapCurrentJob.get("SalaryLow").toString());
            curHashContext.put("jobAdSalaryUpBound", mapCurrentJob.get("SalaryUp").toString());
            curHashContext.put("jobAdSalaryUnit", mapCurrentJob.get("SalaryUnit").toString());
        }
        return curHashContext;
    }

    /**
     * Looks up a code-table name by Id compared as text; returns "Hidden" when none matches.
     */
    public String getTrackingName(ArrayList<HashMap<String, Object>> list, String id) {
        for (HashMap map : list) {
            if (map.get("Id").toString().equals(id))
                return map.get("Name").toString();
        }
        return "Hidden";
    }

    /**
     * The tab contexts copy the base context and add the event name.
     */
    protected Hashtable<String, Object> getTrackingContext_job_description() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext(true);

        Hashtable<String, Object> omniture_job_description_event = new Hashtable(omniture_base_contxt);
        omniture_job_description_event.put("name", "Job Description Tab");
        return omniture_job_description_event;
    }

    protected Hashtable<String, Object> getTrackingContext_company_details() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext(true);

        Hashtable<String, Object> omniture_company_details_event = new Hashtable(omniture_base_contxt);

        omniture_company_details_event.put("name", "Company Detail Tab");
        return omniture_company_details_event;
    }

    protected Hashtable<String, Object> getTrackingContext_share() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext();
        Hashtable<String, Object> omniture_share_event = new Hashtable(omniture_base_contxt);

        omniture_share_event.put("shareClicked", "True");
        return omniture_share_event;
    }

    /**
     * Start type: 0 gives "From Job Ad", SAVE_FROM_NO_RESUME gives "From Pop-up", SAVE_FROM_POP
     * adds none. saveJobModel is reset to 0 for the next save.
     */
    protected Hashtable<String, Object> getTrackingContext_saveJob() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext(true);

        Hashtable<String, Object> omniture_savejob_event = new Hashtable(omniture_base_contxt);
        omniture_savejob_event.put("saveJobComplete", "True");
        if (saveJobModel == 0)
            omniture_savejob_event.put("saveJobStartType", "From Job Ad");
        else if (saveJobModel == SAVE_FROM_NO_RESUME)
            omniture_savejob_event.put("saveJobStartType", "From Pop-up");
        saveJobModel = 0;
        return omniture_savejob_event;
    }

    /**
     * SAVE_FROM_POP is reported as "From Pop-up" and reset at once; the popup buttons set it
     * again.
     */
    protected Hashtable<String, Object> getTrackingContext_SaveStart() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext();

        Hashtable<String, Object> omniture_savestart_event = new Hashtable(omniture_base_contxt);
        if (saveJobModel == SAVE_FROM_POP) {
            omniture_savestart_event.put("saveJobStartType", "From Pop-up");
            saveJobModel = 0;
        } else
            omniture_savestart_event.put("saveJobStartType", "From Job Ad");
        return omniture_savestart_event;
    }

    protected Hashtable<String, Object> getTrackingContext_ApplyJob() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext();

        Hashtable<String, Object> omniture_applyjob_event = new Hashtable(omniture_base_contxt);
        return omniture_applyjob_event;
    }

    protected Hashtable<String, Object> getTrackingContext_deleteSavedJob() {
        Hashtable<String, Object> omniture_base_contxt = Common.getBaseTrackingContext(true);

        Hashtable<String, Object> omniture_deletejob_event = new Hashtable(omniture_base_contxt);
        omniture_deletejob_event.put("deleteSavedJob", "From Job Ad");
        return omniture_deletejob_event;
    }

    @Override
    protected String getTrackingName() {
        // Null while the first detail is still loading.
        return isFirstLoading ? null : "Search:JobAdSingleDetail";
    }

    /**
     * Builds the timer without starting it. onFinish fires after 5000 ms, ticks are ignored, and
     * it sends a GET to the non-tracking detail URL followed by the job id, ignoring the response.
     */
    private void countDownTimer(String jobAdIds) {
        final String jobAdIdIn = jobAdIds;
        timerDown = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long arg0) {

            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    String api_url = APIHelper.get_non_omniture_detail_url() + jobAdIdIn;
                    if (activity != null) {
                        HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, activity,
                                api_url, null,
                                new StreamNetworkResponseHandlerWithRefreshToken());
                    }
                }

            }
        };

    }

    /**
     * Always returns true; UpdateJobDetailDisplay calls stopNonOnimuteTimer before this, so only
     * one timer runs.
     */
    private boolean startNonOnimuteTimer(String jobAdIds) {

        countDownTimer(jobAdIds);
        timerDown.start();
        return true;
    }

    /**
     * Always returns false and does nothing when no timer has been built yet.
     */
    private boolean stopNonOnimuteTimer() {
        if (timerDown != null)
            timerDown.cancel();
        return false;
    }

    @Override
    protected boolean onBackPressed() {
        // Stops the pending request, gives swipes back to the activity and pops; true marks the
        // back press as handled.
        stopNonOnimuteTimer();
        if (getActivity() == null) {
            LogHelper.logv("devlog_error", "@2014: getActivity is null");
            return false;
        }
        MainActivity mainActivity = ((MainActivity) getActivity());
        mainActivity.setInterceptSwipe(true);
        mainActivity.popFragment();
        LogHelper.logi("hello", "jobdetail");
        return true;
    }

    /**
     * Screenshot name: job id plus the current time, or only the time before any detail has
     * loaded.
     */
    protected String getScreenShotName() {
        Calendar c = Calendar.getInstance();
        return currentJobDetailInfo == null ? c.getTime().toString() : currentJobDetailInfo.get("Id").toString() + "_" + c.getTime().toString();
    }

    /**
     * Counts one finished load; when the count reaches total_load_count and loading is not
     * cancelled, asks the activity for a screenshot 100 ms later. The equality check means further
     * loads do not trigger it again.
     */
    private void takeScreenShot() {
        current_load_count++;
        if (current_load_count == total_load_count && !isCancelLoad) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (isAdded())
                        ((MainActivity) getActivity()).BeginScreenShot();
                }

            }, 100);
        }
    }

    /**
     * Places the prompt box under the tapped text: the vertical offset sums the tops of each
     * container down to salary_linear plus the top bar, moving bar and expired bar heights, minus
     * the scroll offset. Example: offsets of 900 px with 300 px scrolled give 600 px. The
     * horizontal position is salary_relative's screen x.
     */
    public void showPromptBox(TextView curTouchText, int positionY, Spanned promptMessage) {
        isShowPromptView = true;
        scroll_view.setScrollingEnabled(false);
        int[] positions = new int[2];
        curTouchText.getLocationOnScreen(positions);
        int[] parentPositions = new int[2];
        salary_relative.getLocationOnScreen(parentPositions);
        positionY = positionY + (salary_linear.getTop() + mJobMoreInfoLayout.getTop() + jobFullDescription.getTop() + job_info_layout.getTop()
                + mExtraInfoLinearLayout.getTop() + border_linear.getTop() + job_main_layout.getTop() + findViewById(R.id.top_bar).getHeight()
                + findViewById(R.id.moving_bar).getHeight() + expired_bar.getHeight()) - scroll_view.getScrollY();
        final String originalText = curTouchText.getText().toString();
        promptBox.showPromptBox(originalText, promptMessage, parentPositions[0], positionY);
        // Highlights the tapped text and fades in the cover whose touch closes the box.
        curTouchText.setBackgroundColor(Color.WHITE);
        ((TransitionDrawable) back_cover.getBackground()).startTransition(500);
        back_cover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.logi("hello", "detail destroy");
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        super.onLoadFinished(loader, data);
        // A null result only hides the loaders.
        if (data == null) {
            viewLoadScreen.hideView();
            ((MainActivity) getActivity()).activityLoadScrean.hideView();
            return;
        }
        try {
            switch (loader.getId()) {
                // Loader 98 stores the profile and pushes ApplyJobFragment with the job, the
                // mailto address and the jobList entry.
                case 98:
                    try {
                        JSONObject jsonData = (JSONObject) data;
                        HashMap<String, Object> profileHashMap = HttpHelper.convert_jsonobject_to_map((JSONObject) (HttpHelper.convert_jsonobject_to_map(jsonData)).get("Profile"));
                        UserManagment.profileInfo = profileHashMap;
                        ApplyJobFragment applyJobFragment = ApplyJobFragment.newInstance(currentJobDetailInfo, applyNowMail, applyJob);
                        final MainActivity mainActivity = ((MainActivity) getActivity());
                        mainActivity.pushFragment(applyJobFragment);
                        viewLoadScreen.hideView();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Loader 117 comes from loadBenefitList: it updates the shared table and signals
                // mHandler.
                case 117:
                    final ArrayList<HashMap<String, Object>> benefitArrayList = (ArrayList) data;
                    CodeTableHelper.benefitArrayList = benefitArrayList;
                    mBenefitList = new ArrayList<>(benefitArrayList);
                    mHandler.obtainMessage(FINISH_LOAD_BENEFIT_CODE).sendToTarget();
                    break;
                // Loader 126 comes from getSalaryToolTipCodeTable: it updates the shared table and
                // opens the prompt box.
                case 126:
                    ArrayList<HashMap<String, Object>> salaryArrayList = (ArrayList) data;
                    CodeTableHelper.salaryToolTipArrayList = salaryArrayList;
                    mSalaryToolTipList = new ArrayList<>(salaryArrayList);
                    viewLoadScreen.hideView();
                    ((MainActivity) getActivity()).activityLoadScrean.hideView();
                    showPromptBox();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            viewLoadScreen.hideView();
        }
    }

    /**
     * Opens a recommended job in a new detail fragment after the delay set in resources.
     */
    public void startNewJobAdDetail(final String jobAdId) {
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> argument = getJobDetailArgument(jobAdId);
                JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(argument);
                MainActivity mainActivity = ((MainActivity) getActivity());
                mainActivity.pushFragment(jobDetailFragment, JobDetailFragment.FRAGMENT_NAME);
            }
        }, getResources().getInteger(R.integer.DELAY_TIME_PUSH_RECOMMENDED_JOB_DETAIL_VIEW));
    }

    /**
     * Arguments for a single job: page 1 of 1, IsSaved false and source "RecommendedJob", which
     * makes onCreateView label the left button "back".
     */
    public HashMap<String, Object> getJobDetailArgument(String jobAdId) {
        ArrayList<HashMap> joblist = new ArrayList<>();
        HashMap<String, Object> jobDetail = new HashMap<>();
        jobDetail.put("JobAdId", jobAdId);
        jobDetail.put("IsSaved", false);
        joblist.add(jobDetail);
        HashMap<String, Object> hashmap = new HashMap<>();
        //For track count 1/1
        hashmap.put("current_page", 1);
        hashmap.put("total_count", 1);
        hashmap.put("joblist", joblist);
        hashmap.put("OmnitureJobAdSource", "RecommendedJob");
        return hashmap;
    }

    /**
     * Records the apply in UserManagment, sends a GET to the apply-count URL with the job id, and
     * tracks a link-out click.
     */
    public void trackApplyCount(Context curActivity, String strCurJob) {
        UserManagment.get_apply_Job();
        UserManagment.set_apply_Job(strCurJob);
        String api_url = APIHelper.get_non_omniture_apply_url() + strCurJob;
        HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, curActivity, api_url, null,
                new StreamNetworkResponseHandlerWithRefreshToken());

        Hashtable contextData = new Hashtable(Common.getBaseTrackingContext());
        contextData.put("LinkoutApply.Click", "True");
        TrackingHelper.trackLink("ExitLink", "e",
                "Linkout apply clicks",
                contextData, null);
    }
}
