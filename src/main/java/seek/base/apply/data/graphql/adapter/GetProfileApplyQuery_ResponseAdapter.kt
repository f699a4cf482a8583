/*
 * Converts the JSON response of GetProfileApplyQuery to and from its Kotlin model, with one
 * adapter for each object level. Data reads the root's own fields and passes the viewer to Viewer
 * through a buffered object adapter. It then reads each root fragment from that same root object.
 * Viewer does the same for its ten fragments, plus an avatar fragment gated by the
 * isApplyProfileAvatarEnabled variable. Both toJson methods reverse this: they write the plain
 * fields first, then let every fragment adapter write its fields flat into the same object rather
 * than under a name.
 */
package seek.base.apply.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.variable
import seek.base.apply.data.graphql.GetProfileApplyQuery
import seek.base.profile.data.graphql.fragment.ApproachabilityFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ConstantsSupportedCountriesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.EducationFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.LicencesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileAvatarFragment
import seek.base.profile.data.graphql.fragment.ProfileAvatarFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileVisibility2FragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ProfileVisibilityOptionsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ReferenceChecksFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.ResumesFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.SkillsFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.TaltaTiaFragmentImpl_ResponseAdapter
import seek.base.profile.data.graphql.fragment.VerifiedIdentityFragmentImpl_ResponseAdapter

/**
 * Holds the two adapters as stateless singletons; Data handles the whole response and uses Viewer
 * for its viewer field.
 */
public object GetProfileApplyQuery_ResponseAdapter {
  public object Data : Adapter<GetProfileApplyQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 depend on this
     * order; reordering the list without the branches would store the viewer JSON into __typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileApplyQuery.Data {
      // Both start null so a missing key leaves them unset; __typename is forced non-null when the
      // result is built.
      var __typename: String? = null
      var viewer: GetProfileApplyQuery.Viewer? = null
      // Reads keys until selectName gives an index other than 0 or 1, which ends the loop; only
      // the root's own fields are taken here, and the fragments read theirs after rewinding.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the viewer object so Viewer.fromJson can rewind over it once per
          // fragment; nullable() turns a JSON null into a null viewer without calling Viewer.
          1 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each fragment reads the same object again, so the reader is rewound first.
      reader.rewind()
      // Each root fragment result is kept as its own property of Data rather than merged into
      // plain fields.
      val constantsResumePrivacyDisclaimersFragment =
          ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter.ConstantsResumePrivacyDisclaimersFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val constantsSupportedCountriesFragment =
          ConstantsSupportedCountriesFragmentImpl_ResponseAdapter.ConstantsSupportedCountriesFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val profileVisibilityOptionsFragment =
          ProfileVisibilityOptionsFragmentImpl_ResponseAdapter.ProfileVisibilityOptionsFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException when the response had no __typename key, while
      // viewer may stay null.
      return GetProfileApplyQuery.Data(
        __typename = __typename!!,
        viewer = viewer,
        constantsResumePrivacyDisclaimersFragment = constantsResumePrivacyDisclaimersFragment,
        constantsSupportedCountriesFragment = constantsSupportedCountriesFragment,
        profileVisibilityOptionsFragment = profileVisibilityOptionsFragment
      )
    }

