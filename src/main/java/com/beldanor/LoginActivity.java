/*
 * Hosts the login layout and picks its slide animations from the "FromIntroduction" extra, using
 * matching exit animations in back(). Its helper methods open MainActivity on a chosen page or
 * IntroductionActivity for registration, and each one finishes this activity after starting the
 * next.
 */
package com.beldanor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.beldanor.Introduction.IntroductionActivity;

public class LoginActivity extends BaseFragmentActivity {
    /**
     * Set once in onCreate; entry from the introduction slides in from the left and exits to the
     * right, while any other entry uses the bottom slide.
     */
    protected boolean isFromIntroduction = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFromIntroduction = getIntent().getBooleanExtra("FromIntroduction", false);
        if (isFromIntroduction) {
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_no_animation);
        } else {

            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
        }
        setContentView(R.layout.login);
        mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
    }

    protected void goToResetPasswordPage() {

        // Finishing after the start removes the login screen, so back from the target does not
        // return here.
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("open_with_page", LoginFragment.RESET_PASSWORD);
        startActivity(intent);
        finish();

    }

    protected void goToProfilePage() {

        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("open_with_page", MainActivity.SHOW_PROFILE);
        startActivity(intent);
        finish();

    }

    protected void goToRegistrationPage() {

        Intent intent = new Intent(LoginActivity.this, IntroductionActivity.class);
        // The registration type passes through unchanged; "isFromLogin" is set only when the user
        // did not arrive from the introduction.
        intent.putExtra("OmnitureRegType", getIntent().getStringExtra("OmnitureRegType"));
        if (!isFromIntroduction) {
            intent.putExtra("isFromLogin", true);
        }
        startActivity(intent);
        finish();

    }

    @Override
    public void back(final View view) {
        // The exit animation mirrors whichever entry animation onCreate chose.
        super.back(view);
        if (isFromIntroduction) {
            overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_right_out);
        } else {
            overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


}
