/*
 * Maps each model class listed in assets/litepal.xml to a table named after its simple class name,
 * and opens the database lazily on the first getDatabase call after initialize; Query and
 * LitePalSupport reuse its column list and value conversions, so reads and writes agree on column
 * names and types.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal, which no registry serves: a small store over Android's SQLite. Tables come
 * from the models listed in assets/litepal.xml, one column per persistent field, plus an "id" row id.
 */
public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    /** Binds the store to the app; a new application (another test) closes the old database. */
    public static synchronized void initialize(Context appContext) {
        // Real LitePal's initialize only stores the context; this stub also closes an open
        // database when the application changes.
        Context app = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (app == context) {
            return;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
        context = app;
    }

    /** conditions[0] is the clause with ? placeholders, the rest are its arguments in order. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(tableName(modelClass), clause(conditions), args(conditions));
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal is not initialized");
            }
            helper = openHelper(context);
        }
        return helper.getWritableDatabase();
    }

    // ---- used by Query and LitePalSupport ----

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** Non-static, non-transient fields of a supported type, from the model up to LitePalSupport. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Real LitePal also maps byte[] fields to BLOB columns; here any unlisted type gives null, so
     * such fields are never stored.
     */
    static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    public static void putValue(ContentValues values, Field field, Object model) throws IllegalAccessException {
        String name = field.getName();
        Object value = field.get(model);
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Date) {
            values.put(name, ((Date) value).getTime());
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Character) {
            values.put(name, value.toString());
        } else if (value instanceof Number) {
            Number number = (Number) value;
            if (value instanceof Float || value instanceof Double) {
                values.put(name, number.doubleValue());
            } else {
                values.put(name, number.longValue());
            }
        } else {
            values.put(name, value.toString());
        }
    }

    static void readValue(Cursor cursor, Field field, Object model) throws IllegalAccessException {
        int index = cursor.getColumnIndex(field.getName());
        Class<?> type = field.getType();
        if (index < 0 || (cursor.isNull(index) && !type.isPrimitive())) {
            return;
        }
        Object value;
        if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            value = s == null || s.isEmpty() ? '\0' : s.charAt(0);
        } else if (type == Date.class) {
            value = new Date(cursor.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else {
            value = cursor.getDouble(index);
        }
        field.set(model, value);
    }

    // ---- the database, from assets/litepal.xml ----

    private static SQLiteOpenHelper openHelper(Context ctx) {
        String dbName = null;
        int version = 1;
        final List<String> classNames = new ArrayList<>();
        try (InputStream in = ctx.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(parser.getName())) {
                    classNames.add(parser.getAttributeValue(null, "class").trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (dbName == null) {
            throw new IllegalStateException("litepal.xml has no dbname");
        }
        String file = dbName.endsWith(".db") ? dbName : dbName + ".db";
        return new SQLiteOpenHelper(ctx, file, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, classNames);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db, classNames);
            }
        };
    }

    /** Creates missing tables and adds the columns of new fields; existing rows stay. */
    private static void createTables(SQLiteDatabase db, List<String> classNames) {
        for (String className : classNames) {
            Class<?> modelClass;
            try {
                modelClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
            String table = tableName(modelClass);
            List<Field> fields = columns(modelClass);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                    .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());

            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            for (Field field : fields) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + field.getName() + "\" "
                            + sqlType(field.getType()));
                }
            }
        }
    }
}
