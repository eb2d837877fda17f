/*
 * TestNG test that runs TestMAM.queryMAMTest with no parameter and prints the first result as an
 * int.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.testcase.BaseTestCase;

import javax.annotation.Resource;

import org.testng.annotations.Test;

public class TestMAM extends BaseTestCase {

	@Resource
	private TaDbHandller taMAMDbHandller;

	@Test
	public void testMAM(){
		// The first row's text is parsed. An empty list throws IndexOutOfBoundsException, and
		// non-numeric text throws NumberFormatException.
		int count = Integer.parseInt(taMAMDbHandller.queryForList("TestMAM.queryMAMTest", null).get(0).toString());
		System.out.println(count);
	}
}
