package seek.base.ontology.data.model

/**
 * A role title's seniority the ontology suggests, as the suggestion caches hold it.
 */
class RoleTitleSeniority
