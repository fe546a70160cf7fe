/*
 * Calls the HTTP factory's createDataSource_2 and returns the result typed as a plain DataSource.
 */
package app.media.wrappers;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

public abstract class DataSourceFactories {
    public static DataSource toDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource_2();
    }
}
