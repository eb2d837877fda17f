/*
 * Spring routing data source whose target is chosen on each lookup from the key held in
 * DataSourceHolder.
 */
package shelper.db;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class DynamicDataSource extends AbstractRoutingDataSource
{

    protected Object determineCurrentLookupKey()
    {
        return DataSourceHolder.getDataSource();
    }

}
