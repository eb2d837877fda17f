/*
 * Plain bean for one hosts configuration row, with fields named after the columns hosts_conf_id,
 * stage_id, group_id, domain and ip. HostsConfMapper fills it from a ResultSet, and toString
 * prints one name = value line per field.
 */
package shelper.test.db;

import java.math.BigDecimal;

public class HostsConf {

	private BigDecimal hosts_conf_id;
	private String stage_id;
	private String group_id;
	private String domain;
	private String ip;

	public HostsConf() {
		super();
	}

	public BigDecimal getHosts_conf_id() {
		return hosts_conf_id;
	}
	
	public void setHosts_conf_id(BigDecimal hosts_conf_id) {
		this.hosts_conf_id = hosts_conf_id;
	}

	public String getStage_id() {
		return stage_id;
	}

	public void setStage_id(String stage_id) {
		this.stage_id = stage_id;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	@Override
	public String toString() {
		// The trailing blank line separates entries when a list of these objects is printed.
		return ("hosts_conf_id = " + hosts_conf_id	+ "\n" 
		+ "stage_id = " + stage_id + "\n"
				+ "group_id = " + group_id + "\n"
				+ "domain = " + domain + "\n" 
				+ "ip = " + ip
				+ "\n\n");
	}
}
