package session;

/**
 * The type of d_2.sessionStore, a field that nothing sets or reads.
 */
public class SessionStore {
}
