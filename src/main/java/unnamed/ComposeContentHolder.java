/*
 * A Compose-style restartable function that remembers one CoordinatorLookup across recompositions,
 * emits a node from NodeFactory.DEFAULT with that lookup set as its coordinator, and renders the
 * given content inside it. When the composer reports skipping, the whole group is skipped. On exit
 * a restart callback is registered so the function can run again with the same content and flags.
 */
package unnamed;

public abstract class ComposeContentHolder {
    public static final void RememberedContent(ComposeContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1078066484);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks the first composition, so the lookup is created and stored only once and
            // later passes reuse the same instance.
            if (rememberedValue == ComposeStatics.EMPTY) {
                CoordinatorLookup created = new CoordinatorLookup();
                rememberedValue = created;
                created.coordinator = null;
                composer.updateRememberedValue(rememberedValue);
            }
            CoordinatorLookup coordinatorLookup = (CoordinatorLookup) rememberedValue;
            NodeFactory factory = NodeFactory.DEFAULT;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.inserting) {
                composer.apply(Unit.INSTANCE, new InitBlock(2, 12));
            }
            Updater.set(composer, NodeSetters.SET_COORDINATOR, coordinatorLookup);
            content.render(coordinatorLookup, composer, 48);
            composer.end(true);
        }
        ScopedStateHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new RestartCallback(content, changed, 5);
        }
    }
}
