/*
 * Binds the cards of an apply-with-profile screen to a RecyclerView: a basic-info header, the job
 * being applied for, contact details, an application message with screening questions and salary,
 * and a resume and cover-letter summary. Each row's mode and session type pick the layout and view
 * holder in onCreateViewHolder and the filling code in onBindViewHolder. User input from the
 * contact number, screening answers, summary, expected salary and negotiable switch is written
 * back into the shared AdapterData object, which the constructor seeds from the dataset's last
 * entry and later binds read back from. Actions such as picking an area code, reviewing the
 * profile or applying are handed to the owning fragment or its activity.
 */
package com.beldanor.ApplyJob;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.ApplyJob.DataObject.ApplyingJobInfoDataObject;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.ApplyResumeAndCoverLetterSessionObject;
import com.beldanor.DataObject.ApplyWithProfileMessageSessionObject;
import com.beldanor.DataObject.ApplyingJobInfoSessionObject;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.BasicInfoSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.GenericPage.GenericSelectItemFragment;
import com.beldanor.PrivacyPolicyActivity;
import com.beldanor.Profile.ProfileBasicInfoViewHolder;
import com.beldanor.Profile.ProfileDetailListViewAdapter;
import com.beldanor.Profile.ProfileDetailViewHolder;
import com.beldanor.R;
import com.lanritro.utils.NetworkUtils;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.ValidationHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;

/**
 * Expects the owning fragment to be an ApplyWithProfileFragment, since several handlers cast it to
 * that type to read profile data or call back into it.
 */
