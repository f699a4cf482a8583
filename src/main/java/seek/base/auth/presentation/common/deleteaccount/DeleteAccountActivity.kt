/*
 * Builds the confirmation screen in Compose: the confirm text calls delete, the cancel text only
 * finishes the activity. delete runs the DeleteAccount use case in lifecycleScope. A
 * DomainException sets failed, which recomposes the screen with the failure text and leaves the
 * activity open for another try. Only when the use case returns normally are the credentials
 * cleared and SeekMainActivity started on a cleared task.
 */
package seek.base.auth.presentation.common.deleteaccount

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.inject
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.domain.usecases.DeleteAccount
import seek.base.common.exception.DomainException
import seek.base.configuration.presentation.R
import seek.base.core.presentation.ui.SeekActivity
import seek.base.ui.SeekMainActivity
import kotlinx.coroutines.launch

/**
 * Asks before deleting the signed-in account. Once the server has deleted it, the stored
 * credentials go and the app's tabs start afresh, signed out; a failure says so and stays.
 */
class DeleteAccountActivity : SeekActivity() {

    private val deleteAccount: DeleteAccount by inject()

    private val seekAuth0Api: SeekAuth0Api by inject()

    /**
     * Compose state, so setting it inside delete redraws the column with the failure message
     * without any other call.
     */
    private var failed by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.settings_delete_account))
                Text(stringResource(R.string.settings_delete_account_message), modifier = Modifier.padding(vertical = 16.dp))
                if (failed) Text(stringResource(R.string.settings_delete_account_failed))
                Text(
                    stringResource(R.string.settings_delete_account_confirm),
                    modifier = Modifier.clickable { delete() }.padding(vertical = 16.dp),
                )
                Text(stringResource(R.string.settings_cancel), modifier = Modifier.clickable { finish() }.padding(vertical = 16.dp))
            }
        }
    }

    private fun delete() {
        // lifecycleScope is cancelled when the activity is destroyed, so a deletion still pending
        // then stops with it.
        lifecycleScope.launch {
            try {
                deleteAccount()
            } catch (e: DomainException) {
                failed = true
                return@launch
            }
            // Reached only after deleteAccount returned without throwing, so credentials are
            // dropped only for an account the server has removed.
            seekAuth0Api.clearStoredCredentials()
            seekAuth0Api.clearCredentials()
            // NEW_TASK together with CLEAR_TASK removes every activity of the task, so back cannot
            // return to a screen of the deleted account; finish ends this one as well.
            startActivity(
                Intent(this@DeleteAccountActivity, SeekMainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
            finish()
        }
    }
}
