/*
 * Shows a list of permission prompts under an app bar, or reports back at once when there is
 * nothing to ask. onViewCreated injects the permission manager and content factory, hides the
 * unused app-bar views and attaches a lazily created FeatureAdapter. onResume then builds
 * permission models from the "permissions" int array and the "optional_permission" id in the
 * arguments. If that gives no models, the host activity is told through ActivityCallback;
 * otherwise the models are set on the adapter. Views are looked up through a per-fragment cache
 * that is cleared when the view is destroyed.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.image.PermissionManager;
import app.ui.adapter.FeatureAdapter;
import app.ui.callbacks.ActivityCallback;
import app.tags.ContentModelFactory;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

public final class PermissionRequestFragment extends BaseFragment {

    /**
     * Filled by injectPermissionRequestFragment in onViewCreated and dereferenced in onResume,
     * which the fragment lifecycle runs after onViewCreated.
     */
    public PermissionManager permissionHelper;
    public ContentModelFactory contentModelFactory;
    /**
     * Built on the first getValue call with the base activity, then reused across resumes.
     */
    public final kotlin.Lazy adapter;
    public HashMap viewCache;

    public PermissionRequestFragment() {
        super(R.layout.app_bar_recycler_view_layout_fragment,
                "PermissionRequestFragment", null, 4,
                null);
        adapter = CoroutineUtils.lazy(new kotlin.jvm.functions.Function0<FeatureAdapter>() {
            @Override
            public FeatureAdapter invoke() {
                return new FeatureAdapter(PermissionRequestFragment.this.getBaseActivity(), "PermissionRequestFragment");
            }
        });

    }

    /**
     * Returns a view by id and stores each lookup in viewCache. When the fragment has no view yet,
     * it returns null without caching. A null findViewById result is stored, but reads back as
     * null, so that id is looked up again next time.
     */
    public View findCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if(view == null) {
            View rootView = getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void releaseViews() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // Clearing the cache drops views of the destroyed hierarchy, so a recreated view never
        // gets stale views back.
        super.onDestroyView();
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onResume() {
        // Calls super, which is what satisfies the framework's
        // check that the superclass method was called.
        super.onResume();
        List permissionContentModels = null;
        Bundle args = getArguments();
        if(args != null) {
            int[] intArray = args.getIntArray("permissions");
            if(intArray != null) {
                // Each id is mapped in order to a model; ids the manager can't resolve give null
                // and are removed by filterNotNull. For example, ids [3, 7] with 7 unresolved give
                // a one-item list, made mutable so the optional model can be appended.
                List outCollection = new ArrayList(intArray.length);
                int item = intArray.length;
                for(int i = 0; i < item; ++i) {
                    int permissionId = intArray[i];
                    outCollection.add(this.permissionHelper.getPermissionModel(permissionId,
                            this.contentModelFactory));
                }

                permissionContentModels = kotlin.collections.CollectionsKt.toMutableList((Iterable) kotlin.collections.CollectionsKt.filterNotNull(outCollection));
            }
        }

        Bundle arguments = getArguments();
        if(arguments != null) {
            // getInt returns 0 when the key is absent; the optional model is appended only if it
            // resolves and the "permissions" array produced a list.
            int permissionId = arguments.getInt("optional_permission");
            Object permissionContentModel = this.permissionHelper.getPermissionModel(permissionId,
                    this.contentModelFactory);
            if(permissionContentModel != null && (permissionContentModels != null)) {
                permissionContentModels.add(permissionContentModel);
            }
        }

        // Missing arguments, a missing array, or no resolvable ids all lead to the done callback
        // instead of showing an empty list.
        boolean noPermissions = permissionContentModels == null || permissionContentModels.isEmpty();

        if(noPermissions) {
            FragmentActivity activity = this.getActivity();
            // Only a host activity implementing ActivityCallback is notified; any other host gets
            // no callback.
            if(activity instanceof ActivityCallback) {
                ((ActivityCallback)activity).onPermissionRequestDone(this);
            }
        } else {
            ((FeatureAdapter)this.adapter.getValue()).setItems(permissionContentModels);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection comes first because the fields it fills are needed by onResume.
        this.getComponent().injectPermissionRequestFragment(this);
        TextView appBarHeader =
                (TextView) this.findCachedView(R.id.app_bar_header);
        // 8 is View.GONE; the header, the third heading and both menu icons are hidden, leaving
        // the second heading, the illustration and the list.
        appBarHeader.setVisibility(8);
        TextView appBarHeading3 = (TextView) this.findCachedView(R.id.app_bar_heading_3);
        appBarHeading3.setVisibility(8);
        AppCompatImageView actionMainMenu = (AppCompatImageView)this.findCachedView(R.id.action_main_menu);
        actionMainMenu.setVisibility(8);
        AppCompatImageView actionSecondaryMenu = (AppCompatImageView)this.findCachedView(R.id.action_secondary_menu);
        actionSecondaryMenu.setVisibility(8);
        TextView appBarHeading2 = (TextView) this.findCachedView(R.id.app_bar_heading_2);
        appBarHeading2.setText(R.string.permission_required);
        ((AppBarIllusImageView)this.findCachedView(R.id.app_bar_right_image)).updateIllustration();
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
        recyclerView.setAdapter((FeatureAdapter)this.adapter.getValue());
    }

}
