/*
 * Runs the privacy step of the P1 profile flow: it shows a privacy option group, a collapsible
 * learn-more panel and an HTML help text. The chosen privacy value is written into the host
 * activity's shared profileData map and saved to the server. After a confirmed save it fetches the
 * profile again and asks the activity to go to the profile page. preparePrivacyEditForm reads
 * profileData, so onCreateView must fetch that map before building the form.
 */
package com.beldanor.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.obvovan.JDB_OptionGroup;
import com.obvovan.LoadingScreenView;
import com.beldanor.BaseFragment;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.PrivacyPolicyActivity;
import com.beldanor.R;
import com.beldanor.TermsConditionsActivity;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * P1 registration step three
 */
public class P1StepThreeFragment extends BaseFragment {

    /**
     * The host activity's own map, not a copy, so the Privacy value stored here is what the
     * activity and saveProfileToServer see.
     */
    private HashMap<String, Object> profileData;
    View.OnClickListener backButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.p1_step_3_fragment, container, false);

        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        // The host must be a P1CreateProfileActivity or this cast throws; the map has to be in
        // place before preparePrivacyEditForm reads its Privacy entry below.
        profileData = ((P1CreateProfileActivity)getActivity()).profileData;

        preparePrivacyEditForm(mRootLayout);

        Button continueButton = (Button)findViewById(R.id.continue_button);
        continueButton.setOnClickListener(continueButtonListener);

        return mRootLayout;
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    protected String getTrackingName() {
        return "Modal:P1Privacy";
    }

    @Override
    public Hashtable<String, Object> getTrackingContext() {
        Hashtable<String, Object> data = Common.getBaseTrackingContext();
        return TrackingHelper.getAndClearContextDataTemp(data);
    }

    public void preparePrivacyEditForm(ViewGroup _mRootLayout)
    {
        final LinearLayout learnMoreBtn = (LinearLayout)_mRootLayout.findViewById(R.id.learn_more_btn);
        final LinearLayout learnMoreText = (LinearLayout)_mRootLayout.findViewById(R.id.learn_more_text_view);
        final ImageView learnMoreArrow = (ImageView)_mRootLayout.findViewById(R.id.learn_more_btn_arrow);

        // The panel starts hidden; each click flips it, with the arrow turned 180 degrees while it
        // is open and back to 0 when it closes.
        learnMoreText.setVisibility(View.GONE);
        learnMoreBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (learnMoreText.getVisibility() == View.GONE) {
                    learnMoreText.setVisibility(View.VISIBLE);
                    learnMoreArrow.setRotation(180);
                } else {
                    learnMoreText.setVisibility(View.GONE);
                    learnMoreArrow.setRotation(0);
                }
            }
        });

        // display the web text
        WebView privacy_web = (WebView)findViewById(R.id.learn_more_web);

        privacy_web.getSettings().setJavaScriptEnabled(true);

        String confirmText = getString(R.string.profile_session_privacy_learn_more_link);

        privacy_web.loadData(confirmText, "text/html; charset=UTF-8", null);

        privacy_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                if (url.startsWith("app://open_privacy_statement")) {
                    startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                    result = true;
                }
                else if (url.startsWith("app://open_teams_and_conditions")) {
                    startActivity(new Intent(getActivity(), TermsConditionsActivity.class));
                    result = true;
                }
                return result;
            }
        });

        LinearLayout titleArea = (LinearLayout)mRootLayout.findViewById(R.id.privacy_area);
        TextView cardTitleView = (TextView)titleArea.findViewById(R.id.card_title_text);
        ImageView cardImageView = (ImageView)titleArea.findViewById(R.id.card_title_image);

        cardTitleView.setText(R.string.profile_step3_select_privacy);
        cardImageView.setImageResource(R.drawable.profile_icon_privacy);

        JDB_OptionGroup optionContainer = (JDB_OptionGroup) _mRootLayout.findViewById(R.id.privacy_list_layout);

        // Picks the starting option from the stored value: a Privacy of 2 selects index 1, while a
        // missing entry, 0 or 3 falls back to index 0.
        if (profileData.containsKey("Privacy") && !profileData.get("Privacy").toString().equals("0") && !profileData.get("Privacy").toString().equals("3"))
        {
            // The stored value must be an Integer for this cast; the minus one turns the 1-based
            // stored value into the group's 0-based index.
            optionContainer.selectedItemId = ( (Integer)profileData.get("Privacy") ) - 1;
        }
        else {
            optionContainer.selectedItemId = 0;
        }
    }

    /**
     * Inverse of the mapping in preparePrivacyEditForm: selected index 0 is stored as Privacy 1,
     * index 1 as 2, and so on.
     */
    private void prepareProfileSessionData()
    {
        JDB_OptionGroup optionContainer = (JDB_OptionGroup) mRootLayout.findViewById(R.id.privacy_list_layout);

        profileData.put("Privacy", optionContainer.selectedItemId + 1);
    }


    View.OnClickListener continueButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveProfile();
        }
    };
    /**
     * Shows the loading screen, writes the selection into profileData, then sends the whole map to
     * the server; every path that stops early hides the loading screen again.
     */
    public void saveProfile() {
        LogHelper.logd("=====Start save profile====","P1 Step three");

        viewLoadScreen.showView();

        // Must run before the save call so the map sent to the server holds the option currently
        // selected.
        prepareProfileSessionData();

        UserManagment.saveProfileToServer(getActivity(), profileData, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream response) {

                try {
                    JSONObject jsonObj = HttpHelper.convert_inputstream_to_jsonobject(response);
                    HttpHelper.convert_jsonobject_to_map(jsonObj);

                    // An API error reported in the body ends the flow here without fetching the
                    // profile or leaving the page.
                    if (APIHelper.has_exception(jsonObj)) {
                        viewLoadScreen.hideView();
                        return;
                    }

                    // A missing IsSuccess key makes JSONObject.get throw JSONException, which
                    // lands in the catch below; a false value hides the loader and stops.
                    if ((Boolean) jsonObj.get("IsSuccess")) {

                        // Confirms the save to the user through the shared message helper, then
                        // falls through to the pause and profile fetch.
                        UserManagment.showErrorMessage("Save Success");
                    } else {
                        viewLoadScreen.hideView();
                        return;
                    }
                } catch (JSONException e) {
                    //Handle Fault
                    com.crashlytics.android.Crashlytics.logException(e);
                    e.printStackTrace();
                    HttpHelper.handleNetWorkError(e);
                    viewLoadScreen.hideView();
                    return;
                }

                try {
                    // wait 100 milliseconds before fetching the profile
                    Thread.sleep(100);
                } catch(InterruptedException ex) {
                    ex.printStackTrace();
                }

                // Reloads the profile after the save; only its success path moves on, by handing
                // the success result code to the activity's goToProfilePage.
                UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream response) {
                        viewLoadScreen.hideView();
                        // The fragment can be detached by the time this callback runs; without
                        // this check getActivity and getResources would be used with no host.
                        if (getActivity() == null) {
                            return;
                        }
                        ((P1CreateProfileActivity)getActivity()).goToProfilePage(getResources().getInteger(R.integer.RESULT_CODE_SUCCESS));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        //Handle Fault
                        com.crashlytics.android.Crashlytics.logException(e);
                        e.printStackTrace();
                        HttpHelper.handleNetWorkError(e);
                        viewLoadScreen.hideView();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e) {
                //Handle Fault
                com.crashlytics.android.Crashlytics.logException(e);
                e.printStackTrace();
                HttpHelper.handleNetWorkError(e);
                viewLoadScreen.hideView();
            }
        });

        // Logged once saveProfileToServer returns, which need not be after the callbacks above
        // have run.
        LogHelper.logd("======End save profile=====","P1 Step three");

    }


}
