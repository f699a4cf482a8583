/*
 * Builds the profile screen's scrolling list of cards from a list of session objects, each of
 * which carries a display mode and a session type. Because the item view type is the position,
 * onCreateViewHolder looks up the object at that index and inflates a layout chosen first by mode,
 * then by session type. onBindViewHolder switches on the mode again; it fills the simple cards
 * inline and hands Preview, Progress and Upsell cards to helper methods. Those helpers read
 * profile fields from hash maps and code tables, and they set listeners that open the profile edit
 * screen or save profile and preference changes. Four adapter-level flags persist across binds, so
 * each progress icon's completion animation plays at most once per adapter instance.
 */
package com.beldanor.Profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.crashlytics.android.Crashlytics;
import com.obvovan.animation.ReduceViewHeightAnimation;
import com.beldanor.BaseFragment;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.BaseProfileSessionObject.SessionType;
import com.beldanor.DataObject.BasicInfoSessionObject;
import com.beldanor.DataObject.EmptyProfileSessionObject;
import com.beldanor.DataObject.NoticeProfileSessionObject;
import com.beldanor.DataObject.PrivacyUpsellSessionObject;
import com.beldanor.DataObject.ProfileDataResponse.ProfileDataObject;
import com.beldanor.DataObject.ProfileP2ProgressObject;
import com.beldanor.DataObject.ProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.MyApplication;
import com.beldanor.R;
import com.utils.ABTestHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.DeepClone;
import com.utils.HttpHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;
import com.utils.TrackingHelper;

import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;

/**
 * Keeps the dataset list and the hosting fragment as given; the list is the caller's own object,
 * so any change to it must be followed by the usual RecyclerView notify calls before the adapter
 * reflects it.
 */
