// Stand-in for react-native-cookies' package (not served by any registry): its cookie module only
// serves JS, which does not run here (see com.facebook.react), so it adds no native modules.
package com.psykar.cookiemanager;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class CookieManagerPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
