package ixdalor.catatanrahasia.model;

/**
 * Holds the session key of the logged-in user: the key of the encrypted realm.
 */
public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    private String sessionKey = "";

    public static SessionManager getInstance() {
        return instance;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
