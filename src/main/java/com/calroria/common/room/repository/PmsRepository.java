package com.calroria.common.room.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calroria.common.data.bean.User;
import com.google.gson.Gson;

import java.util.List;

/**
 * The device's copy of the organisation's users (SQLite through the framework). Called on the main
 * thread, also from adapters, so the one open database is kept per application.
 */
public class PmsRepository {
    private static DbHelper helper;
    private final SQLiteDatabase db;
    private final Gson gson = new Gson();

    public PmsRepository(Context context) {
        Context app = context.getApplicationContext();
        synchronized (PmsRepository.class) {
            if (helper == null || helper.app != app) helper = new DbHelper(app);
            db = helper.getWritableDatabase();
        }
    }

    /** The user with this id, or null when the organisation has none. */
    public User getUserById(String id) {
        try (Cursor c = db.rawQuery("SELECT data FROM user WHERE id = ?", new String[]{id})) {
            return c.moveToFirst() ? gson.fromJson(c.getString(0), User.class) : null;
        }
    }

    /** Replaces the stored users with the organisation's members; null leaves them as they are. */
    public void saveUsers(List<User> users) {
        if (users == null) return;
        db.beginTransaction();
        try {
            db.delete("user", null, null);
            for (User user : users) {
                ContentValues values = new ContentValues();
                values.put("id", user.getId());
                values.put("data", gson.toJson(user));
                db.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        final Context app;

        DbHelper(Context app) {
            super(app, "pms.db", null, 1);
            this.app = app;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY, data TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
