package report;

/** An event handed to a ReportHandler. */
public class ReportEvent {
}
