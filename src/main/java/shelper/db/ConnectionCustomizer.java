/*
 * c3p0 customizer that switches each newly acquired pooled connection to the maspos schema before
 * the pool hands it out.
 */
package shelper.db;

import com.mchange.v2.c3p0.AbstractConnectionCustomizer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class ConnectionCustomizer extends AbstractConnectionCustomizer
{
    private static Logger msLogger = Logger.getLogger(ConnectionCustomizer.class);

    @Override
    public void onAcquire(Connection c, String pdsIdt)
    {
        // Try-with-resources closes only the Statement; the pooled connection stays open.
        try (Statement statement = c.createStatement()) {
            statement.addBatch("ALTER SESSION SET CURRENT_SCHEMA = maspos");
            statement.executeBatch();
            msLogger.debug("Altered newly created session parameters.");
        }
        catch (SQLException e) {
            // The error is logged and not rethrown, so the connection still joins the pool with
            // its default schema.
            msLogger.error("Alter session failed!", e);
        }
    }
}
