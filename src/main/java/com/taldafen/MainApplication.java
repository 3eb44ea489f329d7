/*
 * Hosts React Native for the app and starts the analytics SDK when the process starts. Developer
 * support is on only in debug builds, and onCreate activates YandexMetrica with the build's API
 * key.
 */
package com.taldafen;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {
  /**
   * The host is created with the Application instance. It exists before onCreate runs, and
   * getReactNativeHost always returns this same object.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return BuildConfig.DEBUG;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // MainReactPackage supplies the core modules, and AppPackage adds AppMetrica and NativeUtils
      // on top of them.
      return Arrays.asList(new MainReactPackage(), new AppPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(BuildConfig.APPMETRICA_API_KEY).build());
  }
}
