/*
 * Supplies an X509TrustManager whose server check is handed to the X509TrustManager of a freshly
 * initialised platform TrustManagerFactory, so a server chain passes exactly when the default
 * trust store accepts it.
 */
package the.mod.hub.enki;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks server certificates against the platform's default trust store.
 */
class DefaultTrustManager implements X509TrustManager {
    final HttpClient owner;

    DefaultTrustManager(HttpClient ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    /**
     * A server chain is accepted only if the platform default trust manager accepts it. Its
     * CertificateException propagates and aborts the handshake.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * The factory is rebuilt on every call and initialised with a null KeyStore, which JSSE treats
     * as the default trust store; the first X509TrustManager it yields is used. Lookup and init
     * errors, and the case where no manager fits, all surface as CertificateException.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
