/*
 * Holds string resource ids for notification settings, notification channels and permission
 * prompts, one static int per string, with a private constructor so the class is never
 * instantiated. The ids rise by one from each field to the next, in alphabetical order of field
 * name, from 0x7f140372 through 0x7f140395 across all 36 fields.
 */
package seek.base.notificationpref.presentation;

public final class R$string {
	/**
	 * The noti_disabled and noti_pref ids open the run because noti_ sorts before notification_,
	 * as an underscore sorts before a letter.
	 */
	public static int noti_disabled_btn_text = 0x7f140372;
	public static int noti_disabled_desc = 0x7f140373;
	public static int noti_disabled_icon_content_desc = 0x7f140374;
	public static int noti_disabled_title = 0x7f140375;
	public static int noti_pref_title = 0x7f140376;
	public static int noti_pref_update_error = 0x7f140377;
	/**
	 * Each channel has a description and a name, and the description id is one below the name id:
	 * for advice and insights, 0x7f140378 and 0x7f140379.
	 */
	public static int notification_channel_advice_and_insights_description = 0x7f140378;
	public static int notification_channel_advice_and_insights_name = 0x7f140379;
	public static int notification_channel_application_updates_description = 0x7f14037a;
	public static int notification_channel_application_updates_name = 0x7f14037b;
	public static int notification_channel_career_hub_description = 0x7f14037c;
	public static int notification_channel_career_hub_name = 0x7f14037d;
	public static int notification_channel_default_description = 0x7f14037e;
	public static int notification_channel_default_name = 0x7f14037f;
	public static int notification_channel_hear_from_employers_description = 0x7f140380;
	public static int notification_channel_hear_from_employers_name = 0x7f140381;
	public static int notification_channel_new_opportunities_description = 0x7f140382;
	public static int notification_channel_new_opportunities_name = 0x7f140383;
	public static int notification_channel_product_updates_description = 0x7f140384;
	public static int notification_channel_product_updates_name = 0x7f140385;
	public static int notification_channel_reminders_description = 0x7f140386;
	public static int notification_channel_reminders_name = 0x7f140387;
	/**
	 * Four notification_prefs_ strings: enable, signed-out description and title, and
	 * system-disabled description.
	 */
	public static int notification_prefs_enable_notification = 0x7f140388;
	public static int notification_prefs_signed_out_description = 0x7f140389;
	public static int notification_prefs_signed_out_title = 0x7f14038a;
	public static int notification_prefs_system_disable_description = 0x7f14038b;
	/**
	 * Permission prompts come as body and title pairs for apply, jobpost and newlook; signin has a
	 * title but no body.
	 */
	public static int notifications_permission_body_apply = 0x7f14038c;
	public static int notifications_permission_body_jobpost = 0x7f14038d;
	public static int notifications_permission_body_newlook = 0x7f14038e;
	public static int notifications_permission_maybe_later = 0x7f14038f;
	public static int notifications_permission_message = 0x7f140390;
	public static int notifications_permission_title_apply = 0x7f140391;
	public static int notifications_permission_title_jobpost = 0x7f140392;
	public static int notifications_permission_title_newlook = 0x7f140393;
	public static int notifications_permission_title_signin = 0x7f140394;
	/**
	 * This is the highest id in the class, 0x7f140395.
	 */
	public static int notifications_permission_turn_on = 0x7f140395;

	private R$string() {}
}
