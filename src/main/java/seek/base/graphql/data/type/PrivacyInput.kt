/*
 * Input of seven required booleans, one per profile section; none has a default, so each must be
 * given.
 */
package seek.base.graphql.data.type

public data class PrivacyInput(
  public val personalDetails: Boolean,
  public val workHistory: Boolean,
  public val education: Boolean,
  public val summary: Boolean,
  public val skills: Boolean,
  public val languages: Boolean,
  public val licences: Boolean,
)
