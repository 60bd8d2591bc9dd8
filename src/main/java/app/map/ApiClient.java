/*
 * Fetches an XML document over HTTP for the map services and holds client settings that other
 * classes share. fetchDocument appends the app key or biz app id from MapEngine to the URL, opens
 * the connection and parses the response body into a DOM Document. When nothing could be parsed,
 * it logs the HTTP status message. It returns null on any checked failure instead of throwing.
 * baseUrl is the prefix that service paths are joined to, and authorized is written by the
 * statistics thread.
 */
package app.map;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import core.MapEngine;

public final class ApiClient {
    /**
     * Service paths such as auth/android are appended to this value directly, so it must end with
     * a slash.
     */
    public static String baseUrl;
    public static boolean authorized;
    static {
        new LinkedHashMap<>();
    }

    public interface DataListener {
    }

    public interface AuthListener {
        /**
         * Receives "OK" on success; otherwise it gets an error message, which can be null when it
         * comes from an exception.
         */
        void onAuthResult(String result);
    }

    public static Document fetchDocument(String urlString) {
        URLConnection conn = null;
        Document doc = null;
        try {
            if (MapEngine.useAppKey) {
                // The credential is joined with '&', so the URL passed in must already contain a
                // query string.
                urlString = String.valueOf(urlString) + "&appKey=" + MapEngine.appKey;
            } else if (MapEngine.useBizAppId) {
                urlString = String.valueOf(urlString) + "&bizAppId=" + MapEngine.appKey;
            }
            conn = new URL(urlString).openConnection();
            conn.setConnectTimeout(35000);
            conn.setReadTimeout(35000);
            if (MapEngine.useAppKey) {
                conn.setRequestProperty("appKey", MapEngine.appKey);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ex) {
            // A malformed URL or a failed open leaves conn null, which makes the method return
            // null below.
            conn = null;
        }
        final HttpURLConnection httpConn = (HttpURLConnection)conn;
        if (conn == null) {
            return doc;
        }
        InputStream is = null;
        InputStreamReader isr = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            is = conn.getInputStream();
            isr = new InputStreamReader(is);
            InputSource iSource = new InputSource(isr);
            doc = db.parse(iSource);
            if (is != null)
                try {
                    is.close();
                } catch (IOException localIOException3) {}
            try {
                isr.close();
            } catch (IOException ex2) { }
        } catch (RuntimeException err2) {
            throw err2;
        } catch (Exception ex) {
            Log.w("SKT", "Failed to read document", ex);
        } finally {
            if (isr != null)
                try {
                    isr.close();
                } catch (IOException ex4) { }
            if (is != null)
                try {
                    is.close();
                } catch (IOException ex5) { }
        }
        try {
        	// The status is logged only when parsing produced nothing and the server answered with
        	// something other than 200.
        	if ((doc == null) && (httpConn.getResponseCode() != 200)) {
                String responseMsg = httpConn.getResponseMessage();
                if ("Unauthorized".equals(responseMsg)) {
                    Log.w("SKT", "유효하지 않은 API Key 입니다.");
                }
                else if ("Bad Request".equals(responseMsg)) {
                    Log.w("SKT", "요청 데이터 오류입니다.");
                }
                else {
                    Log.w("SKT", String.valueOf(responseMsg));
                }
            }
        } catch (final IOException ex3) {
        }
        httpConn.disconnect();
        return doc;
    }
}
