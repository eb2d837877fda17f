/*
 * TestNG test that runs VposDb.testMasPos with a null parameter through the injected handler and
 * prints the single result as a string.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestMasPos extends BaseTestCase {

	@Resource
	private TaDbHandller taMasposDbHandller;
    
	@Test
	public void testMasVpos(){
		// A result that is not a String throws ClassCastException.
		String merchantName = taMasposDbHandller.queryForObject("VposDb.testMasPos", null);
		System.out.println(merchantName);
    }
}
