// Stand-in: androidx.window.embedding.SplitPairFilter under the name embedding.IntentFilterMatcher.
package embedding

typealias IntentFilterMatcher = androidx.window.embedding.SplitPairFilter
