/*
 * Adds nothing to AccountManager: its injectable constructor only passes the UserSession up.
 */
package com.garrorix.highgarden.core;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The name some screens give the AccountManager: the same view of the signed-in account.
 */
@Singleton
public class UserManager extends AccountManager {

    @Inject
    public UserManager(UserSession userSession) {
        super(userSession);
    }
}
