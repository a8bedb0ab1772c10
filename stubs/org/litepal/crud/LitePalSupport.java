package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class (LitePal has no registry). save() inserts a new row, or
 * updates the row this object was read from or saved to (its "id").
 */
public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(getClass())) {
                LitePal.putValue(values, field, this);
            }
            String table = LitePal.tableName(getClass());
            if (baseObjId > 0 && LitePal.getDatabase().update(table, values, "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = LitePal.getDatabase().insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        } catch (SQLException | IllegalAccessException e) {
            return false;
        }
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
