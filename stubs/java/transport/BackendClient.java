// Stand-in for the transport runtime's internal HTTP backend (not public API): request and
// response of one upload, the read timeout and the JSON encoder of request bodies.
package transport;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class BackendClient {
    public final DataEncoder encoder;
    public final int readTimeout;

    public BackendClient(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public Response(int code, URL redirectUrl, long nextRequestMillis) {
        }
    }
}
