package com.dalvonor.qa.framework.testcase;

import com.dalvonor.qa.framework.jdbc.TaDbHandller;

import org.apache.jmeter.protocol.java.sampler.AbstractJavaSamplerClient;
import org.apache.jmeter.samplers.SampleResult;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public abstract class BaseTestCaseJmeter extends AbstractJavaSamplerClient {

	protected final Logger logger = LogManager.getLogger(getClass());
	protected ApplicationContext applicationContext;
	private final String xmlCtxPathBase = "classpath*:qacontext/BaseApplicationContext.xml";
	private final String xmlCtxPath ="classpath*:qacontext/applicationContext.xml";

	public Object getBean(String name) {
		return applicationContext.getBean(name);
	}

	/**
	 * Every instance builds its own full Spring context from both files. With classpath* on both,
	 * a missing file loads no beans instead of failing.
	 */
	public BaseTestCaseJmeter() {
		applicationContext = new ClassPathXmlApplicationContext(
				xmlCtxPathBase,xmlCtxPath);
	}
	
	/**
	 * These are static, so all instances and threads share them, and the last assignment wins.
	 */
	protected  static TaDbHandller  taMasposDbHandller;
	protected static TaDbHandller taSeashellDbHandller;

	protected SampleResult results;
	
}
