package app.navigation

/**
 * Marks what can start the notification permission prompt.
 */
interface NotificationPermissionStarter
