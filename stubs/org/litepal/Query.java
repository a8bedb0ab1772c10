/*
 * Keeps where conditions and an ORDER BY term, then builds a model per matching row, setting its
 * fields and row id so a later save updates that row.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for LitePal's query chain (LitePal has no registry): where(...).order(...).find(...). */
public class Query {
    private final String[] conditions;
    private String orderBy;

    Query(String[] conditions) {
        this.conditions = conditions;
    }

    /** An ORDER BY term such as "createDate desc". */
    public Query order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<Field> fields = LitePal.columns(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePal.tableName(modelClass), null,
                LitePal.clause(conditions), LitePal.args(conditions), null, null, orderBy, limit)) {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    LitePal.readValue(cursor, field, model);
                }
                ((LitePalSupport) model).assignBaseObjId(cursor.getLong(idIndex));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return result;
    }
}
