package pe

import java.security.cert.X509Certificate

internal class i_2(val d: f) :
    () -> List<X509Certificate> {

    override fun invoke(): List<X509Certificate> {
        // Throws when d.d is null or when any entry is not an X509Certificate.
        return d.d!!.a().map { it as X509Certificate }
    }
}
