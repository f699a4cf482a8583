/*
 * Input carrying a reason and a typeId, both required non-null strings.
 */
package seek.base.graphql.data.type



public data class DeleteJobPreferencesInput(
  public val reason: String,
  public val typeId: String,
)
