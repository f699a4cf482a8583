package seek.base.graphql.data.type

import com.apollographql.apollo3.api.G_2

class PublicProfileLicence {
    companion object {
        /**
         * The name literal repeats the class name; rename both together.
         */
        val type : G_2 = G_2.a_2("PublicProfileLicence").a()
    }
}
