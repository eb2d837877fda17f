/*
 * Sample JMeter sampler that, on each run, takes the taSeashellDbHandller bean from the inherited
 * Spring context. It queries TestSeashell.querySeashellTest into a map keyed by the membercode
 * column and prints each key and its amount.
 */
package com.dalvonor.qa.framework.testcase;

import com.dalvonor.qa.framework.jdbc.TaDbHandller;
import com.dalvonor.qa.framework.jdbc.TestSeashellDto;

import java.util.Map;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class BaseTestCaseJmeterTest extends BaseTestCaseJmeter {

	@Override
	public SampleResult runTest(JavaSamplerContext context) {
		
		// The bean is fetched on every run and stored into this instance's field.
		taSeashellDbHandller = (TaDbHandller) getBean("taSeashellDbHandller");
		
		Map<String,TestSeashellDto> map = taSeashellDbHandller.queryForMap("TestSeashell.querySeashellTest", null,"membercode");
		
		for(Map.Entry<String, TestSeashellDto> entry :map.entrySet())
		{		
			System.out.println(entry.getKey());
			
			System.out.println(entry.getValue().getAmount());
			
		}
		
		return null;
	}
	
	/**
	 * Constructing the sampler builds its Spring context. runTest is then called with empty
	 * arguments, and setupTest and teardownTest are skipped, so the context is never closed.
	 */
	public static void main(String[] args)
	{
		Arguments arg = new Arguments();
		
		JavaSamplerContext ctx = new JavaSamplerContext(arg);
		
		BaseTestCaseJmeterTest btc = new BaseTestCaseJmeterTest();
		
		btc.runTest(ctx);
		
		
	}

}
