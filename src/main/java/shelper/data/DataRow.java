package shelper.data;

/**
 * A row made by its DataTable.
 */
public class DataRow {

	private DataTable table;

	DataRow(DataTable table) {
		this.table = table;
	}

	public DataTable getTable() {
		return table;
	}
}
