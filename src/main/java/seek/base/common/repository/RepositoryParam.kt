package seek.base.common.repository

/**
 * Sealed, so every parameter kind is listed here; as data classes, params compare by value, not by
 * instance.
 */
sealed class RepositoryParam {
    /**
     * Names one item (a module, a certificate page) by its id.
     */
    data class RepositoryIdParam(val id: String) : RepositoryParam()

    /**
     * Named values of a query (e.g. search words and a cursor).
     */
    data class SearchParams(val params: Map<String, Any>) : RepositoryParam()

    data class StringParam(val value: String) : RepositoryParam() {
        override fun toString(): String = "String(value=$value)"
    }

    data class BooleanParam(val value: Boolean) : RepositoryParam() {
        override fun toString(): String = "Boolean(value=$value)"
    }

    /**
     * One page of a paged list, by its number.
     */
    data class Page(val page: Int) : RepositoryParam()

    data class IntParam(val value: Int) : RepositoryParam() {
        override fun toString(): String = "Int(value=$value)"
    }

    /**
     * The printed value uses the enum's own toString, which is its name unless overridden.
     */
    data class EnumParam<T : Enum<T>>(val value: T) : RepositoryParam() {
        override fun toString(): String = "Enum(value=$value)"
    }

    data class KeywordAutoSuggestParam(
        val text: String,
        val count: Int,
        val countryCode: String,
    ) : RepositoryParam() {
        override fun toString(): String =
            "KeywordAutoSuggestDataModel(text=$text, count=$count, countryCode=$countryCode)"
    }

    data class LocationAutoSuggestParam(
        val text: String,
        val count: Int,
        val recentLocation: String?,
        val countryCode: String,
    ) : RepositoryParam() {
        /**
         * A null recentLocation prints as recentLocation=null.
         */
        override fun toString(): String =
            "LocationAutoSuggestDataModel(text=$text, count=$count, recentLocation=$recentLocation, countryCode=$countryCode)"
    }

    /**
     * One value of any kind, e.g. which featured threads a caller asks for.
     */
    data class Value<T>(val value: T) : RepositoryParam()

    data class ListParam<T>(val value: List<T>) : RepositoryParam() {
        override fun toString(): String = "List(value=$value)"
    }

    data class MapParam<K, V>(val value: Map<K, V>) : RepositoryParam() {
        override fun toString(): String = "Map(value=$value)"
    }

    /**
     * Two composites are equal only when both primary and secondary are equal.
     */
    data class CompositeParam<P : RepositoryParam, S : RepositoryParam>(
        val primary: P,
        val secondary: S,
    ) : RepositoryParam() {
        override fun toString(): String = "CompositeKey(primary=$primary, secondary=$secondary)"
    }
}
