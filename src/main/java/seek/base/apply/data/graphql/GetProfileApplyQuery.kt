/*
 * Defines the Apollo query that loads the candidate's profile for applying in one request. It
 * fetches the viewer's profile sections as fragments plus three root-level constant fragments. As
 * a data class, its equality and hash code come from its six variables. The variables are written
 * by a separate variables adapter rather than inline. Two of them are Apollo Optionals, where
 * Absent marks a variable that isn't given, unlike Present(null).
 */
package seek.base.apply.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.apply.data.graphql.adapter.GetProfileApplyQuery_ResponseAdapter
import seek.base.apply.data.graphql.adapter.GetProfileApplyQuery_VariablesAdapter
import seek.base.apply.data.graphql.selections.GetProfileApplyQuerySelections
import seek.base.profile.data.graphql.fragment.ApproachabilityFragment
import seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment
import seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment
import seek.base.profile.data.graphql.fragment.EducationFragment
import seek.base.profile.data.graphql.fragment.LicencesFragment
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragment
import seek.base.profile.data.graphql.fragment.ProfileAvatarFragment
import seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment
import seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment
import seek.base.profile.data.graphql.fragment.ReferenceChecksFragment
import seek.base.profile.data.graphql.fragment.ResumesFragment
import seek.base.profile.data.graphql.fragment.SkillsFragment
import seek.base.profile.data.graphql.fragment.TaltaTiaFragment
import seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment

/**
 * countryCode is the only non-null variable, matching String! in the document. languageCode,
 * locale and zone are nullable and typed Any?. platform and isApplyProfileAvatarEnabled default to
 * Optional.Absent.
 */
public data class GetProfileApplyQuery(
  public val countryCode: String,
  public val languageCode: Any?,
  public val locale: Any?,
  public val zone: Any?,
  public val platform: Optional<Any?> = Optional.Absent,
  public val isApplyProfileAvatarEnabled: Optional<Boolean?> = Optional.Absent,
) : Query<GetProfileApplyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is handed to GetProfileApplyQuery_VariablesAdapter, which reads the
    // six properties from it.
    GetProfileApplyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProfileApplyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = GetProfileApplyQuerySelections.__root)
  .build()

  /**
   * The three root-level spreads become non-null properties beside viewer, and viewer itself may
   * be null.
   */
  public data class Data(
    public val __typename: String,
    public val viewer: Viewer?,
    public val constantsResumePrivacyDisclaimersFragment: ConstantsResumePrivacyDisclaimersFragment,
    public val constantsSupportedCountriesFragment: ConstantsSupportedCountriesFragment,
    public val profileVisibilityOptionsFragment: ProfileVisibilityOptionsFragment,
  ) : Query.Data

  /**
   * Of the eleven fragments, only profileAvatarFragment is nullable, so it needs a null check that
   * the others don't.
   */
  public data class Viewer(
    public val __typename: String,
    public val personalDetailsFragment: PersonalDetailsFragment,
    public val profileVisibility2Fragment: ProfileVisibility2Fragment,
    public val approachabilityFragment: ApproachabilityFragment,
    public val verifiedIdentityFragment: VerifiedIdentityFragment,
    public val educationFragment: EducationFragment,
    public val taltaTiaFragment: TaltaTiaFragment,
    public val licencesFragment: LicencesFragment,
    public val skillsFragment: SkillsFragment,
    public val resumesFragment: ResumesFragment,
    public val referenceChecksFragment: ReferenceChecksFragment,
    public val profileAvatarFragment: ProfileAvatarFragment?,
  )

  public companion object {
    /**
     * Returned by id() as the operation's identifier, separately from OPERATION_NAME.
     */
    public const val OPERATION_ID: String =
        "eee38bd0333565e0a39844db1c41e18db7e607941e8155425cbdd09adba6fa6e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetProfileApply(${'$'}countryCode: String!, ${'$'}languageCode: String, ${'$'}locale: String, ${'$'}zone: String, ${'$'}platform: String, ${'$'}isApplyProfileAvatarEnabled: Boolean) { __typename viewer { __typename ...PersonalDetailsFragment ...ProfileVisibility2Fragment ...ApproachabilityFragment ...VerifiedIdentityFragment ...EducationFragment ...TaltaTiaFragment ...LicencesFragment ...SkillsFragment ...ResumesFragment ...ReferenceChecksFragment ...ProfileAvatarFragment } ...ConstantsResumePrivacyDisclaimersFragment ...ConstantsSupportedCountriesFragment ...ProfileVisibilityOptionsFragment }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetProfileApply(${'$'}countryCode: String!, ${'$'}languageCode: String, ${'$'}locale: String, ${'$'}zone: String, ${'$'}platform: String, ${'$'}isApplyProfileAvatarEnabled: Boolean) { __typename viewer { __typename ...PersonalDetailsFragment ...ProfileVisibility2Fragment ...ApproachabilityFragment ...VerifiedIdentityFragment ...EducationFragment ...TaltaTiaFragment ...LicencesFragment ...SkillsFragment ...ResumesFragment ...ReferenceChecksFragment ...ProfileAvatarFragment } ...ConstantsResumePrivacyDisclaimersFragment ...ConstantsSupportedCountriesFragment ...ProfileVisibilityOptionsFragment }"

    /**
     * Returned by name(). It matches the name in the document's query header.
     */
    public const val OPERATION_NAME: String = "GetProfileApply"
  }
}
