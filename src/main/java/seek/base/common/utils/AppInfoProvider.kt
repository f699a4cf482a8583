/*
 * Exposes the build type, test and debug flags, and app name.
 */
package seek.base.common.utils

interface AppInfoProvider {
  val buildType: String
  val isTest: Boolean
  val isDebug: Boolean
  val name: String
}
