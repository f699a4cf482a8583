package seek.base.ontology.data.model

/**
 * A skill the ontology suggests, as the suggestion caches hold it.
 */
class Skill
