/*
 * Shows one section of child entries passed in through the fragment arguments, lets the user pick
 * one, and hands the choice back to the host activity before popping itself. newInstance packs the
 * list, current selection, parent id and title into a Bundle; onCreateView builds the views and
 * unpacks them into fields; onResume calls loadContent, which filters the list, groups it under
 * the title and flags the selected row. A row tap or the back key ends in selectItem, which pushes
 * a FragmentResult and pops. Rows carry their selection state as an is_selected entry inside each
 * map.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.utils.Constants;
import com.utils.LogHelper;
import com.utils.listViewUtils.SideBar;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectChildItemFragment extends BaseFragment {
    AmazingListView allCountryListView;
    SelectItemAdapter adapter;
    SubTopBar topSubbar;
    TextView selectChar;
    RelativeLayout indexOption;
    SideBar mSideBar;
    /**
     * Unfiltered child list from the arguments; replaced by an empty list when absent, and
     * filtered again by loadContent on every resume.
     */
    ArrayList<HashMap<String, Object>> data;
    /**
     * Replaced by an empty map when absent, so an empty map means nothing is selected; a row tap
     * replaces it with a copy of that row.
     */
    HashMap<String, Object> selectedItem;
    /**
     * Stays -1 until onCreateView parses the argument; the adapter only compares ids against it
     * when it is zero or more.
     */
    int parentId = -1;
    String pageTitle = "";

    /**
     * parentId travels as a String and must parse as an int in onCreateView, and the title must be
     * non-null because its toString is called there; childContent and selectedData may be null.
     */
    public static SelectChildItemFragment newInstance(ArrayList<HashMap<String, Object>> childContent, HashMap<String, Object> selectedData, String parentId, String CountryTitle) {
        SelectChildItemFragment f = new SelectChildItemFragment();

        Bundle args = new Bundle();
        args.putSerializable("childContent", childContent);
        args.putSerializable("selected", selectedData);
        args.putSerializable("parentId", parentId);
        args.putSerializable("title", CountryTitle);
        f.setArguments(args);
        return f;
    }

    /**
     * Drops the placeholder rows named "----" and "All" and keeps the rest in order; for example
     * five children including both placeholders give three rows. Every item needs a non-null Name,
     * since toString is called on it.
     */
    private ArrayList<HashMap<String, Object>> formateArrayList(ArrayList<HashMap<String, Object>> data){
        ArrayList<HashMap<String, Object>> newData = new ArrayList<HashMap<String, Object>>();
        for(HashMap<String, Object> item : data){
            if(!item.get("Name").toString().equals("----") && !item.get("Name").toString().equals("All"))
            {
                // The kept maps are the same objects as in the input list, so the original
                // argument list also gains the ParentId entry.
                item.put("ParentId",parentId);
                newData.add(item);
            }
        }
        return newData;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.select_item_fragment, container, false);
        indexOption = (RelativeLayout) findViewById(R.id.indexOption);
        // The letter overlay stays hidden until indexOfFirstCharCode finds a matching row.
        indexOption.setVisibility(View.GONE);
        selectChar = (TextView) findViewById(R.id.selectOption);
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        viewLoadScreen.showView();
        topSubbar = (SubTopBar) findViewById(R.id.top_subbar);
        topSubbar.left_text.setText(R.string.signed_in_apply_69_headingtext_of_highest_education_selection_highest_education);
        topSubbar.setVisibility(View.GONE);
        Button top_left_button = (Button) findViewById(R.id.top_left_button);
        top_left_button.setText(R.string.signed_in_apply_66_buttonlabel_of_allowedworkin_selection_back);
        // This button pops directly without calling selectItem, so unlike the back key it pushes
        // no result.
        top_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseFragmentActivity) getActivity()).popFragment();
            }
        });
        allCountryListView = (AmazingListView) findViewById(R.id.list_view);
        allCountryListView.setPinnedHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.select_item_group_header, allCountryListView, false));
        allCountryListView.setDividerHeight(0);
        adapter = new SelectItemAdapter(getActivity());
        allCountryListView.setAdapter(adapter);
        mSideBar = (SideBar) findViewById(R.id.sideBar);
        mSideBar.setListView(allCountryListView);
        // Returning false leaves the touch unconsumed, so the side bar still gets its own touch
        // handling.
        mSideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        
        ((RelativeLayout)findViewById(R.id.auto_complete_layout)).setVisibility(View.GONE);
        // A null selection becomes an empty map so later isEmpty checks need no null test.
        selectedItem = (HashMap<String, Object>) getArguments().getSerializable("selected");
        if (selectedItem == null) {
            selectedItem = new HashMap<String, Object>();
        }
        // Throws NumberFormatException if the parent id string is not a decimal int.
        parentId = Integer.parseInt(getArguments().getSerializable("parentId").toString());
        pageTitle = getArguments().getSerializable("title").toString();
        data = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("childContent");
        if (data == null) {
            data = new ArrayList<HashMap<String, Object>>();
        }
        return mRootLayout;
    }


    /**
     * Walks every section and sets is_selected on each row, so stale flags from an earlier pass
     * are cleared. A row is flagged only when both its Id and its Name equal those of
     * selectedItem.
     */
    private void preSelectItem() {
        for (int i = 0; i < adapter.keyList.size(); i++) {
            ArrayList<HashMap<String, Object>> oneDataList = adapter.getData().get(adapter.keyList.get(i));
            for (int j = 0; j < oneDataList.size(); j++) {
                HashMap<String, Object> oneMap = oneDataList.get(j);
                // The isEmpty test comes first, so an empty selection only clears flags; a
                // non-empty selection must hold an Id entry or equals is called on null.
                if (!selectedItem.isEmpty() && selectedItem.get("Id").equals(oneMap.get("Id"))
                        && selectedItem.get("Name").equals(oneMap.get("Name"))){
                    oneMap.put("is_selected", true);
                }
                else {
                    oneMap.put("is_selected", false);
                }
            }
        }
    }

    /**
     * Builds a one-key map from pageTitle to the filtered rows, so the list always has exactly one
     * section whose header is the title.
     */
    private void loadContent() {
        HashMap<String, ArrayList<HashMap<String, Object>>> allChildCountryData = new HashMap<String, ArrayList<HashMap<String, Object>>>();
        allChildCountryData.put(pageTitle, formateArrayList(data));
        adapter.setAdapterData(allChildCountryData);
        adapter.setSectionList();


        // Must run after setAdapterData so it walks the new row maps, and before
        // notifyDataSetChanged so the first redraw already shows the flags.
        preSelectItem();
        adapter.notifyDataSetChanged();
        viewLoadScreen.hideView();

    }

    /**
     * isDone goes into the finish extra: true from a row tap, false from the back key.
     */
    protected void selectItem(Boolean isDone) {
        Intent intent = new Intent();
        // If you need put extra to return some value. For some function.
        if (isDone) {
            intent.putExtra("finish", true);
        } else {
            intent.putExtra("finish", false);
        }
        int requestCode = Constants.SELECT_LIVE_IN_COUNTRY;
        // pass a list as the result.
        if (!selectedItem.isEmpty()) {
            ArrayList<HashMap<String, Object>> selectedItemList = new ArrayList<HashMap<String, Object>>();
            selectedItemList.add(selectedItem);
            intent.putExtra("dict", selectedItemList);
        }
        ((BaseFragmentActivity) getActivity())
                .pushFragmentResult(new BaseFragmentActivity.FragmentResult("selectParentFragment",
                        requestCode, 1, intent));
        ((BaseFragmentActivity) getActivity()).popFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is refiltered and selection flags recomputed from
        // selectedItem each time the fragment comes back.
        loadContent();
    }

    @Override
    protected boolean onBackPressed() {
        // Back still returns the current selection in dict, only with finish set to false;
        // returning true marks the key as handled.
        selectItem(Boolean.FALSE);
        return true;
    }

    @Override
    protected String getTrackingName() {
        return "Job:P1:CountryLiveInSelection";
    }

    /**
     * Inner adapter so rows can read and replace the fragment's selectedItem, parentId and overlay
     * views directly.
     */
    public class SelectItemAdapter extends BaseAmazingAdapter {
        public SelectItemAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindSectionHeader(View view, int section, boolean displaySectionHeader) {
            if (displaySectionHeader) {
                view.findViewById(R.id.group_header).setVisibility(View.VISIBLE);
                setHeaderContent(section, view);
            } else {
                view.findViewById(R.id.group_header).setVisibility(View.GONE);
            }
        }

        @Override
        public View getAmazingView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            if (itemView == null) {
                itemView = inflater.inflate(R.layout.select_list_item, null);
                // The tag is set only on freshly inflated views, so a recycled view keeps the
                // position it was first created for.
                itemView.setTag(Integer.valueOf(position));
            }

            // Item rows share a layout with a group header that is hidden here; the pinned header
            // view draws section titles instead.
            itemView.findViewById(R.id.group_header).setVisibility(View.GONE);
            final HashMap<String, Object> map = (HashMap<String, Object>) getItem(position);
            TextView title = ((TextView) itemView.findViewById(R.id.title));
            title.setText(map.get("Name").toString());
            // A row whose Id string equals parentId is flagged selected in its map, and nothing
            // here clears that flag again; for example parentId 12 flags the row with Id "12".
            if(parentId > -1 && map.get("Id").toString().equals(String.valueOf(parentId))){
                LogHelper.logv("nancy","@547");
                map.put("is_selected", true);
            }

            ImageView selectedImage = (ImageView) itemView.findViewById(R.id.selected_image);
            if (map.containsKey("is_selected") && (Boolean) map.get("is_selected")) {
                selectedImage.setVisibility(View.VISIBLE);
                // getResources throws once the fragment is detached, so the text colour is only
                // set while it is added.
                if(isAdded())
                    title.setTextColor(getResources().getColor(R.color.select_high_light));
            } else {
                selectedImage.setVisibility(View.INVISIBLE);
                if(isAdded())
                    title.setTextColor(getResources().getColor(R.color.black));
            }
            
            ImageView rightImage = (ImageView) itemView.findViewById(R.id.right_imageview);
            rightImage.setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.other_info)).setVisibility(View.GONE);

            View itemDashboard = itemView.findViewById(R.id.item_dashboard);
            // The divider under a row is hidden for the last row of the list.
            if (isLastView(position)) {
                itemDashboard.setVisibility(View.INVISIBLE);
            } else {
                itemDashboard.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is recorded by Name across all sections, then selectedItem becomes
                    // a new map copied from this row so later edits to the row do not touch it.
                    String currentSelect = map.get("Name").toString();
                    setSingleItemsSelected(currentSelect);
                    selectedItem = new HashMap<String, Object>(map);
                    adapter.notifyDataSetChanged();
                    selectItem(true);
                }
            });

            return itemView;
        }

        /**
         * Scans only the first section for the first row whose Name starts with charNumber and
         * returns that index, minus one for any letter but 'A'. For rows Aceh, Bali, Bandung and
         * 'B', the match is at 1 and 0 is returned. A zero char hides the overlay; no match
         * returns 0 and leaves the overlay as it is. Each Name must be non-empty, since charAt(0)
         * is read.
         */
        public int indexOfFirstCharCode(char charNumber) {
            if (charNumber == 0)
                indexOption.setVisibility(View.GONE);
            int position = 0;
            dataList = adapter.getData().get(keyList.get(0));
            if(dataList.size()>0);else
                dataList = adapter.getData().get(keyList.get(0));
            for (int i = 0; i < dataList.size(); i++) {

                String title = dataList.get(i).get("Name").toString();
                char firstCharInTitle = title.charAt(0);
                if (charNumber == firstCharInTitle) {
                    position = i;
                    if (charNumber != "A".charAt(0))
                        position = position - 1;
                    // On a match the overlay shows the letter that was found.
                    selectChar.setText(String.valueOf(charNumber));
                    indexOption.setVisibility(View.VISIBLE);
                    return position;
                }
            }

            return position;
        }

        @Override
        public void setHeaderContent(int section, View headContent) {
            // The section index is mapped through getSectionForPosition before its key is read;
            // with the single key from loadContent the header always shows pageTitle.
            int sectionPosition = getSectionForPosition(section);
            final TextView country_text = ((TextView) headContent
                    .findViewById(R.id.group_textview));
            String groupTitle = keyList.get(sectionPosition);
            country_text.setText(groupTitle);

        }


    }


    /**
     * Marks the item with the given name as selected in every section of the list
     * and clears the selection of all other items.
     *
     * @param currentSelect name of the selected item
     */
    @SuppressWarnings("unchecked")
    private void setSingleItemsSelected(String currentSelect) {
        // Matching is by Name only, so every row with the same name, in any section, is flagged
        // selected together.
        HashMap<String, ArrayList<HashMap<String, Object>>> orignalData = adapter.getData();
        for (int i = 0; i < adapter.keyList.size(); i++) {
            ArrayList<HashMap<String, Object>> oneSectionArray = orignalData.get(adapter.keyList.get(i));
            for (int j = 0; j < oneSectionArray.size(); j++) {
                final HashMap<String, Object> oneData = oneSectionArray.get(j);
                if (oneData.get("Name").toString().equals(currentSelect))
                    oneData.put("is_selected", true);
                else
                    oneData.put("is_selected", false);
            }
        }
    }


}
