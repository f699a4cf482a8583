/*
 * Drives the job search form: a keyword field with server-backed suggestions, five foldable select
 * boxes fed from code tables, a salary range chosen on a shared two-wheel picker, a Clear All
 * button with one-step undo, and a pager of recent searches. Code tables come from the
 * CodeTableHelper cache when present and otherwise from loaders whose results arrive in
 * onLoadFinished, which caches them and binds the boxes. The salary box appears only once all five
 * salary lists have been counted in, whichever path delivered them. Each box keeps its committed
 * choice as a map in its view tag. getSearchCriteria reads those tags into a criteria map that is
 * saved to history and handed to the results screen, and loadSearchCriteria writes such a map back
 * into texts and tags.
 */
package com.beldanor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvovan.CustomEditBoxView;
import com.obvovan.CustomSelectBoxWithIconView;
import com.obvovan.SalaryNumberPickerView;
import com.obvovan.SubTopBar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.beldanor.DataObject.UserManagment;
import com.loopj.android.http.RequestParams;
import com.lanritro.utils.NetworkUtils;
import com.utils.APIHelper;
import com.utils.CodeTableHelper;
import com.utils.Common;
import com.utils.Constants;
import com.utils.HttpHelper;
import com.utils.LogHelper;
import com.utils.SearchCriteriaHelper;
import com.utils.SqliteHelper;
import com.utils.StreamNetworkResponseHandlerWithRefreshToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.simonvt.numberpicker.NumberPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment whose form state lives in widgets and their tags, while the code-table lists are
 * static fields shared by every instance and kept between views.
 */
public class SearchJobFragment  extends BaseFirstFragment {
    /**
     * Read from the open_from_job_alert argument; true hides the menu button, false hides the back
     * button and its arrow.
     */
    private boolean mOpenFromJobAlert;
    public SubTopBar subTopBar;
    public LinearLayout more_options_layout;
    public RelativeLayout show_option_layout;
    Button more_options_button;
    ImageButton keywordCancel;
    ImageView autocomplete_left_hint;
    RelativeLayout auto_complete_layout;
    public ScrollView scrollView;
    public AutoCompleteTextView autoComplete;
    /**
     * Each box's tag is null until a row is picked, then holds that row's map with at least Id and
     * Name. A non-null tag is what every check in this class treats as a selection.
     */
    CustomSelectBoxWithIconView selectBoxJobFunction, selectBoxLocation, selectBoxIndustry, selectBoxEmploymentType, selectBoxEducationLevel;
    /**
     * Salary box; its tag is written by setSelectSalaryRangeTag or by restored criteria and holds
     * SalaryType, SalaryF, SalaryT, SalarySelectBoxContent and the two wheel indexes.
     */
    CustomEditBoxView selectSalaryRange;
    /**
     * Shared picker taken from MainActivity in setSalarySelectBox; it stays null until every
     * salary list is loaded, which is why callers test it before use.
     */
    SalaryNumberPickerView salaryNumberPickerView;
    /**
     * Formatted copies of the code tables, static so they outlive a single view;
     * updateSearchCriteria nulls them before refilling and isSearchCriteriaLoaded checks them.
     */
    public static ArrayList<HashMap<String, Object>> sJobFunctionList, sLocationList, sIndustryList, sEmploymentTypeList, sEducationLevelList;
    /**
     * Counts how many of the five salary lists (salary type, monthly from, monthly to, hourly
     * from, hourly to) are in place; reaching 5 triggers setSalarySelectBox and resets the count
     * to 0.
     */
    public int numberPickerLoadCount = 0;
    /**
     * Scroll target in pixels, computed by the delayed runnable that scrolls an opened select box
     * to the top.
     */
    int offset = 0;
    /**
     * Criteria to restore into the form. It comes from the arguments, from a search just run, or
     * from a tapped history card, and onResume reapplies it each time.
     */
    private HashMap mSearchCriteria;
    /**
     * True only while loadSearchCriteria writes the keyword, so afterTextChanged neither starts a
     * suggestion request nor changes the Clear All button.
     */
    private boolean mRestoringCriteria;
    /**
     * The hourly and monthly buttons take listeners through addOnClickListener, which adds rather
     * than replaces; this flag keeps repeated setSalarySelectBox calls from adding them twice.
     */
    private boolean mSalaryTypeListenersAdded;
    Button clearAllBtn;
    /**
     * Snapshot written by the first Clear All press and read by undoSelectBox: the six tags, the
     * keyword, both wheel indexes and the salary type.
     */
    HashMap<String, Object> selectBoxCache;
    CustomArrayAdapter adapter ;
    /**
     * Milliseconds between the last keystroke and the suggestion request.
     */
    private int AUTOCOMPLETION_DELAY = 100;
    /**
     * Suggestion timer built by getAutoCompletionTimer; the text watcher restarts it and every
     * path that ends keyword editing cancels it.
     */
    private CountDownTimer mTimer;
    /**
     * Search method copied from restored criteria; the value "Recent Search" makes
     * getSearchCriteria report that method instead of choosing between Advance and Simple.
     */
    String strSearchMethod;
    /**
     * Rows from the search history table, each given a criteriaString and a criteriaMap in
     * loadHistory for the pager cards.
     */
    ArrayList<HashMap<String, Object>> historyList;
    /**
     * Lists that fromSelectItem and toSelectItem index into; they switch between the monthly and
     * hourly lists together with salaryType, so an index is only meaningful next to the list it
     * was taken from.
     */
    ArrayList<HashMap<String, Object>> fromWheelData;
    ArrayList<HashMap<String, Object>> toWheelData;
    /**
     * Salary type codes stored in the salary tag and the criteria map; branches test for hourly
     * and use the monthly lists for anything else.
     */
    private  static String MONTHLY_SALARY_TYPE = "1";;
    private static String HOURLY_SALARY_TYPE = "2";;
    /**
     * fromSelectItem and toSelectItem are the live wheel indexes; the hourly and monthly pairs
     * remember the other type's indexes while the picker shows one type. Example: monthly 2 to 5
     * selected, tap hourly, and the monthly pair saves 2 and 5 while the live pair takes the saved
     * hourly pair.
     */
    private int fromSelectItem, toSelectItem, hourlyFromSelected, hourlyToSelected,monthlyFromSelected,monthlyToSelected;

    /**
     * Gson model of a criteria map; each field is bound to the map key in its SerializedName and
     * starts as an empty string.
     */
    public static class SearchCriteria {
        @SerializedName("Keyword") String Keyword = "";
        @SerializedName("JobFunctionId") String JobFunctionId = "";
        @SerializedName("JobFunctionName") String JobFunctionName = "";
        @SerializedName("JobFunction") String JobFunction = "";
        @SerializedName("LocationId") String LocationId = "";
        @SerializedName("LocationName") String LocationName = "";
        @SerializedName("Location") String Location = "";
        @SerializedName("IndustryId") String IndustryId = "";
        @SerializedName("Industry") String Industry = "";
        @SerializedName("EmploymentTermId") String EmploymentTermId = "";
        @SerializedName("EmploymentTypeName") String EmploymentTypeName = "";
        @SerializedName("EmploymentType") String EmploymentType = "";
        @SerializedName("CareerLevelFromId") String CareerLevelFromId = "";
        @SerializedName("CareerLevelFromName") String CareerLevelFromName = "";
        @SerializedName("CareerLevelFrom") String CareerLevelFrom = "";
        @SerializedName("CareerLevelToId") String CareerLevelToId = "";
        @SerializedName("CareerLevelToName") String CareerLevelToName = "";
        @SerializedName("CareerLevelTo") String CareerLevelTo = "";
        @SerializedName("SalaryType") String SalaryType = "";
        @SerializedName("SalaryF") String SalaryF = "";
        @SerializedName("SalaryT") String SalaryT = "";
        @SerializedName("SalarySelectBoxContent") String SalarySelectBoxContent = "";
        @SerializedName("SalaryUnit") String SalaryUnit = "";
        @SerializedName("SalaryLowerBound") String SalaryLowerBound = "";
        @SerializedName("SalaryUpperBound") String SalaryUpperBound = "";
        @SerializedName("fromSelected") String fromSelected = "";
        @SerializedName("toSelected") String toSelected = "";
        @SerializedName("type") String type = "";
        @SerializedName("country") String country = "";

