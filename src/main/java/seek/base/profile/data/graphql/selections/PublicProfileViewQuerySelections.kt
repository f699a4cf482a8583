/*
 * Describes, as a fixed tree of Apollo compiled selections, the response shape of a query that
 * fetches one public profile view using an input variable. The root field publicProfileView
 * branches on __typename into two fragments. The restricted view has a small field set; the
 * unrestricted view adds work detail, education, licences, skills and languages. Each list is
 * built once, when the object is first accessed, and its parent field then holds it by reference.
 * Every localised label field takes its locale from the operation variable locale.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.PublicProfileAvatarUrls
import seek.base.graphql.data.type.PublicProfileEducation
import seek.base.graphql.data.type.PublicProfileEducationCompletion
import seek.base.graphql.data.type.PublicProfileInclusiveWorkDuration
import seek.base.graphql.data.type.PublicProfileLicence
import seek.base.graphql.data.type.PublicProfileLocation
import seek.base.graphql.data.type.PublicProfileView
import seek.base.graphql.data.type.RestrictedPublicProfileDigitalIdentity
import seek.base.graphql.data.type.RestrictedPublicProfileWorkHistory
import seek.base.graphql.data.type.UUID
import seek.base.graphql.data.type.UnrestrictedPublicProfileDigitalIdentity
import seek.base.graphql.data.type.UnrestrictedPublicProfileWorkHistory

// Compiled selection sets of the public profile view query.
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ObjectPropertyName",
  "ClassName",
  "PackageDirectoryMismatch",
)
/**
 * Properties initialise top to bottom when the object is first touched, so each child selection
 * list is declared above the parent that passes it to selections(). If a parent were moved above
 * its child, it would receive a list that is still null at that moment.
 */
