package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestEbdRip extends BaseTestCase {

	/**
	 * The field name selects which data source handler is injected.
	 */
	@Resource
	private TaDbHandller taEBDRIPDbHandller;

	@Test
	public void testMAM(){
		// The cast throws ClassCastException if the result is not a String.
		String count = (String)taEBDRIPDbHandller.queryForObject("EbdRipDbResult.queryAuditCtrlCount", "自动化测试");
		System.out.println(count);
	}
}
