/*
 * `toVerificationState` maps the three nullable fields of `VerifiedIdentity` to a
 * `VerifiedIdentity2` case. A name gives `NameVerified` carrying the third URL, even when a start
 * URL is also present. A start URL alone gives `UrlVerified`, and all nulls give `Unverified`.
 */
package identity

import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.profile.data.verifiedidentity.VerifiedIdentity
import seek.base.profile.domain.usecase.verifiedidentity.VerifiedIdentity2

class VerifiedIdentityMapperTest {

    @Test
    fun aVerifiedNameWinsOverAVerificationPage() {
        assertEquals(
            VerifiedIdentity2.NameVerified("Alex Taylor", "https://id.example/manage"),
            VerifiedIdentity("Alex Taylor", "https://id.example/start", "https://id.example/manage").toVerificationState(),
        )
        assertEquals(
            VerifiedIdentity2.UrlVerified("https://id.example/start"),
            VerifiedIdentity(null, "https://id.example/start", null).toVerificationState(),
        )
        assertEquals(VerifiedIdentity2.Unverified, VerifiedIdentity(null, null, null).toVerificationState())
    }
}
