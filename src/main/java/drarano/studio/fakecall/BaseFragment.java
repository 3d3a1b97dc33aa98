package drarano.studio.fakecall;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * onCreateView keeps BaseActivity's order for subclasses: the layout is inflated, injection runs,
 * the views are bound, then initView and initEvent.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceId(), container, false);
        injectView(view);
        ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initEvent();
        return view;
    }

    protected abstract int getResourceId();

    protected abstract void injectView(View v);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent();
}
