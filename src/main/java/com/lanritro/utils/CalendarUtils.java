/*
 * Adds a calendar event on Android in one of two ways. It can parse an iCalendar (ICS) source with
 * ical4j and open the calendar app's edit screen prefilled from its first VEVENT. It can also
 * insert a row straight into the calendar content provider. The URL path downloads and parses on
 * an AsyncTask thread and builds the intent there, while the file path does all of this on the
 * calling thread. Parse errors are logged and yield a null Calendar.
 */
package com.lanritro.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Date;

import net.fortuna.ical4j.data.CalendarBuilder;
import net.fortuna.ical4j.model.Calendar;
import net.fortuna.ical4j.model.component.VEvent;
import net.fortuna.ical4j.model.property.Description;
import net.fortuna.ical4j.model.property.DtEnd;
import net.fortuna.ical4j.model.property.DtStart;
import net.fortuna.ical4j.model.property.Location;
import net.fortuna.ical4j.model.property.Summary;

public class CalendarUtils {

    /**
     * Visibility levels as the integer codes passed to the calendar, 0 to 3 in declaration order.
     */
    public enum CalendarEventVisibility{
        CalendarEventVisibilityDefault,
        CalendarEventVisibilityConfidential,
        CalendarEventVisibilityPrivate,
        CalendarEventVisibilityPublic,

        ;

        public int toInt(){
            switch (this) {
                case CalendarEventVisibilityDefault:
                    return 0;
                case CalendarEventVisibilityConfidential:
                    return 1;
                case CalendarEventVisibilityPrivate:
                    return 2;
                case CalendarEventVisibilityPublic:
                    return 3;
                // Unreachable with these four constants; it returns the same 0 as
                // CalendarEventVisibilityDefault.
                default:
                    return 0;
            }
        }
    }

	public static void testing(){

	}
	/**
	 * Fetches over the network with URL.openStream, so it must not run on Android's main thread.
	 * Any failure, from a malformed URL to bad ICS text, returns null.
	 */
	public static net.fortuna.ical4j.model.Calendar getCalendarFromICSFileURL(String file) {

		net.fortuna.ical4j.model.Calendar l_calendar = null;
        try {
            URL l_url = new URL(file);
            // The reader decodes with the platform default charset.
            BufferedReader l_in = new BufferedReader(new InputStreamReader(l_url.openStream()));
            CalendarBuilder l_builder = new CalendarBuilder();
            l_calendar = l_builder.build(l_in);
            l_in.close();
        }
        catch (Exception e) {
        	Log.e("Calendar Utils", "Parse ICS File Error");
            e.printStackTrace();
        }
        return l_calendar;
    }
	/**
	 * Reads a local ICS file, returning null if the file is missing or cannot be parsed.
	 */
	public static net.fortuna.ical4j.model.Calendar getCalendarFromICSFile(String path) {
		net.fortuna.ical4j.model.Calendar l_calendar = null;
        try {
        	FileInputStream l_in = new FileInputStream(path);
            CalendarBuilder l_builder = new CalendarBuilder();
            l_calendar = l_builder.build(l_in);
        }
        catch (Exception e) {
        	Log.e("Calendar Utils", "Parse ICS File Error");
            e.printStackTrace();
        }
        return l_calendar;
	}
	/**
	 * Returns at once; the download, parse and intent launch happen later on the task's worker
	 * thread.
	 */
	public static void addEventToCalendarFromICSFileURL(Context context, String file){
		AddEventToCalendarFromICSFileURLTask l_task = new AddEventToCalendarFromICSFileURLTask(context, file);
		l_task.execute();
	}
	public static void addEventToCalendarFromICSFile(Context context, String path){
		// Parses on the caller's thread. If parsing fails, the null Calendar makes
		// addEventToCalendarFromCalendar throw a NullPointerException.
		net.fortuna.ical4j.model.Calendar l_calendar = getCalendarFromICSFile(path);
		addEventToCalendarFromCalendar(context, l_calendar);
	}
	/**
	 * Raw AsyncTask with no parameters or result; it holds the given Context strongly until the
	 * work finishes.
	 */
	private static class AddEventToCalendarFromICSFileURLTask extends AsyncTask{
		private String mURL;
		private Context mContext;
		public AddEventToCalendarFromICSFileURLTask(Context context, String url) {
			mContext = context;
			mURL = url;
		}

