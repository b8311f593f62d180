/*
 * Maps BeaconRecord objects to the SQLite table Beacon through greenDAO, keyed by the record's
 * serial number string. createTable and dropTable define the schema, bindValues writes an entity
 * into statement parameters 1 to 18, and readEntity rebuilds one from cursor columns in the same
 * order starting at an offset. The single-letter overrides at the end are the framework's hooks;
 * each casts its argument and forwards to one of the named methods, so the column order in
 * createTable, Properties, bindValues and readEntity has to stay identical.
 */
package com.midarel.cloud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

class BeaconDBDao extends AbstractDao {

    public static final String TABLENAME = "Beacon";
    /**
     * The rowId SQLite assigned is ignored: after an insert the entity's key is its serial number,
     * because the table's primary key is the SN text column.
     */
    protected String keyForRowId(BeaconRecord beacon, long rowId) {
        return beacon.getSn();
    }
    public String getKey(BeaconRecord beacon) {
        // A null entity yields a null key instead of throwing.
        return beacon != null?beacon.getSn():null;
    }
    @Override
    protected boolean a() {
        return true;
    }

    /**
     * Each Property's first argument is its zero-based column position, matching the cursor offset
     * in readEntity and one less than the bind index in bindValues; only the SN entry passes true
     * as the primary-key flag.
     */
    public static class Properties {
        public static final Property a = new Property(0, String.class, "sn", true, "SN");
        /**
         * Primitive Long.TYPE and Integer.TYPE properties map to NOT NULL columns and are read
         * without an isNull check, while the boxed ones allow NULL.
         */
        public static final Property b = new Property(1, Long.TYPE, "foundTime", false, "FOUND_TIME");
        public static final Property c = new Property(2, Long.TYPE, "updateTime", false, "UPDATE_TIME");
        public static final Property d = new Property(3, Long.TYPE, "uploadTime", false, "UPLOAD_TIME");
        public static final Property e = new Property(4, Integer.TYPE, "power", false, "POWER");
        public static final Property f = new Property(5, Double.class, "light", false, "LIGHT");
        public static final Property g = new Property(6, Integer.class, "temperature", false, "TEMPERATURE");
        public static final Property h = new Property(7, Integer.class, "accelerometer", false, "ACCELEROMETER");
        public static final Property i = new Property(8, String.class, "firmwareVersion", false, "FIRMWARE_VERSION");
        public static final Property j = new Property(9, Integer.class, "workMode", false, "WORK_MODE");
        public static final Property k = new Property(10, Integer.class, "transmitPower", false, "TRANSMIT_POWER");
        public static final Property l = new Property(11, Integer.class, "antennaType", false, "ANTENNA_TYPE");
        public static final Property m = new Property(12, Double.class, "advertisingInterval", false, "ADVERTISING_INTERVAL");
        /**
         * Booleans are stored as INTEGER 1 or 0, written in bindValues and turned back with a
         * nonzero test in readEntity.
         */
        public static final Property n = new Property(13, Boolean.class, "hasPassword", false, "HAS_PASSWORD");
        public static final Property o = new Property(14, Boolean.class, "isEncrypt", false, "IS_ENCRYPT");
        public static final Property p = new Property(15, Double.class, "lat", false, "LAT");
        public static final Property q = new Property(16, Double.class, "lon", false, "LON");
        public static final Property r = new Property(17, String.class, "UMM", false, "UMM");
    }

