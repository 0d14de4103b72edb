package flc.ast;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.g_2;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.RoundImageView;

import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityScreenAudioBindingImpl;
import flc.ast.databinding.ActivityScreenBindingImpl;
import flc.ast.databinding.ActivityScreenPicBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.ActivitySelectPicBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.ItemResultPictureBindingImpl;
import flc.ast.databinding.ItemResultVideoBindingImpl;

/**
 * Builds the binding of each flc.ast layout from its inflated root, whose tag is
 * "layout/<name>_0". Layouts of the other modules go to the mappers that collectDependencies names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.valtaza.cast.screen.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_screen:
                return new ActivityScreenBindingImpl(component, view);
            case R.layout.activity_screen_audio:
                return new ActivityScreenAudioBindingImpl(component, view);
            case R.layout.activity_screen_pic:
                return new ActivityScreenPicBindingImpl(component, view);
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, view);
            case R.layout.activity_select_pic:
                return new ActivitySelectPicBindingImpl(component, view);
            case R.layout.activity_select_video: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 5, null, ActivitySelectVideoBindingImpl.sViewsWithIds);
                ViewDataBinding binding = new ActivitySelectVideoBindingImpl(view, (ImageView) b[1], (ImageView) b[2],
                        component, (RecyclerView) b[4], (RecyclerView) b[3]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case R.layout.dialog_delete: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 3, null, DialogDeleteBindingImpl.sViewsWithIds);
                ViewDataBinding binding = new DialogDeleteBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case R.layout.item_result_picture: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, ItemResultPictureBindingImpl.sViewsWithIds);
                ViewDataBinding binding = new ItemResultPictureBindingImpl(component, view, (RoundImageView) b[1], (TextView) b[3]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case R.layout.item_result_video: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 3, null, ItemResultVideoBindingImpl.sViewsWithIds);
                ViewDataBinding binding = new ItemResultVideoBindingImpl(component, view, (RoundImageView) b[1], (TextView) b[2]);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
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
