/* Stand-in for LitePal's ClusterQuery (org.litepal), which the registry does not serve. Not the real library. */
package org.litepal.crud;

import java.util.List;

/**
 * Stand-in for LitePal's ClusterQuery (org.litepal), which the registry does not serve. Not the
 * real library. Collects where/order from DataSupport.where(...) and DataSupport.order(...) and
 * runs them in SQLite when find, findFirst or findLast is called.
 */
public class ClusterQuery {

    String[] conditions;
    String orderBy;

    ClusterQuery() {
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An SQL order clause such as "creationDate desc". */
    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, orderBy, null);
    }

    /** The first matching row (in the given order, else by id), or null. */
    public <T> T findFirst(Class<T> modelClass) {
        return DataSupport.first(DataSupport.query(modelClass, conditions,
                orderBy == null ? DataSupport.ID + " asc" : orderBy, "1"));
    }

    /** The last matching row (in the given order, else by id), or null. */
    public <T> T findLast(Class<T> modelClass) {
        List<T> all = DataSupport.query(modelClass, conditions, orderBy, null);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
