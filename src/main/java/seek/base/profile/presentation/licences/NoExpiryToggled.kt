/*
 * Event carrying the new value of the licence's no-expiry switch.
 */
package seek.base.profile.presentation.licences

public data class NoExpiryToggled(
  public val hasNoExpiry: Boolean,
) : LicenceEvent
