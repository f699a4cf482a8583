package com.elritec.rn.systembars

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/** The native side of the JS module "AndroidSystemBars" (the system bars of the app's window). */
class AndroidSystemBarsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String = "AndroidSystemBars"
}
