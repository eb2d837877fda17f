/*
 * Every public method passes its statement id and parameter to the SqlMapClientTemplate that
 * SqlMapClientDaoSupport builds from the client given to setSqlMapClient, inside a lambda that run
 * executes. run is the one place failures are translated, so the statement id travels with every
 * one of them. The write methods drop the counts and keys the template returns.
 */
package com.dalvonor.qa.framework.jdbc.impl;

import com.dalvonor.qa.framework.jdbc.BaseIbatisDao;
import com.dalvonor.qa.framework.jdbc.exception.DaoDaoException;
import com.dalvonor.qa.framework.pagination.Page;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Runs named iBATIS statements through Spring's SqlMapClientTemplate; any failure, an unknown
 * statement id among them, comes out as DaoDaoException.
 */
@SuppressWarnings("unchecked")
public class BaseIbatisDaoSupport extends SqlMapClientDaoSupport implements BaseIbatisDao {

	/**
	 * Callable rather than Runnable lets each lambda both return a result and throw checked
	 * exceptions; Errors are not Exceptions and pass through unwrapped.
	 */
	private <T> T run(String statementId, Callable<T> statement) {
		try {
			return statement.call();
		} catch (Exception e) {
			throw new DaoDaoException(statementId + " failed", e);
		}
	}

	@Override
	public void executeUpdate(String statementId, Object parameter) {
		run(statementId, () -> getSqlMapClientTemplate().update(statementId, parameter));
	}

	@Override
	public void executeInsert(String statementId, Object parameter) {
		run(statementId, () -> getSqlMapClientTemplate().insert(statementId, parameter));
	}

	@Override
	public void executeDelete(String statementId, Object parameter) {
		run(statementId, () -> getSqlMapClientTemplate().delete(statementId, parameter));
	}

	@Override
	public <X> X queryForObject(String statementId, Object parameter) {
		// The cast to X is erased inside the lambda, so a wrong X fails with ClassCastException at
		// the caller's assignment, outside run, not as DaoDaoException.
		return run(statementId, () -> (X) getSqlMapClientTemplate().queryForObject(statementId, parameter));
	}

	@Override
	public <X> List<X> queryForList(String statementId, Object parameter) {
		return run(statementId, () -> getSqlMapClientTemplate().queryForList(statementId, parameter));
	}

	/**
	 * Skips page.getStartRow() rows and returns page.getPageSize() rows at most.
	 */
	@Override
	public <X> List<X> queryForList(String statementId, Page page, Object parameter) {
		return run(statementId, () -> getSqlMapClientTemplate().queryForList(statementId, parameter,
				page.getStartRow(), page.getPageSize()));
	}

	@Override
	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty, String valueProperty) {
		// Each result row becomes one entry, keyed by its keyProperty value and holding its
		// valueProperty value.
		return run(statementId, () -> getSqlMapClientTemplate().queryForMap(statementId, parameter, keyProperty, valueProperty));
	}

	@Override
	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty) {
		// Without a valueProperty, each whole result object is the entry's value.
		return run(statementId, () -> getSqlMapClientTemplate().queryForMap(statementId, parameter, keyProperty));
	}
}
