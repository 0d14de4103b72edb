/*
 * Lists saved IR remotes in a two-column grid, split into a television tab and a set-top tab.
 * initData observes the stored remotes with RemoteCategoryObserver. It then runs the television
 * tab handler, so that tab starts selected. Each tab click sets type and either hands that tab's
 * list to the adapter or shows the empty view, and showCurrentTab replays the click to redraw
 * after a refill. The add button opens brand or province selection by type, or a tips dialog when
 * the device lacks IR. Item taps open the matching remote screen through static fields, and edit
 * mode shows delete.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RemoteAddAdapter;
import flc.ast.databinding.ActivityRemoteAddBinding;
import flc.ast.dialog.RemoteTipsDialog;

import java.util.ArrayList;
import java.util.List;

public class RemoteAddActivity extends BaseAc<ActivityRemoteAddBinding> {

    private RemoteAddAdapter mRemoteAddAdapter;
    /**
     * Backing lists for the two tabs, created empty in initView; a tab click may hand one of them
     * to the adapter as its data.
     */
    private List<IrRemote> mTelevisionList, mSetTopBoxList;
    /**
     * type is 1 for the television tab and 2 for the set-top tab; editMode and the adapter's mode
     * start at 1 and become 2 once edit mode is entered.
     */
    private int type, editMode;

    // Accessors for RemoteCategoryObserver.
    public static List<IrRemote> getTelevisionList(RemoteAddActivity activity) {
        return activity.mTelevisionList;
    }

    public static List<IrRemote> getSetTopBoxList(RemoteAddActivity activity) {
        return activity.mSetTopBoxList;
    }

    // Shows the selected tab again from its refilled list.
    public static void showCurrentTab(RemoteAddActivity activity) {
        (activity.type == 2 ? activity.mDataBinding.tvSetTop : activity.mDataBinding.tvTelevision).performClick();
        // The replayed tab click either gives the adapter the tab's list or shows the empty view;
        // this notify then rebinds whatever list the adapter holds.
        activity.mRemoteAddAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_remote_add;
    }

    /**
     * Clears both tabs so the clicked one can afterwards be the only one marked selected.
     */
    private void initControl() {
        mDataBinding.tvTelevision.setSelected(false);
        mDataBinding.tvSetTop.setSelected(false);
    }

    @Override
    public void initView() {
        mTelevisionList = new ArrayList<>();
        mSetTopBoxList = new ArrayList<>();
        // Edit mode starts at 1, and the adapter gets the same value through viewType just below.
        editMode = 1;
        mDataBinding.imgRemoteAddBack.setOnClickListener(this);
        mDataBinding.imgEdit.setOnClickListener(this);
        mDataBinding.tvTelevision.setOnClickListener(this);
        mDataBinding.tvSetTop.setOnClickListener(this);
        mDataBinding.linAdd.setOnClickListener(this);
        mDataBinding.rvRemote.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRemoteAddAdapter = new RemoteAddAdapter();
        mDataBinding.rvRemote.setAdapter(mRemoteAddAdapter);
        mRemoteAddAdapter.viewType = editMode;
        // Taps on an item's body (linTv) and on its delete view both reach onItemClickCallback.
        mRemoteAddAdapter.addChildClickViewIds(R.id.linTv, R.id.tvDelete);
        mRemoteAddAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Stored remotes are observed with this activity as the lifecycle owner, so each change
        // reaches RemoteCategoryObserver.
        IrRemoteDbHelper.getAllRemotes().observe(this, new RemoteCategoryObserver(this));
        // Sets type to 1 and selects the television tab before any stored data has arrived.
        mDataBinding.tvTelevision.performClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgRemoteAddBack:
                finish();
                break;
            case R.id.imgEdit:
                // Edit mode needs at least one item in the adapter; with none, a toast is shown
                // and the mode stays 1.
                if (mRemoteAddAdapter.getData().size() == 0) {
                    ToastUtils.showShort("暂无可编辑的遥控器");
                    return;
                }
                // The activity and adapter copies both move to 2, then a full rebind redraws every
                // item in the edit layout.
                editMode = 2;
                mRemoteAddAdapter.viewType = 2;
                mRemoteAddAdapter.notifyDataSetChanged();
                break;
            case R.id.tvTelevision:
                type = 1;
                initControl();
                mDataBinding.tvTelevision.setSelected(true);
                // An empty list only swaps visibility and leaves the adapter's previous data in
                // place behind the hidden grid.
                if (mTelevisionList.size() == 0) {
                    mDataBinding.linNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvRemote.setVisibility(View.GONE);
                } else {
                    mDataBinding.linNoData.setVisibility(View.GONE);
                    mDataBinding.rvRemote.setVisibility(View.VISIBLE);
                    // The adapter may keep this very list object, which the delete branch below
                    // checks for.
                    mRemoteAddAdapter.setNewInstance(mTelevisionList);
                }
                break;
            case R.id.tvSetTop:
                type = 2;
                initControl();
                mDataBinding.tvSetTop.setSelected(true);
                if (mSetTopBoxList.size() == 0) {
                    mDataBinding.linNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvRemote.setVisibility(View.GONE);
                } else {
                    mDataBinding.linNoData.setVisibility(View.GONE);
                    mDataBinding.rvRemote.setVisibility(View.VISIBLE);
                    mRemoteAddAdapter.setNewInstance(mSetTopBoxList);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.linAdd) {
            // Without IR hardware only the tips dialog opens and no selection screen starts.
            if (!IrUtil.isSupportIr()) {
                //该设备不支持红外功能
                new RemoteTipsDialog(mContext).show();
            } else {
                // Type 1 (television) goes to brand selection; any other value, such as the
                // set-top tab's 2, goes to province selection.
                if (type == 1) {
                    startActivity(SelectBrandActivity.class);
                } else {
                    startActivity(SelectProvinceActivity.class);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.linTv:
                IrRemote irRemote = mRemoteAddAdapter.getItem(position);
                // The target screen is picked by the remote's category id, not by the current tab;
                // a remote of any other category opens nothing.
                if (irRemote.categoryId == Category.TV.getId()) {
                    //是电视
                    TelevisionActivity.televisionIrBrandBean = null;
                    // The remote is handed over through static fields, with the brand field
                    // cleared first so only the saved remote is set.
                    TelevisionActivity.televisionIrRemoteBean = irRemote;
                    startActivity(TelevisionActivity.class);
                } else if (irRemote.categoryId == Category.STB.getId()) {
                    //是机顶盒
                    SetTopBoxActivity.setTopBoxOperatorBean = null;
                    SetTopBoxActivity.setTopBoxIrRemoteBean = irRemote;
                    startActivity(SetTopBoxActivity.class);
                }
                break;
            case R.id.tvDelete:
                // The database row is deleted before the adapter drops it, because
                // getItem(position) must still find the item.
                IrRemoteDbHelper.delete(mRemoteAddAdapter.getItem(position));
                mRemoteAddAdapter.removeAt(position);
                // Removing by position assumes the adapter shows this tab's list in the same
                // order.
                List<IrRemote> sourceList = type == 1 ? mTelevisionList : mSetTopBoxList;
                // the adapter may hold this same list, in which case removeAt already removed the item
                if (sourceList != mRemoteAddAdapter.getData()) {
                    sourceList.remove(position);
                }
                // When the last item goes, the grid is hidden and the empty view is shown.
                if (mRemoteAddAdapter.getData().size() == 0) {
                    mDataBinding.linNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvRemote.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