    public BeaconDBDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists;
        // DaoMaster's onCreate passes false because the database is new.
        String constraint = ifNotExists?"IF NOT EXISTS ":"";
        // Column order here is the order every bind index and cursor offset below relies on: SN is
        // column 0 and UMM is column 17.
        db.execSQL("CREATE TABLE " + constraint + "\'Beacon\' (" + "\'SN\' TEXT PRIMARY KEY NOT NULL ," +
                "\'FOUND_TIME\' INTEGER NOT NULL ," + "\'UPDATE_TIME\' INTEGER NOT NULL ," +
                "\'UPLOAD_TIME\' INTEGER NOT NULL ," + "\'POWER\' INTEGER NOT NULL ," +
                "\'LIGHT\' REAL," + "\'TEMPERATURE\' INTEGER," + "\'ACCELEROMETER\' INTEGER," +
                "\'FIRMWARE_VERSION\' TEXT," + "\'WORK_MODE\' INTEGER," +
                "\'TRANSMIT_POWER\' INTEGER," + "\'ANTENNA_TYPE\' INTEGER," +
                "\'ADVERTISING_INTERVAL\' REAL," + "\'HAS_PASSWORD\' INTEGER," +
                "\'IS_ENCRYPT\' INTEGER," + "\'LAT\' REAL," + "\'LON\' REAL," + "\'UMM\' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists?"IF EXISTS ":"") + "\'Beacon\'";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, BeaconRecord entity) {
        // Statements are reused across rows, so bindings are cleared first; any parameter left
        // unbound below then goes to SQLite as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        String sn = entity.getSn();
        // A null serial number leaves parameter 1 as NULL, which the SN column's NOT NULL
        // constraint rejects when the statement runs.
        if(sn != null) {
            stmt.bindString(1, sn);
        }

        // These four times and the power value are primitives, so they are always bound with no
        // null check.
        stmt.bindLong(2, entity.getFoundTime());
        stmt.bindLong(3, entity.getUpdateTime());
        stmt.bindLong(4, entity.getUploadTime());
        stmt.bindLong(5, (long)entity.getPower());
        Double light = entity.getLight();
        if(light != null) {
            stmt.bindDouble(6, light.doubleValue());
        }

        Integer temperature = entity.getTemperature();
        if(temperature != null) {
            stmt.bindLong(7, (long)temperature.intValue());
        }

        Integer accelerometer = entity.getAccelerometer();
        if(accelerometer != null) {
            stmt.bindLong(8, (long)accelerometer.intValue());
        }

        String firmwareVersion = entity.getFirmwareVersion();
        if(firmwareVersion != null) {
            stmt.bindString(9, firmwareVersion);
        }

        Integer workMode = entity.getWorkMode();
        if(workMode != null) {
            stmt.bindLong(10, (long)workMode.intValue());
        }

        Integer transmitPower = entity.getTransmitPower();
        if(transmitPower != null) {
            stmt.bindLong(11, (long)transmitPower.intValue());
        }

        Integer antennaType = entity.getAntennaType();
        if(antennaType != null) {
            stmt.bindLong(12, (long)antennaType.intValue());
        }

        Double advertisingInterval = entity.getAdvertisingInterval();
        if(advertisingInterval != null) {
            stmt.bindDouble(13, advertisingInterval.doubleValue());
        }

        Boolean hasPassword = entity.getHasPassword();
        if(hasPassword != null) {
            // true becomes 1 and false becomes 0; a null Boolean stays unbound and is stored as
            // NULL.
            stmt.bindLong(14, hasPassword.booleanValue()?1L:0L);
        }

        Boolean isEncrypt = entity.getIsEncrypt();
        if(isEncrypt != null) {
            stmt.bindLong(15, isEncrypt.booleanValue()?1L:0L);
        }

        Double lat = entity.getLat();
        if(lat != null) {
            stmt.bindDouble(16, lat.doubleValue());
        }

        Double lon = entity.getLon();
        if(lon != null) {
            stmt.bindDouble(17, lon.doubleValue());
        }

        String UMM = entity.getUMM();
        if(UMM != null) {
            stmt.bindString(18, UMM);
        }

    }

    public String readKey(Cursor cursor, int offset) {
        // Reads the SN column at the offset; it is the key readEntity also places first.
        return cursor.isNull(offset + 0)?null:cursor.getString(offset + 0);
    }

    /**
     * The offset lets the entity start at any column of a wider cursor: with offset 3, SN is read
     * from column 3 and UMM from column 20.
     */
    public BeaconRecord readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first so that a NULL column yields null instead
        // of a numeric value; the two boolean columns read a short and treat any nonzero value as
        // true.
        BeaconRecord entity = new BeaconRecord(cursor.isNull(offset + 0)?null:
                cursor.getString(offset + 0), cursor.getLong(offset + 1),
                cursor.getLong(offset + 2), cursor.getLong(offset + 3),
                cursor.getInt(offset + 4), cursor.isNull(offset + 5)?null:
                cursor.getDouble(offset + 5), cursor.isNull(offset + 6)?null:
                cursor.getInt(offset + 6), cursor.isNull(offset + 7)?null:
                cursor.getInt(offset + 7), cursor.isNull(offset + 8)?null:
                cursor.getString(offset + 8), cursor.isNull(offset + 9)?null:
                cursor.getInt(offset + 9), cursor.isNull(offset + 10)?null:
                cursor.getInt(offset + 10), cursor.isNull(offset + 11)?null:
                cursor.getInt(offset + 11), cursor.isNull(offset + 12)?null:
                cursor.getDouble(offset + 12), cursor.isNull(offset + 13)?null:
                Boolean.valueOf(cursor.getShort(offset + 13) != 0), cursor.isNull(offset + 14)?null:
                Boolean.valueOf(cursor.getShort(offset + 14) != 0),
                cursor.isNull(offset + 15)?null:
                        cursor.getDouble(offset + 15), cursor.isNull(offset + 16)?null:
                cursor.getDouble(offset + 16), cursor.isNull(offset + 17)?null:
                cursor.getString(offset + 17));
        return entity;
    }

    /**
     * Each hook below casts its Object argument to BeaconRecord or returns a BeaconRecord result,
     * so passing another type throws ClassCastException.
     */
    @Override
    public Object d(Cursor cursor, int offset) {
        return this.readEntity(cursor, offset);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return this.readKey(cursor, offset);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        this.bindValues(stmt, (BeaconRecord)entity);
    }

    @Override
    public Object a(Object entity) {
        return this.getKey((BeaconRecord)entity);
    }

    /**
     * Forwards the generated row id to keyForRowId, which returns the serial number instead.
     */
    @Override
    protected Object a(Object entity, long rowId) {
        return this.keyForRowId((BeaconRecord)entity, rowId);
    }
}
