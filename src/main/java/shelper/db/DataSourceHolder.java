package shelper.db;

/**
 * Keeps, per thread, the key of the data source that DynamicDataSource routes to.
 */
public class DataSourceHolder {

	private static final ThreadLocal<String> dataSource = new ThreadLocal<String>();

	public static void setDataSource(String key) {
		dataSource.set(key);
	}

	public static String getDataSource() {
		return dataSource.get();
	}
}
