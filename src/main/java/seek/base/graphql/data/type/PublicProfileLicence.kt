/*
 * Holds one Apollo interface-type descriptor named PublicProfileLicence, built with no further
 * settings.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

class PublicProfileLicence {
    companion object {
        val type : InterfaceType = InterfaceType.Builder(name = "PublicProfileLicence").build()
    }
}
