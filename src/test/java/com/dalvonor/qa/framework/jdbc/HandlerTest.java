/*
 * Checks BaseIbatisDaoSupport against a real table. makeRows creates t_handler_row with ids 1 to 5
 * named r1 to r5 and wires a handler to an SqlMapClient built from sqlmap/handler-test-config.xml,
 * while two handlers injected from the test context run statements of their own. Writes use ids 8
 * and 9, outside the seeded range, so they never clash with rows 1 to 5.
 */
package com.dalvonor.qa.framework.jdbc;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.dalvonor.qa.framework.jdbc.exception.DaoDaoException;
import com.dalvonor.qa.framework.jdbc.impl.BaseIbatisDaoSupport;
import com.dalvonor.qa.framework.pagination.Page;
import com.dalvonor.qa.framework.testcase.BaseTestCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.ibatis.SqlMapClientFactoryBean;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class HandlerTest extends BaseTestCase {

	@Resource
	private TaDbHandller taPEDbHandller;

	@Resource
	private TaDbHandller taEBDMMPMIXDbHandller;

	/** A handler over sqlmap/HandlerRows.xml and a table of rows 1 to 5. */
	private BaseIbatisDaoSupport rows;

	@BeforeClass
	public void makeRows() throws Exception {
		DataSource dataSource = (DataSource) getBean("handlerDataSource");
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Dropping first lets a rerun start again from the same five rows.
		jdbc.execute("drop table if exists t_handler_row");
		jdbc.execute("create table t_handler_row (id int primary key, name varchar(16))");
		for (int id = 1; id <= 5; id++) {
			jdbc.update("insert into t_handler_row values (?, ?)", id, "r" + id);
		}
		SqlMapClientFactoryBean factory = new SqlMapClientFactoryBean();
		factory.setConfigLocation(new ClassPathResource("sqlmap/handler-test-config.xml"));
		factory.setDataSource(dataSource);
		// The factory builds its client only in afterPropertiesSet, so getObject must come after
		// it.
		factory.afterPropertiesSet();
		rows = new BaseIbatisDaoSupport();
		rows.setSqlMapClient(factory.getObject());
		// SqlMapClientDaoSupport checks here that a client was set and fails if not.
		rows.afterPropertiesSet();
	}

	@Test
	public void injectedHandlersRunNamedStatements() {
		assertEquals(taPEDbHandller.queryForList("TestPE.queryPETest", null).get(0).toString(), "3");
		assertEquals(taEBDMMPMIXDbHandller.queryForObject("EbdMmpMixDbResult.getToken", "13900000000"), "tk-13900000000-a1b2");
	}

	@Test
	public void pageTwoSkipsThePageBefore() {
		Page page = new Page();
		page.setPageSize(2);
		// The test expects page 2 of size 2 to skip r1 and r2, which puts the start row at 2 and
		// returns r3 and r4.
		page.setTargetPage(2);
		List<Map<String, Object>> list = rows.queryForList("HandlerRows.listRows", page, null);
		assertEquals(list.size(), 2);
		assertEquals(list.get(0).get("name"), "r3");
		assertEquals(list.get(1).get("name"), "r4");
	}

	@Test
	public void queryForMapTakesTheValueProperty() {
		// Keys come from the name column and values from the id column, one entry per row.
		Map<String, Integer> ids = rows.queryForMap("HandlerRows.listRows", null, "name", "id");
		assertEquals(ids.size(), 5);
		assertEquals(ids.get("r4"), Integer.valueOf(4));
	}

	@Test
	public void insertUpdateAndDeleteRoundTrip() {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("id", 9);
		row.put("name", "new");
		rows.executeInsert("HandlerRows.insertRow", row);
		assertEquals(rows.queryForObject("HandlerRows.getName", 9), "new");
		row.put("name", "changed");
		rows.executeUpdate("HandlerRows.updateRow", row);
		assertEquals(rows.queryForObject("HandlerRows.getName", 9), "changed");
		rows.executeDelete("HandlerRows.deleteRow", 9);
		// Once the row is deleted, the statement finds nothing and queryForObject returns null.
		assertNull(rows.queryForObject("HandlerRows.getName", 9));
	}

	@Test
	public void aTestMethodWrites() {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("id", 8);
		row.put("name", "written");
		rows.executeInsert("HandlerRows.insertRow", row);
		assertEquals(rows.queryForObject("HandlerRows.getName", 8), "written");
	}

	@Test(dependsOnMethods = "aTestMethodWrites")
	public void itsWriteIsRolledBackAfterIt() {
		// Expects the row written by aTestMethodWrites to be gone, so each test method's writes
		// are undone after it; dependsOnMethods makes this run second.
		assertNull(rows.queryForObject("HandlerRows.getName", 8));
	}

	@Test(expectedExceptions = DaoDaoException.class)
	public void anUnknownStatementIdIsADaoDaoException() {
		// The template's failure on the unknown id reaches the caller wrapped by run.
		rows.queryForList("HandlerRows.noSuchStatement", null);
	}
}
