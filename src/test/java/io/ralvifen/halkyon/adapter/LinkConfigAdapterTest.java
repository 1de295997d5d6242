/*
 * Checks that LinkConfigAdapter yields the same LinkConfig from a HalkyonLink annotation, from a
 * plain map, and from the builder a map produces. It also pins the defaults filled for missing
 * values and the rejection of an unknown type. Each check flattens an env into a five-string array
 * so one assertion covers every field.
 */
package io.ralvifen.halkyon.adapter;

import io.ralvifen.halkyon.annotation.HalkyonLink;
import io.ralvifen.halkyon.config.LinkConfig;
import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.annotation.Env;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LinkConfigAdapterTest {

    /**
     * Uses a non-default type and ref and gives the second env no value, so the annotation's ""
     * default for value must come through.
     */
    @HalkyonLink(name = "db", componentName = "shop", type = Type.Secret, ref = "creds",
            envs = {@Env(name = "HOST", value = "localhost"), @Env(name = "PASS", secret = "s", configmap = "c", field = "f")})
    static class Annotated {
    }

    /**
     * Flattens in the fixed order name, value, secret, configmap, field; the expected arrays below
     * follow that order.
     */
    private static String[] env(io.ralvifen.kubernetes.config.Env env) {
        return new String[] {env.getName(), env.getValue(), env.getSecret(), env.getConfigmap(), env.getField()};
    }

    @Test
    void adaptsTheAnnotation() {
        LinkConfig config = LinkConfigAdapter.adapt(Annotated.class.getAnnotation(HalkyonLink.class));

        assertEquals("db", config.getName());
        assertEquals("shop", config.getComponentName());
        assertEquals(Type.Secret, config.getType());
        assertEquals("creds", config.getRef());
        assertEquals(2, config.getEnvs().length);
        assertArrayEquals(new String[] {"HOST", "localhost", "", "", ""}, env(config.getEnvs()[0]));
        assertArrayEquals(new String[] {"PASS", "", "s", "c", "f"}, env(config.getEnvs()[1]));
        // An annotation carries no project or attributes, so both stay null.
        assertNull(config.getProject());
        assertNull(config.getAttributes());
    }

    @Test
    void adaptsAMapDirectlyAndThroughABuilder() {
        Map<String, Object> first = new HashMap<>();
        first.put("name", "A");
        first.put("value", "1");
        Map<String, Object> second = new HashMap<>();
        second.put("name", "B");
        second.put("secret", "s");
        second.put("configmap", "c");
        second.put("field", "f");
        Map<String, Object> map = new HashMap<>();
        map.put("name", "db");
        map.put("componentName", "shop");
        map.put("type", "Secret");
        map.put("ref", "creds");
        // Envs are passed as an array of maps and type as the string "Secret", which the adapter
        // must turn into Type.Secret.
        map.put("envs", new Map[] {first, second});

        // Runs identical assertions on the direct result and on a build from newBuilder, so the
        // two paths must agree field by field.
        for (LinkConfig config : new LinkConfig[] {LinkConfigAdapter.adapt(map), LinkConfigAdapter.newBuilder(map).build()}) {
            assertEquals("db", config.getName());
            assertEquals("shop", config.getComponentName());
            assertEquals(Type.Secret, config.getType());
            assertEquals("creds", config.getRef());
            assertArrayEquals(new String[] {"A", "1", "", "", ""}, env(config.getEnvs()[0]));
            assertArrayEquals(new String[] {"B", "", "s", "c", "f"}, env(config.getEnvs()[1]));
        }
    }

    @Test
    void fillsDefaultsAndRejectsAnUnknownType() {
        // An empty map expects "" for name and ref, Type.Env and no envs, but a null
        // componentName, the one field given no default.
        LinkConfig empty = LinkConfigAdapter.adapt(new HashMap<>());
        assertEquals("", empty.getName());
        assertNull(empty.getComponentName());
        assertEquals(Type.Env, empty.getType());
        assertEquals("", empty.getRef());
        assertEquals(0, empty.getEnvs().length);

        Map<String, Object> onlyName = new HashMap<>();
        onlyName.put("envs", new Map[] {Collections.singletonMap("name", "X")});
        // A map env holding only a name expects "" for each of the four missing fields.
        assertArrayEquals(new String[] {"X", "", "", "", ""}, env(LinkConfigAdapter.newBuilder(onlyName).build().getEnvs()[0]));

        // An unrecognised type string must raise IllegalArgumentException instead of falling back
        // to the Type.Env default.
        assertThrows(IllegalArgumentException.class,
                () -> LinkConfigAdapter.adapt(Collections.singletonMap("type", "Volume")));
    }
}
