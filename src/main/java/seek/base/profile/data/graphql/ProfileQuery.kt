package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.adapter.ProfileQuery_ResponseAdapter
import seek.base.profile.data.graphql.fragment.AldaNia2Fragment
import seek.base.profile.data.graphql.fragment.ApproachabilityFragment
import seek.base.profile.data.graphql.fragment.CareerObjectivesFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment
import seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment
import seek.base.profile.data.graphql.fragment.EducationFragment
import seek.base.profile.data.graphql.fragment.LanguagesFragment
import seek.base.profile.data.graphql.fragment.LicencesFragment
import seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment
import seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment
import seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment
import seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment
import seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment
import seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragment
import seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment
import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment
import seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment
import seek.base.profile.data.graphql.fragment.PublicProfileFragment
import seek.base.profile.data.graphql.fragment.ReferenceChecksFragment
import seek.base.profile.data.graphql.fragment.ResumesFragment
import seek.base.profile.data.graphql.fragment.Skills2Fragment
import seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment
import seek.base.profile.data.graphql.fragment.TaltaTiaFragment
import seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment
import seek.base.profile.data.graphql.selections.ProfileQuerySelections

/**
 * The whole profile of the signed-in candidate, with the options and constants its sections offer.
 */
