/*
 * Hosts the three-step profile creation flow. It picks entry and exit animations from the
 * source-function extras, keeps the step fragment currently shown in currentFragment, and moves
 * between steps through the inherited pushFragment and addRootFragment. Step one resets the
 * fragment back stack. On leaving, goToProfilePage either returns a result code to the caller,
 * finishes with a slide to the bottom, or reopens MainActivity on the profile page. Back handling
 * reads currentFragment's type to decide what to do.
 */
package com.beldanor.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.MainActivity;
import com.beldanor.R;
import com.beldanor.ReactNative.ReactNativeBaseFragment;
import com.utils.ABTestHelper;
import com.utils.DeepClone;

import java.util.HashMap;

public class P1CreateProfileActivity extends BaseFragmentActivity {
    private String omnitureApplySource = "";
    /**
     * Assigned twice in onCreate and again in goToProfilePage, each time from a different source,
     * so its value depends on which of those ran last.
     */
    public int sourceFunction;
    private Animation animFadein, animFadeout;
    protected FragmentManager fragmentManager;
    private P1CreateProfileActivity mContext;
    public HashMap<String, Object> profileData;
    protected BaseFragment currentFragment;
    private BaseFragmentActivity callingActivity;
    private ViewGroup mRootLayout;
    protected boolean isFromRegistration = false;
    protected boolean isFromApplication = false;
    protected Boolean isEnableTalentSearch = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        isFromRegistration = intent.getBooleanExtra("isFromRegistration", false);
        // The lowercase "sourceFunction" extra decides the entry animation. NavigationModule sets
        // it when opening this screen from React Native.
        sourceFunction = intent.getIntExtra("sourceFunction", 0);
        if (sourceFunction == getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_P1_STEP_1)
                || sourceFunction == getResources().getInteger(R.integer.SOURCE_FUNCTION_GET_RECOMMENDATION_POP_UP_TO_ON_BOARDING_FLOW)) {
            // Records in the shared React setting map that the flow was opened from the menu. This
            // happens only for the two sources that also use the bottom slide.
            ReactNativeBaseFragment.tempSetting.put("isFromMenu", "true");
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
        } else {
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
        }
        setContentView(R.layout.p1_create);
        mRootLayout = (ViewGroup) findViewById(R.id.root_layout);

        fragmentManager = getSupportFragmentManager();
        loadCodeTable();
        // isEnableTalentSearch becomes true only when the stored value's string form equals
        // "true". If the key is absent, it keeps its default of false.
        profileData = DeepClone.deepClone(UserManagment.profileInfo);
        if (profileData.containsKey("IsEnableTalentSearch"))
            isEnableTalentSearch = profileData.get("IsEnableTalentSearch").toString().equals("true");

        // Adds the root fragment before step one is shown. showStep1 then clears the back stack
        // and adds the root again through show_fragment.
        addRootFragment();
        showStep1();

        Bundle bundle = getIntent().getExtras();
        // Falls back to MAIN_ACTIVITY only when the intent has no extras at all. If extras exist
        // but lack "SourceFunction", getInt returns 0.
        sourceFunction = getResources().getInteger(R.integer.MAIN_ACTIVITY);
        if (bundle != null) {
            sourceFunction = bundle.getInt("SourceFunction");
        }

        if (sourceFunction == getResources().getInteger(R.integer.REVIEW_PROFILE_ACTIVITY))
            isFromApplication = true;

        // Runs when a step fragment resumes. When the flow came from review profile and not from
        // registration, it hides that fragment's top-right button.
        mCallback = new OnFragmentResumeListener() {
            @Override
            public void onFragmentResume(Fragment f) {
                if (!isFromRegistration && sourceFunction == getResources().getInteger(R.integer.REVIEW_PROFILE_ACTIVITY)) {
                    View v = f.getView();
                    if (v != null) {
                        View btn = v.findViewById(R.id.top_right_button);
                        if (btn != null)
                            btn.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Step one always restarts the stack through show_fragment, while steps two and three push
     * onto it. This lets back from step two pop straight to step one.
     */
    public void showStep1(){
        P1StepOneFragment fragment = new P1StepOneFragment();
        currentFragment = fragment;
        show_fragment(currentFragment);

    }

    public void showStep2(){
        P1StepTwoFragment fragment = new P1StepTwoFragment();
        currentFragment = fragment;
        pushFragment(currentFragment);


    }

    /**
     * ABTestHelper decides which step-three fragment class is used. onBackPressed accepts both
     * P1StepThreeFragment and P1StepThreeV2Fragment.
     */
    public void showStep3(){
        currentFragment =  ABTestHelper.getP1StepThreeFragement(this);
        pushFragment(currentFragment);


    }

    private void show_fragment(final BaseFragment fragment) {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry
        // before the root and the new fragment are added.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addRootFragment();
        currentFragment = fragment;
        pushFragment(currentFragment);
    }

    protected void goToProfilePage(int status){
        // Re-reads the lowercase intent extra, so this exit choice ignores the "SourceFunction"
        // value that onCreate may have stored.
        sourceFunction = getIntent().getIntExtra( "sourceFunction", 0);
        if(sourceFunction == getResources().getInteger(R.integer.REVIEW_PROFILE_ACTIVITY) ){
            // When launched for a result from review profile, the caller receives the status.
            // Success slides left and any other status slides right.
            setResult(status);
            finish();
            if (status == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS))
                overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
            else
                overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
        } else if (sourceFunction == getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_P1_STEP_1)
                || sourceFunction == getResources().getInteger(R.integer.SOURCE_FUNCTION_GET_RECOMMENDATION_POP_UP_TO_ON_BOARDING_FLOW)) {
            // Finishing before overriding the transition applies the bottom-out slide to this
            // exit, mirroring the bottom-in used on entry.
            finish();
            // opened from React Native: slide out to the bottom
            overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and asks it to
            // show the profile, instead of stacking a new copy on this flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("open_with_page", MainActivity.SHOW_PROFILE);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
        }

    }

    public void onResume() {
        super.onResume();

    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Closes the flow with the bottom slide and sets no result.
     */
    public void back(View view){
        finish();
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
    }

    public String getTrackingName() {
        return null;
    }

    /**
     * The default back behaviour is never called, so a currentFragment of any other type makes
     * back do nothing.
     */
    public void onBackPressed(){
        if (currentFragment instanceof P1StepOneFragment){
            // Backing out of step one counts as a cancel. Leaving from step three counts as
            // success, because the profile steps are already done.
            goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
        } else if (currentFragment instanceof P1StepTwoFragment ){
            getSupportFragmentManager().popBackStack();
            // A fresh, unattached step-one instance is stored only so that the next back press
            // matches the step-one case. The fragment on screen comes from the popped stack.
            currentFragment = new P1StepOneFragment() ;
        } else if (currentFragment instanceof P1StepThreeFragment || currentFragment instanceof P1StepThreeV2Fragment){
            goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));
        }
    }

}
