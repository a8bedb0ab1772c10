package session;

/**
 * The type of ApiServices.sessionStore, a field that nothing sets or reads.
 */
public class SessionStore {
}
