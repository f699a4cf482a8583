/*
 * Holds salary preference entries from a GraphQL response; each has a required id, country, salary
 * type and currency code, while description and amount (kept as a String) may be null.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.SalaryType2

public data class NextRoleSalaryExpectationFragment(
  public val salaryPreferences2: List<SalaryPreferences2>,
) : Fragment.Data {
  public data class Country(
    public val countryCode: String,
    public val name: String,
  )

  public data class SalaryPreferences2(
    public val id: String,
    public val description: String?,
    public val country: Country,
    public val amount: String?,
    public val salaryType: SalaryType2,
    public val currencyCode: String,
  )
}
