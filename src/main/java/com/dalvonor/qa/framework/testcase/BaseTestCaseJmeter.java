package com.dalvonor.qa.framework.testcase;

import com.dalvonor.qa.framework.jdbc.TaDbHandller;

import org.apache.jmeter.protocol.java.sampler.AbstractJavaSamplerClient;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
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
	 * Every instance builds its own full Spring context from both files, closed by teardownTest. With
	 * classpath* on both, a missing file loads no beans instead of failing.
	 */
	public BaseTestCaseJmeter() {
		applicationContext = new ClassPathXmlApplicationContext(
				xmlCtxPathBase,xmlCtxPath);
	}

	/**
	 * JMeter calls this once per thread after its last runTest.
	 */
	@Override
	public void teardownTest(JavaSamplerContext context) {
		((ConfigurableApplicationContext) applicationContext).close();
	}
	
	/**
	 * Each instance, and so each JMeter thread, has its own.
	 */
	protected TaDbHandller  taMasposDbHandller;
	protected TaDbHandller taSeashellDbHandller;

	protected SampleResult results;
	
}
