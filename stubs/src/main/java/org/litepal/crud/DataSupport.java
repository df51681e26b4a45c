/* Stand-in for LitePal's DataSupport (org.litepal), which the registry does not serve. Not the real library. */
package org.litepal.crud;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal's DataSupport (org.litepal), which the registry does not serve. Not the
 * real library; written from the app's calls. It does real work in SQLite (android.database.sqlite):
 * <ul>
 * <li>one table per entity class, named after the class; one column per non-static, non-transient
 * field of a simple type (numbers, boolean, char, String, Date, byte[]), named after the field. A
 * field named "id" is the auto-increment key; a class without one still gets an "id" column. New
 * fields of a class get a column added to its table.</li>
 * <li>conditions are LitePal-style: the first string is the SQL where clause with "?" marks, the
 * rest are its arguments.</li>
 * <li>save() inserts a new row (and fills the id field) or, for a row already saved or read from
 * the table, updates it.</li>
 * </ul>
 * The database file is "litepal.db" of the running application, found through
 * ActivityThread.currentApplication() (the app never initialises LitePal itself).
 */
public class DataSupport {

    /**
     * The name is fixed here and no litepal.xml is read, unlike LitePal, which takes the database
     * name, version and mapped classes from assets/litepal.xml; here a class's table is instead
     * created, and its new columns added, the first time db is called for that class.
     */
    static final String DATABASE_NAME = "litepal.db";
    static final String ID = "id";

    private static SQLiteDatabase database;
    private static Context databaseContext;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    /** Row id of this object in its table; 0 while not saved. */
    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts this object, or updates its row when it is already saved. True on success. */
    public synchronized boolean save() {
        try {
            Class<?> cls = getClass();
            SQLiteDatabase db = db(cls);
            ContentValues values = toValues(this);
            String table = tableName(cls);
            if (baseObjId > 0) {
                int rows = db.update(table, values, ID + " = ?", new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            Field idField = findIdField(cls);
            if (idField != null) {
                setNumber(idField, this, id);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- static queries

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.conditions = conditions;
        return query;
    }

    public static ClusterQuery order(String column) {
        ClusterQuery query = new ClusterQuery();
        query.orderBy = column;
        return query;
    }

    /** All rows of the class (ordered by id), or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, null, null);
        }
        StringBuilder where = new StringBuilder(ID + " in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        where.append(")");
        return query(modelClass, new String[]{where.toString()}, null, null, args);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return first(query(modelClass, null, ID + " asc", "1"));
    }

    public static <T> T findLast(Class<T> modelClass) {
        return first(query(modelClass, null, ID + " desc", "1"));
    }

    public static int count(Class<?> modelClass) {
        Cursor cursor = db(modelClass).rawQuery("select count(1) from " + tableName(modelClass), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(tableName(modelClass), ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the rows matching the conditions, or all rows when none are given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = clause(conditions);
        return db(modelClass).delete(tableName(modelClass), where, args(conditions));
    }

    /** Writes the values (column name to value) into the row with this id. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db(modelClass).update(tableName(modelClass), values, ID + " = ?", new String[]{String.valueOf(id)});
    }

    /** Writes the values into every row matching the conditions (all rows when none given). */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db(modelClass).update(tableName(modelClass), values, clause(conditions), args(conditions));
    }

    // ---------------------------------------------------------------- internals

    static String clause(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return null;
        }
        return conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        return query(modelClass, conditions, orderBy, limit, args(conditions));
    }

    private static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit, String[] args) {
        SQLiteDatabase db = db(modelClass);
        Cursor cursor = db.query(tableName(modelClass), null, clause(conditions), args, null, null,
                orderBy == null ? ID + " asc" : orderBy, limit);
        List<T> result = new ArrayList<>();
        try {
            List<Field> fields = columnFields(modelClass);
            while (cursor.moveToNext()) {
                T item = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        readField(cursor, index, field, item);
                    }
                }
                int idIndex = cursor.getColumnIndex(ID);
                if (idIndex >= 0 && item instanceof DataSupport) {
                    ((DataSupport) item).baseObjId = cursor.getLong(idIndex);
                }
                result.add(item);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    static String tableName(Class<?> cls) {
        return cls.getSimpleName();
    }

    /** The running application's database, with the table of cls created or brought up to date. */
    static synchronized SQLiteDatabase db(Class<?> cls) {
        Context app = currentApplication();
        if (database == null || !database.isOpen() || app != databaseContext) {
            if (database != null && database.isOpen()) {
                database.close();
            }
            database = app.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            databaseContext = app;
            checkedTables.clear();
        }
        if (!checkedTables.contains(cls)) {
            ensureTable(database, cls);
            checkedTables.add(cls);
        }
        return database;
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("no running application");
            }
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> cls) {
        String table = tableName(cls);
        List<Field> fields = columnFields(cls);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (").append(ID).append(" integer primary key autoincrement");
        for (Field field : fields) {
            if (!isIdField(field)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
        }
        sql.append(")");
        db.execSQL(sql.toString());

        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("alter table " + table + " add column " + field.getName() + " " + sqlType(field.getType()));
            }
        }
    }

    private static boolean isIdField(Field field) {
        return ID.equalsIgnoreCase(field.getName())
                && (field.getType() == int.class || field.getType() == long.class
                || field.getType() == Integer.class || field.getType() == Long.class);
    }

    private static Field findIdField(Class<?> cls) {
        for (Field field : columnFields(cls)) {
            if (isIdField(field)) {
                return field;
            }
        }
        return null;
    }

    /** The stored fields of cls and its superclasses below DataSupport. */
    static List<Field> columnFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                if (sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == byte[].class) {
            return "blob";
        }
        return null;
    }

