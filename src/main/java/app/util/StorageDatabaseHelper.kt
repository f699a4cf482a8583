/*
 * Opens the SQLite database RKStorage at version 1 through SQLiteOpenHelper. The create, upgrade
 * and downgrade callbacks only log to CrashReporter and leave the schema unchanged.
 */
package app.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import logging.CrashReporter

class StorageDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        CrashReporter.log("WLA database created")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        CrashReporter.log("WLA database upgraded")
    }

    /**
     * Without this override SQLiteOpenHelper throws when the stored version is higher than
     * DATABASE_VERSION; here it only logs.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        CrashReporter.log("WLA database downgraded")
    }

    companion object {

        private const val DATABASE_NAME = "RKStorage"
        private const val DATABASE_VERSION = 1
    }
}
