/*
 * Input pairing a product type with its full list of channel settings.
 */
package seek.base.graphql.data.type



public data class NotificationCtpPreferencesInput(
  public val id: NotificationCtpPreferenceProductType,
  public val notificationChannels: List<NotificationChannelInput>,
)
