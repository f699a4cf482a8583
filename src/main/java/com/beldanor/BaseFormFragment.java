/*
 * Base class for profile form fragments. It does two jobs: it writes choices returned by selection
 * screens into the subclass's profile map when the fragment resumes, and it runs one shared wheel
 * picker for years, month/year dates, birth dates and total work experience. Each picker click
 * handler sets mNumberPickerSelect, fills the static lists on GenericNumberPickerView, sets the
 * preselected indices and calls setNumberPickerBox, which captures those lists, restores the wheel
 * positions and toggles the popup. The wheel scroll listeners branch on mNumberPickerSelect to
 * keep fromSelectItem, toSelectItem and toSelectItem_2 in step. initNumberPickerBox must run
 * before any picker handler, because it is the only place numberPickerView is assigned.
 */
package com.beldanor;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.BaseEditView;
import com.obvovan.CustomSelectTextView;
import com.obvovan.GenericNumberPickerView;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.Registration.P1StepOneFragment;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Subclasses supply getFragmentId, which is matched against a returned result's target, and
 * getProfileData, the map that onResume writes returned selections into.
 */
public abstract class BaseFormFragment extends BaseFragment {
    /**
     * Null until initNumberPickerBox finds the wheel view. Every picker handler and helper
     * dereferences it.
     */
    protected GenericNumberPickerView numberPickerView;
    /**
     * Views whose focus is cleared before a picker opens. It is filled only through addTextFields.
     */
    protected ArrayList<Object> textFieldsArray = new ArrayList<>();
    /**
     * Constants code of the picker last opened. The scroll listeners use it to decide how wheel
     * movement updates the selected indices.
     */
    protected int mNumberPickerSelect = 0;
    /**
     * Delays closeKeyboard by 100 ms after each picker click.
     */
    protected Handler handler = new Handler();
    protected FragmentManager fragmentManager;
    protected Animation animFadein;
    protected Animation animFadeout;

    /**
     * Decides whether a highest-education result goes into the EducationList entry or onto the
     * top-level map.
     */
    protected BaseProfileSessionObject.SessionType sessionType = BaseProfileSessionObject.SessionType.PersonalDetail;
    /**
     * Index of the work-experience or education entry being edited. The work-experience branches
     * ignore a result when this is negative or not below the list size.
     */
    protected int position = -1;
    /**
     * Holds the result popped in the latest onResume, or null when none was pending.
     */
    protected BaseFragmentActivity.FragmentResult fragmentResult = null;

    /**
     * Wheel indices carried between opens and scrolls. For the birth-date picker, from is the day,
     * to is the month and to_2 is the year.
     */
    protected int fromSelectItem, toSelectItem, toSelectItem_2;
    // The birth date last shown by setPersonalDetailDateOfBirth, which the date picker preselects.
    private String shownDateOfBirth;
    /**
     * References to the static lists, captured in setNumberPickerBox. The birth-date scroll
     * listeners read toWheelData_2 to get the selected year.
     */
    protected ArrayList<HashMap<String, Object>> fromWheelData, toWheelData, toWheelData_2;
    /**
     * Copy of the formatted total-working-experience code table. It stays null when that table was
     * not loaded, and then setTotalWorkExpPicker does nothing.
     */
    protected ArrayList<HashMap<String, Object>> workExpList;

    // Override Function Definition
    public abstract String getFragmentId();
    /**
     * onResume calls this again for every read and put, so it must return the same live map each
     * time for the writes to stick.
     */
    protected abstract HashMap<String, Object> getProfileData();