		@Override
		protected Object doInBackground(Object... params) {
			net.fortuna.ical4j.model.Calendar l_calendar = getCalendarFromICSFileURL(mURL);
			// The intent is started from this worker thread, not the UI thread.
			addEventToCalendarFromCalendar(mContext, l_calendar);
			return null;
		}

	}
	public static void addEventToCalendarFromCalendar(Context context, net.fortuna.ical4j.model.Calendar calendar){
        VEvent l_meeting = null;

        // Uses only the first VEVENT. A calendar without one gives null, and summary, description,
        // location, start and end must all be present, since their values are read without checks.
        l_meeting = (VEvent) calendar.getComponent("VEVENT");

        Summary title = l_meeting.getSummary();
        Description description = l_meeting.getDescription();
        Location location = l_meeting.getLocation();
        DtStart startDate = l_meeting.getStartDate();
        DtEnd endDate = l_meeting.getEndDate();

		// The event is always sent as not all-day, public and with an alarm, whatever the ICS
		// says.
		addEventToCalendar(context,
				title.getValue(),
				description.getValue(),
				location.getValue(),
				startDate.getDate(),
				endDate.getDate(),
				false,
                CalendarEventVisibility.CalendarEventVisibilityPublic,
				true);
	}
	/**
	 * Inserts without showing any screen to the user. The caller must pass an existing calendar
	 * ID, and the app needs calendar write permission. Dates are stored as epoch milliseconds, and
	 * eventStatus and transparency are fixed.
	 */
	public static void addEventToCalendarDireclty(Context context, int calendarID, String title, String description, String eventLocation, Date startDate, Date endDate, boolean isAllDayEvent,  CalendarEventVisibility visibility, boolean hasAlarm){
		ContentValues l_event = new ContentValues();
        l_event.put("calendar_id", calendarID);
        l_event.put("title", title);
        l_event.put("description", description);
        l_event.put("eventLocation", eventLocation);
        l_event.put("dtstart", startDate.getTime());
        l_event.put("dtend", endDate.getTime());
        l_event.put("allDay", isAllDayEvent?1:0);
        l_event.put("eventStatus", 1);
        l_event.put("visibility", visibility.toInt());
        l_event.put("transparency", 0);
        l_event.put("hasAlarm", hasAlarm?1:0);

        Uri l_eventUri;
        // Froyo (API 8) and later use the com.android.calendar authority; older releases use the
        // plain calendar authority.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
            l_eventUri = Uri.parse("content://com.android.calendar/events");
        }else{
            l_eventUri = Uri.parse("content://calendar/events");
        }
        context.getContentResolver().insert(l_eventUri, l_event);
	}
	public static void addEventToCalendar(Context context, String title, String description, String eventLocation, Date startDate, Date endDate, boolean isAllDayEvent, CalendarEventVisibility visibility, boolean hasAlarm){
        // Opens an edit screen instead of inserting, so the user confirms the event. beginTime and
        // endTime are epoch milliseconds from Date.getTime().
        Intent l_intent = new Intent(Intent.ACTION_EDIT);
        l_intent.setType("vnd.android.cursor.item/event");
        l_intent.putExtra("title", title);
        l_intent.putExtra("description",description);
        l_intent.putExtra("eventLocation", eventLocation);
        l_intent.putExtra("beginTime", startDate.getTime());
        l_intent.putExtra("endTime", endDate.getTime());
        l_intent.putExtra("allDay", isAllDayEvent?1:0);
        l_intent.putExtra("eventStatus", 1);
        l_intent.putExtra("visibility", visibility.toInt());
        l_intent.putExtra("transparency", 0);
        l_intent.putExtra("hasAlarm", hasAlarm?1:0);
        // When no activity handles the intent, startActivity throws, and the exception is turned
        // into a toast instead of reaching the caller.
        try{
            context.startActivity(l_intent);
        }catch(Exception e){
            // Shown from the main thread, as this may run in the URL task's background thread.
            final Context appContext = context.getApplicationContext();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    Toast.makeText(appContext, "Sorry, no compatible calendar is found!", Toast.LENGTH_LONG).show();
                }
            });
        }
	}

}
