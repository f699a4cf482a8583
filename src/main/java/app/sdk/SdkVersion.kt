/*
 * Answers whether the device runs at or above given Android API levels, and exposes the raw level.
 * The companion holds one shared implementation that reads Build.VERSION.SDK_INT once when it is
 * created and precomputes each comparison, so every later check returns a stored boolean. Callers
 * get it through getSdkVersion, and code that takes an SdkVersion can be given another
 * implementation instead. The ChecksSdkIntAtLeast annotations let lint treat each call like a
 * direct SDK_INT comparison.
 */
package app.sdk

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * An interface for getting information on the running SDK level on the device
 */
interface SdkVersion {

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    fun isAtLeastN(): Boolean

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    fun isAtLeastO(): Boolean

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
    fun isAtLeastP(): Boolean

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    fun isAtLeastQ(): Boolean

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    fun isAtLeastR(): Boolean

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    fun isAtLeastS(): Boolean

    /**
     * Unlike the other checks, this one is declared against the literal level 33 rather than a
     * VERSION_CODES constant.
     */
    @ChecksSdkIntAtLeast(api = 33)
    fun isAtLeastT(): Boolean

    /**
     * Return the current SDK version in it's integer representation
     */
    fun getVersion(): Int

    /**
     * Holds the default instance of a [SdkVersion]
     */
    companion object {

        // Values are computed once from Build.VERSION.SDK_INT
        private val instance: SdkVersion = object : SdkVersion {

            @ChecksSdkIntAtLeast
            private val version: Int = Build.VERSION.SDK_INT
            // Each flag is a threshold test, so a device whose SDK_INT equals VERSION_CODES.R gets
            // true for N through R and false for S and T.
            private val atLeastN = version >= Build.VERSION_CODES.N
            private val atLeastO = version >= Build.VERSION_CODES.O
            private val atLeastP = version >= Build.VERSION_CODES.P
            private val atLeastQ = version >= Build.VERSION_CODES.Q
            private val atLeastR = version >= Build.VERSION_CODES.R
            private val atLeastS = version >= Build.VERSION_CODES.S
            private val atLeastT = version >= 33

            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
            override fun isAtLeastN(): Boolean = atLeastN

            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
            override fun isAtLeastO(): Boolean = atLeastO

            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.P)
            override fun isAtLeastP(): Boolean = atLeastP

            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
            override fun isAtLeastQ(): Boolean = atLeastQ

            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
            override fun isAtLeastR(): Boolean = atLeastR

            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
            override fun isAtLeastS(): Boolean = atLeastS

            @ChecksSdkIntAtLeast(api = 33)
            override fun isAtLeastT(): Boolean = atLeastT

            // Returns the level captured when the instance was created, not a fresh read of
            // SDK_INT.
            override fun getVersion(): Int = version

        }

        /**
         * Returns the [SdkVersion] for querying the running version of the Android SDK.
         */
        fun getSdkVersion(): SdkVersion = instance
    }
}
