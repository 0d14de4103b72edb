// Temporary stand-in for flc.ast.activity.SelectBrandActivity while the app-remotes issue has not built it: ResourceListCallback needs its accessors to compile. It sits outside its package folder so that the real one's exclude line does not hide it; delete this file when the real one comes into the build.
package flc.ast.activity;

import java.util.List;

import flc.ast.BaseAc;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class SelectBrandActivity extends BaseAc {

    public static List getIrBrandList(SelectBrandActivity activity) {
        return null;
    }

    public static StkProviderMultiAdapter getSelectBrandAdapter(SelectBrandActivity activity) {
        return null;
    }
}
