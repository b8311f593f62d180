/*
 * Runs a bound Android service that scans for Bluetooth LE beacons in repeating windows. onCreate
 * starts the first window. Each scan result is parsed against the shared knownBeacons,
 * staleBeacons and scanRecords maps, and new beacons are added to scannedBeacons. When a window
 * ends after scanDuration, scanning stops, the listener gets a copy of the list, the list is
 * cleared, and restartScanRunnable is posted after scanInterval. That restart only scans again
 * while a client is bound. Clients reach the instance through BeaconBinder to set the listener or
 * replace the scan records.
 */
package com.midarel.beacon.kit;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BeaconService extends Service {
    public static final String TAG = BeaconService.class.getSimpleName();
    /**
     * These defaults are copied from MidarelBeaconManager once, when this class loads. Later
     * changes to those fields do not reach them.
     */
    private static volatile long defaultScanDuration = MidarelBeaconManager.scanPeriod;
    private static volatile long defaultScanInterval = MidarelBeaconManager.lastTimestamp;
    private static volatile long defaultScanDurationBackground = MidarelBeaconManager.retryDelay;
    private static volatile long defaultScanIntervalBackground = MidarelBeaconManager.idleTimeout;

    /**
     * Set true in onBind and false in onUnbind. restartScanRunnable reads it to decide whether the
     * scan cycle goes on.
     */
    boolean isBound;
    /**
     * Both maps go to every BeaconParser and are emptied on unbind, each under its own lock.
     */
    Map<String, Beacon> knownBeacons;
    Map<String, Beacon> staleBeacons;


    private BluetoothAdapter bluetoothAdapter;
    HashMap<String, byte[]> scanRecords;
    /**
     * Length of one scan window in milliseconds. scanInterval is the pause after a window ends.
     * For example, 1000 and 4000 give one window every 5000 ms.
     */
    private volatile long scanDuration = defaultScanDuration;
    volatile long scanInterval = defaultScanInterval;
    /**
     * Created with no Looper argument while the service is built on the main thread, so every
     * runnable posted here runs on the main thread.
     */
    Handler handler = new Handler();
    /**
     * 扫描返回值
     */
    volatile BeaconScanListener beaconListener = null;
    /**
     * Holds the distinct beacons found in the current window. Duplicates are judged by Beacon's
     * equals.
     */
    ArrayList<Beacon> scannedBeacons = null;

    /**
     * 搜索的回调
     */
    BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

            crashResolver.notifyScan(device, this);

            final Beacon beacon;
            final BeaconParser beaconParser;
            // Only the parser's construction holds the scanRecords lock. parse() runs after the
            // lock is released.
            synchronized (scanRecords) {
                beaconParser = new BeaconParser(device.getAddress(), rssi, scanRecord, knownBeacons, staleBeacons, scanRecords);
            }
            beacon = beaconParser.parse();
            // Results for which the parser returns null are dropped.
            if (beacon != null) {
                if (!scannedBeacons.contains(beacon)) {
                    scannedBeacons.add(beacon);
                }
            }
        }
    };
    BluetoothCrashResolver crashResolver;

    Runnable restartScanRunnable = new Runnable() {

        @Override
        public void run() {
            // After unbind, the pending restart does nothing and the cycle ends.
            if (isBound) {
                setScanning(true);
            }
        }
    };

    @Override
    public void onCreate() {
        crashResolver = new BluetoothCrashResolver(getApplicationContext());
        getBluetoothAdapter();
        scannedBeacons = new ArrayList<>();
        knownBeacons = new HashMap<>();
        staleBeacons = new HashMap<>();
        scanRecords = new HashMap<>();
        // Scanning starts before any client binds. If no listener is set when the window ends, its
        // results are discarded.
        setScanning(true);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        isBound = true;
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new BeaconBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind");
        isBound = false;
        // Empties the parser's shared maps, so beacons seen before the unbind are not carried into
        // later parsing.
        synchronized (knownBeacons) {
            knownBeacons.clear();
        }
        synchronized (staleBeacons) {
            staleBeacons.clear();
        }

        return super.onUnbind(intent);
    }

    /**
     * 内部类
     */
    public class BeaconBinder extends Binder {
        public BeaconService getService() {
            return BeaconService.this;
        }
    }

    @Override
    public void onDestroy() {
        setScanning(false);
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    /**
     * 监听
     */
    public void setBeaconListener(BeaconScanListener beaconListener) {
        // Volatile, so the end-of-window runnable sees the latest listener.
        this.beaconListener = beaconListener;
    }

    /**
     * 扫描设置
     */
    public void setScanRecords(HashMap<String, byte[]> scanRecords) {
        // BeaconParser instances created after this call receive the new map.
        synchronized (this.scanRecords) {
            this.scanRecords = scanRecords;
        }
    }

    /**
     * 开始扫描或停止扫描
     */
    @SuppressWarnings("deprecation")
    private void setScanning(final boolean enable) {
        // On a device without Bluetooth the adapter stays null. The scan calls are then skipped,
        // but the window timer below is still posted.
        if (bluetoothAdapter == null) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }

        if (enable) {

            crashResolver.start();
            if (bluetoothAdapter != null) {
                // If startLeScan throws, classic discovery runs instead. After 5000 ms, discovery
                // is cancelled if it is still running.
                try {
                    bluetoothAdapter.startLeScan(leScanCallback);
                } catch (Exception e) {
                    bluetoothAdapter.startDiscovery();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bluetoothAdapter.isDiscovering()) {
                                bluetoothAdapter.cancelDiscovery();
                            }
                        }
                    }, 5000);
                }

            }

            // Posted whether or not a scan actually started, so the window timing keeps running
            // even without an adapter.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                        setScanning(false);

                    if (beaconListener != null) {
                        @SuppressWarnings("unchecked")
                        ArrayList<Beacon> tmp = (ArrayList<Beacon>) scannedBeacons.clone();
                        beaconListener.onBeaconsScanned(tmp);
                    }
                    scannedBeacons.clear();

                    // The next window starts after scanInterval, subject to the isBound check in
                    // restartScanRunnable.
                    handler.postDelayed(restartScanRunnable, scanInterval);
                }
            }, scanDuration);

        } else {
                if (bluetoothAdapter != null) {
                    try {
                        // If stopLeScan throws, any classic discovery left running by the start
                        // fallback is cancelled instead.
                        crashResolver.stop();
                        bluetoothAdapter.stopLeScan(leScanCallback);
                    } catch (Exception e) {
                        if (bluetoothAdapter.isDiscovering()) {
                            bluetoothAdapter.cancelDiscovery();
                        }
                    }

                }

        }
    }

    /**
     * 获取蓝牙适配器
     */
    private BluetoothAdapter getBluetoothAdapter() {
        // Looks up the adapter through the application context and caches it in the field.
        // onCreate calls this only for that caching.
        if (bluetoothAdapter == null) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter;
    }
}
