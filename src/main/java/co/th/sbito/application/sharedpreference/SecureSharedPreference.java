package co.th.sbito.application.sharedpreference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

import sb.i_2;

/**
 * Kept under code shrinking, so the class and its members keep their names and are not stripped.
 */
@Keep
public final class SecureSharedPreference {
    private final Application context;

    // Builds encrypted preferences whose key and value keysets are protected by an Android Keystore master key.
    private final SharedPreferences createInstance() throws IOException, GeneralSecurityException{
        String keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        i_2.e(keyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
        Context context = this.context;
        // Preference names are encrypted with AES-SIV, which is deterministic: the same name
        // always gives the same ciphertext, so lookups by key still work.
        EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
        EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
        // create registers Tink's AEAD and deterministic-AEAD configs and keeps each keyset in its
        // own preferences entry, both protected by the same Keystore key alias. Mode 0 is
        // MODE_PRIVATE. Names go through the SIV keyset and values through the GCM keyset.
        return EncryptedSharedPreferences.create("file_name", keyAlias, context, keyScheme, valueScheme);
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
