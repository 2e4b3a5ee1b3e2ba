/*
 * Owns the SQLite connection for the RKStorage file. openDatabase opens a writable handle lazily,
 * getDatabase returns that handle after making sure it is open, and closeDatabase and
 * deleteStorage tear it down. All of these are synchronized on the helper, so opening, closing and
 * deleting never overlap.
 */
package app.solvinix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public static DatabaseHelper instance;
    public Context context;
    public SQLiteDatabase database;
    /**
     * Applied with setMaximumSize after every successful open.
     */
    public long maxSize;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        this.context = context;
    }

    public final synchronized void closeDatabase() {
        SQLiteDatabase current = this.database;
        if (current != null && current.isOpen()) {
            this.database.close();
            // Clearing the field makes the next openDatabase call reopen the database instead of
            // returning early.
            this.database = null;
        }
    }

    public final synchronized boolean deleteStorage() {
        closeDatabase();
        return context.deleteDatabase("RKStorage");
    }

    public final synchronized void openDatabase() {
        SQLiteDatabase current = this.database;
        if (current != null && current.isOpen()) {
            return;
        }
        // A failed open is retried once after the storage file has been deleted.
        SQLiteException e = null;
        // Attempt 0 opens directly. If it throws, the thread sleeps 30 ms, and attempt 1 deletes
        // RKStorage before opening again. If that also throws, database stays null and the second
        // exception is rethrown below.
        for (int i = 0; i < 2; i++) {
            try {
                if (i > 0) {
                    deleteStorage();
                }
                this.database = getWritableDatabase();
                break;
            } catch (SQLiteException ex) {
                e = ex;
                try {
                    Thread.sleep(30L);
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag that catching the exception cleared; the retry
                    // still goes ahead.
                    Thread.currentThread().interrupt();
                }
            }
        }
        SQLiteDatabase db = this.database;
        if (db == null) {
            throw e;
        }
        db.setMaximumSize(this.maxSize);
    }

    public final synchronized SQLiteDatabase getDatabase() {
        openDatabase();
        return this.database;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            // Any version change that reaches this method discards all stored data and recreates
            // the table on the handle passed in.
            deleteStorage();
            onCreate(db);
        }
    }
}
