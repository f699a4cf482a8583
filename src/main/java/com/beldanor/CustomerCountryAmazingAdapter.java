/*
 * Orders the country sections of a sectioned list so the user's own country comes first, and binds
 * each section header to a localized country name and a flag. setAdapterData stores the map of
 * country code to rows and rebuilds keyList from it. setHeaderContent then maps a list position to
 * its section index and looks up that section's country key in keyList.
 */
package com.beldanor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldanor.DataObject.UserManagment;
import com.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

public class CustomerCountryAmazingAdapter extends BaseAmazingAdapter {	


	public CustomerCountryAmazingAdapter(Context context) {
		super(context);
		
		
	}
    
    /**
	 * Set adapter data.
	 * 
	 * @param data
	 */
	public void setAdapterData(HashMap<String, ArrayList<HashMap<String, Object>>> data) {
		this.data = data;
		setSectionList();
	}
	
	public void setSectionList() {
		keyList.clear();
		// The TreeMap sorts the keys alphabetically. For example, keys TH, HK and SG become HK,
		// SG, TH; if the user's country is SG, the final order is SG, HK, TH.
		TreeMap treemap = new TreeMap(data);
			  
		for( final String key: (Set<String>)treemap.keySet())
		{
			keyList.add(key);
		}
		
		String userCountry = UserManagment.get_user_country();
		// The user's country is moved only when it already has data, so no empty section is added
		// for it.
		if (keyList.contains(userCountry)) {
			keyList.remove(userCountry);//remove it and add to first
			keyList.add(0, userCountry);
		}

	}
	
	public void setHeaderContent(int position, View convertView)
	{
		TextView country_text = (TextView)convertView.findViewById(R.id.country_textview);			
		ImageView country_image = (ImageView)convertView.findViewById(R.id.flag_image);
		
		setCountry(country_text, position, country_image);
	}
	
	private void setCountry(TextView textView, int position,ImageView image)
	{			
		int section = getSectionForPosition(position);
		String country = keyList.get(section);
		textView.setText(getCountryNameWithLanguage(country));  				
		MainActivity.update_country_flag(country, image);
	}
	
	/**
	 * Returns a string resource id for setText(int). Any code other than the four matched ones,
	 * including null, falls back to the Hong Kong string.
	 */
	private int getCountryNameWithLanguage(String country)
	{
		int result;
		
		if(Constants.SG.equals(country)) {
			result = R.string.intro_44_countryselectiondropdownvalue_singapore;
		}
		else if(Constants.TH.equals(country)) {
			result = R.string.intro_50_countryselectiondropdownvalue_thailand;
		}
		else if(Constants.IN.equals(country)) {
			result = R.string.intro_46_countryselectiondropdownvalue_indonesia;
		}
		else if(Constants.PH.equals(country)) {
			result = R.string.intro_48_countryselectiondropdownvalue_philippines;
		}
		else {
			result = R.string.intro_43_countryselectiondropdownvalue_hong_kong;
		}
		
		return result;
	}
	

}
