/*
 * Shows the screen reached after creating a job alert for an email address taken from the intent.
 * A logged-in user never sees a form: the activity sets a SUCCESS or FAIL result from
 * CreateJobAlertActivity and closes right away. Otherwise it shows a registration form for a new
 * user or a password-only login form. Login posts the credentials, copies the session fields into
 * the static UserManagment state, fetches the profile, then saves the pending alert through
 * savedNewJobAlert, which sets the result and closes. Registration goes through
 * UserManagment.registration and then closes once the profile fetch returns.
 */
package com.beldanor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobAlertSubscribedActivity extends BaseFragmentActivity {

    /**
     * Read from the required "email" extra and sent as loginId by both the login and the
     * registration request.
     */
    String email;
    /**
     * Chooses the layout for a logged-out user: true shows the registration form, false shows the
     * login form.
     */
    Boolean is_new_user;
    JobAlertSubscribedActivity mActivity;
    /**
     * Stays null unless the intent carries "job_alert_query"; after a successful login it is
     * turned into the request parameters of the save-search call.
     */
    HashMap<String, Object> savedJobAlertInfo;
    EditText firstname;
    EditText lastname;
    EditText password;
    Button top_right_button;
    Button returnJobAlert;
    TextView description;
    WebView descriptionBottom;
    ImageView descriptionImage;
    TextView descriptionTitle;
    RelativeLayout emailRelative;
    TextView title;

    Button loginBtn;
    Button submit_button;
    /**
     * True when the alert already exists on arrival; every closing path then reports
     * CREATE_JOB_ALERT_SUCCESS instead of leaving the result unset.
     */
    boolean isSuccess;
    /**
     * Overlay shown before each network request and hidden from its callbacks.
     */
    LoadingScreenView screenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The slide-in from the bottom here is paired with the slide-out in back().
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_no_animation);
        setContentView(R.layout.job_alert_subscribed);
        mRootLayout = (ViewGroup) findViewById(R.id.root_layout);
        screenView = new LoadingScreenView(getBaseContext(), mRootLayout);
        Bundle bundle1 = this.getIntent().getExtras();
        // The intent must carry extras with a non-null "email", since toString() is called on it
        // directly.
        email = bundle1.get("email").toString();
        is_new_user = bundle1.getBoolean("is_new_user");
        isSuccess = bundle1.getBoolean("isSuccess", false);
        if (bundle1.containsKey("job_alert_query")) {
            // Unchecked cast; the extra is expected to be a serialized HashMap of alert query
            // fields.
            savedJobAlertInfo = (HashMap<String, Object>) bundle1.get("job_alert_query");
        }
        firstname = (EditText) findViewById(R.id.firstname);
        lastname = (EditText) findViewById(R.id.lastname);
        password = (EditText) findViewById(R.id.password);

        password.setOnKeyListener(Common.hideinputKeyListener);

        descriptionTitle = (TextView) findViewById(R.id.description_title);
        descriptionImage = (ImageView) findViewById(R.id.description_image);
        descriptionBottom = (WebView) findViewById(R.id.description_bottom);
        description = (TextView) findViewById(R.id.description);
        emailRelative= (RelativeLayout)findViewById(R.id.email_relative);
        title = (TextView) findViewById(R.id.title);
        returnJobAlert = (Button) findViewById(R.id.return_job_alerts_button);

        // cyan link colour
        String font_color = "#78c8ed";
        // Every literal "font_color" placeholder in the HTML string resource is replaced with the
        // hex value, so the links render in that colour.
        String confirmText = getString(R.string.log_in_register_19_inlinetext_by_registering_i_confirm).replace("font_color", font_color);

        descriptionBottom.getSettings().setJavaScriptEnabled(true);
        // The null base URL means the HTML has no origin; its links are handled by the client set
        // below.
        descriptionBottom.loadDataWithBaseURL(null, confirmText, "text/html", "utf-8", null);



        descriptionBottom.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean ret = false;
                if (url.startsWith("app://open_privacy_statement")) {
                    JobAlertSubscribedActivity.this.startActivity(new Intent(JobAlertSubscribedActivity.this, PrivacyPolicyActivity.class));
                    ret = true;
                } else if (url.startsWith("app://open_teams_and_conditions")) {
                    JobAlertSubscribedActivity.this.startActivity(new Intent(JobAlertSubscribedActivity.this, TermsConditionsActivity.class));
                    ret = true;
                }
                return ret;
            }
        });

        descriptionBottom.setBackgroundColor(Color.TRANSPARENT);

        // setLayerType exists only from API 11, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            descriptionBottom.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        top_right_button = (Button) findViewById(R.id.top_right_button);
        top_right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without isSuccess no result is set here, so the caller gets the activity default
                // (RESULT_CANCELED) unless another path already set one.
                if (isSuccess) {
                    JobAlertSubscribedActivity.this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS);
                }
                back(null);
            }
        });
        loginBtn = (Button) findViewById(R.id.login_button);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.checkKeyBoard(mRootLayout);
                // The static network flag is checked first; with network but an empty password the
                // field is highlighted and no request is sent.
                if (UserManagment.hasNetWork == false) {
                    UserManagment.showNetWorkError();
                } else if (password.getText() != null && password.getText().toString().isEmpty() == false) {
                    screenView.showView();
                    String request_url = APIHelper.get_login_url();
                    HashMap<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("loginId", email);
                    paramsMap.put("password", password.getText().toString());
                    RequestParams params = new RequestParams(paramsMap);

                    HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, JobAlertSubscribedActivity.this,
                            request_url, params, new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content) {
                            if (JobAlertSubscribedActivity.this == null) {
                                screenView.showView();
                            } else {
                                JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);

                                // Only a response without an exception updates the session; a
                                // missing key throws partway through, leaving the earlier fields
                                // set, and login still continues below.
                                if (APIHelper.has_exception(jsonObject) == false) {
                                    try {
                                        UserManagment.sUserEmail = email;
                                        UserManagment.sUserName = jsonObject.getString("DisplayName");
                                        UserManagment.sAuthenTicket = jsonObject.getString("JS_authenTicket");
                                        UserManagment.sAuthenUserId = jsonObject.getString("JS_authenUserId");

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The user is marked logged in before the profile fetch, so
                                    // the alert save below runs with authentication parameters
                                    // either way.
                                    UserManagment.keep_login(true);
                                    UserManagment.set_is_logged_in(true);
                                    // Both profile callbacks do the same work, so saving the alert
                                    // never depends on whether the profile fetch succeeded.
                                    UserManagment.getInstance().getProfileFromServer(JobAlertSubscribedActivity.this.getBaseContext(),
                                            new StreamNetworkResponseHandlerWithRefreshToken() {
                                                @Override
                                                public void onSuccess(InputStream content) {

                                                    RequestParams params1 = APIHelper.getRequestParams(savedJobAlertInfo);
                                                    APIHelper.addAuthenticationRequestParams(params1);
                                                    savedNewJobAlert(params1);
                                                    screenView.hideView();
                                                }

                                                @Override
                                                public void onFailure(Throwable error) {
                                                    RequestParams params1 = APIHelper.getRequestParams(savedJobAlertInfo);
                                                    APIHelper.addAuthenticationRequestParams(params1);
                                                    savedNewJobAlert(params1);
                                                    screenView.hideView();
                                                }
                                            });
                                } else {
                                    // An exception response only hides the overlay; the form stays
                                    // open for another try.
                                    screenView.hideView();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Throwable error) {
                            screenView.hideView();
                            HttpHelper.handleNetWorkError(error);
                        }
                    });
                } else {
                    Common.setAlertHighlight(password);
                }
            }
        });
        submit_button = (Button) findViewById(R.id.submit_button);
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.checkKeyBoard(mRootLayout);
                if (UserManagment.hasNetWork == false) {
                    UserManagment.showNetWorkError();
                } else if (password.getText() != null && password.getText().toString().isEmpty() == false) {
                    screenView.showView();

                    HashMap<String, Object> paramsMap = new HashMap<String, Object>();
                    paramsMap.put("firstname", firstname.getText().toString());
                    paramsMap.put("lastname", lastname.getText().toString());
                    paramsMap.put("loginId", email);
                    paramsMap.put("password", password.getText().toString());

                    UserManagment.registration(mActivity, paramsMap, new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream content) {
                            if (JobAlertSubscribedActivity.this == null) {
                                screenView.hideView();
                            } else {
                                // The result is set before the profile fetch so the close inside
                                // its callbacks already carries it.
                                if (isSuccess) {
                                    JobAlertSubscribedActivity.this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS);
                                }
                                // Closing waits for this fetch, so the new-user request and
                                // tracking below run before back() is called.
                                UserManagment.getInstance().getProfileFromServer(JobAlertSubscribedActivity.this.getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {
                                    @Override
                                    public void onSuccess(InputStream content) {
                                        back(null);

                                    }

                                    @Override
                                    public void onFailure(Throwable error) {
                                        back(null);
                                    }
                                });
                                // Runs only for a new user whose intent carries a true "isOver";
                                // the GET path is built from the freshly stored sAuthenUserId, and
                                // its response is ignored by the default handler.
                                if (is_new_user) {
                                    if (getIntent().getExtras().getBoolean("isOver", false)) {
                                        String api_url = APIHelper.get_non_omniture_register_url() + UserManagment.sAuthenUserId + "/" + 6 + "/3";
                                        LogHelper.logv("nancy", api_url);
                                        HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, getBaseContext(), api_url, null, new StreamNetworkResponseHandlerWithRefreshToken());

                                    }

                                    // Registration tracking uses the base context plus regType
                                    // "Job Alert".
                                    TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_Register());
                                }
                                screenView.hideView();
                            }


                        }

                        @Override
                        public void onFailure(Throwable error) {
                            HttpHelper.handleNetWorkError(error);
                            screenView.hideView();
                        }
                    });
                } else {
                    Common.setAlertHighlight(password);
                }


            }
        });
        returnJobAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobAlertSubscribedActivity.this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_FAIL);
                back(null);
            }
        });

        // A user already logged in never sees the form: an existing alert closes with SUCCESS,
        // otherwise the activity closes with FAIL.
        if (UserManagment.get_is_logged_in()) {
            if (isSuccess) {
                this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS);
                back(null);
            } else {

                updateTooManyAlertLayout();
            }

        } else {

            TextView emailTextView = (TextView) findViewById(R.id.email);
            emailTextView.setText(email);
            // A new user gets the registration fields and the terms HTML; isSuccess then picks
            // between the confirmation text and the prompt to register.
            if (is_new_user) {
                firstname.setVisibility(View.VISIBLE);
                lastname.setVisibility(View.VISIBLE);
                submit_button.setVisibility(View.VISIBLE);
                loginBtn.setVisibility(View.GONE);

                title.setText(R.string.register_title);
                if (isSuccess) {
                    // The alert already exists here, so its frequency is tracked now rather than
                    // after a save.
                    TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_jobAlertFrequency());


                    descriptionTitle.setText(R.string.misc_6_popupmessage_your_job_alert_has);
                    descriptionImage.setImageResource(R.drawable.abd_feedback_thankyou_tick);
                    description.setText(R.string.job_alert_subscribed_register);

                } else {
                    descriptionTitle.setText(R.string.misc_55_headline_register_to_manage_job);
                    descriptionImage.setImageResource(R.drawable.nojobalert_icon);
                    description.setText(R.string.misc_56_inlinetext_thank_you_for_using);
                }

                descriptionBottom.setVisibility(View.VISIBLE);

            } else {
                //login in

                firstname.setVisibility(View.GONE);
                lastname.setVisibility(View.GONE);
                submit_button.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);

                title.setText(R.string.login_title);
                descriptionTitle.setText(R.string.job_ad_share_job_15_inlinetext_please_log_in_to);
                descriptionImage.setImageResource(R.drawable.emailsimilar_btn);
                description.setText(R.string.misc_45_inlinetext_welcome_back_first_name);

                descriptionBottom.setVisibility(View.GONE);

            }
            emailTextView.setText(email);
        }

    }

    /**
     * Changes no layout; it reports CREATE_JOB_ALERT_FAIL and closes. It is called at startup for
     * a logged-in user without isSuccess and when the save returns ExceptionId "11".
     */
    public void updateTooManyAlertLayout() {
        JobAlertSubscribedActivity.this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_FAIL);
        back(null);

    }


    /**
     * Posts the alert parameters to the save-search URL. Without ExceptionId the alert counts as
     * saved: its frequency is tracked, SUCCESS is set and the screen closes. For other error codes
     * the screen shows the server message and closes.
     */
    public void savedNewJobAlert(RequestParams params) {


        HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, JobAlertSubscribedActivity.this, APIHelper.get_save_search_url(), params, new StreamNetworkResponseHandlerWithRefreshToken(true) {
            @Override
            public void onSuccess(InputStream content) {
                if (JobAlertSubscribedActivity.this == null)
                    return;
                JSONObject result1 = HttpHelper.convert_inputstream_to_jsonobject(content);
                String exception = null;

                try {
                    // getString throws when the key is absent, which leaves exception null and is
                    // the success signal.
                    exception = result1.getString("ExceptionId");
                } catch (JSONException e) {
                    LogHelper.logd("@apihelper", "Exception not found");


                }
                if (exception == null) {
                    TrackingHelper.trackBeldaNorCustomAppEvent("", getTrackingContext_jobAlertFrequency());
                    JobAlertSubscribedActivity.this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS);
                    back(null);
                    return;
                } else if (exception.equals("1")) {


                } else if (exception.equals("11")) {
                    updateTooManyAlertLayout();


                } else {

                    try {
                        // ErrorItem messages are joined with no separator, so "A" and "B" become
                        // "AB"; without ErrorItem the top-level Message is shown instead.
                        if (result1.has("ErrorItem")) {
                            JSONArray errorItemArray = (JSONArray) result1.get("ErrorItem");
                            ArrayList<HashMap<String, Object>> errorItems = HttpHelper.convert_jsonarray_to_hashmaparray(errorItemArray);
                            String message = "";
                            for (HashMap<String, Object> item : errorItems) {

                                message = message + item.get("Message").toString();
                            }
                            UserManagment.showErrorMessage(message);
                        } else {
                            UserManagment.showErrorMessage(result1.get("Message").toString());


                        }
                        // If Message is missing, the JSONException skips this close and the screen
                        // stays open.
                        back(null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A network failure is only reported; no result is set and the screen stays open.
                HttpHelper.handleNetWorkError(error);
            }
        });
    }

    @Override
    public void back(View v) {
        super.back(v);
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_bottom_out);
    }

    @Override
    public void onBackPressed() {
        // Hardware back reports success the same way as the top-right button.
        if (isSuccess) {
            this.setResult(CreateJobAlertActivity.CREATE_JOB_ALERT_SUCCESS);
        }
        super.onBackPressed();
    }

    @Override
    protected String getTrackingName() {

        // Mirrors onCreate's branches: only a logged-in user without isSuccess gets the "TooMany"
        // name.
        if (UserManagment.get_is_logged_in()) {
            if (isSuccess) {
                return "Modal:JobAlert:Subscribed";
            } else {
                return "Modal:JobAlert:TooMany";
            }
        } else {
            return "Modal:JobAlert:Subscribed";
        }
    }

    protected Hashtable<String, Object> getTrackingContext_Register() {

        Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
        // The base context is copied into a new Hashtable before the registration type is added.
        Hashtable<String, Object> curHashContext = new Hashtable<String, Object>(omniture_base_context);
        curHashContext.put("regType", "Job Alert");
        return curHashContext;
    }

    private Hashtable<String, Object> getTrackingContext_jobAlertFrequency() {
        // Falls back to "No Alert" when the intent has no frequency extra.
        Object objJobAlertFrequency = getIntent().getExtras().get("OmnitureJobAlertFreq");

        String omnitureJobAlertFrequency = "No Alert";
        if (objJobAlertFrequency != null)
            omnitureJobAlertFrequency = objJobAlertFrequency.toString();

        Hashtable<String, Object> omniture_base_context = Common.getBaseTrackingContext(true);
        Hashtable<String, Object> curHashContext = new Hashtable<String, Object>(omniture_base_context);
        curHashContext.put("jobAlertFrequency", omnitureJobAlertFrequency);
        return curHashContext;
    }
}
