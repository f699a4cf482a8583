/*
 * Shows the screen that follows a job application: a banner, then either a job alert or profile
 * upsell card, then recommended jobs, or a thank-you view when no card applies. Each resume that
 * needs a reload fires two requests in parallel, for the job alert list and for recommendations.
 * Each callback sets its own flag and calls updateContent, which rebuilds the card list only once
 * both flags are set. A deep-cloned profile snapshot in UserManagment is compared with the live
 * profile to decide which profile sections to offer and whether tracking is sent now or deferred.
 * A profile edit result sets shouldReload so the next resume rebuilds everything, and tracking
 * labels collect in mOmnitureData until sendOmniture sends them with the screen state.
 */
package com.beldanor.PostApply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.google.gson.Gson;
import com.beldanor.ApplyJob.ApplyJobActivity;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.EmptyProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.PostApply.NetworkDataObject.RecommendationResponse;
import com.beldanor.PostApply.SessionDataObject.BasePostApplySessionObject;
import com.beldanor.PostApply.SessionDataObject.JobAlertUpSellSessionObject;
import com.beldanor.PostApply.SessionDataObject.ProfileUpSellSessionObject;
import com.beldanor.PostApply.SessionDataObject.RecommendationSessionObject;
import com.beldanor.Profile.ProfileEditActivity;
import com.beldanor.R;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SearchCriteriaHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostApplyFragment extends BaseFragment {
    PostApplyFragmentViewHolder mViewHolder;
    PostApplyRecyclerViewAdapter mAdapter;
    LinearLayoutManager profileLayoutManager;

    /**
     * Starts true so the first onResume loads; onResume clears it after firing the requests, and
     * onActivityResult sets it again after a profile update.
     */
    boolean shouldReload = true;
    boolean isFirstTimeLoad = true;
    /**
     * Overwritten in onCreateView with the value newInstance put under "jobAdId".
     */
    String jobAdId = "0";
    /**
     * Stays null until a recommendation request succeeds without ExceptionId; while it is null,
     * updateContent adds no recommendation card.
     */
    RecommendationResponse recommendationResponse = null;
    /**
     * The two done flags gate updateContent: each request callback sets its own flag on success or
     * failure, and the list is built only when both are true.
     */
    boolean isGetRecommendedJobDone = false;
    boolean isJobAlertDone = false;
    /**
     * Set true at the end of updateContent; until then, page selections on the profile upsell card
     * update labels but send no tracking.
     */
    boolean initialized = false;
    /**
     * Set by a PROFILE_UPDATED_OK result and never cleared here, so it stays true for later
     * reloads.
     */
    boolean isUpdatedProfile = false;
    /**
     * Replaced with a new list on every build and handed to the adapter, so afterward the
     * adapter's mDataset and this field refer to the same list.
     */
    ArrayList<BasePostApplySessionObject> mDataList = new ArrayList<>();
    /**
     * Once the first send has happened, this switches getTrackingName from the apply success state
     * to the post apply action state.
     */
    boolean isSentApplySuccess = false;

    /**
     * Section last opened for editing; after a profile update, onPageSelected skips tracking for
     * that section.
     */
    BaseProfileSessionObject.SessionType updatedProfileType = null;

    /**
     * Stores jobAdId in the arguments bundle, which onCreateView reads back, so the id survives
     * fragment recreation.
     */
    public static PostApplyFragment newInstance(String jobAdId) {
        Bundle args = new Bundle();
        args.putString("jobAdId", jobAdId);
        PostApplyFragment fragment = new PostApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Requires the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        jobAdId = getArguments().getString("jobAdId");
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.post_apply_fragment, container, false);
        viewLoadScreen = new LoadingScreenView(getActivity(), mRootLayout);
        mRootLayout.findViewById(R.id.left_button).setVisibility(View.INVISIBLE);
        ((TextView) mRootLayout.findViewById(R.id.right_button)).setText(getResources().getString(R.string.close));

        // The close button dismisses the modal host with the success result code; the host must be
        // a BaseFragmentActivity for the cast to hold.
        findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).pullDownModal(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));
            }
        });

        mViewHolder = new PostApplyFragmentViewHolder(mRootLayout);

        //Set recycler view
        mViewHolder.rv_post_apply_container.setHasFixedSize(true);

        //The layout manager uses to stack cardviews
        profileLayoutManager = new LinearLayoutManager(getBaseContext());
        mViewHolder.rv_post_apply_container.setLayoutManager(profileLayoutManager);

        // Snapshot of the profile before any edit from this screen; updateContent and
        // prepareUpsellProfileData compare it with the live profile to see which sections were
        // just filled.
        UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);

        // The adapter starts on the empty list; updateContent later swaps in the built list.
        mAdapter = new PostApplyRecyclerViewAdapter(mDataList, this);
        mViewHolder.rv_post_apply_container.setAdapter(mAdapter);

        return mRootLayout;
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume() so it is already false when the inherited resume runs;
        // this screen sends its state through sendOmniture instead.
        mNeedTrack = false;
        super.onResume();

        // On reload, the flags are reset so updateContent waits for both fresh responses.
        // Otherwise only tracking is resent, for example when returning from an edit that did not
        // report an update.
        if (shouldReload) {
            initialized = false;
            isGetRecommendedJobDone = false;
            isJobAlertDone = false;
            //Show loading for all request
            viewLoadScreen.showView();
            // The job alert list is fetched so hasJobAlert in updateContent has current data; its
            // content is not read here, and a failure still sets the flag so the screen does not
            // stay loading.
            UserManagment.getInstance().getJobAlertList(getActivity(), new StreamNetworkResponseHandlerWithRefreshToken() {
                @Override
                public void onSuccess(InputStream content) {
                    super.onSuccess(content);
                    isJobAlertDone = true;
                    updateContent();
                }

                @Override
                public void onFailure(Throwable error) {
                    super.onFailure(error);
                    //Ignore any error
                    isJobAlertDone = true;
                    updateContent();
                }
            });
            // Asks for six records, matching the item count updateContent uses when no upsell card
            // is shown.
            getRecommendedJob(jobAdId, "6");
            // Cleared right after firing, so a resume while requests are still running does not
            // start a second pair.
            shouldReload = false;
        }
        else {
            sendOmnitureBaseOnStatus();
        }
    }

    /**
     * Creates a daily job alert: the criteria map goes under JobSearchRequest with the given name
     * and jobAlertFreq 1, which the tracking event later reports as Daily.
     */
    public void save_new_job_alert(HashMap search_criteria_info, String job_alert_name) {
        Common.checkKeyBoard(mRootLayout);
        viewLoadScreen.showView();
        HashMap<String, Object> query = new HashMap<String, Object>();
        query.put("JobSearchRequest", search_criteria_info);
        query.put("Name", job_alert_name);
        query.put("jobAlertFreq", 1);

        RequestParams params = APIHelper.getRequestParams(query);

        // Authentication params are added only for logged-in users; other requests go without
        // them.
        if (UserManagment.get_is_logged_in()) {
            APIHelper.addAuthenticationRequestParams(params);
        }

        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(), APIHelper.get_save_search_url(), params, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream content) {
                // All handling, including hiding the loading view, runs only while the fragment is
                // attached.
                if (getActivity() != null) {
                    JSONObject result = HttpHelper.convert_inputstream_to_jsonobject(content);
                    LogHelper.logv("@getContent", result.toString());


                    String exception_id = null;

                    // getString throws when ExceptionId is absent, so a missing key leaves
                    // exception_id null, which is treated as success.
                    try {
                        exception_id = result.getString("ExceptionId");
                    } catch (JSONException e) {
                        LogHelper.logd("@apihelper", "Exception not found");
                    }

                    if (exception_id != null) {
                        // AuthenticationIsRequired gets no message here. Any other exception shows
                        // either Message or, when ErrorItem is present, every item's Message
                        // joined with no separator; for example, "A" and "B" become "AB".
                        if (!exception_id.equals(APIHelper.ERROR_CODE.AuthenticationIsRequired.toString())) {
                            try {
                                if (!result.has("ErrorItem")) {
                                    UserManagment.showErrorMessage(result.get("Message").toString());
                                } else {
                                    JSONArray error_item = (JSONArray) result.get("ErrorItem");

                                    ArrayList<HashMap<String, Object>> errors = HttpHelper.convert_jsonarray_to_hashmaparray(error_item);

                                    String error_message = "";

                                    for (HashMap<String, Object> hash_error : errors)
                                        error_message += hash_error.get("Message").toString();

                                    UserManagment.showErrorMessage(error_message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        //Job alert created, mark the upsell cards as created
                        for (Object object : ((PostApplyRecyclerViewAdapter)mViewHolder.rv_post_apply_container.getAdapter()).mDataset) {
                            if (object instanceof JobAlertUpSellSessionObject) {
                                ((JobAlertUpSellSessionObject) object).isCreated = true;
                            }
                        }

                        // By this point every job alert upsell card in the adapter's list is
                        // flagged as created; notifyDataSetChanged below redraws them in that
                        // state.
                        Hashtable<String, Object> context = Common.getBaseTrackingContext();

                        context.put("jobAlertFrequency", "Daily");

                        TrackingHelper.trackBeldaNorCustomAppEvent("jobAlertFrequency", context);
                        mViewHolder.rv_post_apply_container.getAdapter().notifyDataSetChanged();
                    }

                    // Reached after both the error and the success path.
                    viewLoadScreen.hideView();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A failure hides the loading view and leaves the cards unchanged.
                HttpHelper.handleNetWorkError(error);
                viewLoadScreen.hideView();
            }

        });
    }

    /**
     * Posts jobAdId and numOfRecords to the recommendation endpoint. Every outcome that reaches a
     * callback with the fragment attached sets isGetRecommendedJobDone and calls updateContent, so
     * the build is not left waiting on this request.
     */
    public void getRecommendedJob(String jobAdId, String Count) {
        viewLoadScreen.showView();

        RequestParams params = new RequestParams();

        params.put("jobAdId", jobAdId);
        params.put("numOfRecords", Count);

        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getActivity(),
                APIHelper.get_recommendation_url(),
                params,
                new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream content) {
                        if (getActivity() != null) {
                            JSONObject result = HttpHelper.convert_inputstream_to_jsonobject(content);
                            LogHelper.logv("@getContent", result.toString());

                            String exception_id = null;
                            try {
                                // As in save_new_job_alert, a missing ExceptionId key means
                                // success.
                                exception_id = result.getString("ExceptionId");
                            } catch (JSONException e) {
                                LogHelper.logd("@apihelper", "Exception not found");
                            }

                            if (exception_id != null) {
                                if (!exception_id.equals(APIHelper.ERROR_CODE.AuthenticationIsRequired.toString())) {
                                    try {
                                        if (!result.has("ErrorItem")) {
                                            UserManagment.showErrorMessage(result.get("Message").toString());
                                        } else {
                                            JSONArray error_item = (JSONArray) result.get("ErrorItem");

                                            ArrayList<HashMap<String, Object>> errors = HttpHelper.convert_jsonarray_to_hashmaparray(error_item);

                                            String error_message = "";

                                            for (HashMap<String, Object> hash_error : errors) {
                                                error_message += hash_error.get("Message").toString();
                                            }

                                            UserManagment.showErrorMessage(error_message);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // After an error, the previous recommendationResponse is kept,
                                // which is null on the first load, so this reply builds no
                                // recommendation card.
                                isGetRecommendedJobDone = true;
                                updateContent();
                            } else {
                                LogHelper.logi("Alex-Recommedation", result.toString());
                                Gson gson = new Gson();
                                // Gson maps the JSON fields onto RecommendationResponse;
                                // updateContent reads ResultItems and ResultCount from it.
                                recommendationResponse = gson.fromJson(result.toString(), RecommendationResponse.class);


                                isGetRecommendedJobDone = true;
                                updateContent();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // The flag is set before handleNetWorkError, and updateContent runs after
                        // the error is reported.
                        isGetRecommendedJobDone = true;

                        HttpHelper.handleNetWorkError(error);

                        updateContent();
                    }
                }
        );
    }

    /**
     * Builds the card list once both requests are done, so the first callback to arrive returns
     * without doing anything. Cards go in this order: green banner, at most one upsell card, then
     * recommendations.
     */
    public void updateContent() {
        if (isJobAlertDone && isGetRecommendedJobDone) {
            isFirstTimeLoad = false;

            // A fresh list each time, so a reload replaces the old cards instead of adding to
            // them.
            mDataList = new ArrayList<>();
            //Add extra green banner
            BasePostApplySessionObject basePostApplySessionObject = new BasePostApplySessionObject();
            basePostApplySessionObject.sessionType = BasePostApplySessionObject.SessionType.GreenBanner;
            mDataList.add(basePostApplySessionObject);

            // Number of recommendations shown: six when there is no upsell card, three when an
            // upsell card takes space.
            int itemCount = 6;

            boolean isNoCardShown = true;

            // The job alert branch runs when the profile is complete and isJustCompleteP2 reports
            // false for the snapshot. When the profile is incomplete, or isJustCompleteP2 reports
            // true, the profile upsell card is shown instead.
            if (UserManagment.getInstance().isCompleteP2() && (!UserManagment.getInstance().isJustCompleteP2(UserManagment.previousProfileDataInObject) ||
                    !UserManagment.getInstance().isCompleteP2())) {
                //Check has Job alert yes/no
                if ("Normal".equals(UserManagment.previousSearchCriteriaSource) && !UserManagment.getInstance().hasJobAlert()) {
                    //Job alert upsell
                    mViewHolder.ll_empty_card.setVisibility(View.GONE);
                    mViewHolder.rv_post_apply_container.setVisibility(View.VISIBLE);

                    // Added only when the last search source is "Normal" and the user has no job
                    // alert; otherwise a complete profile gets no upsell card.
                    mDataList.add(new JobAlertUpSellSessionObject(UserManagment.previousSearchCriteria, onCreateJobAlertClicked));

                    itemCount = 3;

                    isNoCardShown = false;

                    mOmnitureData.put("Apply.Upsell", "Job Alert");
                }
            } else {
                //Show Profile Upsell
                mViewHolder.ll_empty_card.setVisibility(View.GONE);
                mViewHolder.rv_post_apply_container.setVisibility(View.VISIBLE);
                // The profile upsell gets the four section cards plus the edit and page listeners;
                // its Apply.Upsell label is set later by onPageSelected.
                mDataList.add(new ProfileUpSellSessionObject(prepareUpsellProfileData(), onUpdateProfileClicked, onPageSelectedListener));

                itemCount = 3;

                isNoCardShown = false;
            }
            // Example: with three slots, ResultCount 2 records Rec.count 2, and ResultCount 5
            // records 3. ResultCount 0 adds no card and records -1. Rec.Source is set whenever
            // items are present, including the zero case.
            if (recommendationResponse != null && recommendationResponse.ResultItems != null) {
                if (recommendationResponse.ResultCount == 0) {
                    mOmnitureData.put("Rec.count", "-1");
                }else {
                    mDataList.add(new RecommendationSessionObject(recommendationResponse, itemCount, onRecommendedJobClickListener));
                    isNoCardShown = false;
                    if (itemCount > recommendationResponse.ResultCount) {
                        mOmnitureData.put("Rec.count", String.valueOf(recommendationResponse.ResultCount));
                    } else {
                        mOmnitureData.put("Rec.count", String.valueOf(itemCount));
                    }
                }
                mOmnitureData.put("Rec.Source", "Post Apply");
            }

            // The thank-you view replaces the list only when neither an upsell card nor
            // recommendations were added; the banner alone does not count.
            if (isNoCardShown) {
                //Show thank you view
                mViewHolder.ll_empty_card.setVisibility(View.VISIBLE);
                mViewHolder.rv_post_apply_container.setVisibility(View.GONE);
            }

            mAdapter.mDataset = mDataList;
            mAdapter.notifyDataSetChanged();

            if (isUpdatedProfile) {
            }

            // initialized is set only after this call, so onPageSelected calls before then update
            // labels without sending.
            sendOmnitureBaseOnStatus();

            initialized = true;

            viewLoadScreen.hideView();
        }
    }

    /**
     * Each recommended row carries its RecommendationItem as the view tag; the item is handed to
     * the host, which must be an ApplyJobActivity.
     */
    AdapterView.OnItemClickListener onRecommendedJobClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
            RecommendationResponse.RecommendationItem object = (RecommendationResponse.RecommendationItem) view.getTag();

            String recommendation_job_ad_id = object.JobAdId;

            ((ApplyJobActivity) getActivity()).onRecommendedJobSelected(object);
        }
    };

    @Override
    protected String getTrackingName() {
        // False until the first sendOmniture, so the first send reports Job:ApplySuccess and later
        // ones report Job:PostApplyAction.
        return isSentApplySuccess? "Job:PostApplyAction": "Job:ApplySuccess";
    }

    @Override
    protected Hashtable<String, Object> getTrackingContext() {
        Hashtable<String, Object> base =  super.getTrackingContext();

        // Apply.Type is Resume when at least one resume is stored, otherwise Profile.
        if (UserManagment.resumeArrayList != null && UserManagment.resumeArrayList.size() > 0) {
            base.put("Apply.Type", "Resume");
        }
        else {
            base.put("Apply.Type", "Profile");
        }

        // Every collected label is copied into the context on each send. The map is not cleared,
        // so labels from earlier builds carry over unless overwritten.
        Iterator entries = mOmnitureData.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) entries.next();
            Object key = thisEntry.getKey();
            Object value = thisEntry.getValue();

            base.put(key.toString(), value);
        }
        TrackingHelper.getAndClearContextDataTemp(base);

        return base;
    }

    /**
     * Saves a job alert from the last search criteria, named by SearchCriteriaHelper; does nothing
     * when no criteria are stored.
     */
    View.OnClickListener onCreateJobAlertClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //Create job alert from previous search criteria
            if (UserManagment.previousSearchCriteria != null) {
                save_new_job_alert(UserManagment.previousSearchCriteria, new SearchCriteriaHelper(UserManagment.previousSearchCriteria, getActivity()).getJobAlertNameForJobAlertUpSell());
            }
        }
    };

    View.OnClickListener onUpdateProfileClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The snapshot is refreshed right before editing, so after the edit the snapshot and
            // the live profile differ only by what this edit changed.
            UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);

            //Navigate to edit that item
            if (view.getTag() instanceof EmptyProfileSessionObject) {
                Hashtable<String, Object> temp = new Hashtable<String, Object>();
                temp.put("Profile.Update.Type", "From Post Apply");
                TrackingHelper.setContextDataTemp(temp);
                // Only views tagged with an EmptyProfileSessionObject reach this point; clicks on
                // other views do nothing.
                EmptyProfileSessionObject tempObject = (EmptyProfileSessionObject) view.getTag();
                Intent i = new Intent(getActivity(), ProfileEditActivity.class);
                // Remembered so onPageSelected can skip tracking this section after the update.
                updatedProfileType = tempObject.sessionType;
                i.putExtra("SessionType", tempObject.sessionType);
                if (tempObject.sessionType == BaseProfileSessionObject.SessionType.WorkExperience) {
                    // For work experience, position 0 opens the first entry when one exists;
                    // otherwise 9999 is sent, the same position the other sections always get.
                    i.putExtra("Position", UserManagment.profile.WorkExperienceList.size() > 0 ? 0 : 9999);
                }
                else {
                    i.putExtra("Position", 9999);
                }
                // The result comes back in onActivityResult, which checks only the result code.
                startActivityForResult(i, getResources().getInteger(R.integer.REQUEST_CODE_POST_APPLY_TO_PROFILE_EDIT));
            }
        }
    };

    /**
     * Runs as the user moves between profile section cards. It sets the Apply.Upsell label for a
     * section the profile still lacks and sends tracking once the screen is built.
     */
    ProfileUpsellView.OnPageSelectedListener onPageSelectedListener = new ProfileUpsellView.OnPageSelectedListener() {
        @Override
        public void onPageSelected(int index, EmptyProfileSessionObject object) {
            // After a profile update, the section just edited is skipped; any other section, and
            // any page before an update, goes on.
            if (!isUpdatedProfile|| updatedProfileType == null || updatedProfileType != object.sessionType) {
                // Only cards whose section was empty when built (currentHasP2 is 0) are labelled,
                // and only if the live profile still lacks that section.
                if (object.currentHasP2 == 0) {
                    switch (object.sessionType) {
                        case WorkExperience: {
                            if (!UserManagment.profile.HasP2WorkExp) {
                                mOmnitureData.put("Apply.Upsell", "Work Exp");
                            }
                            break;
                        }
                        case Education: {
                            if (!UserManagment.profile.HasP2Education) {
                                mOmnitureData.put("Apply.Upsell", "Education");
                            }
                            break;
                        }
                        case Skill: {
                            if (!UserManagment.profile.HasP2Skill) {
                                mOmnitureData.put("Apply.Upsell", "Skills");
                            }
                            break;
                        }
                        case Language: {
                            if (!UserManagment.profile.HasP2Language) {
                                mOmnitureData.put("Apply.Upsell", "Languages");
                            }
                            break;
                        }
                    }

                    if (initialized) {
                        sendOmniture();
                    }
                }
            }
        }
    };

    /**
     * Builds the four section cards in a fixed order: work experience, education, skill, language.
     * Each card gets a 1 or 0 flag for the snapshot and for the live profile, and a null profile
     * or snapshot counts as 0. Example: a section empty before an edit and filled after gets
     * previous 0, current 1.
     */
    public ArrayList<EmptyProfileSessionObject> prepareUpsellProfileData() {
        int current_has_work = UserManagment.profile != null && UserManagment.profile.HasP2WorkExp ? 1 : 0;
        int current_has_edu = UserManagment.profile != null && UserManagment.profile.HasP2Education ? 1 : 0;
        int current_has_skill = UserManagment.profile != null && UserManagment.profile.HasP2Skill ? 1 : 0;
        int current_has_lang = UserManagment.profile != null && UserManagment.profile.HasP2Language ? 1 : 0;

        int previous_has_work = UserManagment.previousProfileDataInObject != null && UserManagment.previousProfileDataInObject.HasP2WorkExp ? 1 : 0;
        int previous_has_edu = UserManagment.previousProfileDataInObject != null && UserManagment.previousProfileDataInObject.HasP2Education ? 1 : 0;
        int previous_has_skill = UserManagment.previousProfileDataInObject != null && UserManagment.previousProfileDataInObject.HasP2Skill ? 1 : 0;
        int previous_has_lang = UserManagment.previousProfileDataInObject != null && UserManagment.previousProfileDataInObject.HasP2Language ? 1 : 0;

        ArrayList<EmptyProfileSessionObject> emptyProfileSessionObjectArrayList = new ArrayList<>();
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.WorkExperience, getActivity(), previous_has_work, current_has_work).setOnItemClickListener(onUpdateProfileClicked));
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Education, getActivity(), previous_has_edu, current_has_edu).setOnItemClickListener(onUpdateProfileClicked));
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Skill, getActivity(), previous_has_skill, current_has_skill).setOnItemClickListener(onUpdateProfileClicked));
        emptyProfileSessionObjectArrayList.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Language, getActivity(), previous_has_lang, current_has_lang).setOnItemClickListener(onUpdateProfileClicked));

        return emptyProfileSessionObjectArrayList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only PROFILE_UPDATED_OK matters; any other result leaves shouldReload as it was, so
        // after a completed load the next resume only resends tracking.
        switch (resultCode) {
            case ProfileEditActivity.PROFILE_UPDATED_OK: {
                isUpdatedProfile = true;
                shouldReload = true;
                break;
            }
        }

    }

    /**
     * Sends tracking unless a profile upsell card is showing and ProfileUpsellView.getNextCardId
     * still finds a next section from the snapshot and live flags; in that case sending waits for
     * onPageSelected. Returns whether it sent.
     */
    private boolean sendOmnitureBaseOnStatus() {
        boolean shouldTrack = true;

        boolean isUpSellProfile = false;
        for (Object object : mDataList) {
            if (object instanceof ProfileUpSellSessionObject) {
                isUpSellProfile = true;
            }
        }

        if (isUpSellProfile) {
            //Get next card ID
            ProfileUpsellView.DataObject data1 = new ProfileUpsellView.DataObject(
                    UserManagment.previousProfileDataInObject.HasP2WorkExp,
                    UserManagment.previousProfileDataInObject.HasP2Education,
                    UserManagment.previousProfileDataInObject.HasP2Skill,
                    UserManagment.previousProfileDataInObject.HasP2Language);
            ProfileUpsellView.DataObject data2 = new ProfileUpsellView.DataObject(
                    UserManagment.profile.HasP2WorkExp,
                    UserManagment.profile.HasP2Education,
                    UserManagment.profile.HasP2Skill,
                    UserManagment.profile.HasP2Language);

            int index = ProfileUpsellView.getNextCardId(data1, data2);
            // -1 means no section is left to offer; after an update, the old Apply.Upsell label is
            // dropped so this send reports no upsell.
            if (index == -1) {
                //Done with profile
                if (isUpdatedProfile) {
                    mOmnitureData.remove("Apply.Upsell");
                }
            } else {
                shouldTrack = false;
            }
        }
        if (shouldTrack) {
            sendOmniture();
        }
        return shouldTrack;
    }

    /**
     * Every send sets isSentApplySuccess, so getTrackingName changes after the first one.
     */
    private void sendOmniture() {
        TrackingHelper.trackBeldaNorCustomAppState(getTrackingName(), getTrackingContext());
        isSentApplySuccess = true;
    }

    /**
     * Tracking labels Apply.Upsell, Rec.count and Rec.Source; kept across reloads and removed only
     * in sendOmnitureBaseOnStatus.
     */
    HashMap<String, String> mOmnitureData = new HashMap<>();

    /**
     * Holds the two views that updateContent toggles, the thank-you layout and the card list,
     * which are shown one at a time.
     */
    public class PostApplyFragmentViewHolder {
        public PostApplyFragmentViewHolder(View itemView) {
            ll_empty_card = (LinearLayout) itemView.findViewById(R.id.ll_empty_card);
            rv_post_apply_container = (RecyclerView) itemView.findViewById(R.id.cv_post_apply_container);
        }

        public LinearLayout ll_empty_card;
        public RecyclerView rv_post_apply_container;
    }
}
