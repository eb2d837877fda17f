package shelper.datadrive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of one environment from the sheet methodName of &lt;simple class name&gt;.xls beside the
 * test class. The sheet's "env" column holds each row's environment: the rows of envParameter are
 * used, or, where it has none, the rows with an empty env, common to all environments. Where
 * groupParameter is set, only the rows whose "group" column equals it stay.
 */
public class ExcelProviderByEnv extends ExcelProvider {

	public ExcelProviderByEnv(Object testObject, String methodName, String envParameter, String groupParameter) {
		super(select(read(testObject.getClass(), methodName), envParameter, groupParameter));
	}

	private static List<Map<String, String>> read(Class<?> testClass, String sheetName) {
		try {
			return readSheet(workbookOf(testClass), sheetName);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static List<Map<String, String>> select(List<Map<String, String>> rows, String envParameter,
			String groupParameter) {
		List<Map<String, String>> kept = byColumn(rows, "env", envParameter);
		if (kept.isEmpty()) {
			kept = byColumn(rows, "env", "");
		}
		if (groupParameter != null && groupParameter.length() > 0) {
			kept = byColumn(kept, "group", groupParameter);
		}
		return kept;
	}

	private static List<Map<String, String>> byColumn(List<Map<String, String>> rows, String column, String value) {
		List<Map<String, String>> kept = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : rows) {
			if (value != null && value.equals(row.get(column))) {
				kept.add(row);
			}
		}
		return kept;
	}
}
