package pe

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

internal class i_2(val d: RealConnection) :
    () -> List<X509Certificate> {

    override fun invoke(): List<X509Certificate> {
        // Throws when d.handshake() is null or when any entry is not an X509Certificate.
        return d.handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}
