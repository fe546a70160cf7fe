/*
 * Supplies an empty header map for any DataSource; the source argument is not read at all.
 */
package app.media.wrappers;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceHeaders {
    /**
     * Returns an immutable, empty map.
     */
    public static Map emptyHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
