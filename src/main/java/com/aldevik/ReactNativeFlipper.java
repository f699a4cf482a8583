package com.aldevik;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * Flipper entry point for the React Native application. This version is empty and does not load
 * Flipper.
 */
public class ReactNativeFlipper {
  /**
   * Both arguments are ignored, so null values are accepted without effect.
   */
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
    // Do nothing: Flipper is not initialized.
  }
}