    // Override Function Defination
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragment manager and fade animations are fetched once per fragment creation.
        fragmentManager = getFragmentManager();
        animFadein = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_in_enlarge);
        animFadeout = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.fade_out_reduce);

        // The experience list is built only when the code table has already been loaded.
        if (CodeTableHelper.totalWorkingExpArrayList != null) {
            workExpList = new ArrayList<>(CodeTableHelper.formatArrayList(CodeTableHelper.totalWorkingExpArrayList));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A result whose targetFragmentIdentifer differs from this fragment's id is not applied
        // here.
        fragmentResult = ((BaseFragmentActivity) getActivity()).popFragmentResult();
        if (fragmentResult != null) {
            if ((getFragmentId()).equals(fragmentResult.targetFragmentIdentifer)) {
                if (fragmentResult.data != null) {
                    // The "dict" extra is the list of selected items. Single-choice branches read
                    // only the first one, while multi-level branches walk every item.
                    ArrayList<HashMap<String, Object>> objData = (ArrayList<HashMap<String, Object>>) fragmentResult.data.getSerializableExtra("dict");
                    HashMap<String, Object> itemInfo = objData.get(0);

                    if (fragmentResult.requestCode == Constants.SELECT_AREACODE) {
                        // Area code comes from the first selected item's Id.
                        getProfileData().put("ContactAreaCodeId", itemInfo.get("Id"));
                    } else if (fragmentResult.requestCode == Constants.SELECT_JOB_FUNCTION) {

                        ArrayList<HashMap<String, Object>> workExpDataList = (ArrayList<HashMap<String, Object>>) getProfileData().get("WorkExperienceList");

                        // Applied only for a positive resultCode and a valid position. Items
                        // tagged select_fragment_level 1 fill JobFunctionIdLv2 and all others fill
                        // JobFunctionId. For example, [{Id 5}, {Id 12, level 1}] gives
                        // JobFunctionId 5 and JobFunctionIdLv2 12. If several untagged items are
                        // present, the last one wins.
                        if (fragmentResult.resultCode > 0 && workExpDataList.size() > position && position >= 0) {
                            HashMap<String, Object> workExpData = workExpDataList.get(position);
                            for (HashMap<String, Object> item : objData) {
                                if (item.containsKey("select_fragment_level") && (int) item.get("select_fragment_level") == 1) {
                                    workExpData.put("JobFunctionIdLv2", item.get("Id"));
                                    continue;
                                }
                                workExpData.put("JobFunctionId", item.get("Id"));
                            }
                        }

                    } else if (fragmentResult.requestCode == Constants.SELECT_INDUSTRY) {

                        ArrayList<HashMap<String, Object>> workExpDataList = (ArrayList<HashMap<String, Object>>) getProfileData().get("WorkExperienceList");

                        // Unlike the job-function branch, industry is applied without checking
                        // resultCode.
                        if (workExpDataList.size() > position && position >= 0) {
                            HashMap<String, Object> workExpData = workExpDataList.get(position);
                            workExpData.put("Industry", itemInfo.get("Id"));
                        }

                    } else if (fragmentResult.requestCode == Constants.SELECT_LIVE_IN_COUNTRY) {
                        if (fragmentResult.resultCode > 0) {
                            // Both sub-levels are reset to "0" first, so a country picked without
                            // deeper levels does not keep an earlier choice's location ids.
                            getProfileData().put("LocationId", "0");
                            getProfileData().put("LocationIdLv3", "0");
                            for (HashMap<String, Object> item : objData) {
                                // Level 1 goes to LocationId and level 2 to LocationIdLv3. Any
                                // other item is the country itself.
                                if (item.containsKey("select_fragment_level") && (int) item.get("select_fragment_level") == 1) {
                                    getProfileData().put("LocationId", item.get("Id"));
                                    continue;
                                } else if (item.containsKey("select_fragment_level") && (int) item.get("select_fragment_level") == 2) {
                                    getProfileData().put("LocationIdLv3", item.get("Id"));
                                    continue;
                                }

                                getProfileData().put("WhereToLiveId", item.get("Id"));
                                // matches("") is true only for an empty string. So when no contact
                                // number is entered, the area code follows the new country's Id.
                                if (getProfileData().get("ContactNum") == null || getProfileData().get("ContactNum").toString().matches("")) {
                                    getProfileData().put("ContactAreaCodeId", item.get("Id"));
                                }
                            }
                        }
                    } else if (fragmentResult.requestCode == Constants.SELECT_NATIONALITY) {
                        getProfileData().put("NationalityId", itemInfo.get("Id"));
                        // When the chosen nationality passes the device-country check, the work
                        // permit is reset to 0.
                        if (UserManagment.check_nationality_match_device_country(itemInfo.get("Id").toString())) {
                            getProfileData().put("WorkPermitId", 0);
                        }
                    } else if (fragmentResult.requestCode == Constants.SELECT_WORK_PERMIT) {
                        getProfileData().put("WorkPermitId", itemInfo.get("Id"));
                    } else if (fragmentResult.requestCode == Constants.SELECT_HIGHEST_EDUCATION) {
                        // Outside the CurrentStatus session and outside P1StepOneFragment, the
                        // level goes into the education entry at position. Otherwise it is stored
                        // on the top-level map.
                        if (sessionType != BaseProfileSessionObject.SessionType.CurrentStatus && !(this instanceof P1StepOneFragment)) {
                            ArrayList<HashMap<String, Object>> eduDataList = (ArrayList<HashMap<String, Object>>) getProfileData().get("EducationList");
                            HashMap<String, Object> eduData = eduDataList.get(position);
                            eduData.put("EducationLvId", itemInfo.get("Id"));
                        } else {
                            getProfileData().put("EducationLvId", itemInfo.get("Id"));
                        }
                    } else if (fragmentResult.requestCode == Constants.SELECT_LANGUAGE) {
                        ArrayList<Integer> langDataList = (ArrayList<Integer>) getProfileData().get("LanguageList");
                        // An index at or past the end appends; a smaller one replaces. With the
                        // list [3, 7], position 2 appends the new Id, while position 1 replaces 7.
                        int itemPosition = fragmentResult.data.getIntExtra("position", -1);
                        if (itemPosition >= langDataList.size()) {
                            langDataList.add((Integer) itemInfo.get("Id"));
                        } else {
                            langDataList.set(itemPosition, (Integer) itemInfo.get("Id"));
                        }
                        // The same list object is put back under its key.
                        getProfileData().put("LanguageList", langDataList);
                    }
                }
            }
        }
    }

    /* *****************************************
        NumberPicker Functions
    **************************************** */

    // Hide NumberPicker when a text field is touched
    protected View.OnTouchListener editTextViewTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false lets the touch continue, so the field still takes focus after the
            // picker hides.
            hideNumberPickerView();
            return false;
        }
    };

    // Close the soft keyboard
    protected Runnable closeKeyboard = new Runnable() {
        @Override
        public void run() {
            closeInputMethodManager();
        }
    };

    /**
     * Each call replaces the three static lists with empty ones and zeroes all three indices, so
     * no selection survives from a previous form.
     */
    protected void initNumberPickerBox(ViewGroup _mRootLayout) {

        GenericNumberPickerView.fromList = new ArrayList<>();
        GenericNumberPickerView.toList = new ArrayList<>();
        GenericNumberPickerView.toList_2 = new ArrayList<>();

        fromSelectItem = 0;
        toSelectItem = 0;
        toSelectItem_2 = 0;
        numberPickerView = (GenericNumberPickerView) _mRootLayout.findViewById(R.id.wheel_view);
        numberPickerView.mFromWheel.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                // The wheel value is the index into its displayed list.
                int nowScrollItemid = view.getValue();// Get scroll item id.
                // Single-wheel pickers and the birth-date day wheel only record the index.
                if (mNumberPickerSelect == Constants.SELECT_WORKING_EXP) {
                    fromSelectItem = nowScrollItemid;
                } else if (mNumberPickerSelect == Constants.SELECT_ISSUED_YEAR) {
                    fromSelectItem = nowScrollItemid;
                } else if (mNumberPickerSelect == Constants.SELECT_GRADUATE_YEAR) {
                    fromSelectItem = nowScrollItemid;
                } else if (mNumberPickerSelect == Constants.SELECT_DATE_OF_BIRTH) {
                    fromSelectItem = nowScrollItemid;
                } else if (mNumberPickerSelect == Constants.SELECT_STARTDATE || mNumberPickerSelect == Constants.SELECT_END_DATE) {
                    // For start and end dates the from wheel holds months and the to wheel holds
                    // years.
                    String nowScrollItemValue = numberPickerView.mFromWheel.getDisplayedValues()[nowScrollItemid];
                    int curMonth = Common.getCurMonth(), curYear = Common.getCurYear();
                    // In the end-date lists, index 0 is the present choice (setEndDatePicker
                    // selects 0 and 0 for it), so real months sit one index higher. offset adds
                    // that shift to the current-month limit.
                    int offset = 1;

                    if (mNumberPickerSelect == Constants.SELECT_STARTDATE) {
                        offset = 0;
                    }

                    // When the year shown is the current year, a month index past curMonth +
                    // offset is pulled back to that limit. With curMonth 3 on an end date,
                    // scrolling to index 7 snaps back to 4.
                    if (numberPickerView.mToWheel.getDisplayedValues()[toSelectItem].equals(String.valueOf(curYear))) {
                        if (nowScrollItemid > curMonth + offset) {
                            numberPickerView.mFromWheel.setValue(curMonth + offset);
                        }
                    }

                    // Picking present on the month wheel moves the year wheel to its entry 0.
                    // Picking a real end month while the year sits at 0 moves the year to 1, so
                    // both wheels hold a real date.
                    if (nowScrollItemValue.equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))) {
                        numberPickerView.mToWheel.setValue(0);
                    } else if (mNumberPickerSelect == Constants.SELECT_END_DATE) {
                        if (toSelectItem == 0) {
                            numberPickerView.mToWheel.setValue(1);
                        }
                    }
                    // Indices are re-read after the setValue corrections so the stored values
                    // match what the wheels now show.
                    fromSelectItem = view.getValue();
                    toSelectItem = numberPickerView.mToWheel.getValue();
                }
            }
        });
        numberPickerView.mToWheel.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                int nowScrollItemid = view.getValue();// Get scroll item id.
                if (mNumberPickerSelect == Constants.SELECT_STARTDATE || mNumberPickerSelect == Constants.SELECT_END_DATE) {

                    String nowScrollItemValue = numberPickerView.mToWheel.getDisplayedValues()[nowScrollItemid];
                    int curMonth = Common.getCurMonth(), curYear = Common.getCurYear();
                    int offset = 1;

                    if (mNumberPickerSelect == Constants.SELECT_STARTDATE) {
                        offset = 0;
                    }

                    // Same current-year clamp as on the month wheel, here triggered by a year
                    // change.
                    if (nowScrollItemValue.equals(String.valueOf(curYear))) {
                        if (fromSelectItem > curMonth + offset) {
                            numberPickerView.mFromWheel.setValue(curMonth + offset);
                        }
                    }

                    // An empty year entry forces the month wheel to 0. A real year while the month
                    // shows present moves the month to offset, the first real month.
                    if (nowScrollItemValue.isEmpty()) {
                        numberPickerView.mFromWheel.setValue(0);
                    } else {
                        if (numberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem].equals(Common.getString(R.string.signed_in_apply_87_datelabel_present))) {
                            numberPickerView.mFromWheel.setValue(offset);
                        }
                    }

                    toSelectItem = view.getValue();
                    fromSelectItem = numberPickerView.mFromWheel.getValue();

                } else if (mNumberPickerSelect == Constants.SELECT_DATE_OF_BIRTH) {
                    // A month change resets the day to index 0 because the day list is rebuilt and
                    // the old day may not exist. The list is built for month toSelectItem + 1 in
                    // the year named at toSelectItem_2; month index 1 with year "2000" gives
                    // getDayList(2, 2000).
                    if (toSelectItem != nowScrollItemid) {
                        fromSelectItem = 0;
                    }
                    toSelectItem = nowScrollItemid;

                    GenericNumberPickerView.fromList = Common.initList(Common.getDayList((toSelectItem + 1), Integer.parseInt(toWheelData_2.get(toSelectItem_2).get("Name").toString())));

                    // setAdapter reloads the wheels from the replaced static lists.
                    numberPickerView.setAdapter();
                } else {
                    // Any other picker only records the index.
                    toSelectItem = view.getValue();
                }
            }
        });
        numberPickerView.mToWheel_2.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                if (mNumberPickerSelect == Constants.SELECT_DATE_OF_BIRTH) {
                    // The day is reset only when the year really changed, since the rebuilt day
                    // list can differ for the same month, for example February.
                    if (toSelectItem_2 != view.getValue()) {
                        fromSelectItem = 0;
                    }
                    toSelectItem_2 = view.getValue();

                    GenericNumberPickerView.fromList = Common.initList(Common.getDayList((toSelectItem + 1), Integer.parseInt(toWheelData_2.get(toSelectItem_2).get("Name").toString())));

                    numberPickerView.setAdapter();
                } else {
                    toSelectItem_2 = view.getValue();
                }
            }
        });
        // Done only hides the popup. The chosen indices stay in the fields for later reads.
        numberPickerView.doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberPickerViewDoneEvent();
            }
        });
    }

    public void numberPickerViewDoneEvent() {
        numberPickerView.hide_popup();
    }

    /**
     * Clears field focus, loads the current static lists into the wheels, captures them in the
     * fields and restores the saved positions, then toggles the popup.
     */
    public void setNumberPickerBox() {

        editTextLoseFocus();

        // Nothing happens when the fragment is not attached.
        if (isAdded()) {
            numberPickerView.setAdapter();
            fromWheelData = GenericNumberPickerView.fromList;
            toWheelData = GenericNumberPickerView.toList;
            toWheelData_2 = GenericNumberPickerView.toList_2;
            numberPickerView.setWheelHistorySelectedStatus(fromSelectItem, toSelectItem, toSelectItem_2);

            // A click soon after the previous one skips the show or hide toggle, but the lists and
            // positions above are still updated.
            if (!Common.isFastDoubleClick()) {
                if (!numberPickerView.isShowPopView) {
                    numberPickerView.show_popup();
                    // After showing, the from and to positions are applied once more.
                    numberPickerView.setWheelHistorySelectedStatus(fromSelectItem, toSelectItem);
                } else {
                    numberPickerView.hide_popup();
                }
            }
        }
    }

    private void editTextLoseFocus() {
        // The checks do not exclude one another. An EditText is also a TextView, so it gets
        // clearFocus twice.
        for (Object obj : textFieldsArray) {
            if (obj instanceof TextView) {
                ((TextView) obj).clearFocus();
            }
            if (obj instanceof EditText) {
                ((EditText) obj).clearFocus();
            }
            if (obj instanceof BaseEditView) {
                ((BaseEditView) obj).clearFocus();
            }
        }
    }

    protected void hideNumberPickerView() {
        // Hides directly rather than through hide_popup, and clears isShowPopView so the next
        // setNumberPickerBox shows the popup instead of hiding it.
        numberPickerView.setVisibility(View.GONE);

        numberPickerView.isShowPopView = false;
    }


    /**
     * Shows the stored start and end dates as English month abbreviation and four-digit year in
     * place of the button text. A true EmployToPresent takes precedence over EmploymentEnd and
     * shows the present label. A missing or empty value leaves its views untouched.
     */
    protected void setWorkExpEmploymentDate(HashMap<String, Object> workExpData) {
        // Set start/end date
        TextView startDateBtnText = (TextView) mRootLayout.findViewById(R.id.profile_work_exp_start_date_btn_text_view);
        LinearLayout startDateMonthYearLayout = (LinearLayout) mRootLayout.findViewById(R.id.profile_work_exp_start_date_month_year);
        TextView startDateMonthText = (TextView) mRootLayout.findViewById(R.id.profile_work_exp_start_date_month);
        TextView startDateYearText = (TextView) mRootLayout.findViewById(R.id.profile_work_exp_start_date_year);

        TextView endDateBtnText = (TextView) mRootLayout.findViewById(R.id.profile_work_exp_end_date_btn_text_view);
        LinearLayout endDateMonthYearLayout = (LinearLayout) mRootLayout.findViewById(R.id.profile_work_exp_end_date_month_year);
        TextView endDateMonthText = (TextView) mRootLayout.findViewById(R.id.profile_work_exp_end_date_month);
        TextView endDateYearText = (TextView) mRootLayout.findViewById(R.id.profile_work_exp_end_date_year);

        if (workExpData.get("EmploymentStart") != null && ((String) workExpData.get("EmploymentStart")).length() != 0) {
            String startDateText = (String) workExpData.get("EmploymentStart");
            Date date = Common.convertStringToDate(startDateText, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");

            SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM", Locale.ENGLISH);
            SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            String startDateMonthStr = monthFormatter.format(date);
            String startDateYearStr = yearFormatter.format(date);
            startDateMonthText.setText(startDateMonthStr);
            startDateYearText.setText(startDateYearStr);
            startDateBtnText.setVisibility(View.GONE);
            startDateMonthYearLayout.setVisibility(View.VISIBLE);
        }
        if (workExpData.get("EmployToPresent") != null && (Boolean) workExpData.get("EmployToPresent")) {
            endDateBtnText.setText(R.string.signed_in_apply_87_datelabel_present);
            endDateBtnText.setVisibility(View.VISIBLE);
            endDateMonthYearLayout.setVisibility(View.GONE);
        } else if (workExpData.get("EmploymentEnd") != null && ((String) workExpData.get("EmploymentEnd")).length() != 0) {
            String endDateText = (String) workExpData.get("EmploymentEnd");
            Date date = Common.convertStringToDate(endDateText, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");

            SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM", Locale.ENGLISH);
            SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy");
            String endDateMonthStr = monthFormatter.format(date);
            String endDateYearStr = yearFormatter.format(date);
            endDateMonthText.setText(endDateMonthStr);
            endDateYearText.setText(endDateYearStr);

            endDateBtnText.setVisibility(View.GONE);
            endDateMonthYearLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void setPersonalDetailDateOfBirth(String dateOfBirth) {
        // Kept so setDateOfBirthPicker can preselect the date last shown, whatever string its own
        // listener captured.
        shownDateOfBirth = dateOfBirth;

        TextView dateOfBirthBtnText = (TextView) mRootLayout.findViewById(R.id.profile_personal_detail_birth_date_btn_text_view);
        LinearLayout dateOfBirthMonthYearLayout = (LinearLayout) mRootLayout.findViewById(R.id.profile_personal_detail_birth_date_month_year);
        TextView dateOfBirthMonthText = (TextView) mRootLayout.findViewById(R.id.profile_personal_detail_birth_date_month);
        TextView dateOfBirthDayText = (TextView) mRootLayout.findViewById(R.id.profile_personal_detail_birth_date_day);
        TextView dateOfBirthYearText = (TextView) mRootLayout.findViewById(R.id.profile_personal_detail_birth_date_year);

        // Null or empty shows the button text. Otherwise month, day and year are shown separately.
        if (dateOfBirth != null && dateOfBirth.length() != 0) {
            String dateOfBirthText = dateOfBirth;
            Date date = Common.convertStringToDate(dateOfBirthText, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");

            SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM");
            SimpleDateFormat dayFormatter = new SimpleDateFormat("dd");
            SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy");
            String monthStr = monthFormatter.format(date);
            String dayStr = dayFormatter.format(date);
            String yearStr = yearFormatter.format(date);
            dateOfBirthMonthText.setText(monthStr);
            dateOfBirthDayText.setText(dayStr);
            dateOfBirthYearText.setText(yearStr);
            dateOfBirthBtnText.setVisibility(View.GONE);
            dateOfBirthMonthYearLayout.setVisibility(View.VISIBLE);
        } else {
            dateOfBirthBtnText.setVisibility(View.VISIBLE);
            dateOfBirthMonthYearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the three-wheel birth-date picker, preselecting from shownDateOfBirth when it is set.
     */
    protected void setDateOfBirthPicker(LinearLayout dateOfBirthBtn, final String dateOfBirth, final int pickerId) {
        dateOfBirthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed 100 ms later rather than immediately.
                handler.postDelayed(closeKeyboard, 100);

                mNumberPickerSelect = pickerId;

                // The day list is built for the selected month and year, which come from the saved
                // date when there is one. It is rebuilt when the month or year wheel scrolls.
                GenericNumberPickerView.toList = Common.initList(Common.getMonthList(false));
                GenericNumberPickerView.toList_2 = Common.initList(Common.getBirthYearList(false));
                if (shownDateOfBirth != null && shownDateOfBirth.length() != 0) {
                    Date date = Common.convertStringToDate(shownDateOfBirth, "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
                    String yearStr = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date);
                    // Month and day numbers become zero-based indices. A date in July on the 15th
                    // gives toSelectItem 6 and fromSelectItem 14. The year index is found by
                    // matching the Name, and it keeps its old value if no entry matches.
                    toSelectItem = Integer.parseInt(new SimpleDateFormat("MM", Locale.ENGLISH).format(date)) - 1;
                    fromSelectItem = Integer.parseInt(new SimpleDateFormat("dd", Locale.ENGLISH).format(date)) - 1;
                    for (int i = 0; i < GenericNumberPickerView.toList_2.size(); i++) {
                        if (GenericNumberPickerView.toList_2.get(i).get("Name").equals(yearStr)) {
                            toSelectItem_2 = i;
                            break;
                        }
                    }
                }
                // Falls back to month 1 or the current year when a stored index lies outside its
                // list, so the day list can still be built.
                int month = toSelectItem < GenericNumberPickerView.toList.size() ? toSelectItem + 1 : 1;
                int year = toSelectItem_2 < GenericNumberPickerView.toList_2.size() ? Integer.parseInt(GenericNumberPickerView.toList_2.get(toSelectItem_2).get("Name").toString()) : Common.getCurYear();
                GenericNumberPickerView.fromList = Common.initList(Common.getDayList(month, year));
                // DatePicker mode uses all three wheels.
                numberPickerView.setType(GenericNumberPickerView.Type.DatePicker);
                setNumberPickerBox();
            }
        });
    }

    /**
     * selectedYear is captured when the listener is set. Each click preselects the entry whose
     * Name equals it, or keeps the previous index if none does.
     */
    protected void setYearPicker(final CustomSelectTextView selectYearLayout, final String selectedYear, final int pickerId, final ArrayList<String> yearList) {
        selectYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(closeKeyboard, 100);

                selectYearLayout.textView.requestFocus();
                mNumberPickerSelect = pickerId;
                GenericNumberPickerView.fromList = Common.initList(yearList);
                for (int i = 0; i < GenericNumberPickerView.fromList.size(); i++) {
                    if (GenericNumberPickerView.fromList.get(i).get("Name").equals(selectedYear)) {
                        fromSelectItem = i;
                        break;
                    }
                }
                // A single wheel holds the year list.
                numberPickerView.setType(GenericNumberPickerView.Type.Single);
                setNumberPickerBox();
            }
        });
    }

    /**
     * Month and year lists are built with the false flag. When EmploymentStart is set, the wheels
     * preselect its month and year; otherwise the previous indices stay.
     */
    protected void setStartDatePicker(LinearLayout startDateLayout, final HashMap<String, Object> workExpData, final int pickerId) {
        startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(closeKeyboard, 100);

                mNumberPickerSelect = pickerId;
                ArrayList<HashMap<String, Object>> fromArrayList, toArrayList;
                fromArrayList = new ArrayList<>(Common.initList(Common.getMonthList(false)));
                toArrayList = new ArrayList<>(Common.initList(Common.getYearList(false)));
                GenericNumberPickerView.fromList = fromArrayList;
                GenericNumberPickerView.toList = toArrayList;

                if (workExpData != null && workExpData.get("EmploymentStart") != null && ((String) workExpData.get("EmploymentStart")).length() > 0) {
                    Date date = Common.convertStringToDate((String) workExpData.get("EmploymentStart"), "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
                    SimpleDateFormat monthFormatter = new SimpleDateFormat("MM");
                    SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy");
                    String startDateMonthStr = monthFormatter.format(date);
                    String startDateYearStr = yearFormatter.format(date);

                    for (int i = 0; i < GenericNumberPickerView.fromList.size(); i++) {
                        // parseInt drops the leading zero, so "03" matches an entry whose Id
                        // prints as "3".
                        if (GenericNumberPickerView.fromList.get(i).get("Id").toString().equals(String.valueOf(Integer.parseInt(startDateMonthStr)))) {
                            fromSelectItem = i;
                            break;
                        }
                    }
                    for (int i = 0; i < GenericNumberPickerView.toList.size(); i++) {
                        // The year is matched by display name. If no entry matches, toSelectItem
                        // is left unchanged.
                        if (GenericNumberPickerView.toList.get(i).get("Name").equals(startDateYearStr)) {
                            toSelectItem = i;
                            break;
                        }
                    }
                }
                numberPickerView.setType(GenericNumberPickerView.Type.Double);
                setNumberPickerBox();
            }
        });
    }

    /**
     * The lists are built with the true flag, whose entry 0 the scroll listeners treat as present.
     * A true EmployToPresent selects index 0 on both wheels; otherwise EmploymentEnd is matched
     * the same way as the start date.
     */
    protected void setEndDatePicker(LinearLayout endDateLayout, final HashMap<String, Object> workExpData, final int pickerId) {
        endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(closeKeyboard, 100);

                mNumberPickerSelect = pickerId;
                ArrayList<HashMap<String, Object>> fromArrayList, toArrayList;
                fromArrayList = new ArrayList<>(Common.initList(Common.getMonthList(true)));
                toArrayList = new ArrayList<>(Common.initList(Common.getYearList(true)));
                GenericNumberPickerView.fromList = fromArrayList;
                GenericNumberPickerView.toList = toArrayList;

                if (workExpData != null && workExpData.get("EmployToPresent") != null && (Boolean) workExpData.get("EmployToPresent")) {
                    fromSelectItem = 0;
                    toSelectItem = 0;
                } else if (workExpData != null && workExpData.get("EmploymentEnd") != null && ((String) workExpData.get("EmploymentEnd")).length() > 0) {
                    Date date = Common.convertStringToDate((String) workExpData.get("EmploymentEnd"), "yyyy-MM-dd'T'HH:mm:ss+HH:mm");
                    SimpleDateFormat monthFormatter = new SimpleDateFormat("MM");
                    SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                    String endDateMonthStr = monthFormatter.format(date);
                    String endDateYearStr = yearFormatter.format(date);

                    for (int i = 0; i < GenericNumberPickerView.fromList.size(); i++) {
                        if (GenericNumberPickerView.fromList.get(i).get("Id").toString().equals(String.valueOf(Integer.parseInt(endDateMonthStr)))) {
                            fromSelectItem = i;
                            break;
                        }
                    }
                    for (int i = 0; i < GenericNumberPickerView.toList.size(); i++) {
                        if (GenericNumberPickerView.toList.get(i).get("Name").equals(endDateYearStr)) {
                            toSelectItem = i;
                            break;
                        }
                    }
                }

                numberPickerView.setType(GenericNumberPickerView.Type.Double);
                setNumberPickerBox();
            }
        });
    }

    /**
     * Opens a single wheel over workExpList and preselects the entry whose Id equals workExpInfo's
     * Id. Because equals is used, both Ids must be of the same type to match.
     */
    protected void setTotalWorkExpPicker(final CustomSelectTextView selectExperienceLayout, final HashMap<String, Object> workExpInfo) {
        selectExperienceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.postDelayed(closeKeyboard, 100);

                selectExperienceLayout.textView.requestFocus();
                // Without the code table, a click only schedules the keyboard close and moves
                // focus.
                if (workExpList != null) {
                    mNumberPickerSelect = Constants.SELECT_WORKING_EXP;
                    // The static list is pointed at this fragment's own list, not at a copy.
                    GenericNumberPickerView.fromList = workExpList;
                    if (workExpInfo != null) {
                        for (int i = 0; i < GenericNumberPickerView.fromList.size(); i++) {
                            if (GenericNumberPickerView.fromList.get(i).get("Id").equals(workExpInfo.get("Id"))) {
                                fromSelectItem = i;
                                break;
                            }
                        }
                    }
                    numberPickerView.setType(GenericNumberPickerView.Type.Single);
                    setNumberPickerBox();
                }
            }
        });
    }

    /**
     * Text hides the optional label and highlights the border. Focus without text shows the label
     * with the highlighted border. Neither shows the label with the normal border and gray line.
     * Losing focus always closes the keyboard.
     */
    protected void changeRelativeLayoutBorderStatus(TextView _contactNoOptional, boolean hasFocus, boolean hasText, RelativeLayout baseLayout, View divingLine) {
        if (hasText || hasFocus) {
            if (hasText) {
                _contactNoOptional.setVisibility(View.GONE);
            } else {
                _contactNoOptional.setVisibility(View.VISIBLE);
            }
            baseLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            divingLine.setBackgroundColor(getResources().getColor(R.color.light_blue));
        } else {
            _contactNoOptional.setVisibility(View.VISIBLE);
            baseLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
            divingLine.setBackgroundColor(getResources().getColor(R.color.text_gray));
        }
        if (!hasFocus) {
            closeInputMethodManager();
        }
    }

    /**
     * Registers a view for editTextLoseFocus. Duplicates are kept and cleared more than once.
     */
    protected void addTextFields(Object obj) {
        textFieldsArray.add(obj);
    }
}
