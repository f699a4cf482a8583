/*
 * Holds shared code tables as static lists of maps and offers lookups and reshaping over them.
 * Each entry is a map with an "Id" and a "Name", and may carry a "Children" list of entries in the
 * same shape. findObjectFromId and getItemById search the top level by Id, while
 * findSecondLvObjectFromId searches one level down. formatArrayList builds a decoded, filtered
 * copy of a table, and the two newMainCountryList methods copy values from one table into the
 * matching entries of another, in place.
 */
package com.utils;

import android.text.Html;
import android.text.Spanned;

import com.beldanor.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CodeTableHelper {
    /**
     * These public static lists are shared by every caller and are null until assigned. The three
     * lookup methods return null for a null table; the other methods do not accept one.
     */
    public static ArrayList<HashMap<String, Object>> totalWorkingExpArrayList; // Working Experience
    public static ArrayList<HashMap<String, Object>> careerLevelArrayList;
    public static ArrayList<HashMap<String, Object>> jobFunctionArrayList;
    public static ArrayList<HashMap<String, Object>> jobFunctionArrayList_EN; // JobFunction Array List with English Content
    public static ArrayList<HashMap<String, Object>> industryArrayList;
    public static ArrayList<HashMap<String, Object>> industryArrayList_EN; // Industry Array List with English Content

    public static ArrayList<HashMap<String, Object>> p1MainCountryArrayList;
    @Deprecated
    public static ArrayList<HashMap<String, Object>> p1JobFunctionArrayList;
    public static ArrayList<HashMap<String, Object>> p1QualificationArrayList;
    public static ArrayList<HashMap<String, Object>> p1WorkPermitArrayList;
    public static ArrayList<HashMap<String, Object>> p1NationalityArrayList;
    public static ArrayList<HashMap<String, Object>> p2LanguageArrayList;

    public static ArrayList<HashMap<String, Object>> benefitArrayList;
    public static ArrayList<HashMap<String, Object>> employmentTermArrayList;
    public static ArrayList<HashMap<String, Object>> salaryTypeArrayList;

    public static ArrayList<HashMap<String, Object>> p1CountryArrayList;
    public static ArrayList<HashMap<String, Object>> salaryToolTipArrayList;
    public static ArrayList<HashMap<String, Object>> monthlyFromSalaryArrayList;
    public static ArrayList<HashMap<String, Object>> monthlyToSalaryArrayList;
    public static ArrayList<HashMap<String, Object>> hourlyFromSalaryArrayList;
    public static ArrayList<HashMap<String, Object>> hourlyToSalaryArrayList;
    public static ArrayList<HashMap<String, Object>> contactAreaArrayList;

    public static ArrayList<HashMap<String, Object>> locationArrayList;
    public static ArrayList<HashMap<String, Object>> locationArrayList_EN; // Location Array List with English Content

    public static ArrayList<HashMap<String, Object>>  feedBackJsIssueArrayList;

    //findObjectFromId: if called by the children node, which in 3rd level tier, it cant search the target node
    //findSecondLvObjectFromId: if called by the grandchildren node, which in the 4th level tier, it cant search the target node
    public static HashMap<String, Object> findObjectFromId(String target, ArrayList<HashMap<String, Object>> codeTable){
        // Scans the top level only and stops at the first entry whose Id text equals the target. A
        // null or empty target, or a null table, gives null. Every entry must have a non-null Id,
        // since toString is called on it.
        HashMap<String, Object> result = null;
        HashMap<String, Object> hash = null;
        if (codeTable != null && target != null && !target.equals("")) {
            for (int i = 0; i < codeTable.size(); i++) {
                hash = codeTable.get(i);
                if (hash.get("Id").toString().equals(target)) {
                    result = hash;
                    break;
                }
            }
        }
        return result;
    }
    @Deprecated
    public static HashMap<String, Object> findSecondLvObjectFromId(String target, ArrayList<HashMap<String, Object>> codeTable ){
        // Looks only inside each top-level entry's Children, never at the top-level entries
        // themselves, and returns the first match. Children must be an ArrayList of maps for the
        // cast to hold.
        HashMap<String, Object> result = null;
        HashMap<String, Object> hash =null;
        if (codeTable != null && target != null && !target.equals("") ) {
            for (int i = 0; i < codeTable.size(); i++) {
                hash = codeTable.get(i);
                if (hash.get("Children") != null) {
                    ArrayList<HashMap<String, Object>> codeTableLv2 = (ArrayList<HashMap<String, Object>>) hash.get("Children");
                    for (int j = 0; j < codeTableLv2.size(); j++) {
                        HashMap<String, Object> hashLv2 = codeTableLv2.get(j);
                        if (hashLv2.get("Id").toString().equals(target)) {
                            result = hashLv2;
                            return result;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds new maps, so the input entries are not changed, though values shared inside them are.
     * Names are HTML-decoded, e.g. "A &amp; B" becomes "A & B", and every kept entry starts
     * unselected.
     */
    public static ArrayList<HashMap<String, Object>> formatArrayList(ArrayList<HashMap<String, Object>> arrayList){
        // A null input list throws. Only two levels are rebuilt; any deeper lists inside the
        // children are shared with the input.
        ArrayList<HashMap<String, Object>> formatList= new ArrayList<>();
        for(HashMap<String, Object>hashItem: arrayList){
            HashMap<String, Object> hashList = new HashMap<>(hashItem);
            // Decoding comes before the filter below, so an encoded parent name is matched against
            // "----" and the localized all-label in its decoded form.
            hashList.put("Name", Html.fromHtml(hashItem.get("Name").toString()).toString());
            hashList.put("is_selected", false);

            final String codetable_all = Common.getString(R.string.codetable_all);
            // Entries named "----" or the localized all-label are dropped, and a dropped parent
            // takes its children with it.
            if(!hashList.get("Name").toString().equals("----") && !hashList.get("Name").toString().equals(codetable_all)) {
                if (hashList.containsKey("Children")) {
                    ArrayList<HashMap<String, Object>> children = new ArrayList<HashMap<String, Object>>((ArrayList<HashMap<String, Object>>) hashList.get("Children"));
                    ArrayList<HashMap<String, Object>> newChildren = new ArrayList<HashMap<String, Object>>();
                    for (HashMap<String, Object> childrenItem : children) {
                        HashMap<String, Object> newChildrenList = new HashMap<>(childrenItem);
                        // Unlike the parent check, children are tested on their raw name, before
                        // decoding.
                        if(!newChildrenList.get("Name").toString().equals("----") && !newChildrenList.get("Name").toString().equals(codetable_all)) {
                            final Spanned mSpanned = Html.fromHtml(newChildrenList.get("Name").toString());
                            newChildrenList.put("Name", mSpanned.toString());
                            newChildrenList.put("is_selected", false);
                            // Each child records the parent's Id and its already decoded Name.
                            newChildrenList.put("ParentId", hashList.get("Id"));
                            newChildrenList.put("ParentName", hashList.get("Name"));
                            newChildren.add(newChildrenList);
                        }
                    }
                    hashList.put("Children", newChildren);
                }
                formatList.add(hashList);
            }
        }
        return formatList;
    }

    public static ArrayList<HashMap<String, Object>> newMainCountryListWithStrVal (ArrayList<HashMap<String, Object>> contactAreaList, ArrayList<HashMap<String, Object>> mainCountryList){
        // Changes mainCountryList's own maps and returns that same list. Ids are compared with
        // equals, so they must be of the same type: an Integer 5 does not match a String "5". Only
        // the first main-country entry with a matching Id receives the StrVal, which is null if
        // the contact-area entry has none.
        for(HashMap<String, Object> hash: contactAreaList){
            for(HashMap<String,Object> mainCountryItem:mainCountryList){
                if(hash.get("Id").equals(mainCountryItem.get("Id"))){
                    mainCountryItem.put("StrVal", hash.get("StrVal"));
                    break;
                }
            }
        }
        return mainCountryList;
    }

    /**
     * Uses the same in-place matching as newMainCountryListWithStrVal, but copies the Children
     * list by reference. It copies only when the source entry has that key; otherwise the existing
     * children are kept.
     */
    public static ArrayList<HashMap<String, Object>> newMainCountryListWithChildren(ArrayList<HashMap<String,Object>> liveWorkInList,  ArrayList<HashMap<String, Object>> mainCountryList){
        for(HashMap<String, Object> hash: liveWorkInList){
            for(HashMap<String,Object> mainCountryItem:mainCountryList){
                if(hash.get("Id").equals(mainCountryItem.get("Id"))){
                    if(hash.containsKey("Children")) {
                        mainCountryItem.put("Children", hash.get("Children"));
                    }
                    break;
                }
            }
        }
        return mainCountryList;

    }

    public static HashMap<String, Object> getItemById(String id, ArrayList<HashMap<String, Object>> targetArray){
        HashMap<String, Object> result = null;

        // Unlike findObjectFromId, the loop does not stop at a match, so the last entry with that
        // Id wins. An empty id is searched for rather than rejected.
        if(targetArray != null && id != null) {
            for (HashMap<String, Object> mItem : targetArray) {
                if (mItem.get("Id").toString().equals(id)) {
                    result = mItem;
                }
            }
        }
        return result;
    }
}
