/*
 * Describes, as Apollo compiled selections, the field tree requested under profileInsights2: two
 * counts plus a list of activities whose extra fields depend on each activity's concrete type.
 * Leaf lists are built first and passed into their parents through selections(), ending at __root,
 * the only public member. Object properties initialize top to bottom, so a child list must stay
 * above any list that uses it. The locale, timezone and zone values are resolved by name from the
 * operation's variables.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.AldaNia2
import seek.base.graphql.data.type.AldaNiaActivity2
import seek.base.graphql.data.type.AldaNiaAdvertiser2
import seek.base.graphql.data.type.SeekDateTime

/**
 * Holds no mutable state, only selection lists built once when the object is first accessed.
 */
object aldaNia2FragmentSelections {
   
  /**
   * Nested under the non-null date field, so both labels are expected on every activity's date
   * object.
   */
  private val date: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortLabel", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("longLabel", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Has the same two fields as messageAdvertiser and resumeAdvertiser but is kept as a separate
   * list, so editing one advertiser selection leaves the other two unchanged.
   */
  private val jobAdvertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
    .build()
  )

  private val job: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("title", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Applied only when an activity's __typename is ProfileInsightsJobSentActivity2. Advertiser and
   * job are both nullable, so either may come back null, and its sub-selection then has nothing to
   * read.
   */
  private val onAldaNiaJobSentActivity2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("advertiser", AldaNiaAdvertiser2.type)
    .selections(jobAdvertiser)
    .build(),
    CompiledField.Builder("job", Job.type)
    .selections(job)
    .build()
  )

  private val messageAdvertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
    .build()
  )

  /**
   * Adds only the advertiser to a message activity, so such an activity never carries a job
   * object.
   */
  private val onAldaNiaMessageSentActivity2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("advertiser", AldaNiaAdvertiser2.type)
    .selections(messageAdvertiser)
    .build()
  )

  private val resumeAdvertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull())
    .build(),
    CompiledField.Builder("name", GraphQLString.type.notNull())
    .build()
  )

  private val onAldaNiaResumeDownloadedActivity2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("advertiser", AldaNiaAdvertiser2.type)
    .selections(resumeAdvertiser)
    .build()
  )

  /**
   * The three type-conditioned fragments below are chosen by the leading __typename. For example,
   * an activity typed ProfileInsightsMessageSentActivity2 gets sourceLabel, date and advertiser
   * but no job. In Apollo's normalized cache, field arguments form part of the stored key, so
   * sourceLabel fetched under two locales is stored twice.
   */
  private val activities: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("sourceLabel", GraphQLString.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    ))
    .build(),
    CompiledField.Builder("date", SeekDateTime.type.notNull())
    .arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("timezone", CompiledVariable("timezone")).build()
    ))
    .selections(date)
    .build(),
    CompiledFragment.Builder("ProfileInsightsJobSentActivity2", listOf("ProfileInsightsJobSentActivity2"))
    .selections(onAldaNiaJobSentActivity2)
    .build(),
    CompiledFragment.Builder("ProfileInsightsMessageSentActivity2", listOf("ProfileInsightsMessageSentActivity2"))
    .selections(onAldaNiaMessageSentActivity2)
    .build(),
    CompiledFragment.Builder("ProfileInsightsResumeDownloadedActivity2", listOf("ProfileInsightsResumeDownloadedActivity2"))
    .selections(onAldaNiaResumeDownloadedActivity2)
    .build()
  )

  /**
   * The activities list and every item in it are declared non-null, so an empty list is the only
   * way to report no activity. Both counts are non-null integers.
   */
  private val aldaNia2: List<CompiledSelection> = listOf(
    CompiledField.Builder("searchImpressionCount", GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("viewCount", GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("activities", AldaNiaActivity2.type.notNull().list().notNull())
    .selections(activities)
    .build()
  )

  /**
   * aldaNia2 may be null. Only zone is passed at this level, and locale and timezone are
   * used further down, so the operation must declare all three variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profileInsights2", AldaNia2.type)
    .arguments(listOf(
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    ))
    .selections(aldaNia2)
    .build()
  )
}
