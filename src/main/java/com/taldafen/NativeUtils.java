/*
 * React Native bridge module, exposed as "NativeUtils", that hashes a phone number with SHA-256
 * after prefixing the build-time salt. The promise resolves with the lowercase hex digest, or
 * rejects with code "Error" on any exception.
 */
package com.taldafen;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.security.MessageDigest;

public class NativeUtils extends ReactContextBaseJavaModule {
  private static ReactApplicationContext reactContext;

  NativeUtils(ReactApplicationContext context) {
    super(context);
    reactContext = context;
  }

  @ReactMethod
  public void getHashFromPhoneNumber(String phone, Promise promise) {
    try {
      String text = BuildConfig.TALDAFEN_SALT + phone;
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // getBytes uses the platform default charset, so non-ASCII input hashes according to that
      // encoding.
      byte[] hash = digest.digest(text.getBytes());
      StringBuffer stringBuffer = new StringBuffer();
      for(int i = 0; i < hash.length; i++) {
        // Adding 0x100 keeps two digits: byte 5 gives 261, then "105", then "05".
        stringBuffer.append(Integer.toString((hash[i] & 0xff) + 0x100, 16).substring(1));
      }
      promise.resolve(stringBuffer.toString());
    } catch (Exception e) {
      promise.reject("Error", e);
    }

  }

  @Override
  public String getName() {
    return "NativeUtils";
  }
}