    /**
     * Opens no object itself, so the caller must already have begun one; the fragment writes below
     * add their fields to that same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileApplyQuery.Data,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("viewer")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null viewer is written as
      // JSON null.
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      // Fragment fields are written flat after viewer, mirroring how fromJson read them from the
      // same object.
      ConstantsResumePrivacyDisclaimersFragmentImpl_ResponseAdapter.ConstantsResumePrivacyDisclaimersFragment.toJson(writer,
          customScalarAdapters, value.constantsResumePrivacyDisclaimersFragment)

      ConstantsSupportedCountriesFragmentImpl_ResponseAdapter.ConstantsSupportedCountriesFragment.toJson(writer,
          customScalarAdapters, value.constantsSupportedCountriesFragment)

      ProfileVisibilityOptionsFragmentImpl_ResponseAdapter.ProfileVisibilityOptionsFragment.toJson(writer,
          customScalarAdapters, value.profileVisibilityOptionsFragment)

    }
  }

  public object Viewer : Adapter<GetProfileApplyQuery.Viewer> {
    /**
     * Only __typename is read directly; every other viewer field comes from the fragment adapters
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProfileApplyQuery.Viewer {
      var __typename: String? = null
      // Same loop as in Data: any index but 0 ends the read of direct fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding works here because Data hands this adapter a buffered object through obj(true).
      reader.rewind()
      val personalDetailsFragment =
          PersonalDetailsFragmentImpl_ResponseAdapter.PersonalDetailsFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val profileVisibility2Fragment =
          ProfileVisibility2FragmentImpl_ResponseAdapter.ProfileVisibility2Fragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val approachabilityFragment =
          ApproachabilityFragmentImpl_ResponseAdapter.ApproachabilityFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val verifiedIdentityFragment =
          VerifiedIdentityFragmentImpl_ResponseAdapter.VerifiedIdentityFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val educationFragment =
          EducationFragmentImpl_ResponseAdapter.EducationFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val taltaTiaFragment =
          TaltaTiaFragmentImpl_ResponseAdapter.TaltaTiaFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val licencesFragment =
          LicencesFragmentImpl_ResponseAdapter.LicencesFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val skillsFragment =
          SkillsFragmentImpl_ResponseAdapter.SkillsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val resumesFragment =
          ResumesFragmentImpl_ResponseAdapter.ResumesFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val referenceChecksFragment =
          ReferenceChecksFragmentImpl_ResponseAdapter.ReferenceChecksFragment.fromJson(reader,
          customScalarAdapters)

      // The avatar fragment is only part of the response when its include condition holds.
      var profileAvatarFragment: ProfileAvatarFragment? = null
      // Evaluates the variable against the operation's variables held in the adapter context. For
      // example, with isApplyProfileAvatarEnabled = true the reader is rewound and the avatar is
      // parsed; with false, no rewind happens and profileAvatarFragment stays null.
      if (variable("isApplyProfileAvatarEnabled").evaluate(
              customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        profileAvatarFragment =
            ProfileAvatarFragmentImpl_ResponseAdapter.ProfileAvatarFragment.fromJson(reader,
            customScalarAdapters)
      }

      // Same __typename!! rule as Data; the ten fragments are always set, and only the avatar may
      // be null.
      return GetProfileApplyQuery.Viewer(
        __typename = __typename!!,
        personalDetailsFragment = personalDetailsFragment,
        profileVisibility2Fragment = profileVisibility2Fragment,
        approachabilityFragment = approachabilityFragment,
        verifiedIdentityFragment = verifiedIdentityFragment,
        educationFragment = educationFragment,
        taltaTiaFragment = taltaTiaFragment,
        licencesFragment = licencesFragment,
        skillsFragment = skillsFragment,
        resumesFragment = resumesFragment,
        referenceChecksFragment = referenceChecksFragment,
        profileAvatarFragment = profileAvatarFragment
      )
    }

    /**
     * Writes fields flat into the viewer object the caller opened, fragment by fragment, in the
     * order fromJson read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProfileApplyQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PersonalDetailsFragmentImpl_ResponseAdapter.PersonalDetailsFragment.toJson(writer,
          customScalarAdapters, value.personalDetailsFragment)

      ProfileVisibility2FragmentImpl_ResponseAdapter.ProfileVisibility2Fragment.toJson(writer,
          customScalarAdapters, value.profileVisibility2Fragment)

      ApproachabilityFragmentImpl_ResponseAdapter.ApproachabilityFragment.toJson(writer,
          customScalarAdapters, value.approachabilityFragment)

      VerifiedIdentityFragmentImpl_ResponseAdapter.VerifiedIdentityFragment.toJson(writer,
          customScalarAdapters, value.verifiedIdentityFragment)

      EducationFragmentImpl_ResponseAdapter.EducationFragment.toJson(writer, customScalarAdapters,
          value.educationFragment)

      TaltaTiaFragmentImpl_ResponseAdapter.TaltaTiaFragment.toJson(writer,
          customScalarAdapters, value.taltaTiaFragment)

      LicencesFragmentImpl_ResponseAdapter.LicencesFragment.toJson(writer, customScalarAdapters,
          value.licencesFragment)

      SkillsFragmentImpl_ResponseAdapter.SkillsFragment.toJson(writer, customScalarAdapters,
          value.skillsFragment)

      ResumesFragmentImpl_ResponseAdapter.ResumesFragment.toJson(writer, customScalarAdapters,
          value.resumesFragment)

      ReferenceChecksFragmentImpl_ResponseAdapter.ReferenceChecksFragment.toJson(writer,
          customScalarAdapters, value.referenceChecksFragment)

      // A null avatar means the condition was false when it was read, so nothing is written; a
      // Viewer read with the flag off is written back without avatar fields.
      if (value.profileAvatarFragment != null) {
        ProfileAvatarFragmentImpl_ResponseAdapter.ProfileAvatarFragment.toJson(writer,
            customScalarAdapters, value.profileAvatarFragment)
      }
    }
  }
}
