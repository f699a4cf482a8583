/*
 * Drives a ListView of editable profile rows for either the Skill or Language section, where each
 * row is free skill text or a language picked from a list. The shared dataList is the row model.
 * getCount pads it through prepareDataList with blank entries ("" for skills, 0 for languages) up
 * to presetNumOfRow, then resets presetNumOfRow to the list size. getView reads and writes entries
 * by row position. Adding or removing rows changes presetNumOfRow, refreshes the list and asks the
 * owning ProfileEditFragment to refit the ListView height, while language picks are handed to a
 * pushed SelectItemFragment.
 */
package com.beldanor.Profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import com.obvovan.BaseEditView;
import com.obvovan.CustomSelectTextView;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.DataObject.BaseProfileSessionObject;
import com.beldanor.R;
import com.beldanor.SelectItemFragment;
import com.utils.CodeTableHelper;
import com.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileEditListAdapter extends BaseAdapter {

    /**
     * Target id handed to SelectItemFragment with each language pick, together with the row
     * position.
     */
    private static String TARGET_FRAGMENT_ID = "profileEditFragment";

    /**
     * Row model indexed by row position: String text for Skill rows and Integer language ids for
     * Language rows. Row listeners edit it in place and prepareDataList pads it.
     */
    private ArrayList<Object> dataList;
    private BaseProfileSessionObject.SessionType sessionType;
    private HashMap<String, Object> profileData ;
    private BaseFragment currentFragment;
    private ListView listView;
    /**
     * Number of rows to show. The increase and decrease methods move it by one, but every getCount
     * resets it to dataList.size().
     */
    private int presetNumOfRow = 3;
    /**
     * Upper bound checked by increasePresetNumOfRow: 12 rows, or 5 when the constructor sees the
     * Language section.
     */
    private int maxNumOfRow = 12;


    public ProfileEditListAdapter(BaseFragment _currentFragment, ListView _listView, ArrayList<Object> _dataList, BaseProfileSessionObject.SessionType _sessionType, HashMap<String, Object> _profileData){
        dataList = _dataList;
        sessionType = _sessionType;
        profileData = _profileData;
        currentFragment = _currentFragment;
        listView = _listView;

        if(sessionType == BaseProfileSessionObject.SessionType.Language){
            maxNumOfRow = 5;
        }
    }


    /**
     * Adds one blank row unless that would pass maxNumOfRow. For example, with 3 rows and a max of
     * 5 the count becomes 4, and the next getCount pads dataList with one more blank entry.
     * currentFragment must be a ProfileEditFragment or the cast fails.
     */
    public void increasePresetNumOfRow(){
        if(!(maxNumOfRow < presetNumOfRow+1)){
            presetNumOfRow += 1;
            this.notifyDataSetChanged();
            ((ProfileEditFragment)currentFragment).autoFitListViewHeight(listView);
        }
    }

    /**
     * Lowers presetNumOfRow by one, never below 0. Because getCount resets presetNumOfRow to
     * dataList.size(), the shown count only shrinks when an entry was removed from dataList first.
     */
    public void decreasePresetNumOfRow(){
        if(!(presetNumOfRow-1 < 0)){
            presetNumOfRow -= 1;
            this.notifyDataSetChanged();
            ((ProfileEditFragment)currentFragment).autoFitListViewHeight(listView);
        }
    }

    @Override
    public int getCount() {

        // Padding first keeps every position below the returned count valid for dataList.get and
        // dataList.set in getView.
        prepareDataList();
        switch (sessionType){
            case Skill:
            case Language:
                // After padding, a non-null dataList has exactly presetNumOfRow entries, so this
                // branch is reached only when dataList is null; the count is then capped at
                // maxNumOfRow.
                if(dataList == null || dataList.size() < presetNumOfRow){
                    return presetNumOfRow < maxNumOfRow ? presetNumOfRow : maxNumOfRow;
                }
                break;
            default:
                break;
        }

        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows read dataList directly by position, so no item object is exposed here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so no listener from
        // an earlier row carries over.
        View row = null;


        switch (sessionType) {
            case Skill: {
                final int pos = position;
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_edit_skill_row, parent, false);
                final BaseEditView skillTextView = (BaseEditView) row.findViewById(R.id.skill_textview);
                // Numbered hint, e.g. the third row shows "3.".
                skillTextView.setHint((position + 1) + ".");
                skillTextView.textFrom = "skill";
                skillTextView.setTextMaxLength(200);
                skillTextView.textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            skillTextView.text_box.setBackgroundResource(R.drawable.roundedcornershapehighlight);
                        } else {
                            // A box that still holds text keeps the highlight after focus leaves;
                            // only an empty box goes back to the normal background.
                            if(skillTextView.textView.getText().length() == 0){
                                skillTextView.text_box.setBackgroundResource(R.drawable.roundedcornershapenormal);
                            }
                        }
                    }
                });

                // The shared listener returns false, so touches are not consumed and the field
                // keeps its default focus and cursor handling.
                skillTextView.textView.setOnTouchListener(editTextViewTouch);

                skillTextView.textView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // After text change, update data to datalist
                        dataList.set(pos, skillTextView.textView.getText().toString());
                    }
                });

                if (dataList != null){
                    if(dataList.size() > position) {
                        skillTextView.setText((String) dataList.get(position));
                    }
                }


                final ArrayList<Integer> skillDataList = (ArrayList<Integer>)profileData.get("SkillList");

                ImageButton cancelBtn = (ImageButton) row.findViewById(R.id.cancel_btn);
                cancelBtn.setTag(pos);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // dataList loses this entry only when the row falls inside the profile's
                        // SkillList, which is then stored back under "SkillList"; for a row past
                        // its end only decreasePresetNumOfRow runs.
                        if (pos < skillDataList.size()) {
                            dataList.remove(pos);
                            profileData.put("SkillList", skillDataList);
                        }
                        decreasePresetNumOfRow();
                    }
                });
                break;
            }
            case Language:{
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_edit_language_row, parent, false);
                final CustomSelectTextView selectLanguageView = (CustomSelectTextView) row.findViewById(R.id.select_language_layout);
                // First, display current Data if it has value
                if(dataList != null) {
                    if (dataList.size() > position) {
                        // The stored Integer id is looked up by its string form in the language
                        // code table, e.g. id 7 is looked up as "7".
                        HashMap<String, Object> languageObj = CodeTableHelper.findObjectFromId(((Integer) dataList.get(position)).intValue() + "", CodeTableHelper.p2LanguageArrayList);
                        if(languageObj != null) {
                            // A match whose Id is "0" is not displayed, so such rows keep showing
                            // the hint.
                            if (!languageObj.get("Id").toString().equals("0")) {
                                selectLanguageView.setText(languageObj.get("Name").toString());
                            }
                        }
                    }
                }
                selectLanguageView.setHint(Common.getString(R.string.profile_session_language));

                final ArrayList<Integer> langDataList = (ArrayList<Integer>)profileData.get("LanguageList");

                selectLanguageView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Open language selection, preselecting the current language of this row
                        ArrayList<HashMap<String, Object>> arr = new ArrayList<HashMap<String, Object>>();
                        // The choice list is a copy of the formatted code table. arr collects the
                        // entry whose Id matches this row's current language as the preselection,
                        // and stays empty for rows beyond LanguageList.
                        ArrayList<HashMap<String, Object>> languageList = new ArrayList<HashMap<String, Object>>(CodeTableHelper.formatArrayList(CodeTableHelper.p2LanguageArrayList));
                        CodeTableHelper.findObjectFromId(profileData.get("LanguageList").toString(), CodeTableHelper.p2LanguageArrayList);

                        if ( position < langDataList.size()){

                            for(int i=0; i < languageList.size(); i++){
                                if(languageList.get(i).get("Id").toString().equals(langDataList.get(position).toString())){
                                    arr.add(languageList.get(i));
                                }
                            }

                        }

                        // The row position is passed along with TARGET_FRAGMENT_ID, identifying
                        // which row the pick is for.
                        SelectItemFragment selectItemFragment = SelectItemFragment.newInstance(  TARGET_FRAGMENT_ID,
                                                                                                        SelectItemFragment.SELECT_LANGUAGE,
                                                                                                        languageList,
                                                                                                        arr,
                                                                                                        null,
                                                                                                        position);
                        ((BaseFragmentActivity)currentFragment.getActivity()).pushFragment(selectItemFragment);
                    }
                });


                ImageButton cancelBtn = (ImageButton) row.findViewById(R.id.cancel_btn);
                cancelBtn.setTag(position);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the Skill cancel button, checked against the profile's
                        // LanguageList.
                        if(position < langDataList.size()) {
                            dataList.remove(position);
                            profileData.put("LanguageList", langDataList);
                        }
                        decreasePresetNumOfRow();
                    }
                });
                break;
            }


            default:
                break;
        }



        return row;
    }

    /**
     * Appends blanks until dataList holds presetNumOfRow entries, then sets presetNumOfRow to the
     * list size. With preset 3 and one skill, two "" entries are added. With preset 3 and 5
     * entries, nothing is added and preset becomes 5, which can exceed maxNumOfRow. A null
     * dataList is left untouched.
     */
    private void prepareDataList(){
        if(dataList != null){
            int numOfMissingItem = presetNumOfRow - dataList.size();
            for(int i = 0; i < numOfMissingItem; i++){
                if(sessionType == BaseProfileSessionObject.SessionType.Skill){
                    dataList.add("");
                }
                else{
                    // Language rows use 0 as the blank id.
                    dataList.add((Integer)0);
                }
            }
            presetNumOfRow = dataList.size();
        }
    }


    private View.OnTouchListener editTextViewTouch = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };

}
