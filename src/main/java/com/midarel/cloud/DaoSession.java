/*
 * Builds the session's one BeaconDBDao from the config the master registered for that class,
 * applies the identity scope type to it, and registers the DAO for BeaconRecord so session-level
 * operations on that class reach it.
 */
package com.midarel.cloud;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig config;
    private final BeaconDBDao beaconDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Map.get returns null when BeaconDBDao was not registered, and the next line then throws
        // NullPointerException.
        DaoConfig beaconDaoConfig = daoConfigMap.get(BeaconDBDao.class);
        config = beaconDaoConfig.a();
        config.a(type);
        beaconDao = new BeaconDBDao(config, this);
        this.a(BeaconRecord.class, beaconDao);
    }

    public BeaconDBDao getBeaconDao() {
        return beaconDao;
    }
}
