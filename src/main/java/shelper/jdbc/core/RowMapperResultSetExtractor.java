/*
 * Turns a result set into at most one object by passing its first row, numbered 0, to the supplied
 * mapper. An empty result yields null, and any further rows are ignored.
 */
package shelper.jdbc.core;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.Assert;

public class RowMapperResultSetExtractor implements ResultSetExtractor
{
  private final RowMapper rowMapper;
  
  public RowMapperResultSetExtractor(RowMapper rowMapper)
  {
    // A null mapper fails here at construction rather than at extraction time.
    Assert.notNull(rowMapper, "RowMapper is required");
    this.rowMapper = rowMapper;
  }
  
  public Object extractData(ResultSet rs)
    throws SQLException
  {
    if (rs.next()) {
      return this.rowMapper.mapRow(rs, 0);
    }
    return null;
  }
}
