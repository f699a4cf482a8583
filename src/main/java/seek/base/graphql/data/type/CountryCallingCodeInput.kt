package seek.base.graphql.data.type


/**
 * The chosen calling code, by its country code.
 */
public data class CountryCallingCodeInput(
  public val countryCode: String,
)
