// Stand-in for the indicator's title source (renamed): its title views, and the observers told when they change.
package datasource;

import android.database.DataSetObservable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataSourceHolder extends DataSetObservable {
    public final List<View> items = new ArrayList<>();
}
