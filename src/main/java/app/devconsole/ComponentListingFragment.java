/*
 * Fills a dev console list with one header and fifteen sample action rows, so each presentation
 * and layout can be seen side by side. onViewCreated hides the app bar's header and menu buttons,
 * sets the heading, builds the rows in order and hands them to a FeatureAdapter. Each row gets its
 * own click handler, bound to this fragment.
 */
package app.devconsole;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ActionSlide;
import app.model.CardStyle;
import app.model.ContentPosition;
import app.model.HeaderItem;
import app.model.LayoutType;
import app.ui.adapter.FeatureAdapter;
import app.ui.base.BaseFragment;

import in.goodapp.productivity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dev console screen that shows the list components in their presentations and layouts, each row
 * wired to a dummy click that only shows a message.
 */
public final class ComponentListingFragment extends BaseFragment {

    public ComponentListingFragment() {
        super(R.layout.app_bar_recycler_view_layout_fragment, "ComponentListingFragment", null);
    }

    /**
     * Empty because the fragment keeps no view in a field, so there is nothing to release.
     */
    @Override
    public void releaseViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.app_bar_header)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.app_bar_heading_2)).setText(R.string.dummy_component_listing);
        // Both menu buttons are hidden; the listing offers no menu actions.
        view.findViewById(R.id.action_main_menu).setVisibility(View.GONE);
        view.findViewById(R.id.action_secondary_menu).setVisibility(View.GONE);
        // List order is screen order: the header, the presentation rows from NONE to
        // ATTENTION_GRADIENT, then the layout rows from LAYOUT_1 to LAYOUT_6.
        List<Object> items = new ArrayList<>();
        // The header passes null text, a null margin and 14 as its last argument, where the
        // concentration sound screen's HeaderItem builder passes "", a preset and 2.
        items.add(new HeaderItem(R.string.dummy_component_listing, 0, null, null, 14));
        // One row per presentation, then one per layout type.
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.NONE, new DummyClickHandlerD(this), null, 0, null, null, 988));
        // Each presentation row differs only in its ContentPosition and handler; layout and style
        // stay null, and the last argument is 988 on every one.
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_BORDERED, new DummyClickHandlerE(this), null, 0, null, null, 988));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_THIN_GREY_BORDERED, new DummyClickHandlerF(this), null, 0, null, null, 988));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_PLAIN, new DummyClickHandlerG(this), null, 0, null, null, 988));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT, new DummyClickHandlerH(this), null, 0, null, null, 988));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerI(this), null, 0, null, null, 988));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.ATTENTION, new DummyClickHandlerJ(this), null, 0, null, null, 988));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.ATTENTION_GRADIENT, new DummyClickHandlerK(this), null, 0, null, null, 988));
        // From here each row keeps CONTENT_MID, CardStyle.instance and the last argument 396, and
        // changes only its LayoutType, so layouts are compared under one presentation.
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerL(this), LayoutType.LAYOUT_1, 0, null, CardStyle.instance, 396));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerM(this), LayoutType.LAYOUT_2, 0, null, CardStyle.instance, 396));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerN(this), LayoutType.LAYOUT_3, 0, null, CardStyle.instance, 396));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerO(this), LayoutType.LAYOUT_4, 0, null, CardStyle.instance, 396));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerP(this), LayoutType.LAYOUT_5, 0, null, CardStyle.instance, 396));
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickHandlerQ(this), LayoutType.LAYOUT_5_MID, 0, null, CardStyle.instance, 396));
        // The last row's handler is DummyClickListener, bound to this fragment like the lettered
        // ones.
        items.add(new ActionSlide(R.drawable.ic_info_accent_24dp, R.string.dummy_component_listing, null, 0, ContentPosition.CONTENT_MID, new DummyClickListener(this), LayoutType.LAYOUT_6, 0, null, CardStyle.instance, 396));
        // The adapter is tagged with this screen's name and gets the whole list in one submit.
        FeatureAdapter adapter = new FeatureAdapter(getBaseActivity(), "ComponentListingFragment");
        adapter.submitList(items);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
    }
}
