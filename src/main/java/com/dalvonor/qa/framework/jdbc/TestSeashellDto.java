package com.dalvonor.qa.framework.jdbc;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Seashell 测试dto
 */
public class TestSeashellDto implements Serializable {
	
	/**
	 * Keep this fixed so that serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String membercode;

	/**
	 * BigDecimal keeps exact decimal amounts. Both fields stay null until they are set.
	 */
	private BigDecimal amount;

	/**
	 * 获取 membercode
	 * 
	 * @return membercode
	 */
	public String getMembercode() {
		return membercode;
	}

	/**
	 * 设置 membercode
	 * 
	 * @param membercode
	 *            membercode
	 */
	public void setMembercode(String membercode) {
		this.membercode = membercode;
	}

	/**
	 * 获取 amount
	 * 
	 * @return amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * 设置 amount
	 * 
	 * @param amount
	 *            amount
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

}
