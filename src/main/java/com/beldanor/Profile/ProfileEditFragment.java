/*
 * Edits one section of the signed-in user's profile at a time, picked by the session type passed
 * in the arguments: onCreateView inflates that section's layout, and each onResume calls
 * reloadPage, which refills the form from a deep copy of the shared profile map. Pickers,
 * selection screens and text fields write back into that copy, and prepareProfileSessionData pulls
 * typed text into it before a selection screen is pushed and before saving. saveProfile validates
 * the section, posts the whole copy, reloads the profile from the server and hands the chosen
 * resume and cover letter back to the hosting activity. The inherited position field is shared by
 * every list-based section as the index of the record being edited. For a new record, every field
 * gets a change listener so that the save button turns on only once some field differs from its
 * starting text.
 */
package com.beldanor.Profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.obvovan.BaseEditView;
import com.obvovan.CustomSelectTextView;
import com.obvovan.JDB_OptionButton;
import com.obvovan.JDB_OptionGroup;
import com.obvovan.JDB_SalaryRangeView;
import com.obvovan.LoadingScreenView;
import com.obvovan.ViewTag;
import com.obvovan.ViewTag.Type;
import com.obvovan.YesNoDialogFragment;
import com.beldanor.BaseFormFragment;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.BaseProfileSessionObject.SessionType;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.GenericSelectItemFragment;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectItemDataObject;
import com.beldanor.GenericPage.SelectFile.DataObject.SelectSingleFileActivityDataObject;
import com.beldanor.GenericPage.SelectFile.GenericSelectSingleFileActivity;
import com.beldanor.PrivacyPolicyActivity;
import com.beldanor.R;
import com.beldanor.SelectItemFragment;
import com.beldanor.TermsConditionsActivity;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;
import com.utils.ValidationHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEditFragment extends BaseFormFragment {

    /**
     * Sentinel index that the work experience, education and certificate forms treat as "append a
     * blank record" rather than as a real list index; it is chosen far above any realistic list
     * size so it never collides with an existing record.
     */
    public static int NEW_RECORD_POSITION = 9999;
    protected BaseFragment currentFragment;
    //common variables
    private ProfileEditFragment mContext;

    /**
     * Privacy label ("Open", "Limited", "Private" or "Empty") of the shared profile at creation
     * time, paired with privacyTo in the saved-tracking string "Privacy:<from>:<to>".
     */
    private String privacyFrom;
    /**
     * Privacy label of the edited copy, computed only when the tracking context is built after a
     * successful save.
     */
    private String privacyTo;

    //profile variables
    private HashMap profileData;
    /**
     * Kept as a field so numberPickerViewDoneEvent can tell whether the date-of-birth form is on
     * screen before writing the picked date.
     */
    LinearLayout selectDateOfBirthBtn;

    //workExp variables
    LinearLayout startDateBtn;
    LinearLayout endDateBtn;

    //education variables
    CustomSelectTextView selectGraduateYearLayout;

    //certification variables
    CustomSelectTextView selectIssuedAtLayout;

    //work exp variables
    CustomSelectTextView selectOneTotalWorkExpLayout;

    /**
     * Raw session type int read from the arguments; onCreateView turns it back into an enum and
     * may collapse it into a different section type.
     */
    int sessionTypeInt;

    private String omnitureProfileUpdateType = "Normal";
    private String omnitureApplySource = "";
    /**
     * Resumes returned by the resume list request, in display order; the option group's
     * selectedItemId indexes this list when the default resume is saved.
     */
    public ArrayList<HashMap<String, Object>> resumeList = null;
    /**
     * Set once a blank record has been appended for this fragment, and from then on makes onResume
     * re-attach change listeners and re-check the save button.
     */
    public boolean isNewRecord = false;
    /**
     * Every descendant view collected for change tracking; checkAndDisableSaveButton sets it to
     * null once any field differs, which turns later checks into no-ops until it is rebuilt.
     */
    public ArrayList<View> viewList = null;

    /**
     * Resume chosen for a signed-in apply, taken from the arguments or from the file selection
     * activity result; it is returned to the activity after a successful save.
     */
    SelectItemDataObject selectedResume = null;
    /**
     * Cover letter counterpart of selectedResume; a fileId of "-1" is treated as "no cover letter
     * attached".
     */
    SelectItemDataObject selectedCoverLetter = null;

    /**
     * Id this fragment passes to selection fragments so their result can be routed back here;
     * getFragmentId returns the same value.
     */
    private String TARGET_FRAGMENT_ID = "profileEditFragment";

    /**
     * Becomes true when a save collects a salary range with a positive bound and a positive type;
     * the shown code never resets it, so it stays true for the rest of the fragment's life.
     */
    private boolean omnitureHasSalary = false;

    /**
     * True once the total-experience value with Id "1" has been seen in this fragment's life; the
     * work experience area is shown for other values only when this is already true.
     */
    Boolean isNewToWorkForce = false;
    /**
     * Where the edit was opened from; "on-boarding" switches the privacy tracking name and skips
     * the privacy change entry in the saved-tracking context.
     */
    String privacySource = "";

    //==========================Start of Static Functions===========================//
    public static ProfileEditFragment newInstance(BaseProfileSessionObject.SessionType _sessionType, String privacy_source) {
        // Factory for the privacy-related entry points; the session type travels as its int value
        // and privacySource is read back with an empty-string default in onCreateView.
        ProfileEditFragment mFragment = new ProfileEditFragment();
        Bundle data = new Bundle();
        data.putInt("sessionType", _sessionType.getValue());
        data.putString("privacySource", privacy_source);
        mFragment.setArguments(data);
        return mFragment;
    }

    /**
     * Factory with no position argument; onCreate then reads "position" with Bundle.getInt, which
     * yields 0 when the key is absent.
     */
    public static ProfileEditFragment newInstance(BaseProfileSessionObject.SessionType _sessionType) {
        ProfileEditFragment mFragment = new ProfileEditFragment();
        Bundle data = new Bundle();
        data.putInt("sessionType", _sessionType.getValue());
        mFragment.setArguments(data);
        return mFragment;
    }

    /**
     * Factory for list sections, where position picks the record to edit and NEW_RECORD_POSITION
     * asks for a new blank record.
     */
    public static ProfileEditFragment newInstance(BaseProfileSessionObject.SessionType _sessionType, int position) {
        ProfileEditFragment mFragment = new ProfileEditFragment();
        Bundle data = new Bundle();
        data.putInt("sessionType", _sessionType.getValue());
        data.putInt("position", position);
        mFragment.setArguments(data);
        return mFragment;
    }

    //signed-in apply specific passing resume and CL parameters
    public static ProfileEditFragment newInstance(BaseProfileSessionObject.SessionType _sessionType, SelectItemDataObject SelectedResume, SelectItemDataObject SelectedCoverLetter) {
        // Factory for the signed-in apply flow; the resume and cover letter are stored as
        // Parcelables and read back lazily by prepareResumeAndCoverLetterEditForm.
        ProfileEditFragment mFragment = new ProfileEditFragment();
        Bundle data = new Bundle();
        data.putInt("sessionType", _sessionType.getValue());
        data.putParcelable("SelectedResume", SelectedResume);
        data.putParcelable("SelectedCoverLetter", SelectedCoverLetter);
        mFragment.setArguments(data);
        return mFragment;
    }

    //=================================UI Action Start============================//

    public void onCreate(Bundle savedInstanceState) {
        // Keeps a self reference and sets up the working copy that all edits go to, so the shared
        // UserManagment.profileInfo map is not changed by the form itself.
        super.onCreate(savedInstanceState);
        mContext = this;

        // The copy is made only when none exists yet, so an already edited copy is not replaced by
        // the shared map.
        if (profileData == null)
            profileData = (HashMap) DeepClone.deepClone(UserManagment.profileInfo);

        // The argument is read only while the inherited position is still negative, so an index
        // assigned after a new record is appended is not overwritten.
        if (position < 0)
            position = getArguments().getInt("position");


        // Captured from the shared map, not the copy, so it records the privacy value before any
        // edit.
        privacyFrom = getPrivacyString(UserManagment.profileInfo);
    }

    @Override
    public String getFragmentId() {
        return TARGET_FRAGMENT_ID;
    }

    //=================================UI Action Start============================//
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the layout for the requested section and normalises the session type; the field
        // sessionType, not the argument, drives every later switch in this class.
        super.onCreateView(inflater, container, savedInstanceState);

        sessionTypeInt = getArguments().getInt("sessionType");
        privacySource = getArguments().getString("privacySource", "");
        // The stored int is used as an index into values(), so it must match the enum constant's
        // ordinal for the right section to come back.
        BaseProfileSessionObject.SessionType type = BaseProfileSessionObject.SessionType.values()[sessionTypeInt];
        switch (type) {
            // Privacy-for-onboarding entries reuse the personal detail layout and are edited as
            // PersonalDetail from here on.
            case BasicInfoForPrivacyV2:
            case PersonalDetail:
                sessionType = BaseProfileSessionObject.SessionType.PersonalDetail;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_personal_detail, container, false);
                break;
            case CurrentStatus:
            // The salary upsell entry shares the current status layout and is saved as
            // CurrentStatus.
            case SalaryUpsell:
                sessionType = BaseProfileSessionObject.SessionType.CurrentStatus;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_current_status, container, false);
                break;
            case WorkExperience:
                sessionType = BaseProfileSessionObject.SessionType.WorkExperience;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_work_exp, container, false);
                break;
            case Education:
                sessionType = BaseProfileSessionObject.SessionType.Education;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_education, container, false);
                break;
            case Skill:
                sessionType = BaseProfileSessionObject.SessionType.Skill;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_skill, container, false);
                break;
            case Language:
                sessionType = BaseProfileSessionObject.SessionType.Language;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_language, container, false);
                break;
            case Certificate:
                sessionType = BaseProfileSessionObject.SessionType.Certificate;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_certificate, container, false);
                break;
            case PrimaryResume:
                sessionType = BaseProfileSessionObject.SessionType.PrimaryResume;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_primary_resume, container, false);
                break;
            case Privacy:
            // BasicInfo shares the older privacy layout and is saved as Privacy.
            case BasicInfo:
                sessionType = BaseProfileSessionObject.SessionType.Privacy;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_privacy, container, false);
                break;
            case ResumeAndCoverLetter:
                sessionType = BaseProfileSessionObject.SessionType.ResumeAndCoverLetter;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_resume_and_cover_letter, container, false);
                break;
            case PrivacyV2Status:
                sessionType = BaseProfileSessionObject.SessionType.PrivacyV2Status;
                mRootLayout = (ViewGroup) inflater.inflate(R.layout.profile_edit_privacy_v2, container, false);
                break;
            default:
                break;
        }

        // The loading overlay is attached to the inflated root and is shown and hidden around the
        // network calls in this class.
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        return mRootLayout;
    }


    /**
     * Called from every onResume, so titles, field values and listeners are rebuilt from
     * profileData each time the fragment returns to the front; text typed but not yet copied into
     * profileData would be lost, which is why the selection screens call prepareProfileSessionData
     * before they are pushed.
     */
    public void reloadPage() {
        //Save Button
        Button saveButton = (Button) mRootLayout.findViewById(R.id.top_right_button);
        // The save button is re-armed on every reload; for new records checkAndDisableSaveButton
        // may then grey it out and clear its listener again.
        if (saveButton != null) {
            saveButton.setOnClickListener(saveBtnOnClickListener);
        }

        switch (sessionType) {
            case PersonalDetail: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_personal_detail);
                cardTitleView.setText(R.string.profile_session_personal_detail);
                cardImageView.setImageResource(R.drawable.profile_icon_personal_detail);

                // Sections that use wheel pickers set up the number picker box and start with it
                // hidden; sections without pickers skip both calls.
                initNumberPickerBox(mRootLayout);
                hideNumberPickerView();

                preparePersonalDetailEditForm(mRootLayout);
            }
            break;
            case CurrentStatus: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_current_status);
                cardTitleView.setText(R.string.profile_session_current_status);
                cardImageView.setImageResource(R.drawable.profile_icon_current_status);
                // The current status layout embeds a work experience card with its own title bar,
                // so that card's title and icon are set separately.
                LinearLayout workExpArea = (LinearLayout) mRootLayout.findViewById(R.id.work_exp_card_content);
                TextView workExpCardTitleView = (TextView) workExpArea.findViewById(R.id.card_title_text);
                ImageView workExpCardImageView = (ImageView) workExpArea.findViewById(R.id.card_title_image);
                workExpCardTitleView.setText(R.string.profile_session_work_experience);
                workExpCardImageView.setImageResource(R.drawable.profile_icon_work_experience);

                initNumberPickerBox(mRootLayout);
                hideNumberPickerView();
                prepareCurrentStatusEditForm(mRootLayout);
            }
            break;
            case WorkExperience: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_work_experience);
                cardTitleView.setText(R.string.profile_session_work_experience);
                cardImageView.setImageResource(R.drawable.profile_icon_work_experience);

                initNumberPickerBox(mRootLayout);
                hideNumberPickerView();
                // false means the standalone work experience page, which also shows and handles
                // its own total-experience selector.
                prepareWorkExpEditForm(mRootLayout, position, false);
            }
            break;
            case Education: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_education);
                cardTitleView.setText(R.string.profile_session_education);
                cardImageView.setImageResource(R.drawable.profile_icon_education);

                initNumberPickerBox(mRootLayout);
                hideNumberPickerView();
                prepareEducationEditForm(mRootLayout, position);
            }
            break;
            case Skill: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_skill);
                cardTitleView.setText(R.string.profile_session_skill);
                cardImageView.setImageResource(R.drawable.profile_icon_skill);
                prepareSkillEditForm(mRootLayout);
            }
            break;
            case Language: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_language);
                cardTitleView.setText(R.string.profile_session_language);
                cardImageView.setImageResource(R.drawable.profile_icon_language);
                prepareLanguageEditForm(mRootLayout);
            }
            break;
            case Certificate: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_certificate);
                cardTitleView.setText(R.string.profile_session_certificate);
                cardImageView.setImageResource(R.drawable.profile_icon_certificate);

                initNumberPickerBox(mRootLayout);
                hideNumberPickerView();
                prepareCertificateEditForm(mRootLayout, position);
            }
            break;
            case PrimaryResume: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_primary_resume);
                cardTitleView.setText(R.string.profile_session_primary_resume);
                cardImageView.setImageResource(R.drawable.profile_icon_resume);
                preparePrimaryResumeEditForm(mRootLayout);
            }
            break;
            case Privacy: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                TextView cardTitleView = (TextView) mRootLayout.findViewById(R.id.card_title_text);
                ImageView cardImageView = (ImageView) mRootLayout.findViewById(R.id.card_title_image);

                titleView.setText(R.string.profile_session_privacy);
                cardTitleView.setText(R.string.profile_session_privacy);
                cardImageView.setImageResource(R.drawable.profile_icon_privacy);
                preparePrivacyEditForm(mRootLayout);
            }
            break;
            case ResumeAndCoverLetter: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                titleView.setText(R.string.resumes_and_cover_letters);

                prepareResumeAndCoverLetterEditForm(mRootLayout);
            }
            break;
            case PrivacyV2Status: {
                TextView titleView = (TextView) mRootLayout.findViewById(R.id.profile_edit_title);
                titleView.setText(R.string.profile_session_privacy);
                LinearLayout ll_privcay_status = (LinearLayout) mRootLayout.findViewById(R.id.privacy_status_ll_privacy_status);
                // The privacy status block is wrapped in a view holder that reads and sets the
                // segmented selection.
                PrivacyStatusModuleViewHolder h = new PrivacyStatusModuleViewHolder(ll_privcay_status);
                WebView privacy_web = (WebView) mRootLayout.findViewById(R.id.learn_more_web);
                preparePrivacyV2EditForm(h, privacy_web);
            }
            break;
            default:
                break;
        }

    }


    //=================================Start of Loading Views==========================//
    public void preparePersonalDetailEditForm(ViewGroup _mRootLayout) {
        // Fills name, email, contact number, gender and date of birth from the working copy and
        // wires the area-code picker and the contact number's floating hint; every read uses
        // toString, so each of these keys must be present in the profile map.
        BaseEditView firstName = (BaseEditView) _mRootLayout.findViewById(R.id.firstname_textview);
        BaseEditView lastName = (BaseEditView) _mRootLayout.findViewById(R.id.lastname_textview);
        BaseEditView email = (BaseEditView) _mRootLayout.findViewById(R.id.email_textview);

        // Looked up through the fragment rather than the passed root, unlike the neighbouring
        // fields.
        TextView codenoTextview = (TextView) findViewById(R.id.codeno_textview);

        final TextView contactNo = (TextView) _mRootLayout.findViewById(R.id.contactno_textview);
        final TextView contactNoOptional = (TextView) _mRootLayout.findViewById(R.id.contactno_optional);
        final RelativeLayout inputContactNoLayout = (RelativeLayout) _mRootLayout.findViewById(R.id.input_contactno_layout);
        final View contactDivingLayout = _mRootLayout.findViewById(R.id.dividing_line);
        final TextView newHintContactNo = (TextView) _mRootLayout.findViewById(R.id.newHintContactNo);

        SegmentedGroup genderGroup = (SegmentedGroup) _mRootLayout.findViewById(R.id.gender_segmented);
        final RadioButton maleButton = (RadioButton) _mRootLayout.findViewById(R.id.male_gender_button);
        final RadioButton femaleButton = (RadioButton) _mRootLayout.findViewById(R.id.female_gender_button);
        final RadioButton notSpecifiedButton = (RadioButton) _mRootLayout.findViewById(R.id.not_specified_gender_button);

        selectDateOfBirthBtn = (LinearLayout) _mRootLayout.findViewById(R.id.profile_personal_detail_birth_date_btn);

        firstName.setHint(Common.getString(R.string.signed_in_apply_27_hinttext_given_name));
        firstName.textFrom = "FirstName";
        firstName.setTextMaxLength(50);
        // The shared touch listener is attached to each editable text view; the email field below
        // does not get it and is disabled for editing.
        firstName.textView.setOnTouchListener(editTextViewTouch);
        firstName.setText(profileData.get("FirstName").toString());
        addTextFields(firstName);

        lastName.setHint(Common.getString(R.string.signed_in_apply_28_hinttext_family_name));
        lastName.textFrom = "LastName";
        lastName.setTextMaxLength(50);
        lastName.textView.setOnTouchListener(editTextViewTouch);
        lastName.setText(profileData.get("LastName").toString());
        addTextFields(lastName);

        email.setHint(Common.getString(R.string.signed_in_apply_33_hinttext_email));
        email.textFrom = "Email";
        email.setTextMaxLength(100);
        email.textView.setEnabled(false);
        email.setText(profileData.get("Email").toString());

        final HashMap<String, Object> contactAreaObj;

        // The area code falls back to the live-in country id when no non-zero area code is stored,
        // and that fallback is written into the copy so it is saved too; for example
        // ContactAreaCodeId "0" with WhereToLiveId 5 shows and stores 5.
        String ContactAreaCodeId = "0";
        if (profileData.containsKey("ContactAreaCodeId") && !ValidationHelper.isNullOrZero(profileData.get("ContactAreaCodeId").toString())) {
            ContactAreaCodeId = profileData.get("ContactAreaCodeId").toString();
        } else if (profileData.containsKey("WhereToLiveId")) {
            ContactAreaCodeId = profileData.get("WhereToLiveId").toString();
            this.getProfileData().put("ContactAreaCodeId", profileData.get("WhereToLiveId"));
        }

        contactAreaObj = CodeTableHelper.findObjectFromId(ContactAreaCodeId, CodeTableHelper.contactAreaArrayList);
        // The dial prefix is shown as "+" followed by the code table's StrVal; when no entry
        // matches, the text view keeps its layout text.
        if (contactAreaObj != null && contactAreaObj.containsKey("StrVal"))
            codenoTextview.setText("+" + contactAreaObj.get("StrVal").toString());

        // Caps the contact number at 15 characters.
        contactNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        contactNo.setText(profileData.get("ContactNum").toString());
        addTextFields(contactNo);

        // Gender codes map 1 to male and 2 to female, and any other value checks "not specified";
        // prepareProfileSessionData maps the buttons back to 1, 2 and 3.
        if (profileData.get("Gender").toString().equals("1"))
            maleButton.setChecked(true);
        else if (profileData.get("Gender").toString().equals("2"))
            femaleButton.setChecked(true);
        else
            notSpecifiedButton.setChecked(true);


        genderGroup.setTintColor(getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));

        // Each gender button bolds itself, un-bolds the other two and redraws the segmented group
        // background; the checked state itself is handled by the radio group.
        maleButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                SegmentedGroup segmented = (SegmentedGroup) v.getParent();
                segmented.setTintColor(getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));
                maleButton.setTypeface(null, Typeface.BOLD);
                femaleButton.setTypeface(null, Typeface.NORMAL);
                notSpecifiedButton.setTypeface(null, Typeface.NORMAL);
                segmented.updateBackground();
            }
        });

        femaleButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                SegmentedGroup segmented = (SegmentedGroup) v.getParent();
                segmented.setTintColor(getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));
                maleButton.setTypeface(null, Typeface.NORMAL);
                femaleButton.setTypeface(null, Typeface.BOLD);
                notSpecifiedButton.setTypeface(null, Typeface.NORMAL);
                segmented.updateBackground();
            }
        });

        notSpecifiedButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                SegmentedGroup segmented = (SegmentedGroup) v.getParent();
                segmented.setTintColor(getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));
                maleButton.setTypeface(null, Typeface.NORMAL);
                femaleButton.setTypeface(null, Typeface.NORMAL);
                notSpecifiedButton.setTypeface(null, Typeface.BOLD);
                segmented.updateBackground();
            }
        });

        // Opens the area-code list with the current code as the only preselected entry, plus a
        // main-country list carrying each country's dial code, after saving typed text into the
        // copy so the rebuild on resume keeps it.
        codenoTextview.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                ArrayList<HashMap<String, Object>> contactAreaList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.contactAreaArrayList));
                ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
                mainCountryList = CodeTableHelper.newMainCountryListWithStrVal(contactAreaList, mainCountryList);
                // Preselection is matched by Id, so the entry passed along is the formatted copy
                // from contactAreaList rather than the original code-table map.
                for (int i = 0; i < contactAreaList.size(); i++) {
                    if (contactAreaObj != null && contactAreaList.get(i).get("Id").toString().equals(contactAreaObj.get("Id").toString())) {
                        list.add(contactAreaList.get(i));
                    }
                }
                prepareProfileSessionData();
                SelectItemFragment selectAreaCodeFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_AREACODE, contactAreaList, list, mainCountryList);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectAreaCodeFragment);

            }
        });


        contactNoOptional.setVisibility(View.VISIBLE);

        //OnFocus Change
        contactNo.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The border state depends on both focus and whether any number has been typed.
                boolean input = contactNo.getText() != null && !contactNo.getText().toString().isEmpty();
                changeRelativeLayoutBorderStatus(contactNoOptional, hasFocus, input, inputContactNoLayout, contactDivingLayout);
            }
        });
        //OnChange
        contactNo.addTextChangedListener(new TextWatcher() {
            // False for the first text change after the watcher is attached, so that change
            // updates the hint without a fade; every later change may animate.
            Boolean isLoaded = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                contactNoOnChange(s.toString(), contactNoOptional, inputContactNoLayout, contactDivingLayout, newHintContactNo, isLoaded);
                isLoaded = true;
            }
        });
        // Sets the initial hint and border state for the prefilled number without animation.
        contactNoOnChange(contactNo.getText().toString(), contactNoOptional, inputContactNoLayout, contactDivingLayout, newHintContactNo, false);
        contactNo.setOnTouchListener(editTextViewTouch);

        //Profile Session Data
        setPersonalDetailDateOfBirth((String) profileData.get("DateOfBirth"));
        // The stored date string is both displayed and used to preset the date-of-birth wheels;
        // picking a date comes back through numberPickerViewDoneEvent.
        setDateOfBirthPicker(selectDateOfBirthBtn, (String) profileData.get("DateOfBirth"), Constants.SELECT_DATE_OF_BIRTH);
    }

    /**
     * Drives the contact number decoration: a non-empty number hides the "optional" label,
     * highlights the border and divider and shows the floating hint; an empty one restores the
     * label and hides the hint. The fade only plays on an actual visibility change and only when
     * isLoaded is true, so repeated keystrokes do not restart it.
     */
    public void contactNoOnChange(String editable, TextView contactNoOptional, RelativeLayout inputContactNoLayout, View contactDivingLayout, TextView newHintContactNo, Boolean isLoaded) {
        if (editable.length() > 0) {
            contactNoOptional.setVisibility(View.GONE);
            inputContactNoLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            contactDivingLayout.setBackgroundColor(getResources().getColor(R.color.light_blue));
            if (newHintContactNo.getVisibility() == View.INVISIBLE) {
                newHintContactNo.setVisibility(View.VISIBLE);
                if (isLoaded)
                    newHintContactNo.startAnimation(animFadein);
            }
        } else {
            contactNoOptional.setVisibility(View.VISIBLE);
            if (newHintContactNo.getVisibility() == View.VISIBLE) {
                if (isLoaded)
                    newHintContactNo.startAnimation(animFadeout);
                newHintContactNo.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fills where-the-user-lives, nationality, work permit, education level, total experience and
     * expected salary from the copy, resolving each stored id against its code table, and embeds a
     * work experience form for the latest job; ids of "0" are treated as unselected and leave the
     * hint showing.
     */
    public void prepareCurrentStatusEditForm(ViewGroup _mRootLayout) {
        CustomSelectTextView selectOneLiveinLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_live_in_layout);
        CustomSelectTextView selectOneLocationLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_province_layout);
        LinearLayout selectLocationArea = (LinearLayout) _mRootLayout.findViewById(R.id.select_location);
        LinearLayout selectLocationAreaLv3Container = (LinearLayout) _mRootLayout.findViewById(R.id.ll_select_location_lv3);
        CustomSelectTextView selectLocationAreaLv3 = (CustomSelectTextView) _mRootLayout.findViewById(R.id.custom_select_location_lv3_layout);
        final CustomSelectTextView selectOneNationlityLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_nationality_layout);
        final CustomSelectTextView selectOneWorkPermitLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_work_permit_layout);
        CustomSelectTextView selectOneEducationLvLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_education_layout);
        selectOneTotalWorkExpLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_total_experience_layout);

        selectOneLiveinLayout.setHint(Common.getString(R.string.signed_in_apply_29_hinttext_live_in));
        selectOneLocationLayout.setHint(Common.getString(R.string.profile_session_current_status_province));
        selectLocationAreaLv3.setHint(Common.getString(R.string.profile_session_current_status_city));
        selectOneNationlityLayout.setHint(Common.getString(R.string.nationality));
        selectOneWorkPermitLayout.setHint(Common.getString(R.string.work_permit));
        selectOneEducationLvLayout.setHint(Common.getString(R.string.signed_in_apply_31_hinttext_highest_education));
        selectOneTotalWorkExpLayout.setHint(Common.getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience));

        // Each lookup returns null when the stored id is not in its table, and every use below
        // checks for null first.
        final HashMap<String, Object> liveInObj = CodeTableHelper.findObjectFromId(profileData.get("WhereToLiveId").toString(), CodeTableHelper.p1CountryArrayList);
        final HashMap<String, Object> nationalityObj = CodeTableHelper.findObjectFromId(profileData.get("NationalityId").toString(), CodeTableHelper.p1NationalityArrayList);
        final HashMap<String, Object> workPermitObj = CodeTableHelper.findObjectFromId(profileData.get("WorkPermitId").toString(), CodeTableHelper.p1WorkPermitArrayList);
        final HashMap<String, Object> educationObj = CodeTableHelper.findObjectFromId(profileData.get("EducationLvId").toString(), CodeTableHelper.p1QualificationArrayList);
        final HashMap<String, Object> totalWorkExpObj = CodeTableHelper.findObjectFromId(profileData.get("WorkExpId").toString(), CodeTableHelper.totalWorkingExpArrayList);

        final HashMap<String, Object> locationObj;
        final HashMap<String, Object> locationLv3Obj;

        // Location is a three-level tree: the province is searched in the live-in country's
        // Children and the city in the province's Children, so a missing parent level makes every
        // lower level null.
        if (liveInObj != null) {
            locationObj = CodeTableHelper.getItemById(profileData.get("LocationId").toString(), (ArrayList<HashMap<String, Object>>) liveInObj.get("Children"));
        } else {
            locationObj = null;
        }

        if (locationObj != null) {
            locationLv3Obj = CodeTableHelper.getItemById(profileData.get("LocationIdLv3").toString(), (ArrayList<HashMap<String, Object>>) locationObj.get("Children"));
        } else {
            locationLv3Obj = null;
        }

        // Province and city rows start hidden and are shown only when the parent selection has
        // Children to choose from or a child is already stored.
        selectLocationArea.setVisibility(View.GONE);
        selectLocationAreaLv3Container.setVisibility(View.GONE);

        if (liveInObj != null && !liveInObj.get("Id").toString().equals("0")) {
            if (liveInObj.containsKey("Children")) {
                selectLocationArea.setVisibility(View.VISIBLE);
            }
            selectOneLiveinLayout.setText(liveInObj.get("Name").toString());
        }

        if (locationObj != null && !locationObj.get("Id").toString().equals("0")) {
            selectOneLocationLayout.setText(locationObj.get("Name").toString());

            if (liveInObj.containsKey("Children")) {
                selectLocationArea.setVisibility(View.VISIBLE);
            }

            // The city row is shown either with a stored city or, when none is stored, only if the
            // province has children, which also makes validation require a city.
            if (locationLv3Obj != null && !profileData.get("LocationIdLv3").equals("0")) {
                selectLocationAreaLv3.setText(locationLv3Obj.get("Name").toString());
                selectLocationAreaLv3Container.setVisibility(View.VISIBLE);
            } else {
                if (locationObj.containsKey("Children")) {
                    selectLocationAreaLv3Container.setVisibility(View.VISIBLE);
                }
            }
        }

        if (nationalityObj != null && !nationalityObj.get("Id").toString().equals("0")) {
            selectOneNationlityLayout.setText(nationalityObj.get("Name").toString());
        }

        if (workPermitObj != null && !workPermitObj.get("Id").toString().equals("0")) {
            selectOneWorkPermitLayout.setText(workPermitObj.get("Name").toString());
        } else {
            selectOneWorkPermitLayout.setText("");
        }

        // NationalityModuleIds 3 hides nationality and always asks for a work permit; 2 shows
        // nationality and asks for a work permit only when the nationality neither matches the
        // device country nor is "0". Other values leave both rows as the layout defines them.
        if (Integer.parseInt(profileData.get("NationalityModuleIds").toString()) == 3) {
            selectOneNationlityLayout.setVisibility(View.GONE);
            selectOneWorkPermitLayout.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(profileData.get("NationalityModuleIds").toString()) == 2) {
            //Show nationality first
            selectOneNationlityLayout.setVisibility(View.VISIBLE);
            if (nationalityObj != null && (UserManagment.check_nationality_match_device_country(nationalityObj.get("Id").toString()) || nationalityObj.get("Id").toString().equals("0"))) {
                selectOneWorkPermitLayout.setVisibility(View.GONE);
            } else {
                selectOneWorkPermitLayout.setVisibility(View.VISIBLE);
            }
        }

        if (educationObj != null && !educationObj.get("Id").toString().equals("0")) {
            selectOneEducationLvLayout.setText(educationObj.get("Name").toString());
        }

        if (totalWorkExpObj != null && !totalWorkExpObj.get("Id").toString().equals("0")) {
            selectOneTotalWorkExpLayout.setText(totalWorkExpObj.get("Name").toString());
        }

        LinearLayout workExpArea = (LinearLayout) _mRootLayout.findViewById(R.id.work_exp_card_content);

        // Total experience Id "1" hides the embedded work experience card and marks
        // isNewToWorkForce; any other value shows the card only when isNewToWorkForce was set
        // earlier in this fragment's life, so a profile that arrives with another value keeps the
        // card hidden.
        if (totalWorkExpObj != null) {
            selectOneTotalWorkExpLayout.setText(totalWorkExpObj.get("Name").toString());

            if (totalWorkExpObj.containsKey("Id") && totalWorkExpObj.get("Id").toString().equals("1")) {
                workExpArea.setVisibility(View.GONE);
                isNewToWorkForce = true;
            } else {
                if (isNewToWorkForce) {
                    workExpArea.setVisibility(View.VISIBLE);
                } else {
                    workExpArea.setVisibility(View.GONE);
                }
            }
        }

        ArrayList<HashMap<String, Object>> workExpDataList = (ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList");
        // An existing record at position is edited; otherwise a blank record is appended, and
        // prepareWorkExpEditForm moves position to it so the next reload edits that record instead
        // of appending again.
        if (workExpDataList != null && workExpDataList.size() >= position + 1) {
            prepareWorkExpEditForm(mRootLayout, position, true);
        } else {
            prepareWorkExpEditForm(mRootLayout, NEW_RECORD_POSITION, true);
        }


        // One listener serves country, province and city, passing the current selections tagged
        // with select_fragment_level 0, 1 and 2 so the multi-level selector can preselect each
        // level.
        View.OnClickListener selectLiveInOnClickListener = new OnClickListener() {
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
                ArrayList<HashMap<String, Object>> liveWorkInList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1CountryArrayList));
                mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
                // The level tag is written into the code-table maps themselves, not into copies.
                if (liveInObj != null) {
                    liveInObj.put("select_fragment_level", 0);
                    list.add(liveInObj);
                }
                if (locationObj != null) {
                    locationObj.put("select_fragment_level", 1);
                    list.add(locationObj);
                }
                if (locationLv3Obj != null) {
                    locationLv3Obj.put("select_fragment_level", 2);
                    list.add(locationLv3Obj);
                }

                prepareProfileSessionData();
                GenericSelectItemFragment selectItemFragment = GenericSelectItemFragment.newInstance(0, TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_LIVEIN, liveWorkInList, list, mainCountryList);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        };
        selectOneLiveinLayout.setOnClickListener(selectLiveInOnClickListener);
        selectOneLocationLayout.setOnClickListener(selectLiveInOnClickListener);
        selectLocationAreaLv3.setOnClickListener(selectLiveInOnClickListener);
        // Nationality preselection is matched by Id within the formatted nationality list; the
        // main-country list is built the same way as for the live-in picker.
        selectOneNationlityLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
                ArrayList<HashMap<String, Object>> liveWorkInList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1CountryArrayList));
                ArrayList<HashMap<String, Object>> nationalityList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1NationalityArrayList));
                mainCountryList = CodeTableHelper.newMainCountryListWithChildren(liveWorkInList, mainCountryList);
                for (int i = 0; i < nationalityList.size(); i++) {
                    if (nationalityObj != null && nationalityList.get(i).get("Id").toString().equals(nationalityObj.get("Id").toString())) {
                        list.add(nationalityList.get(i));
                    }
                }

                prepareProfileSessionData();
                SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_NATIONALITY, nationalityList, list, mainCountryList);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        });
        // Work permit and education level lists have no main-country shortcut list, so null is
        // passed in that slot.
        selectOneWorkPermitLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                ArrayList<HashMap<String, Object>> workPermitList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1WorkPermitArrayList));
                for (int i = 0; i < workPermitList.size(); i++) {
                    if (workPermitObj != null && workPermitList.get(i).get("Id").toString().equals(workPermitObj.get("Id").toString())) {
                        list.add(workPermitList.get(i));
                    }
                }

                prepareProfileSessionData();
                SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_WORK_PERMIT, workPermitList, list, null);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        });
        selectOneEducationLvLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> educationLvList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1QualificationArrayList));
                for (int i = 0; i < educationLvList.size(); i++) {
                    if (educationObj != null && educationLvList.get(i).get("Id").toString().equals(educationObj.get("Id").toString())) {
                        list.add(educationLvList.get(i));
                    }
                }

                prepareProfileSessionData();
                SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_EDUCATION, educationLvList, list, null);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        });

        setTotalWorkExpPicker(selectOneTotalWorkExpLayout, totalWorkExpObj);


        // Salary defaults are empty bounds, type "0" and the app's own currency country, used when
        // the profile lacks any of the four keys of both sets.
        String SalaryFrom = "";
        String SalaryTo = "";
        String SalaryType = "0";
        String CurrencyCountry = Constants.ID_CODE;

        final JDB_SalaryRangeView mSalaryRangeView = (JDB_SalaryRangeView) findViewById(R.id.current_status_salary_range);
        // Patched salary values win over the plain ones and turn on the prepopulated-salary hint;
        // either set is used only when all four of its keys are present.
        if (profileData.containsKey("PatchedSalaryFrom") && profileData.containsKey("PatchedSalaryTo") && profileData.containsKey("PatchedSalaryType") && profileData.containsKey("CurrencyCountry")) {
            SalaryFrom = profileData.get("PatchedSalaryFrom").toString();
            SalaryTo = profileData.get("PatchedSalaryTo").toString();
            SalaryType = profileData.get("PatchedSalaryType").toString();
            CurrencyCountry = profileData.get("CurrencyCountry").toString();

            View expected_salary_prepopulate_hint = _mRootLayout.findViewById(R.id.expected_salary_prepopulate_hint);
            if (expected_salary_prepopulate_hint != null) {
                expected_salary_prepopulate_hint.setVisibility(View.VISIBLE);
            }
        } else if (profileData.containsKey("SalaryFrom") && profileData.containsKey("SalaryTo") && profileData.containsKey("SalaryType") && profileData.containsKey("CurrencyCountry")) {
            SalaryFrom = profileData.get("SalaryFrom").toString();
            SalaryTo = profileData.get("SalaryTo").toString();
            SalaryType = profileData.get("SalaryType").toString();
            CurrencyCountry = profileData.get("CurrencyCountry").toString();
        }

        // SalaryType must be an integer string here or Integer.valueOf throws.
        mSalaryRangeView.setValue(SalaryFrom, SalaryTo, Integer.valueOf(SalaryType));
        mSalaryRangeView.setCountry(CurrencyCountry);

        // When the salary tooltip appears, the page scrolls so the salary view's top edge is in
        // sight.
        mSalaryRangeView.tooltipDidShowListener = new JDB_SalaryRangeView.TooltipDidShowListener() {
            @Override
            public void didShow() {
                ScrollView mScrollView = (ScrollView) getView().findViewById(R.id.scroll_view);
                mScrollView.smoothScrollTo(0, mSalaryRangeView.getTop());
            }
        };
    }

    /**
     * Fills one work experience record into the form, either the record at _position or a new
     * blank one appended to WorkExperienceList, and wires the job function, industry, date and
     * delete controls; isFromCurrentStatus tells it that the current status page already handles
     * the total-experience selector.
     */
    public void prepareWorkExpEditForm(ViewGroup _mRootLayout, int _position, boolean isFromCurrentStatus) {
        BaseEditView jobTitle = (BaseEditView) _mRootLayout.findViewById(R.id.jobtitle_textview);
        BaseEditView company = (BaseEditView) _mRootLayout.findViewById(R.id.company_textview);

        startDateBtn = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_btn);
        TextView startDateBtnText = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_btn_text_view);
        LinearLayout startDateBtnSelectedText = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_month_year);
        TextView startDateBtnMonth = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_month);
        TextView startDateBtnYear = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_start_date_year);

        endDateBtn = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_btn);
        TextView endDateBtnText = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_btn_text_view);
        LinearLayout endDateBtnSelectedText = (LinearLayout) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_month_year);
        TextView endDateBtnMonth = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_month);
        TextView endDateBtnYear = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_end_date_year);

        final CustomSelectTextView selectOneJobFunctionLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_last_job_function_layout);
        CustomSelectTextView selectOneIndustryLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_last_industry_layout);
        LinearLayout selectJobFunctionLevel2Container = (LinearLayout) _mRootLayout.findViewById(R.id.ll_select_job_function_l2_container);
        CustomSelectTextView selectJobFunctionLevel2Layout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.custom_select_job_function_l2_layout);
        BaseEditView jobDuty = (BaseEditView) _mRootLayout.findViewById(R.id.jobDuty_textview);
        LinearLayout seeExampleBtn = (LinearLayout) _mRootLayout.findViewById(R.id.see_example_btn);
        final TextView exampleYellowText = (TextView) _mRootLayout.findViewById(R.id.profile_work_exp_example_text_view);
        final ImageView exampleBlueArrow = (ImageView) _mRootLayout.findViewById(R.id.see_example_btn_arrow);

        ImageView actionImg = (ImageView) _mRootLayout.findViewById(R.id.card_action_image);
        TextView actionText = (TextView) _mRootLayout.findViewById(R.id.card_action_text);
        final TextView seeExampleText = (TextView) _mRootLayout.findViewById(R.id.see_example_btn_text);
        LinearLayout actionBtn = (LinearLayout) _mRootLayout.findViewById(R.id.card_action_btn_container);

        final LinearLayout workExpArea = (LinearLayout) _mRootLayout.findViewById(R.id.work_exp_area);
        final LinearLayout actionArea = (LinearLayout) _mRootLayout.findViewById(R.id.card_action_area);

        //Total working experience
        if (!isFromCurrentStatus) {
            // On the standalone page, total experience Id "1" hides the work area and the delete
            // area; for any other value both are shown, while the total-experience selector itself
            // stays visible only if isNewToWorkForce was set earlier.
            selectOneTotalWorkExpLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_total_experience_layout);
            selectOneTotalWorkExpLayout.setHint(Common.getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience));

            HashMap<String, Object> totalWorkExpObj;
            totalWorkExpObj = CodeTableHelper.findObjectFromId(profileData.get("WorkExpId").toString(), CodeTableHelper.totalWorkingExpArrayList);

            if (totalWorkExpObj != null) {
                selectOneTotalWorkExpLayout.setText(totalWorkExpObj.get("Name").toString());
                if (totalWorkExpObj.containsKey("Id") && totalWorkExpObj.get("Id").toString().equals("1")) {
                    workExpArea.setVisibility(View.GONE);
                    actionArea.setVisibility(View.GONE);
                    selectOneTotalWorkExpLayout.setVisibility(View.VISIBLE);
                    isNewToWorkForce = true;
                } else {
                    if (isNewToWorkForce) {
                        workExpArea.setVisibility(View.VISIBLE);
                        actionArea.setVisibility(View.VISIBLE);
                        selectOneTotalWorkExpLayout.setVisibility(View.VISIBLE);
                    } else {
                        workExpArea.setVisibility(View.VISIBLE);
                        actionArea.setVisibility(View.VISIBLE);
                        selectOneTotalWorkExpLayout.setVisibility(View.GONE);
                    }
                }
            }
            setTotalWorkExpPicker(selectOneTotalWorkExpLayout, totalWorkExpObj);
        }

        //>FOR Jobtitle Company>
        jobTitle.setHint(Common.getString(R.string.profile_session_work_exp_job_title));
        jobTitle.textFrom = "jobTitle";
        jobTitle.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(jobTitle);

        company.setHint(Common.getString(R.string.profile_session_work_exp_employer));
        company.textFrom = "company";
        company.setTextMaxLength(100);
        company.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(company);

        //for SelectOneJobFuntion SelectOneIndustry
        selectOneJobFunctionLayout.setHint(Common.getString(R.string.profile_session_work_exp_job_function));
        selectOneIndustryLayout.setHint(Common.getString(R.string.search_13_fieldlabel_industry));

        //for Job Duty
        jobDuty.setHint(Common.getString(R.string.profile_session_work_exp_job_duty));
        jobDuty.textFrom = "jobDuty";
        jobDuty.setTextMaxLength(1000);
        jobDuty.textView.setOnTouchListener(editTextViewTouch);
        jobDuty.setSingleLine(false);
        addTextFields(jobDuty);

        //delete Button
        if (actionImg != null && actionText != null) {
            actionImg.setVisibility(View.GONE);
            // The delete label is built from two strings, e.g. "Delete" plus the lower-cased
            // section name.
            actionText.setText(getString(R.string.search_results_29_buttonlabel_delete) + " " + getString(R.string.profile_session_work_experience).toLowerCase());
            actionText.setTextColor(getResources().getColor(R.color.red));
        }

        final HashMap<String, Object> workExpData;
        ArrayList<HashMap<String, Object>> workExpDataList = (ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList");
        HashMap<String, Object> jobFunctionObj = null;
        HashMap<String, Object> jobFunctionIdLv2 = null;

        // Computed before any blank record is appended, so it reflects whether _position pointed
        // at an existing record; the industry picker uses it to decide whether to preselect
        // anything.
        final Boolean hasData = workExpDataList.size() > _position;
        // A negative index, the sentinel or an index past the end all create a new record.
        if (_position < 0 || _position == NEW_RECORD_POSITION || _position >= workExpDataList.size()) {
            //SetNew HashMap
            workExpData = new HashMap<String, Object>();
            // The blank record carries every key that the form, the pickers and
            // validationWorkExperience read, so their toString and Boolean casts find a value.
            workExpData.put("JobTitle", "");
            workExpData.put("Employer", "");
            workExpData.put("JobDuty", "");
            workExpData.put("JobFunctionId", 0);
            workExpData.put("Industry", 0);
            workExpData.put("EmploymentStart", "");
            workExpData.put("EmploymentEnd", "");
            workExpData.put("EmployToPresent", false);
            ((ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList")).add(workExpData);
            // position now points at the appended record, which is where picker results, typed
            // text and the delete action go.
            position = ((ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList")).size() - 1;
            //Hide Delete Button
            isNewRecord = true;
            // A record that has not been saved yet has nothing to delete, so the delete control is
            // hidden and disarmed.
            checkAndHideDeleteButton(_mRootLayout);

        } else {
            //Get Work Exp Data
            workExpData = workExpDataList.get(_position);
            jobTitle.setText(workExpData.get("JobTitle").toString());
            company.setText(workExpData.get("Employer").toString());
            jobDuty.setText(workExpData.get("JobDuty").toString());

            jobFunctionObj = CodeTableHelper.getItemById(workExpData.get("JobFunctionId").toString(), CodeTableHelper.jobFunctionArrayList);
            // The code-table Id is cast to Integer, so the job function table must hold Integer
            // ids.
            if (jobFunctionObj != null && (Integer) jobFunctionObj.get("Id") != 0) {
                selectOneJobFunctionLayout.setText(jobFunctionObj.get("Name").toString());

                selectJobFunctionLevel2Layout.setHint(getString(R.string.profile_session_work_exp_job_function));
                // The second job function level is shown when one is stored, or when the first
                // level has Children; validationWorkExperience then requires it while its
                // container is visible.
                if (workExpData.containsKey("JobFunctionIdLv2") && workExpData.get("JobFunctionIdLv2") != null && !workExpData.get("JobFunctionIdLv2").toString().matches("0")) {
                    jobFunctionIdLv2 = CodeTableHelper.getItemById(workExpData.get("JobFunctionIdLv2").toString(), (ArrayList<HashMap<String, Object>>) jobFunctionObj.get("Children"));
                    if (selectJobFunctionLevel2Layout != null && jobFunctionIdLv2 != null) {
                        selectJobFunctionLevel2Layout.setText(jobFunctionIdLv2.get("Name").toString());
                    } else {
                        selectJobFunctionLevel2Layout.setText("");
                    }
                    selectJobFunctionLevel2Container.setVisibility(View.VISIBLE);
                } else {
                    if (jobFunctionObj.containsKey("Children")) {
                        selectJobFunctionLevel2Container.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                selectOneJobFunctionLayout.setText("");
            }

            HashMap<String, Object> industryObj = null;
            industryObj = CodeTableHelper.findObjectFromId(workExpData.get("Industry").toString(), CodeTableHelper.industryArrayList);
            if (industryObj != null && (Integer) industryObj.get("Id") != 0) {
                selectOneIndustryLayout.setText(industryObj.get("Name").toString());
            } else {
                selectOneIndustryLayout.setText("");
            }
            // Start and end date buttons are filled from the record's EmploymentStart,
            // EmploymentEnd and EmployToPresent values.
            setWorkExpEmploymentDate(workExpData);
        }

        // For a new record, selection fields and date triggers are tagged with their starting
        // text, and every EditText and tagged selection field gets mTextWatcher, so any change
        // re-runs checkAndDisableSaveButton.
        if (isNewRecord) {
            //============================form change listener==========================================
            selectOneJobFunctionLayout.setTag(new ViewTag().setViewType(Type.Custom_Select_TextView));
            selectOneIndustryLayout.setTag(new ViewTag().setViewType(Type.Custom_Select_TextView));

            startDateBtnText.setTag(new ViewTag().setDefaultText(startDateBtnText.getText().toString()).setViewType(Type.Custom_Date_Picker_Trigger));
            endDateBtnText.setTag(new ViewTag().setDefaultText(endDateBtnText.getText().toString()).setViewType(Type.Custom_Date_Picker_Trigger));

            viewList = Common.getAllChildren(_mRootLayout);
            for (int i = 0; i < viewList.size(); i++) {

                View mView = viewList.get(i);

                // EditText is checked before TextView because it is a subclass; EditTexts get a
                // fresh tag, which replaces any tag set earlier.
                if (mView instanceof EditText) {
                    ((EditText) mView).addTextChangedListener(mTextWatcher);
                    //add view tag
                    mView.setTag(new ViewTag().setViewType(Type.Custom_EditText));
                } else if (mView instanceof TextView) {
                    if (mView.getTag() != null && ((ViewTag) mView.getTag()).viewType == Type.Custom_Select_TextView) {
                        ((TextView) mView).addTextChangedListener(mTextWatcher);
                    }
                }
            }
        } //end of isNewRecord


        //OnClickListener
        final OnClickListener selectJobFunctionOnClickListener = new OnClickListener() {
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                ArrayList<HashMap<String, Object>> jobFunctionList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.jobFunctionArrayList));
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                // The current selections travel on the view under the JobFunctionViewTag key; both
                // level fields share one list, so either opens the selector with both levels
                // preselected.
                if (v.getTag(R.id.JobFunctionViewTag) != null && ArrayList.class.isInstance(v.getTag(R.id.JobFunctionViewTag))) {
                    list = (ArrayList<HashMap<String, Object>>) v.getTag(R.id.JobFunctionViewTag);
                }

                prepareProfileSessionData();
                GenericSelectItemFragment selectItemFragment = GenericSelectItemFragment.newInstance(0, TARGET_FRAGMENT_ID, GenericSelectItemFragment.SELECT_JOB_FUNCTION, jobFunctionList, list, null);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        };

        ArrayList<HashMap<String, Object>> selectedJobFunctionList = new ArrayList<HashMap<String, Object>>();
        if (jobFunctionObj != null) {
            // Levels are tagged 0 and 1 in the code-table maps themselves for the multi-level
            // selector.
            jobFunctionObj.put("select_fragment_level", 0);
            selectedJobFunctionList.add(jobFunctionObj);
        }
        if (jobFunctionIdLv2 != null) {
            jobFunctionIdLv2.put("select_fragment_level", 1);
            selectedJobFunctionList.add(jobFunctionIdLv2);
        }
        selectOneJobFunctionLayout.setTag(R.id.JobFunctionViewTag, selectedJobFunctionList);
        selectJobFunctionLevel2Layout.setTag(R.id.JobFunctionViewTag, selectedJobFunctionList);

        selectOneJobFunctionLayout.setOnClickListener(selectJobFunctionOnClickListener);
        selectJobFunctionLevel2Layout.setOnClickListener(selectJobFunctionOnClickListener);

        selectOneIndustryLayout.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                ArrayList<HashMap<String, Object>> industryList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.industryArrayList));
                if (hasData) {
                    // Preselection reads the record from the list captured at build time, which is
                    // only done when the record existed before this form was built.
                    HashMap<String, Object> industryObj = CodeTableHelper.findObjectFromId(workExpDataList.get(_position).get("Industry").toString(), CodeTableHelper.industryArrayList);
                    if (industryObj != null) {
                        for (int i = 0; i < industryList.size(); i++) {
                            if (industryList.get(i).get("Id").toString().equals(industryObj.get("Id").toString())) {
                                list.add(industryList.get(i));
                            }
                        }
                    }
                }

                prepareProfileSessionData();
                SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_INDUSTRY, industryList, list, null);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        });

        //See Example
        exampleYellowText.setVisibility(View.GONE);
        // Toggles the example text, flipping the arrow and the label between "see" and "hide".
        seeExampleBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (exampleYellowText.getVisibility() == View.GONE) {
                    exampleYellowText.setVisibility(View.VISIBLE);
                    exampleBlueArrow.setRotation(180);
                    seeExampleText.setText(R.string.profile_session_work_exp_example_hide);
                    // The scroll to the bottom waits 100 ms so it runs after the newly shown text
                    // has been laid out.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ScrollView mScrollView = (ScrollView) getView().findViewById(R.id.scroll_view);
                            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 100);
                } else {
                    exampleYellowText.setVisibility(View.GONE);
                    exampleBlueArrow.setRotation(0);
                    seeExampleText.setText(R.string.profile_session_work_exp_example);
                }
            }
        });

        if (actionBtn != null) {
            actionBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    closeInputMethodManager();
                    YesNoDialogFragment deleteDialogFragment = new YesNoDialogFragment();
                    deleteDialogFragment.alertTitle = Common.getString(R.string.profile_session_alertmessage_delete);
                    deleteDialogFragment.mContext = getActivity();
                    deleteDialogFragment.yesListener = new DialogInterface.OnClickListener() {
                        @SuppressWarnings("unchecked")
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // At least one work experience record is kept; otherwise the record at
                            // position is removed from the working copy and saved at once with
                            // validation skipped.
                            if (workExpDataList.size() > 1) {
                                workExpDataList.remove(position);
                                saveProfile(true);
                            } else {
                                UserManagment.showErrorMessage("Cannot delete the last working experience.");
                            }
                        }
                    };
                    deleteDialogFragment.noListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    };
                    deleteDialogFragment.show(fragmentManager, "workExp");
                }
            });
        }

        //StartDate and End Date
        setStartDatePicker(startDateBtn, workExpData, Constants.SELECT_STARTDATE);
        setEndDatePicker(endDateBtn, workExpData, Constants.SELECT_END_DATE);
    }

    /**
     * Fills one education record, or appends a blank one when _position is negative or the
     * sentinel, and wires the education level picker, the delete action and the graduation year
     * wheel.
     */
    public void prepareEducationEditForm(ViewGroup _mRootLayout, int _position) {
        BaseEditView institution = (BaseEditView) _mRootLayout.findViewById(R.id.insititude_textview);
        CustomSelectTextView selectEducationLvLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_education_lv_layout);
        BaseEditView major = (BaseEditView) _mRootLayout.findViewById(R.id.major_textview);
        selectGraduateYearLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_graduate_year_layout);
        BaseEditView gpa = (BaseEditView) _mRootLayout.findViewById(R.id.gpa_textview);

        //delete button
        ImageView actionImg = (ImageView) _mRootLayout.findViewById(R.id.card_action_image);
        TextView actionText = (TextView) _mRootLayout.findViewById(R.id.card_action_text);
        LinearLayout actionBtn = (LinearLayout) _mRootLayout.findViewById(R.id.card_action_btn_container);

        institution.setHint(Common.getString(R.string.profile_session_education_institution));
        institution.textFrom = "institution";
        institution.setTextMaxLength(100);
        institution.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(institution);

        selectEducationLvLayout.setHint(Common.getString(R.string.profile_session_work_education_lv));

        major.setHint(Common.getString(R.string.profile_session_education_major));
        major.textFrom = "major";
        major.setTextMaxLength(200);
        major.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(major);

        selectGraduateYearLayout.setHint(Common.getString(R.string.profile_session_education_graduate_year));

        gpa.setHint(Common.getString(R.string.profile_session_education_gpa));
        gpa.textFrom = "gpa";
        gpa.setTextMaxLength(50);
        gpa.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(gpa);

        actionImg.setVisibility(View.GONE);
        actionText.setText(getString(R.string.search_results_29_buttonlabel_delete) + " " + getString(R.string.profile_session_education).toLowerCase());
        actionText.setTextColor(getResources().getColor(R.color.red));

        HashMap<String, Object> eduData;
        ArrayList<HashMap<String, Object>> eduDataList = (ArrayList<HashMap<String, Object>>) profileData.get("EducationList");
        // Computed before any append, so the level picker only preselects for a record that
        // existed already.
        final Boolean hasData = eduDataList.size() > _position;

        // Unlike the work experience form, an index past the end of the list is not treated as new
        // here.
        if (_position < 0 || _position == NEW_RECORD_POSITION) {
            //SetNew HashMap
            eduData = new HashMap<String, Object>();
            eduData.put("Institution", "");
            eduData.put("FieldOfStudy", "");
            eduData.put("Grade", "");
            eduData.put("EducationLvId", 0);
            // GraduationYear starts at 0, which the form shows as no selection and validation
            // rejects.
            eduData.put("GraduationYear", 0);
            ((ArrayList<HashMap<String, Object>>) profileData.get("EducationList")).add(eduData);
            position = ((ArrayList<HashMap<String, Object>>) profileData.get("EducationList")).size() - 1;

            //Hide Delete Button
            isNewRecord = true;
            checkAndHideDeleteButton(_mRootLayout);
        } else {
            eduData = eduDataList.get(_position);
        }


        if (isNewRecord) {
            //Add Custom View Tag
            ViewTag mViewTag = new ViewTag();
            mViewTag.viewType = Type.Custom_Select_TextView;
            selectEducationLvLayout.setTag(mViewTag);
            selectGraduateYearLayout.setTag(mViewTag);

            viewList = Common.getAllChildren(_mRootLayout);
            for (int i = 0; i < viewList.size(); i++) {

                View mView = viewList.get(i);
                if (mView instanceof EditText) {
                    ((EditText) mView).addTextChangedListener(mTextWatcher);
                    //Add View Tag
                    mView.setTag(new ViewTag().setViewType(Type.Custom_EditText));
                } else if (mView instanceof TextView) {
                    if (mView.getTag() != null && ((ViewTag) mView.getTag()).viewType == Type.Custom_Select_TextView) {
                        LogHelper.logi("ProfileEditFragment", "Inside if, View ID = " + mView.getId());
                        ((TextView) mView).addTextChangedListener(mTextWatcher);
                    }
                }
            }
        } //end of isNewRecord

        institution.setText(eduData.get("Institution").toString());
        major.setText(eduData.get("FieldOfStudy").toString());
        gpa.setText(eduData.get("Grade").toString());
        HashMap<String, Object> eduObj = CodeTableHelper.findObjectFromId(eduData.get("EducationLvId").toString(), CodeTableHelper.p1QualificationArrayList);

        if (eduObj != null && !eduObj.get("Id").toString().equals("0")) {
            selectEducationLvLayout.setText(eduObj.get("Name").toString());
        }

        // "0" means no year picked, so the hint is left in place.
        if (!eduData.get("GraduationYear").toString().equals("0")) {
            selectGraduateYearLayout.setText(eduData.get("GraduationYear").toString());
        }

        //selectOne
        selectEducationLvLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                @SuppressWarnings("unchecked")
                ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                ArrayList<HashMap<String, Object>> educationLvList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p1QualificationArrayList));
                if (hasData) {
                    final HashMap<String, Object> eduObj = CodeTableHelper.findObjectFromId(eduDataList.get(_position).get("EducationLvId").toString(), CodeTableHelper.p1QualificationArrayList);
                    if (eduObj != null) {
                        for (int i = 0; i < educationLvList.size(); i++) {
                            if (educationLvList.get(i).get("Id").toString().equals(eduObj.get("Id").toString())) {
                                list.add(educationLvList.get(i));
                            }
                        }
                    }
                }

                prepareProfileSessionData();
                SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(TARGET_FRAGMENT_ID, SelectItemFragment.SELECT_EDUCATION, educationLvList, list, null);
                ((BaseFragmentActivity) getActivity()).pushFragment(selectItemFragment);
            }
        });

        //deleteBtn
        actionBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                closeInputMethodManager();
                YesNoDialogFragment deleteDialogFragment = new YesNoDialogFragment();
                deleteDialogFragment.alertTitle = Common.getString(R.string.profile_session_alertmessage_delete);
                deleteDialogFragment.mContext = getActivity();
                deleteDialogFragment.yesListener = new DialogInterface.OnClickListener() {
                    @SuppressWarnings("unchecked")
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Removes the record at position and saves immediately with validation
                        // skipped; no minimum number of education records is enforced.
                        eduDataList.remove(position);
                        saveProfile(true);
                    }
                };
                deleteDialogFragment.noListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                };
                deleteDialogFragment.show(fragmentManager, "edu");
            }
        });

        //graduate Year
        setYearPicker(selectGraduateYearLayout, eduData.get("GraduationYear") + "", Constants.SELECT_GRADUATE_YEAR, Common.getEduYearList(false));
    }

    /**
     * Shows the skills list through ProfileEditListAdapter, which is given the profile's own
     * SkillList; the add button asks the adapter for an extra row. Empty and duplicate entries are
     * removed later by prepareProfileSessionData.
     */
    public void prepareSkillEditForm(ViewGroup _mRootLayout) {
        ArrayList<Object> skillListData = (ArrayList<Object>) profileData.get("SkillList");
        ListView skillList = (ListView) _mRootLayout.findViewById(R.id.profile_edit_skill_list);
        final ProfileEditListAdapter skillListAdapter = new ProfileEditListAdapter(this, skillList, skillListData, SessionType.Skill, profileData);

        ImageView actionImg = (ImageView) _mRootLayout.findViewById(R.id.card_action_image);
        TextView actionText = (TextView) _mRootLayout.findViewById(R.id.card_action_text);
        LinearLayout actionBtn = (LinearLayout) _mRootLayout.findViewById(R.id.card_action_btn_container);
        actionImg.setImageResource(R.drawable.add_item);
        actionText.setText(getString(R.string.add) + " " + getString(R.string.profile_session_skill).toLowerCase());
        actionText.setTextColor(getResources().getColor(R.color.profile_text_blue));

        skillList.setAdapter(skillListAdapter);

        actionBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                skillListAdapter.increasePresetNumOfRow();
            }
        });

        // The list sits inside a scrolling page, so its height is set to fit all rows.
        autoFitListViewHeight(skillList);
    }

    /**
     * Same arrangement as the skills form, using LanguageList; zero and duplicate language ids are
     * removed at save time.
     */
    public void prepareLanguageEditForm(ViewGroup _mRootLayout) {
        ArrayList<Object> langListData = (ArrayList<Object>) profileData.get("LanguageList");
        ListView langList = (ListView) _mRootLayout.findViewById(R.id.profile_edit_language_list);
        final ProfileEditListAdapter langListAdapter = new ProfileEditListAdapter(this, langList, langListData, SessionType.Language, profileData);

        ImageView actionImg = (ImageView) _mRootLayout.findViewById(R.id.card_action_image);
        TextView actionText = (TextView) _mRootLayout.findViewById(R.id.card_action_text);
        LinearLayout actionBtn = (LinearLayout) _mRootLayout.findViewById(R.id.card_action_btn_container);
        actionImg.setImageResource(R.drawable.add_item);
        actionText.setText(getString(R.string.add) + " " + getString(R.string.profile_session_language).toLowerCase());
        actionText.setTextColor(getResources().getColor(R.color.profile_text_blue));

        langList.setAdapter(langListAdapter);

        actionBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                langListAdapter.increasePresetNumOfRow();
            }
        });
        autoFitListViewHeight(langList);
    }

    /**
     * Fills one certificate record or appends a blank one, wiring the issued-year wheel and delete
     * action; for a new record the change listeners are attached inside the creation branch.
     */
    public void prepareCertificateEditForm(ViewGroup _mRootLayout, int _position) {
        BaseEditView certificationName = (BaseEditView) _mRootLayout.findViewById(R.id.certificate_textview);
        BaseEditView issuedBy = (BaseEditView) _mRootLayout.findViewById(R.id.issuedby_textview);
        selectIssuedAtLayout = (CustomSelectTextView) _mRootLayout.findViewById(R.id.select_issued_at_layout);

        //delete button
        ImageView actionImg = (ImageView) _mRootLayout.findViewById(R.id.card_action_image);
        TextView actionText = (TextView) _mRootLayout.findViewById(R.id.card_action_text);
        LinearLayout actionBtn = (LinearLayout) _mRootLayout.findViewById(R.id.card_action_btn_container);

        certificationName.setHint(Common.getString(R.string.profile_session_certificate_without_s));
        certificationName.textFrom = "certification";
        certificationName.setTextMaxLength(200);
        certificationName.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(certificationName);

        issuedBy.setHint(Common.getString(R.string.profile_session_certification_issued_by));
        issuedBy.textFrom = "issuedBy";
        issuedBy.setTextMaxLength(200);
        issuedBy.textView.setOnTouchListener(editTextViewTouch);
        addTextFields(issuedBy);

        selectIssuedAtLayout.setHint(Common.getString(R.string.profile_session_certification_issued_at));

        actionImg.setVisibility(View.GONE);
        actionText.setText(getString(R.string.search_results_29_buttonlabel_delete) + " " + getString(R.string.profile_session_certificate_without_s).toLowerCase());
        actionText.setTextColor(getResources().getColor(R.color.red));

        HashMap<String, Object> certData;
        ArrayList<HashMap<String, Object>> certList = (ArrayList<HashMap<String, Object>>) profileData.get("CertificateList");

        if (_position < 0 || _position == NEW_RECORD_POSITION) {
            certData = new HashMap<String, Object>();
            certData.put("CertificateName", "");
            certData.put("IssuedBy", "");
            // ObtainedYear starts at 0, shown as no selection and rejected by validation.
            certData.put("ObtainedYear", 0);

            certList.add(certData);
            position = certList.size() - 1;

            //Hide Delete Button
            isNewRecord = true;
            checkAndHideDeleteButton(_mRootLayout);

            //Add Custom View Tag
            ViewTag mViewTag = new ViewTag();
            mViewTag.viewType = Type.Custom_Select_TextView;
            selectIssuedAtLayout.setTag(mViewTag);

            viewList = Common.getAllChildren(_mRootLayout);
            for (int i = 0; i < viewList.size(); i++) {

                View mView = viewList.get(i);

                if (mView instanceof EditText) {
                    ((EditText) mView).addTextChangedListener(mTextWatcher);
                    //Add View Tag
                    mView.setTag(new ViewTag().setViewType(Type.Custom_EditText));
                } else if (mView instanceof TextView) {
                    if (mView.getTag() != null && ((ViewTag) mView.getTag()).viewType == Type.Custom_Select_TextView) {
                        ((TextView) mView).addTextChangedListener(mTextWatcher);
                    }
                }
            }

        } else {
            //Get Certification Data
            certData = certList.get(_position);
        }

        if (certData != null) {
            certificationName.setText(certData.get("CertificateName").toString());
            issuedBy.setText(certData.get("IssuedBy").toString());

            // "0" means no year picked, so the hint stays.
            if (!certData.get("ObtainedYear").toString().equals("0")) {
                selectIssuedAtLayout.setText(certData.get("ObtainedYear").toString());
            }
        }


        //delete
        actionBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                closeInputMethodManager();
                YesNoDialogFragment deleteDialogFragment = new YesNoDialogFragment();
                deleteDialogFragment.alertTitle = Common.getString(R.string.profile_session_alertmessage_delete);
                deleteDialogFragment.mContext = getActivity();
                deleteDialogFragment.yesListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Removes the record at position and saves with validation skipped.
                        certList.remove(position);
                        saveProfile(true);
                    }
                };
                deleteDialogFragment.noListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                };
                deleteDialogFragment.show(fragmentManager, "edu");
            }
        });

        //issuedAt
        setYearPicker(selectIssuedAtLayout, certData.get("ObtainedYear") + "", Constants.SELECT_ISSUED_YEAR, Common.getYearList(false));
    }

    /**
     * Posts an authenticated request for the resume list, then builds one option button per
     * resume, preselecting the one whose Id equals the profile's DefaultResumeId; the loading
     * overlay covers the request and is hidden on success, parse failure and network failure.
     */
    public void preparePrimaryResumeEditForm(final ViewGroup _mRootLayout) {
        String request_url = APIHelper.get_resume_list_url();
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        RequestParams params = APIHelper.getRequestParams(paramsMap);
        params = APIHelper.addAuthenticationRequestParams(params);
        viewLoadScreen.showView();
        HttpHelper.sendContent(
                NetworkUtils.RequestType.POST,
                null, false,
                getBaseContext(),
                request_url,
                params,
                new StreamNetworkResponseHandlerWithRefreshToken() {

                    @Override
                    public void onSuccess(InputStream content) {
                        try {
                            LinearLayout emptyResumePage = (LinearLayout) _mRootLayout.findViewById(R.id.empty_resume_page);
                            // i is the option index; it becomes each button's objectId and, for
                            // the default resume, the group's selectedItemId, which is later used
                            // as an index into resumeList.
                            int i = 0;
                            JDB_OptionGroup optionContainer = (JDB_OptionGroup) mRootLayout.findViewById(R.id.resume_list_layout);
                            JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                            HashMap<String, Object> hashMap = HttpHelper.convert_jsonobject_to_map(jsonObject);
                            if (!hashMap.isEmpty()) {
                                if (hashMap.containsKey("Resumes")) {
                                    resumeList = (ArrayList<HashMap<String, Object>>) hashMap.get("Resumes");

                                    if (resumeList.size() > 0) {
                                        emptyResumePage.setVisibility(View.GONE);
                                        for (HashMap<String, Object> item : resumeList) {
                                            JDB_OptionButton btn1 = new JDB_OptionButton(getActivity(), null);
                                            btn1.selectedImageId = R.drawable.resume_selected;
                                            btn1.unselectedImageId = R.drawable.resume_unselected;

                                            if (item.containsKey("Name") && item.get("Name") != null)
                                                btn1.optionTitle.setText((String) item.get("Name"));

                                            if (item.containsKey("LastModifiedDate") && item.get("LastModifiedDate") != null) {
                                                // The modified date is parsed with the server
                                                // pattern and shown as day/month/year after the
                                                // "updated" label.
                                                Date date = Common.convertStringToDate(item.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
                                                SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
                                                String modifiedDate = dateFormatter.format(date);
                                                btn1.optionDetail.setText(Common.getString(R.string.profile_session_resume_update) + ":" + modifiedDate);
                                            }
                                            btn1.isSelected = true;

                                            btn1.objectId = i;
                                            optionContainer.addView(btn1);

                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                            layoutParams.setMargins(0, 10, 0, 0);
                                            btn1.setLayoutParams(layoutParams);

                                            if (profileData.containsKey("DefaultResumeId") && profileData.get("DefaultResumeId") != null && profileData.get("DefaultResumeId").toString().equals(item.get("Id").toString())) {
                                                optionContainer.selectedItemId = i;
                                            }
                                            i++;
                                        }
                                    } else {
                                        // A response with an empty Resumes list shows the
                                        // empty-resume page instead.
                                        emptyResumePage.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            HttpHelper.handleNetWorkError(e);
                        }
                        viewLoadScreen.hideView();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        viewLoadScreen.hideView();
                    }
                });
    }

    /**
     * Sets up the collapsible learn-more text, an HTML explanation in a WebView whose app links
     * open the privacy policy or terms screens, and preselects the privacy option.
     */
    public void preparePrivacyEditForm(ViewGroup _mRootLayout) {
        LinearLayout learnMoreBtn = (LinearLayout) _mRootLayout.findViewById(R.id.learn_more_btn);
        final LinearLayout learnMoreText = (LinearLayout) _mRootLayout.findViewById(R.id.learn_more_text_view);
        final ImageView learnMoreArrow = (ImageView) _mRootLayout.findViewById(R.id.learn_more_btn_arrow);

        learnMoreText.setVisibility(View.GONE);

        learnMoreBtn.setOnClickListener(new OnClickListener() {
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

        WebView privacy_web = (WebView) findViewById(R.id.learn_more_web);
        privacy_web.getSettings().setJavaScriptEnabled(true);

        String confirmText = getString(R.string.profile_session_privacy_learn_more_link);

        // The HTML comes from a string resource rather than from a URL.
        privacy_web.loadData(confirmText, "text/html; charset=UTF-8", null);

        privacy_web.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("app://open_privacy_statement")) {
                    startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                    return true;
                } else if (url.startsWith("app://open_teams_and_conditions")) {
                    startActivity(new Intent(getActivity(), TermsConditionsActivity.class));
                    return true;
                } else {
                    return false;
                }
            }
        });

        JDB_OptionGroup optionContainer = (JDB_OptionGroup) _mRootLayout.findViewById(R.id.privacy_list_layout);
        // Stored privacy 1 to 3 maps to option index 0 to 2; a missing or "0" value selects index
        // 2, which saves back as 3 since prepareProfileSessionData stores selectedItemId + 1.
        if (profileData.containsKey("Privacy") && !(profileData.get("Privacy").toString().equals("0"))) {
            optionContainer.selectedItemId = (Integer) profileData.get("Privacy") - 1;
        } else {
            optionContainer.selectedItemId = 2;
        }
    }

    /**
     * Presets the segmented privacy control from the stored value, with 0 when it is missing or
     * "0", and shows the same HTML explanation on a transparent WebView that only intercepts the
     * privacy statement link.
     */
    public void preparePrivacyV2EditForm(PrivacyStatusModuleViewHolder h, WebView privacy_web) {
        h.setSegmentMode();

        int privacyStatus = 0;
        if (profileData.containsKey("Privacy") && !(profileData.get("Privacy").toString().equals("0"))) {
            privacyStatus = (Integer) profileData.get("Privacy");
        }
        h.setCurrentPrivacyStatus(privacyStatus);
        privacy_web.getSettings().setJavaScriptEnabled(true);
        String confirmText = getString(R.string.profile_session_privacy_learn_more_link);

        privacy_web.loadData(confirmText, "text/html; charset=UTF-8", null);
        privacy_web.setBackgroundColor(Color.TRANSPARENT);

        privacy_web.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("app://open_privacy_statement")) {
                    startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                    return true;
                } else {
                    return false;
                }
            }
        });

    }


    /**
     * Shows the resume and cover letter chosen for an apply; each button opens the single-file
     * selection activity, and its result is stored in onActivityResult and shown on the next
     * rebuild.
     */
    public void prepareResumeAndCoverLetterEditForm(ViewGroup _mRootLayout) {

        // The field wins over the arguments, so a selection returned by the file selection
        // activity survives the rebuild on resume.
        selectedResume = (selectedResume == null) ? (SelectItemDataObject) getArguments().get("SelectedResume") : selectedResume;
        selectedCoverLetter = (selectedCoverLetter == null) ? (SelectItemDataObject) getArguments().get("SelectedCoverLetter") : selectedCoverLetter;

        // With no resume chosen yet, the latest resume is shown; with no resume at all, the modal
        // is pulled down with the cancelled result code.
        if (selectedResume == null) {
            HashMap resumeInfo = UserManagment.getInstance().getLastestResume();
            if (!resumeInfo.isEmpty()) {
                int resumeRequestCode = getResources().getInteger(R.integer.REQUEST_CODE_PROFILE_EDIT_FRAGMENT_OPEN_GENERIC_SINGLE_FILE_SELECTION_ACTIVITY_FOR_RESUME);
                JDB_OptionButton jdb_optionButton = (JDB_OptionButton) _mRootLayout.findViewById(R.id.resume_action_btn);
                jdb_optionButton.optionTitle.setText(resumeInfo.get("Name").toString());
                // The modified date is converted from the server pattern to day/month/year.
                jdb_optionButton.optionDetail.setText(getResources().getString(R.string.update) + ": " + Common.convertDateFormat(resumeInfo.get("LastModifiedDate").toString(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd/MM/yyyy"));

                String resumes = getResources().getString(R.string.resumes);
                UserManagment um = UserManagment.getInstance();
                SelectSingleFileActivityDataObject selectSingleFileActivityDataObject = new SelectSingleFileActivityDataObject(
                        resumes,
                        resumes,
                        R.drawable.profile_icon_resume,
                        um.getResumeListInSelectItemDO(um.createResumeItemObject(um.getLastestResume(), true)), "Job:Apply:Resume"
                );

                jdb_optionButton.setOnClickListener(getSelectBtnOCL(selectSingleFileActivityDataObject, resumeRequestCode));
            } else {
                ((BaseFragmentActivity) getActivity()).pullDownModal(getResources().getInteger(R.integer.RESULT_CODE_CANCELED));
            }
        } else {
            int resumeRequestCode = getResources().getInteger(R.integer.REQUEST_CODE_PROFILE_EDIT_FRAGMENT_OPEN_GENERIC_SINGLE_FILE_SELECTION_ACTIVITY_FOR_RESUME);
            String resumes = getResources().getString(R.string.resumes);
            UserManagment um = UserManagment.getInstance();
            SelectSingleFileActivityDataObject selectSingleFileActivityDataObject = new SelectSingleFileActivityDataObject(
                    resumes,
                    resumes,
                    R.drawable.profile_icon_resume,
                    um.getResumeListInSelectItemDO(selectedResume), "Job:Apply:Resume"
            );

            ((JDB_OptionButton) findViewById(R.id.resume_action_btn)).optionTitle.setText(selectedResume.titleText);
            ((JDB_OptionButton) findViewById(R.id.resume_action_btn)).optionDetail.setText(getResources().getString(R.string.update) + ": " + selectedResume.detailText);
            ((JDB_OptionButton) findViewById(R.id.resume_action_btn)).setOnClickListener(getSelectBtnOCL(selectSingleFileActivityDataObject, resumeRequestCode));
        }

        // With no cover letter chosen, an empty cover letter list gives a greyed "no cover letter"
        // button without a click action; otherwise the "do not use a cover letter" button is
        // offered.
        if (selectedCoverLetter == null) {
            if (UserManagment.coverLetterArrayList == null || UserManagment.coverLetterArrayList.isEmpty()) {
                JDB_OptionButton jdb_optionButton = (JDB_OptionButton) _mRootLayout.findViewById(R.id.cover_letter_action_btn);
                jdb_optionButton.setIsSelected(false);
                jdb_optionButton.selectedActionImageId = 0;
                jdb_optionButton.unselectedActionImageId = 0;
                jdb_optionButton.optionDetail.setVisibility(View.GONE);
                jdb_optionButton.setOptionTitleTextColorId(R.color.text_light_gray);
                jdb_optionButton.optionTitle.setText(getResources().getString(R.string.apply_with_profile_no_cover_letter));
            } else {
                setupDoNotUseCoverLetterButton(_mRootLayout);
            }
        } else {
            // fileId "-1" is the "no cover letter attached" choice, shown with the same do-not-use
            // button.
            if (selectedCoverLetter.fileId.equals("-1")) {
                setupDoNotUseCoverLetterButton(_mRootLayout);
            } else {
                int coverLetterRequestCode = getResources().getInteger(R.integer.REQUEST_CODE_PROFILE_EDIT_FRAGMENT_OPEN_GENERIC_SINGLE_FILE_SELECTION_ACTIVITY_FOR_COVER_LETTER);
                String coverLetter = getResources().getString(R.string.cover_letter);
                JDB_OptionButton jdb_optionButton = (JDB_OptionButton) _mRootLayout.findViewById(R.id.cover_letter_action_btn);
                jdb_optionButton.setOnClickListener(getSelectBtnOCL(new SelectSingleFileActivityDataObject(
                        coverLetter,
                        coverLetter,
                        R.drawable.profile_icon_resume,
                        UserManagment.getInstance().getCoverLetterListInSelectItemDOForSelection(selectedCoverLetter, getActivity()), "Job:Apply:CoverLetter"), coverLetterRequestCode));

                jdb_optionButton.setIsSelected(true);
                jdb_optionButton.setOptionTitle(selectedCoverLetter.titleText);
                jdb_optionButton.setOptionDetail(getResources().getString(R.string.update) + ": " + selectedCoverLetter.detailText);
                jdb_optionButton.optionDetail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows "no cover letter attached" and opens the cover letter selection with a placeholder
     * item whose fileId is "-1" passed as the current selection.
     */
    private void setupDoNotUseCoverLetterButton(View _mRootLayout) {
        int coverLetterRequestCode = getResources().getInteger(R.integer.REQUEST_CODE_PROFILE_EDIT_FRAGMENT_OPEN_GENERIC_SINGLE_FILE_SELECTION_ACTIVITY_FOR_COVER_LETTER);
        JDB_OptionButton jdb_optionButton = (JDB_OptionButton) _mRootLayout.findViewById(R.id.cover_letter_action_btn);
        jdb_optionButton.setIsSelected(false);
        jdb_optionButton.optionTitle.setText(getResources().getString(R.string.no_cover_letter_attached));
        jdb_optionButton.optionActionImage.setVisibility(View.VISIBLE);
        jdb_optionButton.optionDetail.setVisibility(View.GONE);
        jdb_optionButton.optionTitle.setTextColor(getResources().getColor(R.color.black));

        String coverLetter = getResources().getString(R.string.cover_letter);
        ArrayList<SelectItemDataObject> list = UserManagment.getInstance().getCoverLetterListInSelectItemDOForSelection(
                new SelectItemDataObject("", "", "-1", SelectItemDataObject.FileType.CoverLetter, true), getActivity());
        SelectSingleFileActivityDataObject selectSingleFileActivityDataObject = new SelectSingleFileActivityDataObject(coverLetter,
                coverLetter, R.drawable.profile_icon_resume, list, "Job:Apply:CoverLetter");

        jdb_optionButton.setOnClickListener(getSelectBtnOCL(selectSingleFileActivityDataObject, coverLetterRequestCode));
    }

    /**
     * Builds a listener that starts GenericSelectSingleFileActivity with the data object under
     * "data" and the given request code; onActivityResult reads the chosen item back from the same
     * "data" key.
     */
    private OnClickListener getSelectBtnOCL(final SelectSingleFileActivityDataObject selectSingleFileActivityDataObject, final int requestCode) {
        return new OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), GenericSelectSingleFileActivity.class);

                Bundle bundle = new Bundle();
                bundle.putParcelable("data", selectSingleFileActivityDataObject);
                intent.putExtras(bundle);

                ProfileEditFragment.this.startActivityForResult(intent, requestCode);
                ProfileEditFragment.this.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
            }
        };


    }

    /**
     * Sets the list's height to the sum of every row measured with unspecified size plus one
     * divider between each pair of rows, so a list inside a scroll view shows all rows; for
     * example three 48 px rows with 1 px dividers give 146 px.
     */
    public void autoFitListViewHeight(ListView listView) {
        if (listView != null && listView.getAdapter() != null) {
            // The adapter must be a BaseAdapter for the cast to hold.
            BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View mView = adapter.getView(i, null, listView);
                mView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                totalHeight += mView.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.requestLayout();
        }
    }

    //===============================Omniture Tracking=========================================//
    @Override
    public String getTrackingName() {
        // Screen name for tracking, one per section; the privacy v2 screen reports the onboarding
        // name only when opened with privacySource "on-boarding", and any other section gives
        // null.
        switch (sessionType) {
            case PersonalDetail:
                return "User:Profile:EditDetails";
            case CurrentStatus:
                return "User:Profile:EditStatus";
            case WorkExperience:
                return "User:Profile:EditExperience";
            case Education:
                return "User:Profile:EditEducation";
            case Skill:
                return "User:Profile:EditSkills";
            case Language:
                return "User:Profile:EditLanguage";
            case Certificate:
                return "User:Profile:EditCert";
            case PrimaryResume:
                return "User:Profile:EditResume";
            case Privacy:
                return "User:Profile:EditPrivacy";
            case ResumeAndCoverLetter:
                return "Job:Apply:ResumeAndCoverLetter";
            case PrivacyV2Status:
                return privacySource.equals("on-boarding")?"Model:P1PrivacyEdit":"User:Profile:EditPrivacy";

            default:
                return null;
        }
    }

    @Override
    protected Hashtable<String, Object> getTrackingContext() {
        // The base context is passed through TrackingHelper.getAndClearContextDataTemp;
        // saveProfile stores the saved-section context with setContextDataTemp just before
        // returning to the profile page.
        Hashtable<String, Object> base = super.getTrackingContext();
        TrackingHelper.getAndClearContextDataTemp(base);
        return base;
    }

    /**
     * Builds the "Profile.Update" entry describing which section was saved; current status adds
     * "with salary" when the last save collected a salary, and privacy records the before and
     * after labels, e.g. "Privacy:Open:Private".
     */
    public Hashtable<String, Object> getSavedTrackingContext(boolean isP1Creation) {
        Hashtable<String, Object> contextData = Common.getBaseTrackingContext();

        switch (sessionType) {
            case PersonalDetail:
                contextData.put("Profile.Update", "Personal Details");
                break;
            case CurrentStatus:
                if (omnitureHasSalary) {
                    contextData.put("Profile.Update", "Current Status with salary");
                } else {
                    contextData.put("Profile.Update", "Current Status");
                }
                break;
            case WorkExperience:
                contextData.put("Profile.Update", "Work Experience");
                break;
            case Education:
                contextData.put("Profile.Update", "Education");
                break;
            case Skill:
                contextData.put("Profile.Update", "Skills");
                break;
            case Language:
                contextData.put("Profile.Update", "Language");
                break;
            case Certificate:
                contextData.put("Profile.Update", "Certification");
                break;
            case PrimaryResume:
                contextData.put("Profile.Update", "Resume");
                break;
            case Privacy:
            case PrivacyV2Status:
                // Onboarding privacy edits add no Profile.Update entry.
                if(!privacySource.equals("on-boarding")) {
                    privacyTo = getPrivacyString(profileData);
                    contextData.put("Profile.Update", "Privacy:" + privacyFrom + ":" + privacyTo);
                }
                break;
            default:
                break;
        }

        return contextData;
    }

    /**
     * Maps the Privacy value to a label by its string form: "1" Open, "2" Limited, "3" Private; a
     * null map, a missing key or any other value gives "Empty".
     */
    private String getPrivacyString(HashMap<String, Object> _profileData) {
        if (_profileData != null) {
            if (_profileData.containsKey("Privacy") && _profileData.get("Privacy").toString().equals("1")) {
                return "Open";
            } else if (_profileData.containsKey("Privacy") && _profileData.get("Privacy").toString().equals("2")) {
                return "Limited";
            } else if (_profileData.containsKey("Privacy") && _profileData.get("Privacy").toString().equals("3")) {
                return "Private";
            }
        }
        return "Empty";
    }
    //========================================================================//
    //==============================Back Button Action========================//
    protected boolean onBackPressed() {
        // Returns true for every back press; what that means is decided by the base class.
        return true;
    }
    //========================================================================//

    public void onResume() {
        // Rebuilds the form on every resume; for a new record it also hides the delete control
        // again, re-attaches change listeners to every text view and re-checks whether the save
        // button should be enabled.
        super.onResume();
        reloadPage();
        if (isNewRecord) {
            checkAndHideDeleteButton(mRootLayout);
            addOnChangeListener();
            checkAndDisableSaveButton();
        }
        //Hide Keyboard after loading views
        handler.postDelayed(closeKeyboard, 100);
    }

    //=================================NumberPicker Actions===============//
    public void numberPickerViewDoneEvent() {
        // Applies a wheel selection to the form and to the working copy; mNumberPickerSelect tells
        // which picker was open and the selected indices come from the base class.
        super.numberPickerViewDoneEvent();
        String selectFromWheelItem = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem];
        if (mNumberPickerSelect == Constants.SELECT_WORKING_EXP && selectOneTotalWorkExpLayout != null) {
            selectOneTotalWorkExpLayout.setText(selectFromWheelItem);

            // The picked label is matched by Name against workExpList to find its id; choosing Id
            // "1" also replaces WorkExperienceList with an empty list.
            for (HashMap<String, Object> item : workExpList) {
                if (item.get("Name").toString().equals(selectFromWheelItem)) {
                    profileData.put("WorkExpId", item.get("Id"));
                    if (profileData.get("WorkExpId").toString().equals("1"))
                        profileData.put("WorkExperienceList", new ArrayList<HashMap<String, Object>>());
                    break;
                }
            }
            HashMap<String, Object> totalWorkExpObj = CodeTableHelper.findObjectFromId(profileData.get("WorkExpId").toString(), CodeTableHelper.totalWorkingExpArrayList);
            if (totalWorkExpObj != null) {
                selectOneTotalWorkExpLayout.setText(totalWorkExpObj.get("Name").toString());

                LinearLayout workExpArea;
                // The standalone page and the current status page use different container ids for
                // the work experience area.
                if (sessionType == SessionType.WorkExperience) {
                    workExpArea = (LinearLayout) mRootLayout.findViewById(R.id.work_exp_area);
                } else {
                    workExpArea = (LinearLayout) mRootLayout.findViewById(R.id.work_exp_card_content);
                }

                LinearLayout actionArea = (LinearLayout) mRootLayout.findViewById(R.id.card_action_area);

                // Id "1" hides the work experience area and the delete area and ends here; any
                // other value shows the delete area, and the work area only when isNewToWorkForce
                // is set.
                if (totalWorkExpObj.containsKey("Id") && totalWorkExpObj.get("Id").toString().equals("1")) {
                    if (workExpArea != null)
                        workExpArea.setVisibility(View.GONE);
                    if (actionArea != null)
                        actionArea.setVisibility(View.GONE);
                    selectOneTotalWorkExpLayout.setVisibility(View.VISIBLE);
                    return;
                }
                if (workExpArea != null && isNewToWorkForce)
                    workExpArea.setVisibility(View.VISIBLE);
                if (actionArea != null)
                    actionArea.setVisibility(View.VISIBLE);
                selectOneTotalWorkExpLayout.setVisibility(View.VISIBLE);
            }
        } else if (mNumberPickerSelect == Constants.SELECT_ISSUED_YEAR && selectIssuedAtLayout != null) {
            selectIssuedAtLayout.setText(selectFromWheelItem);

            ArrayList<HashMap<String, Object>> certDataList = (ArrayList<HashMap<String, Object>>) profileData.get("CertificateList");
            if (certDataList != null && certDataList.size() > 0) {
                // The picked year is stored as the displayed string into the record at position.
                certDataList.get(position).put("ObtainedYear", selectFromWheelItem);
            }
        } else if (mNumberPickerSelect == Constants.SELECT_GRADUATE_YEAR && selectGraduateYearLayout != null) {
            selectGraduateYearLayout.setText(selectFromWheelItem);

            ArrayList<HashMap<String, Object>> eduDataList = (ArrayList<HashMap<String, Object>>) profileData.get("EducationList");
            if (eduDataList != null && eduDataList.size() > 0) {
                eduDataList.get(position).put("GraduationYear", selectFromWheelItem);
            }
        } else if (mNumberPickerSelect == Constants.SELECT_DATE_OF_BIRTH && selectDateOfBirthBtn != null) {
            // For date of birth the day is on the first wheel, the month on the second and the
            // year on the third.
            String month = numberPickerView.mToWheel.getDisplayedValues()[toSelectItem];
            String day = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem];
            String year = numberPickerView.mToWheel_2.getDisplayedValues()[toSelectItem_2];

            if (selectDateOfBirthBtn != null) {
                // The month number is the month wheel's index plus one, so index 0 with day "15"
                // and year Y gives "Y-1-15" before it is reformatted.
                String dateOfBirth = year + "-" + ((toSelectItem + 1)) + "-" + day;
                Date untilDate = Common.convertStringToDate(dateOfBirth, "yyyy-MM-dd");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+HH:mm");
                dateOfBirth = formatter.format(untilDate);
                this.profileData.put("DateOfBirth", dateOfBirth);
            }
            setPersonalDetailDateOfBirth((String) profileData.get("DateOfBirth"));
        } else if (mNumberPickerSelect == Constants.SELECT_STARTDATE) {
            String month = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem];
            String year = numberPickerView.mToWheel.getDisplayedValues()[toSelectItem];
            // A start date always falls on the first of the month, with the month number being the
            // first wheel's index plus one; index 2 with year Y gives "Y-3-01".
            String dateStr = year + "-" + (fromSelectItem + 1) + "-" + "01";
            Date date = Common.convertStringToDate(dateStr, "yyyy-MM-dd");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+HH:mm");

            dateStr = formatter.format(date);

            HashMap<String, Object> workExpData = null;
            ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList");
            if (workDataList != null && workDataList.size() > 0) {
                workExpData = workDataList.get(position);
                workExpData.put("EmploymentStart", dateStr);
            }
            setWorkExpEmploymentDate(workExpData);

        } else if (mNumberPickerSelect == Constants.SELECT_END_DATE) {
            String month = numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem];
            String year = numberPickerView.mToWheel.getDisplayedValues()[toSelectItem];
            HashMap<String, Object> workExpData = null;
            ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList");
            if (workDataList != null && workDataList.size() > 0) {
                workExpData = workDataList.get(position);
            }

            // The first end-date option means "present"
            if (fromSelectItem == 0) {
                workExpData.put("EmploymentEnd", "");
                // Ending at present clears EmploymentEnd and sets the flag that makes validation
                // skip the end date.
                workExpData.put("EmployToPresent", true);
            } else {
                String dateStr = year + "-" + (fromSelectItem) + "-" + "01";
                Date date = Common.convertStringToDate(dateStr, "yyyy-MM-dd");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+HH:mm");

                dateStr = formatter.format(date);
                workExpData.put("EmploymentEnd", dateStr);
                workExpData.put("EmployToPresent", false);
            }

            setWorkExpEmploymentDate(workExpData);
        }
    }

    @Override
    protected HashMap<String, Object> getProfileData() {
        // Returns the working copy, not the shared profile map.
        return profileData;
    }
    //======================Profile Function Start===========================//

    private void prepareProfileWorkExperience() {
        // Copies the job title, employer and duty text fields into the record at position;
        // selections and dates are already written there by their pickers.
        final HashMap<String, Object> workExpData;
        ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>) profileData
                .get("WorkExperienceList");

        if (workDataList != null && workDataList.size() > 0) {
            workExpData = workDataList.get(position);

            BaseEditView jobTitle = (BaseEditView) mRootLayout.findViewById(R.id.jobtitle_textview);
            BaseEditView company = (BaseEditView) mRootLayout.findViewById(R.id.company_textview);
            BaseEditView jobDuty = (BaseEditView) mRootLayout.findViewById(R.id.jobDuty_textview);

            if (jobTitle != null) {
                workExpData.put("JobTitle", jobTitle.getText());
            }
            if (company != null) {
                workExpData.put("Employer", company.getText());
            }
            if (jobDuty != null) {
                workExpData.put("JobDuty", jobDuty.getText());
            }
        }
    }

    /**
     * Pulls the current screen's typed values into the working copy before a selection screen is
     * pushed and before validation, and tidies list sections; each view lookup is null-checked, so
     * a section reads only the fields its layout has.
     */
    private void prepareProfileSessionData() {
        switch (sessionType) {
            case PersonalDetail: {
                BaseEditView firstName = (BaseEditView) mRootLayout.findViewById(R.id.firstname_textview);
                BaseEditView lastName = (BaseEditView) mRootLayout.findViewById(R.id.lastname_textview);

                TextView contactNo = (TextView) mRootLayout.findViewById(R.id.contactno_textview);

                SegmentedGroup group = (SegmentedGroup) mRootLayout.findViewById(R.id.gender_segmented);
                RadioButton maleButton = (RadioButton) mRootLayout.findViewById(R.id.male_gender_button);
                RadioButton femaleButton = (RadioButton) mRootLayout.findViewById(R.id.female_gender_button);
                RadioButton notSpecifiedButton = (RadioButton) mRootLayout.findViewById(R.id.not_specified_gender_button);

                if (firstName != null)
                    this.profileData.put("FirstName", firstName.getText());
                if (lastName != null)
                    this.profileData.put("LastName", lastName.getText());
                if (contactNo != null)
                    this.profileData.put("ContactNum", contactNo.getText().toString());

                // No checked male or female button stores 3.
                if (maleButton != null && maleButton.isChecked())
                    this.profileData.put("Gender", 1);
                else if (femaleButton != null && femaleButton.isChecked())
                    this.profileData.put("Gender", 2);
                else
                    this.profileData.put("Gender", 3);
            }
            break;
            case CurrentStatus: {
                LinearLayout workExpArea = (LinearLayout) mRootLayout.findViewById(R.id.work_exp_card_content);
                // The embedded work experience record is collected only while its card is visible.
                if (workExpArea != null && workExpArea.getVisibility() == View.VISIBLE) {
                    prepareProfileWorkExperience();
                }

                JDB_SalaryRangeView salaryRange = (JDB_SalaryRangeView) findViewById(R.id.current_status_salary_range);
                // The salary view's own range check runs before its values are read; its result is
                // checked again during validation.
                salaryRange.validateInputWithRange();
                profileData.put("SalaryFrom", salaryRange.getMinValue());
                profileData.put("SalaryTo", salaryRange.getMaxValue());
                profileData.put("SalaryType", salaryRange.getTypeValue());

                // Both bound strings must be non-empty, at least one must be positive and the type
                // must be positive; Long.valueOf needs numeric strings here.
                if (salaryRange.minValue.length() > 0 && salaryRange.maxValue.length() > 0
                        && (Long.valueOf(salaryRange.minValue) > 0 || Long.valueOf(salaryRange.maxValue) > 0)
                        && salaryRange.typeValue > 0) {
                    omnitureHasSalary = true;
                }

            }
            break;
            case WorkExperience:
                prepareProfileWorkExperience();
                break;
            case Education: {
                ArrayList<HashMap<String, Object>> eduDataList = (ArrayList<HashMap<String, Object>>) profileData
                        .get("EducationList");

                if (eduDataList != null && eduDataList.size() > 0) {
                    HashMap<String, Object> eduData = eduDataList.get(position);

                    BaseEditView institution = (BaseEditView) mRootLayout.findViewById(R.id.insititude_textview);
                    BaseEditView major = (BaseEditView) mRootLayout.findViewById(R.id.major_textview);
                    BaseEditView grade = (BaseEditView) mRootLayout.findViewById(R.id.gpa_textview);

                    if (institution != null)
                        eduData.put("Institution", institution.getText());
                    if (major != null)
                        eduData.put("FieldOfStudy", major.getText());
                    if (grade != null)
                        eduData.put("Grade", grade.getText());
                }
            }
            break;
            case Skill: {
                ArrayList<String> skillDataList = (ArrayList<String>) profileData.get("SkillList");
                ArrayList<String> newSkillDataList = new ArrayList<String>();
                // Removes empty skills and later duplicates while keeping the first occurrence's
                // order, so ["Java", "", "Java", "SQL"] becomes ["Java", "SQL"].
                for (String str : skillDataList) {
                    if (!newSkillDataList.contains(str) && !str.equals("")) {
                        newSkillDataList.add(str);
                    }
                }
                profileData.put("SkillList", newSkillDataList);
            }
            break;
            case Language: {
                ArrayList<Integer> langDataList = (ArrayList<Integer>) profileData.get("LanguageList");
                ArrayList<Integer> newLangDataList = new ArrayList<Integer>();
                // Removes zero ids and later duplicates, so [3, 0, 3, 7] becomes [3, 7].
                for (Integer i : langDataList) {
                    if (!newLangDataList.contains(i) && i != 0) {
                        newLangDataList.add(i);
                    }
                }
                profileData.put("LanguageList", newLangDataList);
            }
            break;
            case Certificate: {
                ArrayList<HashMap<String, Object>> certDataList = (ArrayList<HashMap<String, Object>>) profileData
                        .get("CertificateList");
                if (certDataList != null && certDataList.size() > 0) {
                    HashMap<String, Object> certData = certDataList.get(position);

                    BaseEditView certificateName = (BaseEditView) mRootLayout.findViewById(R.id.certificate_textview);
                    BaseEditView issueBy = (BaseEditView) mRootLayout.findViewById(R.id.issuedby_textview);

                    if (certificateName != null)
                        certData.put("CertificateName", certificateName.getText());
                    if (issueBy != null)
                        certData.put("IssuedBy", issueBy.getText());
                }
            }
            break;
            case PrimaryResume: {
                JDB_OptionGroup optionContainer = (JDB_OptionGroup) mRootLayout
                        .findViewById(R.id.resume_list_layout);
                if (resumeList != null && resumeList.size() > 0) {
                    // selectedItemId is an index into resumeList, matching the order the option
                    // buttons were built in.
                    if (resumeList.get(optionContainer.selectedItemId) != null) {
                        profileData.put("DefaultResumeId", resumeList.get(optionContainer.selectedItemId).get("Id").toString());
                    }
                }
            }
            break;
            case Privacy: {
                JDB_OptionGroup optionContainer = (JDB_OptionGroup) mRootLayout
                        .findViewById(R.id.privacy_list_layout);
                // Option index 0 to 2 is saved as privacy 1 to 3.
                profileData.put("Privacy", optionContainer.selectedItemId + 1);
            }
            break;
            case PrivacyV2Status: {
                LinearLayout view = (LinearLayout) mRootLayout.findViewById(R.id.privacy_status_ll_privacy_status);
                PrivacyStatusModuleViewHolder viewHolder = new PrivacyStatusModuleViewHolder(view);
                profileData.put("Privacy",viewHolder.getPrivacyStatusBySegmentGroupSelection());
            }
            break;
            default:
                break;
        }
    }

    //======================Profile Save Start===========================//
    private String validationWorkExperience(boolean isValidProfile) {
        // Builds one line per missing work experience field and returns the joined text, or an
        // empty string when nothing is missing; total experience Id "1" skips every record check
        // because such a profile has no work experience.
        String errorMessage = "";
        String missingMsg = " "
                + Common.getString(R.string.profile_session_errormessage_is_missing_please);

        if (ValidationHelper.isNullOrZero(profileData.get("WorkExpId").toString())) {
            errorMessage += Common
                    .getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience)
                    + missingMsg + "\n";
        }
        if (!profileData.get("WorkExpId").toString().equals("1")) {

            @SuppressWarnings("unchecked")
            ArrayList<HashMap<String, Object>> workDataList = (ArrayList<HashMap<String, Object>>) profileData
                    .get("WorkExperienceList");

            if (workDataList != null && workDataList.size() > 0) {
                final HashMap<String, Object> workExpData = workDataList
                        .get(position);

                CustomSelectTextView select_last_industry_layout = (CustomSelectTextView) mRootLayout
                        .findViewById(R.id.select_last_industry_layout);
                // Industry counts as missing when either the stored id is zero or the field shows
                // no text.
                String industryName = select_last_industry_layout.getText();
                if (ValidationHelper.isNullOrZero(workExpData.get("Industry")
                        .toString())
                        || (industryName == null || industryName.isEmpty())) {
                    errorMessage += Common.getString(R.string.industry)
                            + missingMsg + "\n";
                }

                if (ValidationHelper.isNullOrEmpty(workExpData.get("JobTitle")
                        .toString())) {
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_38_hinttext_lastest_job_title)
                            + missingMsg + "\n";
                }

                CustomSelectTextView select_last_job_function_layout = (CustomSelectTextView) mRootLayout
                        .findViewById(R.id.select_last_job_function_layout);
                String jobFunctionIdName = select_last_job_function_layout
                        .getText();
                if (ValidationHelper.isNullOrZero(workExpData.get(
                        "JobFunctionId").toString())
                        || (jobFunctionIdName == null || jobFunctionIdName
                        .isEmpty())) {
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_39_hinttext_lastest_job_function)
                            + missingMsg + "\n";
                }

                LinearLayout selectOneJobFunctionLv2Container = (LinearLayout) mRootLayout
                        .findViewById(R.id.ll_select_job_function_l2_container);
                CustomSelectTextView custom_select_job_function_l2_layout = (CustomSelectTextView) mRootLayout
                        .findViewById(R.id.custom_select_job_function_l2_layout);
                String jobFunctionIdLv2Name = custom_select_job_function_l2_layout
                        .getText();
                // The second job function level is required only while its container is visible,
                // i.e. when the first level has children.
                if (selectOneJobFunctionLv2Container.getVisibility() == View.VISIBLE
                        && (workExpData.get("JobFunctionIdLv2") == null
                        || ValidationHelper.isNullOrZero(workExpData.get(
                        "JobFunctionIdLv2").toString())
                        || (jobFunctionIdLv2Name == null || jobFunctionIdLv2Name
                        .isEmpty()))) {
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_39_hinttext_lastest_job_function)
                            + missingMsg + "\n";
                }

                if (ValidationHelper.isNullOrEmpty(workExpData.get("Employer")
                        .toString())) {
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_40_hinttext_lastest_employer)
                            + missingMsg + "\n";
                }

                if (ValidationHelper.isNullOrEmpty(workExpData.get(
                        "EmploymentStart").toString())) {
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_41_fieldlabel_start_date)
                            + missingMsg + "\n";
                }

                // The end date is required only when the job does not run to the present.
                boolean employToPresent = (Boolean) workExpData.get("EmployToPresent");
                if (!employToPresent
                        && ValidationHelper.isNullOrEmpty(workExpData.get(
                        "EmploymentEnd").toString())) {
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_44_fieldlabel_until)
                            + missingMsg + "\n";
                }

                if (ValidationHelper.isNullOrEmpty(workExpData.get("JobDuty")
                        .toString())) {
                    errorMessage += Common
                            .getString(R.string.profile_session_work_exp_job_duty)
                            + missingMsg + "\n";
                }
            }
        }
        return errorMessage;
    }

    /**
     * Checks the working copy for the current section and, when anything is missing, shows every
     * problem in one message and returns false; sections with no checks return true.
     */
    private Boolean validationProfileSession(@SuppressWarnings("unused") HashMap<String, Object> _profileData) {
        Boolean isValidProfile = true;
        // The message starts with a newline, which is why the work experience checks compare it
        // with "\n" to tell whether anything was added.
        String errorMessage = "\n";
        String missingMsg = " "
                + Common.getString(R.string.profile_session_errormessage_is_missing_please);

        switch (sessionType) {
            case PersonalDetail:
                if (ValidationHelper.isNullOrEmpty(this.profileData.get(
                        "FirstName").toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_27_hinttext_given_name)
                            + missingMsg + "\n";
                }
                if (ValidationHelper.isNullOrEmpty(this.profileData.get(
                        "LastName").toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_28_hinttext_family_name)
                            + missingMsg + "\n";
                }
                break;
            case CurrentStatus: {
                LinearLayout selectLocationArea = (LinearLayout) mRootLayout
                        .findViewById(R.id.select_location);
                LinearLayout ll_select_location_lv3 = (LinearLayout) mRootLayout
                        .findViewById(R.id.ll_select_location_lv3);

                if (ValidationHelper.isNullOrZero(profileData.get("WhereToLiveId")
                        .toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_29_hinttext_live_in)
                            + missingMsg + "\n";
                }

                // Province and city are required only while their rows are visible, matching the
                // visibility rules in prepareCurrentStatusEditForm.
                if (selectLocationArea.getVisibility() == View.VISIBLE
                        && ValidationHelper.isNullOrZero(profileData.get(
                        "LocationId").toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.profile_session_current_status_province)
                            + missingMsg + "\n";
                }

                if (ll_select_location_lv3.getVisibility() == View.VISIBLE
                        && ValidationHelper.isNullOrZero(profileData.get(
                        "LocationIdLv3").toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.profile_session_current_status_city)
                            + missingMsg + "\n";
                }


                // Nationality is required only when NationalityModuleIds is "2".
                if (ValidationHelper.isNullOrZero(profileData.get(
                        "NationalityId").toString()) && profileData.get("NationalityModuleIds").toString().equals("2")) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.nationality)
                            + missingMsg + "\n";
                }

                // A work permit is required whenever the nationality does not match the device
                // country, whichever nationality module is active.
                if (!UserManagment.check_nationality_match_device_country(profileData.get("NationalityId").toString()) &&
                        ValidationHelper.isNullOrZero(profileData.get(
                                "WorkPermitId").toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.work_permit)
                            + missingMsg + "\n";
                }

                if (ValidationHelper.isNullOrZero(profileData.get("WorkExpId")
                        .toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_37_hinttext_total_years_of_experience)
                            + missingMsg + "\n";
                }

                if (ValidationHelper.isNullOrZero(profileData.get(
                        "EducationLvId").toString())) {
                    isValidProfile = false;
                    errorMessage += Common
                            .getString(R.string.signed_in_apply_31_hinttext_highest_education)
                            + missingMsg + "\n";
                }

                LinearLayout workExpArea = (LinearLayout) mRootLayout
                        .findViewById(R.id.work_exp_card_content);

                if (workExpArea != null
                        && workExpArea.getVisibility() == View.VISIBLE) {
                    errorMessage += validationWorkExperience(isValidProfile);
                    if (!errorMessage.equals("\n"))
                        isValidProfile = false;
                }

                // An out-of-range salary adds its own message rather than a "missing" line.
                JDB_SalaryRangeView mSalaryRangeView = (JDB_SalaryRangeView) mRootLayout.findViewById(R.id.current_status_salary_range);
                if (!mSalaryRangeView.validateInputWithRange()) {
                    errorMessage +=  getResources().getString(R.string.expected_salary_invalid_input) + "\n";
                    isValidProfile = false;
                }
            }
            break;
            case WorkExperience:
                errorMessage += validationWorkExperience(isValidProfile);
                if (!errorMessage.equals("\n"))
                    isValidProfile = false;
                break;
            case Education: {
                ArrayList<HashMap<String, Object>> eduDataList = (ArrayList<HashMap<String, Object>>) profileData
                        .get("EducationList");

                if (eduDataList != null && eduDataList.size() > 0) {
                    HashMap<String, Object> eduData = eduDataList.get(position);

                    if (ValidationHelper.isNullOrZero(eduData.get(
                            "EducationLvId").toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.signed_in_apply_31_hinttext_highest_education)
                                + missingMsg + "\n";
                    }
                    if (ValidationHelper.isNullOrEmpty(eduData.get(
                            "Institution").toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.profile_session_education_institution)
                                + missingMsg + "\n";
                    }
                    if (ValidationHelper.isNullOrZero(eduData.get(
                            "GraduationYear").toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.profile_session_education_graduate_year)
                                + missingMsg + "\n";
                    }
                    if (ValidationHelper.isNullOrEmpty(eduData.get(
                            "FieldOfStudy").toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.profile_session_education_major)
                                + missingMsg + "\n";
                    }
                }
            }
            break;
            case Certificate: {
                ArrayList<HashMap<String, Object>> certDataList = (ArrayList<HashMap<String, Object>>) profileData
                        .get("CertificateList");
                if (certDataList != null && certDataList.size() > 0) {
                    HashMap<String, Object> certData = certDataList.get(position);
                    if (ValidationHelper.isNullOrEmpty(certData.get(
                            "CertificateName").toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.profile_session_certificate)
                                + missingMsg + "\n";
                    }
                    if (ValidationHelper.isNullOrEmpty(certData.get("IssuedBy")
                            .toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.profile_session_certification_issued_by)
                                + missingMsg + "\n";
                    }
                    if (ValidationHelper.isNullOrZero(certData.get("ObtainedYear")
                            .toString())) {
                        isValidProfile = false;
                        errorMessage += Common
                                .getString(R.string.profile_session_certification_issued_at)
                                + missingMsg + "\n";
                    }
                }
            }
            break;
            default:
                break;
        }

        if (!isValidProfile) {
            UserManagment.showErrorMessage(errorMessage);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Saves the working copy to the server; a delete passes true and skips collecting and
     * validating, because the record has already been removed from the list and the remaining form
     * text belongs to it.
     */
    public void saveProfile(final boolean isDelete) {
        LogHelper.logd("==Start save profile==", "SessionType = " + sessionType.getValue() + "\n");
        this.closeInputMethodManager();
        this.viewLoadScreen.showView();

        if (!isDelete) {
            prepareProfileSessionData();
            if (!validationProfileSession(this.profileData)) {
                this.viewLoadScreen.hideView();
                return;
            }
        }

        UserManagment.saveProfileToServer(getActivity(), this.profileData,
                new StreamNetworkResponseHandlerWithRefreshToken() {

                    @Override
                    public void onSuccess(InputStream content) {
                        try {
                            JSONObject jsonObject = HttpHelper.convert_inputstream_to_jsonobject(content);
                            HttpHelper.convert_jsonobject_to_map(jsonObject);

                            // A response flagged as an exception or with IsSuccess false only
                            // hides the overlay; no message is shown from here.
                            if (APIHelper.has_exception(jsonObject) || !(Boolean) jsonObject.get("IsSuccess")) {
                                viewLoadScreen.hideView();
                            } else {
                                UserManagment.showErrorMessage("Save Success");
                                // After a successful save the profile is fetched again before the
                                // page is left.
                                UserManagment.getInstance().getProfileFromServer(getBaseContext(), new StreamNetworkResponseHandlerWithRefreshToken() {

                                    @Override
                                    public void onSuccess(InputStream content) {
                                        boolean isP1Creation = false;
                                        // isP1Creation is true when the copy did not have
                                        // HasP1Data "1" but the refreshed shared profile does.
                                        if (profileData.containsKey("HasP1Data") && !profileData.get("HasP1Data").toString().matches("1") && UserManagment.profileInfo.containsKey("HasP1Data") && UserManagment.profileInfo.get("HasP1Data").toString().matches("1")){
                                            isP1Creation = true;
                                        }
                                        viewLoadScreen.hideView();

                                        // The tracking context and the intent are only handed over
                                        // while the fragment is still attached to an activity.
                                        if (getActivity() != null) {
                                            TrackingHelper.setContextDataTemp(getSavedTrackingContext(isP1Creation));

                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            // The chosen cover letter and resume are returned to
                                            // the activity in the result intent, so the apply flow
                                            // can use them.
                                            bundle.putParcelable("selectedCoverLetter", selectedCoverLetter);
                                            bundle.putParcelable("selectedResume", selectedResume);
                                            intent.putExtras(bundle);

                                            ((ProfileEditActivity) getActivity()).goBackToProfilePage(intent);

                                        } else {
                                            LogHelper.logi("Dev", "getActivity Null, View cannot dismiss!");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable error) {
                                        Crashlytics.logException(error);
                                        error.printStackTrace();
                                        HttpHelper
                                                .handleNetWorkError(error);
                                        viewLoadScreen.hideView();
                                    }

                                });
                            }
                        } catch (JSONException e) {
                            Crashlytics.logException(e);
                            e.printStackTrace();
                            HttpHelper.handleNetWorkError(e);
                            viewLoadScreen.hideView();
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Crashlytics.logException(error);
                        error.printStackTrace();
                        HttpHelper.handleNetWorkError(error);
                        viewLoadScreen.hideView();
                    }
                });

        LogHelper.logd("==End save profile==", "SessionType = " + sessionType.getValue());

    }

    //=========================Function to ChangeViews=======================//
    private void checkAndHideDeleteButton(ViewGroup _mRootLayout) {
        // Hides the delete label and separator and clears the click listener; the presence check
        // uses the fragment's own view lookup, so sections without the action row are left alone.
        if (findViewById(R.id.card_action_text) != null) {
            _mRootLayout.findViewById(R.id.card_action_text).setVisibility(View.GONE);
            _mRootLayout.findViewById(R.id.card_action_btn_container).setOnClickListener(null);
            _mRootLayout.findViewById(R.id.card_action_separate_line).setVisibility(View.GONE);
        }
    }

    //=========================== Data Change Listener following Form ================//
    private void addOnChangeListener() {
        // Attaches mTextWatcher to every text view under the fragment's view and retags each
        // EditText, so any edit re-runs checkAndDisableSaveButton; select fields and date triggers
        // keep the tags set when the form was built.
        View mainView = this.getView();
        if (mainView != null) {
            viewList = Common.getAllChildren(mainView);
            for (int i = 0; i < viewList.size(); i++) {

                View mView = viewList.get(i);

                if (mView instanceof EditText) {
                    ((EditText) mView).addTextChangedListener(mTextWatcher);
                    mView.setTag(new ViewTag().setViewType(Type.Custom_EditText));
                } else if (mView instanceof TextView) {
                    LogHelper.logi("ProfileEditFragment", "Inside Add on Change, View ID = " + mView.getId());
                    ((TextView) mView).addTextChangedListener(mTextWatcher);
                }
            }
        }
    }

    /**
     * Walks viewList and compares each tagged view's text with its starting text; the first view
     * that differs turns the save button orange, arms it and clears viewList, so the button stays
     * enabled until onResume rebuilds the list. While views still match, the button is greyed and
     * disarmed.
     */
    private void checkAndDisableSaveButton() {
        if (viewList != null) {
            for (int i = 0; i < viewList.size(); i++) {
                String currentText = "";
                if (viewList.get(i) instanceof EditText) {
                    Editable mEditable = ((EditText) viewList.get(i)).getText();
                    currentText = mEditable.toString();
                } else if (viewList.get(i) instanceof TextView) {
                    // Plain text views are compared only when tagged as selection fields or date
                    // triggers; other text views keep an empty current text.
                    if (viewList.get(i).getTag() != null && (((ViewTag) viewList.get(i).getTag()).viewType == Type.Custom_Select_TextView ||
                            ((ViewTag) viewList.get(i).getTag()).viewType == Type.Custom_Date_Picker_Trigger)
                            ) {
                        currentText = ((TextView) viewList.get(i)).getText().toString();
                    }
                }
                if (viewList.get(i).getTag() != null && ViewTag.class.isInstance(viewList.get(i).getTag())) {
                    LogHelper.logi("ProfileEditFragment", "current Text" + currentText + "default text" + ((ViewTag) viewList.get(i).getTag()).getDefaultText());
                    if (currentText.equals(((ViewTag) viewList.get(i).getTag()).getDefaultText())) {
                        Button saveButton = (Button) mRootLayout.findViewById(R.id.top_right_button);
                        if (saveButton != null) {
                            saveButton.setTextColor(getResources().getColor(R.color.profile_text_gray));
                            saveButton.setOnClickListener(null);
                        }
                    } else {
                        Button saveButton = (Button) mRootLayout.findViewById(R.id.top_right_button);
                        if (saveButton != null) {
                            saveButton.setTextColor(getResources().getColor(R.color.profile_action_orange));
                            saveButton.setOnClickListener(saveBtnOnClickListener);
                            viewList = null;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the single-file selection activity are stored here; Android delivers them
        // before onResume, so the rebuild in onResume already shows the new choice.
        if (requestCode == getResources().getInteger(R.integer.REQUEST_CODE_PROFILE_EDIT_FRAGMENT_OPEN_GENERIC_SINGLE_FILE_SELECTION_ACTIVITY_FOR_RESUME)
                && resultCode == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS) && data != null) {
            selectedResume = (SelectItemDataObject) data.getExtras().getParcelable("data");
        }
        if (requestCode == getResources().getInteger(R.integer.REQUEST_CODE_PROFILE_EDIT_FRAGMENT_OPEN_GENERIC_SINGLE_FILE_SELECTION_ACTIVITY_FOR_COVER_LETTER)
                && resultCode == getResources().getInteger(R.integer.RESULT_CODE_SUCCESS) && data != null) {
            selectedCoverLetter = (SelectItemDataObject) data.getExtras().getParcelable("data");
        }
    }

    //===========================Button OnClickListener===========================//
    View.OnClickListener saveBtnOnClickListener = new View.OnClickListener() {
        // Saves with validation; this is the listener that checkAndDisableSaveButton clears and
        // restores.
        @Override
        public void onClick(View v) {
            saveProfile(false);
        }
    };

    //===========================TextWatcher===============================//
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every watched text change re-evaluates the save button.
            LogHelper.logi("ProfileEditFragment", "afterTextChanged Detected");
            checkAndDisableSaveButton();
        }
    };
}
