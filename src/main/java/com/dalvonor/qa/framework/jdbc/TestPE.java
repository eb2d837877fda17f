/*
 * TestNG test that queries TestPE.queryPETest with a null parameter and prints the first returned
 * value as an int.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestPE extends BaseTestCase {

	@Resource
	private TaDbHandller taPEDbHandller;

	@Test
	public void testPE(){
		// Fails with IndexOutOfBoundsException when no rows come back, and with
		// NumberFormatException when the value is not an integer.
		int count = Integer.parseInt(taPEDbHandller.queryForList("TestPE.queryPETest", null).get(0).toString());
		System.out.println(count);
	}
}
