package seek.base.ontology.data.model

/**
 * A language the ontology suggests, as the suggestion caches hold it.
 */
class Language
