/*
 * Runs JdbcExecutorImpl against the MySQL database named by the qamp.jdbc settings. makeTable
 * recreates t_typed_row once; the tests then share it, inserting, updating, querying and deleting
 * rows, mapping rows onto TypedRow by column name and type, and checking the failure on a missing
 * column and the null on no row. A last test routes connections of a DynamicDataSource to two
 * databases through the key in DataSourceHolder. Rows inserted by one test stay for the others, so
 * each query filters narrowly.
 */
package shelper.jdbc.core;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertThrows;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import shelper.db.DataSourceHolder;
import shelper.db.DynamicDataSource;
import shelper.environment.Environment;
import shelper.test.db.HostsConf;
import shelper.test.db.HostsConfMapper;

public class JdbcExecutorImplTest {

	private JdbcExecutor executor;

	/**
	 * One bean property per t_typed_row column, covering BigDecimal, Timestamp, java.util.Date,
	 * primitive int, boolean and double, boxed Long and String, so one row exercises each type the
	 * row mapper fills.
	 */
	public static class TypedRow {
		private BigDecimal amount;
		private Timestamp created;
		private Date updated;
		private int count;
		private Long big;
		private boolean active;
		private double ratio;
		private String name;

		public BigDecimal getAmount() { return amount; }
		public void setAmount(BigDecimal amount) { this.amount = amount; }
		public Timestamp getCreated() { return created; }
		public void setCreated(Timestamp created) { this.created = created; }
		public Date getUpdated() { return updated; }
		public void setUpdated(Date updated) { this.updated = updated; }
		public int getCount() { return count; }
		public void setCount(int count) { this.count = count; }
		public Long getBig() { return big; }
		public void setBig(Long big) { this.big = big; }
		public boolean isActive() { return active; }
		public void setActive(boolean active) { this.active = active; }
		public double getRatio() { return ratio; }
		public void setRatio(double ratio) { this.ratio = ratio; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	@BeforeClass
	public void makeTable() {
		Environment.set4If();
		executor = new JdbcExecutorImpl("com.mysql.cj.jdbc.Driver", Environment.get("qamp.jdbc.url"),
				Environment.get("qamp.jdbc.username"), Environment.get("qamp.jdbc.password"));
		// Dropping first lets a rerun start from an empty table with exactly this schema.
		executor.exec("drop table if exists t_typed_row");
		executor.exec("create table t_typed_row (amount decimal(10,2), created datetime, updated datetime,"
				+ " count int, big bigint, active boolean, ratio double, name varchar(16))");
	}

	@Test
	public void executorRunsStatementsAndMapsRows() {
		// One statement inserts two rows through four parameters; insert returns the affected row
		// count, 2.
		assertEquals(executor.insert("insert into t_typed_row (count, name) values (?, ?), (?, ?)", 1, "one", 2, "two"), 2);
		// Both new rows have count below 3; rows from the other tests have count 3 or null, so
		// they never match count < 3.
		assertEquals(executor.update("update t_typed_row set big = ? where count < ?", 7L, 3), 2);
		assertEquals(executor.queryForString("select name from t_typed_row where count = ?", 2), "two");
		List<Map<String, Object>> maps = executor.queryForList("select name from t_typed_row where count < 3 order by count");
		assertEquals(maps.get(1).get("name"), "two");
		List<HostsConf> byMapper = executor.queryForList(
				"select * from hosts_conf_copy where stage_id = ? and group_id = ?", new HostsConfMapper(), "stage2", "A");
		List<HostsConf> byClass = executor.queryForList(
				"select hosts_conf_id,stage_id,group_id,domain,ip from hosts_conf_copy where stage_id=? and group_id=?",
				HostsConf.class, new Object[] { "stage2", "A" });
		assertEquals(byMapper.size(), 2);
		assertEquals(byClass.get(1).getIp(), byMapper.get(1).getIp());
		// Removing both rows leaves nothing behind that the count < 3 queries could see on a
		// rerun.
		assertEquals(executor.delete("delete from t_typed_row where count in (?, ?)", 1, 2), 2);
	}

	@Test
	public void rowMapperTempleatFillsEachFieldType() {
		executor.insert("insert into t_typed_row values (12.50, '2026-01-02 03:04:05', '2026-02-03 04:05:06', 3,"
				+ " 9000000000, true, 0.25, 'typed')");
		TypedRow row = executor.query("select * from t_typed_row where name = 'typed'", TypedRow.class);
		assertEquals(row.getAmount(), new BigDecimal("12.50"));
		assertEquals(row.getCreated(), Timestamp.valueOf("2026-01-02 03:04:05"));
		// Compared as milliseconds because Timestamp.equals returns false for any non-Timestamp
		// object, whichever of the two types the mapper sets.
		assertEquals(row.getUpdated().getTime(), Timestamp.valueOf("2026-02-03 04:05:06").getTime());
		assertEquals(row.getCount(), 3);
		// 9000000000 is beyond int range, so the bigint must reach the Long property as a full
		// long.
		assertEquals(row.getBig(), Long.valueOf(9000000000L));
		assertEquals(row.isActive(), true);
		// 0.25 is exact in binary, so plain equality on the double holds.
		assertEquals(row.getRatio(), 0.25);
		assertEquals(row.getName(), "typed");
	}

	@Test
	public void aMissingColumnFailsAndNoRowGivesNull() {
		executor.insert("insert into t_typed_row (name) values ('partial')");
		// Selecting only name leaves TypedRow's other properties without a column, which is
		// expected to throw IllegalStateException.
		assertThrows(IllegalStateException.class,
				() -> executor.query("select name from t_typed_row where name = 'partial'", TypedRow.class));
		// No matching row gives null, not an exception.
		assertNull(executor.query("select * from t_typed_row where name = ?", TypedRow.class, "nobody"));
	}

	@Test
	public void dynamicDataSourceFollowsTheHoldersKey() throws Exception {
		// Both targets point at the local MySQL on port 3306 and are keyed by database name, the
		// same key DataSourceHolder is set to below.
		Map<Object, Object> targets = new HashMap<Object, Object>();
		for (String database : new String[] { "qamp_dev", "qa_samples" }) {
			targets.put(database, new DriverManagerDataSource("jdbc:mysql://127.0.0.1:3306/" + database,
					Environment.get("qamp.jdbc.username"), Environment.get("qamp.jdbc.password")));
		}
		DynamicDataSource dynamic = new DynamicDataSource();
		dynamic.setTargetDataSources(targets);
		dynamic.afterPropertiesSet();
		// The key is set before each connection is opened; the catalog shows which database
		// answered. The key is left at qamp_dev when the test ends.
		DataSourceHolder.setDataSource("qa_samples");
		assertEquals(catalogOf(dynamic), "qa_samples");
		DataSourceHolder.setDataSource("qamp_dev");
		assertEquals(catalogOf(dynamic), "qamp_dev");
	}

	/**
	 * Opens a new connection on each call, so the data source chooses its target afresh; the
	 * connection is closed in finally even when getCatalog throws.
	 */
	private static String catalogOf(DataSource dataSource) throws Exception {
		Connection connection = dataSource.getConnection();
		try {
			return connection.getCatalog();
		} finally {
			connection.close();
		}
	}
}
