/*
 * Shows the introduction screen and routes the user to registration, login or search. onCreate
 * sets the layout, reads the isFromLogin and OmnitureRegType extras, then places
 * IntroductionFragment over the root fragment through show_fragment, which first clears the back
 * stack. registration, login and search take a View, so they serve as click handlers, and only
 * search finishes this activity. IntroductionFragment reads isFromLogin to hide its buttons.
 */
package com.beldanor.Introduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.LoginActivity;
import com.beldanor.MainActivity;
import com.beldanor.R;
import com.beldanor.Registration.RegisterActivity;
import com.utils.LogHelper;

public class IntroductionActivity extends BaseFragmentActivity {

    private ViewGroup mRootLayout;
    private Animation animFadein, animFadeout;
    private IntroductionActivity mContext;

    protected BaseFragment currentFragment;

    protected FragmentManager fragmentManager;

    private BaseFragmentActivity callingActivity;

    protected boolean isFromLogin;

    private String omnitureApplySource = "";
    private String omnitureRegType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The enter transition is set at the start of onCreate so it applies to this activity's
        // first appearance.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        setContentView(R.layout.introduction_view);
        mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
        fragmentManager = getSupportFragmentManager();

        final Intent intent = getIntent();
        this.isFromLogin = intent.getBooleanExtra("isFromLogin", false);
        // The value is null when the extra is absent; registration checks for that before
        // forwarding it.
        this.omnitureRegType = intent.getStringExtra("OmnitureRegType");

        this.addRootFragment();

        BaseFragment nextFragment = new IntroductionFragment();
        this.currentFragment = nextFragment;
        this.show_fragment(currentFragment);
    }

    //Fragment
    private void show_fragment(BaseFragment current_fragement) {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry.
        // The new fragment then sits directly on a fresh root instead of stacking on earlier
        // pages.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        this.addRootFragment();

        this.currentFragment = current_fragement;
        pushFragment(currentFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the activity even when the default handling only popped a fragment off the back
        // stack.
        this.finish();
    }

    // No use to this class
    @Override
    public void back(View v) {

    }

    public void registration(View v) {
        LogHelper.logd("onClick", "registration");

        Intent i = new Intent(IntroductionActivity.this, RegisterActivity.class);
        // The registration type is forwarded only when supplied and non-empty, so otherwise
        // RegisterActivity gets no such extra.
        if(omnitureRegType != null && !omnitureRegType.equals(""))
            i.putExtra("OmnitureRegType", this.omnitureRegType);
        startActivity(i);
    }

    public void login(View v) {
        LogHelper.logd("onClick", "login");

        Intent i = new Intent(IntroductionActivity.this, LoginActivity.class);
        // This activity is not finished, so it stays underneath the login screen.
        i.putExtra("FromIntroduction", true);
        startActivity(i);
    }

    public void search(View v) {
        LogHelper.logd("onClick", "search");

        Intent i = new Intent(IntroductionActivity.this, MainActivity.class);
        startActivity(i);
        // Finishing here means Back from the main screen does not return to the introduction.
        finish();
    }

    @Override
    public String getTrackingName() {
        return "Intro";
    }

}
