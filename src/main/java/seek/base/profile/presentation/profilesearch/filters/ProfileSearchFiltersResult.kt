/*
 * Holds chosen search filters as a picker result; roles, sub-locations and companies each come as
 * one string, and country name and code may be null.
 */
package seek.base.profile.presentation.profilesearch.filters

import navresult.PickerResultBase

data class ProfileSearchFiltersResult(
    val matchLatestRole: Boolean,
    val rolesJoined: String,
    val countryName: String?,
    val countryCode: String?,
    val subLocationsJoined: String,
    val companiesJoined: String,
    val matchLatestCompany: Boolean
) : PickerResultBase
