/*
 * Writes .xls workbooks beside the compiled test classes, then checks how StaticProvider and
 * ExcelProvider choose a sheet and rows. For the StaticProvider tests each sheet carries the name
 * of the test method that reads it, and @DPRow filters rows by number. @DataDriven on a method is
 * expected to win over the class, and a missing workbook or sheet is expected to throw. All sheets
 * get the same four data rows, so the added sheet column shows which sheet a row came from.
 */
package shelper.datadrive;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class ExcelProviderTest {

	private final List<Map<String, String>> fed = new ArrayList<Map<String, String>>();

	/**
	 * Writes &lt;simple name of beside&gt;.xls in this package: each sheet holds the header with
	 * a "sheet" column added, then the rows, each with the sheet's name.
	 */
	static void writeWorkbook(Class<?> beside, Object[][] rows, String... sheets) throws Exception {
		// Every named sheet gets the same rows, plus one last column: its header is "sheet" and
		// each data row holds the sheet's name, which the @DataDriven test reads back.
		HSSFWorkbook workbook = new HSSFWorkbook();
		for (String name : sheets) {
			HSSFSheet sheet = workbook.createSheet(name);
			for (int r = 0; r < rows.length; r++) {
				HSSFRow row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					// A Double becomes a numeric cell; anything else is cast to String, so any
					// other value type throws ClassCastException.
					if (rows[r][c] instanceof Double) {
						row.createCell(c).setCellValue((Double) rows[r][c]);
					} else {
						row.createCell(c).setCellValue((String) rows[r][c]);
					}
				}
				row.createCell(rows[r].length).setCellValue(r == 0 ? "sheet" : name);
			}
		}
		// The folder is the package directory holding the compiled ExcelProviderTest.class, so
		// this works only when test classes load from a directory, not from a jar.
		File folder = new File(ExcelProviderTest.class.getResource("ExcelProviderTest.class").toURI()).getParentFile();
		FileOutputStream out = new FileOutputStream(new File(folder, beside.getSimpleName() + ".xls"));
		workbook.write(out);
		out.close();
	}

	@DataDriven(sheet = "classSheet")
	public static class Annotated {
		public void onClass() {
		}

		@DataDriven(sheet = "methodSheet")
		public void onMethod() {
		}

		@DataDriven(sheet = "missingSheet")
		public void onMissingSheet() {
		}
	}

	public static class WithoutWorkbook {
		public void any() {
		}
	}

	@BeforeClass
	public void writeWorkbooks() throws Exception {
		Object[][] rows = { { "row", "phone" }, { "1", 13900000000d }, { "2", 13900000001d }, { "3", 13900000002d },
				{ "4", 13900000003d } };
		writeWorkbook(ExcelProviderTest.class, rows, "fedByDp", "fedByLineThree", "fedWithoutOneToThree");
		writeWorkbook(Annotated.class, rows, "classSheet", "methodSheet");
	}

	@DPRow(excludeTheseRows = "2,4")
	@Test(dataProvider = "dp", dataProviderClass = StaticProvider.class)
	public void fedByDp(Map<String, String> row) {
		fed.add(row);
	}

	@Test(dependsOnMethods = "fedByDp")
	public void dpGaveTheKeptRowsAsExcelShowsThem() {
		assertEquals(fed.size(), 2);
		assertEquals(fed.get(0).get("phone"), "13900000000");
		assertEquals(fed.get(1).get("row"), "3");
	}

	/**
	 * Only data row 3 is fed, so every call sees row "3".
	 */
	@DPRow(includeThisRow = 3)
	@Test(dataProvider = "dpSingleLine", dataProviderClass = StaticProvider.class)
	public void fedByLineThree(Map<String, String> row) {
		assertEquals(row.get("row"), "3");
	}

	/**
	 * Excluding 1 to 3 of the four data rows leaves row "4" alone.
	 */
	@DPRow(excludeTheseRows = "1,2,3")
	@Test(dataProvider = "dpRemoveLines", dataProviderClass = StaticProvider.class)
	public void fedWithoutOneToThree(Map<String, String> row) {
		assertEquals(row.get("row"), "4");
	}

	@Test
	public void dataDrivenOnTheMethodWinsOverTheClass() throws Exception {
		Iterator<Object[]> onClass = new ExcelProvider(Annotated.class.getMethod("onClass"));
		assertEquals(((Map<?, ?>) onClass.next()[0]).get("sheet"), "classSheet");
		// With the extra argument 4 the provider is expected to give exactly one row, from
		// methodSheet.
		Iterator<Object[]> onMethod = new ExcelProvider(Annotated.class.getMethod("onMethod"), 4);
		assertEquals(((Map<?, ?>) onMethod.next()[0]).get("sheet"), "methodSheet");
		assertFalse(onMethod.hasNext());
	}

	@Test(expectedExceptions = FileNotFoundException.class)
	public void missingWorkbookFails() throws Exception {
		new ExcelProvider(WithoutWorkbook.class.getMethod("any"));
	}

	@Test(expectedExceptions = IOException.class, expectedExceptionsMessageRegExp = "no sheet named missingSheet")
	public void missingSheetFails() throws Exception {
		new ExcelProvider(Annotated.class.getMethod("onMissingSheet"));
	}
}
