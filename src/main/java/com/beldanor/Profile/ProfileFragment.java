/*
 * Shows the signed-in user's profile as a list of tappable section rows, or hands off to
 * ProfileNotCompleteFragment when the first profile stage is incomplete. Each onResume either
 * skips work (after a back press from that fragment) or calls reloadPage, which fetches the
 * profile and then refreshPage rebuilds the rows from the shared UserManagment.profileInfo map. A
 * tap stores the section in selectedSession and snapshots UserManagment.profile into
 * previousProfileDataInObject before opening ProfileEditActivity. On return, getCurrentPosition
 * scrolls back to that section, and getTrackingContext compares the snapshot with fresh data to
 * report newly created profile stages.
 */
package com.beldanor.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obvovan.LoadingScreenView;
import com.beldanor.BaseFirstFragment;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.BasicInfoSessionObject;
import com.beldanor.DataObject.EmptyProfileSessionObject;
import com.beldanor.DataObject.PrivacyUpsellSessionObject;
import com.beldanor.DataObject.ProfileP2ProgressObject;
import com.beldanor.DataObject.ProfileSessionObject;
import com.beldanor.DataObject.ProfileUpsellSalaryRangeBannerObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.MyApplication;
import com.beldanor.R;
import com.utils.ABTestHelper;
import com.utils.Common;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class ProfileFragment extends BaseFirstFragment{

    public static final String FRAGMENT_NAME = "ProfileFragment";

    /**
     * Reported as P1.Plus.Creation or P1.Creation in getTrackingContext; onCreateView changes it
     * to "Profile Page" when the fragment is opened from the main activity.
     */
    private String ProfileCreationSource = "Application";

    //ViewSession data set
    private ArrayList<BaseProfileSessionObject> dataset;

    //Recycler View objects
    private RecyclerView profileRecyclerView;
    private RecyclerView.LayoutManager profileLayoutManager;
    private RecyclerView.Adapter profileRecyclerViewAdapter;
    /**
     * Stays registered only while the fragment is enabled; _setEnable swaps it with
     * interceptTouchActionListener.
     */
    private RecyclerItemClickListener onItemClicked;
    public BaseFragment mContext;

    /**
     * Returning true from onInterceptTouchEvent sends every gesture to the empty onTouchEvent, so
     * rows ignore taps while this listener is installed.
     */
    private RecyclerView.OnItemTouchListener interceptTouchActionListener = new RecyclerView.OnItemTouchListener() {
        @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;/* return true to intercept. */}
        @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
        @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
    };

    /**
     * SourceFunction is stored as a boxed Integer, so the getInt reads in onCreateView,
     * prepareViewProfileSessionData and onResume get it back.
     */
    public static ProfileFragment newInstance(int sourceFunction) {
        ProfileFragment fragment = new ProfileFragment();

        //passing argument and parameters
        Bundle bundle = new Bundle();
        bundle.putSerializable("SourceFunction", sourceFunction);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Starts as BasicInfo, so the first refresh scrolls to the BasicInfo row at index 0.
     */
    private BaseProfileSessionObject.SessionType selectedSession = BaseProfileSessionObject.SessionType.BasicInfo ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Requires fragment arguments; getArguments().getInt on the next line fails if the
        // fragment was created without newInstance.
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_fragment, container, false);

        //Check if the Fragment comes from MainActivity
        if(getArguments().getInt("SourceFunction") == getResources().getInteger(R.integer.MAIN_ACTIVITY)){

            //Load Loading Screen View
            viewLoadScreen = new LoadingScreenView(getActivity(),mRootLayout);
            ProfileCreationSource = "Profile Page";
        }else{
            viewLoadScreen = new LoadingScreenView(getActivity(),mRootLayout,true);
        }

        // Passed to every ProfileRecyclerViewAdapter that refreshPage builds.
        mContext =this;

        //Recycler View for display sessions
        profileRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        profileRecyclerView.setHasFixedSize(true);
        profileLayoutManager = new LinearLayoutManager(getBaseContext());
        profileRecyclerView.setLayoutManager(profileLayoutManager);

        //Item click listener
        onItemClicked = new RecyclerItemClickListener(getActivity(),profileRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {

                // position indexes the dataset from the last refreshPage, so the adapter and
                // dataset must be replaced together.
                BaseProfileSessionObject.SessionType sessionType = dataset.get(position).sessionType;
                BaseProfileSessionObject.Mode sectionMode = dataset.get(position).mode ;
                selectedSession = sessionType;

                // Snapshot taken before any editor opens, so the data after editing can be
                // compared with it: getTrackingContext uses it to detect stage creation and
                // prepareViewProfileSessionData uses it in isJustCompleteP2.
                UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);

                //default tracking info
                Hashtable<String, Object> temp = new Hashtable<>();
                temp.put("Profile.Update.Type", "Normal");

                Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
                intent.putExtra("SessionType", sessionType);

                switch(sessionType){
                    case BasicInfo:
                    // For these two rows, an editor opens only when IsEnableTalentSearch is the
                    // string "true". Its session type comes from the A/B test helper, not from the
                    // tapped row.
                    case PrivacyV2Status:
                        // add check legacy privacy switch
                        if( (UserManagment.profileInfo != null ) && UserManagment.profileInfo.get("IsEnableTalentSearch") != null && UserManagment.profileInfo.get("IsEnableTalentSearch").toString().equals("true") )
                        {
                            Intent privacyIntent = new Intent(getActivity(), ProfileEditActivity.class);
                            privacyIntent.putExtra("SessionType", ABTestHelper.getPrivacySeesionTypeByABTestingSetting(getContext()) );
                            startActivity(privacyIntent);
                        }
                        break;
                    case PersonalDetail:
                    case CurrentStatus:
                        startActivity(intent);
                        break;
                    case WorkExperience:
                    case Education:
                        // No break: Work experience and education set the tracking data, then fall
                        // into the certificate rule, so all three open the editor only for an
                        // empty section.
                        TrackingHelper.setContextDataTemp(temp);
                    case Certificate:
                        if(sectionMode == BaseProfileSessionObject.Mode.Empty){
                            intent.putExtra("Position",9999);
                            startActivity(intent);
                        }
                        break;
                    case Language:
                    case Skill:
                        TrackingHelper.setContextDataTemp(temp);
                        startActivity(intent);
                        break;
                    case PrimaryResume:
                        // The Mode extra is added only for an empty resume row; the editor opens
                        // in both cases.
                        if(sectionMode == BaseProfileSessionObject.Mode.Empty)
                            intent.putExtra("Mode",  sectionMode);
                        startActivity(intent);
                        break;

                    case SalaryUpsell:{
                        Hashtable<String, Object> temp_for_salary = new Hashtable<>();
                        temp_for_salary.put("Profile.Update.Source", "Salary Snippet");

                        TrackingHelper.setContextDataTemp(temp_for_salary);

                        // Same snooze check as in prepareViewProfileSessionData. Tapping a banner
                        // whose stored unlock time (epoch seconds) has not passed starts nothing.
                        // A stored value that is not numeric makes Long.valueOf throw.
                        String expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second = MyApplication.getContext().getSharedPreferences("MyPreferences", 0).getString("expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second", "");
                        Long tsLong = System.currentTimeMillis()/1000;


                        if( "".equals(expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second) || Long.valueOf(expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second) < tsLong ){
                            startActivity(intent);
                        }
                        break;
                    }
                }
            }

            public void onItemLongClick(View view, int position) {
            }
        });

        profileRecyclerView.addOnItemTouchListener(onItemClicked);

        return mRootLayout;
    }

    /**
     * Builds the row list in display order: BasicInfo first, then one privacy or progress row
     * group, then the five list sections, the optional primary resume, and finally personal detail
     * and current status. A null profileInfo yields an empty list, so the recycler shows no rows.
     */
    private ArrayList<BaseProfileSessionObject> prepareViewProfileSessionData(){

        ArrayList<BaseProfileSessionObject> dataset = new ArrayList<BaseProfileSessionObject>();

        if(UserManagment.profileInfo != null){

            HashMap<String , Object> profileInfo = UserManagment.profileInfo;
            Boolean isEnableTalentSearch = false;

            if(null != profileInfo.get("IsEnableTalentSearch")){
                isEnableTalentSearch = profileInfo.get("IsEnableTalentSearch").toString().equals("true");
            }

            //Add basic info and privacy to start
            dataset.add(new BasicInfoSessionObject(ABTestHelper.getBasicInfoSeesionTypeByABTestingSetting(getContext())));

            // Privacy rows appear only for users whose A/B group for the new privacy module equals
            // this literal; everyone else gets neither the upsell nor the status row.
            boolean isNewPrivacyGroupB = "010".equals(ABTestHelper.getABTestGroup(getContext(),ABTestHelper.NEW_PRIVACY_PROFILE_MODULE_NAME));
            boolean fromApply = (getArguments().getInt("SourceFunction") == getResources().getInteger(R.integer.REVIEW_PROFILE_ACTIVITY))  ? true : false;
            boolean isShowPrivacyUpsell = isNewPrivacyGroupB ?  UserManagment.is_show_privacy_upsell() : false ;
            // The upsell shows whenever the flag is set, except when opened from the
            // review-profile screen, where second-stage completion is also required. Example: flag
            // set, fromApply true and isCompleteP2 false, so it goes to the else branch.
            if ( (isShowPrivacyUpsell && fromApply && UserManagment.getInstance().isCompleteP2()) || (isShowPrivacyUpsell && !fromApply) ) {
                // show privacy upsell card
                dataset.add(new PrivacyUpsellSessionObject(BaseProfileSessionObject.SessionType.PrivacyV2Upsell,UserManagment.profile.Privacy));
            } else {
                if (isNewPrivacyGroupB) dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.PrivacyV2Status,UserManagment.profileInfo));
                // Makes sure a snapshot exists for isJustCompleteP2 and the Progress row even if
                // no row was tapped yet.
                if(UserManagment.previousProfileDataInObject == null){
                    UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);
                }

                // A complete second stage that was not completed by the latest edit gets the
                // optional salary banner. Otherwise, including just after completion, the Progress
                // row is built from the snapshot.
                if(UserManagment.getInstance().isCompleteP2() && !UserManagment.getInstance().isJustCompleteP2(UserManagment.previousProfileDataInObject)){
                    // Grouping is (both salaries non-empty AND (both zero OR ceil(to/1.3) > from))
                    // OR all three Patched keys present. Example: to 13000, from 9000 gives
                    // ceil(10000) > 9000, so the banner is eligible; from 10000 gives 10000 >
                    // 10000, which is false.
                    if ((profileInfo.containsKey("SalaryFrom") && profileInfo.get("SalaryFrom").toString().length() > 0)
                            && (profileInfo.containsKey("SalaryTo") && profileInfo.get("SalaryTo").toString().length() > 0)
                            && ((Long.valueOf(profileInfo.get("SalaryTo").toString()) == 0
                            && Long.valueOf(profileInfo.get("SalaryFrom").toString()) == 0)
                            || Math.ceil(Long.valueOf(profileInfo.get("SalaryTo").toString()) / 1.3) > Long.valueOf(profileInfo.get("SalaryFrom").toString()))
                            || (profileInfo.containsKey("PatchedSalaryFrom") && profileInfo.containsKey("PatchedSalaryTo") && profileInfo.containsKey("PatchedSalaryType"))){


                        String expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second = MyApplication.getContext().getSharedPreferences("MyPreferences", 0).getString("expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second", "");
                        Long tsLong = System.currentTimeMillis()/1000;


                        // An empty preference means the banner was never snoozed. Otherwise it
                        // appears only once the stored epoch second is earlier than now.
                        if( "".equals(expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second) || Long.valueOf(expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second) < tsLong ){
                            dataset.add(new ProfileUpsellSalaryRangeBannerObject(BaseProfileSessionObject.SessionType.SalaryUpsell));
                        }
                    }
                }else {
                    dataset.add(new ProfileP2ProgressObject(BaseProfileSessionObject.SessionType.Progress,UserManagment.previousProfileDataInObject));
                }
            }

            //Prepare Work Experience
            if(profileInfo.get("WorkExperienceList") != null && ((ArrayList<HashMap<String, Object>>)profileInfo.get("WorkExperienceList")).size() != 0){
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.WorkExperience));
            }else{
                dataset.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.WorkExperience, getActivity()));
            }

            //Prepare Education
            if(profileInfo.get("EducationList") != null && ((ArrayList<HashMap<String, Object>>)profileInfo.get("EducationList")).size() != 0){
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.Education));
            }else{
                dataset.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Education, getActivity()));
            }

            //Prepare Skill
            if(profileInfo.get("SkillList") != null && ((ArrayList<HashMap<String, Object>>)profileInfo.get("SkillList")).size()!=0){
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.Skill));
            }else{
                dataset.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Skill, getActivity()));
            }

            //Prepare Language
            if(profileInfo.get("LanguageList") != null && ((ArrayList<HashMap<String, Object>>)profileInfo.get("LanguageList")).size()!=0){
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.Language));
            }else{
                dataset.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Language, getActivity()));
            }

            //Prepare Certificate
            if(profileInfo.get("CertificateList") != null && ((ArrayList<HashMap<String, Object>>)profileInfo.get("CertificateList")).size()!=0){
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.Certificate));
            }else{
                dataset.add(new EmptyProfileSessionObject(BaseProfileSessionObject.SessionType.Certificate, getActivity()));
            }


            // Prepare Primary resume
            if( isEnableTalentSearch && profileInfo.get("DefaultResumeId")!=null && !profileInfo.get("DefaultResumeId").toString().equals("0") ){
                dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.PrimaryResume));
            }


            //Prepare Personal Details
            dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.PersonalDetail));

            dataset.add(new ProfileSessionObject(BaseProfileSessionObject.SessionType.CurrentStatus));
        }

        return dataset;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the fragment only for this fragment's request code with the success result;
        // other results are left to the base class.
        if (requestCode == getResources().getInteger(R.integer.ProfileFragment) && resultCode == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS)) {
            ((BaseFragmentActivity) getActivity()).redrawCurrentFragment();
        }
    }

    @Override
    public void onResume() {
        // The pending result is popped before anything else, so it is consumed once whichever
        // branch runs.
        BaseFragmentActivity.FragmentResult fragmentResult =( (BaseFragmentActivity) getActivity()).popFragmentResult();
        // ProfileNotCompleteFragment's back handler pushes a result built with zeros. Matching it
        // here skips both reloading and, through mNeedTrack, tracking for this resume.
        if(fragmentResult != null && fragmentResult.resultCode == 0){
            mNeedTrack = false;
            super.onResume();
            return;
        }else{
            super.onResume();

            // Reloads from the server on every ordinary resume once the first stage is complete.
            // Otherwise it pushes the prompt fragment with the same SourceFunction, but only when
            // arguments exist.
            if(UserManagment.getInstance().isCompleteP1Profile()){
                reloadPage();
            }else{
                if ( getArguments() != null ) {
                    /*Get source from arguments */
                    ProfileNotCompleteFragment profileNotCompleteFragment = ProfileNotCompleteFragment.newInstance(getArguments().getInt("SourceFunction"));
                    ((BaseFragmentActivity) getActivity()).pushFragment( profileNotCompleteFragment, ProfileNotCompleteFragment.FRAGMENT_NAME, true );
                    return;
                }

            }
        }
    }

    private void refreshPage(){
        // Rows are rebuilt only when HasP1Data is the string "1" or "4". Any other value, or a
        // missing key, keeps the current list.
        if(UserManagment.profileInfo != null && UserManagment.profileInfo.containsKey("HasP1Data") && (UserManagment.profileInfo.get("HasP1Data").toString().equals("1") || UserManagment.profileInfo.get("HasP1Data").toString().equals("4")))
        {
            if(profileRecyclerView != null){
                // A new adapter is created instead of notifying the old one, so dataset and
                // adapter always describe the same rows. Scrolling runs afterwards because
                // getCurrentPosition searches the new dataset.
                dataset = prepareViewProfileSessionData();
                profileRecyclerViewAdapter = new ProfileRecyclerViewAdapter(dataset,mContext);
                profileRecyclerView.setAdapter(profileRecyclerViewAdapter);
                profileRecyclerView.scrollToPosition(getCurrentPosition());
            }
        }
    }

    /**
     * Returns the row index of the last tapped section in dataset. If it is not listed, falls back
     * to a fixed row index. Any other section scrolls to 0.
     */
    private int getCurrentPosition(){

        int result = 0;

        if(dataset != null){
            for(int i = 0; i < dataset.size(); i++){
                // The loop search wins over the fixed table. Example: with BasicInfo,
                // PrivacyV2Status, Progress and WorkExperience ahead of it, Education returns 4,
                // not 2.
                if(dataset.get(i).sessionType == selectedSession) return i;
            }
        }

        // Reached when the loop finds no matching row, including while dataset is still null
        // before the first refresh.
        switch( selectedSession ) {
            case PersonalDetail:
            case CurrentStatus:
                result = 7;
                break;
            case Certificate:
                result = 5;
                break;
            case Language:
                result = 4;
                break;
            case Skill:
                result = 3;
                break;
            case Education:
                result = 2;
                break;
            case WorkExperience:
                result = 1;
                break;
            case PrimaryResume:
                result = 6;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    public void reloadPage(){
        // The loading view covers the list until the request finishes; both callbacks hide it.
        viewLoadScreen.showView();
        UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken(){

            @Override
            public void onSuccess(InputStream is) {
                // The isAdded guard skips the UI work when the response arrives after the fragment
                // has been detached, since refreshPage needs resources and the activity.
                if(isAdded()){
                    viewLoadScreen.hideView();
                    refreshPage();
                }
            }

            @Override
            public void onFailure(Throwable error) {

                // The network error handler runs even if the fragment is gone; only hiding the
                // loading view needs the fragment attached.
                HttpHelper.handleNetWorkError(error);

                if(isAdded()){
                    viewLoadScreen.hideView();
                }

            }

        });
    }

    @Override
    public String getTrackingName() {
        // With no profile loaded yet, the screen is tracked as the profile page, not the prompt.
        if(UserManagment.profileInfo != null && !UserManagment.getInstance().isCompleteP1Profile())
            return "User:P1Prompt";

        return "User:Profile";
    }

    @Override
    public Hashtable<String,Object> getTrackingContext() {

        Hashtable<String, Object> contextData = Common.getBaseTrackingContext();

        // Merges in the temporary data that the click handler stored through setContextDataTemp,
        // such as Profile.Update.Type.
        contextData = TrackingHelper.getAndClearContextDataTemp( (contextData) );

        // Detects creation by comparing the pre-edit snapshot with fresh data. Example: snapshot
        // HasP1Plus 0 and current "2" reports P1.Plus.Creation. Likewise, a snapshot HasP1Data
        // that is non-negative and not 1, with a current value of "1", reports P1.Creation.
        if(UserManagment.previousProfileDataInObject != null && UserManagment.previousProfileDataInObject.HasP1Plus == 0 && UserManagment.profileInfo.containsKey("HasP1Plus") && UserManagment.profileInfo.get("HasP1Plus").toString().equals("2"))
            contextData.put("P1.Plus.Creation", ProfileCreationSource);
        if(UserManagment.previousProfileDataInObject != null && UserManagment.previousProfileDataInObject.HasP1Data >= 0 && UserManagment.previousProfileDataInObject.HasP1Data != 1 && UserManagment.profileInfo.containsKey("HasP1Data") &&UserManagment.profileInfo.get("HasP1Data").toString().equals("1"))
            contextData.put("P1.Creation", ProfileCreationSource);
        return contextData;
    }

    @Override
    protected void _setEnable(ViewGroup viewGroup, boolean enabled) {
        // Each branch removes one listener before adding the other, so repeated calls never stack
        // duplicate listeners.
        if(enabled){
            profileRecyclerView.removeOnItemTouchListener(interceptTouchActionListener);
            profileRecyclerView.addOnItemTouchListener(onItemClicked);
        }else{
            profileRecyclerView.removeOnItemTouchListener(onItemClicked);
            profileRecyclerView.addOnItemTouchListener(interceptTouchActionListener);
        }
    }
}
