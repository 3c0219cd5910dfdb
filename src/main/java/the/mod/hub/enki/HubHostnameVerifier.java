/*
 * Hostname verifier that hands every check to the platform's default HttpsURLConnection verifier,
 * so it accepts exactly the hosts that verifier accepts.
 */
package the.mod.hub.enki;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class HubHostnameVerifier implements HostnameVerifier {
    final HttpClient dispatcher;

    HubHostnameVerifier(HttpClient dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
