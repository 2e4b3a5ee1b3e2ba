/*
 * The files of one native crash session: session, app, event, device and log files, and the
 * minidump file with its metadata when the session crashed (null when it did not).
 */
package crashfiles;

import java.io.File;
import kotlin.Pair;
import reports.SessionMetadataImpl;

public final class SessionFiles {
    public final File session;
    public final File app;
    public final File event;
    public final File device;
    public final File log;
    public final Pair<File, SessionMetadataImpl> minidump;

    public SessionFiles(File session, File app, File event, File device, File log, Pair<File, SessionMetadataImpl> minidump) {
        this.session = session;
        this.app = app;
        this.event = event;
        this.device = device;
        this.log = log;
        this.minidump = minidump;
    }
}
