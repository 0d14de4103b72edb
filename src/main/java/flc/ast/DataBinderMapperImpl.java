package flc.ast;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.g_2;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityHomeBindingImpl;

/**
 * Builds the binding of each flc.ast layout from its inflated root, whose tag is
 * "layout/<name>_0". Layouts of the other modules go to the mappers that collectDependencies names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.valtaza.cast.screen.DataBinderMapperImpl());
        result.add(new com.valtaza.irremote.lib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        Application app = g_2.o();
        return app.getResources().getIdentifier(name, "layout", app.getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
