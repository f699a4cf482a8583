/*
 * Describes, as Apollo compiled selections, the fields the preference update mutation asks for,
 * from the root field down to each option of a frequency. Each private list is the selection set
 * of one field and is passed to that field's builder with selections(...), so the lists nest into
 * one tree whose only public entry is __root. An object's properties are initialised in the order
 * written, so every list is declared before the list that uses it; moving one below its user would
 * put a null into the tree. Types built with notNull() mark required fields, and those without it
 * may be null.
 */
package seek.base.notificationpref.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.NotificationCTPPreferenceGroup
import seek.base.graphql.data.type.NotificationCtpCategory
import seek.base.graphql.data.type.NotificationCtpChannel
import seek.base.graphql.data.type.NotificationCtpFrequency
import seek.base.graphql.data.type.NotificationCtpFrequencyOption
import seek.base.graphql.data.type.NotificationCtpPreference
import seek.base.graphql.data.type.NotificationCtpProduct
import seek.base.graphql.data.type.NotificationCtpProductAction
import seek.base.graphql.data.type.NotificationCtpSubscription
import seek.base.graphql.data.type.UpdateNotificationCtpPreferencesError
import seek.base.graphql.data.type.UpdateNotificationCtpPreferencesPayload

/**
 * Holds nothing but these fixed lists, which are built once, the first time the object is
 * accessed.
 */
public object UpdateNotificationCtpPreferencesMutationSelections {
  /**
   * Fields read for the category of each returned group; description is the only optional one.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = NotificationCtpProductAction.type
    ).selections(__action).build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A subscription's frequency: the chosen value and the options, typed
   * notNull().list().notNull(), which is a required list whose items are all required, i.e.
   * [NotificationCtpFrequencyOption!]! in schema terms.
   */
  private val __frequency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = NotificationCtpFrequencyOption.type.notNull().list().notNull()
    ).selections(__options).build()
  )

  /**
   * One channel subscription of a product; frequency has no notNull(), so a channel without a
   * frequency comes back as null.
   */
  private val __subscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channel",
      type = NotificationCtpChannel.type.notNull()
    ).selections(__channel).build(),
    CompiledField.Builder(
      name = "subscribed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "frequency",
      type = NotificationCtpFrequency.type
    ).selections(__frequency).build()
  )

  private val __preferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = NotificationCtpProduct.type.notNull()
    ).selections(__product).build(),
    CompiledField.Builder(
      name = "subscriptions",
      type = NotificationCtpSubscription.type.notNull().list().notNull()
    ).selections(__subscriptions).build()
  )

  /**
   * Each returned group pairs its category with the full, required list of that category's product
   * preferences.
   */
  private val __success: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = NotificationCtpCategory.type.notNull()
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "preferences",
      type = NotificationCtpPreference.type.notNull().list().notNull()
    ).selections(__preferences).build()
  )

  /**
   * On success the mutation returns a required list of groups, each one selected with __success.
   */
  private val __onUpdateNotificationCtpPreferencesSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = NotificationCTPPreferenceGroup.type.notNull().list().notNull()
    ).selections(__success).build()
  )

  /**
   * The error message takes a locale argument, bound to the operation's locale variable rather
   * than to a fixed value.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build()
      )).build()
  )

  /**
   * On failure, only the error and its message are selected.
   */
  private val __onUpdateNotificationCtpPreferencesFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = UpdateNotificationCtpPreferencesError.type.notNull()
    ).selections(__error).build()
  )

  /**
   * The payload can be either result type. __typename is selected beside the two fragments so that
   * a response can be matched to the fragment whose type condition it carries; each fragment's
   * possibleTypes holds only its own type.
   */
  private val __updateNotificationCtpPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateNotificationCtpPreferencesSuccess",
      possibleTypes = listOf("UpdateNotificationCtpPreferencesSuccess")
    ).selections(__onUpdateNotificationCtpPreferencesSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdateNotificationCtpPreferencesFailure",
      possibleTypes = listOf("UpdateNotificationCtpPreferencesFailure")
    ).selections(__onUpdateNotificationCtpPreferencesFailure).build()
  )

  /**
   * The single root field, taking the operation's input variable; it is the only public list, and
   * every other list is reached from it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateNotificationCtpPreferences",
      type = UpdateNotificationCtpPreferencesPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )).selections(__updateNotificationCtpPreferences).build()
  )
}
