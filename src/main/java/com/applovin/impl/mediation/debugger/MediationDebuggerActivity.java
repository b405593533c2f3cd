/*
 * Screen that lists mediation debugger data through a DebuggerListAdapter and shows a spinner
 * until the adapter is ready. setListAdapter must run before onStart and onDestroy, because both
 * use the adapter without a null check. When setListAdapter swaps adapters, it moves a
 * DebuggerDataObserver, built around this activity, from the old adapter to the new one.
 * showLoading and hideLoading share the loadingView field, so at most one spinner is attached at a
 * time.
 */
package com.applovin.impl.mediation.debugger;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ListView;

import unnamed.DebuggerDataObserver;
import unnamed.DebuggerListAdapter;
import unnamed.LoadingSpinner;
import vhs.nice.beauty.camera.R;

public class MediationDebuggerActivity extends Activity
{
    public ListView                                   listView;
    public FrameLayout rootLayout;
    public DebuggerListAdapter adapter;
    public DataSetObserver                            adapterObserver;
    /**
     * Non-null only while a spinner is attached to rootLayout.
     */
    public LoadingSpinner loadingView;


    /**
     * Static entry point that lets other classes remove the spinner from a given activity.
     */
    public static void hideLoadingFor(final MediationDebuggerActivity activity)
    {
        activity.hideLoading();
    }

    public final void showLoading()
    {
        // Removes any existing spinner first, so repeated calls never stack spinners.
        hideLoading();

        loadingView = new LoadingSpinner( this, 50, android.R.attr.progressBarStyleLarge );
        loadingView.setColor( Color.LTGRAY );

        // The -1 values are MATCH_PARENT, so the spinner covers the whole content area, centred.
        rootLayout.addView( loadingView, new FrameLayout.LayoutParams( -1, -1, Gravity.CENTER ) );
        // Keeps the spinner above the list that the content view already holds.
        rootLayout.bringChildToFront( loadingView );

        loadingView.start();
    }

    public final void hideLoading()
    {
        if ( loadingView != null )
        {
            loadingView.stop();

            rootLayout.removeView( loadingView );
            // Clearing the field makes a second hideLoading call a no-op.
            loadingView = null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle("MAX Mediation Debugger");

        setContentView(R.layout.mediation_debugger_activity);

        rootLayout = findViewById( android.R.id.content );

        listView = findViewById( R.id.listView );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Detaches the observer so the adapter no longer reports changes to a destroyed activity.
        adapter.unregisterDataSetObserver(adapterObserver);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        listView.setAdapter( adapter );
        // The spinner appears only while the adapter reports it is not ready.
        if ( !adapter.isReady() )
        {
            showLoading();
        }
    }

    public void setListAdapter(final DebuggerListAdapter debuggerAdapter)
    {
        // Unregisters the previous observer so the old adapter stops notifying this screen.
        if (adapter != null && adapterObserver != null)
        {
            adapter.unregisterDataSetObserver(adapterObserver);
        }

        adapter = debuggerAdapter;
        // A fresh observer is made for each adapter.
        adapterObserver = new DebuggerDataObserver(this);
        adapter.registerDataSetObserver(adapterObserver);
    }
}
