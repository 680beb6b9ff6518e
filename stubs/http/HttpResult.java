// Stand-in: a network fetch result (the connected HttpURLConnection) under the name http.HttpResult.
package http;

import java.net.HttpURLConnection;

public class HttpResult {
    public final HttpURLConnection connection;

    public HttpResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
