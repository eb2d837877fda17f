package com.dalvonor.qa.framework.jdbc.impl;

import com.dalvonor.qa.framework.jdbc.BaseIbatisDao;
import com.dalvonor.qa.framework.jdbc.exception.DaoDaoException;
import com.dalvonor.qa.framework.pagination.Page;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Runs named iBATIS statements through Spring's SqlMapClientTemplate; any failure, an unknown
 * statement id among them, comes out as DaoDaoException.
 */
@SuppressWarnings("unchecked")
public class BaseIbatisDaoSupport extends SqlMapClientDaoSupport implements BaseIbatisDao {

	@Override
	public void executeUpdate(String statementId, Object parameter) {
		try {
			getSqlMapClientTemplate().update(statementId, parameter);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public void executeInsert(String statementId, Object parameter) {
		try {
			getSqlMapClientTemplate().insert(statementId, parameter);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public void executeDelete(String statementId, Object parameter) {
		try {
			getSqlMapClientTemplate().delete(statementId, parameter);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public <X> X queryForObject(String statementId, Object parameter) {
		try {
			return (X) getSqlMapClientTemplate().queryForObject(statementId, parameter);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public <X> List<X> queryForList(String statementId, Object parameter) {
		try {
			return getSqlMapClientTemplate().queryForList(statementId, parameter);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	/**
	 * Skips page.getStartRow() rows and returns page.getPageSize() rows at most.
	 */
	@Override
	public <X> List<X> queryForList(String statementId, Page page, Object parameter) {
		try {
			return getSqlMapClientTemplate().queryForList(statementId, parameter, page.getStartRow(), page.getPageSize());
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty, String valueProperty) {
		try {
			return getSqlMapClientTemplate().queryForMap(statementId, parameter, keyProperty, valueProperty);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty) {
		try {
			return getSqlMapClientTemplate().queryForMap(statementId, parameter, keyProperty);
		} catch (RuntimeException e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}
}
