/*
 * TestNG case that builds a JdbcExecutorImpl from fixed MySQL driver, URL and account settings. It
 * then prints the hosts_conf_copy rows whose stage is stage2 and group is A, passing HostsConf as
 * the row class.
 */
package shelper.test.db;

import org.testng.annotations.Test;

import shelper.jdbc.core.JdbcExecutor;
import shelper.jdbc.core.JdbcExecutorImpl;

public class JdbcExecutorTest {
	String driverClassName = "com.mysql.jdbc.Driver";
	// The system property qamp.jdbc.url points it at another server.
	String url = System.getProperty("qamp.jdbc.url", "jdbc:mysql://192.168.15.61:3306/qamp_dev?zeroDateTimeBehavior=convertToNull&amp;autoReconnect=true&amp;useUnicode=true&amp;characterEncoding=UTF8");
	String username = "root";
	String password = "PASSWORD_PLACEHOLDER";

	@Test
	public void testcase() {
		JdbcExecutor je = new JdbcExecutorImpl(driverClassName, url, username, password);

		// The two question marks bind in order to stage2 and A from the argument array.
		System.out.println(je.queryForList(
				"select hosts_conf_id,stage_id,group_id,domain,ip from hosts_conf_copy where stage_id=? and group_id=?",
				new HostsConf().getClass(), new Object[] { "stage2", "A" }));

	}

}
