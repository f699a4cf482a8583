/*
 * Describes the job-details query that fetches a job's id, title, advertiser and location label;
 * the query's jobId variable is bound to the field argument named id on jobDetails, and the locale
 * variable reaches both the advertiser name and the location label.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Advertiser
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Job
import seek.base.graphql.data.type.JobDetails
import seek.base.graphql.data.type.LocationInfo

public object JobAdvertiserDetailsQuerySelections {
  /**
   * The advertiser name is localized through the locale argument, and id is a non-null GraphQLID.
   */
  private val __advertiser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("locale",CompiledVariable("locale")).build())).build()
  )

  /**
   * label takes two arguments, the locale variable and type, which is always the literal LONG
   * rather than a variable.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(CompiledArgument.Builder("locale",CompiledVariable("locale")).build(),
    CompiledArgument.Builder("type","LONG").build())).build()
  )

  /**
   * title is aliased, so the response key and the parsed field are jobTitle, not title; changing
   * the alias changes the key the response is read by.
   */
  private val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).alias("jobTitle").build(),
    CompiledField.Builder(
      name = "advertiser",
      type = Advertiser.type.notNull()
    ).selections(__advertiser).build(),
    CompiledField.Builder(
      name = "location",
      type = LocationInfo.type.notNull()
    ).selections(__location).build()
  )

  private val __jobDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "job",
      type = Job.type.notNull()
    ).selections(__job).build()
  )

  /**
   * The root argument is named id while the variable is jobId; jobDetails is nullable, but below
   * it job, advertiser and location are all non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobDetails",
      type = JobDetails.type
    ).arguments(listOf(CompiledArgument.Builder("id",CompiledVariable("jobId")).build())).selections(__jobDetails).build()
  )
}
