/*
 * Runs one of two storage jobs off the UI thread and reports through a React Native callback: mode
 * 0 empties the catalystLocalStorage table, and any other mode collects every key in it. Both jobs
 * reach the table through the DatabaseHelper returned by AsyncStorageModule.a. Each handled
 * outcome ends in one callback call, carrying either the result or an error map from ErrorMaps.
 */
package app.solvinix;

import android.database.Cursor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import app.article.ui.ErrorMaps;
import logging.Logs;

public final class StorageTask extends GuardedAsyncTask {

    /**
     * Selects the job: 0 clears the table, and every other value (not only 1) lists the keys.
     */
    public final int mode;
    public final AsyncStorageModule module;
    public final Callback callback;

    public StorageTask(AsyncStorageModule module, ReactApplicationContext context, Callback callback, int mode) {
        super(context);
        this.mode = mode;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public final void doInBackgroundGuarded(Object[] array) {
        switch (mode) {
            case 0:
                // Removes every stored entry.
                DatabaseHelper database = AsyncStorageModule.a(module);
                database.openDatabase();
                try {
                    // Locks the same helper whose open, close and getDatabase methods are
                    // synchronized, so the delete cannot overlap another thread reopening or
                    // closing the database.
                    synchronized (database) {
                        database.getDatabase().delete("catalystLocalStorage", null, null);
                    }
                    // Success is reported with no arguments, while the failure branch passes a
                    // single error map.
                    callback.invoke(new Object[0]);
                    return;
                } catch (Exception e) {
                    Logs.log("ReactNative", e.getMessage(), e);
                    callback.invoke(ErrorMaps.fromMessage(e.getMessage()));
                    return;
                }
            default:
                // Reports all stored keys.
                // When AsyncStorageModule.b returns false, the callback gets an error map and
                // null, which is the same two-argument shape as the success call.
                if (!AsyncStorageModule.b(module)) {
                    callback.invoke(ErrorMaps.fromMessage("Database Error"), null);
                    return;
                }
                WritableArray keys = Arguments.createArray();
                // Only the key column is read, so values are never loaded.
                String[] columns = {"key"};
                Cursor cursor = AsyncStorageModule.a(module).getDatabase().query("catalystLocalStorage", columns, null, null, null, null, null);
                try {
                    // An empty table makes moveToFirst return false, so the callback still fires
                    // with an empty array.
                    if (cursor.moveToFirst()) {
                        do {
                            keys.pushString(cursor.getString(0));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    Logs.log("ReactNative", e.getMessage(), e);
                    callback.invoke(ErrorMaps.fromMessage(e.getMessage()), null);
                    return;
                } finally {
                    // The cursor is closed on both the success and the error path, before either
                    // callback call.
                    cursor.close();
                }
                callback.invoke(null, keys);
        }
    }
}
