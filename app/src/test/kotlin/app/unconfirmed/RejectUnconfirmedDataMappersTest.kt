package app.unconfirmed

import com.apollographql.apollo3.api.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.graphql.data.type.RejectUnconfirmedDataInput
import seek.base.graphql.data.type.UnconfirmedDataType
import seek.base.profile.domain.model.qualifications.MutateUnconfirmedQualificationInput
import seek.base.profile.domain.model.role.MutateUnconfirmedRoleInput

/**
 * A rejected qualification or role read from a resume becomes the rejection the server takes: the
 * item's id, its kind (a qualification as Education), and no tracking.
 */
class RejectUnconfirmedDataMappersTest {

    @Test
    fun aRejectedQualificationOrRoleBecomesTheServersRejection() {
        assertEquals(
            RejectUnconfirmedDataInput(UnconfirmedDataType.Education, "q-u-1", Optional.Absent),
            MutateUnconfirmedQualificationInput.Reject("q-u-1").toQualificationRejection().toRejectUnconfirmedDataInput(),
        )
        assertEquals(
            RejectUnconfirmedDataInput(UnconfirmedDataType.TaltaTia, "role-u-1", Optional.Absent),
            MutateUnconfirmedRoleInput.Reject("role-u-1").toTaltaTiaRejection().toRejectUnconfirmedDataInput(),
        )
    }
}
