/*
 * TestNG test that runs SvcDbResult.queryAuditCtrlCount with "aa" and prints the result. A result
 * that is not a String throws ClassCastException.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestSvcRetail extends BaseTestCase {

	@Resource
	private TaDbHandller taSVCRETAILDbHandller;

	@Test
	public void testMAM(){
		String count = taSVCRETAILDbHandller.queryForObject("SvcDbResult.queryAuditCtrlCount", "aa");
		System.out.println(count);
	}
}
