// Stand-in for the transport backend's internal log-response parser (not public API): reads the
// server's next-request wait from its JSON reply.
package model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;

public final class ServerReply {
    public final long waitMillis;

    public ServerReply(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    public static ServerReply parse(Reader reader) throws IOException {
        try {
            JsonObject reply = JsonParser.parseReader(reader).getAsJsonObject();
            return new ServerReply(reply.has("nextRequestWaitMillis") ? reply.get("nextRequestWaitMillis").getAsLong() : 0L);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
