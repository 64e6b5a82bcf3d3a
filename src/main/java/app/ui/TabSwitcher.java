/*
 * A two-tab header built over an existing view: the constructor finds both tab layouts and labels
 * inside the given container, marks tab one as selected, and wires their clicks. Selecting a tab
 * sets its label as selected with the selected-border background, gives the other label the
 * default background, and then calls the subclass's onTabChanged with that tab. selectTabTwo does
 * the same from code.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class TabSwitcher {
    private LinearLayout tabOneLayout;
    private LinearLayout tabContainer;
    private LinearLayout tabTwoLayout;
    public TextView tabOneText;
    public TextView tabTwoText;
    public Context context;
    /**
     * Called after the visuals are updated, on every tap, even when that tab is already selected.
     */
    protected abstract void onTabChanged(FlightConstants.Tab tab);
    public TabSwitcher(Context context, View view, int containerId) {
        this.context = context;
        // The container id must exist in the given view, because its children are looked up right
        // away.
        this.tabContainer = (LinearLayout) view.findViewById(containerId);
        tabOneLayout = (LinearLayout) tabContainer.findViewById(R.id.ll1);
        tabTwoLayout = (LinearLayout) tabContainer.findViewById(R.id.ll2);
        tabOneText = (TextView) tabContainer.findViewById(R.id.tvTab1);
        tabTwoText = (TextView) tabContainer.findViewById(R.id.tvTab2);
        // The starting state marks tab one without calling onTabChanged; tab one's background
        // stays as the layout defines it.
        tabOneText.setSelected(true);
        tabTwoText.setSelected(false);
        // Theme attributes are resolved to a resource id before being set as a background.
        tabTwoText.setBackgroundResource(TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_background_default).resourceId);
        tabOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabOneText.setSelected(true);
                tabTwoText.setSelected(false);
                // Both tabs use the same selected-border attribute when chosen.
                tabOneText.setBackgroundResource(TicketUtils.getThemeTypedValue(TabSwitcher.this.context, R.attr.vmb20_boder_tab_left_selected).resourceId);
                tabTwoText.setBackgroundResource(TicketUtils.getThemeTypedValue(TabSwitcher.this.context, R.attr.vmb20_background_default).resourceId);
                onTabChanged(FlightConstants.Tab.TAB_ONE);
            }
        });
        tabTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabTwoText.setSelected(true);
                tabOneText.setSelected(false);
                tabTwoText.setBackgroundResource(TicketUtils.getThemeTypedValue(TabSwitcher.this.context, R.attr.vmb20_boder_tab_left_selected).resourceId);
                tabOneText.setBackgroundResource(TicketUtils.getThemeTypedValue(TabSwitcher.this.context, R.attr.vmb20_background_default).resourceId);
                onTabChanged(FlightConstants.Tab.TAB_TWO);
            }
        });
    }
    /**
     * Does the same as tapping tab two, including the onTabChanged callback.
     */
    public void selectTabTwo() {
        tabTwoText.setSelected(true);
        tabOneText.setSelected(false);
        tabTwoText.setBackgroundResource(TicketUtils.getThemeTypedValue(context, R.attr.vmb20_boder_tab_left_selected).resourceId);
        tabOneText.setBackgroundResource(TicketUtils.getThemeTypedValue(context, R.attr.vmb20_background_default).resourceId);
        onTabChanged(FlightConstants.Tab.TAB_TWO);
    }
}
