package shelper.test.db;

import shelper.db.MySql;
import shelper.environment.Environment;

public class OracleTest 
{
    /**
     * Connection settings come from Environment, so set4If must run before the keys are read.
     */
    public static void main( String[] args )
    {
    	// With this you can set which environment you want
    	Environment.set4If();
    	// Connect DB
        MySql m1 = new MySql(
        	Environment.get("db.stage02-mrs.mrsdb.connect"),
        	Environment.get("db.stage02-mrs.mrsdb.username"),
        	Environment.get("db.stage02-mrs.mrsdb.password"));
        
        // LIMIT 2, 5 skips two rows and returns at most five.
        System.out.println( m1.query("select  * from t_fund limit 2, 5  ")); // Query
        
        m1.closeDBcon(); // Close DB connection
    }
}
