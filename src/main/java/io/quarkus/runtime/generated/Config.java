/*
 * Builds one SmallRyeConfig from the default sources, the application.properties files on disk and
 * on the class path, .env and an HTTP host source, and registers it for the context class loader.
 * It then fills each static root by reflection. fill walks a root's non-static, non-final fields:
 * group fields recurse, Map fields are built from the property names under their key, and other
 * fields are converted from the source value or the ConfigItem default. The shared readKeys set
 * makes the order of reads matter, because a map skips any key that a field has already claimed.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ApplicationPropertiesConfigSourceLoader;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.DotEnvConfigSourceProvider;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The config roots that the start-up tasks read, filled from the program's settings (system
 * properties, environment, .env, config/application.properties, application.properties; those of
 * the active profile first) under their quarkus.* prefixes, with the
 * defaults that their {@link ConfigItem}s declare. {@link #readConfig()} builds them once, before
 * the first task runs.
 */
public class Config {

    /**
     * Each root is a volatile static written once by readConfig, so threads that run later tasks
     * see the filled object. Every root stays null until readConfig has run.
     */
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static volatile io.quarkus.amazon.dynamodb.runtime.DynamodbConfig DynamodbConfig;
    public static volatile io.quarkus.logging.sentry.SentryConfig SentryConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig;
    public static volatile io.quarkus.runtime.LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig PrometheusRuntimeConfig;

    /**
     * Null until the first readConfig. Once it is non-null, later calls return at once.
     */
    private static SmallRyeConfig config;
    /**
     * A snapshot of the property names taken right after the build. Map reads scan this snapshot,
     * so a name added to the config later is never seen.
     */
    private static Set<String> propertyNames;
    /**
     * The keys that config items and map values have read: a map takes only the names not read before,
     * and makes a group entry only for a name that one of the group's items reads.
     */
    private static final Set<String> readKeys = new HashSet<>();

