/*
 * Shows the registration screen and starts the P1 profile flow, with slide animations in and out.
 */
package com.beldanor.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.beldanor.BaseFragmentActivity;
import com.beldanor.R;

public class RegisterActivity extends BaseFragmentActivity
{

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);

        setContentView(R.layout.register);
        mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
    }

    /**
     * Takes the clicked View, as layout onClick handlers do; the extra marks the profile flow as
     * started from registration.
     */
    public void createP1Flow(View view)
    {
        Intent intent = new Intent(this, P1CreateProfileActivity.class);
        intent.putExtra("isFromRegistration", true);

        startActivity(intent);
    }

    public void back (View view)
    {
        super.back(view);
        // Plays the right-side slide after the base back handling.
        overridePendingTransition(R.anim.activity_right_in,R.anim.activity_right_out);

    }
}