public class ProfileQuery() : Query<ProfileQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj(true)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Query.type
  )
  .selections(selections = ProfileQuerySelections.__root)
  .build()

  public data class Data(
    public val viewer: ProfileQuery.Viewer?,
    public val profileVisibilityOptionsFragment: ProfileVisibilityOptionsFragment,
    public val constantsNextRoleRightToWorkOptionsFragment: ConstantsNextRoleRightToWorkOptionsFragment,
    public val constantsNextRoleAvailabilityOptionsFragment: ConstantsNextRoleAvailabilityOptionsFragment,
    public val constantsNextRolePreferredClassificationOptionsFragment: ConstantsNextRolePreferredClassificationOptionsFragment,
    public val constantsNextRoleWorkTypeOptionsFragment: ConstantsNextRoleWorkTypeOptionsFragment,
    public val constantsResumePrivacyDisclaimersFragment: ConstantsResumePrivacyDisclaimersFragment,
    public val constantsSupportedCountriesFragment: ConstantsSupportedCountriesFragment,
  ) : Query.Data

  public data class Viewer(
    public val __typename: String,
    public val personalDetailsFragment: PersonalDetailsFragment,
    public val careerObjectivesFragment: CareerObjectivesFragment,
    public val nextRoleAvailabilityFragment: NextRoleAvailabilityFragment,
    public val nextRolePreferredClassificationFragment: NextRolePreferredClassificationFragment,
    public val nextRolePreferredLocationFragment: NextRolePreferredLocationFragment,
    public val profileVisibility2Fragment: ProfileVisibility2Fragment,
    public val publicProfileFragment: PublicProfileFragment,
    public val approachabilityFragment: ApproachabilityFragment,
    public val educationFragment: EducationFragment,
    public val taltaTiaFragment: TaltaTiaFragment,
    public val licencesFragment: LicencesFragment,
    public val nextRoleRightsToWorkFragment: NextRoleRightsToWorkFragment,
    public val nextRoleSalaryExpectationFragment: NextRoleSalaryExpectationFragment,
    public val resumesFragment: ResumesFragment,
    public val skills2Fragment: Skills2Fragment,
    public val suggestedSkillsFragment: SuggestedSkillsFragment,
    public val nextRoleWorkTypeFragment: NextRoleWorkTypeFragment,
    public val languagesFragment: LanguagesFragment,
    public val verifiedIdentityFragment: VerifiedIdentityFragment,
    public val profileVerificationsFragment: ProfileVerificationsFragment,
    public val aldaNia2Fragment: AldaNia2Fragment,
    public val profileSuggestionsFragment: ProfileSuggestionsFragment,
    public val referenceChecksFragment: ReferenceChecksFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3ddd8532f8ae148ae31a918f9ff20f4f679efbf54fa7bf71f1437cd5ad5658f7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query Profile { viewer { __typename ...PersonalDetailsFragment ...CareerObjectivesFragment ...NextRoleAvailabilityFragment ...NextRolePreferredClassificationFragment ...NextRolePreferredLocationFragment ...ProfileVisibility2Fragment ...PublicProfileFragment ...ApproachabilityFragment ...EducationFragment ...TaltaTiaFragment ...LicencesFragment ...NextRoleRightsToWorkFragment ...NextRoleSalaryExpectationFragment ...ResumesFragment ...Skills2Fragment ...SuggestedSkillsFragment ...NextRoleWorkTypeFragment ...LanguagesFragment ...VerifiedIdentityFragment ...ProfileVerificationsFragment ...AldaNia2Fragment ...ProfileSuggestionsFragment ...ReferenceChecksFragment } ...ProfileVisibilityOptionsFragment ...ConstantsNextRoleRightToWorkOptionsFragment ...ConstantsNextRoleAvailabilityOptionsFragment ...ConstantsNextRolePreferredClassificationOptionsFragment ...ConstantsNextRoleWorkTypeOptionsFragment ...ConstantsResumePrivacyDisclaimersFragment ...ConstantsSupportedCountriesFragment } fragment PersonalDetailsFragment on Candidate { emailAddress personalDetails { firstName lastName phoneNumber countryCallingCode { id countryCallingCode description } defaultCountryCallingCode { id countryCallingCode description } } currentLocation2 { id description shortDescription countryCode kind isDeprecated } } fragment CareerObjectivesFragment on Candidate { careerObjectives { personalStatement } } fragment NextRoleAvailabilityFragment on Candidate { availability { id description } } fragment NextRolePreferredClassificationFragment on Candidate { preferredClassification { classification { id description } subClassification { id description } } } fragment NextRolePreferredLocationFragment on Candidate { preferredLocations2 { id description shortDescription countryCode isDeprecated } } fragment ProfileVisibility2Fragment on Candidate { profileVisibility2 { id name description } } fragment PublicProfileFragment on Candidate { publicProfile { url slug } } fragment ApproachabilityFragment on Candidate { approachability { approachable } } fragment EducationFragment on Candidate { qualifications { id name { ontologyId text } institute { ontologyId text } completed completionDate { month year } formattedCompletion highlights verificationUrl } unconfirmedQualifications { id name { ontologyId text } institute { ontologyId text } completed completionDate { month year } formattedCompletion highlights } } fragment TaltaTiaFragment on Candidate { confirmedRoles { id title { ontologyId text } seniority { ontologyId text } company { ontologyId text } from { month year } to { month year } achievements } unconfirmedRoles { id title { ontologyId text } seniority { ontologyId text } company { ontologyId text } from { month year } to { month year } achievements } } fragment LicencesFragment on Candidate { licences { id name { ontologyId text } issuingOrganisation issueDate { month year } expiryDate { month year } noExpiryDate description status formattedDate verificationUrl verificationMessage } } fragment NextRoleRightsToWorkFragment on Candidate { rightsToWork { id country { countryCode name } type { id description formattedDescription } expiryDate isExpired verificationUrl isDeprecated credential { deleteVerificationUrl manageVerificationUrl credentialInfo { name values } expiryStatus } } } fragment NextRoleSalaryExpectationFragment on Candidate { salaryPreferences2 { id description country { countryCode name } amount salaryType currencyCode } } fragment ResumesFragment on Candidate { resumes { id createdDateUtc createdDateRelative isDefault fileMetadata { name size virusScanStatus uri sensitiveDataInfo { isDetected } } origin { type } } } fragment Skills2Fragment on Candidate { skills2 { keyword { text ontologyId } } } fragment SuggestedSkillsFragment on Candidate { suggestedSkills { keyword { text ontologyId } } } fragment NextRoleWorkTypeFragment on Candidate { workTypes { id description } } fragment LanguagesFragment on Candidate { languageProficiencies { id name { ontologyId text } } } fragment VerifiedIdentityFragment on Candidate { verifiedIdentityProfile: verifiedIdentity { name verificationUrl manageVerificationUrl } } fragment ProfileVerificationsFragment on Candidate { profileVerifications { nudge { __typename ... on VerifiableCredentialNudge2 { credential { __typename label ... on IdentityVerifiableCredential { url label } ... on WorkplaceVerifiableCredential { url label } } } ... on VerificationsOpenDetailsNudge { ref } } verifiable { credentials { __typename label ... on WorkplaceVerifiableCredential { url label } ... on IdentityVerifiableCredential { url label } ... on LicenceVerifiableCredential { url label verificationMessage trackingEntityName expiryStatus } ... on QualificationVerifiableCredential { url label } ... on RightToWorkVerifiableCredential { url label } } label pendingCount } verified { credentials { credentialInfo { name values } credentialType label expiryStatus } label } } } fragment AldaNia2Fragment on Candidate { profileInsights2 { searchImpressionCount viewCount activities { __typename sourceLabel date { shortLabel longLabel } ... on ProfileInsightsJobSentActivity2 { __typename advertiser { id name } job { id title } } ... on ProfileInsightsMessageSentActivity2 { __typename advertiser { id name } } ... on ProfileInsightsResumeDownloadedActivity2 { __typename advertiser { id name } } } } } fragment ProfileSuggestionsFragment on Candidate { profileSuggestions { message action { label context { __typename ... on ProfileSuggestionAvailabilityActionContext { __typename } ... on ProfileSuggestionTaltaTiaActionContext { __typename itemId } ... on ProfileSuggestionClassificationActionContext { __typename } ... on ProfileSuggestionEducationActionContext { __typename } ... on ProfileSuggestionLanguagesActionContext { __typename } ... on ProfileSuggestionLicencesActionContext { __typename } ... on ProfileSuggestionPersonalDetailsActionContext { __typename } ... on ProfileSuggestionPersonalSummaryActionContext { __typename } ... on ProfileSuggestionProfileVisibilityActionContext { __typename } ... on ProfileSuggestionResumeActionContext { __typename } ... on ProfileSuggestionRightToWorkActionContext { __typename } ... on ProfileSuggestionSalaryActionContext { __typename } ... on ProfileSuggestionSkillsActionContext { __typename } ... on ProfileSuggestionWorkTypeActionContext { __typename } } trackingCallToAction } trackingNudgeType } } fragment ReferenceChecksFragment on Candidate { referenceChecks: referenceChecks { id references { refereeFullName organisationName relationshipText fromDate { shortAbsoluteLabel } toDate { shortAbsoluteLabel } candidateRoleTitle refereeRoleTitle referenceDate { shortAbsoluteLabel } } } } fragment ProfileVisibilityOptionsFragment on Query { profileVisibilityOptions { __typename id name description ... on PublicVisibilityOption { __typename } ... on StandardVisibilityOption { __typename } ... on LimitedVisibilityOption { __typename } ... on HiddenVisibilityOption { __typename } } } fragment ConstantsNextRoleRightToWorkOptionsFragment on Query { rightToWorkCountryOptions { country { countryCode name } options { id description formattedDescription verificationUrl } } } fragment ConstantsNextRoleAvailabilityOptionsFragment on Query { availabilityOptions { id description } } fragment ConstantsNextRolePreferredClassificationOptionsFragment on Query { preferredClassificationOptions { id description subClassifications { id description } } } fragment ConstantsNextRoleWorkTypeOptionsFragment on Query { workTypeTaxonomyOptions { id description } } fragment ConstantsResumePrivacyDisclaimersFragment on Query { resumePrivacyDisclaimers { longParagraphs { value isEmphasized } shortParagraphs { value isEmphasized } } } fragment ConstantsSupportedCountriesFragment on Query { supportedCountries { countryCode name } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Profile { viewer { __typename ...PersonalDetailsFragment ...CareerObjectivesFragment ...NextRoleAvailabilityFragment ...NextRolePreferredClassificationFragment ...NextRolePreferredLocationFragment ...ProfileVisibility2Fragment ...PublicProfileFragment ...ApproachabilityFragment ...EducationFragment ...TaltaTiaFragment ...LicencesFragment ...NextRoleRightsToWorkFragment ...NextRoleSalaryExpectationFragment ...ResumesFragment ...Skills2Fragment ...SuggestedSkillsFragment ...NextRoleWorkTypeFragment ...LanguagesFragment ...VerifiedIdentityFragment ...ProfileVerificationsFragment ...AldaNia2Fragment ...ProfileSuggestionsFragment ...ReferenceChecksFragment } ...ProfileVisibilityOptionsFragment ...ConstantsNextRoleRightToWorkOptionsFragment ...ConstantsNextRoleAvailabilityOptionsFragment ...ConstantsNextRolePreferredClassificationOptionsFragment ...ConstantsNextRoleWorkTypeOptionsFragment ...ConstantsResumePrivacyDisclaimersFragment ...ConstantsSupportedCountriesFragment } fragment PersonalDetailsFragment on Candidate { emailAddress personalDetails { firstName lastName phoneNumber countryCallingCode { id countryCallingCode description } defaultCountryCallingCode { id countryCallingCode description } } currentLocation2 { id description shortDescription countryCode kind isDeprecated } } fragment CareerObjectivesFragment on Candidate { careerObjectives { personalStatement } } fragment NextRoleAvailabilityFragment on Candidate { availability { id description } } fragment NextRolePreferredClassificationFragment on Candidate { preferredClassification { classification { id description } subClassification { id description } } } fragment NextRolePreferredLocationFragment on Candidate { preferredLocations2 { id description shortDescription countryCode isDeprecated } } fragment ProfileVisibility2Fragment on Candidate { profileVisibility2 { id name description } } fragment PublicProfileFragment on Candidate { publicProfile { url slug } } fragment ApproachabilityFragment on Candidate { approachability { approachable } } fragment EducationFragment on Candidate { qualifications { id name { ontologyId text } institute { ontologyId text } completed completionDate { month year } formattedCompletion highlights verificationUrl } unconfirmedQualifications { id name { ontologyId text } institute { ontologyId text } completed completionDate { month year } formattedCompletion highlights } } fragment TaltaTiaFragment on Candidate { confirmedRoles { id title { ontologyId text } seniority { ontologyId text } company { ontologyId text } from { month year } to { month year } achievements } unconfirmedRoles { id title { ontologyId text } seniority { ontologyId text } company { ontologyId text } from { month year } to { month year } achievements } } fragment LicencesFragment on Candidate { licences { id name { ontologyId text } issuingOrganisation issueDate { month year } expiryDate { month year } noExpiryDate description status formattedDate verificationUrl verificationMessage } } fragment NextRoleRightsToWorkFragment on Candidate { rightsToWork { id country { countryCode name } type { id description formattedDescription } expiryDate isExpired verificationUrl isDeprecated credential { deleteVerificationUrl manageVerificationUrl credentialInfo { name values } expiryStatus } } } fragment NextRoleSalaryExpectationFragment on Candidate { salaryPreferences2 { id description country { countryCode name } amount salaryType currencyCode } } fragment ResumesFragment on Candidate { resumes { id createdDateUtc createdDateRelative isDefault fileMetadata { name size virusScanStatus uri sensitiveDataInfo { isDetected } } origin { type } } } fragment Skills2Fragment on Candidate { skills2 { keyword { text ontologyId } } } fragment SuggestedSkillsFragment on Candidate { suggestedSkills { keyword { text ontologyId } } } fragment NextRoleWorkTypeFragment on Candidate { workTypes { id description } } fragment LanguagesFragment on Candidate { languageProficiencies { id name { ontologyId text } } } fragment VerifiedIdentityFragment on Candidate { verifiedIdentityProfile: verifiedIdentity { name verificationUrl manageVerificationUrl } } fragment ProfileVerificationsFragment on Candidate { profileVerifications { nudge { __typename ... on VerifiableCredentialNudge2 { credential { __typename label ... on IdentityVerifiableCredential { url label } ... on WorkplaceVerifiableCredential { url label } } } ... on VerificationsOpenDetailsNudge { ref } } verifiable { credentials { __typename label ... on WorkplaceVerifiableCredential { url label } ... on IdentityVerifiableCredential { url label } ... on LicenceVerifiableCredential { url label verificationMessage trackingEntityName expiryStatus } ... on QualificationVerifiableCredential { url label } ... on RightToWorkVerifiableCredential { url label } } label pendingCount } verified { credentials { credentialInfo { name values } credentialType label expiryStatus } label } } } fragment AldaNia2Fragment on Candidate { profileInsights2 { searchImpressionCount viewCount activities { __typename sourceLabel date { shortLabel longLabel } ... on ProfileInsightsJobSentActivity2 { __typename advertiser { id name } job { id title } } ... on ProfileInsightsMessageSentActivity2 { __typename advertiser { id name } } ... on ProfileInsightsResumeDownloadedActivity2 { __typename advertiser { id name } } } } } fragment ProfileSuggestionsFragment on Candidate { profileSuggestions { message action { label context { __typename ... on ProfileSuggestionAvailabilityActionContext { __typename } ... on ProfileSuggestionTaltaTiaActionContext { __typename itemId } ... on ProfileSuggestionClassificationActionContext { __typename } ... on ProfileSuggestionEducationActionContext { __typename } ... on ProfileSuggestionLanguagesActionContext { __typename } ... on ProfileSuggestionLicencesActionContext { __typename } ... on ProfileSuggestionPersonalDetailsActionContext { __typename } ... on ProfileSuggestionPersonalSummaryActionContext { __typename } ... on ProfileSuggestionProfileVisibilityActionContext { __typename } ... on ProfileSuggestionResumeActionContext { __typename } ... on ProfileSuggestionRightToWorkActionContext { __typename } ... on ProfileSuggestionSalaryActionContext { __typename } ... on ProfileSuggestionSkillsActionContext { __typename } ... on ProfileSuggestionWorkTypeActionContext { __typename } } trackingCallToAction } trackingNudgeType } } fragment ReferenceChecksFragment on Candidate { referenceChecks: referenceChecks { id references { refereeFullName organisationName relationshipText fromDate { shortAbsoluteLabel } toDate { shortAbsoluteLabel } candidateRoleTitle refereeRoleTitle referenceDate { shortAbsoluteLabel } } } } fragment ProfileVisibilityOptionsFragment on Query { profileVisibilityOptions { __typename id name description ... on PublicVisibilityOption { __typename } ... on StandardVisibilityOption { __typename } ... on LimitedVisibilityOption { __typename } ... on HiddenVisibilityOption { __typename } } } fragment ConstantsNextRoleRightToWorkOptionsFragment on Query { rightToWorkCountryOptions { country { countryCode name } options { id description formattedDescription verificationUrl } } } fragment ConstantsNextRoleAvailabilityOptionsFragment on Query { availabilityOptions { id description } } fragment ConstantsNextRolePreferredClassificationOptionsFragment on Query { preferredClassificationOptions { id description subClassifications { id description } } } fragment ConstantsNextRoleWorkTypeOptionsFragment on Query { workTypeTaxonomyOptions { id description } } fragment ConstantsResumePrivacyDisclaimersFragment on Query { resumePrivacyDisclaimers { longParagraphs { value isEmphasized } shortParagraphs { value isEmphasized } } } fragment ConstantsSupportedCountriesFragment on Query { supportedCountries { countryCode name } }"

    public const val OPERATION_NAME: String = "Profile"
  }
}