public object PublicProfileViewQuerySelections {
  // RestrictedPublicProfileView
  private val __homeLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type)
      .arguments(listOf(
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
      ))
      .build()
  )

  /**
   * Both fields are non-null strings. This restricted work history has no duration or
   * achievements, unlike __workHistories1 further down.
   */
  private val __workHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder("companyName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("roleTitle", GraphQLString.type.notNull()).build()
  )

  /**
   * The restricted identity only reports whether it is verified; the unrestricted branch also
   * selects verifiedName.
   */
  private val __digitalIdentity: List<CompiledSelection> = listOf(
    CompiledField.Builder("isVerified", GraphQLBoolean.type.notNull()).build()
  )

  private val __profileAvatarUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder("image512Url", GraphQLString.type).build()
  )

  /**
   * Applies only when the concrete type is RestrictedPublicProfileView. workHistories is built as
   * notNull on the element, then list, then notNull on the list, giving
   * [RestrictedPublicProfileWorkHistory!]!, so neither the list nor any entry may be null.
   * digitalIdentity and profileAvatarUrls stay nullable.
   */
  private val __onRestrictedPublicProfileView: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("homeLocation", PublicProfileLocation.type.notNull())
      .selections(__homeLocation)
      .build(),
    CompiledField.Builder("workHistories",
        RestrictedPublicProfileWorkHistory.type.notNull().list().notNull())
      .selections(__workHistories)
      .build(),
    CompiledField.Builder("hasVerifiedCredentials", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("digitalIdentity", RestrictedPublicProfileDigitalIdentity.type)
      .selections(__digitalIdentity)
      .build(),
    CompiledField.Builder("profileGuid", UUID.type.notNull()).build(),
    CompiledField.Builder("profileAvatarUrls", PublicProfileAvatarUrls.type)
      .selections(__profileAvatarUrls)
      .build()
  )

  // UnrestrictedPublicProfileView
  private val __homeLocation1: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type)
      .arguments(listOf(
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
      ))
      .build()
  )

  /**
   * __homeLocation1 above and this duration label have the same shape as __homeLocation but are
   * separate instances, so changing one branch's label selection leaves the others as they are.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type)
      .arguments(listOf(
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
      ))
      .build()
  )

  /**
   * The unrestricted work history adds a non-null duration and a nullable achievements string to
   * the two fields the restricted branch reads.
   */
  private val __workHistories1: List<CompiledSelection> = listOf(
    CompiledField.Builder("companyName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("roleTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("duration", PublicProfileInclusiveWorkDuration.type.notNull())
      .selections(__duration)
      .build(),
    CompiledField.Builder("achievements", GraphQLString.type).build()
  )

  /**
   * Adds the nullable verifiedName next to the required isVerified flag.
   */
  private val __digitalIdentity1: List<CompiledSelection> = listOf(
    CompiledField.Builder("verifiedName", GraphQLString.type).build(),
    CompiledField.Builder("isVerified", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * A locale-bound completion label, used only by unverified education entries.
   */
  private val __completion: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type)
      .arguments(listOf(
        CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
      ))
      .build()
  )

  /**
   * Unverified education selects completion, highlights, institute and name, while the verified
   * variant below selects only name.
   */
  private val __onUnverifiedPublicProfileEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder("completion", PublicProfileEducationCompletion.type.notNull())
      .selections(__completion)
      .build(),
    CompiledField.Builder("highlights", GraphQLString.type).build(),
    CompiledField.Builder("institute", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __onVerifiedPublicProfileEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Each education entry reports __typename so the response can be matched to a fragment. An entry
   * typed VerifiedPublicProfileEducation yields __typename and name only, and an entry matching
   * neither fragment yields __typename alone.
   */
  private val __education: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UnverifiedPublicProfileEducation",
        listOf("UnverifiedPublicProfileEducation"))
      .selections(__onUnverifiedPublicProfileEducation)
      .build(),
    CompiledFragment.Builder("VerifiedPublicProfileEducation",
        listOf("VerifiedPublicProfileEducation"))
      .selections(__onVerifiedPublicProfileEducation)
      .build()
  )

  /**
   * Unverified licences add the nullable description and issuingOrganisation to the required name.
   */
  private val __onUnverifiedPublicProfileLicence: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("issuingOrganisation", GraphQLString.type).build()
  )

  private val __onVerifiedPublicProfileLicence: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * Uses the same __typename-plus-two-fragments pattern as __education, keyed on the licence's
   * concrete type.
   */
  private val __licences: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UnverifiedPublicProfileLicence",
        listOf("UnverifiedPublicProfileLicence"))
      .selections(__onUnverifiedPublicProfileLicence)
      .build(),
    CompiledFragment.Builder("VerifiedPublicProfileLicence",
        listOf("VerifiedPublicProfileLicence"))
      .selections(__onVerifiedPublicProfileLicence)
      .build()
  )

  private val __profileAvatarUrls1: List<CompiledSelection> = listOf(
    CompiledField.Builder("image512Url", GraphQLString.type).build()
  )

  /**
   * Applies only for UnrestrictedPublicProfileView. skills and languages are [String!]! scalar
   * lists with no sub-selection, and isOwnedByLoggedInUser is a required boolean that the
   * restricted branch does not select.
   */
  private val __onUnrestrictedPublicProfileView: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("homeLocation", PublicProfileLocation.type.notNull())
      .selections(__homeLocation1)
      .build(),
    CompiledField.Builder("workHistories",
        UnrestrictedPublicProfileWorkHistory.type.notNull().list().notNull())
      .selections(__workHistories1)
      .build(),
    CompiledField.Builder("hasVerifiedCredentials", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("digitalIdentity", UnrestrictedPublicProfileDigitalIdentity.type)
      .selections(__digitalIdentity1)
      .build(),
    CompiledField.Builder("personalSummary", GraphQLString.type).build(),
    CompiledField.Builder("education", PublicProfileEducation.type.notNull().list().notNull())
      .selections(__education)
      .build(),
    CompiledField.Builder("licences", PublicProfileLicence.type.notNull().list().notNull())
      .selections(__licences)
      .build(),
    CompiledField.Builder("skills", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("languages", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("isOwnedByLoggedInUser", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("profileGuid", UUID.type.notNull()).build(),
    CompiledField.Builder("profileAvatarUrls", PublicProfileAvatarUrls.type)
      .selections(__profileAvatarUrls1)
      .build()
  )

  /**
   * Branch point for the whole query. A __typename of RestrictedPublicProfileView matches only the
   * first fragment, so personalSummary, education, licences and the rest are absent from that
   * response. A __typename of UnrestrictedPublicProfileView matches only the second.
   */
  private val __publicProfileView: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RestrictedPublicProfileView",
        listOf("RestrictedPublicProfileView"))
      .selections(__onRestrictedPublicProfileView)
      .build(),
    CompiledFragment.Builder("UnrestrictedPublicProfileView",
        listOf("UnrestrictedPublicProfileView"))
      .selections(__onUnrestrictedPublicProfileView)
      .build()
  )

  /**
   * The only public entry point. publicProfileView is nullable, so the whole view may come back
   * null, and its input argument is bound to the operation variable input rather than to a
   * literal.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("publicProfileView", PublicProfileView.type)
      .arguments(listOf(
        CompiledArgument.Builder("input", CompiledVariable("input")).build()
      ))
      .selections(__publicProfileView)
      .build()
  )
}
