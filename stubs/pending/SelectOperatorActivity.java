// Temporary stand-in for flc.ast.activity.SelectOperatorActivity while the app-remotes issue has not built it: ResourceListCallback needs its accessors to compile. It sits outside its package folder so that the real one's exclude line does not hide it; delete this file when the real one comes into the build.
package flc.ast.activity;

import flc.ast.BaseAc;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class SelectOperatorActivity extends BaseAc {

    public static StkProviderMultiAdapter getSelectOperatorAdapter(SelectOperatorActivity activity) {
        return null;
    }
}
