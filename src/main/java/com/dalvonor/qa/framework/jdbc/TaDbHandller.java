/*
 * Defines the statement-id based database handle that the tests inject. Each operation names a
 * mapped statement and passes one parameter object.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.pagination.Page;

import java.util.List;
import java.util.Map;

public interface TaDbHandller {

	public void executeUpdate(String statementId, Object parameter);

	public void executeInsert(String statementId, Object parameter);

	public void executeDelete(String statementId, Object parameter);

	/**
	 * X is inferred from the assignment target, so a mismatched result type fails only at runtime.
	 */
	public <X> X queryForObject(String statementId, Object parameter);
	
	public <X> List<X> queryForList(String statementId, Object parameter);

	public <X> List<X> queryForList(String statementId, Page page, Object parameter);

	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty, String valueProperty);

	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty);
	
}
