/*
 * React Native bridge module, registered to JavaScript as "AppMetrica", that forwards analytics
 * calls to the static YandexMetrica API. Events go straight through. An attribute call builds a
 * user profile with one custom string attribute, tags it with the device's ANDROID_ID, then
 * reports it. The constructor must run before sendAttributes, because that method reads the shared
 * static context.
 */
package com.taldafen;

import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

public class AppMetrica extends ReactContextBaseJavaModule {
  /**
   * Static, so every instance reads the context from the most recent constructor call; it is null
   * before any module is built.
   */
  private static ReactApplicationContext reactContext;

  AppMetrica(ReactApplicationContext context) {
    super(context);
    reactContext = context;
  }

  @ReactMethod
  public void reportShortEvent(String eventName) {
    YandexMetrica.reportEvent(eventName);
  }

  @ReactMethod
  public void reportEvent(String eventName, ReadableMap eventValue) {
    // toHashMap turns the JavaScript object into a Java map for the SDK's map-taking overload.
    YandexMetrica.reportEvent(eventName, eventValue.toHashMap());
  }

  @ReactMethod
  public void sendAttributes(String key, String value) {
    UserProfile profile = UserProfile.newBuilder()
      .apply(Attribute.customString(key).withValue(value))
      .build();
    // The profile ID is set before reporting so the profile is tied to this device's ANDROID_ID.
    YandexMetrica.setUserProfileID(Settings.Secure.getString(reactContext.getContentResolver(), Settings.Secure.ANDROID_ID));
    YandexMetrica.reportUserProfile(profile);
  }

  @Override
  public String getName() {
    return "AppMetrica";
  }
}
