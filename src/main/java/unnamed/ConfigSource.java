/*
 * A BaseSource that can also hand back its SourceConfig.
 */
package unnamed;

public interface ConfigSource extends BaseSource {
    SourceConfig getConfig();
}
