package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class PublicProfileSearchResultsPageInfo {
    companion object {
        /**
         * The name literal repeats the class name; rename both together.
         */
        val type : L_2 = L_2.a_2("PublicProfileSearchResultsPageInfo").a()
    }
}
