/*
 * Reports ad events to a backend as URL-encoded form POSTs. reportAdEvent joins its eight ints
 * into one body and hands it to send on a new thread of its own, so the caller never waits on the
 * network. Because every report gets a separate thread, reports from separate calls can arrive in
 * any order. send looks up the address on every call, so a test can point it elsewhere before it
 * reports anything.
 */
package app.ads.core.manager;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends ad events to the app's report backend, whose address is the system property
 * ad.report.url.
 */
public class AdReportTracker {

    public static final String DEFAULT_URL = "http://127.0.0.1:8080/ad/report";

    /**
     * Sends one report off the main thread; a failed send is logged and dropped.
     *
     * @param event    1 error, 2 show, 3 click, 4 cached, 5 close
     * @param position the page position or scene the ad showed on
     * @param adId     the entry's ad id, on an error the SDK's code or 0
     * @param success  1 on events, 0 on errors
     */
    public static void reportAdEvent(int event, int adType, int adSourceId, int position, int adId,
                                     int success, int reserved1, int reserved2) {
        // All eight values are ints, so the body needs no escaping; for example (3, 2, 5, 15, 44,
        // 1, 7, 8) gives
        // event=3&adType=2&adSourceId=5&position=15&adId=44&success=1&reserved1=7&reserved2=8.
        final String form = "event=" + event + "&adType=" + adType + "&adSourceId=" + adSourceId
                + "&position=" + position + "&adId=" + adId + "&success=" + success
                + "&reserved1=" + reserved1 + "&reserved2=" + reserved2;
        new Thread(() -> send(form), "ad-report").start();
    }

    public static void send(String form) {
        try {
            // The property is read per send rather than cached, so a changed ad.report.url takes
            // effect on the next report.
            URL url = new URL(System.getProperty("ad.report.url", DEFAULT_URL));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the code completes the exchange; a status other than 200 is only logged,
            // never retried.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Log.w("AdReportTracker", "report " + form + " answered " + code);
            }
            connection.disconnect();
        } catch (IOException e) {
            // A bad address, a refused connection or a five-second connect or read timeout all end
            // here, and the report is not sent again.
            Log.w("AdReportTracker", "report " + form + " failed: " + e);
        }
    }
}