    /** Builds the program's configuration, registers it and fills every config root from it. */
    public static synchronized void readConfig() {
        // The synchronized method and this check together make the build happen only once, even
        // with concurrent callers. A second call leaves the roots as they are.
        if (config != null) {
            return;
        }
        // The sources, the converters and the registration all use the calling thread's context
        // class loader, so that loader decides which files and converters are found.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // The active profile is supplied only as a default value of the profile property, so any
        // source that sets the profile overrides it. The mapping binds RocksVersionStoreConfig to
        // its own galrarel.version.store.rocks prefix, apart from the quarkus roots below.
        config = new SmallRyeConfigBuilder()
                .forClassLoader(cl)
                .addDefaultSources()
                .addDefaultInterceptors()
                .addDiscoveredConverters()
                .withDefaultValue(SmallRyeConfig.SMALLRYE_CONFIG_PROFILE, ProfileManager.getActiveProfile())
                .withSources(new ApplicationPropertiesConfigSourceLoader.InFileSystem().getConfigSources(cl))
                .withSources(new ApplicationPropertiesConfigSourceLoader.InClassPath().getConfigSources(cl))
                .withSources(new DotEnvConfigSourceProvider().getConfigSources(cl))
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100))
                .withMapping(org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig.class,
                        "galrarel.version.store.rocks")
                .build();
        // After registration, ConfigProvider.getConfig() for this loader returns this same
        // instance. The bean classes read their settings through that call.
        ConfigProviderResolver.instance().registerConfig(config, cl);
        propertyNames = new HashSet<>();
        config.getPropertyNames().forEach(propertyNames::add);

        // The roots are read in this order, and the order matters. readKeys grows with every field
        // read, so a Map field in a later root that shares a prefix skips keys an earlier root
        // took. For example, quarkus.http is read by two roots, and quarkus.log by two more.
        VertxConfiguration = read("quarkus.vertx", new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        HttpConfiguration = read("quarkus.http", new io.quarkus.vertx.http.runtime.HttpConfiguration());
        HttpBuildTimeConfig = read("quarkus.http", new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        LiveReloadConfig = read("quarkus.live-reload", new io.quarkus.runtime.LiveReloadConfig());
        ShutdownConfig = read("quarkus.shutdown", new io.quarkus.runtime.shutdown.ShutdownConfig());
        OpenApiRuntimeConfig = read("quarkus.smallrye-openapi", new io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig());
        SwaggerUiRuntimeConfig = read("quarkus.swagger-ui", new io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig());
        DynamodbConfig = read("quarkus.dynamodb", new io.quarkus.amazon.dynamodb.runtime.DynamodbConfig());
        SentryConfig = read("quarkus.log.sentry", new io.quarkus.logging.sentry.SentryConfig());
        ThreadPoolConfig = read("quarkus.thread-pool", new io.quarkus.runtime.ThreadPoolConfig());
        LogConfig = read("quarkus.log", new io.quarkus.runtime.logging.LogConfig());
        LogBuildTimeConfig = read("quarkus.log", new io.quarkus.runtime.logging.LogBuildTimeConfig());
        ConsoleRuntimeConfig = read("quarkus.console", new io.quarkus.runtime.console.ConsoleRuntimeConfig());
        TlsConfig = read("quarkus.tls", new io.quarkus.runtime.TlsConfig());
        OidcConfig = read("quarkus.oidc", new io.quarkus.oidc.runtime.OidcConfig());
        ResteasyVertxConfig = read("quarkus.resteasy.vertx", new io.quarkus.resteasy.runtime.ResteasyVertxConfig());
        // The prefix is the bare quarkus, so a map in this root would see every quarkus.* name not
        // yet read. Most other roots come before it and have already claimed their keys.
        LocalesBuildTimeConfig = read("quarkus", new io.quarkus.runtime.LocalesBuildTimeConfig());
        HibernateValidatorBuildTimeConfig = read("quarkus.hibernate-validator",
                new io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig());
        MicrometerConfig = read("quarkus.micrometer", new io.quarkus.micrometer.runtime.config.MicrometerConfig());
        HttpServerConfig = read("quarkus.micrometer.binder.http-server",
                new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig());
        HttpClientConfig = read("quarkus.micrometer.binder.http-client",
                new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig());
        VertxConfig = read("quarkus.micrometer.binder.vertx", new io.quarkus.micrometer.runtime.config.runtime.VertxConfig());
        PrometheusRuntimeConfig = read("quarkus.micrometer.export.prometheus",
                new io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig());
    }

    /**
     * A reflection failure is wrapped with the prefix, so the start-up error names the root that
     * failed. The same object is returned, now filled.
     */
    private static <T> T read(String prefix, T root) {
        try {
            fill(prefix, root);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the configuration under " + prefix, e);
        }
    }

    private static void fill(String prefix, Object object) throws ReflectiveOperationException {
        // Collects the fields of the class and of every superclass below Object, so inherited
        // items are filled too.
        List<Field> fields = new ArrayList<>();
        for (Class<?> cls = object.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            fields.addAll(List.of(cls.getDeclaredFields()));
        }
        // maps come last, so that they can leave out the keys of the other items
        fields.sort((a, b) -> Boolean.compare(a.getType() == Map.class, b.getType() == Map.class));
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            // Static, final and synthetic fields are never config items. An example is the
            // synthetic outer-instance field of an inner class.
            if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // With no annotation or the hyphenated marker, the key part is the hyphenated field
            // name. The element-name marker keeps the field name as it is, and any other value is
            // used literally.
            String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                    ? StringUtil.hyphenate(field.getName())
                    : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
            // The parent marker maps the field onto the prefix itself, so the item reads the
            // group's own key. Otherwise the key is prefix.name.
            String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
            field.setAccessible(true);
            Class<?> type = field.getType();
            // A group is built with its no-args constructor and filled under its own key before it
            // is set. A group field is therefore never null, even when no property exists under
            // it.
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                Object group = type.getDeclaredConstructor().newInstance();
                fill(key, group);
                field.set(object, group);
            } else if (type == Map.class) {
                // Maps are read after every other field of this object, so the keys of sibling
                // items are already in readKeys and are left out.
                field.set(object, map(key, field.getGenericType()));
            } else {
                ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
                // A ConvertWith converter is instantiated each time the field is read. It replaces
                // only the innermost conversion, so for Optional<List<X>> it converts each X.
                Converter<?> converter = converter(field.getGenericType(),
                        convertWith != null ? convertWith.value().getDeclaredConstructor().newInstance() : null);
                // NO_DEFAULT marks an item without a default. For such an item, value is null when
                // no source sets the key.
                String defaultValue = item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null
                        : item.defaultValue();
                // The key is added before the lookup, so it counts as read even when it is absent.
                // A map under this prefix will never take it as an entry.
                readKeys.add(key);
                // A source value wins over the default, and the default string goes through the
                // same converter as a source value. Only ReflectiveOperationException is caught in
                // read, so a conversion error propagates out of readConfig.
                String value = config.getOptionalValue(key, String.class).orElse(defaultValue);
                if (value != null) {
                    field.set(object, converter.convert(value));
                } else if (!type.isPrimitive()) {
                    field.set(object, empty(type));
                }
            }
        }
    }

    /** A map's keys are the next name segments (quoted ones without their quotes) below its key. */
    private static Map<String, Object> map(String key, Type type) throws ReflectiveOperationException {
        // Only the value type is used, because the keys are always Strings cut from property
        // names. The cast requires the field to declare Map<K, V> rather than a raw Map.
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        Map<String, Object> map = new HashMap<>();
        // A name qualifies only if it lies below key and no item has read it. The HashSet gives
        // the names in no fixed order.
        for (String property : propertyNames) {
            if (!property.startsWith(key + ".") || readKeys.contains(property)) {
                continue;
            }
            String rest = property.substring(key.length() + 1);
            // Worked example with key a.m. For a.m."x.y".z, rest is "x.y".z, the closing quote is
            // at index 4, end is 5 and segment is "x.y". For a.m.k.z, end is 1 and segment is k.
            // For a.m.k, or for an unclosed quote, end is -1 or 0, so segment is all of rest.
            int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
            String segment = end <= 0 ? rest : rest.substring(0, end);
            // Quotes are dropped only from the map key. The segment keeps them, so the group keys
            // built below still match the property names.
            String mapKey = segment.replace("\"", "");
            // Once a key has an entry, later names under it are skipped, since the group fill has
            // already read all of that group's items.
            if (map.containsKey(mapKey)) {
                continue;
            }
            // The group value is filled under key.segment. That fill adds the group's item keys to
            // readKeys, and the check below relies on this.
            if (valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)) {
                Object group = ((Class<?>) valueType).getDeclaredConstructor().newInstance();
                fill(key + "." + segment, group);
                if (readKeys.contains(property)) { // only a key that is an item of the group makes an entry
                    map.put(mapKey, group);
                }
            } else if (segment.equals(rest)) {
                // Marked as read, so a later map under an overlapping key skips this name.
                readKeys.add(property);
                map.put(mapKey, config.getValue(property, converter(valueType, null)));
            }
        }
        return map;
    }

    /** The converter of a type; a {@link ConvertWith} converter ({@code leaf}) converts each element. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, Converter<?> leaf) {
        // raw is the class itself or the raw type of a parameterized type. A wildcard or type
        // variable here would throw ClassCastException.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // The leaf converter is returned only at a non-parameterized level, so wrappers such as
        // Optional or List still apply around it.
        if (leaf != null && !(type instanceof ParameterizedType)) {
            return leaf;
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == Optional.class) {
            // Wrappers recurse into their type parameter. For example, Optional<List<Integer>>
            // becomes an optional converter over a list converter over the Integer converter.
            return Converters.newOptionalConverter(converter(parameter(type), leaf));
        } else if (raw == List.class) {
            // A List is collected into an ArrayList and a Set into a HashSet, which keeps no
            // order.
            return Converters.newCollectionConverter(converter(parameter(type), leaf), ArrayList::new);
        } else if (raw == Set.class) {
            return Converters.newCollectionConverter(converter(parameter(type), leaf), HashSet::new);
        } else if (raw == OptionalInt.class) {
            // The primitive optionals ignore any ConvertWith converter and use the config's own
            // numeric converter.
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        } else if (raw == OptionalLong.class) {
            return Converters.newOptionalLongConverter(config.requireConverter(Long.class));
        } else if (raw == OptionalDouble.class) {
            return Converters.newOptionalDoubleConverter(config.requireConverter(Double.class));
        }
        // Any other type needs a converter that the config knows. requireConverter fails for a
        // type it cannot convert, and that exception ends readConfig.
        return config.requireConverter((Class) raw);
    }

    private static Type parameter(Type type) {
        // Returns the first type argument. It is used for Optional, List and Set, whose only
        // parameter is the element type.
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    /**
     * Gives the value of an absent item that has no default. fill calls it only for non-primitive
     * fields.
     */
    private static Object empty(Class<?> type) {
        if (type == Optional.class) {
            return Optional.empty();
        } else if (type == OptionalInt.class) {
            return OptionalInt.empty();
        } else if (type == OptionalLong.class) {
            return OptionalLong.empty();
        } else if (type == OptionalDouble.class) {
            return OptionalDouble.empty();
        }
        return null;
    }
}
