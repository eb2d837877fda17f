package com.dalvonor.qa.framework.test.context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jmeter.protocol.java.sampler.AbstractJavaSamplerClient;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.test.context.TestContextManager;
import org.springframework.test.context.TestExecutionListeners;
import org.springframework.test.context.support.DependencyInjectionTestExecutionListener;
import org.springframework.test.context.support.DirtiesContextTestExecutionListener;

/**
 * These listeners are read through the TestContextManager below, from the annotations of the
 * concrete subclass.
 */
@TestExecutionListeners({
        DependencyInjectionTestExecutionListener.class,
        DirtiesContextTestExecutionListener.class })
public abstract class AbstractJmeterContextTests extends AbstractJavaSamplerClient implements
        ApplicationContextAware {

  /**
   * Logger available to subclasses
   */
  protected final Log          logger              = LogFactory.getLog(getClass());
  /**
   * ApplicationContext that this base class manages; may be <code>null</code>
   */
  protected ApplicationContext applicationContext;
  // This is built from getClass(), so the runtime subclass's annotations configure it, not only
  // this class's.
  private final TestContextManager testContextManager = new TestContextManager(getClass());

  /**
   * Exception that results from a test method, potentially
   * <code>null</code>.
   */
  private Throwable            testException;

  /**
   * JMeter calls this once per thread before runTest: the TestContextManager injects this sampler's
   * fields from the context of its @ContextConfiguration.
   */
  @Override
  public void setupTest(JavaSamplerContext context) {
    try {
      testContextManager.prepareTestInstance(this);
    } catch (Exception e) {
      throw new IllegalStateException("cannot prepare " + getClass().getName(), e);
    }
  }

  // This is final so subclasses cannot change how the context is stored. Spring calls it when the
  // instance is a bean in a context.
  public final void setApplicationContext(final ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }
}
