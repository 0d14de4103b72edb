/*
 * Turns an inflated root view of the app module into its binding object. getLayoutId reads a
 * root's tag back to a layout id, and getDataBinder switches on that id to build the binding. A
 * layout either builds straight from the component and root, or first has its views collected by
 * mapBindings and then finishes through bound. Ids it does not know give null, and the lookup
 * moves on to the mappers of com.valtaza.cast.screen and com.valtaza.irremote.lib returned by
 * collectDependencies. getLayoutId needs Utils to hold the application, which App.onCreate sets
 * up.
 */
package flc.ast;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityCartoonRecommendBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityMoreBindingImpl;
import flc.ast.databinding.ActivityMovieRecommendBindingImpl;
import flc.ast.databinding.ActivityMovieUnscrambleBindingImpl;
import flc.ast.databinding.FragmentFindBindingImpl;
import flc.ast.databinding.ActivityFormatPlayBindingImpl;
import flc.ast.databinding.ActivityLinkPlayBindingImpl;
import flc.ast.databinding.ActivityLocalBindingImpl;
import flc.ast.databinding.ActivitySeePicBindingImpl;
import flc.ast.databinding.ActivitySeeVideoBindingImpl;
import flc.ast.databinding.ActivityShotBindingImpl;
import flc.ast.databinding.DialogFormatBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.FragmentRemoteBindingImpl;
import flc.ast.databinding.ActivityRemoteAddBindingImpl;
import flc.ast.databinding.ActivitySelectBrandBindingImpl;
import flc.ast.databinding.ActivitySelectCityBindingImpl;
import flc.ast.databinding.ActivitySelectOperatorBindingImpl;
import flc.ast.databinding.ActivitySelectProvinceBindingImpl;
import flc.ast.databinding.ActivitySetTopBoxBindingImpl;
import flc.ast.databinding.ActivityTelevisionBindingImpl;
import flc.ast.databinding.DialogPreserveBindingImpl;
import flc.ast.databinding.DialogRemoteTipsBindingImpl;
import flc.ast.databinding.DialogTipsBindingImpl;
import flc.ast.databinding.ActivityScreenAudioBindingImpl;
import flc.ast.databinding.ActivityScreenBindingImpl;
import flc.ast.databinding.ActivityScreenPicBindingImpl;
import flc.ast.databinding.ActivitySearchBindingImpl;
import flc.ast.databinding.ActivitySelectPicBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.ItemResultPictureBindingImpl;
import flc.ast.databinding.ItemResultVideoBindingImpl;

import stark.common.basic.view.RoundImageView;

