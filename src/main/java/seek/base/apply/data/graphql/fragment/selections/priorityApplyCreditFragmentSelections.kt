/*
 * Describes, as Apollo compiled selections, the fields asked for by a priority-apply credit
 * fragment, so a response can be read and cached against this shape. The public __root selects
 * priorityApplyCredit, which selects credit2. The credit2 result is split by __typename into a
 * PrioritizedCredit branch and a PendingCredit branch, and both branches ask for the same three
 * fields. The variables languageCode, zone, locale and timezone are referenced by name and bound
 * when the request runs. Properties of an object initialise top to bottom, so each nested list
 * must be declared above the list that uses it, or that list would hold null.
 */
package seek.base.apply.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.PriorityApplyCandidateCredit2
import seek.base.graphql.data.type.PriorityApplyCredit
import seek.base.graphql.data.type.SeekDateTime

public object priorityApplyCreditFragmentSelections {
  /**
   * Date label for the PrioritizedCredit branch. locale and timezone come from operation variables
   * rather than literals, so the label follows whatever values the caller passes for that request.
   */
  private val __nextRenewalDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )).build()
  )

  /**
   * Read only when __typename is PrioritizedCredit. Both counts are non-null, but nextRenewalDate
   * has no notNull, so it may come back null, and then its label is not read.
   */
  private val __onPrioritizedCredit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remainingCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCredit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextRenewalDate",
      type = SeekDateTime.type
    ).selections(__nextRenewalDate)
        .build()
  )

  /**
   * Has the same content as __nextRenewalDate but is a separate list used by the PendingCredit
   * branch. Editing one does not change the other, so keep both in step if both branches should
   * ask for the same label.
   */
  private val __nextRenewalDate1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortAbsoluteLabel",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "locale",
          value = CompiledVariable("locale")
        ).build(),
        CompiledArgument.Builder(
          name = "timezone",
          value = CompiledVariable("timezone")
        ).build()
      )).build()
  )

  /**
   * Read only when __typename is PendingCredit. It has the same shape as __onPrioritizedCredit, so
   * the two branches differ only in which type they match.
   */
  private val __onPendingCredit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remainingCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCredit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextRenewalDate",
      type = SeekDateTime.type
    ).selections(__nextRenewalDate1)
        .build()
  )

  /**
   * __typename comes first so the reader can choose the inline fragment whose possibleTypes
   * contains it. For any other type, only __typename is filled.
   */
  private val __credit2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PrioritizedCredit",
      possibleTypes = listOf("PrioritizedCredit")
    ).selections(__onPrioritizedCredit)
        .build(),
    CompiledFragment.Builder(
      typeCondition = "PendingCredit",
      possibleTypes = listOf("PendingCredit")
    ).selections(__onPendingCredit)
        .build()
  )

  /**
   * credit2 has a nullable type, so a null value skips all of __credit2. Its languageCode and zone
   * arguments are bound from variables, separately from the locale and timezone used deeper down.
   */
  private val __priorityApplyCredit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit2",
      type = PriorityApplyCandidateCredit2.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "languageCode",
          value = CompiledVariable("languageCode")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).selections(__credit2)
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priorityApplyCredit",
      type = PriorityApplyCredit.type
    ).selections(__priorityApplyCredit)
        .build()
  )
}
