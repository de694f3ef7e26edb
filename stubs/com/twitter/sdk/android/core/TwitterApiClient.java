// Stand-in for Twitter Kit (com.twitter.sdk.android), written from this project's callers.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;
import com.twitter.sdk.android.core.services.StatusesService;

/**
 * Gives the API services for a session.
 */
public class TwitterApiClient {

    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return new AccountService(session);
    }

    public StatusesService getStatusesService() {
        return new StatusesService(session);
    }
}
