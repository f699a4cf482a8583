package app.prefs

/**
 * Encryption of stored preference values. SharedPrefsUtil holds one; the build's
 * EncryptionUtilFactory hands out a no-op one.
 */
interface EncryptionUtil
