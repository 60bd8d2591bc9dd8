// Stand-in for the crash reporter's internal queued report (not public API): its session id and
// the file it was read from.
package crash;

import java.io.File;

public final class ReportEntry {
    private final String sessionId;
    private final File reportFile;

    public ReportEntry(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String sessionId() {
        return sessionId;
    }

    public File reportFile() {
        return reportFile;
    }
}
