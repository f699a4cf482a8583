package seek.base.graphql.data.type

import com.apollographql.apollo3.api.G_2

class PublicProfileEducationV2 {
    companion object {
        /**
         * Separate type from PublicProfileEducation; the name keeps its V2 suffix verbatim.
         */
        val type : G_2 = G_2.a_2("PublicProfileEducationV2").a()
    }
}
