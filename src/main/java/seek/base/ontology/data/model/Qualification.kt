package seek.base.ontology.data.model

/**
 * A qualification the ontology suggests, as the suggestion caches hold it.
 */
class Qualification
