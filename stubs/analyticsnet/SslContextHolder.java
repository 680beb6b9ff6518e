// Stand-in: Samsung Analytics SDK SSL context holder under the name analyticsnet.SslContextHolder; holds the platform default SSLContext.
package analyticsnet;

import javax.net.ssl.SSLContext;

public enum SslContextHolder {
    INSTANCE;

    public Object sslContext;

    SslContextHolder() {
        try {
            sslContext = SSLContext.getDefault();
        } catch (Exception e) {
            sslContext = null;
        }
    }
}
