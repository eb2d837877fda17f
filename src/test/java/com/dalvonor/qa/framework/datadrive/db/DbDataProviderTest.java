/*
 * Stores data-provider definitions for methods of this class in the qa_data_provider tables before
 * the class runs and deletes them after. The tests then check which rows DbDataProvider and
 * DbDataProviderMng hand back for an environment, a group and a ta task id. The definitions carry
 * this package and class name, which is how cleanup finds them again.
 */
package com.dalvonor.qa.framework.datadrive.db;

import static org.testng.Assert.assertEquals;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import shelper.orm.manager.DbDataProviderMng;

public class DbDataProviderTest extends BaseTestCase {

	private static final String PACKAGE = DbDataProviderTest.class.getPackage().getName();

	private JdbcTemplate qamp;

	/**
	 * Filled by the fromDb runs in the order TestNG feeds the rows, then checked by
	 * theEnvironmentsRowsWereFed.
	 */
	private final List<String> fed = new ArrayList<String>();

	/**
	 * A data provider for a method of this class, with a row for each user.
	 */
	private void provider(String method, String env, Integer group, String taTaskId, String... users) {
		qamp.update("insert into qa_data_provider (package_name, class_name, method_name, env_parameter, group_id,"
				+ " ta_task_id_parameter) values (?, 'DbDataProviderTest', ?, ?, ?, ?)", PACKAGE, method, env, group, taTaskId);
		// The provider just inserted is taken to be the one with the largest id.
		long id = qamp.queryForLong("select max(id_data_provider) from qa_data_provider");
		// Rows are numbered from 1 in the order the users are given: for "alice", "bob", alice is
		// row 1 and bob row 2.
		for (int row = 1; row <= users.length; row++) {
			qamp.update("insert into qa_data_provider_value values (?, ?, 2, 'user', ?)", id, row, users[row - 1]);
			qamp.update("insert into qa_data_provider_value values (?, ?, 1, 'role', 'tester')", id, row);
		}
	}

	@BeforeClass
	public void storeProviders() {
		qamp = new JdbcTemplate((DataSource) getBean("qampDataSource"));
		// Clears definitions left by an earlier run before storing new ones.
		removeProviders();
		// fromDb has rows for stage2 and a common row with no env; the tests expect only the two
		// stage2 rows.
		provider("fromDb", "stage2", null, null, "alice", "bob");
		provider("fromDb", null, null, null, "common");
		provider("commonOnly", null, null, null, "common");
		provider("grouped", "stage2", 1, null, "one");
		provider("grouped", "stage2", 2, null, "two");
		provider("byTask", "stage2", null, "TA-7", "task");
		provider("byTask", null, null, "TA-8", "taskCommon");
	}

	/**
	 * alwaysRun makes cleanup happen even when a test failed.
	 */
	@AfterClass(alwaysRun = true)
	public void removeProviders() {
		// Values go first because they are found through their providers; deleting the providers
		// first would leave values this join can no longer reach.
		qamp.update("delete v from qa_data_provider_value v join qa_data_provider p using (id_data_provider)"
				+ " where p.package_name = ?", PACKAGE);
		qamp.update("delete from qa_data_provider where package_name = ?", PACKAGE);
	}

	@DataProvider(name = "fromDb")
	public Iterator<Object[]> fromDb() {
		return DbDataProvider(this, "fromDb");
	}

	@Test(dataProvider = "fromDb")
	public void fromDb(Map<String, String> row) {
		assertEquals(row.get("role"), "tester");
		fed.add(row.get("rowNumber") + ":" + row.get("user"));
	}

	@Test(dependsOnMethods = "fromDb")
	public void theEnvironmentsRowsWereFed() {
		assertEquals(fed.toString(), "[1:alice, 2:bob]");
	}

	private List<Map> values(String method, String taTaskId, Integer group) {
		return ((DbDataProviderMng) getBean("dbDataProviderMng")).getDataPrivoderValues("stage2", PACKAGE,
				"DbDataProviderTest", method, taTaskId, group);
	}

	@Test
	public void anEnvironmentWithoutRowsGetsTheCommonRows() {
		assertEquals(values("commonOnly", null, null).get(0).get("user"), "common");
	}

	@Test
	public void theGroupKeepsItsRowsOnly() {
		Iterator<Object[]> rows = DbDataProvider(this, "grouped", 2);
		assertEquals(((Map<?, ?>) rows.next()[0]).get("user"), "two");
		assertEquals(rows.hasNext(), false);
		// Without a group, the rows of both groups come back.
		assertEquals(values("grouped", null, null).size(), 2);
	}

	@Test
	public void aTaTaskIdPicksItsRows() {
		// anyMethod matches no stored method, so the ta task id alone picks the rows; TA-8 has
		// only a row with no env, and stage2 gets that one.
		List<Map> rows = values("anyMethod", "TA-7", null);
		assertEquals(rows.size(), 1);
		assertEquals(rows.get(0).get("user"), "task");
		assertEquals(values("anyMethod", "TA-8", null).get(0).get("user"), "taskCommon");
	}
}
