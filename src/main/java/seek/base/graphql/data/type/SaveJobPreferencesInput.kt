/*
 * Input of two required strings: a reason and a type id.
 */
package seek.base.graphql.data.type

public data class SaveJobPreferencesInput(
  public val reason: String,
  public val typeId: String,
)
