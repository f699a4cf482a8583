/*
 * Shows one level of a possibly nested pick list (countries, job functions, education and similar)
 * as a sectioned list, and hands the chosen entries back through the hosting BaseFragmentActivity.
 * newInstance packs the level, list type, items, current selection and an optional recent list
 * into arguments. onCreateView reads them, plus any result a deeper level handed back, and
 * onResume calls loadContent to build a "recent all" section and a main section and mark the
 * selected rows. Tapping an item that has "Children" pushes a new instance one level deeper with
 * the updated selection, while tapping a leaf or pressing back calls pushFragmentResultAndFinish,
 * which pushes the selection as a FragmentResult and pops this level. Each pick is tagged with the
 * level it was made on, so re-picking on a level replaces that level's earlier pick.
 */
package com.beldanor.GenericPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.foound.widget.AmazingListView;
import com.beldanor.BaseAmazingAdapter;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.R;
import com.utils.Common;
import com.utils.Constants;
import com.utils.TrackingHelper;
import com.utils.listViewUtils.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class GenericSelectItemFragment extends BaseFragment {
    public static final String TARGET_FRAGMENT_ID = "selectParentFragment";
    public static int SELECT_LIVEIN = 1;
    public static int SELECT_JOB_FUNCTION = 3;
    public static int SELECT_EDUCATION = 4;
    public static int SELECT_AREACODE = 5;
    public static int SELECT_NATIONALITY = 6;
    public static int SELECT_WORK_PERMIT = 7;
    public static int SELECT_LANGUAGE = 8;
    public static int SELECT_INDUSTRY = 9;
    /**
     * Static, so every live instance shares one value: each onCreateView overwrites it, and child
     * instances get the same type because the click handler passes mSelectType on to newInstance.
     */
    static int mSelectType = SELECT_LIVEIN;
    SelectItemAdapter adapter;
    AmazingListView allCountryListView;
    /**
     * Picks made so far across all levels, and the list sent back under "dict"; it is replaced
     * rather than edited in place when picks change.
     */
    ArrayList<HashMap<String, Object>> selectedItemList;
    HashMap<String, ArrayList<HashMap<String, Object>>> allData = new HashMap();
    final HashMap<String, ArrayList<HashMap<String, Object>>> filter_data = new HashMap<String, ArrayList<HashMap<String, Object>>>();
    /**
     * A new list, but the row maps inside are the same objects as in the "content" argument, so
     * "is_selected" and "select_fragment_level" written into them are visible to whoever holds the
     * original list.
     */
    ArrayList<HashMap<String, Object>> orignalAllData = new ArrayList<HashMap<String, Object>>();
    /**
     * Rows of the "recent all" section, taken from the "most" argument; children are created with
     * null there, so below the first level this section is empty.
     */
    ArrayList<HashMap<String, Object>> finalRecent;
    SubTopBar topSubbar;
    RelativeLayout indexOption;
    TextView selectChar;
    SideBar mSideBar;
    /**
     * Result code handed back by a deeper level: pushFragmentResultAndFinish sends 1 after a pick
     * and 0 after back, and loadContent closes this level too when it is positive.
     */
    int childResultCode = 0;
    /**
     * Id of the row to show as selected, read from "ParentId" of the first picked entry; -1 means
     * none.
     */
    int parentId = -1;
    boolean isFromChild = false;
    /**
     * Taken from the "finish" extra of a returned result; when true, onResume skips loading the
     * list.
     */
    boolean isBackFromChildHasDone = false;
    ArrayList<HashMap<String, Object>> childData;
    private String targetFragmentId = null;
    /**
     * newInstance never sets a "position" argument, so for instances built there this stays -1 and
     * no "position" extra is sent back.
     */
    private int position = -1;
    int currentLevel;
    BaseFragmentActivity.FragmentResult fragmentResult = null;

    /**
     * The "selected" and "most" lists may be null; "content" must not be, because onCreateView
     * copies it into a new ArrayList.
     */
    public static GenericSelectItemFragment newInstance(int current_level,
                String _targetFragmentId,
                int selectType,
                ArrayList<HashMap<String, Object>> content,
                ArrayList<HashMap<String, Object>> selectedData,
                ArrayList<HashMap<String, Object>> mainContent) {

        GenericSelectItemFragment fragment = new GenericSelectItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_level",current_level);
        bundle.putInt("select_type", selectType);
        bundle.putSerializable("content", content);
        bundle.putSerializable("selected", selectedData);
        bundle.putSerializable("most", mainContent);
        bundle.putString("targetFragmentId", _targetFragmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reads the arguments first, then any pending result from a deeper level, and only then
        // inflates views. loadContent later relies on selectedItemList and fragmentResult set
        // here.
        currentLevel = getArguments().getInt("current_level",0);
        orignalAllData = new ArrayList((ArrayList<HashMap<String, Object>>) getArguments().getSerializable("content"));
        selectedItemList = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("selected");
        if (selectedItemList != null && selectedItemList.size() > 0) {
            // Example: a first picked entry with "ParentId" "12" sets parentId to 12, and
            // getAmazingView then marks the row whose "Id" is "12".
            if (selectedItemList.get(0) != null && selectedItemList.get(0).containsKey("ParentId"))
                parentId = Integer.parseInt(selectedItemList.get(0).get("ParentId").toString());
        }

        // A non-null result here means this level is being shown again after a deeper level handed
        // something back through the activity.
        fragmentResult = ((BaseFragmentActivity) getActivity()).popFragmentResult();
        if (fragmentResult != null) {
            childResultCode = fragmentResult.resultCode;
            if (fragmentResult.data != null) {
                Serializable objData = fragmentResult.data.getSerializableExtra("dict");
                // A returned "dict" list replaces the selection only when it has entries; an empty
                // or missing one keeps the selection from the arguments, but the "finish" flag and
                // child state are still taken.
                if (objData != null &&
                        !((ArrayList<HashMap<String, Object>>)objData).isEmpty()) {
                    selectedItemList = (ArrayList<HashMap<String, Object>>) objData;
                    parentId = -1;
                    if (!selectedItemList.isEmpty() && selectedItemList.get(0).containsKey("ParentId")) {
                        parentId = Integer.parseInt(selectedItemList.get(0).get("ParentId").toString());
                    }
                }
                isBackFromChildHasDone = fragmentResult.data.getBooleanExtra("finish",false);
                isFromChild = true;
            }

        }

        mRootLayout = (ViewGroup) inflater.inflate(
                R.layout.select_item_fragment, container, false);
        indexOption = (RelativeLayout)findViewById(R.id.indexOption);
        indexOption.setVisibility(View.GONE);
        selectChar = (TextView) findViewById(R.id.selectOption);
        // Shown until loadContent has filled the adapter and hides it.
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        viewLoadScreen.showView();

        topSubbar = (SubTopBar) findViewById(R.id.top_subbar);
        topSubbar.left_text.setText(R.string.signed_in_apply_69_headingtext_of_highest_education_selection_highest_education);
        topSubbar.setVisibility(View.GONE);
        Button top_left_button = (Button) findViewById(R.id.top_left_button);
        top_left_button.setText(R.string.signed_in_apply_66_buttonlabel_of_allowedworkin_selection_back);
        top_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //back
                onBackPressed();
            }
        });
        allCountryListView = (AmazingListView) findViewById(R.id.list_view);
        View headerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.select_item_group_header, allCountryListView, false);
        allCountryListView.setPinnedHeaderView(headerView);
        allCountryListView.setDividerHeight(0);

        adapter = new SelectItemAdapter(getActivity());
        allCountryListView.setAdapter(adapter);

        mSideBar = (SideBar) findViewById(R.id.sideBar);
        // With Thai as the user language the letter index is hidden, but it is still wired to the
        // list below so later visibility changes keep working.
        if (UserManagment.get_user_language().equals(Constants.THAI)) {
            mSideBar.setVisibility(View.GONE);
        }
        mSideBar.setListView(allCountryListView);
        // Returning false leaves the touch unconsumed, so the side bar still handles it itself.
        mSideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mSelectType = getArguments().getInt("select_type", SELECT_LIVEIN);
        // The condition names all eight SELECT_ constants, so the auto-complete row is hidden for
        // every defined type and stays only for other values.
        if (mSelectType == SELECT_LIVEIN || mSelectType == SELECT_NATIONALITY
                || mSelectType == SELECT_WORK_PERMIT || mSelectType == SELECT_JOB_FUNCTION || mSelectType == SELECT_EDUCATION
                || mSelectType == SELECT_AREACODE  || mSelectType == SELECT_INDUSTRY|| mSelectType == SELECT_LANGUAGE) {
            RelativeLayout auto_complete_layout = (RelativeLayout) findViewById(R.id.auto_complete_layout);
            auto_complete_layout.setVisibility(View.GONE);
        }

        // These four types replace the letter index with the sub top bar. Education keeps the
        // heading set above, and the other three get their own title just below.
        if (mSelectType == SELECT_EDUCATION ||mSelectType == SELECT_WORK_PERMIT
                || mSelectType == SELECT_INDUSTRY || mSelectType == SELECT_LANGUAGE) {
            mSideBar.setVisibility(View.GONE);
            topSubbar.setVisibility(View.VISIBLE);
        }
        if (mSelectType == SELECT_WORK_PERMIT) {
            topSubbar.left_text.setText(Common.getString(R.string.work_permit));
        }else if(mSelectType == SELECT_INDUSTRY){
            topSubbar.left_text.setText(Common.getString(R.string.industry));
        }else if(mSelectType == SELECT_LANGUAGE){
            topSubbar.left_text.setText(Common.getString(R.string.profile_session_language));
        }


        // An empty id makes pushFragmentResultAndFinish address its result to "applyJobFragment".
        targetFragmentId = getArguments().getString("targetFragmentId", "");
        position = getArguments().getInt("position", -1);
        return mRootLayout;
    }


    /*
    * check which is selected item
    * */
    private void preSelectItem() {
        // Rows are matched against picks by "Id" through Object.equals, so both values must be the
        // same type: Integer 12 never equals String "12". A pick carrying "ParentId" marks the row
        // whose "Id" equals that parent and keeps scanning the other picks; a plain pick marks a
        // row on an "Id" match and stops at the first hit. Empty pick maps are skipped.
        HashMap<String, Object> oneMap;
        for (int i = 0; i < adapter.keyList.size(); i++) {
            ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));
            if (oneDataList != null) {
                for (int j = 0; j < oneDataList.size(); j++) {
                    oneMap = oneDataList.get(j);
                    for (HashMap<String, Object> selectMap : selectedItemList) {
                        if (selectMap.containsKey("ParentId")) {
                            if (selectMap.get("ParentId").equals(oneMap.get("Id")))
                                oneMap.put("is_selected", true);
                        } else if (!selectMap.isEmpty() && selectMap.get("Id").equals(oneMap.get("Id"))) {
                            oneMap.put("is_selected", true);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void setItemUnSelected() {
        // Clears the flag on every row of every section first, because the row maps are shared and
        // keep flags from earlier visits; preSelectItem then sets only the current ones.
        HashMap<String, Object> oneMap;
        for (int i = 0; i < adapter.keyList.size(); i++) {
            ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));
            if (oneDataList != null) {
                for (int j = 0; j < oneDataList.size(); j++) {
                    oneMap = oneDataList.get(j);
                    oneMap.put("is_selected", false);
                }
            }
        }
    }

    @Deprecated
    private ArrayList<HashMap<String, Object>> changeRecentJobFunction() {
        ArrayList<HashMap<String, Object>> recentList = UserManagment.get_user_last_jobfuncion();
        ArrayList<HashMap<String, Object>> newRecentList = new ArrayList<HashMap<String, Object>>();
        if (recentList.size() > 0 && recentList.get(0) != null) {
            HashMap<String, Object> newRecentMap = recentList.get(0);
            for (HashMap<String, Object> item : orignalAllData) {
                if (item.get("Id").equals(newRecentMap.get("Id"))) {
                    newRecentMap = new HashMap<String, Object>(item);
                    break;
                }
            }
            newRecentList.add(newRecentMap);
            return newRecentList;
        }
        return newRecentList;
    }

    private void loadContent() {
        // A result with data means a deeper level has returned. A positive code means a pick was
        // made there, so this level forwards the selection upward and pops itself as well, which
        // unwinds each level in turn after a leaf tap.
        if (fragmentResult != null && fragmentResult.data != null) {
            if (selectedItemList == null)
                selectedItemList = new ArrayList<>();
            else if (childResultCode > 0) {
                pushFragmentResultAndFinish(1);
            }else if (childResultCode == 0) {
            }
        }

        // The main section is keyed "All JobFunctions" for job functions and by a localized
        // heading for every other type. Its rows are orignalAllData itself, not a copy.
        HashMap<String, ArrayList<HashMap<String, Object>>> adapterData = new HashMap<>();
        if (mSelectType == SELECT_JOB_FUNCTION) {
            adapterData.put("All JobFunctions", orignalAllData);
        } else {
            adapterData.put(Common.getString(R.string.signed_in_apply_70_headingtext_all_countries_selection), orignalAllData);
        }

        finalRecent = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("most");
        if (finalRecent == null)
            finalRecent = new ArrayList();
        adapterData.put("recent all", finalRecent);

        allData = adapterData;
        adapter.setAdapterData(adapterData);
        adapter.setSectionList();
        // Order matters: flags are cleared before picks are reapplied, and both need the adapter
        // data set just above.
        setItemUnSelected();
        preSelectItem();
        // keyList order comes from setSectionList. This swap puts "recent all" at index 0, so the
        // main list is section 1, which bindSectionHeader and indexOfFirstCharCode both assume.
        // The swap runs only when exactly two keys exist.
        if(adapter.keyList.size() == 2){
            if (adapter.keyList != null && !adapter.keyList.get(0).equals("recent all")) {
                if (adapter.keyList.get(0) != null) {
                    String temp = adapter.keyList.get(0);
                    adapter.keyList.set(0, adapter.keyList.get(1));
                    adapter.keyList.set(1, temp);
                }
            }
        }
        adapter.notifyDataSetChanged();
        viewLoadScreen.hideView();
    }


    @Deprecated
    private void saveJobFunctionCode(HashMap<String, Object> hashMap) {
        if (hashMap != null) {
            ArrayList<HashMap<String, Object>> recentJobFunction = new ArrayList<HashMap<String, Object>>();
            HashMap<String, Object> selectedHashMap = new HashMap<String, Object>(hashMap);
            if (!recentJobFunction.contains(selectedHashMap)) {
                for (Object key : selectedHashMap.keySet()) {
                    if (selectedHashMap.get(key).getClass().equals(String.class)) {
                        selectedHashMap.put(key.toString(), "\"" + selectedHashMap.get(key).toString() + "\"");
                    }
                }
                selectedHashMap.put("is_selected",false);
                recentJobFunction.add(selectedHashMap);
                UserManagment.set_user_last_jobfuncion(recentJobFunction);
            }
        }
    }

    /**
     * isSelected becomes the result code: 1 after a pick, 0 after back. With no picks no result is
     * pushed at all, but the fragment is still popped. The request code follows the select type,
     * and LIVEIN or any unlisted type falls to SELECT_LIVE_IN_COUNTRY. Example: back on a
     * work-permit screen with one pick pushes (target, SELECT_WORK_PERMIT, 0, intent with "dict").
     */
    private void pushFragmentResultAndFinish(int isSelected){
        if (selectedItemList.size() > 0) {
            int requestCode = Constants.SELECT_LIVE_IN_COUNTRY;

            if(mSelectType == SELECT_JOB_FUNCTION){
                requestCode = Constants.SELECT_JOB_FUNCTION;
            }
            else if(mSelectType == SELECT_NATIONALITY){
                requestCode = Constants.SELECT_NATIONALITY;
            }else if(mSelectType == SELECT_WORK_PERMIT) {
                requestCode = Constants.SELECT_WORK_PERMIT;
            }else if(mSelectType == SELECT_EDUCATION) {
                requestCode = Constants.SELECT_HIGHEST_EDUCATION;
            }else if(mSelectType == SELECT_AREACODE) {
                requestCode = Constants.SELECT_AREACODE;
            }else if(mSelectType == SELECT_LANGUAGE) {
                requestCode = Constants.SELECT_LANGUAGE;
            }else if(mSelectType == SELECT_INDUSTRY) {
                requestCode = Constants.SELECT_INDUSTRY;
            }
            Intent intent = new Intent();
            intent.putExtra("dict", selectedItemList);
            if (position > -1)
                intent.putExtra("position", position);
            if (this.targetFragmentId != null && this.targetFragmentId.length() > 0) {
                ((BaseFragmentActivity) getActivity()).pushFragmentResult(
                        new BaseFragmentActivity.FragmentResult(this.targetFragmentId, requestCode, isSelected, intent));
            } else {
                ((BaseFragmentActivity) getActivity()).pushFragmentResult(
                        new BaseFragmentActivity.FragmentResult("applyJobFragment", requestCode, isSelected, intent));
            }
        }
        ((BaseFragmentActivity) getActivity()).popFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the adapter is rebuilt whenever this level comes back into view,
        // unless the returned result asked to finish.
        if (!this.isBackFromChildHasDone) {
            if (mSelectType == SELECT_LIVEIN) {
                TrackingHelper.trackBeldaNorCustomAppState("Job:P1:CountryLiveInSelection", getTrackingContext());
            }
            loadContent();
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Back always sends the current selection upward with code 0 and pops this level, and it
        // returns true whatever happens.
        pushFragmentResultAndFinish(0);
        return true;
    }

    /**
     * Clearing parentId stops getAmazingView from marking the old parent row again. Rows are
     * matched by "Name", not "Id", across every section. Each match first drops any pick with the
     * same level tag and is then added and tagged with currentLevel. If the same name is in both
     * sections, the second match removes the first, so one pick per level remains. Example at
     * level 1 with picks [A(0), B(1)] and a tap on C: the result is [A, C].
     */
    private void setSingleItemsSelected(String selectedName) {
        parentId = -1;
        HashMap<String, ArrayList<HashMap<String, Object>>> orignalData = adapter.getData();
        for (int i = 0; i < adapter.keyList.size(); i++) {
            ArrayList<HashMap<String, Object>> oneSectionArray = orignalData.get(adapter.keyList.get(i));
            for (int j = 0; j < oneSectionArray.size(); j++) {
                HashMap<String, Object> oneData = oneSectionArray.get(j);
                Intent intent = new Intent();
                intent.putExtra("dict", selectedItemList);
                if (position > -1) {
                    intent.putExtra("position", position);
                }
                if (oneData.get("Name").toString().equals(selectedName)) {
                    oneData.put("is_selected", true);
                    selectedItemList = removeSelectedItemByLevel(currentLevel,false);
                    selectedItemList.add(oneData);
                    oneData.put("select_fragment_level",currentLevel);
                } else {
                    oneData.put("is_selected", false);
                }
            }
        }
    }

    /**
     * Every entry must hold an Integer under "select_fragment_level", since the cast unboxes it.
     * With false, entries on exactly this level are dropped; with true, only entries on lower
     * levels are kept. Example at level 1 with [A(0), B(1), D(2)]: false gives [A, D] and true
     * gives [A].
     */
    private ArrayList<HashMap<String,Object>> removeSelectedItemByLevel(int level,boolean isRemoveLowerThan){
         ArrayList<HashMap<String, Object>>  copy = new ArrayList();
         for(HashMap<String, Object> item: selectedItemList){
             if (isRemoveLowerThan == false) {
                 if((int)item.get("select_fragment_level") != level)
                     copy.add(item);
             }else{
                 if ((int)item.get("select_fragment_level") < level) {
                     copy.add(item);
                 }
             }
         }
         return copy;
    }



    @Override
    protected String getTrackingName() {
        // Types without a name here, such as LIVEIN, return null; LIVEIN is tracked in onResume
        // instead.
        return mSelectType == SELECT_AREACODE ? "Job:P1:CountryAreaCodeSelection" :
                mSelectType == SELECT_JOB_FUNCTION ? "Job:P1:JobFunctionSelection" :
                mSelectType == SELECT_NATIONALITY ? "Job:P1:NationalitySelection" :
                mSelectType == SELECT_WORK_PERMIT ? "Job:P1:WorkPermitSelection" :
                mSelectType == SELECT_EDUCATION ? "Job:P1:HighestEducationSelection" :
                mSelectType == SELECT_INDUSTRY ? "Job:P1:IndustrySelection" :
                mSelectType == SELECT_LANGUAGE ? "Job:P1:LanguageSelection" :null;
    }

    public class SelectItemAdapter extends BaseAmazingAdapter {

        public SelectItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View getAmazingView(int position, View convertView,
                                   ViewGroup parent) {


            // Row views are recycled, so every widget state below is set on each call. The tag is
            // only written when a view is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.select_list_item, null);
                convertView.setTag(position);
            }

            RelativeLayout positionContent = (RelativeLayout) convertView
                    .findViewById(R.id.group_header);
            // Hidden for every row here; bindSectionHeader shows it again where a section header
            // belongs.
            positionContent.setVisibility(View.GONE);

            final HashMap<String, Object> map = (HashMap<String, Object>) getItem(position);

            final TextView title = (TextView) convertView
                    .findViewById(R.id.title);
            // Names are rendered as HTML, so markup or entities in "Name" show as formatted text.
            Spanned spannedText = Html.fromHtml(map.get("Name").toString());
            title.setText(spannedText);

            if (parentId > -1 && map.get("Id").toString().equals(String.valueOf(parentId)))
                map.put("is_selected", true);

            final ImageView selectedImage = (ImageView) convertView
                    .findViewById(R.id.selected_image);

            // The check mark and highlight are decided by "Name" against the picks. The break on
            // the first match stops later picks from resetting it. isAdded guards getResources,
            // which throws on a detached fragment.
            for (HashMap<String, Object> item : selectedItemList) {
                if (map.get("Name").equals(item.get("Name"))) {
                    selectedImage.setVisibility(View.VISIBLE);
                    if (isAdded()) {
                        title.setTextColor(getResources().getColor(R.color.select_high_light));
                    }
                    break;
                } else {
                    selectedImage.setVisibility(View.INVISIBLE);
                    if (isAdded()) {
                        title.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }

            final ImageView moreImage = (ImageView) convertView
                    .findViewById(R.id.right_imageview);
            moreImage.setVisibility(View.GONE);
            // The arrow shows only for live-in and job-function lists, although a tap on any row
            // with "Children" still opens a deeper level.
            if (map.containsKey("Children") && (
                    mSelectType == SELECT_LIVEIN || mSelectType == SELECT_JOB_FUNCTION)) {
                moreImage.setVisibility(View.VISIBLE);
            }

            final TextView otherInfo = (TextView) convertView.findViewById(R.id.other_info);
            otherInfo.setVisibility(View.GONE);
            // Example: a "StrVal" of "66" is shown as "+66".
            if (mSelectType == SELECT_AREACODE) {
                otherInfo.setText("+" + map.get("StrVal").toString());
                otherInfo.setVisibility(View.VISIBLE);
            }

            View itemDashboard = convertView.findViewById(R.id.item_dashboard);
            // The divider line is hidden on the row for which isLastView is true.
            if (isLastView(position))
                itemDashboard.setVisibility(View.INVISIBLE);
            else
                itemDashboard.setVisibility(View.VISIBLE);

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    String currentSelect = map.get("Name").toString();
                    if (map.containsKey("Children")) {
                       // The tapped row becomes this level's pick before the child is built, so
                       // the child receives a selection that already includes it. The child gets
                       // level + 1, the row's "Children" as its content, and no recent list.
                       setSingleItemsSelected(currentSelect);
                        GenericSelectItemFragment selectChildItemFragment = GenericSelectItemFragment.newInstance(
                                currentLevel + 1,
                                targetFragmentId,
                                mSelectType,
                                (ArrayList<HashMap<String, Object>>) map.get("Children"),
                                selectedItemList, null);

                        ((BaseFragmentActivity) getActivity()).pushFragment(selectChildItemFragment);
                    } else {
                        // A leaf tap first drops picks on this level and deeper ones, then adds
                        // the tapped row, so an older deeper pick cannot survive. The selection is
                        // then returned with code 1.
                        selectedItemList = removeSelectedItemByLevel(currentLevel,true);
                        setSingleItemsSelected(currentSelect);
                        adapter.notifyDataSetChanged();
                        pushFragmentResultAndFinish(1);
                    }
                }
            });
            return convertView;
        }



        @Override
        public int indexOfFirstCharCode(char charNumber) {
            // Maps a side-bar letter to a list position and needs at least two keys in keyList.
            // Section 0, the recent list after the swap in loadContent, gives the offset. The
            // first "Name" in section 1 starting with exactly that char (case-sensitive) gives the
            // index, and the result is offset + index, minus 1 unless the letter is 'A'. Example:
            // 1 recent row and the first "B" name at index 5 give 1 + 5 - 1 = 5. When nothing
            // matches it returns 0. '\0' hides the letter overlay.
            int i,count = 0;
            if (charNumber == '\0')
                indexOption.setVisibility(View.GONE);

            // size of the first section
            int allCountryCount = adapter.getData().get(keyList.get(0)).size();

            dataList = adapter.getData().get(keyList.get(1));
            // fall back to the first section when the second one is empty
            if (dataList.size() <= 0) {
                allCountryCount = 0;
                dataList = adapter.getData().get(keyList.get(0));
            }

            String title;
            char firstCharInTitle;
            for (i = 0; i < dataList.size(); i++) {
                title = dataList.get(i).get("Name").toString();
                firstCharInTitle = title.charAt(0);
                if (charNumber == firstCharInTitle) {
                    count = allCountryCount + i;
                    if(charNumber!="A".charAt(0)) {
                        count--;
                    }
                    selectChar.setText(String.valueOf(charNumber));
                    indexOption.setVisibility(View.VISIBLE);
                    break;
                }
            }
            return count;
        }

        @Override
        protected void bindSectionHeader(View view, int position,
                                         boolean displaySectionHeader) {
            // Only sections after the first get a header, so the recent section at index 0 never
            // shows one.
            int section = getSectionForPosition(position);
            if (displaySectionHeader && section > 0) {
                view.findViewById(R.id.group_header).setVisibility(View.VISIBLE);
                setHeaderContent(position, view);
            } else {
                view.findViewById(R.id.group_header).setVisibility(View.GONE);
            }
        }

        @Override
        public void setHeaderContent(int position, View view) {
            int section = getSectionForPosition(position);
            TextView country_text = (TextView) view
                    .findViewById(R.id.group_textview);
            String groupTitle;
            // The header text is the section key itself, such as the localized all-countries
            // heading.
            groupTitle = keyList.get(section);
            country_text.setText(groupTitle);
        }

        // 0: header gone, 1: header visible, 2: header pushed up
        @Override
        public int getPinnedHeaderState(int position) {
            if (position < 0) {
                return 0;
            }

            if (getCount() == 0) {
                return 0;
            }

            int section = getSectionForPosition(position);
            if (section < 1) {
                return 0;
            }

            // The header is pushed up (2) on the last row before the next section starts. When
            // getPositionForSection returns -1 there is no next section and the header just stays
            // visible (1).
            int nextSectionPosition = getPositionForSection(section + 1);
            if (nextSectionPosition != -1
                    && position == nextSectionPosition - 1) {
                return 2;
            }
            return 1;
        }
    }
}
