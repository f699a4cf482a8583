/*
 * Static helpers shared by the app's screens: keyboard and focus listeners, view measuring and
 * margins, email and password checks, date parsing and "time ago" text, country and currency
 * lookups, the analytics context, list builders for pickers, and small parsing helpers. Most
 * methods are stateless. isFastDoubleClick keeps the last accepted click time in a static field.
 * getBaseTrackingContext reads login state from UserManagment and consumes
 * TrackingHelper.previousPageName. The date helpers are layered: each String-format overload
 * builds a Locale.US SimpleDateFormat and delegates to the SimpleDateFormat overload. Many helpers
 * reach resources and system services through MyApplication.getContext(), so they depend on that
 * returning a live context.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.MyApplication;
import com.beldanor.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Common {
	/**
	 * Shared key listener that hides the soft keyboard and drops focus when Enter is pressed. It
	 * can be attached to any number of views, because it keeps no state and acts on the view
	 * passed in.
	 */
	public static View.OnKeyListener hideinputKeyListener = new View.OnKeyListener() {
	   
		public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
	        // Only the key-down half of a press is handled, so the keyboard is hidden once per
	        // Enter press and not again on key-up.
	        if (event.getAction() == KeyEvent.ACTION_DOWN)
	        {
	            switch (event.getKeyCode())
	            {
	                case KeyEvent.KEYCODE_ENTER:
	                    // The keyboard is hidden using the token of the view that received the
	                    // key. Clearing focus afterwards also fires any focus listener on that
	                    // view, such as editTextOnFocusChangeListener below.
	                    InputMethodManager inputManager = (InputMethodManager)MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); 
	                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	                    v.clearFocus();
	                    break;
	                default:
	                    break;
	            }
	        }
	        // Returning false leaves the event unconsumed, so the view's own Enter handling still
	        // runs after the keyboard is hidden.
	        return false;
	    }
	};
	/**
	 * Shared focus listener for rounded input fields. It casts the view to EditText, so it must
	 * only be attached to EditText views, or a ClassCastException is thrown. While focused, the
	 * field gets the highlighted background and a light blue hint.
	 */
	public static View.OnFocusChangeListener editTextOnFocusChangeListener = new View.OnFocusChangeListener() {
	    public void onFocusChange(View v, boolean hasFocus) {
	    	Resources resource = MyApplication.getContext().getResources();
	        if (hasFocus){
	        	v.setBackgroundResource(R.drawable.roundedcornershapehighlight);
	        	((EditText) v).setHintTextColor(resource.getColorStateList(R.color.light_blue));
	        }
	        else{
	        	v.setBackgroundResource(R.drawable.roundedcornershapenormal);
	        	((EditText) v).setHintTextColor(resource.getColorStateList(R.color.text_gray));
	        	// On losing focus, a field that holds text keeps the highlighted background and an
	        	// empty one returns to the normal background. This way filled-in fields stay
	        	// marked after the user moves on.
	        	if (((EditText)v).getText() != null && !((EditText)v).getText().toString().isEmpty()){
	        		v.setBackgroundResource(R.drawable.roundedcornershapehighlight);
	        	}else{
	        		v.setBackgroundResource(R.drawable.roundedcornershapenormal);
	        	}
	        }
	    }
	};
	/**
	 * Gives the view the alert variant of the rounded background. A later focus change through
	 * editTextOnFocusChangeListener replaces it again.
	 */
	public static void setAlertHighlight(View v)
	{
		v.setBackgroundResource(R.drawable.roundedcornershapealerthighlight);
	}
	//Check email correct
	public static boolean isEmailValid(String email) {
	    boolean isValid = false;
	//Initialize reg ex for email.
	    String expression = "^[\\w\\+\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
	    CharSequence inputStr = email;
	//Make the comparison case-insensitive.
	    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
	    Matcher matcher = pattern.matcher(inputStr);
	    if (matcher.matches()) {
	        isValid = true;
	    }
	    return isValid;
	}
	
	//Check password correct
	public static boolean isPasswordValid(String password) {
	    boolean isValid = false;
	    // Only letters, digits and the symbols ! # $ % _ * - ? are allowed. Because of the "*"
	    // quantifier, no length is enforced and a string of zero characters also matches.
	    // CASE_INSENSITIVE changes nothing here, since both cases are already listed.
	    String expression = "^[a-zA-Z0-9!#$%_\\*\\-\\?]*$";
	    CharSequence inputStr = password;
	    Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
	    Matcher matcher = pattern.matcher(inputStr);
	    if (matcher.matches()) {
	        isValid = true;
	    }
	    return isValid;
	}
	/**
	 * Turns an age in seconds into text built from the largest whole unit, by integer division. A
	 * month counts as 30 days and a year as 12 such months, which is 360 days. For example, 90000
	 * seconds is 1500 minutes, which is 25 hours, which is 1 day, so the result is "1 " followed
	 * by the days_ago string.
	 */
	public static String getIntervalTimeString(long seconds) {
		String tt;
		// Each nested test divides by the next unit and checks whether at least one whole unit
		// remains. The first test that fails picks the unit from the level above.
		if ((seconds / 60) > 0) {
			if (((seconds / 60) / 60) > 0) {
				if ((((seconds / 60) / 60) / 24) > 0) {
					if (((((seconds / 60) / 60) / 24) / 30) > 0) {
						if (((((seconds / 60) / 60) / 24) / 30 / 12) > 0) {
							tt = ((((seconds / 60) / 60) / 24) / 30 / 12)
									+ " " + getString(R.string.years_ago);
						} else {
							tt = ((((seconds / 60) / 60) / 24) / 30) + " "
									+ getString(R.string.months_ago);
						}
					} else {
						tt = (((seconds / 60) / 60) / 24) + " "
								+ getString(R.string.days_ago);
					}
				} else {
					tt = ((seconds / 60) / 60) + " "
							+ getString(R.string.hours_ago);
				}
			} else {
				tt = (seconds / 60) + " " + getString(R.string.mins_ago);
			}
		} else {
			// Anything under 60 seconds, including zero and negative values, is shown as one
			// minute rather than as seconds.
			tt = 1 + " " + getString(R.string.mins_ago);
		}
		return tt;

	 }
	/**
	 * The given zone is set on both the parsing format and the output format, so the text is read
	 * and written in the same zone. For example, "10:00" parsed in one zone prints as "10:00"
	 * again, rather than shifting to the device zone.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String convertDateFormatWithTimeZone(String dateSring,String formFormat,String toFormat,TimeZone timeZone){
		SimpleDateFormat dateFormat = new SimpleDateFormat(formFormat, Locale.US);
		dateFormat.setTimeZone(timeZone);
		return convertDateFormat(dateSring,dateFormat,toFormat,timeZone);
	}
	/**
	 * No zone is set here, so parsing and formatting both use the device's default zone. Locale.US
	 * keeps month and day names in English whatever the device language is.
	 */
	public static String convertDateFormat(String dateSring,String formFormat,String toFormat){
		SimpleDateFormat dateFormat = new SimpleDateFormat(formFormat, Locale.US);
		return convertDateFormat(dateSring,dateFormat,toFormat);
	}
	/**
	 * Passes a null zone, so the output format keeps the default zone.
	 */
	public static String convertDateFormat(String dateSring,SimpleDateFormat formFormat,String toFormat){
		return convertDateFormat(dateSring,formFormat,toFormat,null);
	}
		
	/**
	 * Parses dateSring with formFormat and re-formats the result with toFormat in Locale.US. If
	 * parsing fails, the stack trace is printed and "" is returned, so callers should treat an
	 * empty result as unparsable input.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String convertDateFormat(String dateSring,SimpleDateFormat formFormat,String toFormat,TimeZone timeZone){
		String formatDate = "";
		Date dateObj = null;
		try {
			dateObj = formFormat.parse(dateSring);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (dateObj != null) {
			SimpleDateFormat toDateFormat = new SimpleDateFormat(toFormat, Locale.US);
			// The zone is applied only to the output format. Any zone on formFormat is set by the
			// caller, as convertDateFormatWithTimeZone does.
			if(timeZone != null)
			{
				LogHelper.logi("Sam-History", timeZone.getDisplayName());
				toDateFormat.setTimeZone(timeZone);
			}
			formatDate = toDateFormat.format(dateObj);
		}
		
		return formatDate;
	}
	/**
	 * Hashes the bytes from the platform default charset. The 16-byte digest becomes 24 Base64
	 * characters. Base64.DEFAULT wraps lines and ends the output with a newline.
	 * Returns null for null input or when MD5 is unavailable.
	 */
	public static String md5Base64(String s) {
	    if (s == null)
	        return null;

	    byte[] utfBytes = s.getBytes();
	    MessageDigest mdTemp;
	    try {
	        mdTemp = MessageDigest.getInstance("MD5");
	        mdTemp.update(utfBytes, 0, utfBytes.length);
	        byte[] md5Bytes = mdTemp.digest();

	        return Base64.encodeToString(md5Bytes, Base64.DEFAULT);
	    } catch (NoSuchAlgorithmException e) {
	    }
	    return null;
	}
	/**
	 * Despite the name, this returns true when the value is present: it must be non-null and its
	 * toString() must be non-empty. For example, the Integer 0 gives "0" and so returns true.
	 */
	public static boolean checkValueEmpty(Object objValue)
	{
		if (( objValue != null) && (objValue.toString().length() > 0))
		{
			return true;
		}else
		{
			return false;
		}
	}
	/*
	 * convert country code to country name
	 */
	public static String getCountryNameFromCountryCode(String countryCode)
	{
		// Maps a country code constant to its name constant. ID_CODE is paired with Constants.IN,
		// and getCountryCodeByCountryName pairs them the same way in reverse. An unknown or null
		// code returns null.
		if (Constants.HK_CODE.equals(countryCode)) {
			return Constants.HK;
		} else if (Constants.SG_CODE.equals(countryCode)) {
			return Constants.SG;
		} else if (Constants.PH_CODE.equals(countryCode)) {
			return Constants.PH;
		} else if (Constants.ID_CODE.equals(countryCode)) {
			return Constants.IN;
		} else if (Constants.TH_CODE.equals(countryCode)) {
			return Constants.TH;
		}
		return null;
	}
	
	/*
	 * convert country name to country code
	 */
	public static String getCountryCodeByCountryName(String countryName){
		LogHelper.logv("devlog", "@320: "+countryName);
		// Unlike the reverse lookup, an unknown or null name falls back to Constants.ALL_CODE
		// rather than null.
		String countryCode = Constants.ALL_CODE;
		if (Constants.SG.equals(countryName))
	        countryCode = Constants.SG_CODE;
	    else if (Constants.TH.equals(countryName))
	        countryCode = Constants.TH_CODE;
	    else if (Constants.IN.equals(countryName))
	        countryCode = Constants.ID_CODE;
	    else if (Constants.PH.equals(countryName))
	        countryCode = Constants.PH_CODE;
	    else if (Constants.HK.equals(countryName))
	        countryCode = Constants.HK_CODE;
		return countryCode;
	}
	public static String get_country_from_url(String url)
	{
		String temp_string = "";
		temp_string = url.replace("http://", "");
		temp_string = temp_string.replace("https://", "");
		return temp_string.split("/")[1];
	}
	
	/**
	 * Builds a Locale.US parser from the pattern and uses the rule of the overload below.
	 */
	public static boolean is24HoursBefore(String data, String date_format) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(date_format, Locale.US);
		return is24HoursBefore(data, dateFormat);
	}
	/**
	 * is 24hour before?
	 * @param data			compare data string, ex. "2014-09-09 10:00"
	 * @param dateFormat 	compare data format, ex. "yyyy-MM-dd HH:mm"
	 * @return true , if elapsedSeconds between now and data is more than one day (24 hours), or data cannot be parsed;
	 * @return false , if elapsedSeconds between now and data is less than one day (24 hours);
	 */
	public static boolean is24HoursBefore(String data, SimpleDateFormat dateFormat) {
		long seconds = getElapsedSeconds(data, dateFormat);
		// The -1 from getElapsedSeconds marks an unparsable date, which counts as old. Otherwise,
		// integer division by 86400 is positive only for 86400 or more. For example, 90000 gives
		// 1, which is true, while 80000 gives 0, which is false.
		return seconds == -1 || (seconds/(86400)) > 0;
	}
	
	public static long getElapsedSeconds(String date_value, String date_format) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(date_format, Locale.US);
		return getElapsedSeconds(date_value, dateFormat);
	}
	/**
	 * Parses date_value and hands the parsed moment and the current time, both as default-zone
	 * calendars, to APIHelper.getElapsedSeconds.
	 */
	public static long getElapsedSeconds(String date_value, SimpleDateFormat dateFormat) {
		Date dateObj = null;
		try {
			dateObj = dateFormat.parse(date_value);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (dateObj != null) {
			// Both calendars use the device's default zone, so the two moments are compared in the
			// same zone.
			Calendar thatDay = Calendar.getInstance(TimeZone.getDefault());
			thatDay.setTime(dateObj);
			Calendar now = Calendar.getInstance(TimeZone.getDefault());
			return APIHelper.getElapsedSeconds(thatDay, now);
		}
		// -1 is the parse-failure value that is24HoursBefore checks for. A genuine result of -1
		// from APIHelper would be read the same way.
		return -1;
	}
	
	/**
	 * @param dataStr, ex. "2014-09-09 10:00" 
	 * @param format, ex. "yyyy-MM-dd HH:mm"
	 * @return if data is more than one day before now, ex. "09 Sep 2014", 
	 * @return if data is less than one day before now, ex. "1 mins ago"
	 */
	public static String getDateWithIsYesterdayFormat(String dataStr, String format) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
		return getDateWithIsYesterdayFormat(dataStr, dateFormat);
	}
	/**
	 * @param dataStr, ex. "2014-09-09 10:00" 
	 * @param dateFormat, ex. "yyyy-MM-dd HH:mm"
	 * @return if data is more than one day before now, ex. "09 Sep 2014", 
	 * @return if data is less than one day before now, ex. "1 mins ago"
	 */
	public static String getDateWithIsYesterdayFormat(String dataStr, SimpleDateFormat dateFormat) {
		// Old or unparsable dates become an absolute "dd MMM yyyy" date. Recent ones are handed to
		// APIHelper.calculateInterval with the same parser. When parsing fails, is24HoursBefore is
		// true, so convertDateFormat runs and returns "".
		String tempDateString =  
				is24HoursBefore(dataStr, dateFormat)? 
				Common.convertDateFormat(dataStr,dateFormat,"dd MMM yyyy"): 
				APIHelper.calculateInterval(dataStr,dateFormat);
		
		return tempDateString;
	}
	
	
	/**
	 * Returns the current local time, rounded down to the half hour, as "yyyy-MM-dd HH:mm". For
	 * example, 10:47 becomes 10:30 and 10:12 becomes 10:00. The seconds are left as they are, but
	 * the pattern does not print them.
	 */
	public static String getDateRound() {
			SimpleDateFormat simpledtformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date curDate = new Date();
			Calendar curCalendar = new GregorianCalendar();
			curCalendar.setTime(curDate);

			int curCalendar_Minute = curCalendar.get(Calendar.MINUTE);

			if (curCalendar_Minute >= 30) {
				curCalendar.set(Calendar.MINUTE, 30);
			} else {
				curCalendar.set(Calendar.MINUTE, 0);
			}

			return simpledtformat.format(curCalendar.getTime());
	}
	
	/**
	 * Same context as the overload below, with isSendWithTemp false, so a pending previous page
	 * name is included and then cleared.
	 */
	public static  Hashtable<String, Object> getBaseTrackingContext(){
		return getBaseTrackingContext(false);
	}
		
	/**
	 * Builds a fresh table of analytics fields on each call: login status, customer id, language,
	 * the rounded time, orientation, account flag, app id, the previous page and A/B test groups.
	 * Hashtable rejects null values, which is why every optional value is checked before put.
	 */
	public static  Hashtable<String, Object> getBaseTrackingContext(boolean isSendWithTemp){
		
		String loginStatus_str = "Logged Out";
		String customerID_str = "";
		
		int versionCode = 0;
		
		// The time is rounded to the half hour by getDateRound, so calls in the same half hour
		// report the same dateTime.
		String omnitureCurrentDateTime = getDateRound(); 
		
		// The customer id is taken only while logged in. When logged out it stays "", and the
		// customerID key is left out.
		if(UserManagment.get_is_logged_in())
		{
			loginStatus_str = "Logged In";
			customerID_str = UserManagment.sAuthenUserId;
		}
		
		Hashtable<String, Object> hashContext = new Hashtable<String, Object>();
		
		if("".equals(customerID_str)){
			if(hashContext.get("customerID") != null){
				hashContext.remove("customerID");
			}
		}else{
			hashContext.put("customerID",customerID_str);
		}		
		hashContext.put("loginStatus",loginStatus_str);
		hashContext.put("language",APIHelper.LANG_CODE);
		hashContext.put("dateTime",omnitureCurrentDateTime);
		hashContext.put("orientation","Portrait");
		// The account flag is derived from profileInfo's "HasP1Data" while logged in: "1" or "4"
		// gives "1", and "2" or "3" gives "3". Any other value, a missing profile or being logged
		// out gives "2".
		if(UserManagment.profileInfo != null && UserManagment.profileInfo.get("HasP1Data") !=null && (UserManagment.profileInfo.get("HasP1Data").toString().equals("1") || UserManagment.profileInfo.get("HasP1Data").toString().equals("4")) && UserManagment.get_is_logged_in()){
			hashContext.put("Account.HasP1","1");
		}
		else if(UserManagment.profileInfo != null && UserManagment.profileInfo.get("HasP1Data") !=null && (UserManagment.profileInfo.get("HasP1Data").toString().equals("2") || UserManagment.profileInfo.get("HasP1Data").toString().equals("3"))  && UserManagment.get_is_logged_in()){
			hashContext.put("Account.HasP1","3");
		}else{
			hashContext.put("Account.HasP1","2");
		}
		// If the package lookup fails, pInfo stays null. The name and code are then skipped and
		// a.AppID holds only the app name.
		PackageInfo pInfo = null;
	    try {
	    	pInfo = MyApplication.getContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	    String versionName = pInfo != null ? pInfo.versionName : null;
	    versionCode = pInfo != null ? pInfo.versionCode : 0;
		String appInfoString = MyApplication.getContext().getString(R.string.app_name);
		if (versionName != null) {
			appInfoString += " " + versionName;
		}
		if (versionCode > 0) {
			appInfoString += " (" + String.valueOf(versionCode) + ")";
		}
		// For example, an app name "App" with version name "2.1" and version code 35 gives "App
		// 2.1 (35)". A version code of 0 or less is left off.
		hashContext.put("a.AppID", appInfoString);
		
		// The previous page name is sent once and then cleared, so the next context built will not
		// repeat it. Calls with isSendWithTemp leave it in place for a later call.
		if(TrackingHelper.previousPageName != null && !isSendWithTemp) {
			hashContext.put("Page.Previous",TrackingHelper.previousPageName);
			TrackingHelper.previousPageName = null;
		}
		
		String abTestGroup= "";		
		// Each A/B group name is added only when ABTestHelper returns a non-null name for that
		// test.
		abTestGroup = ABTestHelper.getGroupName(ABTestHelper.
				getABTestGroup(MyApplication.getContext(),ABTestHelper.NEW_HOME_PAGE_MODULE_NAME));
		if(abTestGroup !=null)
			hashContext.put("AB.PreExp", abTestGroup);
		
		abTestGroup = ABTestHelper.getGroupName(ABTestHelper.getJobsForYouV2Group(MyApplication.getContext()));
		if(abTestGroup !=null)
			hashContext.put("AB.ALS", abTestGroup);
		
		// The privacy test group is reported only when a customer id is present, which means a
		// logged-in user with a non-empty sAuthenUserId.
		if (customerID_str.length() > 0 ) {
			abTestGroup = ABTestHelper.getGroupName(ABTestHelper.
					getABTestGroup(MyApplication.getContext(),ABTestHelper.NEW_PRIVACY_PROFILE_MODULE_NAME));
			if(abTestGroup !=null)
				hashContext.put("AB.Privacy", abTestGroup);
		}
		
		return hashContext;
	}
	
	/**
	 * Sums the sizes of all lists in the map and logs each key with its list size. For example,
	 * {"a": 2 items, "b": 3 items} gives 5. A null list value throws when its size is read.
	 */
	public static int getHashMapArrayListSize(HashMap<String, ArrayList<HashMap<String, Object>>> data){
		int count = 0;
		Iterator iter = data.entrySet().iterator();
		while (iter.hasNext()) {
		    Map.Entry entry = (Map.Entry) iter.next();
		    ArrayList<HashMap<String, Object>> val = (ArrayList<HashMap<String, Object>>)entry.getValue();
		    LogHelper.logv("devlog", "@346: "+entry.getKey()+" : "+val.size());
		    count = count+val.size();
		}
		return count;
	}
	
	/**
	 * Caps the badge text. For example, 150 gives "99+" and 7 gives "7".
	 */
	public static String getCount(int count){
		return count>99?"99+":String.valueOf(count);
	}
	
	/**
	 * Collects the non-empty search fields in a fixed order: keyword, job function, location,
	 * industry, employment type and career level. It joins them with ", ". For example, Keyword
	 * "nurse" and LocationName "Central" give "nurse, Central". Returns null when none are set.
	 */
	public static String getSearchResultWord(HashMap item){
		ArrayList<String> searchTexts = new ArrayList<String>();
							
		if(item.get("Keyword") != null && !item.get("Keyword").toString().equals(""))
		{	
			searchTexts.add(item.get("Keyword").toString());	
		}
		if(item.get("JobFunctionName") != null && !item.get("JobFunctionName").toString().equals("")){
			searchTexts.add(item.get("JobFunctionName").toString());	
		}
		if(item.get("LocationName") != null && !item.get("LocationName").toString().equals(""))
		{
			searchTexts.add(item.get("LocationName").toString());	
		}
		
		if(item.get("IndustryName") != null && !item.get("IndustryName").toString().equals(""))
		{
			searchTexts.add(item.get("IndustryName").toString());	

		}
		if(item.get("EmploymentTypeName") != null && !item.get("EmploymentTypeName").toString().equals(""))
		{
			searchTexts.add(item.get("EmploymentTypeName").toString());	
		}
		if(item.get("CareerLevelFromName") != null && !item.get("CareerLevelFromName").toString().equals(""))
		{
			searchTexts.add(item.get("CareerLevelFromName").toString());	

		}
		
		if(searchTexts.size() == 0)
		{
			return null;
		}else
		{
			return TextUtils.join(", ", searchTexts);		
		}
	}
	/**
	 * Hides the soft keyboard for the group's window and returns the result from
	 * InputMethodManager. This is true only if a keyboard was actually hidden, and false when no
	 * application context is available.
	 */
	public static boolean checkKeyBoard(ViewGroup viewGroup)
	{
		boolean hidden = false;

		if (MyApplication.getContext() != null) {
			InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			hidden = imm.hideSoftInputFromWindow(viewGroup.getWindowToken(), 0);
		}
		return hidden;
	}
	/**
	 * Joins the strings with the separator between them. For example, {"a", "b", "c"} with ","
	 * gives "a,b,c", and an empty array gives "". A null element is added as the text "null".
	 */
	public static String stringJoin(String[] strs,String signStr)
	{
		String result = "";
		for(int i=0;i<strs.length;i++){
			if(i==0){
				result = strs[i];
			}else{
				result = result+signStr+strs[i];
			}
		}
		return result;
	}
	
	 /**
	  * Measures a view that has not been laid out yet, so its size can be read from
	  * getMeasuredWidth and getMeasuredHeight. A view without layout params is treated as full
	  * width and wrapped height.
	  */
	 public static void measureView(View child) {
         ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
         if (layoutParams == null) {
              layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
     }
     // The parent spec is 0, which is UNSPECIFIED with size 0. So an exact width in the params
     // gives an EXACTLY spec of that size, and match or wrap widths give no width constraint.
     int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
         0, layoutParams.width);
     int lpHeight = layoutParams.height;
     int childHeightSpec;
     // A positive height in the params is used exactly. MATCH_PARENT, WRAP_CONTENT and 0 let the
     // view choose its own height.
     if (lpHeight > 0) {
        childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
             View.MeasureSpec.EXACTLY);
           } else {
             childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                     View.MeasureSpec.UNSPECIFIED);
     }
               child.measure(childWidthSpec, childHeightSpec);
    }
	    
	    /**
	     * Time in milliseconds of the last click that isFastDoubleClick let through. It is shared
	     * by every caller in the process.
	     */
	    private static long lastClickTime;
	    /**
	     * Returns true for a click within one second after the last accepted click. For example, a
	     * click accepted at t=0 makes one at t=600 return true. One at t=1100 returns false and
	     * becomes the new reference point.
	     */
	    public static boolean isFastDoubleClick() {
	        long time = System.currentTimeMillis();   
	        long timeD = time - lastClickTime;
	        // The strict 0 lower bound lets a click in the same millisecond, or after the clock
	        // moves backwards, pass as a new click.
	        if ( 0 < timeD && timeD < 1000) {   
	            return true;   
	        }   
	        // The time is recorded only for accepted clicks, so a burst of rejected taps does not
	        // keep extending the one-second window.
	        lastClickTime = time;   
	        return false;   
	    }
	    
	    /**
	     * Converts dp to pixels with the screen density, rounding to nearest by adding 0.5 before
	     * truncating. For example, 11 dp at density 1.5 is 16.5, plus 0.5 gives 17.0, so the
	     * result is 17.
	     */
	    public static int dip2px(Context context, float dpValue) {
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (dpValue * scale + 0.5f);
	    }
	    
	    /**
	     * The current time as text such as day-month-year and hours:minutes:seconds, in the
	     * default zone and locale.
	     */
	    public static String getCurrentDate(){
	    	return getCurrentDateWithFormat("dd-MMM-yyyy HH:mm:ss");
	    }
	    
	    /**
	     * Unlike the parsers above, this format uses the device's default locale, so "MMM" month
	     * names follow the device language.
	     */
	    @SuppressLint("SimpleDateFormat")
		public static String getCurrentDateWithFormat(String formatString){
	    	Calendar calendar = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat(formatString);
			String formattedDate = dateFormat.format(calendar.getTime());    //Current Date Time
			return formattedDate;
	    }
	    
	    /*
	     * return number of seconds for each page
	     */
	    public static String[] bannerDisplayTimeInPage() {
	    	// Each entry is a single-quoted JSON-like object with the page label, the analytics
	    	// page name, the banner display time in seconds and the reason. Entries are separated
	    	// by ";" and the last has none, so splitting gives one string per entry. The order
	    	// matters, because getBannerDisplayTimeByPageName uses the first matching entry.
	    	String bannerDisplayInfo = "{'Page':'Intro pages','Omniture Page Name':'Tutorial:1','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Intro pages','Omniture Page Name':'Tutorial:2','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Intro pages','Omniture Page Name':'Tutorial:3','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Intro pages','Omniture Page Name':'Tutorial:4','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'New user: Search or Login','Omniture Page Name':'Tutorial:Landing','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Search jobs','Omniture Page Name':'Search:SearchForm','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'Search results','Omniture Page Name':'Search:ResultPage:','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Zero search results','Omniture Page Name':'Search:ZeroResult','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'Create Job Alert - members - specify Job Alert name & frequency','Omniture Page Name':'Modal:JobAlert:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Create Job Alert - members - login','Omniture Page Name':'Modal:Login','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Create Job Alert - non-members - register','Omniture Page Name':'Modal:Register','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Create Job Alert - non-members - specify email,  Job Alert name & frequncy','Omniture Page Name':'Modal:JobAlert:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Create Job Alert - non-member Job Alert subscriber login - Welcome','Omniture Page Name':'Welcome:NewMember','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Too many Job Alerts','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Job Ad details','Omniture Page Name':'Search:JobAdSingleDetail','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Apply job','Omniture Page Name':'Job:Apply','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Apply job - Select resume','Omniture Page Name':'Job:SelectResume','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Apply job - Select resume - Preview / Download','Omniture Page Name':'User:Resume:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
					"{'Page':'Apply job - Select cover letter','Omniture Page Name':'Job:SelectCoverLetter','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Apply job - Select cover letter - Preview / Download','Omniture Page Name':'User:CoverLetter:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
					"{'Page':'Apply job - Application sent','Omniture Page Name':'Job:ApplySuccess','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Log in','Omniture Page Name':'Modal:Login','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Register','Omniture Page Name':'Modal:Register','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Register - Welcome screen / No Activity','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Forgot Password','Omniture Page Name':'Modal:ForgottenPassword','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Forgot Password - Confirmation','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Recent Activity','Omniture Page Name':'Dashboard:1','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Recent Activity - No activity','Omniture Page Name':'Welcome:NewMember','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Saved jobs listing','Omniture Page Name':'User:SavedJob:Listing:1','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'No saved jobs','Omniture Page Name':'User:SavedJob:EmptyList','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'Job Alerts listing','Omniture Page Name':'User:JobAlert:Listing','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Edit Job Alert - specify Job Alert name & frequency','Omniture Page Name':'Modal:JobAlert:EditForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'No Job Alerts','Omniture Page Name':'User:JobAlert:EmptyList','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Resumes listing','Omniture Page Name':'User:Resume:Listing','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'No Resumes','Omniture Page Name':'User:Resume:EmptyList','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'Resume Preview','Omniture Page Name':'User:Resume:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
					"{'Page':'Cover Letters listing','Omniture Page Name':'User:CoverLetter:Listing','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'No Cover Letters','Omniture Page Name':'User:CoverLetter:EmptyList','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Cover Letter - Attachment Preview','Omniture Page Name':'User:CoverLetter:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
					"{'Page':'Cover Letter - Online Preview','Omniture Page Name':'User:CoverLetter:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
					"{'Page':'Create Cover Letter','Omniture Page Name':'User:CoverLetter:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Too many Cover Letters','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'History','Omniture Page Name':'User:Search:History','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
					"{'Page':'History - Filter','Omniture Page Name':'Modal:HistoryFilter','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'No History','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
					"{'Page':'Feedback','Omniture Page Name':'FeedBack:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Feedback - Thank you','Omniture Page Name':'FeedBack:Thankyou','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Contact us','Omniture Page Name':'Modal:ContactUs','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'About beldaNor','Omniture Page Name':'Modal:AboutjobsDB','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'About beldaNor - Terms & Conditions','Omniture Page Name':'Modal:TermsAndConditions','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'About beldaNor - Privacy Statement','Omniture Page Name':'Modal:PrivacyStatement','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'About beldaNor - Contact us','Omniture Page Name':'Modal:ContactUs','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Country & Language','Omniture Page Name':'Modal:CountrySelection','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'All greenish pop up layers (e.g. mid-way login, no resume when applying etc.)','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
					"{'Page':'Android context menu','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'}";
	    	// When APIHelper.isUatSettings is set, the table below replaces the one above in full.
	    	if(APIHelper.isUatSettings)
	    	{
	    		bannerDisplayInfo = "{'Page':'Intro pages','Omniture Page Name':'Tutorial:1','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Intro pages','Omniture Page Name':'Tutorial:2','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Intro pages','Omniture Page Name':'Tutorial:3','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Intro pages','Omniture Page Name':'Tutorial:4','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'New user: Search or Login','Omniture Page Name':'Tutorial:Landing','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Search jobs','Omniture Page Name':'Search:SearchForm','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'Search results','Omniture Page Name':'Search:ResultPage:','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Zero search results','Omniture Page Name':'Search:ZeroResult','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'Create Job Alert - members - specify Job Alert name & frequency','Omniture Page Name':'Modal:JobAlert:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Create Job Alert - members - login','Omniture Page Name':'Modal:Login','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Create Job Alert - non-members - register','Omniture Page Name':'Modal:Register','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Create Job Alert - non-members - specify email,  Job Alert name & frequncy','Omniture Page Name':'Modal:JobAlert:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Create Job Alert - non-member Job Alert subscriber login - Welcome','Omniture Page Name':'Welcome:NewMember','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Too many Job Alerts','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Job Ad details','Omniture Page Name':'Search:JobAdSingleDetail','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Apply job','Omniture Page Name':'Job:Apply','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Apply job - Select resume','Omniture Page Name':'Job:SelectResume','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Apply job - Select resume - Preview / Download','Omniture Page Name':'User:Resume:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
	    								"{'Page':'Apply job - Select cover letter','Omniture Page Name':'Job:SelectCoverLetter','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Apply job - Select cover letter - Preview / Download','Omniture Page Name':'User:CoverLetter:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
	    								"{'Page':'Apply job - Application sent','Omniture Page Name':'Job:ApplySuccess','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Log in','Omniture Page Name':'Modal:Login','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Register','Omniture Page Name':'Modal:Register','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Register - Welcome screen / No Activity','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Forgot Password','Omniture Page Name':'Modal:ForgottenPassword','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Forgot Password - Confirmation','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Recent Activity','Omniture Page Name':'Dashboard:1','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Recent Activity - No activity','Omniture Page Name':'Welcome:NewMember','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Saved jobs listing','Omniture Page Name':'User:SavedJob:Listing:1','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'No saved jobs','Omniture Page Name':'User:SavedJob:EmptyList','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'Job Alerts listing','Omniture Page Name':'User:JobAlert:Listing','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Edit Job Alert - specify Job Alert name & frequency','Omniture Page Name':'Modal:JobAlert:EditForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'No Job Alerts','Omniture Page Name':'User:JobAlert:EmptyList','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Resumes listing','Omniture Page Name':'User:Resume:Listing','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'No Resumes','Omniture Page Name':'User:Resume:EmptyList','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'Resume Preview','Omniture Page Name':'User:Resume:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
	    								"{'Page':'Cover Letters listing','Omniture Page Name':'User:CoverLetter:Listing','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'No Cover Letters','Omniture Page Name':'User:CoverLetter:EmptyList','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Cover Letter - Attachment Preview','Omniture Page Name':'User:CoverLetter:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
	    								"{'Page':'Cover Letter - Online Preview','Omniture Page Name':'User:CoverLetter:Preview','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of interrupting user's process'};" +
	    								"{'Page':'Create Cover Letter','Omniture Page Name':'User:CoverLetter:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Too many Cover Letters','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'History','Omniture Page Name':'User:Search:History','Survey Banner Display Time (seconds)':'-1','Primary reason':'Maximum exposure'};" +
	    								"{'Page':'History - Filter','Omniture Page Name':'Modal:HistoryFilter','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'No History','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Few experience using the apps'};" +
	    								"{'Page':'Feedback','Omniture Page Name':'FeedBack:CreateForm','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Feedback - Thank you','Omniture Page Name':'FeedBack:Thankyou','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Contact us','Omniture Page Name':'Modal:ContactUs','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'About beldaNor','Omniture Page Name':'Modal:AboutjobsDB','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'About beldaNor - Terms & Conditions','Omniture Page Name':'Modal:TermsAndConditions','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'About beldaNor - Privacy Statement','Omniture Page Name':'Modal:PrivacyStatement','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'About beldaNor - Contact us','Omniture Page Name':'Modal:ContactUs','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Country & Language','Omniture Page Name':'Modal:CountrySelection','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'All greenish pop up layers (e.g. mid-way login, no resume when applying etc.)','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'};" +
	    								"{'Page':'Android context menu','Omniture Page Name':'','Survey Banner Display Time (seconds)':'0','Primary reason':'Risk of covering key action buttons'}";
	    	}
	    	// Returns the raw entry strings. Parsing into JSON is left to
	    	// getBannerDisplayTimeByPageName.
	    	String[] bannerDisplayInfoArray = bannerDisplayInfo.split(";");
	    	return bannerDisplayInfoArray;
	    }
	    
	    /**
	     * Finds the display time for an analytics page name by scanning the table in order. Each
	     * entry is parsed as JSON, and the scan stops at the first entry whose page name is a
	     * prefix of pageName. If no entry matches, the result is 0, and pageName must not be null.
	     */
	    public static int getBannerDisplayTimeByPageName(String pageName) {
	    	String[] bannerDisplayInfoArray = bannerDisplayTimeInPage();
			int displayTime = 0;
			JSONObject object;
	    	for (String item : bannerDisplayInfoArray) {
				// An entry that fails to parse, or has a non-numeric time, is skipped without
				// error, and the scan goes on to the next one.
				try {
					object = new JSONObject(item);
					String itemOmniturePageName = object.getString("Omniture Page Name");
					// The entry matches as a prefix, so "Search:ResultPage:3" matches the entry
					// "Search:ResultPage:". Empty page names are skipped, because the empty string
					// is a prefix of every name and would match everything.
					if (itemOmniturePageName.length() != 0 && pageName.indexOf(itemOmniturePageName) == 0) {
						displayTime = Integer.parseInt(object.getString("Survey Banner Display Time (seconds)"));
						break;
					}
				} catch (Exception e) {
				}
			}
	    	return displayTime;
		}
	    
	    /**
	     * Looks up a string resource through the application context. The time-ago text and the
	     * month names depend on it.
	     */
	    public static String getString(int id) {
	    	return MyApplication.getContext().getString(id);
	    }
	    
	    
		 
		 /**
		  * Parses strDate with the pattern in the default locale. On a parse failure the stack
		  * trace is printed and the current time is returned, so callers cannot tell a bad string
		  * from "now".
		  */
		 public static Date convertStringToDate(String strDate,String formateString)
		 {
			 Date date  = new Date();
			 SimpleDateFormat format = new SimpleDateFormat(formateString);
			 try {
				 date = format.parse(strDate);
			        } catch (ParseException e) {
			            e.printStackTrace();
			        }

			        return date;
		 }
		 
		 /**
		  * Wraps each title in a map with "Name" as the title and "Id" as its Integer position.
		  * For example, ["A", "B"] gives [{Name=A, Id=0}, {Name=B, Id=1}]. This is the same "Name"
		  * and "Id" shape that convertSEOKeyToID searches.
		  */
		 public static ArrayList<HashMap<String,Object>> initList(ArrayList<String> titleList) {
		 		ArrayList<HashMap<String,Object>> list = new ArrayList<HashMap<String,Object>>();
		 		for(int i=0; i<titleList.size();i++){
		 			HashMap<String,Object> oneMap = new HashMap<String, Object>();

		 			oneMap.put("Name", titleList.get(i));
		 			oneMap.put("Id", i);
		 			list.add(oneMap);
		 		}
		 		return list;
	 	}

	     /**
	      * Lowercases the text and rewrites a few known phrases. It then joins every run of
	      * a–z/0–9 with "-". For example, "Banking &amp; Finance" becomes "banking & finance",
	      * which becomes "banking-finance". If no such run exists, the rewritten lowercase text is
	      * returned as it is.
	      */
	     public static String ConvertEnumTextToLookUpKeySegment(String enumText)
	     {
	         // Lowercasing first lets the phrase checks below be written in lowercase only. A null
	         // enumText throws here.
	         String lookUpKey = enumText.toLowerCase();
	         
	         /* Data Special Character Convert Start */
	         if(lookUpKey.contains("&amp;"))
	         {
	         	lookUpKey = lookUpKey.replace("&amp;", "&");
	         }
	         // This check runs after "&amp;" is decoded, so "F &amp; B" also becomes
	         // "foodbeverage".
	         if(lookUpKey.contains("f & b"))
	         {
	         	lookUpKey = lookUpKey.replace("f & b", "foodbeverage");
	         }
	         if(lookUpKey.contains("r&d"))
	         {
	         	// A bracketed "(r&d)" is removed outright, while a bare "r&d" is spelled out. The
	         	// spaces this leaves behind are dropped by the segment step below.
	         	if(lookUpKey.contains("(r&d)"))
	         	{
	         		lookUpKey = lookUpKey.replace("(r&d)", "");
	         	}
	         	else
	         	{
	         		lookUpKey = lookUpKey.replace("r&d", "researchdevelopment");
	         	}
	         }
	         if(lookUpKey.contains("information technology (it)"))
	         {
	         	lookUpKey = lookUpKey.replace("information technology (it)", "information technology");
	         }
	         if(lookUpKey.contains("tele-sales (telemarketing)"))
	         {
	         	lookUpKey = lookUpKey.replace("tele-sales (telemarketing)", "tele-sales");
	         }

	         /* Data Special Character Convert End */
	         String SubLookUpKeySegmentCatcher = "[a-z0-9]+";
	         // Only runs of a–z and 0–9 survive. All other characters, such as spaces, "&",
	         // brackets and hyphens, just separate the runs.
	         Pattern pattern = Pattern.compile(SubLookUpKeySegmentCatcher);
	         Matcher mather = pattern.matcher(lookUpKey);
	         StringBuffer SubLookUpKey = new StringBuffer();
	         
	         boolean isChanged = false;
	         while(mather.find())
	         {
	         	isChanged = true;
	        	 String rep = mather.group();
	             SubLookUpKey.append(rep+"-");
	         }
	         if(isChanged)
	         {
	        	 String ret = SubLookUpKey.toString();
	        	 // Each run was added with a trailing "-", so the last one is cut off. For
	        	 // example, "tele-sales" gives "tele-sales-" during the loop and "tele-sales" at
	        	 // the end.
	        	 lookUpKey = ret.substring(0, ret.lastIndexOf("-"));
	         }
	         
	         return lookUpKey;
	     }
	     
	     /**
	      * Finds the "Id" of the code table entry whose "Name", after
	      * ConvertEnumTextToLookUpKeySegment, equals targetKey. So targetKey must already be in
	      * that lowercase, hyphen-joined form. Top-level entries are checked, and so are their
	      * "Children" lists, one level deep. Returns null when nothing matches.
	      */
	     public static String convertSEOKeyToID(ArrayList<HashMap<String, Object>> codeTableArrayList, String targetKey) {
	    	 String target_id = null;
	    	 
	    	 // A null table or null key gives null without searching.
	    	 if(codeTableArrayList == null || targetKey == null) {
	    		 target_id = null;
	    	 }
	    	else {
			    for(HashMap<String,Object> map : codeTableArrayList) {
			    	for(Object key : map.keySet()) {
			    		// The name is converted on each comparison, so one lookup costs a regex
			    		// pass for every name it visits.
			    		if(key.toString().equals("Name")) {
			    			String lookup_target = ConvertEnumTextToLookUpKeySegment(map.get(key).toString());
			    			if(targetKey.equals(lookup_target)) {
			    				target_id = map.get("Id").toString();
			    				break;
			    			}
			    		}
			    		// A map's "Children" list is searched only while no id has been found yet.
			    		// Once an id is set, the else branch stops scanning the keys of the
			    		// current map.
			    		if(target_id == null || target_id.equals("")) {
				    		if(key.toString().equals("Children")) {
				    			// The "Children" value must be a list of maps with the same "Name"
				    			// and "Id" keys, or the cast fails.
				    			ArrayList<HashMap<String, Object>> sub_codeTableArrayList = (ArrayList<HashMap<String, Object>>)map.get(key); 
				    			for(HashMap<String, Object> children_map :  sub_codeTableArrayList) {
				    				for(Object children_map_key : children_map.keySet()) {
						    			if(children_map_key.toString().equals("Name")) {
						    				String lookup_target = ConvertEnumTextToLookUpKeySegment(children_map.get(children_map_key).toString()); 
						    				if(targetKey.equals(lookup_target)) {
						    					target_id = children_map.get("Id").toString();
						    					break;
						    				}
						    			}
				    				}
					    			if(target_id != null && !target_id.equals("")) {
					    				break;
					    			}
				    			}
			    			}
			    		}
			    		else {
			    			break;
			    		}
			    		
			    	}
			    	
			    }
		    }
	    	return target_id;
	     }
	     
		/**
		 * Calendar.MONTH is zero-based, so January is 0. Add 1 before passing the value to
		 * getDayList, which counts January as 1.
		 */
		public static int getCurMonth(){
			int curMonth = Calendar.getInstance().get(Calendar.MONTH);
			return curMonth;
		}
		public static int getCurYear(){
			int year = Calendar.getInstance().get(Calendar.YEAR);
			return year;
		}
		
		/**
		 * Years from five years ahead down to 1930, newest first. An optional blank entry of three
		 * spaces comes first as an empty choice. The flag is unboxed, so a null Boolean throws.
		 */
		public static ArrayList<String> getEduYearList(Boolean isNeedSpaceAtFirstItem)
		{
			int year = getCurYear()+5;
			ArrayList<String> years = new ArrayList<String>();
			if(isNeedSpaceAtFirstItem)
			{
				years.add("   ");
			}
			for (int i=year; i>=1930; i--) {
				years.add(String.valueOf(i));
			}
			return years;
		}
		
		/**
		 * Years from the current year down to 1930, newest first, with the same optional blank
		 * first entry.
		 */
		public static ArrayList<String> getYearList(Boolean isNeedSpaceAtFirstItem)
		{
			int year = getCurYear();
			ArrayList<String> years = new ArrayList<String>();
			if(isNeedSpaceAtFirstItem)
			{
				years.add("   ");
			}
			for (int i=year; i>=1930; i--) {
				years.add(String.valueOf(i));
			}
			return years;
		}
		
		/**
		 * Birth years from ten years ago down to 85 years ago, newest first. That is 76 years,
		 * plus the optional blank first entry.
		 */
		public static ArrayList<String> getBirthYearList(Boolean isNeedSpaceAtFirstItem)
		{
			int year = getCurYear() - 10;
			ArrayList<String> years = new ArrayList<String>();
			int minYear;
			if(isNeedSpaceAtFirstItem)
			{
				years.add("   ");
			}
			minYear = getCurYear() - 85;
			for (int i=year; i>=minYear; i--) {
				years.add(String.valueOf(i));
			}
			return years;
		}
		
		/**
		 * Day numbers "1" up to the month's length, with the month counted from 1. Any month
		 * outside 1–12 keeps the default of 31 days.
		 */
		public static ArrayList<String> getDayList(int month, int year)
		{
			int maxDate = 31;
			
			switch(month)
			{
				case 1:
				case 3:
				case 5:
				case 7:
				case 8:
				case 10:
				case 12:
					maxDate = 31;
					break;
					
				case 2:
					// February's length comes only from divisibility by 4. For example, year 2024
					// gives 29 days and 2023 gives 28.
					if(year % 4 == 0){
						maxDate = 29;
					}else{
						maxDate = 28;
					}
					break;
					
				case 4:
				case 6:
				case 9:
				case 11:
					maxDate = 30;
					break;
			}
			
			ArrayList<String> day = new ArrayList<String>();
			for (int i=1; i<=maxDate; i++) {
				day.add(String.valueOf(i));
			}

			return day;
		}
		
		/**
		 * Localized month names, January first. With isNeedPresent, the "present" label comes
		 * first, which moves January to index 1 and December to index 12.
		 */
		public static ArrayList<String> getMonthList(Boolean isNeedPresent)
		{
			String[] months;
			if(isNeedPresent)
			{
				months = new String[]{
						getString(R.string.signed_in_apply_87_datelabel_present),
						getString(R.string.signed_in_apply_88_datelMonthText_January),  
						getString(R.string.signed_in_apply_89_datelMonthText_February),
						getString(R.string.signed_in_apply_90_datelMonthText_March),
						getString(R.string.signed_in_apply_91_datelMonthText_April),
						getString(R.string.signed_in_apply_92_datelMonthText_May),
						getString(R.string.signed_in_apply_93_datelMonthText_June),
						getString(R.string.signed_in_apply_94_datelMonthText_July),
						getString(R.string.signed_in_apply_95_datelMonthText_August),
						getString(R.string.signed_in_apply_96_datelMonthText_September),
						getString(R.string.signed_in_apply_97_datelMonthText_October),
						getString(R.string.signed_in_apply_98_datelMonthText_November),
						getString(R.string.signed_in_apply_99_datelMonthText_December)
				};
			}else{
				months = new String[]{
						getString(R.string.signed_in_apply_88_datelMonthText_January),  
						getString(R.string.signed_in_apply_89_datelMonthText_February),
						getString(R.string.signed_in_apply_90_datelMonthText_March),
						getString(R.string.signed_in_apply_91_datelMonthText_April),
						getString(R.string.signed_in_apply_92_datelMonthText_May),
						getString(R.string.signed_in_apply_93_datelMonthText_June),
						getString(R.string.signed_in_apply_94_datelMonthText_July),
						getString(R.string.signed_in_apply_95_datelMonthText_August),
						getString(R.string.signed_in_apply_96_datelMonthText_September),
						getString(R.string.signed_in_apply_97_datelMonthText_October),
						getString(R.string.signed_in_apply_98_datelMonthText_November),
						getString(R.string.signed_in_apply_99_datelMonthText_December)
				};
			}
			
			// Copies the array into a new ArrayList, because Arrays.asList alone gives a
			// fixed-size list that callers could not add to.
			ArrayList<String> monthList = new ArrayList<String> (Arrays.asList(months));

			return monthList;
		}
	
		/**
		 * return the all child views in v
		 * @param v view group
		 */
		public static ArrayList<View> getAllChildren(View v) {

		    // A plain view is returned as a one-item list. Groups are walked depth first, with
		    // each group listed just before its first child's subtree. For example, a group G with
		    // leaf children a and b gives [G, a, b]. A group with no children adds nothing, not
		    // even itself.
		    if (!(v instanceof ViewGroup)) {
		        ArrayList<View> viewArrayList = new ArrayList<View>();
		        viewArrayList.add(v);
		        return viewArrayList;
		    }

		    ArrayList<View> result = new ArrayList<View>();

		    ViewGroup viewGroup = (ViewGroup) v;
		    for (int i = 0; i < viewGroup.getChildCount(); i++) {

		        View child = viewGroup.getChildAt(i);

		        ArrayList<View> viewArrayList = new ArrayList<View>();
		        // The group is added only on the first loop pass, so it appears once, ahead of its
		        // children.
		        if (i == 0) viewArrayList.add(v);
		        viewArrayList.addAll(getAllChildren(child));

		        result.addAll(viewArrayList);
		    }
		    return result;
		} 
		
		public static String fileExt(String url) {
			if (url.indexOf("?") > -1) {
				url = url.substring(0, url.indexOf("?"));
			}
			if (url.lastIndexOf(".") == -1) {
				return null;
			} else {
				String ext = url.substring(url.lastIndexOf("."));
				if (ext.indexOf("%") > -1) {
					ext = ext.substring(0, ext.indexOf("%"));
				}
				if (ext.indexOf("/") > -1) {
					ext = ext.substring(0, ext.indexOf("/"));
				}
				return ext.toLowerCase();
			}
		}
		
		/**
		 * Posts a download-complete notification titled with the file name. Tapping it starts the
		 * given intent's activity. It returns the id plus one, and callers should keep that value,
		 * because notifying again with the same id replaces the earlier notification.
		 */
		public static int  showDownloadPushNotification(Context context, String file_name, Intent intent, int mPushNotificationId){
			
			 NotificationCompat.Builder mBuilder =
			        new NotificationCompat.Builder(context)
			        .setSmallIcon(android.R.drawable.stat_sys_download_done)
			        .setContentTitle(file_name);
			 // Each call uses request code 1 with FLAG_CANCEL_CURRENT. An existing PendingIntent
			 // that matches it is cancelled and rebuilt with this call's intent extras.
			 mBuilder.setContentIntent(PendingIntent.getActivity(
					 context, 1, intent,
			     PendingIntent.FLAG_CANCEL_CURRENT));

			 NotificationManager mNotificationManager =
			     (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			 mNotificationManager.notify(mPushNotificationId, mBuilder.build());
			 // the next id to use for a following notification
			 mPushNotificationId++;
			 return mPushNotificationId;
		}
		
		/**
		 * An instance method, unlike the rest of this class. It encodes the string's
		 * default-charset bytes as an unsigned number in lowercase hex, padded with zeros to at
		 * least 40 digits. For example, "A", which is byte 0x41, gives 38 zeros followed by "41".
		 */
		public String toHex(String arg) {
			return String.format("%040x", new BigInteger(1, arg.getBytes()));
		}
		
		/**
		 * Sets pixel margins only when the view's params support margins. Otherwise, the call does
		 * nothing. requestLayout is needed so the new margins take effect on the next layout pass.
		 */
		public static void setMargins(View v, int l, int t, int r, int b) {
		    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
		        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
		        p.setMargins(l, t, r, b);
		        v.requestLayout();
		    }
		}
		
		/**
		 * Looks up the salary-range currency string for a country code, covering the same codes as
		 * the country helpers above. An unknown or null code gives "".
		 */
		public static String getCurrencyNameByCountryID(String CountryId, Context mContext){
			String result = "";
			if(Constants.HK_CODE.equals(CountryId)){
				result = mContext.getResources().getString(R.string.expected_salary_range_hk);
			}else if(Constants.ID_CODE.equals(CountryId)){
				result = mContext.getResources().getString(R.string.expected_salary_range_id);
			}else if(Constants.SG_CODE.equals(CountryId)){
				result = mContext.getResources().getString(R.string.expected_salary_range_sg);
			}else if(Constants.PH_CODE.equals(CountryId)){
				result = mContext.getResources().getString(R.string.expected_salary_range_ph);
			}else if(Constants.TH_CODE.equals(CountryId)){
				result = mContext.getResources().getString(R.string.expected_salary_range_th);
			}
			return result;
		}
		
		/**
		 * Returns only whether the text parses as an int and discards the value. For example, "42"
		 * gives true, while "12.5", "2147483648" and null give false, since parseInt reports null
		 * as a NumberFormatException.
		 */
		public static boolean tryParseInt(String value) {  
		     boolean ret = false;
		     try {  
		         Integer.parseInt(value);
		         ret = true;
		     } catch(NumberFormatException e) {  
		    	 ret = false;
		     }  
		     return ret;
		   }  
		
		/**
		 * The same check for long. "2147483648" is true here, and values beyond the long range
		 * give false.
		 */
		public static boolean tryParseLong(String value) {  
		     boolean ret = false;
		     try {  
		         Long.parseLong(value);
		         ret = true;
		     } catch(NumberFormatException e) {  
		    	 ret = false;
		     }  
		     return ret;
		   }  
}
