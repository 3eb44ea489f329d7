/*
 * No-op Flipper hook: initializeFlipper ignores both arguments and does nothing.
 */
package com.taldafen;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {}
}
