/*
 * Each instance reads its tag id from the arguments that newInstance sets, so it must be created
 * through newInstance. onCreateView builds a RecyclerView in code and chooses a list or a grid,
 * with the matching adapter, depending on whether the id is empty. It then starts the request that
 * fills the list. The request callback and the click handler share the adapter field.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.Tab2Adapter;
import flc.ast.adapter.TabChildAdapter;

import stark.common.api.StkApi;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * One tab of the movie recommendations: the resources of its tag, three to a row. The "精选" tab
 * (empty hash id) lists all the resources of the movie tag, one to a row. A tap opens one in the
 * reader.
 */
public class TabFragment extends Fragment implements OnItemClickListener {

    private static final String MOVIE_TAG = "Hr5mFHSki5q";
    private StkProviderMultiAdapter<StkResourceBean> mAdapter;

    public static TabFragment newInstance(String title, String hashId) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashId", hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id must be non-null: getString returns null for a missing key, and isEmpty would
        // then throw.
        String hashId = requireArguments().getString("hashId");
        boolean featured = hashId.isEmpty();
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(featured ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), 3));
        // A new adapter is made with each view, so a recreated view requests its data again.
        mAdapter = featured ? new Tab2Adapter() : new TabChildAdapter();
        mAdapter.setOnItemClickListener(this);
        list.setAdapter(mAdapter);
        // For example, an id "abc" requests that tag's list, while "" falls back to MOVIE_TAG.
        String url = "https://resource-api.example/resource/getTagResourceList/" + (featured ? MOVIE_TAG : hashId);
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(1, 12), (success, msg, data) -> {
            if (success) {
                mAdapter.setList(data);
            } else {
                ToastUtils.showShort(msg);
            }
        });
        return list;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item comes from mAdapter rather than from the adapter argument; the two are the same
        // object, since mAdapter is the only adapter this fragment listens to.
        BaseWebviewActivity.open(requireContext(), mAdapter.getItem(position).getRead_url(), mAdapter.getItem(position).getName());
    }
}