/**
 * Builds the binding of each flc.ast layout from its inflated root, whose tag is
 * "layout/<name>_0". Layouts of the other modules go to the mappers that collectDependencies names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The data binding library merges these mappers with this one. Layouts of those packages are
     * bound only through them, so a module with its own layouts must have its mapper added here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.valtaza.cast.screen.DataBinderMapperImpl());
        result.add(new com.valtaza.irremote.lib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Each call returns a new binding for the given root, so two inflations of the same layout
     * never share one object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts whose binding takes only the component and the root are built directly. Layouts
        // whose constructor also takes views get them from mapBindings first.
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
                // mapBindings walks the tree under the root and fills an array of the given size
                // with the views it finds by binding tag or through sViewsWithIds. The size, 5
                // here, must cover the highest slot read, which is 4. This constructor takes the
                // view first and the component after the views.
                Object[] b = ViewDataBinding.mapBindings(component, view, 5, null, ActivitySelectVideoBindingImpl.sViewsWithIds);
                return bound(new ActivitySelectVideoBindingImpl(view, (ImageView) b[1], (ImageView) b[2],
                        component, (RecyclerView) b[4], (RecyclerView) b[3]), view);
            }
            case R.layout.dialog_delete: {
                // The slot number, not the cast, decides which field gets which view. Both slots 1
                // and 2 are ImageView, so swapping them would hand each image to the other field
                // with no error.
                Object[] b = ViewDataBinding.mapBindings(component, view, 3, null, DialogDeleteBindingImpl.sViewsWithIds);
                return bound(new DialogDeleteBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2]), view);
            }
            case R.layout.item_result_picture: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, ItemResultPictureBindingImpl.sViewsWithIds);
                // The array has 4 slots, but only 1 and 3 are passed. Slot 2 goes to no argument
                // of this constructor.
                return bound(new ItemResultPictureBindingImpl(component, view, (RoundImageView) b[1], (TextView) b[3]), view);
            }
            case R.layout.item_result_video: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 3, null, ItemResultVideoBindingImpl.sViewsWithIds);
                // Slot 1 is the rounded image and slot 2 the text, out of 3 slots.
                return bound(new ItemResultVideoBindingImpl(component, view, (RoundImageView) b[1], (TextView) b[2]), view);
            }
            case R.layout.activity_movie_recommend:
                return new ActivityMovieRecommendBindingImpl(component, view);
            case R.layout.activity_cartoon_recommend:
                return new ActivityCartoonRecommendBindingImpl(component, view);
            case R.layout.activity_more:
                return new ActivityMoreBindingImpl(component, view);
            case R.layout.activity_movie_unscramble:
                return new ActivityMovieUnscrambleBindingImpl(component, view);
            case R.layout.fragment_find: {
                // The casts must match the view types in the layout. Changing slot 2 or 4 away
                // from a RelativeLayout there would throw a ClassCastException here when the
                // layout is inflated.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentFindBindingImpl.sViewsWithIds);
                return bound(new FragmentFindBindingImpl(component, view, (RelativeLayout) bindings[2],
                        (RelativeLayout) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[3]), view);
            }
            case R.layout.activity_local:
                return new ActivityLocalBindingImpl(component, view);
            case R.layout.activity_link_play:
                return new ActivityLinkPlayBindingImpl(component, view);
            case R.layout.activity_format_play:
                return new ActivityFormatPlayBindingImpl(component, view);
            case R.layout.activity_shot:
                return new ActivityShotBindingImpl(component, view);
            case R.layout.activity_see_video: {
                // The video player widget is the only view passed, in slot 1 of 2.
                Object[] b = ViewDataBinding.mapBindings(component, view, 2, null, ActivitySeeVideoBindingImpl.sViewsWithIds);
                return bound(new ActivitySeeVideoBindingImpl(component, view,
                        (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) b[1]), view);
            }
            case R.layout.activity_see_pic: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 3, null, ActivitySeePicBindingImpl.sViewsWithIds);
                return bound(new ActivitySeePicBindingImpl(component, view,
                        (android.widget.ImageView) b[1], (android.widget.ImageView) b[2]), view);
            }
            case R.layout.dialog_format: {
                // The arguments follow the constructor's order, not the slot order: the list from
                // slot 3 comes before the texts from slots 1 and 2.
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, DialogFormatBindingImpl.sViewsWithIds);
                return bound(new DialogFormatBindingImpl(component, view,
                        (androidx.recyclerview.widget.RecyclerView) b[3], (android.widget.TextView) b[1], (android.widget.TextView) b[2]), view);
            }
            case R.layout.dialog_rename: {
                // The edit box is slot 2, the images are 3 and 4, and the text view is slot 1,
                // which the constructor takes last.
                Object[] b = ViewDataBinding.mapBindings(component, view, 5, null, DialogRenameBindingImpl.sViewsWithIds);
                return bound(new DialogRenameBindingImpl(component, view,
                        (stark.common.basic.view.StkEditText) b[2], (android.widget.ImageView) b[3],
                        (android.widget.ImageView) b[4], (android.widget.TextView) b[1]), view);
            }
            case R.layout.fragment_remote: {
                // The array has 6 slots, but only 1, 4 and 3 are passed, in that order. Slots 2
                // and 5 go to no argument.
                Object[] b = ViewDataBinding.mapBindings(component, view, 6, null, FragmentRemoteBindingImpl.sViewsWithIds);
                return bound(new FragmentRemoteBindingImpl(component, view,
                        (android.widget.ImageView) b[1], (android.widget.ImageView) b[4], (android.widget.ImageView) b[3]), view);
            }
            case R.layout.activity_remote_add:
                return new ActivityRemoteAddBindingImpl(component, view);
            case R.layout.activity_select_brand: {
                // The index bar sits in slot 3 and goes first, before the image in 1 and the list
                // in 2.
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySelectBrandBindingImpl.sViewsWithIds);
                return bound(new ActivitySelectBrandBindingImpl(component, view,
                        (stark.common.basic.view.IndexBar) b[3], (ImageView) b[1], (RecyclerView) b[2]), view);
            }
            case R.layout.activity_select_city: {
                // Province, city and operator share one shape: RelativeLayout in slot 2, image in
                // 1, list in 3.
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySelectCityBindingImpl.sViewsWithIds);
                return bound(new ActivitySelectCityBindingImpl(component, view,
                        (RelativeLayout) b[2], (ImageView) b[1], (RecyclerView) b[3]), view);
            }
            case R.layout.activity_select_operator: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySelectOperatorBindingImpl.sViewsWithIds);
                return bound(new ActivitySelectOperatorBindingImpl(component, view,
                        (RelativeLayout) b[2], (ImageView) b[1], (RecyclerView) b[3]), view);
            }
            case R.layout.activity_select_province: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySelectProvinceBindingImpl.sViewsWithIds);
                return bound(new ActivitySelectProvinceBindingImpl(component, view,
                        (RelativeLayout) b[2], (ImageView) b[1], (RecyclerView) b[3]), view);
            }
            case R.layout.activity_television: {
                // The 27 slots cover indices 1 to 26, each used once. Images come first, then text
                // views, each group in the constructor's order, with the view as the first
                // argument and the component as the last.
                Object[] b = ViewDataBinding.mapBindings(component, view, 27, null, ActivityTelevisionBindingImpl.sViewsWithIds);
                return bound(new ActivityTelevisionBindingImpl(view,
                        (ImageView) b[1], (ImageView) b[17], (ImageView) b[14], (ImageView) b[18],
                        (ImageView) b[15], (ImageView) b[19], (ImageView) b[23], (ImageView) b[16],
                        (ImageView) b[22], (ImageView) b[20], (ImageView) b[25], (TextView) b[13],
                        (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7],
                        (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12],
                        (TextView) b[21], (TextView) b[2], (TextView) b[26], (TextView) b[24], component), view);
            }
            case R.layout.activity_set_top_box: {
                // This looks like the television case but differs slot by slot. Its third image is
                // slot 18, where the television's is 14, and slot 14 is a TextView here but an
                // ImageView there, so the two lists cannot be copied between cases.
                Object[] b = ViewDataBinding.mapBindings(component, view, 27, null, ActivitySetTopBoxBindingImpl.sViewsWithIds);
                return bound(new ActivitySetTopBoxBindingImpl(view,
                        (ImageView) b[1], (ImageView) b[17], (ImageView) b[18], (ImageView) b[15],
                        (ImageView) b[26], (ImageView) b[25], (ImageView) b[19], (ImageView) b[23],
                        (ImageView) b[16], (ImageView) b[22], (ImageView) b[20], (TextView) b[13],
                        (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7],
                        (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12],
                        (TextView) b[21], (TextView) b[2], (TextView) b[14], (TextView) b[24], component), view);
            }
            case R.layout.dialog_tips: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 2, null, DialogTipsBindingImpl.sViewsWithIds);
                // Each of the three dialog cases here passes its images from slot 1 upward, with a
                // size one above the highest slot.
                return bound(new DialogTipsBindingImpl(component, view, (ImageView) b[1]), view);
            }
            case R.layout.dialog_remote_tips: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 2, null, DialogRemoteTipsBindingImpl.sViewsWithIds);
                return bound(new DialogRemoteTipsBindingImpl(component, view, (ImageView) b[1]), view);
            }
            case R.layout.dialog_preserve: {
                Object[] b = ViewDataBinding.mapBindings(component, view, 3, null, DialogPreserveBindingImpl.sViewsWithIds);
                return bound(new DialogPreserveBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2]), view);
            }
        }
        // A null result tells the library that this mapper does not own the id, so the dependency
        // mappers are asked next.
        return null;
    }

    /** A binding whose views the mapper passed in: tagged on its root and marked for its first bind. */
    private static ViewDataBinding bound(ViewDataBinding binding, View view) {
        // Tagging the root lets a later DataBindingUtil.getBinding on that view find this object
        // instead of building another.
        binding.setRootTag(view);
        // Marking everything dirty makes the first executePendingBindings write all variables to
        // the views. Without it, nothing would be bound until a variable changed.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper builds no binding from several root views, so it returns null for every id
        // and the dependencies get the call.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without the "layout/" prefix, gives 0, which the library treats as
        // unknown and passes to the next mapper.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // The name is cut between the prefix and the last underscore, so "layout/activity_home_0"
        // gives "activity_home". Names contain underscores of their own, so it must be the last
        // one.
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        Application app = Utils.getApp();
        // getIdentifier returns 0 when no layout resource of this package has the name.
        return app.getResources().getIdentifier(name, "layout", app.getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR id 0 is the library's "_all" entry, and every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
