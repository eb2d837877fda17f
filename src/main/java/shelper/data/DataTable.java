package shelper.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of rows. Rows are made by newRow and join the table through getRows().
 */
public class DataTable {

	private List<DataRow> entityRows = new ArrayList<DataRow>();

	private DataRowCollection rows = new DataRowCollection(this);

	public List<DataRow> getEntityRows() {
		return entityRows;
	}

	public DataRowCollection getRows() {
		return rows;
	}

	/**
	 * A row of this table, not in it until added.
	 */
	public DataRow newRow() {
		return new DataRow(this);
	}
}
