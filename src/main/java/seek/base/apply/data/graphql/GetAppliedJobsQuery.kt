/*
 * Defines the variable-free Apollo query for the candidate's applied jobs. Each job is reached
 * through viewer, appliedJobs, edges and node, and carries its status events, apply date,
 * priority-apply state and a job summary. The root also holds two fragment spreads: the
 * priority-apply credit fragment at query level and the verification-nudges fragment on the
 * viewer. Both arrive as properties beside the named fields rather than as nested objects. Most
 * dates come in two forms, a UTC string and a preformatted label.
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.GetAppliedJobsQuery_ResponseAdapter
import seek.base.apply.data.graphql.fragment.PriorityApplyCreditFragment
import seek.base.apply.data.graphql.fragment.VerificationNudgesFragment
import seek.base.apply.data.graphql.selections.GetAppliedJobsQuerySelections
import seek.base.graphql.data.type.AppliedJobStatus

public class GetAppliedJobsQuery() : Query<GetAppliedJobsQuery.Data> {
  /**
   * With no variables, every instance describes the same request. Equality therefore compares the
   * class alone, and all instances share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty, because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The adapter is built with buffered set to true (obj(true)), unlike the plain obj() used by the
   * other operations in these files.
   */
  override fun adapter(): Adapter<Data> = GetAppliedJobsQuery_ResponseAdapter.Data.obj(true)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetAppliedJobsQuerySelections.__root)
  .build()

  /**
   * The root fragment is always present, while viewer may be null. Reading the applied jobs
   * therefore needs a null check that reading the credit fragment doesn't.
   */
  public data class Data(
    public val __typename: String,
    public val viewer: Viewer?,
    public val priorityApplyCreditFragment: PriorityApplyCreditFragment,
  ) : Query.Data

  /**
   * The nudges fragment is selected on the viewer object, so it becomes a property of Viewer.
   */
  public data class Viewer(
    public val __typename: String,
    public val id: Int,
    public val appliedJobs: AppliedJobs,
    public val verificationNudgesFragment: VerificationNudgesFragment,
  )

  public data class AppliedJobs(
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node,
  )

  /**
   * priorityApplyState is the only nullable field of a node. events, appliedAt and job are always
   * present.
   */
  public data class Node(
    public val id: String,
    public val isExternal: Boolean,
    public val isActive: Boolean,
    public val isPreferredApplicationEligible: Boolean,
    public val priorityApplyState: PriorityApplyState?,
    public val applicationRequestId: String,
    public val events: List<Event>,
    public val appliedAt: AppliedAt,
    public val job: Job,
  )

  /**
   * updatedAt may be null even when a state is present.
   */
  public data class PriorityApplyState(
    public val state: String,
    public val updatedAt: UpdatedAt?,
  )

  public data class UpdatedAt(
    public val dateTimeUtc: String,
    public val shortAbsoluteLabel: String,
  )

  public data class AppliedAt(
    public val shortAbsoluteLabel: String,
    public val dateTimeUtc: String,
  )

  public data class Job(
    public val id: String,
    public val title: String,
    public val location: Location,
    public val createdAt: CreatedAt,
    public val advertiser: Advertiser,
    public val salary: Salary?,
  )

  public data class Location(
    public val label: String,
  )

  public data class CreatedAt(
    public val label: String,
    public val dateTimeUtc: String,
  )

  public data class Advertiser(
    public val id: String,
    public val name: String,
  )

  /**
   * A job may have no salary, and a salary that is present may still lack a currency label.
   */
  public data class Salary(
    public val label: String,
    public val currencyLabel: String?,
  )

  /**
   * Each event pairs an AppliedJobStatus value with its timestamp, given both as a label and as
   * dateTimeUtc.
   */
  public data class Event(
    public val status: AppliedJobStatus,
    public val timestamp: Timestamp,
  )

  public data class Timestamp(
    public val shortAbsoluteLabel: String,
    public val dateTimeUtc: String,
  )

  public companion object {
    // Returned by id() as the operation's identifier, separately from its name and document text.
    public const val OPERATION_ID: String =
        "a96a5fd097230e309316b0f1dce7c75f5cc509099581a58f20f2b9a015340203"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetAppliedJobs { __typename viewer { __typename id appliedJobs { edges { node { id isExternal isActive isPreferredApplicationEligible priorityApplyState { state updatedAt { dateTimeUtc shortAbsoluteLabel } } applicationRequestId events { status timestamp { shortAbsoluteLabel dateTimeUtc } } appliedAt { shortAbsoluteLabel dateTimeUtc } job { id title location { label } createdAt { label dateTimeUtc } advertiser { id name } salary { label currencyLabel } } } } } ...VerificationNudgesFragment } ...PriorityApplyCreditFragment }  fragment VerificationNudgesFragment on Candidate { verificationNudges(platform: ANDROID) { uri ctaLabel ctaUrl description rank verificationType } }  fragment PriorityApplyCreditFragment on Query { priorityApplyCredit { credit2 { __typename ... on PrioritizedCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel } } ... on PendingCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel } } } } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAppliedJobs { __typename viewer { __typename id appliedJobs { edges { node { id isExternal isActive isPreferredApplicationEligible priorityApplyState { state updatedAt { dateTimeUtc shortAbsoluteLabel } } applicationRequestId events { status timestamp { shortAbsoluteLabel dateTimeUtc } } appliedAt { shortAbsoluteLabel dateTimeUtc } job { id title location { label } createdAt { label dateTimeUtc } advertiser { id name } salary { label currencyLabel } } } } } ...VerificationNudgesFragment } ...PriorityApplyCreditFragment }  fragment VerificationNudgesFragment on Candidate { verificationNudges(platform: ANDROID) { uri ctaLabel ctaUrl description rank verificationType } }  fragment PriorityApplyCreditFragment on Query { priorityApplyCredit { credit2 { __typename ... on PrioritizedCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel } } ... on PendingCredit { remainingCount totalCredit nextRenewalDate { shortAbsoluteLabel } } } } }"

    // Returned by name(). It matches the name in the document's query header.
    public const val OPERATION_NAME: String = "GetAppliedJobs"
  }
}
