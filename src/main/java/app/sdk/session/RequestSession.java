package app.sdk.session;

/** One SDK request's session. */
public class RequestSession {
}
