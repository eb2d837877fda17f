/*
 * Runs JMeter Java samplers backed by Spring contexts outside JMeter, each given a
 * JavaSamplerContext over empty Arguments. One test runs BaseTestCaseJmeterTest and reads what it
 * prints; the other has SeashellSampler load the two context files named on it and checks that its
 * fields were injected from them.
 */
package com.dalvonor.qa.framework.testcase;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.dalvonor.qa.framework.jdbc.TaDbHandller;
import com.dalvonor.qa.framework.test.context.AbstractJmeterContextTests;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.annotation.Resource;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.testng.annotations.Test;

public class JmeterSamplerTest {

	@ContextConfiguration(locations = { "classpath:qacontext/BaseApplicationContext.xml",
			"classpath:qacontext/applicationContext.xml" })
	public static class SeashellSampler extends AbstractJmeterContextTests {

		@Resource
		TaDbHandller taSeashellDbHandller;

		@Override
		public SampleResult runTest(JavaSamplerContext context) {
			assertEquals(applicationContext.getBean("taSeashellDbHandller"), taSeashellDbHandller);
			// Only the injection check matters here, so no sample result is built.
			return null;
		}
	}

	@Test
	public void samplerReadsItsHandlerFromBothContexts() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once; the finally below restores
		// System.out even when runTest throws.
		System.setOut(new PrintStream(printed, true));
		BaseTestCaseJmeterTest sampler = new BaseTestCaseJmeterTest();
		try {
			sampler.runTest(new JavaSamplerContext(new Arguments()));
		} finally {
			System.setOut(out);
		}
		sampler.teardownTest(new JavaSamplerContext(new Arguments()));
		// After teardownTest the sampler's context is expected to be closed.
		assertFalse(((ConfigurableApplicationContext) sampler.applicationContext).isActive());
		// println ends lines with the platform separator, so the expected text is built with it.
		String n = System.lineSeparator();
		assertTrue(printed.toString().contains("10000001" + n + "100.50" + n), printed.toString());
		assertTrue(printed.toString().contains("10000003" + n + "0.75" + n), printed.toString());
	}

	@Test
	public void setupTestInjectsTheSamplersFields() {
		SeashellSampler sampler = new SeashellSampler();
		sampler.setupTest(new JavaSamplerContext(new Arguments()));
		// runTest here ignores its context, so null is enough.
		sampler.runTest(null);
		// A map keyed by membercode holds one entry per distinct code, so 3 is the number of
		// distinct member codes the statement returns.
		assertEquals(sampler.taSeashellDbHandller.queryForMap("TestSeashell.querySeashellTest", null, "membercode").size(), 3);
	}
}
