/*
 * Runs the second form of the P1 privacy step, built on a PrivacyStatusModuleViewHolder with an OK
 * button and an Edit button. It sets the shared UserManagment.profileInfo Privacy entry to 1 when
 * the view is created. Each resume deep-copies profileInfo into profileData and redraws the status
 * and title text from it. OK stores the segment selection and saves the profile to the server,
 * then refetches it and hands off to the host activity. Edit opens ProfileEditActivity, and a
 * later activity result reloads the profile and redraws the view.
 */
package com.beldanor.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.obvovan.LoadingScreenView;
import com.beldanor.BaseFragment;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.PrivacyPolicyActivity;
import com.beldanor.Profile.PrivacyStatusModuleViewHolder;
import com.beldanor.Profile.ProfileEditActivity;
import com.beldanor.R;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.DeepClone;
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
public class P1StepThreeV2Fragment extends BaseFragment {

    /**
     * Starts as the host activity's map, but updateView replaces it with a deep copy of
     * UserManagment.profileInfo, so after the first resume changes here no longer reach the
     * activity's map.
     */
    private HashMap<String, Object> profileData;

    // view holder
    public PrivacyStatusModuleViewHolder viewHolder;


    View.OnClickListener backButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.p1_step_3_2_fragment, container, false);

        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        profileData = ((P1CreateProfileActivity)getActivity()).profileData;

        // force the local privacy status to open
        UserManagment.profileInfo.put("Privacy", 1);

        // get the view ele
        LinearLayout privacyStatusModule = (LinearLayout)mRootLayout.findViewById(R.id.privacy_status_ll_privacy_status);
        // Wraps the privacy status module from this layout; updateView and
        // prepareProfileSessionData read and write the UI only through this holder.
        viewHolder = new PrivacyStatusModuleViewHolder(privacyStatusModule);

        // set button type
        viewHolder.setButtonMode();

        // set button handler
        viewHolder.privacy_status_btn_ok.setOnClickListener(continueButtonListener);
        // The Edit button goes to editButtonListener, which opens the full privacy editor instead
        // of saving.
        viewHolder.privacy_status_btn_edit.setOnClickListener(editButtonListener);

        // display the web text
        WebView privacy_web = (WebView)findViewById(R.id.learn_more_web);

        privacy_web.getSettings().setJavaScriptEnabled(true);

        String confirmText = getString(R.string.profile_session_privacy_learn_more_link);

        privacy_web.loadData(confirmText, "text/html; charset=UTF-8", null);

        // remove background color
        privacy_web.setBackgroundColor(android.graphics.Color.TRANSPARENT);

        // Only URLs starting with the privacy-statement prefix are handled here: they open
        // PrivacyPolicyActivity and return true. Every other URL returns false and the WebView
        // loads it itself.
        privacy_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                if (url.startsWith("app://open_privacy_statement")) {
                    startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                    result = true;
                }
                return result;
            }
        });


        return mRootLayout;
    }

    // update view
    public void updateView()
    {
        // Re-reads the shared profile each time; because onCreateView put 1 into Privacy, the
        // first resume shows the open state unless profileInfo changed in between.
        profileData = DeepClone.deepClone(UserManagment.profileInfo);

        // get privacy segment ID
        viewHolder.setCurrentPrivacyStatus((Integer) profileData.get("Privacy"));

        // set init text
        viewHolder.privacy_status_tv_title.setText( Html.fromHtml(  getString(R.string.your_profile_will_be_set_to_hidden)   ) ) ;

        // update text
        switch ( (Integer)profileData.get("Privacy") ) {
            case 1:
                viewHolder.privacy_status_tv_title.setText( Html.fromHtml(  getString(R.string.your_profile_will_be_set_to_open  ) ) );
                break;
            case 2:
                viewHolder.privacy_status_tv_title.setText( Html.fromHtml(  getString(R.string.your_profile_will_be_set_to_searchale  ) ) );
                break;
            default:
                break;
        }
    }


    /**
     * Redraws on every resume, so the screen also reflects changes made while another activity was
     * in front.
     */
    public void onResume() {
        super.onResume();

        updateView();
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

    public void preparePrivacyEditForm(PrivacyStatusModuleViewHolder viewHolder,int privacyStatus)
    {

    }

    /**
     * Takes the value straight from the holder's segment group, with no index shift, and writes it
     * into the current profileData map.
     */
    private void prepareProfileSessionData()
    {
        // read the selected privacy status
        int status = viewHolder.getPrivacyStatusBySegmentGroupSelection();

        profileData.put("Privacy", status );
    }


    /**
     * Records that the privacy upsell was shown before saving, so the flag is set even if the save
     * fails.
     */
    View.OnClickListener continueButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LogHelper.logd("Dev-Privacy", "OK button clicked");
            UserManagment.set_privacy_upsell_shown_already();
            saveProfile();
        }
    };

    View.OnClickListener editButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            LogHelper.logd("Dev-Privacy", "Edit button clicked");

            // Edit does nothing unless the profile is loaded and its IsEnableTalentSearch value
            // reads as the string true; in that case the upsell flag is also left unset.
            if (UserManagment.profileInfo == null || !UserManagment.profileInfo.get("IsEnableTalentSearch").toString().equals("true"))
            {
                return;
            }

            UserManagment.set_privacy_upsell_shown_already();

            // The extras tell the editor to open a PrivacyV2Status session and mark the
            // on-boarding screen as its source.
            Intent profileIntent = new Intent(getActivity(), ProfileEditActivity.class);
            profileIntent.putExtra("SessionType", BaseProfileSessionObject.SessionType.PrivacyV2Status);
            profileIntent.putExtra("PrivacySource", "on-boarding");

            startActivity(profileIntent);
        }
    };

    /**
     * Same save sequence as the first form of this step: show the loader, copy the selection into
     * profileData, save, check the reply, wait briefly, refetch and hand off to the activity.
     */
    public void saveProfile() {
        LogHelper.logd("=====Start save profile====","P1 Step three");

        viewLoadScreen.showView();

        prepareProfileSessionData();

        UserManagment.saveProfileToServer(getActivity(), profileData, new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream response) {

                try {
                    JSONObject jsonObj = HttpHelper.convert_inputstream_to_jsonobject(response);
                    HttpHelper.convert_jsonobject_to_map(jsonObj);

                    // An API error or a false IsSuccess hides the loader and ends the flow; a
                    // missing IsSuccess key throws JSONException and is handled in the catch.
                    if (APIHelper.has_exception(jsonObj)) {
                        viewLoadScreen.hideView();
                        return;
                    }

                    if ((Boolean) jsonObj.get("IsSuccess")) {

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

                // Only a successful refetch moves on, and only while the fragment is still
                // attached to a P1CreateProfileActivity.
                UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream response) {
                        viewLoadScreen.hideView();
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

        LogHelper.logd("======End save profile=====","P 1 Step three");

    }

    /**
     * Refetches the profile and, on success, redraws through updateView, which deep-copies
     * profileInfo again; a failure only reports the error and hides the loader.
     */
    public void getProfileData() {
        UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
            @Override
            public void onSuccess(InputStream response) {
                viewLoadScreen.hideView();

                updateView();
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

    /**
     * Reloads for any request or result code, so data changed in another activity shows up here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // reload the profile from server
        getProfileData();
    }

}
