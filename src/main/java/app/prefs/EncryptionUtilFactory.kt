/*
 * Supplies an EncryptionUtil; createEncryptionUtil ignores its context and always returns a new
 * NoOpEncryptionUtil.
 */
package app.prefs

import android.content.Context

internal class EncryptionUtilFactory {

    class NoOpEncryptionUtil : EncryptionUtil

    companion object {
        fun createEncryptionUtil(context: Context): EncryptionUtil = NoOpEncryptionUtil()
    }
}
