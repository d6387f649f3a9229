/*
 * Lazily creates one process-wide Room database file for speech-check submissions and exposes its
 * single DAO.
 */
package com.syvovan.benteng.db.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.db.room.dao.SpeakCheckSubmitDao;
import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity;

/**
 * Room database of the spoken-assessment submissions. Room's processor is not run by this build,
 * so the implementation Room.databaseBuilder loads, AppDatabase_Impl, is kept beside this class
 * and must follow any change of the entity. Queries are allowed on the main thread because the
 * review screen reads the table there.
 */
@Database(entities = {SpeakCheckSubmitEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "speak_check.db";
    // volatile pairs with the double-checked lock in getInstance, so another thread never sees a
    // half-built instance.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application from BaseApplication, so the first call must come after
                    // Application.onCreate. Room opens the file lazily, on the first query.
                    instance = Room.databaseBuilder(BaseApplication.getApplication(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract SpeakCheckSubmitDao submitDao();
}
