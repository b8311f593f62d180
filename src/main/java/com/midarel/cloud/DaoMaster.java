/*
 * Ties the Beacon table to greenDAO at schema version 2: the static methods create or drop every
 * table (here only Beacon), the constructor registers BeaconDBDao, and newSession builds a
 * DaoSession from the master's database and config map. OpenHelper creates the tables on a new
 * database, and DevOpenHelper handles any version change by dropping and recreating them.
 */
package com.midarel.cloud;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        BeaconDBDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        BeaconDBDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // The version 2 given here has to match the one OpenHelper passes to SQLiteOpenHelper,
        // since that number is what triggers onUpgrade.
        super(db, 2);
        this.a(BeaconDBDao.class);
    }

    public DaoSession newSession() {
        // Each call makes a new session whose DAO uses a session-scoped identity scope, so cached
        // entities are not shared between sessions.
        return new DaoSession(this.a, IdentityScopeType.Session, this.c);
    }

    public abstract static class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version 2");
            DaoMaster.createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored beacon row is lost on upgrade, including records not yet uploaded,
            // because the tables are dropped and recreated empty.
            DaoMaster.dropAllTables(db, true);
            this.onCreate(db);
        }
    }
}
