/*
 * Both id and allowEmailAlertOption are required, with no defaults.
 */
package seek.base.graphql.data.type

public data class SubscribeApacSavedEmailAlertInput(
  public val id: String,
  public val allowEmailAlertOption: Boolean,
)
