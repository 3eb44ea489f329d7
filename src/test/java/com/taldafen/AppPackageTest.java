package com.taldafen;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
  private List<NativeModule> modules() {
    return new AppPackage().createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void nativeUtilsResolvesSaltedPhoneHash() {
    Promise promise = mock(Promise.class);
    ((NativeUtils) modules().get(1)).getHashFromPhoneNumber("+79990001122", promise);
    verify(promise).resolve("6e85c81e8035aa360aa65cc93a757d476ca6f8176d69d6701729cccca5365a89");
  }
}
