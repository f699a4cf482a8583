/*
 * Holds one Apollo interface-type descriptor named PublicProfileEducationV2, built with no further
 * settings.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class PublicProfileEducationV2 {
    companion object {
        val type : InterfaceType = InterfaceType.Builder(name = "PublicProfileEducationV2").build()
    }
}
