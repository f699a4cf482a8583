/*
 * Event carrying the licence's new expiry date, which may be null.
 */
package seek.base.profile.presentation.licences

import partialdate.PartialDate

public data class ExpiryDateChanged(
  public val date: PartialDate?,
) : LicenceEvent
