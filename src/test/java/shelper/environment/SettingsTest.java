/*
 * Checks that a test extending BaseCase sees the settings loaded into Environment: a known key
 * resolves and an unknown one gives null. MySql is then built from the db.stage02-mrs.mrsdb
 * connection keys to run one good query and one failing query, closing its connection in a finally
 * block each time.
 */
package shelper.environment;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import java.util.List;
import java.util.Map;

import org.testng.annotations.Test;

import shelper.db.MySql;
import shelper.testng.base.BaseCase;

public class SettingsTest extends BaseCase {

	@Test
	public void baseCaseSeesTheSettingsFile() {
		assertEquals(Environment.get("db.stage02-mrs.mrsdb.username"), "qa");
		assertNull(Environment.get("no.such.key"));
	}

	@Test
	public void mySqlQueriesTheStandInDatabase() {
		MySql mySql = new MySql(Environment.get("db.stage02-mrs.mrsdb.connect"),
				Environment.get("db.stage02-mrs.mrsdb.username"), Environment.get("db.stage02-mrs.mrsdb.password"));
		try {
			// limit 2, 5 skips two rows and returns the next five, so the first row is the third
			// by fund_id, expected to have fund_code F003.
			List<Map<String, Object>> rows = mySql.query("select * from t_fund order by fund_id limit 2, 5");
			assertEquals(rows.size(), 5);
			assertEquals(rows.get(0).get("fund_code"), "F003");
		} finally {
			// Runs even when an assertion fails, so no connection is left open.
			mySql.closeDBcon();
		}
	}

	/**
	 * A failing statement is expected to surface as a RuntimeException whose message starts with
	 * "query failed: ".
	 */
	@Test(expectedExceptions = RuntimeException.class, expectedExceptionsMessageRegExp = "query failed: .*")
	public void failingSqlThrows() {
		Environment.set4If();
		MySql mySql = new MySql(Environment.get("db.stage02-mrs.mrsdb.connect"),
				Environment.get("db.stage02-mrs.mrsdb.username"), Environment.get("db.stage02-mrs.mrsdb.password"));
		try {
			mySql.query("select * from no_such_table");
		} finally {
			mySql.closeDBcon();
		}
	}
}