        /**
         * Turns the map into a JSON tree and then into this class, so map keys with no matching
         * field are dropped and fields whose key is absent keep their empty default.
         */
        public static SearchCriteria createByHashMap(HashMap<String, Object> criteriaMap) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(criteriaMap);
            return gson.fromJson(jsonElement, SearchCriteria.class);
        }
    }

    /**
     * True only when all ten static lists are non-null: the five select-box tables here and the
     * five salary lists kept on SalaryNumberPickerView.
     */
    public static boolean isSearchCriteriaLoaded() {
        return    sJobFunctionList != null
                && sLocationList != null
                && sIndustryList != null
                && sEmploymentTypeList != null
                && sEducationLevelList != null
                && SalaryNumberPickerView.monthlySalaryFromList != null
                && SalaryNumberPickerView.monthlySalaryToList != null
                && SalaryNumberPickerView.hourlySalaryToList != null
                && SalaryNumberPickerView.hourlySalaryFromList != null
                && SalaryNumberPickerView.salaryTypeList != null;
    }

    /**
     * Returns a display copy of a code table. Each top-level map is copied, marked closed with
     * is_opened false, and has HTML entities in its Name decoded through Html.fromHtml. A map with
     * Children gets a new child list that starts with an extra row carrying the parent's Id and a
     * name built from R.string.all, the parent name and R.string.jobs, so choosing that row
     * selects the whole parent. Any exception ends the loop and the maps finished so far are
     * returned.
     */
    public static ArrayList<HashMap<String, Object>> formateArrayList(ArrayList<HashMap<String, Object>> hashMaps) {
        ArrayList<HashMap<String, Object>> crietriaData = new ArrayList<>();
        HashMap<String, Object> tmpMap;
        try {
            for (HashMap<String, Object> map : hashMaps) {
                tmpMap = new HashMap<String, Object>(map);
                tmpMap.put("is_opened", false);
                tmpMap.put("Name", Html.fromHtml(tmpMap.get("Name").toString()).toString());

                if ((tmpMap.get("Children") != null)) {
                    // The Children list is copied so the prepended row does not change the input's
                    // child list; the child maps inside are the same objects and get their Name
                    // decoded in place below.
                    ArrayList<HashMap<String, Object>> subArrayList = new ArrayList<>((ArrayList )tmpMap.get("Children"));

                    HashMap<String, Object> allMap = new HashMap<String, Object>();

                    allMap.put("Id", tmpMap.get("Id").toString());
                    allMap.put("is_opened", false);
                    allMap.put("Name", Common.getString(R.string.all) + " " + Html.fromHtml(tmpMap.get("Name").toString()).toString() + " " + Common.getString(R.string.jobs));

                    // Index 0 places the whole-parent row above the real children when the folder
                    // is expanded.
                    subArrayList.add(0, allMap);

                    for (HashMap subMap : subArrayList) {

                        subMap.put("Name", Html.fromHtml(subMap.get("Name").toString()).toString());

                    }

                    tmpMap.put("Children", subArrayList);
                }

                crietriaData.add(tmpMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return crietriaData;
    }

    /**
     * Rebuilds every criteria list. The statics are cleared first, then each table is taken from
     * the CodeTableHelper cache when non-empty, or else requested with startLoadManager under a
     * fixed loader id that onLoadFinished switches on. Cached salary lists raise
     * numberPickerLoadCount here and loader results raise it later, so whichever path brings it to
     * 5 builds the salary box.
     */
    public void updateSearchCriteria() {
        sJobFunctionList = null;
        sLocationList = null;
        sIndustryList = null;
        sEmploymentTypeList = null;
        sEducationLevelList = null;
        SalaryNumberPickerView.monthlySalaryFromList = null;
        SalaryNumberPickerView.monthlySalaryToList = null;
        SalaryNumberPickerView.hourlySalaryToList = null;
        SalaryNumberPickerView.hourlySalaryFromList = null;
        SalaryNumberPickerView.salaryTypeList = null;
        // Reset so counts from an earlier run cannot add to this one.
        numberPickerLoadCount = 0;

        // A cached table is formatted and bound at once; otherwise loader 110 delivers it to
        // onLoadFinished, which also caches it for the next call.
        if (CodeTableHelper.jobFunctionArrayList != null && CodeTableHelper.jobFunctionArrayList.size() > 0) {
            sJobFunctionList = new ArrayList<>(formateArrayList(CodeTableHelper.jobFunctionArrayList));
            setSelectBoxAdpter(selectBoxJobFunction, sJobFunctionList);
            selectBoxJobFunction.setVisibility(View.VISIBLE);


        } else {
            LogHelper.logv("jordan", "@129");
            startLoadManager(APIHelper.get_job_function_url(), 110, true);

        }

        if (CodeTableHelper.locationArrayList != null && CodeTableHelper.locationArrayList.size() > 0) {
            sLocationList = new ArrayList<>(formateArrayList(CodeTableHelper.locationArrayList));
            setSelectBoxAdpter(selectBoxLocation, sLocationList);
            selectBoxLocation.setVisibility(View.VISIBLE);


        } else {
            startLoadManager(APIHelper.get_location_url(), 111, true);

        }

        if (CodeTableHelper.industryArrayList != null && CodeTableHelper.industryArrayList.size() > 0) {

            sIndustryList = new ArrayList<>(formateArrayList(CodeTableHelper.industryArrayList));
            setSelectBoxAdpter(selectBoxIndustry, sIndustryList);
            // Industry, employment type and career level boxes sit inside show_option_layout, so
            // the first of them to be ready reveals that container for all three.
            show_option_layout.setVisibility(View.VISIBLE);

        } else {

            startLoadManager(APIHelper.get_industry_url(), 112, true);

        }

        if (CodeTableHelper.employmentTermArrayList != null && CodeTableHelper.employmentTermArrayList.size() > 0) {
            sEmploymentTypeList = new ArrayList<>(formateArrayList(CodeTableHelper.employmentTermArrayList));
            setSelectBoxAdpter(selectBoxEmploymentType, sEmploymentTypeList);
            show_option_layout.setVisibility(View.VISIBLE);

        } else {

            startLoadManager(APIHelper.get_employment_type_url(), 116, true);

        }

        if (CodeTableHelper.careerLevelArrayList != null && CodeTableHelper.careerLevelArrayList.size() > 0) {
            sEducationLevelList = new ArrayList<>(formateArrayList(CodeTableHelper.careerLevelArrayList));
            setSelectBoxAdpter(selectBoxEducationLevel, sEducationLevelList);
            show_option_layout.setVisibility(View.VISIBLE);


        } else {

            // Career level data is requested under loader id 115 and fills sEducationLevelList and
            // selectBoxEducationLevel.
            startLoadManager(APIHelper.get_education_level_url(), 115, true);

        }
        // Salary lists are copied into SalaryNumberPickerView without formateArrayList; each one
        // present counts toward the five needed.
        if (CodeTableHelper.monthlyFromSalaryArrayList != null && CodeTableHelper.monthlyFromSalaryArrayList.size() > 0) {
            SalaryNumberPickerView.monthlySalaryFromList = new ArrayList<>(CodeTableHelper.monthlyFromSalaryArrayList);
            numberPickerLoadCount++;

        } else {

            startLoadManager(APIHelper.get_monthly_from_salary_url(), 122, true);

        }

        if (CodeTableHelper.monthlyToSalaryArrayList != null && CodeTableHelper.monthlyToSalaryArrayList.size() > 0) {
            SalaryNumberPickerView.monthlySalaryToList = new ArrayList<>(CodeTableHelper.monthlyToSalaryArrayList);
            numberPickerLoadCount++;

        } else {

            startLoadManager(APIHelper.get_monthly_to_salary_url(), 124, true);

        }
        if (CodeTableHelper.hourlyFromSalaryArrayList != null && CodeTableHelper.hourlyFromSalaryArrayList.size() > 0) {
            SalaryNumberPickerView.hourlySalaryFromList = new ArrayList<>(CodeTableHelper.hourlyFromSalaryArrayList);
            numberPickerLoadCount++;

        } else {

            startLoadManager(APIHelper.get_hourly_from_salary_url(), 123, true);

        }

        if (CodeTableHelper.hourlyToSalaryArrayList != null && CodeTableHelper.hourlyToSalaryArrayList.size() > 0) {
            SalaryNumberPickerView.hourlySalaryToList = new ArrayList<>(CodeTableHelper.hourlyToSalaryArrayList);
            numberPickerLoadCount++;

        } else {

            startLoadManager(APIHelper.get_hourly_to_salary_url(), 125, true);

        }
        if (CodeTableHelper.salaryTypeArrayList != null && CodeTableHelper.salaryTypeArrayList.size() > 0) {
            SalaryNumberPickerView.salaryTypeList = new ArrayList<>(CodeTableHelper.salaryTypeArrayList);
            numberPickerLoadCount++;

        } else {

            startLoadManager(APIHelper.get_salary_type_url(), 121, true);

        }

        // When all five salary lists were cached no loader will raise the count later, so the
        // salary box is built here. Example: with four cached the count stops at 4 and the fifth
        // loader result brings it to 5 in onLoadFinished instead.
        if (numberPickerLoadCount == 5) {
            numberPickerLoadCount = 0;
            if (null != this && isAdded()) {
                setSalarySelectBox();
            }

            selectSalaryRange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the fragment with its two arguments; criteria may be null, and then the form starts
     * empty with strSearchMethod set to a blank.
     */
    public static SearchJobFragment newInstance(boolean openJobAlert, HashMap criteria) {
        SearchJobFragment fragment = new SearchJobFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("open_from_job_alert", openJobAlert);
        arguments.putSerializable("search_criteria_info", criteria);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The cache exists from construction so the first Clear All press always has somewhere to
     * write.
     */
    public SearchJobFragment() {
        selectBoxCache = new HashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the form, wires its listeners, hides each criteria box until its data is ready,
     * then runs updateSearchCriteria, restores criteria, builds the suggestion timer and text
     * watcher, loads history and may schedule the recommendation pop-up. mTimer is created before
     * the watcher is added because onTextChanged cancels it, and the watcher is added only after
     * the first loadSearchCriteria.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootLayout = (ViewGroup) inflater.inflate(R.layout.search_job_fragment, container, false);


        more_options_button = (Button) findViewById(R.id.more_options_button);
        // show_or_hide_options returns true only when it has just opened the extra options, and
        // only then is the form scrolled.
        more_options_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (show_or_hide_options(v)) {
                    scrollToSelectBox();
                }

            }
        });

        // Each new view starts on the monthly salary type.
        salaryType = MONTHLY_SALARY_TYPE;
        Button search_button = ((Button)this.findViewById(R.id.long_search_button));
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_job(v);
            }
        });

        keywordCancel = (ImageButton) findViewById(R.id.search_word_cancel);
        subTopBar = (SubTopBar) findViewById(R.id.search_bar);
        subTopBar.right_text.setVisibility(View.GONE);


        mOpenFromJobAlert = getArguments().getBoolean("open_from_job_alert");
        clearAllBtn = (Button) findViewById(R.id.clear_all);
        clearAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles by its label: the first press snapshots and clears the form
                // and relabels itself Undo, the second press restores the snapshot.
                if (clearAllBtn.getText().toString().equals(getString(R.string.clear_all))) {
                    clearAllBtn.setText(R.string.undo);
                    //Do Clear all box
                    selectBoxCache.put("selectBoxJobFunction", selectBoxJobFunction.getTag());
                    // Tags are cached as the map objects themselves; clearing only sets each tag
                    // to null, so undo can put the same maps back.
                    selectBoxCache.put("selectBoxLocation", selectBoxLocation.getTag());
                    selectBoxCache.put("selectBoxIndustry", selectBoxIndustry.getTag());
                    selectBoxCache.put("selectBoxEmploymentType", selectBoxEmploymentType.getTag());
                    selectBoxCache.put("selectBoxEducationLevel", selectBoxEducationLevel.getTag());
                    selectBoxCache.put("selectSalaryRange", selectSalaryRange.getTag());
                    selectBoxCache.put("keyword", autoComplete.getText());

                    // Wheel indexes and salary type are cached so undo returns the picker to the
                    // same rows of the same type.
                    selectBoxCache.put("fromSelectItem", fromSelectItem);
                    selectBoxCache.put("toSelectItem", toSelectItem);
                    selectBoxCache.put("salaryType", salaryType);

                    selectBoxJobFunction.setText("");
                    selectBoxJobFunction.setTag(null);
                    selectBoxLocation.setText("");
                    selectBoxLocation.setTag(null);
                    selectBoxIndustry.setText("");
                    selectBoxIndustry.setTag(null);
                    selectBoxEmploymentType.setText("");
                    selectBoxEmploymentType.setTag(null);
                    selectBoxEducationLevel.setText("");
                    selectBoxEducationLevel.setTag(null);
                    selectSalaryRange.setText("");
                    selectSalaryRange.setTag(null);

                    // Salary resets to the full monthly range, first from-row and last to-row.
                    // Example: a monthly to-list of 12 rows gives toSelectItem 11; without that
                    // list the to-index keeps its old value.
                    fromSelectItem = 0;
                    if (null != SalaryNumberPickerView.monthlySalaryToList) {
                        toSelectItem = SalaryNumberPickerView.monthlySalaryToList.size() - 1;
                    }
                    salaryType = MONTHLY_SALARY_TYPE;

                    autoComplete.setText("");
                    // Stops any suggestion request that the text change just above started.
                    mTimer.cancel();
                    autoComplete.clearFocus();
                    autocomplete_left_hint.setImageResource(R.drawable.icon_search);
                    auto_complete_layout.setBackgroundResource(R.drawable.roundedcornershapenormal);

                    // Collapses the extra options if open; undo reopens them when one of the extra
                    // boxes had a value.
                    if ( more_options_layout.getVisibility() == View.VISIBLE) {
                        show_or_hide_options(more_options_button);
                    }

                }
                else {
                    undoSelectBox();
                    clearAllBtn.setText(R.string.clear_all);
                }
            }
        });
        // Hidden until the keyword or a box holds a value.
        clearAllBtn.setVisibility(View.GONE);

        if (mOpenFromJobAlert) {
            mRootLayout.findViewById(R.id.top_left_button).setVisibility(View.GONE);
        } else {
            mRootLayout.findViewById(R.id.top_left_back_button).setVisibility(View.GONE);
            mRootLayout.findViewById(R.id.top_left_arrow).setVisibility(View.GONE);
        }

        auto_complete_layout = (RelativeLayout) findViewById(R.id.auto_complete_layout);
        autocomplete_left_hint = (ImageView) findViewById(R.id.autocomplete_left_hint);
        autoComplete = (AutoCompleteTextView) findViewById(R.id.autoComplete);

        // Clearing the keyword hides Clear All only when no box has a tag either.
        keywordCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoComplete.setText("");
                keywordCancel.setVisibility(View.GONE);
                if (!isSelectBoxExistTag()) {
                    clearAllBtn.setVisibility(View.GONE);
                }

            }
        });


        // Gaining focus hides the salary pop-up, puts the cursor at the end and highlights the
        // field, showing the keyword cancel icon and Clear All only for non-blank text. Losing
        // focus closes the keyboard and keeps the highlighted background only for non-blank text.
        autoComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (salaryNumberPickerView != null && salaryNumberPickerView.isShowPopView) {
                        salaryNumberPickerView.hide_popup();
                    }
                    autoComplete.setSelection(autoComplete.getText().length());
                    auto_complete_layout.setBackgroundResource( R.drawable.roundedcornershapehighlight);
                    autocomplete_left_hint.setImageResource(R.drawable.icon_blue_search);
                    if ((autoComplete.getText() != null) && !autoComplete.getText().toString().trim().isEmpty()) {
                        keywordCancel.setVisibility(View.VISIBLE);
                        clearAllBtn.setVisibility(View.VISIBLE);

                    } else {
                        keywordCancel.setVisibility(View.GONE);
                        if (!isSelectBoxExistTag()) {
                            // Clear All stays visible while it reads Undo, so a pending undo is
                            // not hidden.
                            if (!clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                                clearAllBtn.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    closeInputMethodManager();
                    autocomplete_left_hint.setImageResource(R.drawable.icon_search);
                    if ((autoComplete.getText() != null) && !autoComplete.getText().toString().trim().isEmpty()) {
                        auto_complete_layout.setBackgroundResource( R.drawable.roundedcornershapehighlight);

                    } else {
                        auto_complete_layout.setBackgroundResource(R.drawable.roundedcornershapenormal);
                    }
                }
            }

        });

        // Enter ends keyword editing; returning false lets the key event continue to the default
        // handling.
        autoComplete.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button

                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    endAutoCompleteEditing();
                }
                return false;
            }
        });

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Any touch on the scroll area ends keyword editing; returning false leaves the touch to
        // normal scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                endAutoCompleteEditing();

                return false;
            }
        });

        // Shared by the five select boxes. The clicked view's grandparent is the
        // CustomSelectBoxWithIconView, whose tag is cleared, so opening a box drops its earlier
        // choice until a row is picked again. The other lists are then closed and the form
        // scrolled, keyword editing ends, and Clear All is shown or hidden by what remains set.
        View.OnClickListener selectBoxClickListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CustomSelectBoxWithIconView) v.getParent().getParent()).setTag(null);

                fixScrollOffset((CustomSelectBoxWithIconView) v.getParent().getParent());

                endAutoCompleteEditing();

                if (isSelectBoxExistTag()) {
                    clearAllBtn.setVisibility(View.VISIBLE);
                } else {
                    if (autoComplete.getText() == null || autoComplete.getText().toString().trim().isEmpty()) {
                        if (!clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                            clearAllBtn.setVisibility(View.GONE);
                        }
                    }

                }
            }
        };
        // Job function and location boxes stay hidden until their lists are bound in
        // updateSearchCriteria or onLoadFinished.
        selectBoxJobFunction = (CustomSelectBoxWithIconView) findViewById(R.id.selectbox1);
        selectBoxJobFunction.setHintHighlight(getString(R.string.please_select));
        selectBoxJobFunction.setVisibility(View.GONE);

        selectBoxJobFunction.editBoxView.left_hint_text.setHint(R.string.search_4_fieldlabel_job_function);
        selectBoxJobFunction.setDarkIcon(R.drawable.icon_jobfunction);
        selectBoxJobFunction.setHighLightIcon(R.drawable.icon_blue_jobfunction);
        selectBoxJobFunction.setDropdowIconImage(R.drawable.icon_jobfunction);

        selectBoxJobFunction.editBoxView.left_hint_text.setText("");
        selectBoxJobFunction.editBoxView.clickListener.addOnClickListener(selectBoxClickListner);

        selectBoxLocation = (CustomSelectBoxWithIconView) findViewById(R.id.selectbox2);
        selectBoxLocation.setHintHighlight(getString(R.string.please_select));
        selectBoxLocation.setVisibility(View.GONE);

        selectBoxLocation.editBoxView.left_hint_text.setHint(R.string.search_11_fieldlabel_location);

        selectBoxLocation.editBoxView.left_hint_text.setText("");
        selectBoxLocation.editBoxView.clickListener.addOnClickListener(selectBoxClickListner);
        selectBoxLocation.setDarkIcon(R.drawable.icon_location);
        selectBoxLocation.setHighLightIcon(R.drawable.icon_blue_location);
        selectBoxLocation.setDropdowIconImage(R.drawable.icon_location);

        // Industry, employment type and career level are not hidden one by one; show_option_layout
        // hides them as a group.
        selectBoxIndustry = (CustomSelectBoxWithIconView) findViewById(R.id.selectbox3);
        selectBoxIndustry.setHintHighlight(getString(R.string.please_select));
        selectBoxIndustry.editBoxView.left_hint_text.setHint(R.string.search_13_fieldlabel_industry);

        selectBoxIndustry.editBoxView.left_hint_text.setText("");
        selectBoxIndustry.editBoxView.clickListener.addOnClickListener(selectBoxClickListner);
        selectBoxIndustry.setDarkIcon(R.drawable.icon_industry);
        selectBoxIndustry.setHighLightIcon(R.drawable.icon_blue_industry);
        selectBoxIndustry.setDropdowIconImage(R.drawable.icon_industry);

        selectBoxEmploymentType = (CustomSelectBoxWithIconView) findViewById(R.id.selectbox4);
        selectBoxEmploymentType.setHintHighlight(getString(R.string.please_select));
        selectBoxEmploymentType.editBoxView.left_hint_text.setHint(R.string.search_15_fieldlabel_employment_type);

        selectBoxEmploymentType.editBoxView.left_hint_text.setText("");
        selectBoxEmploymentType.editBoxView.clickListener.addOnClickListener(selectBoxClickListner);
        selectBoxEmploymentType.setDarkIcon(R.drawable.icon_employmenttype);
        selectBoxEmploymentType.setHighLightIcon(R.drawable.icon_blue_employmenttype);
        selectBoxEmploymentType.setDropdowIconImage(R.drawable.icon_employmenttype);

        selectBoxEducationLevel = (CustomSelectBoxWithIconView) findViewById(R.id.selectbox5);
        selectBoxEducationLevel.setHintHighlight(getString(R.string.please_select));
        selectBoxEducationLevel.editBoxView.left_hint_text.setHint(R.string.search_17_fieldlabel_career_level);

        selectBoxEducationLevel.editBoxView.left_hint_text.setText("");
        selectBoxEducationLevel.editBoxView.clickListener.addOnClickListener(selectBoxClickListner);
        selectBoxEducationLevel.setDarkIcon(R.drawable.icon_careerlevel);
        selectBoxEducationLevel.setHighLightIcon(R.drawable.icon_blue_careerlevel);
        selectBoxEducationLevel.setDropdowIconImage(R.drawable.icon_careerlevel);

        // The salary box is an edit box with its list turned off; a tap opens the shared number
        // picker, wired later in setSalarySelectBox.
        selectSalaryRange = (CustomEditBoxView) findViewById(R.id.salary_select);
        selectSalaryRange.left_hint_text.setHint(R.string.monthly_salary_hint);
        selectSalaryRange.left_hint_text.setText("");
        selectSalaryRange.isNeedShowListview = false;
        selectSalaryRange.setVisibility(View.GONE);
        selectSalaryRange.setDarkIcon(R.drawable.icon_salary);
        selectSalaryRange.setHighLightIcon(R.drawable.icon_blue_salary);
        selectSalaryRange.setDropdowIconImage(R.drawable.icon_salary);

        show_option_layout = (RelativeLayout) findViewById(R.id.show_option_layout);
        show_option_layout.setVisibility(View.GONE);

        more_options_layout = (LinearLayout) findViewById(R.id.more_options_layout);

        // Hidden again just before updateSearchCriteria, which reveals each part as its data
        // becomes available.
        selectBoxJobFunction.setVisibility(View.GONE);
        selectBoxLocation.setVisibility(View.GONE);
        show_option_layout.setVisibility(View.GONE);
        selectSalaryRange.setVisibility(View.GONE);

        updateSearchCriteria();


        // setThreshold(1) lets the dropdown appear after one character; its rows come from the
        // server through mTimer, not from local filtering.
        adapter = new CustomArrayAdapter(getActivity(), R.layout.search_keyword_dropdownitem);
        autoComplete.setAdapter(adapter);
        autoComplete.setThreshold(1);

        // Arguments are read only when no criteria is held yet, so criteria set by a search or a
        // history tap survives a rebuilt view.
        if (mSearchCriteria == null) {
            mSearchCriteria = (HashMap) getArguments().getSerializable("search_criteria_info");
        }

        if (mSearchCriteria != null) {
            loadSearchCriteria();
        } else {
            // A blank method lets getSearchCriteria choose Advance or Simple from the
            // extra-options visibility.
            strSearchMethod = " ";
        }

         mTimer = getAutoCompletionTimer();

        // onTextChanged cancels mTimer and afterTextChanged starts it again, so only a pause in
        // typing sends a request. Example: letters typed 60 ms apart keep cancelling it, and the
        // request goes out 100 ms after the last letter.
        autoComplete.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence keyword, int start, int before, int count) {
                mTimer.cancel();
            }

            @Override
            public void beforeTextChanged(CharSequence keyword, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable keyword) {
                if (mRestoringCriteria) return;
                // Non-empty text also turns an Undo label back into Clear All, so Undo is no
                // longer offered once a new keyword is typed.
                if (autoComplete.getText() != null && !autoComplete.getText().toString().equals("")) {
                    mTimer.start();
                    clearAllBtn.setVisibility(View.VISIBLE);
                    if (clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                        clearAllBtn.setText(getString(R.string.clear_all));
                    }
                    if (autoComplete.hasFocus()) {
                        keywordCancel.setVisibility(View.VISIBLE);
                    }

                } else {
                    keywordCancel.setVisibility(View.GONE);
                    if (!isSelectBoxExistTag()) {
                        if (!clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                            clearAllBtn.setVisibility(View.GONE);
                        }
                    }
                }
            }

        });

        loadHistory();

        // Recommendation pop-up for a logged-in user whose profile is not complete, checked one
        // second after the view is built and only if the fragment is still added then.
        if(UserManagment.get_is_logged_in()
                && UserManagment.profile !=null
                && !UserManagment.getInstance().isCompleteP1Profile()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SearchJobFragment.this.isAdded()) {
                        SqliteHelper sqliteHelper = SqliteHelper.getInstance();
                        SharedPreferences p = getContext().getSharedPreferences(getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
                        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        // The last-shown time defaults to the epoch, so for a user never shown the
                        // pop-up every history row counts.
                        String lastShownDateString = p.getString("GetRecommendationPopUpLastShownDate", sdf.format(new Date(0)));
                        try {
                            Date lastShownDate = sdf.parse(lastShownDateString);
                            ArrayList<HashMap<String, Object>> searchHistoryList = sqliteHelper.getHistorySinceDate(lastShownDate);
                            // More than 10 history rows since the last showing, for example 11,
                            // records the current time as the new last-shown time before showing
                            // it, so the next count starts from zero.
                            if(searchHistoryList.size() > 10) {
                                SharedPreferences.Editor e = p.edit();
                                e.putString("GetRecommendationPopUpLastShownDate", sdf.format(new Date()));
                                e.apply();
                                ((MainActivity)(getActivity())).showGetRecommendedJobPopUp(SearchJobFragment.this, getResources().getInteger(R.integer.REQUEST_CODE_UPDATE_YOUR_PROFILE_OPEN_REVIEW_PROFILE_ACTIVITY));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 1000);


        }
        return mRootLayout;
    }

    /**
     * Rebinds the menu button, which commits an open salary pop-up and closes the keyboard before
     * showing the dashboard list. It then reapplies mSearchCriteria and reloads history, so
     * returning from results shows that search and the latest history.
     */
    @Override
    public void onResume() {

        super.onResume();
        ImageButton topLeftMenuBtn = (ImageButton) mRootLayout.findViewById(R.id.top_left_button);

        topLeftMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (salaryNumberPickerView !=null && salaryNumberPickerView.isShowPopView) {
                    numberPickerViewDoneEvent();
                }

                closeInputMethodManager();
                ((MainActivity) getActivity()).show_dash_board_list();

            }
        });

        if (mSearchCriteria != null) {
            loadSearchCriteria();
        }
        loadHistory();
    }

    /**
     * Restores the Clear All snapshot. Each box gets its tag map back and its text from that map's
     * Name; the salary box uses SalarySelectBoxContent and also restores both indexes and the
     * type. If any extra box had a value the panel is toggled, which opens it because Clear All
     * collapsed it. The label returns to Clear All.
     */
    public void undoSelectBox() {
        boolean isOpenMoreOptions = false;
        if (null != selectBoxCache.get("selectBoxJobFunction")) {
            selectBoxJobFunction.setTag(selectBoxCache.get("selectBoxJobFunction"));
            selectBoxJobFunction.setText(((HashMap) selectBoxCache.get("selectBoxJobFunction")).get("Name").toString());
        }
        if (null != selectBoxCache.get("selectBoxLocation")) {
            selectBoxLocation.setTag(selectBoxCache.get("selectBoxLocation"));
            selectBoxLocation.setText(((HashMap) selectBoxCache.get("selectBoxLocation")).get("Name").toString());
        }
        if (null != selectBoxCache.get("selectBoxIndustry")) {
            isOpenMoreOptions = true;
            selectBoxIndustry.setTag(selectBoxCache.get("selectBoxIndustry"));
            selectBoxIndustry.setText(((HashMap) selectBoxCache.get("selectBoxIndustry")).get("Name").toString());
        }
        if (null != selectBoxCache.get("selectBoxEmploymentType")) {
            isOpenMoreOptions = true;
            selectBoxEmploymentType.setTag(selectBoxCache.get("selectBoxEmploymentType"));
            selectBoxEmploymentType.setText(((HashMap) selectBoxCache.get("selectBoxEmploymentType")).get("Name").toString());
        }
        if (null != selectBoxCache.get("selectBoxEducationLevel")) {
            isOpenMoreOptions = true;
            selectBoxEducationLevel.setTag(selectBoxCache.get("selectBoxEducationLevel"));
            selectBoxEducationLevel.setText(((HashMap) selectBoxCache.get("selectBoxEducationLevel")).get("Name").toString());
        }

        if (null != selectBoxCache.get("selectSalaryRange")) {
            selectSalaryRange.setTag(selectBoxCache.get("selectSalaryRange"));
            selectSalaryRange.setText(((HashMap) selectBoxCache.get("selectSalaryRange")).get("SalarySelectBoxContent").toString());

            fromSelectItem = Integer.valueOf(selectBoxCache.get("fromSelectItem").toString());
            toSelectItem = Integer.valueOf(selectBoxCache.get("toSelectItem").toString());
            salaryType = selectBoxCache.get("salaryType").toString();

        }
        // The keyword is always in the snapshot, even when empty.
        autoComplete.setText(selectBoxCache.get("keyword").toString());
        if ((autoComplete.getText() != null) && !autoComplete.getText().toString().trim().isEmpty()) {
            auto_complete_layout.setBackgroundResource( R.drawable.roundedcornershapehighlight);
            autocomplete_left_hint.setImageResource(R.drawable.icon_blue_search);
        }

        if (isOpenMoreOptions) {
            show_or_hide_options(more_options_button);
        }

        clearAllBtn.setText(getString(R.string.clear_all));
    }

    /**
     * Current salary type code, switched by the hourly and monthly buttons and overwritten from
     * the salary tag in getSearchCriteria and loadSearchCriteria.
     */
    private String salaryType = MONTHLY_SALARY_TYPE;

    /**
     * Chooses the currency symbol string resource by the user's country, with hk_icon for any
     * country not listed. getResources cannot be used while the fragment is not added, so then the
     * literal HK$ is returned instead.
     */
    public String getCurrencySymbols() {
        String country = UserManagment.get_user_country();
        int strId;
        if (Constants.IN.equals(country)) {
            strId = R.string.id_icon;

        } else if (Constants.SG.equals(country)) {
            strId = R.string.sg_icon;

        } else if (Constants.TH.equals(country)) {
            strId = R.string.th_icon;

        } else if (Constants.PH.equals(country)) {
            strId = R.string.ph_icon;

        } else {
            strId = R.string.hk_icon;

        }
        String result;
        if (this.isAdded()) {
            result = getResources().getString(strId);
        } else {
            result = "HK$";
        }
        return result;
    }

    /**
     * Builds the salary label from the type word, the currency symbol, the from wheel's displayed
     * value at fromSelectItem, R.string.to and the to wheel's displayed value at toSelectItem. It
     * needs salaryNumberPickerView and both indexes inside the displayed arrays.
     */
    public String getSalaryBoxText() {
        String result;
        if (salaryType.equals(HOURLY_SALARY_TYPE)) {
            result = Common.getString(R.string.hourly);
        } else {
            result = Common.getString(R.string.monthly);
        }

        return result + " " +
                getCurrencySymbols() + " "
                + salaryNumberPickerView.mFromWheel.getDisplayedValues()[fromSelectItem]
                + " " + getString(R.string.to) + " "
                + salaryNumberPickerView.mToWheel.getDisplayedValues()[toSelectItem];
    }

    /**
     * Runs once all salary lists are loaded and the fragment is added. Binds the shared picker to
     * the monthly lists with the full range (from 0, to the last row), presets the hourly to-index
     * to its last row, and wires the salary box tap, the debounced wheel listeners, the hourly and
     * monthly switch and the Done button.
     */
    public void setSalarySelectBox() {
        if (this.isAdded()) {


            salaryNumberPickerView = ((MainActivity) getActivity()).getNumberPicker();
            salaryNumberPickerView.setMonthlySalaryAdapter();
            fromSelectItem = 0;
            toSelectItem = SalaryNumberPickerView.monthlySalaryToList.size() - 1;
            // Only the hourly to-index is preset; hourlyFromSelected keeps its current value, 0 on
            // first use, so the first switch to hourly shows the full hourly range.
            hourlyToSelected = SalaryNumberPickerView.hourlySalaryToList.size() - 1;
            fromWheelData = SalaryNumberPickerView.monthlySalaryFromList;
            toWheelData = SalaryNumberPickerView.monthlySalaryToList;
            salaryNumberPickerView.setWheelHistorySelectedStatus(fromSelectItem, toSelectItem);
            selectSalaryRange.left_hint_text.setHint(getSalaryBoxText());

            // A tap opens the picker for the current type and points the wheel data lists at that
            // type; a tap while it is open closes it and discards the salary choice by clearing
            // text and tag, then scrolls to the top. Common.isFastDoubleClick drops quick repeated
            // taps.
            selectSalaryRange.clickListener.addOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!Common.isFastDoubleClick()) {
                        if (!salaryNumberPickerView.isShowPopView) {
                            if (salaryType.equals(HOURLY_SALARY_TYPE)) {
                                salaryNumberPickerView.show_hourly_salary();
                                fromWheelData = SalaryNumberPickerView.hourlySalaryFromList;
                                toWheelData = SalaryNumberPickerView.hourlySalaryToList;
                            } else {


                                salaryNumberPickerView.show_monthly_salary();

                                fromWheelData = SalaryNumberPickerView.monthlySalaryFromList;
                                toWheelData = SalaryNumberPickerView.monthlySalaryToList;
                            }

                            closeInputMethodManager();
                            salaryNumberPickerView.show_popup();
                            selectSalaryRange.left_hint_text.setText(getSalaryBoxText());
                            salaryNumberPickerView.setWheelHistorySelectedStatus(fromSelectItem, toSelectItem);
                            // Scrolls the form to 220 dp converted to pixels while the pop-up is
                            // open.
                            scrollToSelectBox(Common.dip2px(MyApplication.getContext(), 220));
                        } else {
                            salaryNumberPickerView.hide_popup();
                            selectSalaryRange.setText("");
                            selectSalaryRange.setTag(null);

                            endAutoCompleteEditing();
                            if (!isSelectBoxExistTag()) {
                                if (!clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                                    clearAllBtn.setVisibility(View.GONE);
                                }
                            }
                            scrollToSelectBox(0);

                        }
                    }

                }
            });

            // Wheel changes are debounced: each value change cancels the 350 ms timer, removes any
            // queued message 100 and restarts the timer, and only onFinish posts the message that
            // makes the handler read the settled wheel value. The 50 ms ticks do nothing.
            long delayTime = 350;
            Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {

                    super.handleMessage(msg);

                    // Keeps from at or below to: a from-index past the to-index moves the to wheel
                    // up to match. Example: to at 3, from settles on 5, so to becomes 5.
                    fromSelectItem = salaryNumberPickerView.mFromWheel.getValue();
                    if (fromSelectItem > toSelectItem) {
                        toSelectItem = fromSelectItem;

                        salaryNumberPickerView.setToWheelCurrentItem(toSelectItem);

                    }
                    selectSalaryRange.left_hint_text.setText(getSalaryBoxText());
                }

            };
            CountDownTimer timer = new CountDownTimer(delayTime, 50) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    Message message = new Message();
                    message.what = 100;
                    handler.sendMessage(message);
                }
            };

            salaryNumberPickerView.setFromWheelScrollingListener(new NumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                    timer.cancel();
                    handler.removeMessages(100);
                    timer.start();
                }
            });

            salaryNumberPickerView.mFromWheel.setOnScrollListener(new NumberPicker.OnScrollListener() {
                @Override
                public void onScrollStateChange(NumberPicker view, int scrollState) {


                }
            });


            Handler handler2 = new Handler() {

                @Override
                public void handleMessage(Message msg) {

                    super.handleMessage(msg);

                    // Mirror rule for the to wheel: a to-index below the from-index pulls the from
                    // wheel down to it. Example: from at 4, to settles on 2, so from becomes 2.
                    toSelectItem = salaryNumberPickerView.mToWheel.getValue();

                    if (toSelectItem < fromSelectItem) {
                        fromSelectItem = toSelectItem;
                        salaryNumberPickerView.setFromWheelCurrentItem(fromSelectItem);
                    }

                    selectSalaryRange.left_hint_text.setText(getSalaryBoxText());
                }

            };
            CountDownTimer timer2 = new CountDownTimer(delayTime, 50) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {

                    LogHelper.logv("hello", "finish");
                    Message message = new Message();
                    message.what = 100;
                    handler2.sendMessage(message);
                }
            };

            salaryNumberPickerView.setToWheelScrollListener(new NumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    timer2.cancel();
                    handler2.removeMessages(100);
                    timer2.start();

                }
            });

            // Switching type swaps index pairs: the live pair is saved under the type being left,
            // the other type's saved pair becomes live, and the picker, salaryType, wheel data
            // lists and label follow.
            if (!mSalaryTypeListenersAdded) {
            mSalaryTypeListenersAdded = true;
            salaryNumberPickerView.hourlyClickListener.addOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    monthlyFromSelected = fromSelectItem;
                    monthlyToSelected = toSelectItem;

                    fromSelectItem = hourlyFromSelected;
                    toSelectItem = hourlyToSelected;
                    salaryNumberPickerView.setWheelHistorySelectedStatus(
                            fromSelectItem, toSelectItem);
                    salaryType = HOURLY_SALARY_TYPE;


                    fromWheelData = SalaryNumberPickerView.hourlySalaryFromList;
                    toWheelData = SalaryNumberPickerView.hourlySalaryToList;
                    if (isAdded()) {
                        selectSalaryRange.left_hint_text.setText(getSalaryBoxText());
                    }
                }
            });

            salaryNumberPickerView.monthlyClickListener.addOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    hourlyFromSelected = fromSelectItem;
                    hourlyToSelected = toSelectItem;

                    fromSelectItem = monthlyFromSelected;
                    toSelectItem = monthlyToSelected;

                    salaryNumberPickerView.setWheelHistorySelectedStatus(
                            fromSelectItem, toSelectItem);
                    salaryType = MONTHLY_SALARY_TYPE;
                    fromWheelData = SalaryNumberPickerView.monthlySalaryFromList;
                    toWheelData = SalaryNumberPickerView.monthlySalaryToList;

                    if (isAdded()) {
                        selectSalaryRange.left_hint_text.setText(getSalaryBoxText());
                    }

                }
            });
            }

            // setOnClickListener replaces any earlier Done handler, so repeated setup leaves
            // exactly one.
            salaryNumberPickerView.doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberPickerViewDoneEvent();
                }
            });
        }

    }

    /**
     * Commits the picker: hides it, restores the box's unfocused look, writes the salary tag from
     * the live indexes, shows Clear All with its normal label and scrolls to the top.
     */
    public void numberPickerViewDoneEvent() {
        salaryNumberPickerView.hide_popup();
        selectSalaryRange.show_disfocus_status();
        setSelectSalaryRangeTag();
        clearAllBtn.setVisibility(View.VISIBLE);
        clearAllBtn.setText(R.string.clear_all);
        scrollToSelectBox(0);
    }

    /**
     * Stores the committed salary choice as the box tag. SalaryF and SalaryT are the Id values at
     * the live indexes of fromWheelData and toWheelData, so those lists must match salaryType.
     * Example: monthly from 1 to 4 stores the Ids of monthlySalaryFromList row 1 and
     * monthlySalaryToList row 4, plus the label text and both indexes for restoring.
     */
    public void setSelectSalaryRangeTag() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SalaryType", salaryType);
        map.put("SalaryF", fromWheelData.get(fromSelectItem).get("Id").toString());
        map.put("SalaryT", toWheelData.get(toSelectItem).get("Id").toString());
        map.put("SalarySelectBoxContent", selectSalaryRange.left_hint_text.getText().toString());
        map.put("fromSelected", fromSelectItem);
        map.put("toSelected", toSelectItem);
        selectSalaryRange.setTag(map);
    }

    /**
     * Makes every criteria input visible at once, whether or not its list has loaded.
     */
    private void showCriteria() {
        selectBoxJobFunction.setVisibility(View.VISIBLE);
        selectBoxLocation.setVisibility(View.VISIBLE);
        show_option_layout.setVisibility(View.VISIBLE);
        selectSalaryRange.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the one-shot suggestion timer. When it fires it sends a GET with the trimmed,
     * URL-encoded keyword to the suggestion endpoint. The body is joined line by line, its first
     * character and last two are removed, and the rest is parsed as a JSON array whose element 0
     * holds job-title suggestions and element 1 company suggestions, each a Suggestions array of
     * objects with a Key. The resulting strings replace the adapter data.
     */
    private CountDownTimer getAutoCompletionTimer() {
        CountDownTimer countDownTimer = new CountDownTimer(AUTOCOMPLETION_DELAY, AUTOCOMPLETION_DELAY) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                // The fragment may be detached when the timer fires; without an activity no
                // request is sent.
                if (getActivity() == null) return;

                String strInput = autoComplete.getText().toString().trim();
                String api_url = APIHelper.get_search_keyword_url() + "?input=" + APIHelper.urlEncodeUTF8(strInput);
                HttpHelper.sendContent(NetworkUtils.RequestType.GET, null, false, getActivity(), HttpHelper.getRootFromURL(api_url), HttpHelper.getRequestParamsFromURL(api_url), new StreamNetworkResponseHandlerWithRefreshToken() {
                    @Override
                    public void onSuccess(InputStream content) {
                        // A response arriving after detach is ignored.
                        if (getActivity() != null) {
                            String content_string = null;
                            StringBuilder sb = new StringBuilder();

                            try {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                                String line = reader.readLine();
                                while (line != null) {
                                    sb.append(line);
                                    line = reader.readLine();
                                }
                                content_string = sb.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A failed read leaves content_string null and ends the callback.
                            if (content_string == null) return;
                            try {
                                // A body of fewer than three characters makes substring throw and
                                // ends the callback; a three-character body leaves an empty string
                                // that fails to parse below.
                                content_string = content_string.substring(1, content_string.length() - 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }


                            // A parse failure leaves arr empty, so getJSONObject throws below and
                            // only the last search word, if any, is shown.
                            JSONArray arr = new JSONArray();
                            try {
                                arr = new JSONArray(content_string);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            ArrayList<String> mData = new ArrayList<String>();
                            String autoCompleteStr = autoComplete.getText().toString().trim();
                            // The user's last search word for this input becomes row 0, which
                            // getView marks with the left icon and purple text.
                            if (UserManagment.get_last_search_word(autoCompleteStr) != null && !UserManagment.get_last_search_word(autoCompleteStr).equals("")) {
                                mData.add(UserManagment.get_last_search_word(autoCompleteStr));
                            }

                            // A missing second object or Suggestions array stops the copying, and
                            // the rows added before the exception are kept.
                            try {
                                JSONObject jobtitle = arr.getJSONObject(0);
                                JSONObject company = arr.getJSONObject(1);

                                for (int i = 0; i < jobtitle.getJSONArray("Suggestions").length(); i++) {
                                    String s = ((JSONObject) jobtitle.getJSONArray("Suggestions").get(i)).get("Key").toString();
                                    mData.add(s);
                                }

                                for (int i = 0; i < company.getJSONArray("Suggestions").length(); i++) {
                                    String s = ((JSONObject) company.getJSONArray("Suggestions").get(i)).get("Key").toString();
                                    mData.add(s);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            // The adapter's Filter passes mData through unchanged, so these rows
                            // are shown in the order built here.
                            adapter.mData = mData;

                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        HttpHelper.handleNetWorkError(error);
                    }


                });
            }
        };
        return countDownTimer;
    }

    /**
     * Binds a foldable list to a select box. The adapter shows convert_data's flattened view of
     * ori_data; tapping a top-level folder toggles its is_opened flag, closes every other row and
     * rebuilds the flat list, and tapping any other row commits it as the box's text and tag. The
     * displayed rows are the same map objects as in ori_data, so flags set on them persist in the
     * source list. Returns early when there is no activity.
     */
    private void setSelectBoxAdpter(CustomSelectBoxWithIconView selectBoxView, final ArrayList ori_data) {
        if (null == getActivity()) {
            return;
        }
        final FoldableArrayAdapter foldableArrayAdapter = new FoldableArrayAdapter(getActivity(), null);
        foldableArrayAdapter.mData = convert_data(ori_data);
        selectBoxView.listview.setAdapter(foldableArrayAdapter);
        selectBoxView.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Map<String, Object> selected = foldableArrayAdapter.mData.get(position);
                // Top-level rows with Children fold and unfold, while leaf rows and children are
                // selectable. Example: tapping a closed folder opens it and closes any other open
                // one, so at most one folder is expanded.
                if (!((Boolean) selected.get("is_child")) && ((Boolean) selected.get("is_folder"))) {

                    selected.put("is_opened", !((Boolean) selected.get("is_opened")));
                    closeCell(position, foldableArrayAdapter.mData);
                    foldableArrayAdapter.mData = convert_data(ori_data);
                    foldableArrayAdapter.notifyDataSetChanged();

                } else {
                    selectBoxView.setText((String) selected.get("Name"));
                    // The tag is the row map itself, holding Id and Name plus the display flags.
                    selectBoxView.setTag(selected);

                    clearAllBtn.setVisibility(View.VISIBLE);
                    if (clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                        clearAllBtn.setText(getString(R.string.clear_all));
                    }
                }
                // The list height depends on the row count, so it is recomputed before the scroll
                // that follows.
                selectBoxView.updateListViewHeight();
                fixScrollOffset(selectBoxView);
            }
        });
    }

    /**
     * Sets is_opened to false on every row except selected_pos, leaving the tapped folder's newly
     * toggled flag alone; returns the same list.
     */
    private ArrayList<Map<String, Object>> closeCell(int selected_pos, ArrayList<Map<String, Object>> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i == selected_pos) {
                continue;
            }

            Map<String, Object> data_map = data.get(i);
            data_map.put("is_opened", false);
        }

        return data;
    }

    /**
     * Ends keyword editing: cancels a pending suggestion request, drops focus and the cancel icon,
     * and keeps the blue search icon only for non-blank text. With blank text and no box tag,
     * Clear All hides unless it reads Undo.
     */
    private void endAutoCompleteEditing() {
        mTimer.cancel();
        autoComplete.clearFocus();
        keywordCancel.setVisibility(View.GONE);
        if ((autoComplete.getText() != null) && !autoComplete.getText().toString().trim().isEmpty()) {
            autocomplete_left_hint.setImageResource(R.drawable.icon_blue_search);
        } else {
            autocomplete_left_hint.setImageResource(R.drawable.icon_search);
            if (!isSelectBoxExistTag()) {
                if (!clearAllBtn.getText().toString().equals(getString(R.string.undo))) {
                    clearAllBtn.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Suggestion adapter backed by mData, which the suggestion timer replaces wholesale rather
     * than the ArrayAdapter's own list.
     */
    private class CustomArrayAdapter extends ArrayAdapter<String> implements Filterable {

        LayoutInflater inflater=null;
        public ArrayList<String> mData = new ArrayList<>();

        public CustomArrayAdapter(Context context, int textViewResoucreId) {
            super(context, textViewResoucreId);
            inflater = (LayoutInflater.from(context));
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public String getItem(int index) {
            return mData.get(index);
        }

        /**
         * Draws a row with the typed text in bold. Row 0 shows the last search word when one
         * exists. The match is case-insensitive, and the bold span starts at the first match and
         * runs for the length of the typed text. Example: typed "eng" on "Software Engineer" gives
         * start 9, end 12 and "Software <b>Eng</b>ineer"; no match leaves plain text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if (convertView==null)
            {
                convertView = inflater.inflate(R.layout.search_keyword_dropdownitem,null);
            }

            final TextView textView = (TextView)convertView.findViewById(R.id.text_dropDown);
            String str = mData.get(position);
            String autoCompleteStr = autoComplete.getText().toString().trim();

            if (position == 0 && UserManagment.get_last_search_word(autoCompleteStr) != null && !UserManagment.get_last_search_word(autoCompleteStr).equals("")) {
                str = UserManagment.get_last_search_word(autoCompleteStr);
            }

            int start, end;
            start = str.toLowerCase().indexOf(String.valueOf(autoComplete.getText()).toLowerCase());
            end = start+autoComplete.getText().length();

            String strHtml;
            if (start > -1) {
                strHtml = str.substring(0, start) + "<b>" + str.substring(start, end) + "</b>" + str.substring(end);
                textView.setText(Html.fromHtml(strHtml), TextView.BufferType.SPANNABLE);
            }
            else {
                textView.setText(str);
            }

            // Row 0 shows the left icon only when it holds a non-empty last search word and is
            // drawn purple; every other row hides the icon and is drawn gray.
            RelativeLayout relativeLayout = (RelativeLayout)convertView.findViewById(R.id.left_layout);
            Resources resource = getActivity().getBaseContext().getResources();
            if (position == 0) {
                if (str == null || str.equals("")) {
                    relativeLayout.setVisibility(View.GONE);
                } else if (UserManagment.get_last_search_word(autoCompleteStr) == null || UserManagment.get_last_search_word(autoCompleteStr).equals("")) {
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                textView.setTextColor(resource.getColorStateList(R.color.purple));
            }
            else {
                relativeLayout.setVisibility(View.GONE);
                textView.setTextColor(resource.getColorStateList(R.color.gray));
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen suggestion's text goes back into the field as shown.
                    autoComplete.setText(textView.getText().toString());
                    // Moves the cursor to the end and drops focus; the new text still passes
                    // through the text watcher, which restarts the suggestion timer.
                    autoComplete.setSelection(textView.getText().length());
                    autoComplete.clearFocus();
                }
            });
            return convertView;
        }

        /**
         * The filter returns mData unchanged with its size as the count; an empty list invalidates
         * the dropdown and a non-empty one refreshes it.
         */
        @Override
        public Filter getFilter() {

            Filter myFilter = new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    FilterResults rezultate = new FilterResults();
                    ArrayList<String> lst = new ArrayList<>();
                    rezultate.count = mData.size();
                    rezultate.values = mData;
                    return rezultate;
                }

                @Override
                protected void publishResults(CharSequence constraint,FilterResults results)
                {

                    if(results!=null && results.count>0)
                    {

                        notifyDataSetChanged();
                    }
                    else
                    {
                        notifyDataSetInvalidated();
                    }
                }
            };
            return myFilter;
        }

    }

    /**
     * True when any of the six boxes holds a committed tag; the keyword is not counted, so callers
     * test it separately before hiding Clear All.
     */
    public boolean isSelectBoxExistTag() {
        return selectBoxJobFunction.getTag() != null
                || selectBoxLocation.getTag() != null
                || selectBoxIndustry.getTag() != null
                || selectBoxEmploymentType.getTag() != null
                || selectBoxEducationLevel.getTag() != null
                || selectSalaryRange.getTag() != null;

    }

    /**
     * Closes every select box list except view's and commits an open salary pop-up by writing its
     * tag, restoring the look and hiding it. After 100 ms on the main looper, it scrolls so an
     * open box sits at the top, or to 0 when view's list is closed. view must be a
     * CustomSelectBoxWithIconView.
     */
    private void fixScrollOffset(final View view) {
        if (selectBoxJobFunction != view) {
            selectBoxJobFunction.hide_list();
        }

        if (selectBoxLocation != view) {
            selectBoxLocation.hide_list();
        }
        if (selectBoxIndustry != view) {
            selectBoxIndustry.hide_list();
        }
        if (selectBoxEmploymentType != view) {
            selectBoxEmploymentType.hide_list();
        }
        if (selectBoxEducationLevel != view) {
            selectBoxEducationLevel.hide_list();
        }

        if (salaryNumberPickerView != null && salaryNumberPickerView.isShowPopView) {
            setSelectSalaryRangeTag();
            selectSalaryRange.show_disfocus_status();
            salaryNumberPickerView.hide_popup();

        }
        Handler mainHandler = new Handler(getActivity().getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {


                offset = 0;

                if (((CustomSelectBoxWithIconView) view).isShowList) {

                    // For these three boxes getTop is measured from their parent container, so the
                    // container's own top is added. Example: container top 600 px and box top 120
                    // px scroll to 720.
                    if (selectBoxEmploymentType == view || selectBoxEducationLevel == view || selectBoxIndustry == view) {
                        offset = ((View) view.getParent()).getTop();

                    }

                    offset += view.getTop();

                }

                scrollView.smoothScrollTo(0, offset);

            }
        };

        mainHandler.postDelayed(myRunnable, 100);


    }

    /**
     * Flattens a foldable table into display rows. Rows named "----" or equal to R.string.all are
     * skipped. Each kept top-level map is marked is_child false and is_folder by whether it has
     * Children, and an open folder is followed by all its children marked as non-folder children.
     * Flags are set on the maps in place. Example: A open with children all-A and A1, B closed,
     * gives rows A, all-A, A1, B.
     */
    private ArrayList<Map<String, Object>> convert_data(ArrayList<Map<String, Object>> ori_data) {
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < ori_data.size(); i++) {
            Map<String, Object> ori_map = ori_data.get(i);
            if ("----".equals(ori_map.get("Name"))
                    || getString(R.string.all).equals(ori_map.get("Name"))) {
                continue;
            }

            data.add(ori_map);
            ori_map.put("is_child", false);

            if (ori_map.get("Children") == null) {
                ori_map.put("is_folder", false);

            } else {
                ori_map.put("is_folder", true);
                // is_opened must be present on every folder row for this unboxing;
                // formateArrayList sets it on each top-level map.
                if (((boolean) ori_map.get("is_opened"))) {
                    ArrayList<HashMap<String, Object>> children_list = (ArrayList) ori_map.get("Children");
                    for (HashMap<String, Object> map_var : children_list) {
                        map_var.put("is_folder", false);
                        map_var.put("is_child", true);
                        data.add(map_var);
                    }
                }
            }
        }

        return data;
    }

    /**
     * Toggles the extra-options panel together with its button label and arrow, returning true
     * only when the panel has just been opened.
     */
    public boolean show_or_hide_options(View btn) {
        boolean result = false;
        Button b = (Button) btn;
        ImageView more_option_arrow = (ImageView) findViewById(R.id.more_option_arrow);
        if (more_options_layout.getVisibility() == View.GONE) {
            b.setText(R.string.search_10_buttonlabel_fewer_options);
            more_options_layout.setVisibility(View.VISIBLE);
            more_option_arrow.setImageResource(R.drawable.and_dropdown_bluearrow);
            result = true;
        } else {
            b.setText(R.string.search_6_buttonlabel_more_options);
            more_options_layout.setVisibility(View.GONE);
            more_option_arrow.setImageResource(R.drawable.dropdown_bluearrow);
        }

        return result;

    }

    /**
     * Only when UserManagment.screenHeigth is below 500 does it scroll by the summed heights of
     * the keyword, job function, location and salary boxes; otherwise nothing moves.
     */
    public void scrollToSelectBox() {
        if (UserManagment.screenHeigth < 500) {
            int distance = selectBoxLocation.getHeight() + selectBoxJobFunction.getHeight()
                    + autoComplete.getHeight() + selectSalaryRange.getHeight();
            scrollToSelectBox(distance);

        }


    }

    /**
     * Smooth-scrolls to distance pixels after 100 ms on the main looper.
     */
    public void scrollToSelectBox(final int distance) {
        Handler mainHandler = new Handler(getActivity().getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, distance);
            }
        };

        mainHandler.postDelayed(myRunnable, 100);

    }

    /**
     * Closes the salary pop-up and calls Common.checkKeyBoard, then without network shows the
     * network error. With network it builds the criteria, which also saves a history row, and
     * pushes the results fragment. Holding the map in mSearchCriteria lets onResume restore this
     * search on return.
     */
    public void search_job(View btn) {
        if (salaryNumberPickerView !=null && salaryNumberPickerView.isShowPopView) {
            salaryNumberPickerView.hide_popup();
        }


        Common.checkKeyBoard(mRootLayout);

        if (!UserManagment.hasNetWork) {
            UserManagment.showNetWorkError();
        } else {
            HashMap<String, Object> criteriaMap = getSearchCriteria();
            mSearchCriteria = criteriaMap;
            SearchResultFragment jobSearchResultFragment = SearchResultFragment.newInstance(criteriaMap, false, 0 );
            ((MainActivity) getActivity()).pushFragment(jobSearchResultFragment);
        }

    }

    /**
     * Shortens a monthly salary label by turning ",000" into "k", for example "25,000" becomes
     * "25k". The label is returned unchanged for country IN, for any type other than monthly, and
     * when ",000" is absent or starts the string.
     */
    public String replaceKWord(String salary) {
        if ( UserManagment.get_user_country().equals(Constants.IN)) {
            return salary;
        } else if ( !salaryType.equals(MONTHLY_SALARY_TYPE)) {
            return salary;
        } else if ( salary.indexOf(",000") <= 0 ){
            return salary;
        } else {
            return salary.replace(",000", "k");
        }
    }

    /**
     * Fixed screen name reported for tracking.
     */
    @Override
    protected String getTrackingName() {
        return "Search:SearchForm";
    }

    /**
     * Closes an open salary pop-up, then leaves back handling to the base class.
     */
    @Override
    protected  boolean onBackPressed() {
        if (salaryNumberPickerView !=null && salaryNumberPickerView.isShowPopView) {
            salaryNumberPickerView.hide_popup();
        }

        return super.onBackPressed();
    }

    /**
     * Adapter for foldable select lists. The superclass is given a null list, so count and items
     * come only from mData, which must be set before the adapter is attached.
     */
    private class FoldableArrayAdapter extends ArrayAdapter<Map<String, Object>> implements Filterable {

        private static final int mLayout = R.layout.foldable_selectbox_item;
        public ArrayList<Map<String, Object>> mData;
        protected LayoutInflater mInflater;

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Map<String, Object> getItem(int index) {
            return mData.get(index);
        }

        public FoldableArrayAdapter(Context context, ArrayList<Map<String, Object>> data) {
            super(context, mLayout, data);
            mData = data;
            mInflater = (LayoutInflater.from(getActivity()));

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = mInflater.inflate(mLayout, null);
            } else {
                view = convertView;
            }

            // Folder rows show an arrow, with black text and the blue arrow when open and gray
            // text with the gray arrow when closed; child rows show padding_view as an indent.
            Map<String, Object> item = getItem(position);
            TextView tv = (TextView) view.findViewById(R.id.textView);
            tv.setText((CharSequence) item.get("Name"));


            View v = view.findViewById(R.id.padding_view);

             ImageView image = (ImageView) view.findViewById(R.id.arrow_image);

            if ((Boolean) item.get("is_folder")) {
                image.setVisibility(View.VISIBLE);

                Resources resource = getActivity().getBaseContext().getResources();
                if ((Boolean) item.get("is_opened")) {

                    tv.setTextColor(resource.getColorStateList(R.color.black));
                    image.setImageResource(R.drawable.search_bluearrow);
                } else {

                    tv.setTextColor(resource.getColorStateList(R.color.text_gray));

                    image.setImageResource(R.drawable.search_greyarrow);
                }
            } else {
                image.setVisibility(View.GONE);
            }

            if ((Boolean) item.get("is_child")) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }

            return view;
        }

    }
    /**
     * Receives code tables by loader id: 110 job function, 111 location, 112 industry, 115 career
     * level, 116 employment type, and 121 to 125 for the salary lists. Each result is cached in
     * CodeTableHelper so later updateSearchCriteria calls skip the request; select tables are
     * formatted and bound, salary lists counted. Null data returns before any counting.
     */
    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        super.onLoadFinished(loader, data);
        if (data == null) { return; }
        ArrayList arrayList = ((ArrayList<HashMap<String, Object>>) data);
        try {
            switch (loader.getId()) {
                case 110:
                    CodeTableHelper.jobFunctionArrayList = (ArrayList<HashMap<String, Object>>) data;
                    sJobFunctionList = new ArrayList<>(formateArrayList(arrayList));
                    setSelectBoxAdpter(selectBoxJobFunction, sJobFunctionList);
                    selectBoxJobFunction.setVisibility(View.VISIBLE);
                    break;
                case 111:
                    CodeTableHelper.locationArrayList = (ArrayList<HashMap<String, Object>>) data;
                    sLocationList = new ArrayList<>(formateArrayList(arrayList));
                    setSelectBoxAdpter(selectBoxLocation, sLocationList);
                    selectBoxLocation.setVisibility(View.VISIBLE);
                    break;
                case 112:
                    CodeTableHelper.industryArrayList = (ArrayList<HashMap<String, Object>>) data;
                    sIndustryList = new ArrayList<>(formateArrayList(arrayList));
                    setSelectBoxAdpter(selectBoxIndustry, sIndustryList);
                    show_option_layout.setVisibility(View.VISIBLE);
                    break;
                case 115:
                    CodeTableHelper.careerLevelArrayList = (ArrayList<HashMap<String, Object>>) data;
                    sEducationLevelList = new ArrayList<>(formateArrayList(arrayList));
                    setSelectBoxAdpter(selectBoxEducationLevel, sEducationLevelList);
                    show_option_layout.setVisibility(View.VISIBLE);
                    break;
                case 116:
                    CodeTableHelper.employmentTermArrayList = (ArrayList<HashMap<String, Object>>) data;
                    sEmploymentTypeList = new ArrayList<>(formateArrayList(arrayList));
                    setSelectBoxAdpter(selectBoxEmploymentType, sEmploymentTypeList);
                    show_option_layout.setVisibility(View.VISIBLE);
                    break;
                case 121:
                    CodeTableHelper.salaryTypeArrayList = (ArrayList<HashMap<String, Object>>) data;
                    SalaryNumberPickerView.salaryTypeList = new ArrayList<>(arrayList);
                    numberPickerLoadCount++;
                    break;
                case 122:
                    CodeTableHelper.monthlyFromSalaryArrayList = (ArrayList<HashMap<String, Object>>) data;
                    SalaryNumberPickerView.monthlySalaryFromList = new ArrayList<>(arrayList);
                    numberPickerLoadCount++;
                    break;
                case 123:
                    CodeTableHelper.hourlyFromSalaryArrayList = (ArrayList<HashMap<String, Object>>) data;
                    SalaryNumberPickerView.hourlySalaryFromList = new ArrayList<>(arrayList);
                    numberPickerLoadCount++;
                    break;
                case 124:
                    CodeTableHelper.monthlyToSalaryArrayList = (ArrayList<HashMap<String, Object>>) data;
                    SalaryNumberPickerView.monthlySalaryToList = new ArrayList<>(arrayList);
                    numberPickerLoadCount++;
                    break;
                case 125:
                    CodeTableHelper.hourlyToSalaryArrayList = (ArrayList<HashMap<String, Object>>) data;
                    SalaryNumberPickerView.hourlySalaryToList = new ArrayList<>(arrayList);
                    numberPickerLoadCount++;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LogHelper.logv("jordan", "@1928: " + loader.getId());
            // Checked after every id, so the fifth salary list to arrive, through a loader or
            // counted earlier from the cache, builds the salary box.
            if (numberPickerLoadCount == 5) {
                this.setSalarySelectBox();
                selectSalaryRange.setVisibility(View.VISIBLE);
                numberPickerLoadCount = 0;
            }
        }
    }

    /**
     * Collects the form into a criteria map, with side effects: a non-empty keyword is added to
     * the searched words, the salary tag overwrites salaryType, both indexes and the wheel lists,
     * and the map is written to search history. Each tagged box adds its Id, its Name and a
     * "Name(Id)" string; the keyword is null when the field has no text.
     */
    public HashMap<String, Object> getSearchCriteria() {
        HashMap<String, Object> criteriaMap = new HashMap<>();

        String strKeyword = null;
        if (autoComplete.getText() != null) {
            strKeyword = autoComplete.getText().toString().trim();
            if (!strKeyword.isEmpty() && !strKeyword.equals("")) {
                UserManagment.add_searched_word(strKeyword);
            }
        }
        criteriaMap.put("Keyword", strKeyword);

        if (selectBoxJobFunction.getTag() != null) {
            criteriaMap.put("JobFunctionId", ((Map) selectBoxJobFunction.getTag()).get("Id"));
            criteriaMap.put("JobFunctionName", ((Map) selectBoxJobFunction.getTag()).get("Name"));
            criteriaMap.put("JobFunction", ((Map) selectBoxJobFunction.getTag()).get("Name") + "(" + ((Map) selectBoxJobFunction.getTag()).get("Id") + ")" );
            LogHelper.logv("jordan",((Map) selectBoxJobFunction.getTag()).get("Id").toString());
        }

        if (selectBoxLocation.getTag() != null) {
            criteriaMap.put("LocationId", ((Map) selectBoxLocation.getTag()).get("Id"));
            criteriaMap.put("LocationName", ((Map) selectBoxLocation.getTag()).get("Name"));
            criteriaMap.put("Location", ((Map) selectBoxLocation.getTag()).get("Name") + "(" + ((Map) selectBoxLocation.getTag()).get("Id") + ")");
        }

        if (selectBoxIndustry.getTag() != null) {
            criteriaMap.put("IndustryId", ((Map) selectBoxIndustry.getTag()).get("Id"));
            criteriaMap.put("IndustryName", ((Map) selectBoxIndustry.getTag()).get("Name"));
            criteriaMap.put("Industry", ((Map) selectBoxIndustry.getTag()).get("Name") + "(" + ((Map) selectBoxIndustry.getTag()).get("Id") + ")");
        }

        if (selectBoxEmploymentType.getTag() != null) {
            criteriaMap.put("EmploymentTermId", ((Map) selectBoxEmploymentType.getTag()).get("Id"));
            criteriaMap.put("EmploymentTypeName", ((Map) selectBoxEmploymentType.getTag()).get("Name"));
            criteriaMap.put("EmploymentType", ((Map) selectBoxEmploymentType.getTag()).get("Name") + "(" + ((Map) selectBoxEmploymentType.getTag()).get("Id") + ")");
        }

        // One career level choice fills both the From and To keys with the same Id and Name.
        if (selectBoxEducationLevel.getTag() != null) {
            criteriaMap.put("CareerLevelFromId", ((Map) selectBoxEducationLevel.getTag()).get("Id"));
            criteriaMap.put("CareerLevelFromName", ((Map) selectBoxEducationLevel.getTag()).get("Name"));
            criteriaMap.put("CareerLevelFrom", ((Map) selectBoxEducationLevel.getTag()).get("Name") + "(" + ((Map) selectBoxEducationLevel.getTag()).get("Id") + ")");
            criteriaMap.put("CareerLevelToId", ((Map) selectBoxEducationLevel.getTag()).get("Id"));
            criteriaMap.put("CareerLevelToName", ((Map) selectBoxEducationLevel.getTag()).get("Name"));
            criteriaMap.put("CareerLevelTo", ((Map) selectBoxEducationLevel.getTag()).get("Name") + "(" + ((Map) selectBoxEducationLevel.getTag()).get("Id") + ")");
        }

        if (selectSalaryRange != null && null != selectSalaryRange.getTag()) {
            // The committed selection in the tag decides the type, lists and indexes used below.
            salaryType = ((Map) selectSalaryRange.getTag()).get("SalaryType").toString();
            fromSelectItem = Integer.parseInt(((Map) selectSalaryRange.getTag()).get("fromSelected").toString());
            toSelectItem = Integer.parseInt(((Map) selectSalaryRange.getTag()).get("toSelected").toString());
            if (salaryType.equals(HOURLY_SALARY_TYPE)) {
                fromWheelData = SalaryNumberPickerView.hourlySalaryFromList;
                toWheelData = SalaryNumberPickerView.hourlySalaryToList;
            } else {
                fromWheelData = SalaryNumberPickerView.monthlySalaryFromList;
                toWheelData = SalaryNumberPickerView.monthlySalaryToList;
            }
            criteriaMap.put("SalaryType", ((Map) selectSalaryRange.getTag()).get("SalaryType"));
            criteriaMap.put("SalaryF", ((Map) selectSalaryRange.getTag()).get("SalaryF"));
            criteriaMap.put("SalaryT", ((Map) selectSalaryRange.getTag()).get("SalaryT"));
            criteriaMap.put("SalarySelectBoxContent", ((Map) selectSalaryRange.getTag()).get("SalarySelectBoxContent"));
            if (salaryType.equals(MONTHLY_SALARY_TYPE)) {
                criteriaMap.put("SalaryUnit", "Monthly(1)");
            } else if (salaryType.equals(HOURLY_SALARY_TYPE)) {
                criteriaMap.put("SalaryUnit", "Hourly(2)");
            }

            // Bounds are the Name of the rows at the committed indexes, passed through
            // replaceKWord.
            criteriaMap.put("SalaryLowerBound", replaceKWord(fromWheelData.get(fromSelectItem).get("Name").toString()));
            criteriaMap.put("SalaryUpperBound", replaceKWord(toWheelData.get(toSelectItem).get("Name").toString()));
            criteriaMap.put("fromSelected", fromSelectItem);
            criteriaMap.put("toSelected", toSelectItem);
        }

        // Recent Search is kept when restored criteria said so; otherwise an open extra-options
        // panel means Advance Search and a closed one Simple Search.
        if (strSearchMethod != null && strSearchMethod.equals("Recent Search")) {
            criteriaMap.put("OmnitureSearchMethod", "Recent Search");
        }
        else if (more_options_layout.getVisibility() == View.VISIBLE) {
            criteriaMap.put("OmnitureSearchMethod", "Advance Search");
        }
        else {
            criteriaMap.put("OmnitureSearchMethod", "Simple Search");
        }

        // type and country go into the history row together with the criteria.
        criteriaMap.put("type", HistoryFragment.SEARCHED_HISTORY);
        criteriaMap.put("country", UserManagment.get_user_country());

        SqliteHelper.getInstance().addHistory(criteriaMap);

        return criteriaMap;
    }

    /**
     * Writes mSearchCriteria back into the form. Each present Id rebuilds a tag map with Id and
     * Name and sets the box text, and industry, employment type or career level also opens the
     * extra options. The salary tag is rebuilt from its stored fields, the type and indexes become
     * live and the wheel lists follow the type. Clear All shows when anything was restored.
     */
    public void loadSearchCriteria() {
        if (mSearchCriteria == null) return;
        boolean isOpenMoreOptions = false;
        boolean isShowClearBtn = false;

        if (mSearchCriteria.get("OmnitureSearchMethod") != null) {
            strSearchMethod = mSearchCriteria.get("OmnitureSearchMethod").toString();
        }

        if (mSearchCriteria.get("Keyword") != null) {
            if (!"".equals(mSearchCriteria.get("Keyword").toString())) {
                auto_complete_layout.setBackgroundResource( R.drawable.roundedcornershapehighlight);
                autocomplete_left_hint.setImageResource(R.drawable.icon_blue_search);
                isShowClearBtn = true;
            }
            mRestoringCriteria = true;
            // The false argument of AutoCompleteTextView.setText suppresses filtering, so
            // restoring the keyword does not open the dropdown.
            autoComplete.setText(mSearchCriteria.get("Keyword").toString(), false);
            mRestoringCriteria = false;
            keywordCancel.setVisibility(View.GONE);
        }

        if (mSearchCriteria.get("JobFunctionId") != null) {
            selectBoxJobFunction.setText(mSearchCriteria.get("JobFunctionName").toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("Id", mSearchCriteria.get("JobFunctionId").toString());
            map.put("Name", mSearchCriteria.get("JobFunctionName").toString());
            selectBoxJobFunction.setTag(map);
            isShowClearBtn = true;
        }

        if (mSearchCriteria.get("LocationId") != null) {
            selectBoxLocation.setText(mSearchCriteria.get("LocationName").toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("Id", mSearchCriteria.get("LocationId").toString());
            map.put("Name", mSearchCriteria.get("LocationName").toString());
            selectBoxLocation.setTag(map);
            isShowClearBtn = true;
        }

        if (mSearchCriteria.get("IndustryId") != null) {
            selectBoxIndustry.setText(mSearchCriteria.get("IndustryName").toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("Id", mSearchCriteria.get("IndustryId").toString());
            map.put("Name", mSearchCriteria.get("IndustryName").toString());
            isOpenMoreOptions = true;
            selectBoxIndustry.setTag(map);
            isShowClearBtn = true;
        }

        if (mSearchCriteria.get("EmploymentTermId") != null) {
            selectBoxEmploymentType.setText(mSearchCriteria.get("EmploymentTypeName").toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("Id", mSearchCriteria.get("EmploymentTermId").toString());
            map.put("Name", mSearchCriteria.get("EmploymentTypeName").toString());
            isOpenMoreOptions = true;
            selectBoxEmploymentType.setTag(map);
            isShowClearBtn = true;
        }

        if (mSearchCriteria.get("CareerLevelFromId") != null) {
            selectBoxEducationLevel.setText(mSearchCriteria.get("CareerLevelFromName").toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("Id", mSearchCriteria.get("CareerLevelFromId").toString());
            map.put("Name", mSearchCriteria.get("CareerLevelFromName").toString());
            isOpenMoreOptions = true;
            selectBoxEducationLevel.setTag(map);
            isShowClearBtn = true;
        }

        if (mSearchCriteria.get("SalarySelectBoxContent") != null) {
            selectSalaryRange.setText(mSearchCriteria.get("SalarySelectBoxContent").toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("SalaryType", mSearchCriteria.get("SalaryType").toString());
            map.put("SalaryF", mSearchCriteria.get("SalaryF").toString());
            map.put("SalaryT", mSearchCriteria.get("SalaryT").toString());
            map.put("SalarySelectBoxContent", mSearchCriteria.get("SalarySelectBoxContent").toString());
            salaryType = mSearchCriteria.get("SalaryType").toString();

            // The selected indexes may come back as Integer, Double or String depending on where the criteria came from
            try {
                fromSelectItem = (int)mSearchCriteria.get("fromSelected");
                toSelectItem = (int)mSearchCriteria.get("toSelected");
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    Double fromSelectItemTmp = new Double((double)mSearchCriteria.get("fromSelected"));
                    Double toSelectItemTmp = new Double((double)mSearchCriteria.get("toSelected"));
                    fromSelectItem = fromSelectItemTmp.intValue();
                    toSelectItem = toSelectItemTmp.intValue();
                } catch (Exception exception) {
                    exception.printStackTrace();

                    // Criteria parsed by loadHistory hold only String values, so their indexes
                    // reach this branch.
                    String fromSelectItemTmp =  (String)mSearchCriteria.get("fromSelected");
                    String toSelectItemTmp =  (String)mSearchCriteria.get("toSelected");
                    fromSelectItem = Integer.parseInt(fromSelectItemTmp);
                    toSelectItem = Integer.parseInt(toSelectItemTmp);
                }
            }

            map.put("fromSelected", fromSelectItem);
            map.put("toSelected", toSelectItem);

            if ( salaryType.equals(HOURLY_SALARY_TYPE)) {
                fromWheelData = SalaryNumberPickerView.hourlySalaryFromList;
                toWheelData = SalaryNumberPickerView.hourlySalaryToList;
            } else {
                fromWheelData = SalaryNumberPickerView.monthlySalaryFromList;
                toWheelData = SalaryNumberPickerView.monthlySalaryToList;
            }

            selectSalaryRange.setTag(map);
            isShowClearBtn = true;
        }

        if (isOpenMoreOptions) {
            show_or_hide_options(more_options_button);

        }

        if (isShowClearBtn) {
            clearAllBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads search history, parses each row's content JSON into a String map and attaches a
     * one-line summary from SearchCriteriaHelper, then shows the rows as cards in a ViewPager, or
     * hides the history container when there are none. It runs from onCreateView and every
     * onResume, setting a new adapter each time.
     */
    public void loadHistory() {
        SqliteHelper db = SqliteHelper.getInstance();
        historyList = db.getSearchHistory();
        for (int i = 0; i < historyList.size(); i++) {
            HashMap<String, Object> history = historyList.get(i);
            LogHelper.logi("DB", i + ":" + history.get("content"));
            // The HashMap of String to String type makes every value a String, including the wheel
            // indexes.
            Map<String, Object> searchCriteriaHashMap = new Gson().fromJson((String) history.get("content"), new TypeToken<HashMap<String, String>>(){}.getType());
            SearchCriteriaHelper helper = new SearchCriteriaHelper((HashMap)searchCriteriaHashMap, getContext());
            String criteriaString = helper.allToOneString();
            history.put("criteriaString", criteriaString);
            history.put("criteriaMap", searchCriteriaHashMap);
        }

        ViewPager vp_history = (ViewPager)findViewById(R.id.vp_search_history);

        if (historyList.size() > 0) {
            vp_history.setAdapter(new PagerAdapter() {

                @Override
                public int getCount() {
                    return historyList.size();
                }

                // Each page's key is its card view.
                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                // Builds one card: its title is criteriaString, a tap reruns its search, and a
                // request asks how many jobs are new since that search.
                @Override
                public Object instantiateItem(ViewGroup collection, int position) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.search_history_card_cell, collection, false);
                    HashMap<String, Object> history = historyList.get(position);

                    TextView tv_title = (TextView) layout.findViewById(R.id.search_history_title);
                    tv_title.setText((String) history.get("criteriaString"));

                    layout.setTag(position);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read back from the tapped card's tag. Tapping adopts
                            // the card's criteria, updates its saved time, closes the salary
                            // pop-up and the keyboard, and opens results with the search-history
                            // source code.
                            int position = (int) v.getTag();
                            HashMap<String, Object> history = historyList.get(position);
                            HashMap<String, Object> criteriaMap = (HashMap<String, Object>)history.get("criteriaMap");
                            mSearchCriteria = criteriaMap;
                            SqliteHelper db = SqliteHelper.getInstance();
                            db.updateHistorySavedTime(Long.parseLong((String)history.get("id")));
                            if (salaryNumberPickerView !=null && salaryNumberPickerView.isShowPopView) {
                                salaryNumberPickerView.hide_popup();
                            }
                            Common.checkKeyBoard(mRootLayout);
                            SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(criteriaMap, false, v.getContext().getResources().getInteger(R.integer.SOURCE_FUNCTION_SEARCH_HISTORY_TO_SRP));
                            ((BaseFragmentActivity) getActivity()).pushFragment(searchResultFragment);
                        }
                    });

                    HashMap<String, Object> requestMap = new HashMap<>();
                    TimeZone tz = TimeZone.getTimeZone("GMT");
                    // saved_time is read as yyyy-MM-dd HH:mm:ss and rewritten in GMT with the
                    // pattern yyyy-MM-dd'T'HH:mm:ssZ, then sent with every criteria key to the
                    // last-search-count endpoint.
                    String lastSearchDate = Common.convertDateFormat((String) history.get("saved_time"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US), "yyyy-MM-dd'T'HH:mm:ssZ", tz);
                    LogHelper.logi("Taylor-History", "LastSearchDate = " + lastSearchDate);
                    requestMap.put("LastSearchDate", lastSearchDate);
                    requestMap.putAll((HashMap)history.get("criteriaMap"));

                    RequestParams requestParams = APIHelper.getRequestParams(requestMap);
                    HttpHelper.sendContent(NetworkUtils.RequestType.POST, null, false, getContext() ,APIHelper.get_last_search_count_url(), requestParams, new StreamNetworkResponseHandlerWithRefreshToken() {
                        @Override
                        public void onSuccess(InputStream inputStream) {
                            super.onSuccess(inputStream);
                            JSONObject call_web_service_result_json = HttpHelper.convert_inputstream_to_jsonobject(inputStream);
                            boolean is_web_service_fail = APIHelper.has_exception(call_web_service_result_json);
                            // The count is used only without a service exception and while the
                            // fragment is added; a ResultCount above 0 fills the new-jobs label
                            // through its format string, otherwise the label is blanked.
                            if (!is_web_service_fail && SearchJobFragment.this.isAdded()) {
                                try {
                                    int resultCount = (int) call_web_service_result_json.get("ResultCount");
                                    TextView tv_view_new_jobs = (TextView) layout.findViewById(R.id.view_new_jobs);
                                    if (resultCount > 0) {
                                        String sResultCount = String.valueOf(resultCount);
                                        String sTextViewFormat = SearchJobFragment.this.getResources().getString(R.string.view_new_jobs_by_history);
                                        tv_view_new_jobs.setText(String.format(sTextViewFormat, sResultCount));
                                    } else {
                                        tv_view_new_jobs.setText("");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                    collection.addView(layout);

                    return layout;
                }

                @Override
                public void destroyItem(ViewGroup collection, int position, Object view) {
                    // Removes the card view that instantiateItem added and returned as its key.
                    collection.removeView((View) view);
                }
            });

            // Side padding of 30 dp with clipToPadding off leaves the neighbouring cards partly
            // visible, 10 dp apart.
            vp_history.setClipToPadding(false);
            vp_history.setPadding(Common.dip2px(getContext(), 30), 0, Common.dip2px(getContext(), 30), 0);
            vp_history.setPageMargin(Common.dip2px(getContext(), 10));
            vp_history.setCurrentItem(0, true);
        } else {
            findViewById(R.id.ll_history_container).setVisibility(View.GONE);
        }

    }

}
