package com.dalvonor.qa.framework.testcase;

import com.dalvonor.qa.framework.datadrive.db.DbDataProvider;

import java.util.Iterator;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.TestExecutionListeners;
import org.springframework.test.context.testng.AbstractTestNGSpringContextTests;
import org.springframework.test.context.transaction.TransactionalTestExecutionListener;
import org.springframework.transaction.annotation.Transactional;

import shelper.spring.ext.ExcelProviderByEnvImpl;

/**
 * classpath*: loads every matching BaseApplicationContext.xml. The plain classpath: location takes
 * the first applicationContext.xml found and fails startup if none exists. Each test method runs in
 * a transaction of its transactionManager, rolled back when the method ends.
 */
@ContextConfiguration(locations = { 
        "classpath*:qacontext/BaseApplicationContext.xml", 
        "classpath:qacontext/applicationContext.xml" })
@TestExecutionListeners(TransactionalTestExecutionListener.class)
@Transactional
public abstract class BaseTestCase extends AbstractTestNGSpringContextTests {

	@Autowired
	public ExcelProviderByEnvImpl excelProviderByEnv;
	
	@Resource
	private DbDataProvider dbDataProvider;
	
	// This looks up a bean by name in the test context, and the caller must cast the result.
	public Object getBean(String name) {
        return applicationContext.getBean(name);
    }
	
	// This delegates to the injected provider, which must be present once the Spring context has
	// been built.
	public Iterator<Object[]> ExcelProviderByEnv(Object testObject, String methodname) {
		
		return excelProviderByEnv.excelProvider(testObject, methodname);
	}
	
	public Iterator<Object[]> DbDataProvider(Object object, String methodName, int groupId) {
		
		return dbDataProvider.dbDataProvider(object, methodName, groupId);
	}	
	
	public Iterator<Object[]> DbDataProvider(Object object, String methodName) {
		
		return dbDataProvider.dbDataProvider(object, methodName);
	}	
	
}
