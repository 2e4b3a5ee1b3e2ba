/*
 * Stand-in for the Android part of the npm package @react-native-async-storage/async-storage,
 * with the two JavaScript methods through which the app's own storage tasks run: clear and
 * getAllKeys queue a StorageTask on the module's SerialExecutor, over the app's RKStorage
 * DatabaseHelper. The accessors a and b keep the short names the app's code calls: a hands out the
 * helper, b opens the database and tells whether that worked.
 */
package com.reactnativecommunity.asyncstorage;

import android.database.sqlite.SQLiteException;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.concurrent.Executors;

import app.solvinix.DatabaseHelper;
import app.solvinix.SerialExecutor;
import app.solvinix.StorageTask;

public final class AsyncStorageModule extends ReactContextBaseJavaModule {

    private static final long MAX_DATABASE_SIZE = 6L * 1024L * 1024L;

    private final DatabaseHelper databaseHelper;
    private final SerialExecutor executor = new SerialExecutor(Executors.newSingleThreadExecutor());

    public AsyncStorageModule(ReactApplicationContext reactContext) {
        super(reactContext);
        synchronized (DatabaseHelper.class) {
            if (DatabaseHelper.instance == null) {
                DatabaseHelper.instance = new DatabaseHelper(reactContext, "RKStorage", null, 1);
                DatabaseHelper.instance.maxSize = MAX_DATABASE_SIZE;
            }
            databaseHelper = DatabaseHelper.instance;
        }
    }

    @Override
    public String getName() {
        return "RNCAsyncStorage";
    }

    public static DatabaseHelper a(AsyncStorageModule module) {
        return module.databaseHelper;
    }

    public static boolean b(AsyncStorageModule module) {
        try {
            module.databaseHelper.openDatabase();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    @ReactMethod
    public void clear(Callback callback) {
        new StorageTask(this, getReactApplicationContext(), callback, 0).executeOnExecutor(executor, new Void[0]);
    }

    @ReactMethod
    public void getAllKeys(Callback callback) {
        new StorageTask(this, getReactApplicationContext(), callback, 1).executeOnExecutor(executor, new Void[0]);
    }
}
