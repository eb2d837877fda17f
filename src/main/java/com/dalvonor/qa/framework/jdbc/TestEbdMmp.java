/*
 * TestNG test that runs EbdMmpMixDbResult.getToken through the injected handler with a fixed
 * string argument and prints the token returned.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestEbdMmp extends BaseTestCase {

	@Resource
	private TaDbHandller taEBDMMPMIXDbHandller;

	@Test
	public void testMAM(){
		// A result that is not a String throws ClassCastException.
		String token = taEBDMMPMIXDbHandller.queryForObject("EbdMmpMixDbResult.getToken", "13900000000");
		System.out.println(token);
	}
}