public class ApplyWithProfileRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Rows in display order; the last element must be an ApplyWithProfileMessageSessionObject
     * because the constructor casts it.
     */
    public ArrayList<BaseProfileSessionObject> mDataset;

    private BaseFragment fragment;

    /**
     * Form state shared with the fragment; binds read from it and listeners write into it, so
     * values typed by the user outlive any single view holder.
     */
    private ApplyWithProfileFragment.AdapterData mAdapterData;

    public String TARGET_FRAGMENT_ID = "BaseFormFragment";

    private boolean isProgressHide = false;

    private boolean noAnimation = false;

    /**
     * Summary length used by the characters-left counter, which shows 300 minus the current text
     * length.
     */
    private int MAX_TEXT_COUNT = 300;

    /**
     * Snapshot of the expected-salary text taken before each edit, compared in afterTextChanged to
     * tell a real change from a no-op.
     */
    String currentExpectedSalary = "";

    /**
     * Most recently created contact-number watcher, kept so the next bind of the contact card can
     * detach it before attaching a new one.
     */
    private TextWatcher contactNoWatcher;

    //constructor
    public ApplyWithProfileRecyclerViewAdapter(ArrayList<BaseProfileSessionObject> myDataset, BaseFragment _mContext, ApplyWithProfileFragment.AdapterData adapterData) {
        // The dataset must be non-empty, since its last element is read and cast without a size
        // check.
        mDataset = myDataset;
        fragment = _mContext;
        mAdapterData = adapterData;
        ApplyWithProfileMessageSessionObject sessionObject = (ApplyWithProfileMessageSessionObject)mDataset.get(mDataset.size() - 1);

        // If either the summary or the expected salary is null or empty, all three values are
        // replaced from the message row; for example a summary of "Hi" with an empty salary is
        // overwritten along with the salary and negotiable flag.
        if (mAdapterData.mSummary == null || mAdapterData.mExpectedSalary == null || "".equals(mAdapterData.mSummary) || "".equals(mAdapterData.mExpectedSalary)) {
            mAdapterData.mSalaryNegotiable = sessionObject.salaryNegotiable;
            mAdapterData.mSummary = sessionObject.summary;
            mAdapterData.mExpectedSalary = sessionObject.expectedSalary;
        }

    }

    /**
     * Lets the fragment read back what the user entered, for example when applying.
     */
    public ApplyWithProfileFragment.AdapterData getAdapterData() {
        return mAdapterData;
    }



    /**
     * Returning the position makes every row its own view type, so onCreateViewHolder can index
     * mDataset with viewType and holders are never reused across rows of different kinds.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns null when the row's mode is neither NoBorder nor Preview, or when a Preview row has
     * a session type not handled here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        switch (mDataset.get(viewType).mode) {
            case NoBorder:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_basic_info_card, parent, false);
                vh = new ProfileBasicInfoViewHolder(v);
                break;
            case Preview:
                // Preview rows choose their layout by session type, and each holder gets the
                // hosting activity as its mContext.
                switch (mDataset.get(viewType).sessionType) {
                    case ApplyFor:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.apply_job_header, parent, false);
                        vh = new ApplyingJobInfoCardViewHolder(v);
                        ((ApplyingJobInfoCardViewHolder)vh).mContext = fragment.getActivity();
                        break;
                    case ContactInfo:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.apply_job_contact_info_card, parent, false);
                        vh = new ApplyJobContactCardViewHolder(v);
                        ((ApplyJobContactCardViewHolder)vh).mContext = fragment.getActivity();
                        break;
                    case ApplyMessage:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.apply_job_apply_message_card, parent, false);
                        vh = new ApplyJobMessageCardViewHolder(v);
                        ((ApplyJobMessageCardViewHolder)vh).mContext = fragment.getActivity();
                        break;
                    case ResumeAndCoverLetter:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_detail_list_card, parent, false);
                        vh = new ProfileDetailViewHolder(v);
                        ((ProfileDetailViewHolder)vh).mContext = fragment.getActivity();
                    // ResumeAndCoverLetter runs on into this empty default, which only leaves the
                    // switch.
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return vh;
    }


    /**
     * Dispatches on the same mode used at creation time, so the holder cast inside each helper
     * matches the class created for that position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mDataset.get(position).mode) {
            case NoBorder:
                prepareNoBroaderModeData(holder, position);
                break;
            case Preview:
                preparePreviewModeData(holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Fills the basic-info card from the row's hashMapData, reading the keys title, position,
     * company and privacy_text; privacy_text is unboxed to int, so that key must hold an Integer.
     */
    private void prepareNoBroaderModeData(RecyclerView.ViewHolder holder, int position) {
        BaseProfileSessionObject.SessionType sessionType = mDataset.get(position).sessionType;

        switch (sessionType) {
            case BasicInfoForApplyJob:
                String title = (String)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("title");
                String jobPosition = (String)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("position");
                String company = (String)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("company");
                int apply_job_privacy_text = (Integer)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("privacy_text");
                ((ProfileBasicInfoViewHolder)holder).title.setText(title);

                // With no position value, both the position line and the company container are
                // hidden rather than showing empty text.
                if (jobPosition != null) {
                    ((ProfileBasicInfoViewHolder)holder).position.setText(jobPosition);
                    ((ProfileBasicInfoViewHolder)holder).company.setText(company);
                } else {
                    ((ProfileBasicInfoViewHolder)holder).position.setVisibility(View.GONE);
                    ((ProfileBasicInfoViewHolder)holder).company_container.setVisibility(View.GONE);
                }

                ((ProfileBasicInfoViewHolder)holder).ll_profile_privacy_container.setVisibility(View.GONE);
                ((ProfileBasicInfoViewHolder)holder).rl_review_your_profile_container.setVisibility(View.VISIBLE);

                ((ProfileBasicInfoViewHolder)holder).rl_review_your_profile_container.setOnClickListener(new View.OnClickListener()
                {
                    // Records the apply source on the fragment before opening
                    // ReviewProfileActivity, passing the review-your-profile source function id as
                    // the SourceFunction extra.
                    @Override
                    public void onClick(View v)
                    {
                        ((ApplyWithProfileFragment)fragment).omnitureApplySource = "From Preview Profile";
                        Bundle bundle = new Bundle();
                        bundle.putInt("SourceFunction", fragment.getResources().getInteger(R.integer.SOURCE_FUNCTION_REVIEW_YOUR_PROFILE_TO_PROFILE_FRAGMENT));
                        Intent intent = new Intent(fragment.getActivity(), ReviewProfileActivity.class);
                        intent.putExtras(bundle);
                        fragment.getActivity().startActivity(intent);

                    }
                });
            // The BasicInfoForApplyJob case ends by running into this default, which does nothing
            // more.
            default:
                break;
        }
    }

    /**
     * Uses the normal border and gray divider only when the field is both empty and unfocused;
     * otherwise uses the highlighted border and blue divider. Losing focus also closes the soft
     * keyboard.
     */
    protected void changeRelativeLayoutBorderStatus(boolean hasFocus, boolean hasText, RelativeLayout baseLayout, View divingLine) {
        if (!hasText && !hasFocus) {
            baseLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
            divingLine.setBackgroundColor(fragment.getResources().getColor(R.color.text_gray));
        } else {
            baseLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            divingLine.setBackgroundColor(fragment.getResources().getColor(R.color.light_blue));
        }

        if (!hasFocus) {
            fragment.closeInputMethodManager();
        }
    }


    /**
     * Fills each Preview card; profileData comes from the fragment and may be null, which only the
     * contact card checks.
     */
    private void preparePreviewModeData(RecyclerView.ViewHolder holder, int position) {
        
        HashMap<String, Object> profileData = ((ApplyWithProfileFragment)fragment).getProfileData();

        BaseProfileSessionObject.SessionType sessionType = mDataset.get(position).sessionType;

        switch (sessionType) {
            case ApplyFor:
                final ApplyingJobInfoDataObject applyingJobInfoDataObject = ((ApplyingJobInfoSessionObject)mDataset.get(position)).applyingJobInfoDataObject;
                final ApplyingJobInfoCardViewHolder applyingJobInfoCardViewHolder = (ApplyingJobInfoCardViewHolder)holder;
                
                String companyName = applyingJobInfoDataObject.companyName;
                
                // An empty company name shows "---" instead of a blank label.
                if (!"".equals(companyName)) {
                    applyingJobInfoCardViewHolder.company_name.setText(companyName);
                } else {
                    applyingJobInfoCardViewHolder.company_name.setText("---");
                }

                applyingJobInfoCardViewHolder.job_title.setText(applyingJobInfoDataObject.jobTitle);

                applyingJobInfoCardViewHolder.location.setText(applyingJobInfoDataObject.address);

                String postTime = applyingJobInfoDataObject.postTime;

                // The post time is parsed with an ISO-8601 style pattern with zone offset and
                // shown through Common's yesterday-aware formatter; an empty value leaves the
                // label as inflated.
                if (!"".equals(postTime)) {
                    applyingJobInfoCardViewHolder.time_ago.setText(Common.getDateWithIsYesterdayFormat(postTime, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
                }

                String imageUrl = applyingJobInfoDataObject.imageUrl;

                // The logo is fetched asynchronously through HttpHelper, splitting the URL into
                // root and query parameters; success decodes the stream into the holder's image
                // view, and failure reports the error and hides the logo, as does an empty URL.
                if (!"".equals(imageUrl)) {

                    HttpHelper.sendContent(NetworkUtils.RequestType.GET, imageUrl, false, fragment.getActivity().getBaseContext(),
                            HttpHelper.getRootFromURL(imageUrl), HttpHelper.getRequestParamsFromURL(imageUrl), new StreamNetworkResponseHandlerWithRefreshToken() {
                                @Override
                                public void onSuccess(InputStream content) {
                                    final Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(content));
                                    applyingJobInfoCardViewHolder.company_logo.setImageBitmap(bmp);
                                }

                                @Override
                                public void onFailure(Throwable error) {
                                    HttpHelper.handleNetWorkError(error);
                                    applyingJobInfoCardViewHolder.company_logo.setVisibility(View.GONE);
                                }
                            });


                } else {
                    applyingJobInfoCardViewHolder.company_logo.setVisibility(View.GONE);
                }

                break;

            case ContactInfo:
                
                final ApplyJobContactCardViewHolder mHolder = ((ApplyJobContactCardViewHolder)holder);
                // Area code id from the saved profile, or empty when the profile has no such key.
                String ContactAreaCodeId;

                // Fade animations for the floating hint above the contact number, played only on
                // edits after the watcher's first callback.
                final Animation animFadein = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext(),
                        R.anim.fade_in_enlarge);

                final Animation animFadeout = AnimationUtils.loadAnimation(fragment.getActivity().getApplicationContext(),
                        R.anim.fade_out_reduce);
                
                mHolder.title_image.setImageResource(R.drawable.contact_info_card_title_image);
                mHolder.title_text.setText(R.string.profile_session_contact_information);
                // Stays empty when profileData is null, in which case the stored area code id is
                // not touched.
                String contactAreaCode = "";
                if (profileData != null) {
                    if (profileData.containsKey("ContactAreaCodeId")) {
                        ContactAreaCodeId = profileData.get("ContactAreaCodeId").toString();
                    } else {
                        ContactAreaCodeId = "";
                    }
                    String WhereToLiveId;
                    if (profileData.containsKey("WhereToLiveId")) {
                        WhereToLiveId = profileData.get("WhereToLiveId").toString();
                    } else {
                        WhereToLiveId = "";
                    }

                    // Keeps the stored area code when it equals the profile's ContactAreaCodeId
                    // and either that id is not "0" or the WhereToLiveId equals it as well. For
                    // example stored "12", profile "12" and WhereToLiveId "5" keeps "12";
                    // otherwise the profile's id is chosen, or WhereToLiveId when isNullOrZero
                    // returns true for the profile's id, and the choice is saved back.
                    if (mAdapterData.mContactAreaCodeId.equals(ContactAreaCodeId) && (!"0".equals(ContactAreaCodeId) || WhereToLiveId.equals(mAdapterData.mContactAreaCodeId))) {
                        contactAreaCode = mAdapterData.mContactAreaCodeId;
                    } else {
                        if (!ValidationHelper.isNullOrZero(ContactAreaCodeId)) {
                            contactAreaCode = ContactAreaCodeId;
                        } else {
                            contactAreaCode = WhereToLiveId;
                        }
                        mAdapterData.mContactAreaCodeId = contactAreaCode;
                    }
                }

                // Looks up the chosen id in the contact-area code table; a null result leaves the
                // code label as inflated.
                final HashMap<String, Object> contactAreaObj = CodeTableHelper.findObjectFromId(contactAreaCode, CodeTableHelper.contactAreaArrayList);

                if (contactAreaObj != null) {
                    if (contactAreaObj.containsKey("StrVal")) {
                        // Shows the entry's StrVal with a plus sign, so a StrVal of "44" displays
                        // as "+44".
                        mHolder.codenoTextview.setText("+" + contactAreaObj.get("StrVal").toString());
                    }
                }


                // Limits the contact number to 15 characters.
                mHolder.contactNo.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});

                // Opens an area-code picker on the fragment stack, passing the full contact-area
                // list, a preselection list holding only the entry whose Id matches the current
                // one (empty when there is none), and a main-country list built from both code
                // tables.
                mHolder.codenoTextview.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                                ArrayList<HashMap<String, Object>> contactAreaList = new ArrayList<>(CodeTableHelper.formatArrayList(CodeTableHelper.contactAreaArrayList));
                                ArrayList<HashMap<String, Object>> mainCountryList = new ArrayList<>(CodeTableHelper.formatArrayList(CodeTableHelper.p1MainCountryArrayList));
                                mainCountryList = CodeTableHelper.newMainCountryListWithStrVal(contactAreaList ,mainCountryList);

                                for (int i = 0; i < contactAreaList.size(); i++) {
                                    if (contactAreaObj != null) {
                                        if (contactAreaList.get(i).get("Id").toString().equals(contactAreaObj.get("Id").toString())) {
                                            list.add(contactAreaList.get(i));
                                        }
                                    }
                                }
                                ((ApplyWithProfileFragment)fragment).omnitureApplySource = "From P1 Selection Page";

                                GenericSelectItemFragment genericSelectItemFragment = GenericSelectItemFragment.newInstance(0,"ApplyWithProfileFragment", GenericSelectItemFragment.SELECT_AREACODE,contactAreaList,list,mainCountryList);
                                ((BaseFragmentActivity)fragment.getActivity()).pushFragment(genericSelectItemFragment, "selectParentFragment", false);
                            }
                        }
                );
                
                
                
                // Refreshes the border and divider style whenever the number field gains or loses
                // focus, treating any non-empty text as content.
                mHolder.contactNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        boolean hasText = (mHolder.contactNo.getText() != null && !mHolder.contactNo.getText().toString().isEmpty());

                        changeRelativeLayoutBorderStatus(hasFocus, hasText, mHolder.inputContactNoLayout, mHolder.contactDivingLayout);
                    }
                });
                
                // Detaches the watcher made by the previous bind so this field does not run two
                // watchers for the same edit.
                if (contactNoWatcher != null) {
                    mHolder.contactNo.removeTextChangedListener(contactNoWatcher);
                }
                contactNoWatcher = new TextWatcher() {
                    // False only until the first afterTextChanged call, so the first text change
                    // after binding shows or hides the hint without animating.
                    Boolean isLoaded = false;

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Non-empty text highlights the field and reveals the hint if hidden;
                        // empty text hides the hint if shown. Every change is copied into
                        // mContactNum.
                        if (editable.length() > 0) {
                            mHolder.inputContactNoLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
                            mHolder.contactDivingLayout.setBackgroundColor(fragment.getResources().getColor(R.color.light_blue));

                            if (mHolder.newHintContactNo.getVisibility() == View.INVISIBLE) {
                                mHolder.newHintContactNo.setVisibility(View.VISIBLE);
                                if (isLoaded) {
                                    mHolder.newHintContactNo.startAnimation(animFadein);
                                }
                            }
                        } else {
                            if (mHolder.newHintContactNo.getVisibility() == View.VISIBLE) {
                                if (isLoaded) {
                                    mHolder.newHintContactNo.startAnimation(animFadeout);
                                }
                                mHolder.newHintContactNo.setVisibility(View.INVISIBLE);
                            }
                        }

                        isLoaded = true;

                        mAdapterData.mContactNum = editable.toString();
                    }
                };
                mHolder.contactNo.addTextChangedListener(contactNoWatcher);
                
                // Sets the border and hint to match whatever text the field already holds, before
                // any new text is set below.
                CharSequence cs = mHolder.contactNo.getText();
                if (cs.length() > 0) {
                    mHolder.inputContactNoLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
                    mHolder.contactDivingLayout.setBackgroundColor(fragment.getResources().getColor(R.color.light_blue));

                    if (mHolder.newHintContactNo.getVisibility() == View.INVISIBLE) {
                        mHolder.newHintContactNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mHolder.newHintContactNo.getVisibility() == View.VISIBLE) {
                        mHolder.newHintContactNo.setVisibility(View.INVISIBLE);
                    }
                }
                
                
                
                // When no number has been stored yet, the profile's ContactNum is set into the
                // field; the watcher attached above copies it into mContactNum, so the next
                // setText writes the same value back.
                if (mAdapterData != null && "".equals(mAdapterData.mContactNum) && profileData != null) {
                    if (profileData.containsKey("ContactNum")) {
                        mHolder.contactNo.setText(profileData.get("ContactNum").toString());
                    }
                }

                if (mAdapterData != null) {
                    mHolder.contactNo.setText(mAdapterData.mContactNum);
                }
                
                break;

            case ApplyMessage:
                // The message card's holder is cast to ApplyJobMessageCardViewHolder throughout
                // this case.
                final ApplyWithProfileMessageSessionObject sessionObject = ((ApplyWithProfileMessageSessionObject)mDataset.get(position));

                ((ApplyJobMessageCardViewHolder)holder).getMessageEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Asks the fragment to scroll the summary section into view
                                // whenever the message field gains focus.
                                if(hasFocus) {
                                    ((ApplyWithProfileFragment)fragment).scrollToSummarySession();
                                }
                            }
                });

                ((ApplyJobMessageCardViewHolder)holder).characterLimit.setText(String.format(fragment.getActivity().getResources().getString(R.string.character_left), MAX_TEXT_COUNT));

                // The title format receives the HTML-encoded company name, or the generic employer
                // string when the name is null or empty, and is rendered with Html.fromHtml.
                String titleFormat = fragment.getActivity().getResources().getString(R.string.apply_message_card_title);

                String company_name;

                if (sessionObject.companyName != null && !"".equals(sessionObject.companyName)) {
                    company_name = sessionObject.companyName;
                } else {
                    company_name = fragment.getActivity().getResources().getString(R.string.the_employer);
                }

                // Encoding keeps characters such as & or < in a company name from being read as
                // markup by Html.fromHtml and the WebView.
                String encodedCompanyName = TextUtils.htmlEncode(company_name);

                String title = String.format(titleFormat, encodedCompanyName);
                    ((ApplyJobMessageCardViewHolder)holder).messageCardTitleText.setText(Html.fromHtml(title));

                ((ApplyJobMessageCardViewHolder)holder).webView.getSettings().setJavaScriptEnabled(true);

                // The privacy text is loaded as HTML into the WebView with JavaScript enabled,
                // formatted with the same encoded company name.
                String confirmText = Common.getString(R.string.apply_message_card_privacy);
                String htmlFormatText = String.format(confirmText, encodedCompanyName);
                ((ApplyJobMessageCardViewHolder)holder).webView.loadData(htmlFormatText, "text/html; charset=UTF-8", null);

                ((ApplyJobMessageCardViewHolder)holder).webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        boolean handled = false;
                        if (url.startsWith("app://open_privacy_statement")) {
                            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), PrivacyPolicyActivity.class));
                            handled = true;
                        }

                        return handled;
                    }
                });
                // Old question views are cleared first so rebinding this card does not add
                // duplicates.
                ArrayList<HashMap<String, Object>> questionList = sessionObject.questionList;
                ((ApplyJobMessageCardViewHolder) holder).questionContainer.removeAllViews();

                if(questionList.size() > 0) {
                    for (HashMap<String, Object> question : questionList) {
                        // The list index is stored as the segmented group's tag so the
                        // checked-change listener can find this question's QuestionId.
                        final int index = questionList.indexOf(question);
                        // Only YesNo questions get a view; other question types are skipped.
                        if (question.get("QuestionType").toString().equals("YesNo")) {

                            final RadioButton yesButton, noButton;
                            final LayoutInflater inflater = LayoutInflater.from(((ApplyJobMessageCardViewHolder) holder).mContext);
                            final View questionView = inflater.inflate(R.layout.screening_question_view, null);
                            ((ApplyJobMessageCardViewHolder) holder).questionContainer.addView(questionView);

                            ((TextView) questionView.findViewById(R.id.question_title)).setText(question.get("Question").toString());
                            yesButton = (RadioButton) questionView.findViewById(R.id.yes_button);
                            noButton = (RadioButton) questionView.findViewById(R.id.no_button);
                            yesButton.setText(R.string.buttonlabel_Yes);

                            // Tapping Yes or No tints the group blue, bolds the tapped button and
                            // resets the other to normal weight.
                            yesButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    SegmentedGroup segmented = (SegmentedGroup) v.getParent();
                                    segmented.setTintColor(fragment.getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));
                                    yesButton.setTypeface(null, Typeface.BOLD);
                                    noButton.setTypeface(null, Typeface.NORMAL);
                                    segmented.updateBackground();
                                }
                            });
                            noButton.setText(R.string.buttonlabel_No);

                            noButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SegmentedGroup segmented = (SegmentedGroup) v.getParent();
                                    segmented.setTintColor(fragment.getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));
                                    yesButton.setTypeface(null, Typeface.NORMAL);
                                    noButton.setTypeface(null, Typeface.BOLD);
                                    segmented.updateBackground();
                                }
                            });

                            SegmentedGroup segmented = (SegmentedGroup) questionView.findViewById(R.id.segmented2);
                            segmented.setTag(index);
                            segmented.setOnCheckedChangeListener(
                                    new RadioGroup.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                                            // Upserts the answer: updates the entry whose
                                            // QuestionId matches, or appends a new QuestionId and
                                            // Answer map when none does; a check on neither button
                                            // returns early.
                                            boolean flag = false;

                                            int index = (int)group.getTag();

                                            String answer;

                                            if (checkedId == R.id.yes_button) {
                                                answer = "Yes";
                                            } else if (checkedId == R.id.no_button) {
                                                answer = "No";
                                            } else {
                                                return;
                                            }

                                            String questionId = sessionObject.questionList.get(index).get("QuestionId").toString();

                                            for (HashMap<String, String> answerMap : mAdapterData.mScreeningAnswerList) {
                                                String qId = answerMap.get("QuestionId");

                                                if (qId.equals(questionId)) {
                                                    answerMap.put("Answer", answer);
                                                    flag = true;
                                                    break;
                                                }
                                            }

                                            if (!flag) {
                                                HashMap<String, String> answerMap = new HashMap<>();
                                                answerMap.put("QuestionId", questionId);
                                                answerMap.put("Answer", answer);
                                                mAdapterData.mScreeningAnswerList.add(answerMap);
                                            }

                                        }
                                    });

                            // Starts unanswered questions with a light gray tint.
                            segmented.setTintColor(fragment.getResources().getColor(R.color.profile_text_light_gray));

                            // Looks up any saved answer for this question so a rebind restores the
                            // earlier choice.
                            HashMap<String, String> answerMap = new HashMap<>();

                            if (mAdapterData.mScreeningAnswerList.size() > 0) {
                                for (HashMap<String, String> answer : mAdapterData.mScreeningAnswerList) {
                                    String qid = answer.get("QuestionId");

                                    if (qid.equals(question.get("QuestionId").toString())) {
                                        answerMap = answer;
                                        break;
                                    }
                                }
                            }


                                // A saved "Yes" or "No" checks and bolds the matching button and
                                // tints the group blue; because the checked-change listener is
                                // already attached, checking the button re-stores the same answer.
                                if (answerMap != null && answerMap.containsKey("Answer")) {
                                    String ans = answerMap.get("Answer");
                                    if (ans.equals("Yes")) {
                                        yesButton.setChecked(true);
                                        yesButton.setTypeface(null, Typeface.BOLD);
                                    }
                                    if (ans.equals("No")) {
                                        noButton.setChecked(true);
                                        noButton.setTypeface(null, Typeface.BOLD);
                                    }
                                    segmented.setTintColor(fragment.getResources().getColor(R.color.applywithprofile_textFiled_selected_blue));
                                }


                            segmented.updateBackground();
                        }
                    }
                }

                (((ApplyJobMessageCardViewHolder)holder)).expectedSalary.setOnTextChangeListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        currentExpectedSalary = (((ApplyJobMessageCardViewHolder)holder)).expectedSalary.getText();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Acts only when the text differs from the pre-edit snapshot and is
                        // non-empty. Commas are stripped, so typing to get "12345" stores "12345",
                        // shows "12,345" and saves that as the new snapshot; text of only commas
                        // strips to empty, which is stored and clears the field.
                        if ((currentExpectedSalary.compareTo(s.toString()) != 0) && ("".compareTo(s.toString()) != 0)) {

                            String valueInString = s.toString().replaceAll(",", "");
                            mAdapterData.mExpectedSalary = valueInString;
                            if (valueInString.length() > 0) {
                                long value = Long.parseLong(valueInString);
                                String formattedString = NumberFormat.getNumberInstance(Locale.US).format(value);
                                currentExpectedSalary = formattedString;
                                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setText(formattedString);
                            } else {
                                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setText("");
                            }
                        }
                        else {
                            // Unchanged non-empty text moves the cursor to the end of the
                            // snapshot's length; empty text stores "0", the value later binds show
                            // as an empty field.
                            if (s.toString().length() > 0) {
                                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setSelection(currentExpectedSalary.length());
                            } else {
                                mAdapterData.mExpectedSalary = "0";
                            }
                        }
                    }
                });

                ((ApplyJobMessageCardViewHolder)holder).summary.setOnTextChangeListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    public void afterTextChanged(Editable s) {
                        // Shows characters left out of 300; for example 120 typed characters shows
                        // 180.
                        int textLeft = MAX_TEXT_COUNT - s.toString().length();
                        String result = String.format(fragment.getActivity().getResources().getString(R.string.character_left), textLeft);
                        ((ApplyJobMessageCardViewHolder)holder).characterLimit.setText(String.valueOf(result));

                        mAdapterData.mSummary = s.toString();
                    }
                });

                ((ApplyJobMessageCardViewHolder)holder).salaryNegotiable.setAdditionalOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // Copies the switch's checked state into the shared data on every tap.
                    mAdapterData.mSalaryNegotiable= ((ApplyJobMessageCardViewHolder)holder).salaryNegotiable.isChecked();
                    }
                });

                ((ApplyJobMessageCardViewHolder)holder).applyNow.setOnClickListener(new View.OnClickListener() {
                    // Submission is handled by the fragment, which can read the collected values
                    // through getAdapterData.
                    @Override
                    public void onClick(View v) {
                        ((ApplyWithProfileFragment)fragment).applyNow();
                    }
                });



                // Prefers the value already in AdapterData and falls back to the message row's own
                // summary only when it is null.
                if (mAdapterData.mSummary != null) {
                    ((ApplyJobMessageCardViewHolder)holder).summary.setText(mAdapterData.mSummary);
                } else {
                    ((ApplyJobMessageCardViewHolder)holder).summary.setText(sessionObject.summary);
                }

                // A stored "0" means no salary and is shown as an empty field, both for
                // AdapterData and for the row's fallback value.
                if (mAdapterData.mExpectedSalary != null) {
                    if ("0".equals(mAdapterData.mExpectedSalary)) {
                        ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setText("");
                    } else {
                        ((ApplyJobMessageCardViewHolder) holder).expectedSalary.setText(mAdapterData.mExpectedSalary);
                    }
                } else {
                    if ("0".equals(sessionObject.expectedSalary)) {
                        ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setText("");
                    } else {
                        ((ApplyJobMessageCardViewHolder) holder).expectedSalary.setText(sessionObject.expectedSalary);
                    }
                }




                ((ApplyJobMessageCardViewHolder)holder).salaryNegotiable.setIsChecked(mAdapterData.mSalaryNegotiable);


                // The user's country picks the salary placeholder text and the maximum number of
                // digits: TH 7, IN 10, SG 6, PH 7, and 7 for any other country.
                String currentCountry = UserManagment.get_user_country();

                String expectedSalaryPlaceholder;
                int acceptDigits;
                if (Constants.TH.equals(currentCountry)) {
                    expectedSalaryPlaceholder  = fragment.getResources().getString(R.string.expected_salary_placeholder_th);
                    acceptDigits = 7;
                } else if (Constants.IN.equals(currentCountry)) {
                    expectedSalaryPlaceholder  = fragment.getResources().getString(R.string.expected_salary_placeholder_id);
                    acceptDigits = 10;
                } else if (Constants.SG.equals(currentCountry)) {
                    expectedSalaryPlaceholder  = fragment.getResources().getString(R.string.expected_salary_placeholder_sg);
                    acceptDigits = 6;
                } else if (Constants.PH.equals(currentCountry)) {
                    expectedSalaryPlaceholder  = fragment.getResources().getString(R.string.expected_salary_placeholder_ph);
                    acceptDigits = 7;
                } else {
                    expectedSalaryPlaceholder  = fragment.getResources().getString(R.string.expected_salary_placeholder_hk);
                    acceptDigits = 7;
                }

                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setNewHint(expectedSalaryPlaceholder);
                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setPlaceHolder(expectedSalaryPlaceholder);
                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.setCharacterLimit(acceptDigits);

                ((ApplyJobMessageCardViewHolder)holder).expectedSalary.invalidate();

                break;
            // Builds a horizontal two-row detail list of resume and cover-letter titles, each name
            // staying empty when its info object is null.
            case ResumeAndCoverLetter:

                ApplyResumeAndCoverLetterSessionObject applyResumeAndCoverLetterSessionObject = (ApplyResumeAndCoverLetterSessionObject)mDataset.get(position);
                
                int rc_title[] = new int[] {
                    R.string.resume, R.string.cover_letter
                };

                String  resumeName = "";

                if (applyResumeAndCoverLetterSessionObject.resumeInfo != null) {
                    resumeName = applyResumeAndCoverLetterSessionObject.resumeInfo.titleText;
                }

                String  coverLetterName = "";

                if (applyResumeAndCoverLetterSessionObject.coverLetterInfo != null) {
                    coverLetterName = applyResumeAndCoverLetterSessionObject.coverLetterInfo.titleText;
                }

                String[] rc_detail = new String[] {
                        resumeName,
                        coverLetterName,
                };
                // Drops the cover-letter row when its name is empty or its fileId is "-1"; a null
                // coverLetterInfo gives an empty name, so the fileId check is never reached in
                // that case.
                if ("".equals(coverLetterName) || "-1".equals(applyResumeAndCoverLetterSessionObject.coverLetterInfo.fileId)) {
                    rc_title = ArrayUtils.remove(rc_title, 1);
                    rc_detail = (String[])ArrayUtils.remove(rc_detail, 1);
                }
                // ArrayUtils.remove returns new arrays, so the reassigned title and detail arrays
                // are what the list adapter receives; the list is not clickable and its height is
                // fitted to its rows.
                ProfileDetailListViewAdapter rc_adapter = new ProfileDetailListViewAdapter(rc_title, rc_detail, ProfileDetailListViewAdapter.Style.Horizontal);
                ((ProfileDetailViewHolder)holder).listView.setAdapter(rc_adapter);
                ((ProfileDetailViewHolder)holder).listView.setClickable(false);
                
                ((ProfileDetailViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_resume);
                ((ProfileDetailViewHolder)holder).title_text.setText(R.string.resumes_and_cover_letters);

                ((ProfileDetailViewHolder)holder).autoFitListViewHeight(fragment.getActivity());

                break;
            default:
                break;
        }
    }
}
