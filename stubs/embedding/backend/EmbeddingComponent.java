// Stand-in: androidx.window.embedding.RuleController under the name embedding.backend.EmbeddingComponent.
package embedding.backend;

import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.RuleController;

import embedding.BackendFactory;

public final class EmbeddingComponent {
    public final BackendFactory.Backend backend;

    public EmbeddingComponent(BackendFactory.Backend backend) {
        this.backend = backend;
    }

    public void addRule(EmbeddingRule rule) {
        RuleController.getInstance(backend.context).addRule(rule);
    }
}
