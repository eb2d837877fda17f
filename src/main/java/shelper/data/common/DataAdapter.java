/*
 * Declares a contract for copying the rows of a JDBC ResultSet into a DataTable: all rows, rows
 * from a starting record on, or a bounded window.
 */
package shelper.data.common;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import shelper.data.DataTable;

public interface DataAdapter
{
	Map	getTypeMap() throws SQLException;

	void fillDataTable(DataTable datatable, ResultSet resultSet) throws Exception;

	void fillDataTable(DataTable datatable, ResultSet resultSet, int firstResult) throws Exception;

	/**
	 * Takes both a starting record and a cap on how many records to copy.
	 */
	void fillDataTable(DataTable datatable, ResultSet resultSet, int startRecord,
			int maxRecords) throws Exception;

	void fillBean();
}
