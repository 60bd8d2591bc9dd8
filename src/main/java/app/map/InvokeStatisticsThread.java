/*
 * Reports one service call to the invokeStatistics endpoint on a background thread and records the
 * answer in ApiClient.authorized. The query carries category A0 and result su, because success is
 * always true, and the app key goes in a request header. A 200 reply whose first result element
 * reads success sets the flag to true. A non-200 status or any exception sets it to false.
 */
package app.map;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.SAXException;

import core.MapEngine;

public final class InvokeStatisticsThread extends Thread
{
    public final boolean success;
    public final String category;
    
    public InvokeStatisticsThread() {
        this.success = true;
        this.category = "A0";
    }
    
    @Override
    public final void run() {
        // The success flag picks su or fa; with this constructor the query always ends with
        // invokeCate=A0&invokeResult=su.
        final String string = new StringBuilder(String.valueOf(ApiClient.baseUrl)).append("invokeStatistics?") .append("version=1") .append("&format=xml") .append("&invokeCate=").append(this.category) .append("&invokeResult=").append(this.success ? "su" : "fa").toString();
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            final URL url = new URL(string);
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("GET");
            final String appKey = "appKey";
            final String appKey2 = MapEngine.appKey;
            conn.setRequestProperty(appKey, appKey2);
            final int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                is = conn.getInputStream();
                final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                final DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                // A reply with no result element, or one with no text inside it, throws a
                // NullPointerException here, and the catch below turns that into authorized =
                // false.
                final String nodeValue = documentBuilder.parse(is).getElementsByTagName("result").item(0).getFirstChild().getNodeValue();
                // Any other text leaves authorized unchanged rather than clearing it.
                if (nodeValue.equals("success")) {
                    ApiClient.authorized = true;
                }
                if (is != null) {
                    try {
                        is.close();
                    }
                    catch (IOException ex3) { }
                }
            }
            else {
                ApiClient.authorized = false;
            }
        }
        catch (SAXException ex) {
            ApiClient.authorized = false;
        }
        catch (Exception ex2) {
            ApiClient.authorized = false;
        }
        finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
