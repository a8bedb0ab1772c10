package report;

import java.util.ArrayList;

/** Receives report events; eventSink holds the events still pending. */
public abstract class ReportHandler {
    public final ArrayList eventSink = new ArrayList();

    public abstract void handleEvent(ReportEvent event);
}
