/*
 * Exercises the config builders end to end: building LinkConfig and RequiredCapabilityConfig
 * through chained calls, turning a built config back into a builder with edit(), changing that
 * copy without touching the original, and the list operations and index check on env and parameter
 * lists.
 */
package io.ralvifen.halkyon.config;

import io.ralvifen.halkyon.model.Parameter;
import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.config.Env;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigBuildersTest {

    @Test
    void buildsAndEditsALinkConfig() {
        // Mixes both ways of adding an env, the five-argument form and a nested builder closed by
        // endConfigEnv, then reopens the first entry with editEnv(0) and returns to the outer
        // builder with and().
        LinkConfigBuilder builder = new LinkConfigBuilder()
                .withName("db").withComponentName("shop").withType(Type.Secret).withRef("creds")
                .addNewConfigEnv("HOST", "localhost", "", "", "")
                .addNewConfigEnv().withName("PORT").withValue("5432").endConfigEnv()
                .editEnv(0).withValue("db.local").and();
        EditableLinkConfig config = builder.build();

        assertEquals("db", config.getName());
        assertEquals("shop", config.getComponentName());
        assertEquals(Type.Secret, config.getType());
        assertEquals("creds", config.getRef());
        assertEquals(2, config.getEnvs().length);
        assertEquals("HOST", config.getEnvs()[0].getName());
        assertEquals("db.local", config.getEnvs()[0].getValue());
        assertEquals("PORT", config.getEnvs()[1].getName());
        assertEquals("5432", config.getEnvs()[1].getValue());

        // A builder recreated from the config must equal the one that produced it, which holds
        // only if builder equality compares content.
        assertEquals(builder, config.edit());
        // Builds a changed copy from a fresh edit; the asserts after it confirm the original
        // config kept "db" and "db.local".
        LinkConfig changed = config.edit().withName("cache").editFirstEnv().withValue("other").and().build();
        assertEquals("cache", changed.getName());
        assertEquals("other", changed.getEnvs()[0].getValue());
        assertEquals("db", config.getName());
        assertEquals("db.local", config.getEnvs()[0].getValue());
    }

    @Test
    void buildsAndEditsARequiredCapabilityConfig() {
        RequiredCapabilityConfigBuilder builder = new RequiredCapabilityConfigBuilder()
                .withName("store").withCategory("database").withType("postgres").withBoundTo("pg").withAutoBindable(true)
                .addNewParameter("user", "admin")
                .addNewParameter().withName("size").withValue("1Gi").endParameter();
        EditableRequiredCapabilityConfig config = builder.build();

        assertEquals("store", config.getName());
        assertEquals("database", config.getCategory());
        assertEquals("postgres", config.getType());
        assertEquals("pg", config.getBoundTo());
        assertTrue(config.isAutoBindable());
        assertEquals(2, config.getParameters().length);
        assertEquals("admin", config.getParameters()[0].getValue());
        assertEquals("size", config.getParameters()[1].getName());
        assertEquals("1Gi", config.getParameters()[1].getValue());

        // Same round trip for capabilities: edit() must reproduce the builder, and changing the
        // type on the copy must leave the original at "postgres".
        assertEquals(builder, config.edit());
        assertEquals("mysql", config.edit().withType("mysql").build().getType());
        assertEquals("postgres", config.getType());
    }

    @Test
    void linkConfigTurnsNullsIntoDefaults() {
        // Every argument null, project and attributes included, must still yield "" for name and
        // ref, Type.Env and an empty env array.
        LinkConfig config = new LinkConfig(null, null, null, null, null, null, null);

        assertEquals("", config.getName());
        assertEquals(Type.Env, config.getType());
        assertEquals("", config.getRef());
        assertEquals(0, config.getEnvs().length);
    }

    @Test
    void editsTheConfigListsByTheirRules() {
        LinkConfigBuilder links = new LinkConfigBuilder()
                .addNewConfigEnv("A", "1", "", "", "")
                .addNewConfigEnv("B", "2", "", "", "")
                .removeFromEnvs(new Env("A", "1", "", "", ""));
        // Removal used a newly made Env equal in content to "A", so it relies on env equality, not
        // identity.
        assertEquals(1, links.buildEnvs().length);
        assertEquals("B", links.buildFirstEnv().getName());

        RequiredCapabilityConfigBuilder capabilities = new RequiredCapabilityConfigBuilder()
                .addNewParameter("x", "1").addNewParameter("y", "2").addNewParameter("x", "3")
                .removeMatchingFromParameters(p -> "x".equals(p.getName()));
        // The predicate matched both "x" entries and only "y" remains, showing that every match is
        // removed, not just the first.
        assertEquals(1, capabilities.buildParameters().length);
        assertEquals("y", capabilities.buildFirstParameter().getName());

        // withParameters replaces the whole list, leaving "z" as the single entry.
        capabilities.withParameters(new Parameter("z", "9"));
        assertEquals(1, capabilities.buildParameters().length);
        assertEquals("z", capabilities.buildFirstParameter().getName());
    }

    @Test
    void editingPastTheEndFails() {
        LinkConfigBuilder builder = new LinkConfigBuilder().addNewConfigEnv("A", "1", "", "", "");

        // With one env, index 1 is already past the end; the test pins the exact message thrown.
        RuntimeException error = assertThrows(RuntimeException.class, () -> builder.editEnv(1));
        assertEquals("Can't edit envs. Index exceeds size.", error.getMessage());
    }
}
