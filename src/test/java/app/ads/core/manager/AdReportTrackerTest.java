/*
 * Checks that one reportAdEvent call reaches a local backend with its eight values in order; await
 * waits for the report's separate thread.
 */
package app.ads.core.manager;

import com.ys.resemble.ReportRecorder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdReportTrackerTest {

    @Rule
    public final ReportRecorder reports = new ReportRecorder();

    @Test
    public void reportReachesTheBackendWithItsEightValues() throws Exception {
        AdReportTracker.reportAdEvent(3, 2, 5, 15, 44, 1, 7, 8);
        reports.await("event=3&adType=2&adSourceId=5&position=15&adId=44&success=1&reserved1=7&reserved2=8");
    }
}
