/*
 * Binds TestSeashellDao to BaseIbatisDaoSupport, which provides every method implementation.
 */
package com.dalvonor.qa.framework.jdbc;

import com.dalvonor.qa.framework.jdbc.impl.BaseIbatisDaoSupport;

public class TestSeashellDaoImpl extends BaseIbatisDaoSupport implements TestSeashellDao {

}
