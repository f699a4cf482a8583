/*
 * Registers the AndroidSystemBars native module with React Native, creating it on request by name.
 */
package com.elritec.rn.systembars

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class AndroidSystemBarsPackage : TurboReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
      if (name == "AndroidSystemBars") {
        AndroidSystemBarsModule(reactContext)
      } else null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
      ReactModuleInfoProvider {
        // The map key and module name must match the name checked in getModule; the flags mark a
        // lazily created bridge module with constants.
        hashMapOf(
            "AndroidSystemBars" to
                ReactModuleInfo(
                    "AndroidSystemBars",
                    "AndroidSystemBars",
                    false, // canOverrideExistingModule
                    false, // needsEagerInit
                    true, // hasConstants
                    false, // isCxxModule
                    false, // isTurboModule
                )
        )
      }
}
