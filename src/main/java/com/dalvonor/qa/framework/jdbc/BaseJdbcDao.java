/*
 * Declares a generic JDBC data-access contract over an entity type T keyed by a Serializable ID.
 * Raw-SQL methods take the SQL text plus an ordered List<Object> of bind values. Entity methods
 * such as save, get and delByIds work from T or ID alone. getPk and getTableName expose the key
 * and table names for the entity type.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.pagination.PageBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface BaseJdbcDao<T, ID extends Serializable> {
    /**
     * paramsList holds one inner list of bind values for each execution of the same SQL.
     */
    public int[] batchAdd(String sql, List<List<Object>> paramsList);

    public int del(String sql, List<Object> params);

    public int update(String sql, List<Object> params);

    public long getLong(String sql, List<Object> params);

    public int getInt(String sql, List<Object> params);

    public List<T> search(String sql, List<Object> params);

    public <E> List<E> search(String sql, List<Object> params, Class<E> clazz);

    /**
     * The PageBean is both passed in and returned, carrying the paging request in and a page of T
     * back.
     */
    public PageBean<T> search(String sql, List<Object> params, PageBean<T> pageBean);

    /**
     * The Class<E> overloads map result rows onto E rather than onto the DAO's own T.
     */
    public <E> PageBean<E> search(String sql, List<Object> params, PageBean<E> pageBean, Class<E> clazz);

    public T update(T entity);

    public int[] batchSave(List<T> entities);

    public int getCount(String sql, List<Object> params);

    public int delByIds(List<ID> ids);

    public int del(ID id);

    public List<T> getByIds(List<ID> ids);

    public T get(ID id);

    public List<T> getAll();

    public String getPk();

    public String getTableName();

    public ID addReturnId(String sql, List<Object> params);

    public T save(T entity);

    public List<T> search(T entity);

    public T searchOne(T entity);

    public PageBean<T> search(T entity, PageBean<T> pageBean);

    public List<Map<String, Object>> searchForMap(String sql, List<Object> params);

    public PageBean<Map<String, Object>> searchForMap(String sql, List<Object> params, PageBean<Map<String, Object>> pageBean);
}
