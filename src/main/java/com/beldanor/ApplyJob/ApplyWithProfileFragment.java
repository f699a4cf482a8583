/*
 * Shows a job application form built from the user's stored profile and sends the application.
 * onCreateView reads the job from the arguments, wires the buttons and a list click handler, and
 * seeds the resume and cover letter selection from the latest resume. onResume then either
 * rebuilds the list from local data or first fetches the profile from the server. The apply button
 * validates the contact number and area code, saves them to the profile when the profile lacks
 * them, and then posts the application. The selected resume and cover letter, the profileData copy
 * and the adapter's AdapterData are the state shared across these steps.
 */
package com.beldanor.ApplyJob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.crashlytics.android.Crashlytics;
import com.obvovan.LoadingScreenView;
import com.obvovan.PopupView;
import com.beldanor.ApplyJob.DataObject.ApplyingJobInfoDataObject;
import com.beldanor.BaseFormFragment;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.ApplyResumeAndCoverLetterSessionObject;
import com.beldanor.DataObject.ApplyWithProfileMessageSessionObject;
import com.beldanor.DataObject.ApplyingJobInfoSessionObject;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.BasicInfoSessionObject;
import com.beldanor.DataObject.ProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectItemDataObject;
import com.beldanor.MyApplication;
import com.beldanor.PostApply.PostApplyFragment;
import com.beldanor.Profile.ProfileEditActivity;
import com.beldanor.Profile.RecyclerItemClickListener;
import com.beldanor.R;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;
import com.utils.ValidationHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form fragment whose getProfileData override hands BaseFormFragment the local profileData copy
 * rather than the live UserManagment map.
 */
public class ApplyWithProfileFragment extends BaseFormFragment {

    /**
     * Public name constant; inside this class the identifier used for result matching and tracking
     * is TARGET_FRAGMENT_ID.
     */
    public static final String FRAGMENT_NAME = "ApplyWithProfileFragment";
    Button apply_btn;

    // for popup cancel application begin
    PopupView cancel_application_popview;

    // for popup cancel application end

    public BaseFragment mContext;

    /**
     * Rebuilt on every refreshPage and handed to the adapter. The click handler indexes it by
     * adapter position, so it must stay the list the adapter shows.
     */
    public ArrayList<BaseProfileSessionObject> dataset;
    private RecyclerView applyWithProfileRecyclerView;
    private RecyclerView profileRecyclerView;
    private LinearLayoutManager profileLayoutManager;
    private ApplyWithProfileRecyclerViewAdapter applyWithProfileRecyclerViewAdapter;
    ApplyingJobInfoDataObject applyingJobInfoDataObject;
    /**
     * Set in onActivityResult after the profile editor returns, and reset in onResume once
     * refreshPage has run. This makes that one resume redraw from local data instead of reloading
     * the profile.
     */
    boolean isBackFromResumeAndCoverLetter = false;
    /**
     * Written by the click handler with the tapped row's session type.
     */
    private BaseProfileSessionObject.SessionType selectedSession = BaseProfileSessionObject.SessionType.BasicInfo;
    /**
     * Holds the chosen resume and cover letter. It stays null when the user has no latest resume,
     * and then prepareViewApplyWithProfileSessionData leaves out the ResumeAndCoverLetter row. The
     * click handler reads its fields only for that row.
     */
    private ApplyResumeAndCoverLetterSessionObject applyResumeAndCoverLetterSessionObject = null;
    /**
     * Compared with fragmentResult.targetFragmentIdentifer in onResume and returned by
     * getFragmentId.
     */
    private String TARGET_FRAGMENT_ID = "ApplyWithProfileFragment";

    /**
     * Deep copy taken when the fragment is constructed, so edits here do not touch
     * UserManagment.profileInfo. It is replaced only when reloadPage's profile fetch succeeds.
     */
    private HashMap<String, Object> profileData = DeepClone.deepClone(UserManagment.profileInfo);

