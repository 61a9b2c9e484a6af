/*
 * Hosts four fragment tabs in one container and switches between them by showing one and hiding
 * the rest. onCreate adds or recovers the fragments, wires each tab label to select, shows tab 0
 * and registers a receiver. A "switch_directory" broadcast jumps to tab 1. select records the
 * shown index in current, recolors the labels and sets the user-visible hint of the third
 * fragment. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.jalvivan.wordpay.ui.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.wordpay.R;
import com.jalvivan.wordpay.base.BaseActivity;
import com.jalvivan.wordpay.ui.fragment.HomeFragment;
import com.jalvivan.wordpay.ui.fragment.MineFragment;
import com.jalvivan.wordpay.ui.fragment.OfficeOptimizationFragment;
import com.jalvivan.wordpay.ui.fragment.VideoJcFragment;

/**
 * 主页：首页、课程目录、办公优选、我的四个标签
 */
public class MainActivity extends BaseActivity {
    /**
     * These start as fresh instances. onCreate replaces any entry for which the manager already
     * holds a fragment tagged tab0 to tab3, such as after the activity is recreated.
     */
    private final Fragment[] fragments = {new HomeFragment(), new VideoJcFragment(), new OfficeOptimizationFragment(), new MineFragment()};
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first select(0) is never skipped by the same-index
     * check.
     */
    private int current = -1;

    private final BroadcastReceiver switchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            select(1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_ml), findViewById(R.id.tv_tab_zh), findViewById(R.id.tv_tab_mine)};
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Reusing a fragment found by its tag avoids adding a second copy to fl_content when
            // the manager has restored the old ones.
            Fragment restored = getFragmentManager().findFragmentByTag("tab" + i);
            if (restored == null) {
                ft.add(R.id.fl_content, fragments[i], "tab" + i);
            } else {
                fragments[i] = restored;
            }
            // Every fragment starts hidden; select(0) then shows the first one in a later
            // transaction.
            ft.hide(fragments[i]);
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        ft.commit();
        select(0);
        registerReceiver(switchReceiver, new IntentFilter("switch_directory"));
    }

    /**
     * 切换标签，办公优选的可见性交给它自己决定何时加载
     */
    private void select(int index) {
        // Tapping the tab already shown does nothing, and the visibility hint is not sent again.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
            // The selected label uses text_1971E4 and the others use text_57.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.text_1971E4 : R.color.text_57));
        }
        ft.commit();
        // Index 2 gets true only when it becomes the shown tab, and false whenever another tab is
        // chosen; for example, going from tab 2 to tab 0 passes false.
        fragments[2].setUserVisibleHint(index == 2);
        current = index;
    }

    @Override
    protected void onDestroy() {
        // This pairs with registerReceiver in onCreate; a receiver left registered would keep a
        // reference to the destroyed activity.
        unregisterReceiver(switchReceiver);
        super.onDestroy();
    }
}
