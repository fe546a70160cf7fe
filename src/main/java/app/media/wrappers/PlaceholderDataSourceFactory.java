/*
 * Factory whose createDataSource calls return whatever PlaceholderDataSource.a() yields, with no
 * per-call state.
 */
package app.media.wrappers;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.a();
    }
}
