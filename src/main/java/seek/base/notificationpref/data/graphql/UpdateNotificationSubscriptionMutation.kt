/*
 * Describes the variable-free UpdateNotificationSubscription GraphQL mutation for Apollo, its
 * fixed id, document and name, and the reply: an optional result holding a list of subscriptions,
 * each only an id. rootField ties the selection tree to the schema's Mutation type.
 */
package seek.base.notificationpref.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.notificationpref.data.graphql.adapter.UpdateNotificationSubscriptionMutation_ResponseAdapter
import seek.base.notificationpref.data.graphql.selections.UpdateNotificationSubscriptionMutationSelections

/**
 * Takes no parameters because the mutation declares no variables.
 */
public class UpdateNotificationSubscriptionMutation() : Mutation<UpdateNotificationSubscriptionMutation.Data> {
  /**
   * Every instance equals every other; hashCode uses the class so it agrees.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, as there are no variables to send.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = UpdateNotificationSubscriptionMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdateNotificationSubscriptionMutationSelections.__root)
  .build()

  /**
   * The result may be null, so callers must handle a reply with no subscriptions object.
   */
  public data class Data(
    public val updateNotificationSubscription: UpdateNotificationSubscription?,
  ) : Mutation.Data

  /**
   * Ids only; no channel or subscribed flag comes back.
   */
  public data class UpdateNotificationSubscription(
    public val subscriptions: List<Subscription>,
  )

  public data class Subscription(
    public val id: kotlin.String,
  )

  /**
   * Constants that id(), document() and name() return.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "67bb324b3ffde9cf70d2dcec95bf75a4d4819d9254fa748d8b5628f03e2795e9"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdateNotificationSubscription { updateNotificationSubscription { subscriptions { id } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateNotificationSubscription { updateNotificationSubscription { subscriptions { id } } }"

    public const val OPERATION_NAME: String = "UpdateNotificationSubscription"
  }
}
