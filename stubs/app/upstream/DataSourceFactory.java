// Stand-in for the media player's data source factory.
package app.upstream;

public interface DataSourceFactory {
    DataSource createDataSource();
}
