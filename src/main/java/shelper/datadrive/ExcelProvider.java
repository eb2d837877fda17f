package shelper.datadrive;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;

/**
 * Rows of an .xls sheet for a test method. @DataDriven on the method, else on its class, names the
 * workbook and sheet ("auto": &lt;class simple name&gt;.xls beside the class, and the sheet named
 * after the method). The first row names the columns; each later row, numbered from 1, gives one
 * Object[] holding a Map from column name to the cell's text as Excel shows it.
 */
public class ExcelProvider implements Iterator<Object[]> {

	private static final String AUTO = "auto";

	private Iterator<Map<String, String>> rows;

	/**
	 * @DPRow on the method or its class picks the rows; without it every row is used.
	 */
	public ExcelProvider(Method method) throws InstantiationException, IllegalAccessException, IOException {
		DPRow dpRow = annotation(method, DPRow.class);
		rows = select(read(method), dpRow == null ? 0 : dpRow.includeThisRow(),
				dpRow == null ? "" : dpRow.excludeTheseRows()).iterator();
	}

	/**
	 * Only row linenumber.
	 */
	public ExcelProvider(Method method, int linenumber) throws InstantiationException, IllegalAccessException, IOException {
		rows = select(read(method), linenumber, "").iterator();
	}

	/**
	 * Every row but those listed in removeLines, comma-separated ("2,4").
	 */
	public ExcelProvider(Method method, String removeLines) throws InstantiationException, IllegalAccessException, IOException {
		rows = select(read(method), 0, removeLines).iterator();
	}

	protected ExcelProvider(List<Map<String, String>> rows) {
		this.rows = rows.iterator();
	}

	@Override
	public boolean hasNext() {
		return rows.hasNext();
	}

	@Override
	public Object[] next() {
		return new Object[] { rows.next() };
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("remove");
	}

	static <A extends Annotation> A annotation(Method method, Class<A> type) {
		A found = method.getAnnotation(type);
		return found != null ? found : method.getDeclaringClass().getAnnotation(type);
	}

	private static List<Map<String, String>> read(Method method) throws IOException {
		DataDriven dataDriven = annotation(method, DataDriven.class);
		String excel = dataDriven == null ? AUTO : dataDriven.excel();
		String sheet = dataDriven == null ? AUTO : dataDriven.sheet();
		String type = dataDriven == null ? "excel" : dataDriven.type();
		if (!"excel".equals(type)) {
			throw new IOException("unknown data type: " + type);
		}
		InputStream in = AUTO.equals(excel) ? workbookOf(method.getDeclaringClass()) : new FileInputStream(excel);
		return readSheet(in, AUTO.equals(sheet) ? method.getName() : sheet);
	}

	/**
	 * The workbook &lt;simple name&gt;.xls in the package of testClass on the classpath.
	 */
	static InputStream workbookOf(Class<?> testClass) throws FileNotFoundException {
		String name = testClass.getSimpleName() + ".xls";
		InputStream in = testClass.getResourceAsStream(name);
		if (in == null) {
			throw new FileNotFoundException(name + " is not beside " + testClass.getName());
		}
		return in;
	}

	/**
	 * Reads and closes the workbook; one map a data row, keyed by the first row's names.
	 */
	static List<Map<String, String>> readSheet(InputStream in, String sheetName) throws IOException {
		HSSFWorkbook workbook;
		try {
			workbook = new HSSFWorkbook(in);
		} finally {
			in.close();
		}
		HSSFSheet sheet = workbook.getSheet(sheetName);
		if (sheet == null) {
			throw new IOException("no sheet named " + sheetName);
		}
		DataFormatter formatter = new DataFormatter();
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		Row header = sheet.getRow(0);
		for (int r = 1; header != null && r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			Map<String, String> values = new LinkedHashMap<String, String>();
			for (Cell name : header) {
				Cell cell = row == null ? null : row.getCell(name.getColumnIndex());
				values.put(formatter.formatCellValue(name), formatter.formatCellValue(cell));
			}
			rows.add(values);
		}
		return rows;
	}

	private static List<Map<String, String>> select(List<Map<String, String>> rows, int includeThisRow,
			String excludeTheseRows) {
		Set<Integer> excluded = new HashSet<Integer>();
		for (String number : excludeTheseRows.split(",")) {
			if (number.trim().length() > 0) {
				excluded.add(Integer.valueOf(number.trim()));
			}
		}
		List<Map<String, String>> kept = new ArrayList<Map<String, String>>();
		for (int number = 1; number <= rows.size(); number++) {
			if ((includeThisRow <= 0 || includeThisRow == number) && !excluded.contains(number)) {
				kept.add(rows.get(number - 1));
			}
		}
		return kept;
	}
}
