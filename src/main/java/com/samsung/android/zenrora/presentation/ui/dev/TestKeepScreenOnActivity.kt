/*
 * Shows a settings screen that lists every TestAction constant in a vertical RecyclerView, under a
 * toolbar whose title is also set on the collapsing toolbar. Hilt injection is wired by hand: a
 * component manager built lazily on first use, a view-model factory wrapped by Hilt's activity
 * factory, and a listener registered during construction. The Up button hands off to back
 * navigation.
 */
package com.samsung.android.zenrora.presentation.ui.dev

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keepscreen.TestAction
import app.keepscreen.TestModeAdapter
import android.os.Bundle
import android.view.MenuItem
import base.SettingsActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.samsung.android.zenrora.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import app.keepscreen.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import standin.applyHomeStyle

@AndroidEntryPoint
class TestKeepScreenOnActivity : SettingsActivity(), GeneratedComponentManager<Any> {

    @JvmField var injected = false
    /**
     * Lazy, so the manager is created only when generatedComponent is first called, not while the
     * activity is being constructed.
     */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Registered during construction because context-available listeners are dispatched from
     * ComponentActivity.onCreate, so adding one after that point would miss the dispatch.
     */
    init { addOnContextAvailableListener(ContextAvailableListener(this, 0)) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keepscreenon_test)
        val recyclerView = findViewById<RecyclerView>(R.id.item_keepscreenon_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = TestModeAdapter()
        // The adapter gets the whole array of TestAction constants, in declaration order, as its
        // rows.
        adapter.modes = TestAction.values()

        recyclerView.adapter = adapter
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // Must run before getSupportActionBar, which may otherwise return null, and the null-safe
        // calls below would then do nothing.
        setSupportActionBar(toolbar)
        val actionBar = getSupportActionBar()
        actionBar?.setDisplayHomeAsUpEnabled(/* allowHome= */ true)
        actionBar?.applyHomeStyle()
        actionBar?.setTitle(getString(R.string.keepscreenon_test_tool))
        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        // The collapsing layout keeps its own title, separate from the action bar's, so it is
        // given the same string here.
        collapsingToolbar.setTitle(/* title= */ getString(R.string.keepscreenon_test_tool))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item triggers back navigation, but the super call still runs for every
        // item and its result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
