/*
 * Holds the details of one job being applied to as nine plain strings and carries them between
 * Android components through a Parcel. writeToParcel writes the strings, and the Parcel
 * constructor (reached through CREATOR) reads them back in the same order, so the two lists must
 * always change together. getQuestionList parses the stored questionList JSON again on every call.
 * It hands the "ScreeningQuestionList" array to HttpHelper to be turned into a list of maps.
 */
package com.beldanor.ApplyJob.DataObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.utils.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyingJobInfoDataObject implements Parcelable{
	
	/**
	 * The "" defaults are overwritten by both constructors, so null can still arrive through the
	 * arguments or from the parcel.
	 */
	public String imageUrl = "";
	public String jobTitle = "";
	public String companyName = "";
	public String address = "";
	public String postTime = "";
	public String resumeListJsonArray = "";
	public String jobAdId = "";
	public String omnitureApplySource = "";
	public String questionList = "";
	
	public ApplyingJobInfoDataObject(String imageUrl, String jobTitle, String companyName, String address, String postTime, String resumeListJsonArray, String jobAdId, String omnitureApplySource, String questionList) {
		this.imageUrl = imageUrl;
		this.jobTitle = jobTitle;
		this.companyName = companyName;
		this.address = address;
		this.postTime = postTime;
		this.resumeListJsonArray = resumeListJsonArray;
		this.jobAdId = jobAdId;
		this.omnitureApplySource = omnitureApplySource;
		this.questionList = questionList;
	}
	
	public ArrayList<HashMap<String, Object>> getQuestionList() {
		// Starts as an empty array so that a parse failure below still passes an array to the
		// converter.
		JSONArray questionListJsonArray = new JSONArray();
		
		// A JSONException from malformed text or a missing "ScreeningQuestionList" key is only
		// printed, and the empty array above is converted instead.
		try {
			JSONObject jsonObject = new JSONObject(this.questionList);
			questionListJsonArray = jsonObject.getJSONArray("ScreeningQuestionList");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return HttpHelper.convert_jsonarray_to_hashmaparray(questionListJsonArray);
	}
	
   
    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ApplyingJobInfoDataObject> CREATOR = new Parcelable.Creator<ApplyingJobInfoDataObject>() {  
        public ApplyingJobInfoDataObject createFromParcel(Parcel in) {  
            return new ApplyingJobInfoDataObject(in);  
        }
  
        public ApplyingJobInfoDataObject[] newArray(int size) {  
            return new ApplyingJobInfoDataObject[size];  
        }  
    };
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side alone
     * shifts every value into the wrong field.
     */
    protected ApplyingJobInfoDataObject(Parcel in) {
    	this.imageUrl = in.readString();
    	this.jobTitle = in.readString(); 
    	this.companyName = in.readString();  
    	this.address = in.readString();
    	this.postTime = in.readString();
    	this.resumeListJsonArray = in.readString();
    	this.jobAdId = in.readString();
    	this.omnitureApplySource = in.readString();
    	this.questionList = in.readString();
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imageUrl);
		dest.writeString(this.jobTitle);
		dest.writeString(this.companyName);
		dest.writeString(this.address);
		dest.writeString(this.postTime);
		dest.writeString(this.resumeListJsonArray);
		dest.writeString(this.jobAdId);
		dest.writeString(this.omnitureApplySource);
		dest.writeString(this.questionList);
	}

}