public class ProfileRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same list reference the caller passed in; the index of each entry doubles as its view type,
     * so positions here and in onCreateViewHolder always refer to the same element.
     */
    private ArrayList<BaseProfileSessionObject> mDataset;
    /**
     * A fragment, not an Android Context; it supplies getActivity for intents and animations,
     * getResources for strings and colors, and startActivity. The privacy save path also casts it
     * to ProfileFragment to reload the page.
     */
    private BaseFragment mContext;
    private boolean isProgressHide = false;
    /**
     * Read only when the delayed collapse and hide steps of the completion sequence run; while it
     * is true, the progress card keeps its height and stays visible.
     */
    private boolean noAnimation = false;
    /**
     * Set to true the first time the skill item is bound as complete; from then on, later binds
     * pass false as the animate argument, so the tick animation is not replayed. The three flags
     * that follow do the same for language, work experience and education.
     */
    private boolean hasShownSkillAnimation = false;
    private boolean hasShownLanguageAnimation = false;
    private boolean hasShownWorkExpAnimation = false;
    private boolean hasShownEducationAnimation = false;

    // Provide a suitable constructor (depends on the kind of dataset)
    public ProfileRecyclerViewAdapter(ArrayList<BaseProfileSessionObject> myDataset, BaseFragment _mContext) {
        // Stores the reference as is; nothing here copies or validates the list, and a null list
        // would fail at the first getItemCount call.
        mDataset = myDataset;
        mContext = _mContext;
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView pools recycled
     * holders by type, so a holder is never reused for another position, and onCreateViewHolder
     * can treat viewType as an index: position 3 gives viewType 3, which reads mDataset.get(3).
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Remains null when the mode and session type pair matches none of the cases below, and
        // that null is what gets returned.
        RecyclerView.ViewHolder vh = null;
        View v;
        // viewType is a position here (see getItemViewType), so this reads the mode of the row
        // being created.
        switch (mDataset.get(viewType).mode) {
            case Empty:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_empty_card, parent, false);
                vh = new ProfileEmptyViewHolder(v);
                break;
            case Notice:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_notice_card, parent, false);
                vh = new ProfileNoticeViewHolder(v);
                break;
            // Both basic info variants share ProfileBasicInfoViewHolder; only the inflated layout
            // differs, so the holder's fields must exist in both layouts.
            case NoBorder:
                switch (mDataset.get(viewType).sessionType) {
                    case BasicInfo:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_basic_info_card, parent, false);
                        vh = new ProfileBasicInfoViewHolder(v);
                        break;
                    case BasicInfoForPrivacyV2:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_basic_info_card_for_privacy_v2, parent, false);
                        vh = new ProfileBasicInfoViewHolder(v);
                        break;
                }
                break;
            // Preview picks a layout per section, and several sections share one: personal detail
            // and current status use the detail list card; work experience, education and
            // certificate use the timeline card; skill and language use the tag cloud card.
            case Preview:
                switch (mDataset.get(viewType).sessionType) {
                    case PersonalDetail:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_detail_list_card, parent, false);
                        // Only the detail list holders are handed the host activity, and they get
                        // it right after construction, before any bind.
                        vh = new ProfileDetailViewHolder(v);
                        ((ProfileDetailViewHolder)vh).mContext = mContext.getActivity();
                        break;
                    case CurrentStatus:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_detail_list_card, parent, false);
                        vh = new ProfileDetailViewHolder(v);
                        ((ProfileDetailViewHolder)vh).mContext = mContext.getActivity();
                        break;
                    case WorkExperience:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_timeline_card, parent, false);
                        vh = new ProfileTimeLineViewHolder(v);
                        break;
                    case Education:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_timeline_card, parent, false);
                        vh = new ProfileTimeLineViewHolder(v);
                        break;
                    case Skill:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_tag_cloud_card, parent, false);
                        vh = new ProfileTagCloudViewHolder(v);
                        break;
                    case Language:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_tag_cloud_card, parent, false);
                        vh = new ProfileTagCloudViewHolder(v);
                        break;
                    case Certificate:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_timeline_card, parent, false);
                        vh = new ProfileTimeLineViewHolder(v);
                        break;
                    case PrimaryResume:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_resume_card, parent, false);
                        vh = new ProfileResumeViewHolder(v);
                        break;
                    case PrivacyV2Status :
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_card_privacy_status_v2, parent, false);
                        vh = new ProfilePrivacyStatusViewHolder(v);
                        break;
                }
                break;
            case Progress:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_card_progress, parent, false);
                vh = new ProfileProgressViewHolder(v);
                break;
            // The two upsell types use different holder classes, which prepareUpsellView casts
            // back to by the same session type.
            case Upsell:
                switch (mDataset.get(viewType).sessionType) {
                    case SalaryUpsell:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_card_upsell_salary_range, parent, false);
                        vh = new ProfileUpsellBannerViewHolder(v);
                        break;
                    case PrivacyV2Upsell:
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_privacy_upsell_card, parent, false);
                        vh = new PrivacyStatusModuleViewHolder(v);
                        break;
                }
                break;
        }

        // Returned as is; a holder built from the wrong layout for a session type would fail later
        // in the bind casts.
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Mirrors the mode switch in onCreateViewHolder. Each cast to a holder class depends on
        // the element at this position having had the same mode and session type when its holder
        // was created; if an element changes mode without a new holder, the casts throw
        // ClassCastException.
        switch (mDataset.get(position).mode) {
            case Empty:
                // hashMapData stores resource ids as boxed Integers; the int cast unboxes them, so
                // a missing icon, title or desc key throws NullPointerException.
                int emptySessionIcon = (int)((EmptyProfileSessionObject)mDataset.get(position)).hashMapData.get("icon");
                int emptySessionTitleStringId = (int)((EmptyProfileSessionObject)mDataset.get(position)).hashMapData.get("title");
                int emptySessionDescStringId = (int)((EmptyProfileSessionObject)mDataset.get(position)).hashMapData.get("desc");
                // action_text is read as a String of literal text rather than a resource id; a
                // null or empty value hides the whole action area instead of showing a blank
                // button.
                String emptySessionActionStringId = (String)((EmptyProfileSessionObject)mDataset.get(position)).hashMapData.get("action_text");

                ((ProfileEmptyViewHolder) holder).sessionImage.setImageResource(emptySessionIcon);
                ((ProfileEmptyViewHolder) holder).sessionTitle.setText(emptySessionTitleStringId);
                ((ProfileEmptyViewHolder) holder).sessionMsg.setText(emptySessionDescStringId);
                // Nothing here makes the action area visible again, but since holders are never
                // shared between positions, a row that hid it keeps it hidden only for itself.
                if (emptySessionActionStringId != null && emptySessionActionStringId.length() > 0) {
                    ((ProfileEmptyViewHolder) holder).actionButtonText.setText(emptySessionActionStringId);
                }else{
                    ((ProfileEmptyViewHolder) holder).actionButtonArea.setVisibility(View.GONE);
                }
                break;
            case Notice:

                // Both values are resource ids; the notice card shows only an icon and one
                // message.
                int noticeIconId = (int)((NoticeProfileSessionObject)mDataset.get(position)).hashMapData.get("icon");
                int noticeMsgId = (int)((NoticeProfileSessionObject)mDataset.get(position)).hashMapData.get("msg");

                ((ProfileNoticeViewHolder) holder).noticeImage.setImageResource(noticeIconId);
                ((ProfileNoticeViewHolder) holder).noticeMsg.setText(noticeMsgId);
                break;
            case NoBorder:
                // All three fields are plain Strings; title is always set, even when null.
                String title = (String)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("title");
                String jobPosition = (String)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("position");
                String company = (String)((BasicInfoSessionObject)mDataset.get(position)).hashMapData.get("company");


                ((ProfileBasicInfoViewHolder) holder).title.setText(title);

                // A null position hides both the position line and the whole company container, so
                // the company text shows only when a position exists.
                if(jobPosition != null){
                    ( (ProfileBasicInfoViewHolder) holder).position.setText(jobPosition);
                    ( (ProfileBasicInfoViewHolder) holder).company.setText(company);
                }else{
                    ((ProfileBasicInfoViewHolder) holder).position.setVisibility(View.GONE);
                    ((ProfileBasicInfoViewHolder) holder).company_container.setVisibility(View.GONE);
                }

                // Only the BasicInfo variant has the privacy row; the BasicInfoForPrivacyV2 card
                // skips this block entirely.
                if(mDataset.get(position).sessionType == BaseProfileSessionObject.SessionType.BasicInfo) {
                    int privacyText = (int) ((BasicInfoSessionObject) mDataset.get(position)).hashMapData.get("privacy_text");
                    // A privacy_text id of 0 means there is no message, so the row is hidden and
                    // privacy_image is never read; otherwise both ids must be present in the map.
                    if (privacyText == 0) {
                        ((ProfileBasicInfoViewHolder) holder).privacy_layout.setVisibility(View.GONE);
                    } else {
                        int privacyImgResId = (int) ((BasicInfoSessionObject) mDataset.get(position)).hashMapData.get("privacy_image");
                        ((ProfileBasicInfoViewHolder) holder).privacy_image.setImageResource(privacyImgResId);
                        ((ProfileBasicInfoViewHolder) holder).privacy_text.setText(privacyText);
                    }
                }

                break;
            case Preview:
                // Preview, Progress and Upsell cards are filled by the helpers below, which switch
                // on session type again.
                prepareViewModeData(holder,position);
                break;
            case Progress:
                prepareProgressView(holder,position);
                break;
            case Upsell:
                prepareUpsellView(holder,position);
                break;
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // One card per element; the count follows the list's current size on each call.
        return mDataset.size();
    }

    /**
     * Handles the two upsell cards by session type; any other session type reaching here is left
     * unbound.
     */
    private void prepareUpsellView(final RecyclerView.ViewHolder holder,final int position) {
        switch (mDataset.get(position).sessionType) {
            case SalaryUpsell:
                // Kept in a final local so that the touch listener below can reach the banner
                // layout.
                final ProfileUpsellBannerViewHolder mHolder = (ProfileUpsellBannerViewHolder) holder;
                //handle maybe_later
                ((ProfileUpsellBannerViewHolder) holder).maybe_later.setText(Html.fromHtml(mContext.getResources().getString(R.string.expected_salary_range_maybe_later)));
                ((ProfileUpsellBannerViewHolder) holder).maybe_later.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Reads the banner's current measured size at touch time, so the collapse
                        // starts from whatever height is on screen.
                        float p_card_width = mHolder.upsell_layout.getWidth();
                        float p_card_height = mHolder.upsell_layout.getHeight();
                        // Given the current width and height, then the same width with 0f, and
                        // 400, the same figure the privacy save path waits before hiding its card.
                        ReduceViewHeightAnimation r = new ReduceViewHeightAnimation(mHolder.upsell_layout, p_card_width, p_card_height, p_card_width, 0f, 400);
                        mHolder.upsell_layout.startAnimation(r);

                        // The unlock time is saved in the app-wide preferences file, so it
                        // outlives this adapter and the screen.
                        SharedPreferences preferences = MyApplication.getContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        Calendar cal = Calendar.getInstance();
                        // Adds one calendar month to the current time; Calendar handles month
                        // lengths, so the result is the same day next month, clamped to that
                        // month's last day when needed.
                        cal.add(Calendar.MONTH, 1);
                        // Converts milliseconds to whole epoch seconds, dropping the remainder;
                        // for example 1234567 ms becomes 1234.
                        Long tsLong = cal.getTimeInMillis() / 1000;
                        String ts = tsLong.toString();
                        editor.putString("expected_salary_range_upsell_banner_maybe_later_unlock_datetime_in_second", ts);
                        // commit writes synchronously and returns only after the value is stored.
                        editor.commit();

                        // Returning false leaves the event unconsumed, so other handling for the
                        // view still runs. A touch listener receives every MotionEvent of a
                        // gesture, so this block runs again for each event, such as down and up.
                        return false;
                    }
                });

                ((ProfileUpsellBannerViewHolder) holder).set_salary_range.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                ((ProfileUpsellBannerViewHolder) holder).content.setText(Html.fromHtml(mContext.getResources().getString(R.string.expected_salary_range_upsell_content)));
                break;
            case PrivacyV2Upsell:
                // Final so the save callback and its delayed runnable can reach the holder.
                final PrivacyStatusModuleViewHolder privacyStatusModuleViewHolder = (PrivacyStatusModuleViewHolder) holder;
                // The holder is switched to its button mode first, then given the privacy status
                // carried by the session object.
                privacyStatusModuleViewHolder.setButtonMode();
                // The cast relies on every PrivacyV2Upsell element being a
                // PrivacyUpsellSessionObject.
                PrivacyUpsellSessionObject privacyUpsellSessionObject= (PrivacyUpsellSessionObject)mDataset.get(position);
                privacyStatusModuleViewHolder.setCurrentPrivacyStatus(privacyUpsellSessionObject.privacyStatus);

                privacyStatusModuleViewHolder.privacy_status_btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The upsell is recorded as shown before the editor opens, whether or not
                        // the user then changes anything.
                        UserManagment.set_privacy_upsell_shown_already();
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        // The editor's session type comes from the A/B testing helper rather than
                        // being fixed here.
                        intent.putExtra("SessionType", ABTestHelper.getPrivacySeesionTypeByABTestingSetting(mContext.getActivity()));
                        mContext.getActivity().startActivity(intent);
                    }
                });
                privacyStatusModuleViewHolder.privacy_status_btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The change below is made on the map returned by DeepClone.deepClone, and
                        // that map is the one sent to the server.
                        final HashMap profileData  = DeepClone.deepClone(UserManagment.profileInfo);
                        // Privacy must be present and numeric: a missing key throws
                        // NullPointerException at toString, and non-numeric text throws
                        // NumberFormatException in parseInt.
                        String privacy = profileData.get("Privacy").toString();
                        int privacyInt = Integer.parseInt(privacy);

                        // Only a value of 0 is replaced, with the String "3"; any other value is
                        // sent unchanged. For example, "0" becomes "3" while "2" stays "2".
                        if(privacyInt == 0) {
                            profileData.put("Privacy", "3");
                        }
                        // The card is collapsed only from the success callback, so it stays on
                        // screen while the request is in flight.
                        UserManagment.saveProfileToServer(mContext.getActivity(), profileData, new StreamNetworkResponseHandlerWithRefreshToken() {
                            @Override
                            public void onSuccess(InputStream content) {
                                // On success, the upsell is marked shown, the card collapses, and
                                // after 400 ms it is hidden and the page reloads.
                                UserManagment.set_privacy_upsell_shown_already();
                                float p_card_width = privacyStatusModuleViewHolder.privacy_status_ll_privacy_status.getWidth();
                                float p_card_height = privacyStatusModuleViewHolder.privacy_status_ll_privacy_status.getHeight();
                                ReduceViewHeightAnimation r = new ReduceViewHeightAnimation(privacyStatusModuleViewHolder.privacy_status_ll_privacy_status, p_card_width, p_card_height, p_card_width, 0f, 400);
                                privacyStatusModuleViewHolder.privacy_status_ll_privacy_status.startAnimation(r);

                                // A Handler built with no arguments binds to the looper of the
                                // thread running onSuccess, which is where the runnable will be
                                // posted.
                                Handler hideViewAndReload = new Handler();
                                hideViewAndReload.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Setting GONE after the 400 ms delay removes the space
                                        // the collapsed card still takes up; the reload requires
                                        // the host fragment to be a ProfileFragment, or the cast
                                        // throws ClassCastException.
                                        privacyStatusModuleViewHolder.privacy_status_ll_privacy_status.setVisibility(View.GONE);
                                        ((ProfileFragment)mContext).reloadPage();
                                    }
                                }, 400);
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                // On failure the error is logged to Crashlytics, printed, and
                                // passed to the shared network error handler; the card stays
                                // visible and the upsell is not marked shown.
                                Crashlytics.logException(error);
                                error.printStackTrace();
                                HttpHelper.handleNetWorkError(error);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Reads both the current and the previous profile from the progress session object; the cast
     * assumes every Progress-mode element is a ProfileP2ProgressObject.
     */
    private void prepareProgressView(final RecyclerView.ViewHolder holder, int position) {
        final ProfileDataObject profileDataInObject = ((ProfileP2ProgressObject)mDataset.get(position)).profileDataInObject;
        final ProfileDataObject previousProfileDataInObject = ((ProfileP2ProgressObject)mDataset.get(position)).previousProfileDataInObject;

        final SessionType sessionType = mDataset.get(position).sessionType;

        // Only the Progress session type is handled; any other type in Progress mode binds
        // nothing.
        switch (sessionType) {
            case Progress:
                final ProfileProgressViewHolder mHolder = ((ProfileProgressViewHolder)holder);
                // Already completed earlier: collapse the progress card immediately
                if( UserManagment.getInstance().isCompleteP2() &&
                        !UserManagment.getInstance().isJustCompleteP2(previousProfileDataInObject)
                        ){
                    // Uses the layout's current size; clearAnimation cancels any animation still
                    // attached before the zero-duration collapse is started.
                    float p_card_width = mHolder.progress_layout.getWidth();
                    float p_card_height =mHolder.progress_layout.getHeight();
                    mHolder.progress_layout.clearAnimation();
                    ReduceViewHeightAnimation r = new ReduceViewHeightAnimation(mHolder.progress_layout, p_card_width, p_card_height, p_card_width, 0f, 0);
                    mHolder.progress_layout.startAnimation(r);
                }else{
                    // Reached when the profile is not complete yet, or when it has just become
                    // complete; in the second case setProgressIconsByProfile also runs the
                    // completion sequence.
                    setProgressIconsByProfile(previousProfileDataInObject, profileDataInObject, (ProfileProgressViewHolder)holder);
                }
                break;
        }
    }

    /**
     * profileData is a string-keyed map taken from the session object, and each case reads its
     * fields by key. Most reads call toString or unbox directly, so a missing key throws rather
     * than showing a blank.
     */
    private void prepareViewModeData(final RecyclerView.ViewHolder holder, int position) {
        HashMap<String, Object> profileData = ((ProfileSessionObject)mDataset.get(position)).profileData;

        final SessionType sessionType = mDataset.get(position).sessionType;
        switch (sessionType) {
            case PersonalDetail:
                // pd_title and pd_detail are parallel arrays, with rows in the order name, date of
                // birth, email, contact number and gender; any removal must drop the same index
                // from both.
                int[] pd_title = {
                        R.string.profile_personal_detail_full_name,
                        R.string.profile_personal_detail_date_of_birth,
                        R.string.signed_in_apply_33_hinttext_email,
                        R.string.signed_in_apply_34_hinttext_contact_no,
                        R.string.profile_personal_detail_gender,
                };
                // First and last names are joined with a single space.
                String fullname = profileData.get("FirstName") + " " + profileData.get("LastName");
                String dateOfBirth = "";
                // The date is formatted only when present; a missing value leaves the row as an
                // empty string. The parsed date is reprinted as day, short month name and year in
                // the device's default locale.
                if((String)profileData.get("DateOfBirth") != null) {
                    dateOfBirth = (String) profileData.get("DateOfBirth");
                    Date untilDate = Common.convertStringToDate(dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
                    dateOfBirth = formatter.format(untilDate);
                }
                String email = (String) profileData.get("Email");
                String contactNum = "";
                // The area code id is looked up in the contact area table; the prefix is added
                // only when an entry is found and its Id is not 0. For example, StrVal "61" and
                // ContactNum "400111" give "+61 400111".
                HashMap<String, Object> contactNumItem = CodeTableHelper.findObjectFromId(profileData.get("ContactAreaCodeId").toString(), CodeTableHelper.contactAreaArrayList);
                if (contactNumItem != null && (int)contactNumItem.get("Id") != 0) {
                    contactNum = "+" + contactNumItem.get("StrVal") + " " + profileData.get("ContactNum");
                } else {
                    contactNum = (String) profileData.get("ContactNum");
                }
                String genderStr;
                // Gender must be a boxed int; 1 maps to male, 2 to female, and any other value to
                // the not-specified text.
                switch ((int) profileData.get("Gender")) {
                    case 1:
                        genderStr = Common.getString(R.string.profile_session_personal_detail_gender_male);
                        break;
                    case 2:
                        genderStr = Common.getString(R.string.profile_session_personal_detail_gender_female);
                        break;
                    default:
                        genderStr = Common.getString(R.string.profile_session_personal_detail_gender_not_specific);
                        break;
                }
                String[] pd_detail = {
                        fullname,
                        dateOfBirth,
                        email,
                        contactNum,
                        genderStr
                };

                // The gender row is removed before the contact row. Removing index 3 first would
                // shift gender down to index 3, and removing index 4 would then be out of bounds
                // for ArrayUtils.remove.
                if(genderStr.equals(Common.getString(R.string.profile_session_personal_detail_gender_not_specific))){
                    pd_title = ArrayUtils.remove(pd_title, 4);
                    pd_detail = (String[]) ArrayUtils.remove(pd_detail, 4);
                }

                // Only an empty ContactNum drops the row; a null value fails the equals test, so
                // the row stays.
                if("".equals((String) profileData.get("ContactNum"))){
                    pd_title = ArrayUtils.remove(pd_title, 3);
                    pd_detail = (String[]) ArrayUtils.remove(pd_detail, 3);
                }

                // The list adapter receives the trimmed arrays, so titles and details stay paired
                // by index.
                ProfileDetailListViewAdapter pd_adapter = new ProfileDetailListViewAdapter(pd_title, pd_detail, ProfileDetailListViewAdapter.Style.Horizontal);
                ((ProfileDetailViewHolder)holder).listView.setAdapter(pd_adapter);
                ((ProfileDetailViewHolder)holder).listView.setClickable(false);
                ((ProfileDetailViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_personal_detail);
                ((ProfileDetailViewHolder)holder).title_text.setText(R.string.profile_session_personal_detail);
                ((ProfileDetailViewHolder) holder).autoFitListViewHeight(mContext.getActivity());
                ((ProfileDetailViewHolder)holder).sessionType = SessionType.PersonalDetail;
                break;
            case CurrentStatus:
                // Seven rows by default: country, province, city, nationality, work permit,
                // education level and total experience.
                int[] cs_title = {
                        R.string.signed_in_apply_29_hinttext_live_in,
                        R.string.profile_session_current_status_province,
                        R.string.profile_session_current_status_city,
                        R.string.nationality,
                        R.string.work_permit,
                        R.string.signed_in_apply_31_hinttext_highest_education,
                        R.string.signed_in_apply_37_hinttext_total_years_of_experience
                };
                // An eighth, salary title is used when the salary fields are usable, meaning all
                // three keys exist, From and To are non-empty, SalaryType is not "0", and at least
                // one bound is above zero. It is also used when all three Patched keys exist. For
                // example, From "0", To "5000" and type "1" qualify. Long.valueOf throws on
                // non-numeric text.
                if((profileData.containsKey("SalaryFrom") && profileData.containsKey("SalaryTo") && profileData.containsKey("SalaryType") &&
                            profileData.get("SalaryFrom").toString().length() > 0 &&
                            profileData.get("SalaryTo").toString().length() > 0 &&
                            !"0".equals(profileData.get("SalaryType").toString()) &&
                            ((Long.valueOf(profileData.get("SalaryFrom").toString()) > 0L) ||
                            (Long.valueOf(profileData.get("SalaryTo").toString()) > 0l))
                        ) || (profileData.containsKey("PatchedSalaryFrom") && profileData.containsKey("PatchedSalaryTo") && profileData.containsKey("PatchedSalaryType"))
                    ){
                    cs_title = new int[] {
                            R.string.signed_in_apply_29_hinttext_live_in,
                            R.string.profile_session_current_status_province,
                            R.string.profile_session_current_status_city,
                            R.string.nationality,
                            R.string.work_permit,
                            R.string.signed_in_apply_31_hinttext_highest_education,
                            R.string.signed_in_apply_37_hinttext_total_years_of_experience,
                            R.string.expected_salary_range_without_currency
                    };
                }

                // An id of "0" means the value is unset and leaves the row blank; an id not found
                // in the code table also leaves it blank.
                String educationLvId = profileData.get("EducationLvId").toString();
                String educationLv = "";
                if (!educationLvId.equals("0")) {
                    HashMap<String, Object> educationLvItem = CodeTableHelper.findObjectFromId(educationLvId, CodeTableHelper.p1QualificationArrayList);
                    if (educationLvItem != null) {
                        educationLv = educationLvItem.get("Name").toString();
                    }
                }

                String workExpId = profileData.get("WorkExpId").toString();
                String workExp = "";
                if (!workExpId.equals("0")) {
                    HashMap<String, Object> workExpItem = CodeTableHelper.findObjectFromId(workExpId, CodeTableHelper.totalWorkingExpArrayList);
                    if (workExpItem != null) {
                        workExp = workExpItem.get("Name").toString();
                    }
                }

                // The country item is kept, because the province lookup searches only that
                // country's Children list.
                String whereToLiveId = profileData.get("WhereToLiveId").toString();
                String whereToLiveIn = "";
                HashMap<String, Object> whereToLiveInItem = null;
                if (!whereToLiveId.equals("0")) {
                    whereToLiveInItem = CodeTableHelper.findObjectFromId(whereToLiveId, CodeTableHelper.p1CountryArrayList);
                    if (whereToLiveInItem != null) {
                        whereToLiveIn = whereToLiveInItem.get("Name").toString();
                    }
                }

                String locationId = profileData.get("LocationId").toString();
                String locationStr = "";
                HashMap<String, Object> locationItem = null;
                // The province is resolved only when its parent country was found; an unknown
                // country therefore blanks both the province and the city.
                if (!locationId.equals("0") && whereToLiveInItem != null) {
                    locationItem = CodeTableHelper.getItemById(locationId, (ArrayList) whereToLiveInItem.get("Children"));
                    if (locationItem != null) {
                        locationStr = locationItem.get("Name").toString();
                    }
                }

                String LocationIdLv3 = profileData.get("LocationIdLv3").toString();
                String locationLv3Str = "";
                // The city is looked up only in the province's Children list, so it depends on
                // both levels above it being found.
                if (!LocationIdLv3.equals("0") && locationItem != null) {
                    HashMap<String, Object> locationLv3Item = CodeTableHelper.getItemById(LocationIdLv3, (ArrayList) locationItem.get("Children"));
                    if (locationLv3Item != null) {
                        locationLv3Str = locationLv3Item.get("Name").toString();
                    }
                }

                String nationalityId = profileData.get("NationalityId").toString();
                String nationalityStr = "";
                // Nationality is shown only when NationalityModuleIds is "2"; any other value
                // leaves the row blank even when an id is set.
                if (!nationalityId.equals("0") && profileData.get("NationalityModuleIds").toString().equals("2")) {
                    HashMap<String, Object> nationalityItem = CodeTableHelper.findObjectFromId(nationalityId, CodeTableHelper.p1NationalityArrayList);
                    if (nationalityItem != null) {
                        nationalityStr = nationalityItem.get("Name").toString();
                    }
                }
                String workPermitId = profileData.get("WorkPermitId").toString();
                String workPermitStr = "";
                if (!workPermitId.equals("0")) {
                    HashMap<String, Object> workPermitItem = CodeTableHelper.findObjectFromId(workPermitId, CodeTableHelper.p1WorkPermitArrayList);
                    if (workPermitItem != null) {
                        // Work permit names may contain HTML; fromHtml followed by toString turns
                        // them into plain text for the list.
                        workPermitStr = Html.fromHtml(workPermitItem.get("Name").toString()).toString();
                    }
                }


                // Same order as cs_title, so each value lines up with its label.
                String[] cs_detail = {
                        whereToLiveIn,
                        locationStr,
                        locationLv3Str,
                        nationalityStr,
                        workPermitStr,
                        educationLv,
                        workExp
                };

                // Repeats the usable-salary test from the title list and, when it passes, replaces
                // the details with an eight-entry array whose last entry is the formatted range.
                if((profileData.containsKey("SalaryFrom") && profileData.containsKey("SalaryTo") && profileData.containsKey("SalaryType")) && (profileData.get("SalaryFrom").toString().length() > 0 && profileData.get("SalaryTo").toString().length() > 0 && !"0".equals(profileData.get("SalaryType").toString()) && (Long.valueOf(profileData.get("SalaryFrom").toString()) > 0l || Long.valueOf(profileData.get("SalaryTo").toString()) > 0l))){
                    String s;
                    // A SalaryType of "1" selects the monthly format string; any other non-zero
                    // type uses the hourly one.
                    if(profileData.get("SalaryType").toString().equals("1")){
                        s = mContext.getResources().getString(R.string.expected_salary_range_display_monthly);
                    }else{
                        s = mContext.getResources().getString(R.string.expected_salary_range_display_hourly);
                    }
                    long from_long = Long.parseLong(profileData.get("SalaryFrom").toString());
                    // Formatting with US grouping gives comma separators: 25000 becomes "25,000"
                    // regardless of the device locale.
                    String from_salary_formatted_string=NumberFormat.getNumberInstance(Locale.US).format(from_long);
                    long to_long = Long.parseLong(profileData.get("SalaryTo").toString());
                    String to_salary_formatted_string=NumberFormat.getNumberInstance(Locale.US).format(to_long);

                    // The chosen format string is filled with three arguments in order: the
                    // currency name for CurrencyCountry, the lower bound and the upper bound.
                    String rangeInfo = String.format(s, Common.getCurrencyNameByCountryID( profileData.get("CurrencyCountry").toString(), mContext.getContext() ),from_salary_formatted_string,to_salary_formatted_string);
                    cs_detail =  new String[] {
                            whereToLiveIn,
                            locationStr,
                            locationLv3Str,
                            nationalityStr,
                            workPermitStr,
                            educationLv,
                            workExp,
                            rangeInfo
                    };
                }
                ProfileDetailListViewAdapter cs_adapter = new ProfileDetailListViewAdapter(cs_title, cs_detail, ProfileDetailListViewAdapter.Style.Horizontal);
                ((ProfileDetailViewHolder)holder).listView.setAdapter(cs_adapter);
                ((ProfileDetailViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_current_status);
                ((ProfileDetailViewHolder)holder).title_text.setText(R.string.profile_session_current_status);
                ((ProfileDetailViewHolder) holder).autoFitListViewHeight(mContext.getActivity());
                ((ProfileDetailViewHolder)holder).sessionType = SessionType.CurrentStatus;

                // Reapplies the list's layout params and calls requestLayout, asking for a fresh
                // measure pass after the new adapter and the height fit.
                ViewGroup.LayoutParams params = ((ProfileDetailViewHolder) holder).listView.getLayoutParams();
                params.height = params.height;
                ((ProfileDetailViewHolder)holder).listView.setLayoutParams(params);
                ((ProfileDetailViewHolder) holder).listView.requestLayout();
                break;
            case WorkExperience:
                // The list is handed straight to the timeline adapter, together with this session
                // type and the host fragment.
                ArrayList<HashMap<String, Object>> workExp_list = (ArrayList<HashMap<String, Object>>) profileData.get("WorkExperienceList");
                ProfileTimeLineViewAdapter we_adapter = new ProfileTimeLineViewAdapter(workExp_list, SessionType.WorkExperience, mContext);
                ((ProfileTimeLineViewHolder)holder).listView.setAdapter(we_adapter);
                ((ProfileTimeLineViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_work_experience);
                ((ProfileTimeLineViewHolder)holder).title_text.setText(R.string.profile_session_work_experience);
                ((ProfileTimeLineViewHolder) holder).autoFitListViewHeight(mContext.getActivity());
                ((ProfileTimeLineViewHolder)holder).sessionType = SessionType.WorkExperience;
                ((ProfileTimeLineViewHolder)holder).action_text.setText(Common.getString(R.string.add) + " " +
                        Common.getString(R.string.profile_session_work_experience));
                ((ProfileTimeLineViewHolder)holder).action_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add button opens the editor for this section with Position 9999.
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", sessionType);
                        intent.putExtra("Position", 9999);
                        mContext.startActivity(intent);
                    }
                });
                ((ProfileTimeLineViewHolder) holder).listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", sessionType);
                        intent.putExtra("Position", position);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case Education:
                // Same flow as work experience, using EducationList and the education icon, title
                // and session type.
                ArrayList<HashMap<String, Object>> education_list = (ArrayList<HashMap<String, Object>>) profileData.get("EducationList");
                ProfileTimeLineViewAdapter ed_adapter = new ProfileTimeLineViewAdapter(education_list, SessionType.Education, mContext);
                ((ProfileTimeLineViewHolder)holder).listView.setAdapter(ed_adapter);
                ((ProfileTimeLineViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_education);
                ((ProfileTimeLineViewHolder)holder).title_text.setText(R.string.profile_session_education);
                ((ProfileTimeLineViewHolder) holder).autoFitListViewHeight(mContext.getActivity());
                ((ProfileTimeLineViewHolder)holder).sessionType = SessionType.Education;
                ((ProfileTimeLineViewHolder)holder).action_text.setText(Common.getString(R.string.add) + " " +
                        Common.getString(R.string.profile_session_education));
                ((ProfileTimeLineViewHolder)holder).action_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", sessionType);
                        intent.putExtra("Position", 9999);
                        mContext.startActivity(intent);
                    }
                });
                ((ProfileTimeLineViewHolder) holder).listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", sessionType);
                        intent.putExtra("Position", position);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case Skill:
                // Skills are already display strings and go into the tag cloud as they are, using
                // the application context.
                ArrayList<String> skill_detail = (ArrayList<String>) profileData.get("SkillList");

                ((ProfileTagCloudViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_skill);
                ((ProfileTagCloudViewHolder)holder).title_text.setText(R.string.profile_session_skill);
                ((ProfileTagCloudViewHolder) holder).addTextToTagCloud(skill_detail, MyApplication.getContext());
                ((ProfileTagCloudViewHolder)holder).sessionType = SessionType.Skill;

                break;
            case Language:
                // Languages are stored as ids and mapped to names through the language code table,
                // keeping their order. Every id must resolve, because a missing entry makes
                // langItem null and the Name read throws.
                ArrayList lang_detail_id_list = (ArrayList) profileData.get("LanguageList");
                ArrayList<String> lang_detail = new ArrayList<String>();
                for(int i = 0; i< lang_detail_id_list.size(); i++){
                    HashMap<String, Object> langItem = CodeTableHelper.findObjectFromId(lang_detail_id_list.get(i).toString(), CodeTableHelper.p2LanguageArrayList);
                    lang_detail.add(langItem.get("Name").toString());
                }

                ((ProfileTagCloudViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_language);
                ((ProfileTagCloudViewHolder)holder).title_text.setText(R.string.profile_session_language);
                ((ProfileTagCloudViewHolder) holder).addTextToTagCloud(lang_detail, MyApplication.getContext());
                ((ProfileTagCloudViewHolder)holder).sessionType = SessionType.Language;

                break;
            case Certificate:
                // Same flow as the other timeline cards, using CertificateList.
                ArrayList<HashMap<String, Object>> cert_list = ( ArrayList<HashMap<String, Object>>) profileData.get("CertificateList");
                ProfileTimeLineViewAdapter cert_adapter = new ProfileTimeLineViewAdapter(cert_list, SessionType.Certificate, mContext);
                ((ProfileTimeLineViewHolder)holder).listView.setAdapter(cert_adapter);
                ((ProfileTimeLineViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_certificate);
                ((ProfileTimeLineViewHolder)holder).title_text.setText(R.string.profile_session_certificate);
                ((ProfileTimeLineViewHolder) holder).autoFitListViewHeight(mContext.getActivity());
                ((ProfileTimeLineViewHolder)holder).sessionType = SessionType.Certificate;
                ((ProfileTimeLineViewHolder)holder).action_text.setText(Common.getString(R.string.add) + " " +
                        Common.getString(R.string.profile_session_certificate));
                ((ProfileTimeLineViewHolder)holder).action_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", sessionType);
                        // 9999 marks a new entry
                        intent.putExtra("Position", 9999);
                        mContext.startActivity(intent);
                    }
                });
                ((ProfileTimeLineViewHolder) holder).listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", sessionType);
                        intent.putExtra("Position", position);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case PrimaryResume:
                // DefaultResumeName must be present; toString on a missing key throws
                // NullPointerException.
                String resumeName = profileData.get("DefaultResumeName").toString();
                ((ProfileResumeViewHolder)holder).title_image.setImageResource(R.drawable.profile_icon_resume);
                ((ProfileResumeViewHolder)holder).title_text.setText(R.string.profile_session_primary_resume);
                ((ProfileResumeViewHolder) holder).sessionType = SessionType.PrimaryResume;
                ((ProfileResumeViewHolder)holder).resumeName.setText(resumeName);
                break;
            case PrivacyV2Status:
                // Privacy must be a numeric string, and it is passed to the status holder as an
                // int.
                String privacy = profileData.get("Privacy").toString();
                int privacyInt = Integer.parseInt(privacy);

                ((ProfilePrivacyStatusViewHolder)holder).setPrivacyStatus(privacyInt);
                break;
        }
    }

    /**
     * For each of the skill, work, language and education items, a completed item gets a green
     * bold label and a ticked icon, while an incomplete one gets a gray label and opens its editor
     * when tapped. If either profile is null, the method does nothing at all.
     */
    public void setProgressIconsByProfile(ProfileDataObject previousProfile, final ProfileDataObject profile, final ProfileProgressViewHolder holder){
        // One tracking context map is shared by all four tap listeners and handed to
        // TrackingHelper just before its editor opens.
        Hashtable<String, Object> temp = new Hashtable<>();
        temp.put("Profile.Update.Type", "From Tips");
        if(previousProfile != null && profile != null) {
            if (profile.HasP2Skill) {
                // The second argument is true only when the previous profile lacked the item and
                // it has not been animated yet. For example, if the previous profile had no skill
                // and the flag is false, it animates; on the next bind the flag is true, so it
                // does not.
                holder.skill_icon.setIconStatus(true, previousProfile.HasP2Skill || hasShownSkillAnimation ? false : true);
                holder.skill_text.setTextColor(mContext.getResources().getColor(R.color.applywithprofile_green));
                holder.skill_text.setTypeface(null, Typeface.BOLD);
                // Set after the icon call, so this bind still animates, but no later bind will.
                hasShownSkillAnimation = true;
            } else {
                // Only incomplete items get a tap listener that opens the editor.
                holder.skill_icon.setIconStatus(false, false);
                holder.skill_text.setTextColor(mContext.getResources().getColor(R.color.profile_text_gray));
                holder.skill_text.setTypeface(null, Typeface.NORMAL);
                holder.ll_progress_skills_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrackingHelper.setContextDataTemp(temp);
                        // The snapshot is taken before the editor opens, so it holds the profile
                        // as it was before the edit about to be made.
                        UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", SessionType.Skill);
                        mContext.getActivity().startActivity(intent);
                    }
                });
            }

            if (profile.HasP2WorkExp) {
                holder.work_icon.setIconStatus(true, previousProfile.HasP2WorkExp || hasShownWorkExpAnimation ?  false : true);
                holder.work_text.setTextColor(mContext.getResources().getColor(R.color.applywithprofile_green));
                holder.work_text.setTypeface(null, Typeface.BOLD);
                hasShownWorkExpAnimation = true;
            } else {
                holder.work_text.setTypeface(null, Typeface.NORMAL);
                holder.work_icon.setIconStatus(false, false);
                holder.work_text.setTextColor(mContext.getResources().getColor(R.color.profile_text_gray));
                holder.ll_progress_work_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);
                        TrackingHelper.setContextDataTemp(temp);
                        // When entries exist, the editor opens on the first one (Position 0);
                        // otherwise it opens with 9999.
                        if(UserManagment.getInstance().profile.WorkExperienceList.size() > 0) {
                            Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                            intent.putExtra("SessionType", SessionType.WorkExperience);
                            intent.putExtra("Position", 0);
                            mContext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                            intent.putExtra("SessionType", SessionType.WorkExperience);
                            intent.putExtra("Position", 9999);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }

            if (profile.HasP2Language) {
                // Same rule as skill, using the language flag and HasP2Language.
                holder.lang_icon.setIconStatus(true, previousProfile.HasP2Language || hasShownLanguageAnimation ? false : true);
                holder.lang_text.setTextColor(mContext.getResources().getColor(R.color.applywithprofile_green));
                holder.lang_text.setTypeface(null, Typeface.BOLD);
                hasShownLanguageAnimation = true;

            } else {
                holder.lang_text.setTypeface(null, Typeface.NORMAL);
                holder.lang_icon.setIconStatus(false, false);
                holder.lang_text.setTextColor(mContext.getResources().getColor(R.color.profile_text_gray));
                holder.ll_progress_lang_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrackingHelper.setContextDataTemp(temp);
                        UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);
                        Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                        intent.putExtra("SessionType", SessionType.Language);
                        mContext.getActivity().startActivity(intent);
                    }
                });
            }

            if (profile.HasP2Education) {
                // Same rule as skill, using the education flag and HasP2Education.
                holder.edu_icon.setIconStatus(true, previousProfile.HasP2Education || hasShownEducationAnimation  ? false : true);
                holder.edu_text.setTextColor(mContext.getResources().getColor(R.color.applywithprofile_green));
                holder.edu_text.setTypeface(null, Typeface.BOLD);
                hasShownEducationAnimation = true;

            } else {
                holder.edu_text.setTypeface(null, Typeface.NORMAL);
                holder.edu_icon.setIconStatus(false, false);
                holder.edu_text.setTextColor(mContext.getResources().getColor(R.color.profile_text_gray));
                holder.ll_progress_edu_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrackingHelper.setContextDataTemp(temp);
                        UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);
                        // As with work experience: the first entry when there is one, otherwise
                        // 9999.
                        if(UserManagment.getInstance().profile.EducationList.size() > 0) {
                            Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                            intent.putExtra("SessionType", SessionType.Education);
                            intent.putExtra("Position", 0);
                            mContext.startActivity(intent);
                        }else{
                            Intent intent = new Intent(mContext.getActivity(), ProfileEditActivity.class);
                            intent.putExtra("SessionType", SessionType.Education);
                            intent.putExtra("Position", 9999);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }

            // Runs a timed sequence. The mask fades in at 400 ms, the big tick at 800 ms and the
            // success text at 1200 ms; the collapse starts at 2200 ms, and at 2600 ms the card is
            // hidden. That is exactly when the 400-long collapse ends.
            if (UserManagment.getInstance().isJustCompleteP2(previousProfile)) {


                //show tick fade in
                final Animation maskAnimation = AnimationUtils.loadAnimation(mContext.getActivity(),
                        R.anim.profile_progress_mask_fade_in);
                // Both animations are loaded once and captured by the runnables below; the success
                // text reuses maskAnimation.
                final Animation tickAnimation = AnimationUtils.loadAnimation(mContext.getActivity(),
                        R.anim.profile_progress_icon);

                // Each step gets its own Handler, and all of them are bound to the looper of the
                // thread running this bind.
                Handler showMask = new Handler();
                showMask.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.mask.setVisibility(View.VISIBLE);
                        holder.mask.startAnimation(maskAnimation);
                    }
                }, 400);

                Handler showBigTick = new Handler();
                showBigTick.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.progress_mask_tick.setVisibility(View.VISIBLE);
                        holder.progress_mask_tick.startAnimation(tickAnimation);
                    }
                }, 800);

                Handler showSuccessText = new Handler();
                showSuccessText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.progress_mask_text.setVisibility(View.VISIBLE);
                        holder.progress_mask_text.startAnimation(maskAnimation);
                    }
                }, 1200);

                Handler showCollapse = new Handler();
                showCollapse.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // noAnimation is read when the runnable runs, not when it was posted, so
                        // setting it before 2200 ms stops the collapse.
                        if (!noAnimation) {
                            float p_card_width = holder.progress_layout.getWidth();
                            float p_card_height = holder.progress_layout.getHeight();
                            ReduceViewHeightAnimation r = new ReduceViewHeightAnimation(holder.progress_layout, p_card_width, p_card_height, p_card_width, 0f, 400);
                            holder.progress_layout.startAnimation(r);
                        }
                    }
                }, 2200);

                Handler hideView = new Handler();
                hideView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again at 2600 ms, so the card is hidden only if the flag is
                        // still false at that moment.
                        if (!noAnimation) {
                            holder.progress_layout.setVisibility(View.GONE);
                        }
                    }
                }, 2600);
                // Runs right away, before any of the delayed steps: the current profile is stored
                // as previousProfileDataInObject while the animations are still pending.
                UserManagment.previousProfileDataInObject = DeepClone.deepClone(UserManagment.profile);

            }
        }
    }
}
