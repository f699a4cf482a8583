/*
 * Reads and writes the Profile query's reply, where most data arrives as fragments spread over a
 * shared JSON object rather than as named fields. Data reads the root: first the viewer field
 * through the Viewer adapter, then a visibility-options fragment and six Constants fragments, each
 * again from the root object. Viewer reads __typename and then 23 fragments from the viewer
 * object. Every fragment read follows reader.rewind(), so each fragment adapter sees its object
 * from the first field. toJson writes the one named field and then lets each fragment adapter
 * write its own fields into the same open object.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.ProfileQuery
import seek.base.profile.data.graphql.fragment.AldaNia2Fragment
import seek.base.profile.data.graphql.fragment.AldaNia2FragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ApproachabilityFragment
import seek.base.profile.data.graphql.fragment.ApproachabilityFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.CareerObjectivesFragment
import seek.base.profile.data.graphql.fragment.CareerObjectivesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleAvailabilityOptionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRolePreferredClassificationOptionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragment
import seek.base.profile.data.graphql.fragment.ConstantsNextRoleWorkTypeOptionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment
import seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragment
import seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.EducationFragment
import seek.base.profile.data.graphql.fragment.EducationFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.LanguagesFragment
import seek.base.profile.data.graphql.fragment.LanguagesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.LicencesFragment
import seek.base.profile.data.graphql.fragment.LicencesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragment
import seek.base.profile.data.graphql.fragment.NextRoleAvailabilityFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragment
import seek.base.profile.data.graphql.fragment.NextRolePreferredClassificationFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragment
import seek.base.profile.data.graphql.fragment.NextRolePreferredLocationFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragment
import seek.base.profile.data.graphql.fragment.NextRoleRightsToWorkFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment
import seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragment
import seek.base.profile.data.graphql.fragment.NextRoleWorkTypeFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragment
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragment
import seek.base.profile.data.graphql.fragment.ProfileSuggestionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragment
import seek.base.profile.data.graphql.fragment.ProfileVerificationsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileVisibility2Fragment
import seek.base.profile.data.graphql.fragment.ProfileVisibility2FragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragment
import seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.PublicProfileFragment
import seek.base.profile.data.graphql.fragment.PublicProfileFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ReferenceChecksFragment
import seek.base.profile.data.graphql.fragment.ReferenceChecksFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ResumesFragment
import seek.base.profile.data.graphql.fragment.ResumesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.Skills2Fragment
import seek.base.profile.data.graphql.fragment.Skills2FragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.SuggestedSkillsFragment
import seek.base.profile.data.graphql.fragment.SuggestedSkillsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.TaltaTiaFragment
import seek.base.profile.data.graphql.fragment.TaltaTiaFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.VerifiedIdentityFragment
import seek.base.profile.data.graphql.fragment.VerifiedIdentityFragmentImpl_ResponseAdapter

/**
 * Silences lint warnings that this adapter style raises, such as triple-underscore locals like
 * ___typename and fully qualified type names.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object ProfileQuery_ResponseAdapter {
  /**
   * Adapter for the query's root object. ProfileQuery.Data pairs viewer with the seven fragments
   * spread at root level.
   */
  public object Data : Adapter<ProfileQuery.Data> {
    /**
     * Only viewer is picked out by name; everything else at the root is read through fragment
     * adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Precondition: the reader must support rewind(), because the root object is traversed eight
     * times, once by this loop and once per fragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
      // Stays null when the root has no viewer field or it is JSON null, since no !! is applied to
      // it.
      var _viewer: ProfileQuery.Viewer? = null
      while (true) {
        // Index 0 is viewer; any other result, including -1 when no listed name remains, ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the viewer object so that Viewer.fromJson can rewind inside it;
          // without the buffer, those rewind() calls would fail. nullable() turns a JSON null
          // viewer into viewer = null before Viewer.fromJson is reached.
          0 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop left the reader at the end of the root object. rewind() moves it back to the
      // first field so the next fragment adapter can find its own fields.
      reader.rewind()
      // Fragment adapters read straight from the reader with no obj() wrapper, because the root
      // object is already open.
      val _profileVisibilityOptionsFragment = ProfileVisibilityOptionsFragmentImpl_ResponseAdapter.ProfileVisibilityOptionsFragment.fromJson(reader, customScalarAdapters)

      // Each further fragment repeats the rewind-then-read pair. Without the rewind, a fragment
      // would start where the previous one stopped and find none of its fields.
      reader.rewind()
      // The Constants fragments are read in the Data adapter, from the root object rather than
      // from viewer, so their fields sit at the reply's top level.
      val _constantsNextRoleRightToWorkOptionsFragment = ConstantsNextRoleRightToWorkOptionsFragmentImpl_ResponseAdapter.ConstantsNextRoleRightToWorkOptionsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _constantsNextRoleAvailabilityOptionsFragment = ConstantsNextRoleAvailabilityOptionsFragmentImpl_ResponseAdapter.ConstantsNextRoleAvailabilityOptionsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _constantsNextRolePreferredClassificationOptionsFragment = ConstantsNextRolePreferredClassificationOptionsFragmentImpl_ResponseAdapter.ConstantsNextRolePreferredClassificationOptionsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _constantsNextRoleWorkTypeOptionsFragment = ConstantsNextRoleWorkTypeOptionsFragmentImpl_ResponseAdapter.ConstantsNextRoleWorkTypeOptionsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _constantsResumePrivacyDisclaimersFragment = ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter.ConstantsResumePrivacyDisclaimersFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      // The last root fragment. A new root fragment needs its own rewind-and-read pair here and a
      // matching toJson call. Since every read starts from the top, the order among the pairs does
      // not change the result.
      val _constantsSupportedCountriesFragment = ConstantsSupportedCountriesFragmentImpl_ResponseAdapter.ConstantsSupportedCountriesFragment.fromJson(reader, customScalarAdapters)

      // Builds the model from the named viewer field and the seven fragment results; each argument
      // takes the local of the same name.
      return ProfileQuery.Data(
        viewer = _viewer,
        profileVisibilityOptionsFragment = _profileVisibilityOptionsFragment,
        constantsNextRoleRightToWorkOptionsFragment = _constantsNextRoleRightToWorkOptionsFragment,
        constantsNextRoleAvailabilityOptionsFragment = _constantsNextRoleAvailabilityOptionsFragment,
        constantsNextRolePreferredClassificationOptionsFragment = _constantsNextRolePreferredClassificationOptionsFragment,
        constantsNextRoleWorkTypeOptionsFragment = _constantsNextRoleWorkTypeOptionsFragment,
        constantsResumePrivacyDisclaimersFragment = _constantsResumePrivacyDisclaimersFragment,
        constantsSupportedCountriesFragment = _constantsSupportedCountriesFragment
      )
    }

    /**
     * Writes the root object's contents only; the caller opens and closes that object.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProfileQuery.Data) {
      writer.name("viewer")
      // Uses the same obj(true) wrapper as when reading, so viewer is written as its own nested
      // object, or as JSON null.
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)

      // Fragment adapters write their fields directly into the root object with no name of their
      // own, giving the same flat layout the reply was read from.
      ProfileVisibilityOptionsFragmentImpl_ResponseAdapter.ProfileVisibilityOptionsFragment.toJson(writer, customScalarAdapters, value.profileVisibilityOptionsFragment)

      ConstantsNextRoleRightToWorkOptionsFragmentImpl_ResponseAdapter.ConstantsNextRoleRightToWorkOptionsFragment.toJson(writer, customScalarAdapters, value.constantsNextRoleRightToWorkOptionsFragment)

      ConstantsNextRoleAvailabilityOptionsFragmentImpl_ResponseAdapter.ConstantsNextRoleAvailabilityOptionsFragment.toJson(writer, customScalarAdapters, value.constantsNextRoleAvailabilityOptionsFragment)

      ConstantsNextRolePreferredClassificationOptionsFragmentImpl_ResponseAdapter.ConstantsNextRolePreferredClassificationOptionsFragment.toJson(writer, customScalarAdapters, value.constantsNextRolePreferredClassificationOptionsFragment)

      ConstantsNextRoleWorkTypeOptionsFragmentImpl_ResponseAdapter.ConstantsNextRoleWorkTypeOptionsFragment.toJson(writer, customScalarAdapters, value.constantsNextRoleWorkTypeOptionsFragment)

      ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter.ConstantsResumePrivacyDisclaimersFragment.toJson(writer, customScalarAdapters, value.constantsResumePrivacyDisclaimersFragment)

      ConstantsSupportedCountriesFragmentImpl_ResponseAdapter.ConstantsSupportedCountriesFragment.toJson(writer, customScalarAdapters, value.constantsSupportedCountriesFragment)
    }
  }

  /**
   * Adapter for the viewer object: __typename is read by name, and everything else comes from the
   * 23 fragment adapters.
   */
  public object Viewer : Adapter<ProfileQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Precondition: the reader must be rewindable. Data reaches this method through
     * Viewer.obj(true), which supplies a buffered reader.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Viewer {
      var ___typename: String? = null
      // For a viewer object like {"__typename":"T", ...}, selectName returns 0 at __typename and
      // "T" is stored. Any other returned index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the viewer object's first field, so PersonalDetailsFragment's adapter reads
      // the whole object rather than continuing from where the __typename loop stopped.
      reader.rewind()
      val _personalDetailsFragment = PersonalDetailsFragmentImpl_ResponseAdapter.PersonalDetailsFragment.fromJson(reader, customScalarAdapters)

      // Each fragment gets a fresh pass over the entire viewer object, so parsing work grows with
      // the number of fragments times the object's size.
      reader.rewind()
      val _careerObjectivesFragment = CareerObjectivesFragmentImpl_ResponseAdapter.CareerObjectivesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _nextRoleAvailabilityFragment = NextRoleAvailabilityFragmentImpl_ResponseAdapter.NextRoleAvailabilityFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _nextRolePreferredClassificationFragment = NextRolePreferredClassificationFragmentImpl_ResponseAdapter.NextRolePreferredClassificationFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _nextRolePreferredLocationFragment = NextRolePreferredLocationFragmentImpl_ResponseAdapter.NextRolePreferredLocationFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _profileVisibility2Fragment = ProfileVisibility2FragmentImpl_ResponseAdapter.ProfileVisibility2Fragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _publicProfileFragment = PublicProfileFragmentImpl_ResponseAdapter.PublicProfileFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _approachabilityFragment = ApproachabilityFragmentImpl_ResponseAdapter.ApproachabilityFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _educationFragment = EducationFragmentImpl_ResponseAdapter.EducationFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      // TaltaTiaFragment is read the same way as its neighbours: rewind first, then its own
      // adapter over the full viewer object.
      val _taltaTiaFragment = TaltaTiaFragmentImpl_ResponseAdapter.TaltaTiaFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _licencesFragment = LicencesFragmentImpl_ResponseAdapter.LicencesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _nextRoleRightsToWorkFragment = NextRoleRightsToWorkFragmentImpl_ResponseAdapter.NextRoleRightsToWorkFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _nextRoleSalaryExpectationFragment = NextRoleSalaryExpectationFragmentImpl_ResponseAdapter.NextRoleSalaryExpectationFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _resumesFragment = ResumesFragmentImpl_ResponseAdapter.ResumesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _skills2Fragment = Skills2FragmentImpl_ResponseAdapter.Skills2Fragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _suggestedSkillsFragment = SuggestedSkillsFragmentImpl_ResponseAdapter.SuggestedSkillsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _nextRoleWorkTypeFragment = NextRoleWorkTypeFragmentImpl_ResponseAdapter.NextRoleWorkTypeFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _languagesFragment = LanguagesFragmentImpl_ResponseAdapter.LanguagesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _verifiedIdentityFragment = VerifiedIdentityFragmentImpl_ResponseAdapter.VerifiedIdentityFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _profileVerificationsFragment = ProfileVerificationsFragmentImpl_ResponseAdapter.ProfileVerificationsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      // AldaNia2Fragment follows the same rewind-then-read pattern; skipping the rewind would
      // leave its adapter at the end of the object.
      val _aldaNia2Fragment = AldaNia2FragmentImpl_ResponseAdapter.AldaNia2Fragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _profileSuggestionsFragment = ProfileSuggestionsFragmentImpl_ResponseAdapter.ProfileSuggestionsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      // The last of the 23 fragment reads. Counting the __typename loop, the viewer object has now
      // been traversed 24 times.
      val _referenceChecksFragment = ReferenceChecksFragmentImpl_ResponseAdapter.ReferenceChecksFragment.fromJson(reader, customScalarAdapters)

      // ___typename!! throws NullPointerException when the viewer object has no __typename. The
      // fragments are read before this point, but the whole Viewer still fails without that field.
      return ProfileQuery.Viewer(
        __typename = ___typename!!,
        personalDetailsFragment = _personalDetailsFragment,
        careerObjectivesFragment = _careerObjectivesFragment,
        nextRoleAvailabilityFragment = _nextRoleAvailabilityFragment,
        nextRolePreferredClassificationFragment = _nextRolePreferredClassificationFragment,
        nextRolePreferredLocationFragment = _nextRolePreferredLocationFragment,
        profileVisibility2Fragment = _profileVisibility2Fragment,
        publicProfileFragment = _publicProfileFragment,
        approachabilityFragment = _approachabilityFragment,
        educationFragment = _educationFragment,
        taltaTiaFragment = _taltaTiaFragment,
        licencesFragment = _licencesFragment,
        nextRoleRightsToWorkFragment = _nextRoleRightsToWorkFragment,
        nextRoleSalaryExpectationFragment = _nextRoleSalaryExpectationFragment,
        resumesFragment = _resumesFragment,
        skills2Fragment = _skills2Fragment,
        suggestedSkillsFragment = _suggestedSkillsFragment,
        nextRoleWorkTypeFragment = _nextRoleWorkTypeFragment,
        languagesFragment = _languagesFragment,
        verifiedIdentityFragment = _verifiedIdentityFragment,
        profileVerificationsFragment = _profileVerificationsFragment,
        aldaNia2Fragment = _aldaNia2Fragment,
        profileSuggestionsFragment = _profileSuggestionsFragment,
        referenceChecksFragment = _referenceChecksFragment
      )
    }

    /**
     * Mirrors fromJson: __typename is written by name first, then each fragment adds its own
     * fields to the same viewer object.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProfileQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writing needs no rewind. Each fragment adapter simply appends its fields after those
      // written before it, in the order of these calls.
      PersonalDetailsFragmentImpl_ResponseAdapter.PersonalDetailsFragment.toJson(writer, customScalarAdapters, value.personalDetailsFragment)

      CareerObjectivesFragmentImpl_ResponseAdapter.CareerObjectivesFragment.toJson(writer, customScalarAdapters, value.careerObjectivesFragment)

      NextRoleAvailabilityFragmentImpl_ResponseAdapter.NextRoleAvailabilityFragment.toJson(writer, customScalarAdapters, value.nextRoleAvailabilityFragment)

      NextRolePreferredClassificationFragmentImpl_ResponseAdapter.NextRolePreferredClassificationFragment.toJson(writer, customScalarAdapters, value.nextRolePreferredClassificationFragment)

      NextRolePreferredLocationFragmentImpl_ResponseAdapter.NextRolePreferredLocationFragment.toJson(writer, customScalarAdapters, value.nextRolePreferredLocationFragment)

      ProfileVisibility2FragmentImpl_ResponseAdapter.ProfileVisibility2Fragment.toJson(writer, customScalarAdapters, value.profileVisibility2Fragment)

      PublicProfileFragmentImpl_ResponseAdapter.PublicProfileFragment.toJson(writer, customScalarAdapters, value.publicProfileFragment)

      ApproachabilityFragmentImpl_ResponseAdapter.ApproachabilityFragment.toJson(writer, customScalarAdapters, value.approachabilityFragment)

      EducationFragmentImpl_ResponseAdapter.EducationFragment.toJson(writer, customScalarAdapters, value.educationFragment)

      TaltaTiaFragmentImpl_ResponseAdapter.TaltaTiaFragment.toJson(writer, customScalarAdapters, value.taltaTiaFragment)

      LicencesFragmentImpl_ResponseAdapter.LicencesFragment.toJson(writer, customScalarAdapters, value.licencesFragment)

      NextRoleRightsToWorkFragmentImpl_ResponseAdapter.NextRoleRightsToWorkFragment.toJson(writer, customScalarAdapters, value.nextRoleRightsToWorkFragment)

      NextRoleSalaryExpectationFragmentImpl_ResponseAdapter.NextRoleSalaryExpectationFragment.toJson(writer, customScalarAdapters, value.nextRoleSalaryExpectationFragment)

      ResumesFragmentImpl_ResponseAdapter.ResumesFragment.toJson(writer, customScalarAdapters, value.resumesFragment)

      Skills2FragmentImpl_ResponseAdapter.Skills2Fragment.toJson(writer, customScalarAdapters, value.skills2Fragment)

      SuggestedSkillsFragmentImpl_ResponseAdapter.SuggestedSkillsFragment.toJson(writer, customScalarAdapters, value.suggestedSkillsFragment)

      NextRoleWorkTypeFragmentImpl_ResponseAdapter.NextRoleWorkTypeFragment.toJson(writer, customScalarAdapters, value.nextRoleWorkTypeFragment)

      LanguagesFragmentImpl_ResponseAdapter.LanguagesFragment.toJson(writer, customScalarAdapters, value.languagesFragment)

      VerifiedIdentityFragmentImpl_ResponseAdapter.VerifiedIdentityFragment.toJson(writer, customScalarAdapters, value.verifiedIdentityFragment)

      ProfileVerificationsFragmentImpl_ResponseAdapter.ProfileVerificationsFragment.toJson(writer, customScalarAdapters, value.profileVerificationsFragment)

      AldaNia2FragmentImpl_ResponseAdapter.AldaNia2Fragment.toJson(writer, customScalarAdapters, value.aldaNia2Fragment)

      ProfileSuggestionsFragmentImpl_ResponseAdapter.ProfileSuggestionsFragment.toJson(writer, customScalarAdapters, value.profileSuggestionsFragment)

      // The last fragment written; the obj(true) wrapper used by Data closes the viewer object
      // after this returns.
      ReferenceChecksFragmentImpl_ResponseAdapter.ReferenceChecksFragment.toJson(writer, customScalarAdapters, value.referenceChecksFragment)
    }
  }
}
