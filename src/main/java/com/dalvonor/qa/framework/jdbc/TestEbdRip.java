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
		// A result that is not a String throws ClassCastException.
		String count = taEBDRIPDbHandller.queryForObject("EbdRipDbResult.queryAuditCtrlCount", "自动化测试");
		System.out.println(count);
	}
}
