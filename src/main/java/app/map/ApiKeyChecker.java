/*
 * Checks the configured app key or biz app id against the auth/android endpoint on a background
 * thread and reports the outcome through an AuthListener. A 200 response marks MapEngine as
 * authenticated and reports "OK". Any other status reports the error.message field from the JSON
 * error body, or a fixed fallback text when that field is absent or empty. Exceptions are reported
 * as their message.
 */
package app.map;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import core.MapEngine;

import org.json.JSONObject;

/** Background thread that verifies the app key against the auth endpoint. */
public final class ApiKeyChecker extends Thread
{
    public final ApiClient.AuthListener callback;
    
    public ApiKeyChecker(final ApiClient.AuthListener callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        final ApiClient.AuthListener authCallback = this.callback;
        final StringBuilder sb = new StringBuilder();
        if (MapEngine.useAppKey) {
            sb.append(ApiClient.baseUrl);
            sb.append("auth/android?format=json");
            sb.append("&appKey=");
            sb.append(MapEngine.appKey);
        } else {
            if (!MapEngine.useBizAppId) {
                // When neither credential mode is enabled, no request is made and the callback is
                // never invoked.
                return;
            }
            sb.append(ApiClient.baseUrl);
            sb.append("auth/android?format=json");
            sb.append("&bizAppId=");
            sb.append(MapEngine.appKey);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection)new URL(sb.toString()).openConnection();
            conn.setRequestMethod("GET");
            final int code = conn.getResponseCode();
            if (code == 200) {
                MapEngine.authenticated = true;
                ((ApiClient.AuthListener)authCallback).onAuthResult("OK");
            }
            else {
                String s = null;
                // Bodies for error statuses are read from the error stream, because getInputStream
                // throws for those statuses.
                final BufferedReader br = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                final StringBuffer sb2 = new StringBuffer();
                String s2;
                while ((s2 = br.readLine()) != null) {
                    sb2.append(s2);
                }
                br.close();
                try {
                    // The expected shape is {"error":{"message":...}}; any other body leaves s
                    // null, which selects the fallback text.
                    s = new JSONObject(sb2.toString()).getJSONObject("error").getString("message");
                }
                catch (Exception ex) {
                }
                ((ApiClient.AuthListener)authCallback).onAuthResult(s == null || s.equals("") ? "ApiKey \uc778\uc99d\uc5d0 \uc2e4\ud328 \ud588\uc2b5\ub2c8\ub2e4." : s);
            }
        }
        catch (Exception ex2) {
            ((ApiClient.AuthListener)authCallback).onAuthResult(ex2.getMessage());
        }
        finally {
            if (conn != null) {
                // The finally block runs even when the callback throws, so the connection is
                // released on every path.
                conn.disconnect();
            }
        }
    }
}
