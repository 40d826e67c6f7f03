/*
 * Keeps string preferences, encrypting them with an RSA key pair in the Android Keystore when the
 * device runs below API 23 and storing them unchanged from API 23 on. putStringValue creates the
 * key pair under the EncryptionAlias alias on first use, encrypts the UTF-8 bytes in pieces and
 * writes each piece as "<" plus base64. getStringValue reverses this by splitting on "<",
 * decrypting each piece with the private key and joining the bytes as UTF-8.
 */
package co.th.sbito.application.utility.extension

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.AppGlobals
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import kotlin.text.Charsets
import security.EncryptionAlias

/**
 * Reads a string value; below API 23 the stored value is "<" followed by an RSA-encrypted base64 payload.
 */
fun SharedPreferences.getStringValue(key: String, defaultValue: String? = null, editor: SharedPreferences.Editor) : String? {
    // A missing key returns defaultValue at once, so past this line prefValue holds the stored
    // text.
    val prefValue: String? = getString(key, null) ?: return defaultValue
    if (prefValue == null) {
        return null
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return prefValue
    } else {
        val currentContext = WeakReference<Activity>(null)

        val encryption = EncryptionAlias.EncryptionAliasValue
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        try {
            // The alias must hold the private key entry made by putStringValue; an entry of
            // another type throws the ClassCastException handled below.
            val secretKeyEntry = keyStore.getEntry(encryption.key, null) as KeyStore.PrivateKeyEntry

            val privateKey = secretKeyEntry.privateKey
            val inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val equalIndex = prefValue.substringBefore("<")
            // Drops everything up to the first "<", or keeps the whole value if there is none; for
            // example "<AAA<BBB" gives "AAA<BBB", which then splits into "AAA" and "BBB".
            val base64Cipher = prefValue.substringAfter("<", prefValue)
            inputCipher.init(Cipher.DECRYPT_MODE, privateKey)
            // Decrypt data, one RSA block for each "<"-separated piece
            val decrypt = base64Cipher.split("<").map { inputCipher.doFinal(it.decodeBase64StringToByteArray()) }.reduce { all, piece -> all + piece }
            // Convert decrypted data into a string
            return decrypt.toStringFormat()
        } catch (e: ClassCastException) {
            // When the key entry can't be used, the given editor is cleared and committed at once,
            // the session is cleared, and an empty string is returned rather than the default.
            editor.clear().commit()
            LoginActivity.clearSession(AppGlobals.applicationContext)
            return ""
        }
    }
}

fun SharedPreferences.Editor.putStringValue(key: String, encryptedValue: String?): SharedPreferences.Editor {
    // A null value removes the key instead of storing anything.
    if (encryptedValue == null) { return remove(key) }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return putString(key, encryptedValue)
    } else {
        val currentContext = WeakReference<Activity>(null)

        val encryption = EncryptionAlias.EncryptionAliasValue
        val keyGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")

        // The generated certificate is valid from now for three years.
        val startAlpha = Calendar.getInstance()
        val startDate = startAlpha.time
        startAlpha.add(Calendar.YEAR, 3)
        val endDate = startAlpha.time

        val keyGenParameterSpec = KeyPairGeneratorSpec.Builder(AppGlobals.applicationContext)
            .setAlias(encryption.key)
            .setKeySize(2048)
            .setSubject(X500Principal("CN=${encryption.key}"))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(startDate)
            .setEndDate(endDate)
            .build()

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // The key pair is generated only when the alias is absent; later writes reuse the public
        // key from the stored certificate.
        val publicKey = if (keyStore.containsAlias(encryption.key)) {
            keyStore.getCertificate(encryption.key).publicKey
        } else {
            keyGenerator.initialize(keyGenParameterSpec)
            keyGenerator.generateKeyPair().public
        }
        val inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        inputCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // A 2048-bit key with PKCS1 padding takes at most 256 - 11 = 245 bytes, so longer UTF-8
        // values are encrypted in 245-byte pieces (an empty value still gives one).
        val bytes = encryptedValue.toByteArray(Charsets.UTF_8)
        // For a 300-byte value the offsets are 0 and 245, encrypted with lengths 245 and 55; an
        // empty value gives offset 0 with length 0.
        val ciphertext = (0 until maxOf(bytes.size, 1) step 245).map { inputCipher.doFinal(bytes, it, minOf(245, bytes.size - it)) }
        // Each piece is stored after a "<", the mark of the encrypted form that getStringValue splits on.
        return putString(key, ciphertext.joinToString("") { "<${it.toBase64String()}" })
    }
}
