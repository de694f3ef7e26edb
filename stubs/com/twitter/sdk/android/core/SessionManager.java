// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

/**
 * Keeps the active session in memory. There is none until setActiveSession is called.
 */
public class SessionManager<T> {

    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
