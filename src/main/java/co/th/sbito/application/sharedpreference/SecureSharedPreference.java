package co.th.sbito.application.sharedpreference;

import a9.e_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import d9.l_2;

import java.io.IOException;
import java.security.GeneralSecurityException;

import l1.a_2;
import l1.b;

import sb.i_2;

import t8.j_2;
import t8.y_2;

import w8.c_2;

/**
 * Kept under code shrinking, so the class and its members keep their names and are not stripped.
 */
@Keep
public final class SecureSharedPreference {
    private final Application context;

    // Builds encrypted preferences whose key and value keysets are protected by an Android Keystore master key.
    private final SharedPreferences createInstance() throws IOException, GeneralSecurityException{
        String keyAlias = b.a(b.a);
        i_2.e(keyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
        Context context = this.context;
        // Preference names are encrypted with AES-SIV, which is deterministic: the same name
        // always gives the same ciphertext, so lookups by key still work.
        a_2.d_2 keyScheme = a_2.d_2.AES256_SIV;
        a_2.e_2 valueScheme = a_2.e_2.AES256_GCM;
        int firstConfigMarker = v8.a_2.a;
        y_2.g(new w8.a_2(), true);
        y_2.h(new c_2());
        x8.c_2.a();
        l_2.a();
        int secondConfigMarker = a9.c_2.a;
        y_2.g(new a9.a_2(), true);
        y_2.h(new e_2());
        Context applicationContext = context.getApplicationContext();

        y8.a_2.a_3 keyBuilder = new y8.a_2.a_3();
        keyBuilder.e = keyScheme.d;
        // Each keyset lives in its own preferences entry and is protected by the same Keystore key
        // alias.
        keyBuilder.a(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
        String keyUri = "android-keystore://" + keyAlias;
        if (!keyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        keyBuilder.c = keyUri;
        y8.a_2 keyManager = new y8.a_2(keyBuilder);
        j_2 keyKeyset;
        synchronized (keyManager) {
            keyKeyset = keyManager.f_3.b();
        }

        y8.a_2.a_3 valueBuilder = new y8.a_2.a_3();
        valueBuilder.e = valueScheme.d;
        valueBuilder.a(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
        String valueUri = "android-keystore://" + keyAlias;
        if (!valueUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        valueBuilder.c = valueUri;
        y8.a_2 valueManager = new y8.a_2(valueBuilder);
        j_2 valueKeyset;
        synchronized (valueManager) {
            valueKeyset = valueManager.f_3.b();
        }

        t8.c_2 keyCipher = keyKeyset.a(t8.c_2.class);
        t8.a_2 valueCipher = valueKeyset.a(t8.a_2.class);
        // Mode 0 is MODE_PRIVATE. Names go through the SIV keyset and values through the GCM
        // keyset.
        return new a_2(applicationContext.getSharedPreferences("file_name", 0), valueCipher, keyCipher);
    }

    private final SharedPreferences createInstanceLegacy(){
        // This is the file name the platform's default preferences use, and it is stored
        // unencrypted.
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        i_2.e(pref, "getDefaultSharedPreferences(context)");
        return pref;
    }

    public SecureSharedPreference(Application application) {
        i_2.f(application, "context");
        this.context = application;
    }

    /**
     * Always returns the plain legacy store. The platform caches SharedPreferences per name, so
     * repeated calls share one instance.
     */
    public final SharedPreferences getSharedPreference() {
        return createInstanceLegacy();
    }

}
