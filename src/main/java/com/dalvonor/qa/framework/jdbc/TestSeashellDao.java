/*
 * Marker DAO type that inherits every iBatis operation without adding any.
 */
package com.dalvonor.qa.framework.jdbc;

public interface TestSeashellDao extends BaseIbatisDao {
}
