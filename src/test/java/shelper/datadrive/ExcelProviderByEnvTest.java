/*
 * Checks that ExcelProviderByEnv picks rows of the sheet byEnv by their env column and, when one
 * is given, their group column. The sheet is written once before the class; rows fed through the
 * data provider collect in users for the dependent check, while the other two tests build the
 * provider with an explicit environment and group.
 */
package shelper.datadrive;

import static org.testng.Assert.assertEquals;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

public class ExcelProviderByEnvTest extends BaseTestCase {

	private final List<String> users = new ArrayList<String>();

	@BeforeClass
	public void writeWorkbook() throws Exception {
		Object[][] rows = { { "env", "group", "user" }, { "stage2", "g1", "a" }, { "stage2", "g2", "b" },
				{ "", "g1", "c" }, { "stage3", "g1", "d" } };
		ExcelProviderTest.writeWorkbook(ExcelProviderByEnvTest.class, rows, "byEnv");
	}

	@DataProvider(name = "byEnv")
	public Iterator<Object[]> byEnv() {
		return ExcelProviderByEnv(this, "byEnv");
	}

	@Test(dataProvider = "byEnv")
	public void byEnv(Map<String, String> row) {
		users.add(row.get("user"));
	}

	@Test(dependsOnMethods = "byEnv")
	public void theSettingsEnvironmentGaveItsRows() {
		// Only a and b are expected, in sheet order: the settings give stage2 here, and the
		// blank-env row c is not added when that environment has rows of its own.
		assertEquals(users.toString(), "[a, b]");
	}

	@Test
	public void anEnvironmentWithoutRowsGetsTheCommonRows() {
		// stage9 has no rows, so only the blank-env row c comes back; with a null group its g1 row
		// is kept.
		Iterator<Object[]> rows = new ExcelProviderByEnv(this, "byEnv", "stage9", null);
		assertEquals(((Map<?, ?>) rows.next()[0]).get("user"), "c");
		assertEquals(rows.hasNext(), false);
	}

	@Test
	public void theGroupKeepsItsRowsOnly() {
		// Within stage2 the group g2 drops row a (g1) and keeps only b.
		Iterator<Object[]> rows = new ExcelProviderByEnv(this, "byEnv", "stage2", "g2");
		assertEquals(((Map<?, ?>) rows.next()[0]).get("user"), "b");
		assertEquals(rows.hasNext(), false);
	}
}
