package seek.base.ontology.data.model

/**
 * A role title the ontology suggests, as the suggestion caches hold it.
 */
class RoleTitle
