/*
 * Keeps two SQLite tables in one app database: history, where each row stores a whole item map as
 * JSON plus its type, country and save time, and a table of searched-word records. getInstance
 * opens the database and creates or upgrades both tables once, and every method then works on that
 * one connection. Queries that return history rows pass their cursor to getArrayListFromCursor,
 * which turns each row into a map and merges the stored JSON back in. Reads of history are
 * filtered to the user's country or to rows marked 'All'.
 */
package com.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.beldanor.DataObject.UserManagment;
import com.beldanor.HistoryFragment;
import com.beldanor.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SqliteHelper {

	private static String DATABASE_NAME = "jobsDBDB.db";
	private SQLiteDatabase mSQLiteDatabase = null;
	/**
	 * Set by the constructor only after both tables exist; getInstance creates it on first use.
	 */
	private static SqliteHelper sqliteSharedInstance = null;
	private static String SEARCHED_WORD_HISTORY = "searchedWordHistory";
	
	private SqliteHelper() { 
		if (sqliteSharedInstance == null) {
			mSQLiteDatabase = MyApplication.getContext().openOrCreateDatabase(DATABASE_NAME, 0, null);
			
			mSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS history" + "(id INTEGER PRIMARY KEY " + "autoincrement," + "type varchar(300)," + "content " + "varchar(1000)," + "saved_time " + "DATETIME " + "DEFAULT " + "CURRENT_TIMESTAMP" + ");");
			
			LogHelper.logi("2test", "existsColumnInTable(mSQLiteDatabase, \"history\", \"country\"):" + existsColumnInTable(mSQLiteDatabase, "history", "country"));
			// Databases made before the country column existed get it here, and their old rows
			// take 'All', so they show for every country.
			if(!existsColumnInTable(mSQLiteDatabase, "history", "country")) {
				String cmd = "ALTER TABLE history ADD country varchar(300) DEFAULT 'All'";
				mSQLiteDatabase.execSQL(cmd);
			}
			
			mSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + SEARCHED_WORD_HISTORY + "(id INTEGER PRIMARY KEY autoincrement,record varchar(1000));");
			sqliteSharedInstance = this;
		}
		
	}
	
	public static SqliteHelper getInstance() {
		if (sqliteSharedInstance == null) {
			sqliteSharedInstance = new SqliteHelper ();
		}
		return sqliteSharedInstance;
	}
	
	public void addHistory (HashMap<String, Object> item) {
		// item must hold non-null "type" and "country" entries, as toString on a missing one
		// throws.
		String type = item.get("type").toString();
		// The whole map, type and country included, goes into content, so reads get every original
		// key back.
		JSONObject jsonObject = new JSONObject(item);
		
		// getArrayListFromCursor parses this same pattern back; its fixed-width fields also make
		// text order match time order, which the saved_time sorts and comparisons rely on.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String datetime = sdf.format(new Date());
		String contentString = jsonObject.toString();
		String country = item.get("country").toString();
		
		String sqlString = "insert into history" + "(type,content,saved_time,country) values " + "(?,?,?,?)";
		
		LogHelper.logv("hello", sqlString);
		
		mSQLiteDatabase.execSQL(sqlString, new Object[] { type, contentString, datetime, country });
	}
	
	public void addRecord (String record) {
		// Doubling single quotes keeps the value inside the SQL string literal, e.g. it's becomes
		// it''s.
		String s = record.replace("'", "''");
		String sqlString = "insert into " + SEARCHED_WORD_HISTORY + "(record)" + " values ('" + s + "');";
		mSQLiteDatabase.execSQL(sqlString);
	}
	
	public void clearRecord () {
		String sqlString = "delete from " + SEARCHED_WORD_HISTORY + ";";
		mSQLiteDatabase.execSQL(sqlString);
	}
	
	public void clearHistory () {
		String sqlString = "delete from " + "history" + ";";
		mSQLiteDatabase.execSQL(sqlString);
	}
	
	public String getRecord (String record) {
		String rtnRecord = null;
		
		// Empty input returns null without a query.
		if (!record.isEmpty()) {
			record = record.replace("'", "''");
			// Wrapping in % matches the text anywhere, so "java" finds "senior java dev"; the id
			// desc order makes the newest match win.
			record = "%" + record + "%";
			String sqlString = "select * from " + SEARCHED_WORD_HISTORY + " where record like '" + record + "' order by id desc;";
			
			Cursor cursor = mSQLiteDatabase.rawQuery(sqlString, null);
			if (cursor.moveToFirst()) {
				// Column 1 is record, after id at 0.
				rtnRecord = cursor.getString(1);
			}
			cursor.close();
		}
		return rtnRecord;
	}
	
	public ArrayList<HashMap<String, Object>> getSearchHistory () {
		// At most the three newest searched-history entries.
		String sqlString = "select * from " + "history" + " where type == ?" + " AND (country == ? OR country == 'All') " + "order by saved_time desc limit 3";
		Cursor cursor = mSQLiteDatabase.rawQuery(sqlString, new String[] { String.valueOf(HistoryFragment.SEARCHED_HISTORY), String.valueOf(UserManagment.get_user_country()) });
		ArrayList<HashMap<String, Object>> list = getArrayListFromCursor(cursor);
		cursor.close();
		return list;
	}
	
	/**
	 * With both flags off, returns an empty list without querying. With both on, returns up to 100
	 * entries for the user's country or 'All'. With one off, that type is also left out.
	 */
	public ArrayList<HashMap<String, Object>> getHistory() {
		// Query for both flags on; the branches below swap in a variant that drops one type.
		String sqlString = "select * from history where country == ? OR country == 'All'" +  " order by saved_time desc limit 100";
		String[] args = new String[] { String.valueOf(UserManagment.get_user_country()) };
		
		if (UserManagment.is_show_search_history || UserManagment.is_show_viewed_jobs) {
			if (!UserManagment.is_show_search_history) {
				// Search history hidden: searched entries are excluded and only other types
				// remain.
				sqlString = "select * from " + "history" + " where type != ?" + " AND (country == ? OR country == 'All') order by saved_time desc limit 100";
				args = new String[] { String.valueOf(HistoryFragment.SEARCHED_HISTORY), String.valueOf(UserManagment.get_user_country()) };
				
			} else if (!UserManagment.is_show_viewed_jobs) {
				// Viewed jobs hidden: viewed-job entries are excluded.
				sqlString = "select * from " + "history" + " where type != ? " + "AND (country == ? OR country == 'All') order by saved_time desc limit 100";
				args = new String[] { String.valueOf(HistoryFragment.VIEWED_JOBS), String.valueOf(UserManagment.get_user_country()) };
			}

			Cursor cursor = mSQLiteDatabase.rawQuery(sqlString, args);
			ArrayList<HashMap<String, Object>> list = getArrayListFromCursor(cursor);
			cursor.close();
			return list;
		} else {
			return new ArrayList<HashMap<String,Object>>();
		}
	}
	
	public ArrayList<HashMap<String, Object>> getArrayListFromCursor(Cursor cursor) 
	{
		// Every column is read as a string; an empty cursor gives an empty list, and the cursor
		// stays open for the caller to close.
		String[] columnNameList = cursor.getColumnNames();
		ArrayList<HashMap<String, Object>>  resultList = new ArrayList<HashMap<String, Object>>();
		
		if (cursor.moveToFirst()) {
			do {
				HashMap<String, Object> map = new HashMap<String, Object>();
				for (int i = 0; i < columnNameList.length; i++) {
					map.put(columnNameList[i], cursor.getString(i));
					if (columnNameList[i].equals("saved_time")) {
						// time_ago and formated_time are derived from the stored text, the latter
						// converted to the "dd MMM yyyy" form.
						map.put("time_ago", APIHelper.calculateInterval(cursor.getString(i), "yyyy-MM-dd HH:mm:ss"));

                        map.put("formated_time", Common.convertDateFormat(cursor.getString(i), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
						map.put("saved_time", cursor.getString(i));
					}
					if (columnNameList[i].equals("content")) {
						try {
							JSONObject content = new JSONObject(cursor.getString(i));
							// JSON keys overwrite same-named entries already in the map; select *
							// returns id, type, content, saved_time, country, so stored id and
							// type keys replace the columns, while the later saved_time and
							// country columns keep the column values.
							map.putAll(HttpHelper.convert_jsonobject_to_map(content));
						} catch (JSONException e) {
							// Invalid JSON is only logged; the row keeps its plain column values.
							e.printStackTrace();
						}
					}
				}
				
				resultList.add(map);
			} while (cursor.moveToNext());
		}
		return resultList;
	}
	
	public long getHistoryCount() {
		long rtnCount = 0;
		
		// Counts rows of every type.
		String sqlString = "select count(*) as count from " + "history" + " where country == ? OR country == 'All'" ;
		Cursor cursor = mSQLiteDatabase.rawQuery(sqlString, new String[] { String.valueOf(UserManagment.get_user_country()) });
		
		cursor.getColumnNames();

		if (cursor.moveToFirst()) {
			// Stays 0 if no row comes back.
			rtnCount = cursor.getLong(0);

		}
		cursor.close();
		
		return rtnCount;

	}
	
	public  boolean existsColumnInTable(SQLiteDatabase inDatabase, String inTable, String columnToCheck) {
	    boolean exists = false;
	    try {
			// LIMIT 0 returns no rows but still reports column names; a missing table throws, is
			// caught, and gives false.
			Cursor mCursor = inDatabase.rawQuery("SELECT * FROM " + inTable + " LIMIT 0", null);
	      if (mCursor.getColumnIndex(columnToCheck) != -1)
	      exists = true;
	      mCursor.close();

	    } catch (Exception e) {
	    	e.printStackTrace();

	    }

	    return  exists;
	  }
	
	public void updateHistorySavedTime(long id) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String datetime = sdf.format(new Date());
		// A fresh time moves this entry to the top of every saved_time-ordered read.
		String sqlString = "Update history Set saved_time = '" + datetime + "' Where id = " + id;
		
		Cursor mCursor = mSQLiteDatabase.rawQuery(sqlString, null);
		// Moving the cursor makes it run the statement; the update runs only when the cursor is
		// stepped.
		mCursor.moveToFirst();
		mCursor.close();
	}
	
	public ArrayList<HashMap<String, Object>> getHistorySinceDate (Date date) {
		// Locale.US keeps the digits ASCII so the text comparison with stored times works.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		// Only searched entries newer than date, with no row limit.
		String sqlString = "select * from " + "history" + " where type == ?" + " AND (country == ? OR country == 'All')" + " AND saved_time > ?" + " order by saved_time desc";
		LogHelper.logi("Ken-History", "SQL String = " + sqlString);
		Cursor cursor = mSQLiteDatabase.rawQuery(sqlString, new String[] { String.valueOf(HistoryFragment.SEARCHED_HISTORY), String.valueOf(UserManagment.get_user_country()), sdf.format(date) });
		ArrayList<HashMap<String, Object>> list = getArrayListFromCursor(cursor);
		cursor.close();
		return list;
		
	}
}
