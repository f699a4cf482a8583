/*
 * Base fragment for picking entries from a list of maps such as a place, job function, education
 * level or area code, shown as sectioned rows with a pinned header and an index side bar.
 * onCreateView builds the screen and reads parentId from the arguments. Each onResume then calls
 * loadContent, which drops the "----" and "All" rows from levelData, tags the rest with that
 * parentId, puts them into the adapter as one section titled levelTitle and marks the preselected
 * row. Subclasses supply adapter, levelData and the selection state and override selectItem, which
 * the back button, the Done button and the system back key call with false or true.
 */
package com.beldanor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.LoadingScreenView;
import com.obvovan.SubTopBar;
import com.foound.widget.AmazingListView;
import com.utils.listViewUtils.SideBar;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseSelectionListFragment extends BaseFragment {

    public static int SELECT_LIVEIN = 1;
    public static int SELECT_WORKIN = 2;
    public static int SELECT_JOB_FUNCTION = 3;
    public static int SELECT_EDUCATION = 4;
    public static int SELECT_AREACODE = 5;
    /**
     * Static, so every instance and subclass shares one selection type.
     */
    static int mSelectType = 1;

    protected HashMap<String, Object> selectedItem;
    protected ArrayList<HashMap<String, Object>> selectedItemList;
    protected ArrayList<HashMap<String, Object>> levelData;
    protected int parentId = -1;
    protected String levelTitle = "";

    SelectItemAdapter adapter;
    AmazingListView listView;
    SideBar mSideBar;
    TextView selectChar;
    RelativeLayout indexOption;
    SubTopBar topSubbar;

    /**
     * Changes the given maps in place by adding ParentId. Every item needs a Name entry, or
     * toString throws.
     */
    private ArrayList<HashMap<String, Object>> formateArrayList(ArrayList<HashMap<String, Object>> data) {
        ArrayList<HashMap<String, Object>> newData = new ArrayList<HashMap<String, Object>>();

        for (HashMap<String, Object> item : data) {
            if(item.get("Name").toString().equals("----") || item.get("Name").toString().equals("All")) {
                continue;
            }
            item.put("ParentId", parentId);
            newData.add(item);
        }

        return newData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.select_item_fragment, container, false);

        indexOption = (RelativeLayout)findViewById(R.id.indexOption);
        indexOption.setVisibility(View.GONE);

        selectChar = (TextView)findViewById(R.id.selectOption);

        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        viewLoadScreen.showView();

        topSubbar = (SubTopBar)findViewById(R.id.top_subbar);
        topSubbar.left_text.setText(R.string.signed_in_apply_69_headingtext_of_highest_education_selection_highest_education);
        topSubbar.setVisibility(View.GONE);

        Button top_left_button = (Button)findViewById(R.id.top_left_button);
        top_left_button.setText(R.string.signed_in_apply_66_buttonlabel_of_allowedworkin_selection_back);
        top_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(false);
            }
        });

        Button done_button = (Button) findViewById(R.id.top_right_button);
        done_button.setText(R.string.done);
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(true);
            }
        });

        listView = (AmazingListView) findViewById(R.id.list_view);
        listView.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.select_item_group_header,listView, false));
        listView.setDividerHeight(0);



        mSideBar = (SideBar) findViewById(R.id.sideBar);
        mSideBar.setListView(listView);

        // Returning false leaves the event unconsumed, so the side bar still handles its own
        // touches.
        mSideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        RelativeLayout search_section = (RelativeLayout) findViewById(R.id.auto_complete_layout);
        search_section.setVisibility(View.GONE);

        // A parentId argument must be present and must parse as an int, or this throws while the
        // view is created.
        parentId = Integer.parseInt(getArguments().getSerializable("parentId").toString());

        return mRootLayout;
    }

    /**
     * Empty hook; true means Done was pressed and false means back.
     */
    protected void selectItem(Boolean isDone) {

    }

    /**
     * selectedItem must be non-null. An empty one falls back to the first entry of
     * selectedItemList. In each section only the first row whose Id and Name both match is marked,
     * since the break ends only the inner loop.
     */
    protected void preSelectSingleItem() {
        if(selectedItem.isEmpty() && selectedItemList != null && selectedItemList.size() >0){
            selectedItem = selectedItemList.get(0);
        }
        for(int i = 0; i < adapter.keyList.size(); i++){
            ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));
            for(int j = 0; j < oneDataList.size(); j++){
                HashMap<String, Object> oneMap = oneDataList.get(j);

                if (!selectedItem.isEmpty()&& oneMap.get("Id").equals(selectedItem.get("Id")) && oneMap.get("Name").equals(selectedItem.get("Name"))){
                    oneMap.put("is_selected", true);
                    break;
                }
            }
        }
    }

    /**
     * Uses a local selectedItem taken only from the first list entry, ignoring the field. A row is
     * marked on an exact Id and Name match, or when its Id equals the selection's ParentId, which
     * marks the parent row of a selected child; only the exact match stops the section's scan.
     */
    private void preSelectSingleItemWithChild(){
        HashMap<String, Object> selectedItem = new HashMap<String, Object>();
        if(selectedItemList != null && selectedItemList.size() >0){
            selectedItem =  selectedItemList.get(0);
        }
        for(int i = 0; i < adapter.keyList.size(); i++){
            ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));
            for(int j = 0; j < oneDataList.size(); j++){
                HashMap<String, Object> oneMap = oneDataList.get(j);

                if (!selectedItem.isEmpty() && oneMap.get("Id").equals(selectedItem.get("Id")) && oneMap.get("Name").equals(selectedItem.get("Name"))){
                    oneMap.put("is_selected", true);
                    break;
                } else {
                    if (selectedItem.containsKey("ParentId")) {
                        if (selectedItem.get("ParentId").equals(oneMap.get("Id"))) {
                            oneMap.put("is_selected", true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs adapter and levelData set before onResume. The data is rebuilt and reselected on every
     * resume, so changes to levelData show up when the fragment comes back.
     */
    protected void loadContent() {
        HashMap<String,ArrayList<HashMap<String,Object>>> adapterData = new HashMap<String, ArrayList<HashMap<String, Object>>>();
        adapterData.put(levelTitle,formateArrayList(levelData));
        adapter.setAdapterData(adapterData);
        adapter.setSectionList();

        preSelectSingleItem();

        adapter.notifyDataSetChanged();

        viewLoadScreen.hideView();
    }

    public class SelectItemAdapter extends BaseAmazingAdapter{
        public SelectItemAdapter(Context context){
            super(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadContent();
    }

    @Override
    protected boolean onBackPressed() {
        selectItem(false);
        return true;
    }
}
