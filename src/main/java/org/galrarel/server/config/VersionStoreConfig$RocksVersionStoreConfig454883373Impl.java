/*
 * Reads the one db-path property of this config mapping from SmallRyeConfig and serves it through
 * the getter. The constructor builds the full property name on the context's shared StringBuilder,
 * then reads and converts the value.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class VersionStoreConfig$RocksVersionStoreConfig454883373Impl implements ConfigMappingObject, VersionStoreConfig.RocksVersionStoreConfig {
    private String dbPath;

    public VersionStoreConfig$RocksVersionStoreConfig454883373Impl() {}

    public VersionStoreConfig$RocksVersionStoreConfig454883373Impl(ConfigMappingContext ctx) {
        {
            final StringBuilder b = ctx.getStringBuilder();
            final int prefixLength = b.length();
            // A dot is added only when there is a prefix, so prefix "store" gives "store.db-path"
            // and an empty builder gives just "db-path".
            if (b.length() != 0) {
                b.append('.');
            }
            b.append("db-path");
            SmallRyeConfig config = ctx.getConfig();
            final String name = b.toString();
            final Converter converter = ctx.getValueConverter(VersionStoreConfig.RocksVersionStoreConfig.class, "getDbPath");
            try {
                this.dbPath = (String) config.getValue(name, converter);
            } catch (RuntimeException e) {
                // Failures go to the context rather than being thrown, so dbPath stays null.
                ctx.reportProblem(e);
            }
            // restore the prefix for the caller
            b.setLength(prefixLength);
        }
    }

    @Override
    public void fillInOptionals(ConfigMappingContext ctx) {
        // No optional members to fill here; the builder is fetched but left unchanged.
        ctx.getStringBuilder();
    }

    @Override
    public String getDbPath() {
        return this.dbPath;
    }
}
