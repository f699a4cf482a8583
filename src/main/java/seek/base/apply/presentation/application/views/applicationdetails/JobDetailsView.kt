/*
 * Draws the job summary block of an application as one left-aligned column: title, advertiser and
 * location first, then salary and an expiry notice when they apply. Every value comes from one
 * ApplicationJobDetails. formattedSalary adds the currency to the salary text when a currency is
 * present. It reads string resources, so it can run only inside a composition.
 */
package seek.base.apply.presentation.application.views.applicationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.applications.events.ApplicationJobDetails
import seek.base.apply.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons.CustomIconRes
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun JobDetailsView(
    applicationJobDetails: ApplicationJobDetails
) {
    // Only the horizontal padding is set here. Vertical spacing comes from the Spacers between
    // rows, so a hidden row leaves no extra gap.
    Column(
        modifier = Modifier
            .padding(
                horizontal = BraidSpacings.small
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = applicationJobDetails.jobTitle,
            style = Typographies.TextStandardStrong
        )

        // Gaps between rows are xxxSmall. Each gap sits above the row it separates, so the first
        // row has no gap above it.
        Spacer(
            modifier = Modifier
                .height(
                    BraidSpacings.xxxSmall
                )
        )

        Text(applicationJobDetails.advertiser, Typographies.TextSmallRegular)

        Spacer(
            modifier = Modifier
                .height(
                    BraidSpacings.xxxSmall
                )
        )

        // A null location becomes an empty string, so this row and the gap above it are still laid
        // out even when there is no location.
        Text(
            text = applicationJobDetails.location.orEmpty(),
            style = Typographies.TextSmallRegular
        )

        // This spacer is inside the check, so a missing salary also removes its gap and the rows
        // close up.
        if (applicationJobDetails.salary != null) {
            Spacer(
                modifier = Modifier
                    .height(
                        BraidSpacings.xxxSmall
                    )
            )

            // The property is read again here because the check above does not narrow it. The `!!`
            // relies on that check.
            Text(
                text = formattedSalary(applicationJobDetails.salary!!, applicationJobDetails.currency),
                style = Typographies.TextSmallRegular
            )
        }

        // The expired notice gets a wider 12.dp gap than the xxxSmall gaps between detail rows.
        // Both the gap and the row are left out for jobs that are not expired.
        if (applicationJobDetails.isExpired) {
            Spacer(
                modifier = Modifier
                    .height(
                        BraidSpacings.customSpacing(12.dp).toDp()
                    )
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon and the text beside it use the same expired-message string.
                Icon(
                    icon = CustomIconRes(R.drawable.ic_unlikely),
                    contentDescription = stringResource(R.string.application_job_expired_message),
                    tint = ThemeTokens.TextRoles.TextRoleOnBrand,
                    size = IconSize.Small
                )

                Spacer(
                    modifier = Modifier
                        .width(
                            BraidSpacings.xxSmall
                        )
                )

                Text(
                    text = stringResource(R.string.application_job_expired_message),
                    style = Typographies.TextSmallRegular,
                    color = ThemeTokens.ContainerRoles.ContainerRoleOnBrand
                )
            }
        }
    }
}

/**
 * This must be called from composable code because it reads a string resource.
 */
@Composable
fun formattedSalary(salary: String, currency: String?): String {
    // A null currency skips the format and returns the salary as it is. For example, "10k" with a
    // null currency gives "10k".
    return currency?.let {
        // The salary is the first format argument and the currency the second. For example, "10k"
        // and "AUD" fill salary_with_currency in that order.
        stringResource(seek.base.core.presentation.R.string.salary_with_currency, salary, it)
    } ?: salary
}
