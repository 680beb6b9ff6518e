// Stand-in: androidx.window.embedding.ExtensionEmbeddingBackend.getInstance under the name embedding.BackendFactory: its rule registry and the adapter that applies a rule set, handing on to androidx.window.embedding.RuleController.
package embedding;

import android.content.Context;

import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.RuleController;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class BackendFactory {
    private BackendFactory() {
    }

    public static Backend getBackend(Context context) {
        // This builds a new Backend on every call, unlike ExtensionEmbeddingBackend.getInstance,
        // which returns one shared instance.
        return new Backend(context.getApplicationContext());
    }

    public static final class Backend {
        public final Context context;
        public final Registry registry;
        public final Adapter adapter;

        Backend(Context context) {
            this.context = context;
            this.registry = new Registry(RuleController.getInstance(context).getRules());
            this.adapter = new Adapter(context);
        }
    }

    /** = ExtensionEmbeddingBackend.RuleTracker. */
    public static final class Registry {
        public final Set<EmbeddingRule> rules;
        public final Map<String, EmbeddingRule> rulesByTag = new HashMap<>();

        Registry(Set<EmbeddingRule> rules) {
            this.rules = new LinkedHashSet<>(rules);
        }
    }

    /** = EmbeddingCompat: applyRules sets the rules in effect. */
    public static final class Adapter {
        private final Context context;

        Adapter(Context context) {
            this.context = context;
        }

        public void applyRules(Set<? extends EmbeddingRule> rules) {
            RuleController.getInstance(context).setRules(rules);
        }
    }
}
