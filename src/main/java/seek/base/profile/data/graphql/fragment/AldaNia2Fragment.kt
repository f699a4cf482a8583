/*
 * Holds the data selected by the AldaNia2 fragment: an optional object with impression and view
 * counts and a list of activities. Each activity carries a type name, a source label, short and
 * long date labels, and per-type parts for job-sent, message-sent and resume-downloaded
 * activities.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class AldaNia2Fragment(
  public val aldaNia2: AldaNia2?,
) : Fragment.Data {
  public data class AldaNia2(
    public val searchImpressionCount: Int,
    public val viewCount: Int,
    public val activities: List<Activity>,
  )

  /**
   * The three On... fields are separate nullable parts tied to the activity's type; the class
   * itself allows any combination of them to be set, so check __typename or null before use.
   */
  public data class Activity(
    public val __typename: String,
    public val sourceLabel: String,
    public val date: Date,
    public val onAldaNiaJobSentActivity2: OnAldaNiaJobSentActivity2?,
    public val onAldaNiaMessageSentActivity2: OnAldaNiaMessageSentActivity2?,
    public val onAldaNiaResumeDownloadedActivity2: OnAldaNiaResumeDownloadedActivity2?,
  )

  public data class Date(
    public val shortLabel: String,
    public val longLabel: String,
  )

  public data class OnAldaNiaJobSentActivity2(
    public val __typename: String,
    public val advertiser: Advertiser?,
    public val job: Job?,
  )

  public data class Advertiser(
    public val id: String,
    public val name: String,
  )

  public data class Job(
    public val id: String,
    public val title: String,
  )

  public data class OnAldaNiaMessageSentActivity2(
    public val __typename: String,
    public val advertiser: Advertiser1?,
  )

  /**
   * Same fields as Advertiser, but a distinct type, so values from different activity parts cannot
   * be assigned to each other.
   */
  public data class Advertiser1(
    public val id: String,
    public val name: String,
  )

  public data class OnAldaNiaResumeDownloadedActivity2(
    public val __typename: String,
    public val advertiser: Advertiser2?,
  )

  public data class Advertiser2(
    public val id: String,
    public val name: String,
  )

}
