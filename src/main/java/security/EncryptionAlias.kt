package security

/**
 * Aliases of the keys the app keeps in the Android Keystore. EncryptionAliasValue names the RSA
 * key pair that encrypts stored strings below API 23.
 */
enum class EncryptionAlias(val key: String) {
    EncryptionAliasValue("co.th.sbito.application.ENCRYPTION_KEY")
}
