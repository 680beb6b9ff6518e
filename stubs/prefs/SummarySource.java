// Stand-in: androidx.preference Preference.SummaryProvider under the name prefs.SummarySource.
package prefs;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence getSummary(Preference preference);
}
