/*
 * Receives the current list of splits from the window library's embedding API and reports one
 * class name to the fragment. Each split whose secondary stack has an in-process activity
 * overwrites selected, so the last such split in the list wins. With no splits, or none of that
 * kind, the fragment gets null.
 */
package app.presentation.screens;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.window.embedding.SplitInfo;

import java.util.List;

/**
 * Split listener of the main screen: highlights the row of the feature screen shown beside it,
 * or clears the highlight when none is.
 */
public final class SplitSelectionListener implements Consumer<List<SplitInfo>> {
    public final ZenroRaMainFragment fragment;

    public SplitSelectionListener(ZenroRaMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<SplitInfo> splits) {
        String selected = null;
        for (SplitInfo split : splits) {
            // window 1.3 keeps the stack's activity list internal; its JVM name is public.
            List<Activity> activities = split.getSecondaryActivityStack().getActivitiesInProcess$window_release();
            if (!activities.isEmpty()) {
                // Within a stack, the class name of the last listed activity is taken.
                selected = activities.get(activities.size() - 1).getClass().getName();
            }
        }
        fragment.updateSelection(selected);
    }
}
