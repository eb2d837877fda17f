package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestMasPos extends BaseTestCase {

	/**
	 * The field name selects which data source handler is injected.
	 */
	@Resource
	private TaDbHandller taMasposDbHandller;
    
	@Test
	public void testMasVpos(){
		// The cast throws ClassCastException if the result is not a String.
		String aa = (String) taMasposDbHandller.queryForObject("VposDb.testMasPos", null);
		System.out.println(aa);
    }
}