    /**
     * An empty value makes getTrackingContext report "From Job Ad". It is filled from the job info
     * in onCreateView and overwritten when the resume editor opens.
     */
    public String omnitureApplySource = "";
    /**
     * Handed to the adapter only when the adapter is first created in refreshPage.
     */
    AdapterData mCacheAdapterData = new AdapterData();

    /**
     * Stores the job under "current_jobdetail_info", the key onCreateView reads back. onCreateView
     * calls getArguments() without a null check, so the fragment must be built through this
     * method.
     */
    public static ApplyWithProfileFragment newInstance(ApplyingJobInfoDataObject jobDetailInfo) {
        ApplyWithProfileFragment fragment = new ApplyWithProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("current_jobdetail_info", jobDetailInfo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootLayout = (ViewGroup)inflater.inflate(R.layout.apply_with_profile_fragment, container, false);
        // The loading overlay sits over the root layout and is shown and hidden around each
        // network call below.
        viewLoadScreen = new LoadingScreenView(this.getBaseContext(), mRootLayout);

        mContext = this;
        applyingJobInfoDataObject = getArguments().getParcelable("current_jobdetail_info");
        applyWithProfileRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        applyWithProfileRecyclerView.setHasFixedSize(true);

        profileLayoutManager = new LinearLayoutManager(this.getBaseContext());
        applyWithProfileRecyclerView.setLayoutManager(profileLayoutManager);

        // for cancel the application begin
        mRootLayout.findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_application_popview.show_popup();
            }
        });

        // The popup is created after the left-button listener that uses it. That listener reads
        // the field only on a click, and by then the field is assigned.
        cancel_application_popview = new PopupView(this.getBaseContext(), R.layout.cancel_application, mRootLayout);
        cancel_application_popview.findViewById(R.id.cancel_application).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the host activity to be a BaseFragmentActivity, or a
                // ClassCastException is thrown.
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)getActivity();

                // Passes the canceled result code from resources to the host's pullDownModal.
                baseFragmentActivity.pullDownModal(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
            }
        });
        // for cancel the application end

        onBackButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancel_application_popview.isShowing()) {
                    cancel_application_popview.hide_popup();
                } else {
                    cancel_application_popview.show_popup();
                }
            }
        };

        apply_btn = (Button)mRootLayout.findViewById(R.id.right_button);

        apply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyNow();
            }
        });

        SelectItemDataObject resumeInfo = UserManagment.getInstance().createResumeItemObject(
                UserManagment.getInstance().getLastestResume(), true);
        // The null check keeps an existing selection when the view is recreated on the same
        // fragment instance. The user's earlier pick is therefore not reset to the latest resume.
        if ((resumeInfo != null) && applyResumeAndCoverLetterSessionObject == null)
                applyResumeAndCoverLetterSessionObject = new ApplyResumeAndCoverLetterSessionObject(
                        BaseProfileSessionObject.SessionType.ResumeAndCoverLetter, resumeInfo, null);

        applyWithProfileRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), profileRecyclerView,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position maps straight into dataset, the same list the adapter was
                        // given in refreshPage.
                        final BaseProfileSessionObject.SessionType sessionType = dataset.get(position).sessionType;
                        final BaseProfileSessionObject.Mode mode = dataset.get(position).mode;
                        selectedSession = sessionType;
                        // A deep copy of the current profile is stored in
                        // previousProfileDataInObject before any row is handled.
                        UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);
                        // Only the ResumeAndCoverLetter row reacts to taps; every other row falls
                        // to the empty default case.
                        switch (sessionType) {
                        case ResumeAndCoverLetter:
                            viewLoadScreen.showView();
                            // The cover letter list is fetched, with authentication parameters,
                            // before the editor is opened.
                            HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(),
                                                   APIHelper.get_cover_letter_list_url(), APIHelper
                                                   .addAuthenticationRequestParams(new RequestParams()),
                                                   new StreamNetworkResponseHandlerWithRefreshToken() {
                                @Override
                                public void onSuccess(InputStream content) {
                                    super.onSuccess(content);
                                    viewLoadScreen.hideView();



                                    // The response can arrive after the fragment has left its
                                    // activity. In that case it stops here, after the loading view
                                    // has already been hidden.
                                    if (getActivity() == null)
                                        return;
                                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);

                                    // On an API exception it returns without updating the list or
                                    // opening the editor.
                                    if (APIHelper.has_exception(jsonObject))
                                        return;
                                    else {
                                        if (jsonObject != null) {
                                            try {
                                                JSONArray coverletterList = (JSONArray)(jsonObject.get("CoverLetters"));

                                                // An empty array becomes a fresh empty list. If
                                                // "CoverLetters" is missing, the JSONException is
                                                // caught, the old list stays, and the editor still
                                                // opens.
                                                if (coverletterList.length() > 0)
                                                    UserManagment.coverLetterArrayList = HttpHelper.convert_jsonarray_to_hashmaparray(coverletterList);
                                                else
                                                    UserManagment.coverLetterArrayList = new ArrayList<HashMap<String, Object>>();

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // The current resume and cover letter selections go to the
                                    // editor as extras.
                                    startSelectResumeAndCoverLetterActivity(sessionType, mode, applyResumeAndCoverLetterSessionObject.resumeInfo,
                                                                                applyResumeAndCoverLetterSessionObject.coverLetterInfo);
                                    viewLoadScreen.hideView();
                                }

                                @Override
                                public void onFailure(java.lang.Throwable error) {
                                    viewLoadScreen.hideView();
                                }
                            });
                            break;
                        default:
                            break;
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {}
                }));

        // The job's source is adopted only when this fragment has none and the job's is non-empty.
        // For example, "" with job source "X" becomes "X", while an already set value is kept.
        if ((omnitureApplySource == null || "".equals(omnitureApplySource))
                && (applyingJobInfoDataObject.omnitureApplySource != null && !"".equals(applyingJobInfoDataObject.omnitureApplySource))) {
            omnitureApplySource = applyingJobInfoDataObject.omnitureApplySource;
        }

        // Registers this job as the one being applied for and sends the GET request.
        checkJobApplied(this.getActivity(), applyingJobInfoDataObject.jobAdId);
        return mRootLayout;
    }

    private void startSelectResumeAndCoverLetterActivity(BaseProfileSessionObject.SessionType sessionType,
                                                         BaseProfileSessionObject.Mode mode, SelectItemDataObject resumeInfo,
                                                         SelectItemDataObject coverLetterInfo) {

        final Intent resumeIntent = new Intent(getActivity(), ProfileEditActivity.class);
        resumeIntent.putExtra("SessionType", sessionType);
        // The Mode extra is added only for Empty; for any other mode it is left off.
        if (mode == BaseProfileSessionObject.Mode.Empty)
            resumeIntent.putExtra("Mode", mode);
        // One Bundle is shared, so calling putExtras again after adding the cover letter copies
        // both keys. With both selections present, the intent carries SelectedResume and
        // SelectedCoverLetter.
        Bundle b = new Bundle();
        if (resumeInfo != null) {
            b.putParcelable("SelectedResume", resumeInfo);
            resumeIntent.putExtras(b);
        }
        if (coverLetterInfo != null) {
            b.putParcelable("SelectedCoverLetter", coverLetterInfo);
            resumeIntent.putExtras(b);
        }

            // The tracking source is overwritten before launch and is later reported by
            // getTrackingContext.
            omnitureApplySource = "From Resume and cover letter";
            // onActivityResult matches this same request code.
            startActivityForResult(resumeIntent,
                                   getResources().getInteger(R.integer.SOURCE_FUNCTION_APPLY_WITH_PROFILE_FRAGMENT_TO_PROFILE_EDIT_FRAGMENT_FRAGMENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending result aimed at this fragment, or a return from the editor, redraws from local
        // data. Otherwise, as on a first display with no pending result, the profile is fetched
        // again from the server.
        if ((fragmentResult != null
                && TARGET_FRAGMENT_ID.equals(fragmentResult.targetFragmentIdentifer))
                || isBackFromResumeAndCoverLetter) {
            refreshPage();
            isBackFromResumeAndCoverLetter = false;
        } else
            reloadPage();
    }

    @Override
    protected HashMap<String, Object> getProfileData() {
        return profileData;
    }

    /**
     * isAdded guards only the overlay calls. Both success and failure end in refreshPage, and a
     * failure keeps the previous profileData copy.
     */
    private void reloadPage() {
        // fetch the latest profile from server, then rebuild the apply with profile dataset
        if (isAdded())
            viewLoadScreen.showView();

        UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                // A fresh copy is taken only after the server fetch has updated
                // UserManagment.profileInfo.
                profileData = DeepClone.deepClone(UserManagment.profileInfo);
                if (isAdded())
                    viewLoadScreen.hideView();
                refreshPage();
            }

            @Override
            public void onFailure(Throwable error) {
                HttpHelper.handleNetWorkError(error);
                if (isAdded())
                    viewLoadScreen.hideView();
                refreshPage();
            }
        });
    }

    /**
     * The list is built only when HasP1Data reads "1" or "4". A null map, a missing key or any
     * other value leaves the current list as it is.
     */
    private void refreshPage() {
        if (getProfileData() != null)
            if (getProfileData().containsKey("HasP1Data")
                    && (getProfileData().get("HasP1Data").toString().equals("1") || getProfileData().get("HasP1Data").toString().equals("4"))) {
                if (applyWithProfileRecyclerView == null)
                    return;

                dataset = prepareViewApplyWithProfileSessionData();

                // The adapter is created once with the shared AdapterData. Later calls give it the
                // new list and notify it, so the user's inputs survive a refresh.
                if (applyWithProfileRecyclerViewAdapter == null) {
                    applyWithProfileRecyclerViewAdapter = new ApplyWithProfileRecyclerViewAdapter(dataset, mContext, mCacheAdapterData);
                }

                applyWithProfileRecyclerView.setAdapter(applyWithProfileRecyclerViewAdapter);

                applyWithProfileRecyclerViewAdapter.mDataset = dataset;
                applyWithProfileRecyclerViewAdapter.notifyDataSetChanged();

            }
    }

    private ArrayList<BaseProfileSessionObject> prepareViewApplyWithProfileSessionData() {
        // Row order is basic info, the job being applied for, resume and cover letter (when set),
        // contact info (when missing), and the apply message last. scrollToSummarySession relies
        // on the message being the final row.
        ArrayList<BaseProfileSessionObject> dataset = new ArrayList<BaseProfileSessionObject>();

        if (getProfileData() != null) {
            HashMap<String, Object> profileData = getProfileData();
            Boolean is_talent_search = false;
            if (profileData.get("IsEnableTalentSearch") != null)
                is_talent_search = profileData.get("IsEnableTalentSearch").toString().equals("true") ? true : false;
            dataset.add(new BasicInfoSessionObject(BaseProfileSessionObject.SessionType.BasicInfoForApplyJob));

            dataset.add(new ApplyingJobInfoSessionObject(BaseProfileSessionObject.SessionType.ApplyFor, this.applyingJobInfoDataObject));

            if (applyResumeAndCoverLetterSessionObject != null) {
                dataset.add(applyResumeAndCoverLetterSessionObject);
            }

            // Show Contact Info session if the contact info is empty
            if (UserManagment.profile.ContactNum == null || "".equals(UserManagment.profile.ContactNum)
                    || UserManagment.profile.ContactAreaCodeId == 0) {
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.ContactInfo, profileData));
            }

            // The saved apply message for the signed-in user is reused. This job's question list
            // and company name are attached to it on every build.
            ApplyWithProfileMessageSessionObject applyWithProfileMessageSessionObject = UserManagment.getInstance().getSavedUserApplyMessage(
                    UserManagment.sAuthenUserId);
            applyWithProfileMessageSessionObject.questionList = applyingJobInfoDataObject.getQuestionList();
            applyWithProfileMessageSessionObject.companyName = applyingJobInfoDataObject.companyName;

            dataset.add(applyWithProfileMessageSessionObject);
        }

        return dataset;
    }

    // scroll to the last session after a short delay
    public void scrollToSummarySession() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = profileLayoutManager.getItemCount();
                View apply_card_upper_part = mRootLayout.findViewById(R.id.apply_card_upper_part);
                if (apply_card_upper_part != null)
                    profileLayoutManager.scrollToPositionWithOffset(position - 1, -apply_card_upper_part.getHeight());
            }
        }, 100);
    }

    /**
     * With no network only an error is shown, and with no adapter nothing happens. If validation
     * passes and the live profile already has a number and a non-zero area code, it applies
     * directly. Otherwise it saves the profile first, and that save applies on success.
     */
    public void applyNow() {
        if (!UserManagment.hasNetWork) {
            UserManagment.showNetWorkError();
        } else if (applyWithProfileRecyclerViewAdapter != null) {

            // The overlay is shown before validating and hidden again on a validation error.
            viewLoadScreen.showView();
            String errorMsg = validateInformation();
            if (errorMsg.isEmpty()) {
                if (!ValidationHelper.isNullOrEmpty(UserManagment.profile.ContactNum)
                        && !ValidationHelper.isNullOrZero(String.valueOf(UserManagment.profile.ContactAreaCodeId))) {
                    applyJob();
                } else
                    saveProfile();

            } else {
                viewLoadScreen.hideView();
                UserManagment.showErrorMessage(errorMsg);
            }

        }
    }

    /**
     * Returns "" when valid. A field counts as missing only when both the profile and the adapter
     * input are empty. Each message ends in "\n" and the last one is removed, so two misses give
     * "A missing\nB missing".
     */
    private String validateInformation() {

        String errorMessage = "";

        AdapterData mAdapterData = applyWithProfileRecyclerViewAdapter.getAdapterData();
        String missingMsg = " " + Common.getString(R.string.profile_session_errormessage_is_missing_please);
        if (ValidationHelper.isNullOrEmpty(UserManagment.profile.ContactNum) && ValidationHelper.isNullOrEmpty(mAdapterData.mContactNum))
            errorMessage += Common.getString(R.string.profile_session_contact_information) + missingMsg + "\n";

        // Add checking when user need to input area code on Apply flow
        if (ValidationHelper.isNullOrZero(String.valueOf(UserManagment.profile.ContactAreaCodeId))
                && ValidationHelper.isNullOrZero(mAdapterData.mContactAreaCodeId))
            errorMessage += Common.getString(R.string.contact_area_code_missing) + missingMsg + "\n";

        if (!"".equals(errorMessage))
            errorMessage = errorMessage.substring(0, errorMessage.length() - 1); // remove the trailing "\n"

        return errorMessage;
    }

    /**
     * Sends the profile with the adapter's contact values and applies only on a reply that has no
     * exception and whose IsSuccess is true. Any other reply just hides the overlay.
     */
    private void saveProfile() {
        HashMap<String, Object> updateProfileData = prepareProfileData();
        // Local check on the outgoing map. When it fails, checkProfileIsValid has already shown
        // the error and no request is sent.
        if (!checkProfileIsValid(updateProfileData)) {
            viewLoadScreen.hideView();
            return;
        }
        LogHelper.logd("===End save profile===", "Application");
        UserManagment.saveProfileToServer(getActivity(), updateProfileData, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                try {
                    JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                    HttpHelper.convert_jsonobject_to_map(jsonObject);
                    // If IsSuccess is absent, get throws a JSONException, which the catch below
                    // logs and reports.
                    if (!APIHelper.has_exception(jsonObject) && (boolean)jsonObject.get("IsSuccess")) {
                        applyJob();
                    } else {
                        viewLoadScreen.hideView();
                    }
                } catch (JSONException e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                    HttpHelper.handleNetWorkError(e);
                    viewLoadScreen.hideView();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Crashlytics.logException(error);
                error.printStackTrace();
                HttpHelper.handleNetWorkError(error);
                viewLoadScreen.hideView();
            }
        });
        LogHelper.logd("===End save profile===", "Application");
    }

    /**
     * The request carries the job id, an optional cover letter id, resume fields looked up by the
     * selected file id (left out when the lookup returns null), and the adapter's summary, salary
     * and screening answers.
     */
    private void applyJob() {
        HashMap<String, Object> applyJobData = new HashMap<String, Object>();

        applyJobData.put("JobAdId", applyingJobInfoDataObject.jobAdId);
        if (applyResumeAndCoverLetterSessionObject != null) {
            if (applyResumeAndCoverLetterSessionObject.coverLetterInfo != null) {
                applyJobData.put("CoverLetterId", applyResumeAndCoverLetterSessionObject.coverLetterInfo.fileId);
            }
            if (applyResumeAndCoverLetterSessionObject.resumeInfo != null) {
                HashMap<String, Object> resumeInfo = UserManagment.getInstance().getResumeDetailsById(
                        applyResumeAndCoverLetterSessionObject.resumeInfo.fileId);
                if (resumeInfo != null) {
                    applyJobData.put("ResumeCreateCountry", resumeInfo.get("ResumeCreateCountry"));
                    applyJobData.put("ResumeId", resumeInfo.get("Id"));
                    applyJobData.put("ResumeVersion", resumeInfo.get("ResumeVersion"));
                }
            }
        }

        applyJobData.put("SendCopyToJobSeeker", true);

        AdapterData mAdapterData = applyWithProfileRecyclerViewAdapter.getAdapterData();

        applyJobData.put("Summary", mAdapterData.mSummary);
        applyJobData.put("ExpectedSalary", mAdapterData.mExpectedSalary);
        applyJobData.put("SalaryNegotiable", mAdapterData.mSalaryNegotiable);
        applyJobData.put("ScreeningAnswerList", mAdapterData.mScreeningAnswerList);

        // The summary and salary inputs are saved for this user before the request is sent, so
        // they are kept whether or not the application succeeds.
        ApplyWithProfileMessageSessionObject applyMessage = new ApplyWithProfileMessageSessionObject(
                BaseProfileSessionObject.SessionType.ApplyMessage, mAdapterData.mSummary, mAdapterData.mExpectedSalary,
                mAdapterData.mSalaryNegotiable, null, null);
        UserManagment.getInstance().saveUserApplyMessage(UserManagment.sAuthenUserId, applyMessage);

        // The version detail is added to the map before the authentication parameters are
        // appended.
        RequestParams p = APIHelper.getRequestParams(APIHelper.addVersionDetail(applyJobData));
        p = APIHelper.addAuthenticationRequestParams(p);

        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getBaseContext(), APIHelper.get_job_application_url(), p,
                new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream content) {
                        viewLoadScreen.hideView();
                        if (getActivity() == null)
                            return;
                        JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);

                        if (APIHelper.has_exception(jsonObject)) {
                            LogHelper.logv("ApplyDebug", "apply exception");
                            viewLoadScreen.hideView();
                        } else {
                            LogHelper.logv("ApplyDebug", "apply success");
                            // clear the cached job recommendations for home
                            SharedPreferences pref = MyApplication.getContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.remove("getJobRecommendationForHome");
                            editor.remove("getJobRecommendationForHome_cachetime");
                            editor.apply();

                            // When the arguments hold a map under "applyJob", its Label is set to
                            // 1 in place.
                            if (getArguments().getSerializable("applyJob") != null) {
                                // update the job's label
                                ((HashMap<String, Object>)getArguments().getSerializable("applyJob")).put("Label", 1);
                            }

                            // The cast requires the host to be an ApplyJobActivity; the post-apply
                            // screen is then pushed for the same job id.
                            PostApplyFragment postApplyFragment = PostApplyFragment.newInstance(applyingJobInfoDataObject.jobAdId);
                            ((ApplyJobActivity)(getActivity())).pushFragment(postApplyFragment);
                        }
                    }

                    @Override
                    public void onFailure(java.lang.Throwable error) {
                        HttpHelper.handleNetWorkError(error);
                        viewLoadScreen.hideView();
                    }
                });
    }

    /**
     * Copies UserManagment.profileInfo, not the local profileData field, and replaces only the two
     * contact fields with the adapter's inputs.
     */
    public HashMap<String, Object> prepareProfileData() {
        HashMap<String, Object> updateProfileData = DeepClone.deepClone(UserManagment.profileInfo);

        AdapterData mAdapterData = applyWithProfileRecyclerViewAdapter.getAdapterData();
        updateProfileData.put("ContactNum", mAdapterData.mContactNum);
        updateProfileData.put("ContactAreaCodeId", mAdapterData.mContactAreaCodeId);

        return updateProfileData;
    }

    /**
     * Unlike validateInformation, the message starts with "\n" and keeps its trailing "\n". The
     * error is shown here, so callers only need the boolean.
     */
    private boolean checkProfileIsValid(HashMap<String, Object> updateProfileData) {
        String missingMsg = " " + Common.getString(R.string.profile_session_errormessage_is_missing_please);
        Boolean isValidProfile = true;
        String errorMessage = "\n";

        if (ValidationHelper.isNullOrEmpty(updateProfileData.get("ContactNum").toString())) {
            errorMessage += Common.getString(R.string.signed_in_apply_34_hinttext_contact_no) + missingMsg + "\n";
            isValidProfile = false;
        }

        // Add checking when user need to input area code on Apply flow
        if (ValidationHelper.isNullOrZero(updateProfileData.get("ContactAreaCodeId").toString())) {
            errorMessage += Common.getString(R.string.contact_area_code_missing) + missingMsg + "\n";
            isValidProfile = false;
        }

        if (!isValidProfile) {
            UserManagment.showErrorMessage(errorMessage);
        }

        return isValidProfile;
    }

    // ===========================Check the job has been applied begin===========================
    public void checkJobApplied(Activity curActivity, String strCurJob) {
        UserManagment.get_apply_Job();
        UserManagment.set_apply_Job(strCurJob);

        String api_url = APIHelper.get_non_omniture_apply_url() + strCurJob;
        HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, curActivity, api_url, null,
                               new StreamNetworkResponseHandlerWithRefreshToken());
    }

    // ===========================Check the job has been applied end===========================
    public class AdapterData {
        public String mContactNum = "";
        public String mContactAreaCodeId = "";
        public String mExpectedSalary = "";
        public boolean mSalaryNegotiable = false;
        public String mSummary = "";
        public ArrayList<HashMap<String, String>> mScreeningAnswerList = new ArrayList<HashMap<String, String>>();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request sets the flag, but only PROFILE_UPDATED_OK replaces the
        // selections. Both are replaced, so a missing extra sets that selection to null.
        if (requestCode == getResources().getInteger(R.integer.SOURCE_FUNCTION_APPLY_WITH_PROFILE_FRAGMENT_TO_PROFILE_EDIT_FRAGMENT_FRAGMENT)) {
            if (resultCode == ProfileEditActivity.PROFILE_UPDATED_OK) {
                applyResumeAndCoverLetterSessionObject.resumeInfo = (SelectItemDataObject)data.getExtras().get("selectedResume");
                applyResumeAndCoverLetterSessionObject.coverLetterInfo = (SelectItemDataObject)data.getExtras().get("selectedCoverLetter");
            }
            isBackFromResumeAndCoverLetter = true;

        }
    }

    // Analytics Function
    @Override
    public String getFragmentId() {
        return TARGET_FRAGMENT_ID;
    }

    @Override
    protected String getTrackingName() {
        return "Job:Apply";
    }

    /**
     * Starts from the base tracking context and adds applySource, which is "From Job Ad" when no
     * other source was recorded.
     */
    @Override
    protected Hashtable<String, Object> getTrackingContext() {
        Hashtable<String, Object> omniture_apply_from = Common.getBaseTrackingContext();

        if ("".equals(omnitureApplySource)) {
            omniture_apply_from.put("applySource", "From Job Ad");
        } else {
            omniture_apply_from.put("applySource", omnitureApplySource);
        }

        TrackingHelper.getAndClearContextDataTemp(omniture_apply_from);
        return omniture_apply_from;
    }

}
