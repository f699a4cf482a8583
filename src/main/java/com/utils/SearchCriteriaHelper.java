package com.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.beldanor.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * This module is going to be used to handle search criteria in different format
 * 1. Search criteria given as HashMap <String,object>
 */
public class SearchCriteriaHelper {
    HashMap<String,String> parsedSearchCriteria = new HashMap<String, String>();
    /**
     * The order of KEYS sets which criterion names the alert and the order used by allToOneString.
     */
    String[] KEYS = {"Keyword","JobFunctionName","LocationName","IndustryName","SalaryCriteria","EmploymentTypeName","CareerLevelFromName"};
    // we store the original search criteria in this format
    HashMap<String, Object> originalSearchCriteria;
    Context context;

    public SearchCriteriaHelper(HashMap<String, Object> originalSearchCriteria, Context context) {
        // make a copy of it, do not operate on the original object
        this.originalSearchCriteria = new HashMap<String, Object>(originalSearchCriteria);
        this.context = context;

        // Null or empty values are dropped only for keys in KEYS. SalarySelectBoxContent is stored
        // under SalaryCriteria even when empty, and a null value there throws
        // NullPointerException. When both salary keys exist, the one iterated last wins.
        for (Map.Entry<String, Object> entry : originalSearchCriteria.entrySet()) {
            if (entry.getValue()!=null && !"".equals(entry.getValue()) && (Arrays.asList(KEYS).contains(entry.getKey()))) {
                parsedSearchCriteria.put(entry.getKey(), entry.getValue().toString());
            } else if("SalarySelectBoxContent".equals(entry.getKey())){
                parsedSearchCriteria.put("SalaryCriteria", entry.getValue().toString());
            }
        }

    }

    /**
     * Uses only the first KEYS entry present. A salary value gets the localized salary label
     * prefixed. When no entry is present, or the chosen value is empty, it falls back to all_jobs.
     */
    public String getJobAlertNameForJobAlertUpSell() {
        String result = "";
            for (String key: KEYS) {
                if(!parsedSearchCriteria.containsKey(key)) continue;
                if(key.equals("SalaryCriteria")){
                    result = parsedSearchCriteria.get("SalaryCriteria").length() == 0 ? "" : context.getResources().getString(R.string.salary) + " " + parsedSearchCriteria.get("SalaryCriteria");
                } else {
                    result=parsedSearchCriteria.get(key);
                }
                break;
            }

        if (result.length() == 0) {
            result = context.getResources().getString(R.string.all_jobs);
        }

        return  result;

    }


    /**
     * The branch order matters. Two or more entries list everything, even if one is salary. A lone
     * salary uses the "offering" text, and any other single entry uses the template. No entries
     * show all jobs.
     */
    public Spanned getJobAlertUpsellText() {
        String result = "";
            if (getEntryCount() > 1) {
                // If there’s a combination of inputs, the display will be Jobs of + “search keywords” + “job function” + “location” + “industry” + “salary” + “employment type” + career level
                String allCriteria = allToOneString();
                result+= context.getResources().getString(R.string.job_alert_upsell_jobs_of_full)
                        + " <b><font color=\"#ffffff\">" + allCriteria + "</font></b>";
            } else if (parsedSearchCriteria.containsKey("SalaryCriteria")){
                // If there is only Salary input, the display will be:  Jobs offering + “salary”
                result += context.getResources().getString(R.string.job_alert_upsell_jobs_offering_full)
                        + " <b><font color=\"#ffffff\">" + parsedSearchCriteria.get("SalaryCriteria") + "</font></b>";
            } else if (getEntryCount() == 1) {
                // If there is any one input other than salary then Search Term will be  “format” + Search keywords
                for (HashMap.Entry<String, String> item : parsedSearchCriteria.entrySet()) {
                    // getEntryCount is 1 here, so this loop adds exactly one item.
                    result += String.format(context.getString(R.string.job_alert_upsell_single_critria_template), " <b><font color=\"#ffffff\">" + item.getValue() + "</font></b> ");
                }
            } else {
                result += context.getResources().getString(R.string.job_alert_upsell_jobs_of_full)
                        + " <b><font color=\"#ffffff\">" + context.getString(R.string.all_jobs)+ "</font></b>";
            }
        return Html.fromHtml(result);
    }

    public int getEntryCount() {
        return parsedSearchCriteria != null ? parsedSearchCriteria.size() : 0;
    }

    /**
     * Joins values in KEYS order with ", ". For example, Keyword "java" and LocationName "Central"
     * give "java, Central". With no matching entries it returns all_jobs_cap.
     */
    public String allToOneString() {
        String allCriteria = "";
        for (String key: KEYS) {
            for (HashMap.Entry<String, String> entry:parsedSearchCriteria.entrySet()) {
                if(key.equals(entry.getKey())){
                    allCriteria+=entry.getValue()+", ";
                }
            }
        }
        if (allCriteria.length() > 0) {
            // remove ", "
            allCriteria = allCriteria.substring(0, allCriteria.length() - 2);
        } else {
            allCriteria = context.getResources().getString(R.string.all_jobs_cap);
        }
        return allCriteria;
    }
}
