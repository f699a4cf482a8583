/*
 * Hosts the country and language selection screen and decides where to go once a choice is
 * confirmed. The FromSelectCountryButton extra picks a slide-from-bottom entry and exit for the
 * change-country path, or a slide-from-left entry and slide-right exit otherwise.
 * finishChangeLanguage is called by SelectCountryFragment through its interface and branches on
 * that extra and on isFromPhClosure. onResume finishes the activity when FinishActivity.isQuitApp
 * is set.
 */
package com.beldanor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.Introduction.IntroductionActivity;
import com.utils.TrackingHelper;

public class SelectCountryActivity extends BaseFragmentActivity implements SelectCountryFragment.FinishChangeLanguage {
    public boolean isFromPhClosure = false;
    protected boolean isFromChangeCountryButton = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFromChangeCountryButton = getIntent().getBooleanExtra("FromSelectCountryButton", false);
        if (!isFromChangeCountryButton)
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_no_animation);
        else
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);

        setContentView(R.layout.select_country);
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        // On screens shorter than 500 units in UserManagment.screenHeigth the image is pulled up
        // by a negative top margin of 70 pixels.
        if (imageView != null && UserManagment.screenHeigth < 500) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView
                    .getLayoutParams();
            params.setMargins(0, -70, 0, 0);
        }

        isFromPhClosure = getIntent().getBooleanExtra("isFromPhClosure", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    @Override
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The exit animation mirrors the entry chosen in onCreate: bottom-out for the
        // change-country path, right-out otherwise.
        if (isFromChangeCountryButton) {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
        } else {
            overridePendingTransition(R.anim.activity_no_animation,
                    R.anim.activity_right_out);
            finish();
        }
    }

    @Override
    public void finishChangeLanguage() {
        // First-run path loads the code table, sets up tracking and starts IntroductionActivity;
        // with isFromPhClosure it opens MainActivity on the search page; from the change-country
        // button it refreshes the profile when logged in and then goes back.
        if (!isFromChangeCountryButton) {
            if (!isFromPhClosure) {
                loadCodeTable();
                TrackingHelper.configureAppMeasurement(this);
                Intent intent = new Intent(this, IntroductionActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("open_with_page", MainActivity.SHOW_SEARCH_PAGE);
                startActivity(intent);
            }
        } else {
            if (UserManagment.get_is_logged_in())
                UserManagment.getInstance().getProfileFromServer(this, null);
            onBackPressed();
        }

    }

    @Override
    protected String getTrackingName() {
        return "Modal:CountrySelection";
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	if(FinishActivity.isQuitApp  == true){
    		finish();
    	}
    }
}
