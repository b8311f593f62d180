/*
 * Keeps one process-wide manager that holds an application context, a listener and a map of beacon
 * data, and hands them to a BeaconProcessService once the service connection reports it is
 * connected. On connection the binder yields the service, which gets the current service timeout
 * and the shared map, and the bound flag is set. On disconnection both flags are cleared and the
 * listener is unregistered. stopService unbinds only while bound, so calling it twice does no
 * harm.
 */
package com.midarel.beacon.kit;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;

/**
 * Manages the binding to the beacon processing service.
 */
public class MidarelBeaconManager {
    private static final String TAG = MidarelBeaconManager.class.getSimpleName();
    
    /**
     * Created on the first getInstance call with a non-null context; later calls return it and
     * ignore the context they pass.
     */
    private static MidarelBeaconManager instance;
    Context context = null;
    BeaconProcessService processService = null;
    HashMap<String, byte[]> beaconData;
    BeaconManagerListener listener;
    boolean connecting;
    boolean bound;

    static volatile long scanPeriod = 1100;
    static volatile long lastTimestamp = 0;
    static volatile long retryDelay = 1100;
    static volatile long idleTimeout = 10000;
    static volatile long tickInterval = 1000;
    /**
     * Read only in onServiceConnected, so a change reaches the service at its next connection, not
     * the current one.
     */
    static volatile long serviceTimeout = 8000;

    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final byte[] hexValues = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    
    /**
     * Gets the shared instance of the MidarelBeaconManager.
     * @param context the context used to bind the service
     * @return The instance of the manager, or null when context is null
     */
    public static MidarelBeaconManager getInstance(Context context) {
        // A null context returns null and leaves any existing instance untouched.
        if (context == null)
            return null;
        if (instance == null)
            instance =  new MidarelBeaconManager(context);
        return instance;
    }
    private MidarelBeaconManager(Context context) {
        this.context = context;
        // One map object for the manager's lifetime; every connection hands the same instance to
        // the service rather than a copy made here.
        this.beaconData = new HashMap<String, byte[]>();
    }
    
    /**
     * Set the listener to receive beacon status.
     * @param listener the listener
     */
    public void setListener(final BeaconManagerListener listener) {
        this.listener = listener;
        // With no connected service the listener is only stored; onServiceConnected does not
        // register it, so registration here happens only if the service is already connected.
        if (processService != null)
            processService.registerListener(this.listener);
    }
    protected BeaconManagerListener getListener() {
        return this.listener;
    }

    /**
     * service connection
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connecting = false;
            // The cast assumes the binder comes from BeaconProcessService; any other IBinder
            // throws ClassCastException here.
            BeaconProcessService.BeaconProcessServiceBinder binder = (BeaconProcessService.BeaconProcessServiceBinder)service;
            processService = binder.getService();
            if (processService != null) {
                processService.setServiceTimeout(serviceTimeout);
                processService.setBeaconData(beaconData);
            }
            // Set even when getService returned null, so bound reflects the connection and not
            // whether processService is usable.
            bound = true;
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            connecting = false;
            bound = false;
            if (processService != null)
                processService.unregisterListener(listener);
        }
    };
    
    public void stopService() {
        Log.d(TAG, "stopService");

        // Android throws IllegalArgumentException when unbinding a connection that is not bound,
        // so the flag gates the call and is cleared right after.
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }
}