    private static ContentValues toValues(Object item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(item.getClass())) {
                if (isIdField(field)) {
                    continue;
                }
                String name = field.getName();
                Object value = field.get(item);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(name, ((Date) value).getTime());
                } else if (value instanceof Character) {
                    values.put(name, value.toString());
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Short) {
                    values.put(name, (Short) value);
                } else if (value instanceof Byte) {
                    values.put(name, (Byte) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                } else if (value instanceof byte[]) {
                    values.put(name, (byte[]) value);
                } else {
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void readField(Cursor cursor, int index, Field field, Object item) {
        Class<?> type = field.getType();
        try {
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    field.set(item, null);
                }
                return;
            }
            if (type == int.class || type == Integer.class) {
                field.set(item, cursor.getInt(index));
            } else if (type == long.class || type == Long.class) {
                field.set(item, cursor.getLong(index));
            } else if (type == short.class || type == Short.class) {
                field.set(item, cursor.getShort(index));
            } else if (type == byte.class || type == Byte.class) {
                field.set(item, (byte) cursor.getInt(index));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(item, cursor.getInt(index) != 0);
            } else if (type == float.class || type == Float.class) {
                field.set(item, cursor.getFloat(index));
            } else if (type == double.class || type == Double.class) {
                field.set(item, cursor.getDouble(index));
            } else if (type == String.class) {
                field.set(item, cursor.getString(index));
            } else if (type == char.class || type == Character.class) {
                String s = cursor.getString(index);
                if (s != null && !s.isEmpty()) {
                    field.set(item, s.charAt(0));
                }
            } else if (type == Date.class) {
                field.set(item, new Date(cursor.getLong(index)));
            } else if (type == byte[].class) {
                field.set(item, cursor.getBlob(index));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setNumber(Field field, Object item, long value) {
        try {
            Class<?> type = field.getType();
            if (type == int.class || type == Integer.class) {
                field.set(item, (int) value);
            } else {
                field.set(item, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName() + " needs a no-argument constructor", e);
        }
    }
}
