package com.calroria.common.room.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calroria.common.data.bean.DailyTaskWrapper;
import com.calroria.common.data.bean.User;
import com.google.gson.Gson;

import java.util.ArrayList;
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
            // Opened under the lock, so only one thread creates the tables on first open.
            db = helper.getWritableDatabase();
        }
    }

    /** The user with this id, or null when the organisation has none. */
    public User getUserById(String id) {
        // id must not be null; a null bind argument throws.
        try (Cursor c = db.rawQuery("SELECT data FROM user WHERE id = ?", new String[]{id})) {
            return c.moveToFirst() ? gson.fromJson(c.getString(0), User.class) : null;
        }
    }

    /** Replaces the stored users with the organisation's members; null leaves them as they are. */
    public void saveUsers(List<User> users) {
        if (users == null) return;
        // Everything runs in one transaction. A failure before setTransactionSuccessful rolls back
        // and the old users stay; an empty list clears them.
        db.beginTransaction();
        try {
            db.delete("user", null, null);
            for (User user : users) {
                ContentValues values = new ContentValues();
                values.put("id", user.getId());
                values.put("data", gson.toJson(user));
                // When the list holds duplicate ids, the last one is kept.
                db.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores a task of the task socket; an earlier copy is updated in its place. */
    public void insertOneDailyTaskWrapper(DailyTaskWrapper task) {
        ContentValues values = new ContentValues();
        values.put("id", task.getId());
        values.put("user_id", task.getUserId());
        values.put("manager_id", task.getManagerId());
        values.put("date", task.getDate());
        values.put("data", gson.toJson(task));
        // Update first and insert only when no row matched. The row, and so its rowid and its
        // place in getDailyTasks, stays that of the first arrival.
        if (db.update("daily_task", values, "id = ?", new String[]{task.getId()}) == 0) db.insert("daily_task", null, values);
    }

    public void delDailyTaskWrapperById(String id) {
        db.delete("daily_task", "id = ?", new String[]{id});
    }

    /** The tasks of the date that are the person's own, or (manage) that the person manages, in the order they came. */
    public List<DailyTaskWrapper> getDailyTasks(String userId, String date, boolean manage) {
        List<DailyTaskWrapper> tasks = new ArrayList<>();
        // Only the column name is spliced in, picked from two fixed names; the values are bound.
        String sql = "SELECT data FROM daily_task WHERE " + (manage ? "manager_id" : "user_id") + " = ? AND date = ? ORDER BY rowid";
        try (Cursor c = db.rawQuery(sql, new String[]{userId, date})) {
            while (c.moveToNext()) tasks.add(gson.fromJson(c.getString(0), DailyTaskWrapper.class));
        }
        return tasks;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        final Context app;

        DbHelper(Context app) {
            super(app, "pms.db", null, 1);
            this.app = app;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // data holds the whole object as JSON; the other columns copy fields for lookups.
            db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY, data TEXT)");
            db.execSQL("CREATE TABLE daily_task (id TEXT PRIMARY KEY, user_id TEXT, manager_id TEXT, date TEXT, data TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
