package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class PublicProfileSearchResultEdge {
    companion object {
        /**
         * The name literal repeats the class name; rename both together.
         */
        val type : L_2 = L_2.a_2("PublicProfileSearchResultEdge").a()
    }
}
