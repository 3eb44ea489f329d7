/*
 * Robolectric tests that build the modules through AppPackage with a real application context.
 * They check the exact hash that NativeUtils resolves and the calls that AppMetrica sends to the
 * YandexMetrica SDK.
 */
package com.taldafen;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import android.provider.Settings;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.yandex.metrica.YandexMetrica;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
  /**
   * Builds a fresh list on each call. Tests pick a module by the position AppPackage gives it.
   */
  private List<NativeModule> modules() {
    return new AppPackage().createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void nativeUtilsResolvesSaltedPhoneHash() {
    Promise promise = mock(Promise.class);
    ((NativeUtils) modules().get(1)).getHashFromPhoneNumber("+79990001122", promise);
    // The full hex digest is pinned, so any change to how the number is hashed makes this test
    // fail.
    verify(promise).resolve("6e85c81e8035aa360aa65cc93a757d476ca6f8176d69d6701729cccca5365a89");
  }

  @Test
  public void appMetricaReportsToTheSdkThatTheStartActivated() {
    AppMetrica appMetrica = (AppMetrica) modules().get(0);
    // CALLS_REAL_METHODS lets the real static SDK methods run while the calls are recorded for the
    // verify steps. The try block closes the static mock so it cannot affect other tests.
    try (MockedStatic<YandexMetrica> sdk = mockStatic(YandexMetrica.class, CALLS_REAL_METHODS)) {
      appMetrica.reportShortEvent("open");
      appMetrica.reportEvent("buy", JavaOnlyMap.of("sku", "a1", "size", "L"));
      // ANDROID_ID is set before sendAttributes runs, because the check below expects this value
      // to arrive as the user profile ID.
      Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "u1");
      appMetrica.sendAttributes("city", "Kazan");
      sdk.verify(() -> YandexMetrica.reportEvent("open"));
      sdk.verify(() -> YandexMetrica.reportEvent("buy", Map.of("sku", "a1", "size", "L")));
      sdk.verify(() -> YandexMetrica.setUserProfileID("u1"));
      sdk.verify(() -> YandexMetrica.reportUserProfile(any()));
    }
  }
}
