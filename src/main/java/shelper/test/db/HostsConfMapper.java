/*
 * Spring JDBC RowMapper that turns the current ResultSet row into a HostsConf by reading each
 * column by name. The rowNum argument is ignored.
 */
package shelper.test.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class HostsConfMapper implements RowMapper {

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		HostsConf hostsConf = new HostsConf();
		hostsConf.setHosts_conf_id(rs.getBigDecimal("hosts_conf_id"));
		hostsConf.setStage_id(rs.getString("stage_id"));
		hostsConf.setGroup_id(rs.getString("group_id"));
		hostsConf.setDomain(rs.getString("domain"));
		hostsConf.setIp(rs.getString("ip"));
		return hostsConf;
	}

}
