/*
 * Holds only one per-instance int field, starting at zero.
 */
package com.utils;

public class NotificationHelper {

    int mPushNotificationId = 0;

}
