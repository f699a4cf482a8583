/*
 * Stacks the applied job's summary lines in a tightly spaced column, and adds its optional lines
 * only when the detail's data calls for them.
 */
package seek.base.apply.presentation.compose.appliedjobs.application.views.applicationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import applicationui.ApplicationDetail
import seek.base.apply.presentation.R
import seek.base.apply.presentation.application.views.applicationdetails.formattedSalary
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The applied job at the top of the Application tab: title, advertiser, location, the salary if
 * any and whether the job is no longer advertised.
 */
@Composable
fun JobDetailsView(applicationJobDetails: ApplicationDetail) {
    Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xxxSmall)) {
        Text(applicationJobDetails.title, Typographies.TextStandardStrong)
        Text(applicationJobDetails.advertiser, Typographies.TextSmallRegular)
        Text(applicationJobDetails.location, Typographies.TextSmallRegular)
        // The salary line is skipped when salary is null; otherwise formattedSalary combines the
        // salary with currencyLabel into one line.
        applicationJobDetails.salary?.let {
            Text(formattedSalary(it, applicationJobDetails.currencyLabel), Typographies.TextSmallRegular)
        }
        // The notice text comes from a string resource and is shown only when expired is true.
        if (applicationJobDetails.expired) {
            Text(stringResource(R.string.application_job_expired_message), Typographies.TextSmallRegular)
        }
    }
}
