package seek.base.graphql.data.type


/**
 * The whole list of skills to keep on the profile.
 */
public data class UpdateSkillsInput(
  public val skills: List<SkillInput>,
)
