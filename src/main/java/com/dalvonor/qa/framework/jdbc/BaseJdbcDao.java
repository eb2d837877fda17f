package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.pagination.PageBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * JDBC data access for entity type T keyed by ID. Some methods take SQL with a parameter list; the
 * others work on entities or ids.
 */
public abstract interface BaseJdbcDao<T extends Object, ID extends Serializable> {
    public abstract int[] batchAdd(String sql, List<List<Object>> paramsList);

    public abstract int del(String sql, List<Object> params);

    public abstract int update(String sql, List<Object> params);

    public abstract long getLong(String sql, List<Object> params);

    public abstract int getInt(String sql, List<Object> params);

    public abstract List<T> search(String sql, List<Object> params);

    public abstract <E> List<E> search(String sql, List<Object> params, Class<E> clazz);

    /**
     * The PageBean overloads take a page holder and return one. The Class overloads return rows of
     * type E instead of T.
     */
    public abstract PageBean<T> search(String sql, List<Object> params, PageBean<T> pageBean);

    public abstract <E> PageBean<E> search(String sql, List<Object> params, PageBean<E> pageBean, Class<E> clazz);

    /**
     * This returns the entity, while update(String, List) returns an int. The overloads differ
     * only by argument type.
     */
    public abstract T update(T entity);

    public abstract int[] batchSave(List<T> entities);

    public abstract int getCount(String sql, List<Object> params);

    public abstract int delByIds(List<ID> ids);

    public abstract int del(ID id);

    public abstract List<T> getByIds(List<ID> ids);

    public abstract T get(ID id);

    public abstract List<T> getAll();

    /**
     * These give the primary key name and the table name for T.
     */
    public abstract String getPk();

    public abstract String getTableName();

    public abstract ID addReturnId(String sql, List<Object> params);

    public abstract T save(T entity);

    public abstract List<T> search(T entity);

    public abstract T searchOne(T entity);

    public abstract PageBean<T> search(T entity, PageBean<T> pageBean);

    public abstract List<Map<String, Object>> searchForMap(String sql, List<Object> params);

    public abstract PageBean<Map<String, Object>> searchForMap(String sql, List<Object> params, PageBean<Map<String, Object>> pageBean);
}
