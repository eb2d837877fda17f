/*
 * Redeclares each TaDbHandller operation with the same signature, so an iBatis-style DAO offers
 * statement-id based updates, inserts, deletes and queries under its own type.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.pagination.Page;

import java.util.List;
import java.util.Map;

public interface BaseIbatisDao extends TaDbHandller{

	@Override
	public void executeUpdate(String statementId, Object parameter);

	@Override
	public void executeInsert(String statementId, Object parameter);

	@Override
	public void executeDelete(String statementId, Object parameter);

	@Override
	public <X> X queryForObject(String statementId, Object parameter);
	
	@Override
	public <X> List<X> queryForList(String statementId, Object parameter);

	@Override
	public <X> List<X> queryForList(String statementId, Page page, Object parameter);

	@Override
	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty, String valueProperty);

	@Override
	public <X, Y> Map<X, Y> queryForMap(String statementId, Object parameter, String keyProperty);
}
