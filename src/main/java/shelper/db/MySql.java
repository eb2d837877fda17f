package shelper.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MySQL query helper over one JDBC connection. SQL errors come out as RuntimeException.
 */
public class MySql {

	private Connection connection;

	/**
	 * @param connect the JDBC URL
	 */
	public MySql(String connect, String username, String password) {
		try {
			connection = DriverManager.getConnection(connect, username, password);
		} catch (SQLException e) {
			throw new RuntimeException("cannot connect to " + connect, e);
		}
	}

	/**
	 * Returns every row as a map from column label to value, in column order.
	 */
	public List<Map<String, Object>> query(String sql) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try {
			Statement statement = connection.createStatement();
			try {
				ResultSet rs = statement.executeQuery(sql);
				ResultSetMetaData meta = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						row.put(meta.getColumnLabel(i), rs.getObject(i));
					}
					rows.add(row);
				}
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			throw new RuntimeException("query failed: " + sql, e);
		}
		return rows;
	}

	public void closeDBcon() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
