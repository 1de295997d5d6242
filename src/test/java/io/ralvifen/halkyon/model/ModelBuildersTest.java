/*
 * Tests for the fluent builders of the model types and of RequiredCapabilityConfigBuilder, each
 * building an object through chained calls and checking its getters. Nested builders opened with
 * addNew… or edit… return to the parent through endParameter, endEnv or and(), so one chain can
 * fill and then change a list. Later tests cover how list edits treat out-of-range indexes, and
 * the errors thrown when an edit finds no element.
 */
package io.ralvifen.halkyon.model;

import io.ralvifen.halkyon.config.RequiredCapabilityConfigBuilder;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelBuildersTest {

    @Test
    void buildsACapabilitySpec() {
        // Parameter order follows insertion: "user" is added first and "size" second, then the
        // matching edit changes only "size" from 1Gi to 2Gi. So index 0 still holds admin and
        // index 1 holds size with 2Gi.
        CapabilitySpec spec = new CapabilitySpecBuilder()
                .withCategory("database").withType("postgres").withVersion("10").withParametersJson("{}")
                .addNewParameter("user", "admin")
                .addNewParameter().withName("size").withValue("1Gi").endParameter()
                .editMatchingParameter(p -> "size".equals(p.getName())).withValue("2Gi").and()
                .build();

        assertEquals("database", spec.getCategory());
        assertEquals("postgres", spec.getType());
        assertEquals("10", spec.getVersion());
        assertEquals("{}", spec.getParametersJson());
        assertEquals(2, spec.getParameters().length);
        assertEquals("admin", spec.getParameters()[0].getValue());
        assertEquals("size", spec.getParameters()[1].getName());
        assertEquals("2Gi", spec.getParameters()[1].getValue());
    }

    @Test
    void buildsACapabilityStatus() {
        assertEquals("Ready", new CapabilityStatusBuilder().withPhase("Ready").build().getPhase());
    }

    @Test
    void buildsAStorageItselfOrThroughAFluent() {
        Storage storage = new StorageBuilder().withName("data").withCapacity("1Gi").withMode("ReadWriteOnce").build();
        assertEquals("data", storage.getName());
        assertEquals("1Gi", storage.getCapacity());
        assertEquals("ReadWriteOnce", storage.getMode());

        // The two-argument constructor takes the fluent that receives the values and the object to
        // copy from.
        StorageBuilder fluent = new StorageBuilder();
        StorageBuilder builder = new StorageBuilder(fluent, storage);
        fluent.withMode("ReadOnlyMany");
        // Null here shows that storage's values went into fluent rather than into builder itself,
        // yet build() still reads them through fluent.
        assertNull(builder.getName());
        Storage built = builder.build();
        assertEquals("data", built.getName());
        assertEquals("1Gi", built.getCapacity());
        // The mode set on fluent after construction replaces the copied ReadWriteOnce, while name
        // and capacity keep the copied values.
        assertEquals("ReadOnlyMany", built.getMode());
    }

    @Test
    void buildsALinkSpec() {
        // The chain leaves three envs (A, B, C), and removeFromEnvs drops A by matching a newly
        // made Env with the same name and value. That leaves B at index 0 and C at index 1.
        LinkSpec link = new LinkSpecBuilder()
                .withComponentName("shop").withType(Type.Secret).withRef("creds")
                .withEnvs(new Env("A", "1"), new Env("B", "2"))
                .addNewEnv().withName("C").withValue("3").endEnv()
                .removeFromEnvs(new Env("A", "1"))
                .build();

        assertEquals("shop", link.getComponentName());
        assertEquals(Type.Secret, link.getType());
        assertEquals("creds", link.getRef());
        assertEquals(2, link.getEnvs().length);
        assertEquals("B", link.getEnvs()[0].getName());
        assertEquals("C", link.getEnvs()[1].getName());
        assertEquals("3", link.getEnvs()[1].getValue());
    }

    @Test
    void buildsARequiredComponentCapability() {
        CapabilitySpec spec = new CapabilitySpecBuilder().withCategory("database").withType("postgres").build();
        RequiredComponentCapability capability = new RequiredComponentCapabilityBuilder()
                .withName("store").withSpec(spec).withParameters(new Parameter("user", "admin"))
                .withBoundTo("pg").withAutoBindable(true)
                .build();

        assertEquals("store", capability.getName());
        assertEquals("database", capability.getSpec().getCategory());
        assertEquals("postgres", capability.getSpec().getType());
        assertEquals("admin", capability.getParameters()[0].getValue());
        assertEquals("pg", capability.getBoundTo());
        assertTrue(capability.isAutoBindable());
        // Two builders made from the same capability are expected to be equal.
        assertEquals(new RequiredComponentCapabilityBuilder(capability), new RequiredComponentCapabilityBuilder(capability));
    }

    @Test
    void buildersHashWithoutRecursing() {
        // Each builder is fresh and empty, and the check only requires hashCode to return without
        // an exception.
        for (Object builder : new Object[] {new CapabilitySpecBuilder(), new CapabilityStatusBuilder(), new StorageBuilder(),
                new RequiredComponentCapabilityBuilder(), new RequiredCapabilityConfigBuilder()}) {
            assertDoesNotThrow(builder::hashCode);
        }
    }

    @Test
    void editsTheModelListsByTheirRules() {
        // Only one parameter exists when index 5 is set, and the test expects "b" at index 1. So
        // an index past the end appends instead of failing.
        CapabilitySpecBuilder spec = new CapabilitySpecBuilder().addNewParameter("a", "1")
                .setToParameters(5, new Parameter("b", "2"));
        assertEquals("b", spec.buildParameter(1).getName());

        // Index -1 is expected to put B after A, making it the last env.
        LinkSpecBuilder link = new LinkSpecBuilder().addNewEnv("A", "1").addToEnvs(-1, new Env("B", "2"));
        assertEquals("B", link.buildLastEnv().getName());
    }

    @Test
    void editingAnEmptyListFailsWithItsOwnError() {
        CapabilitySpecBuilder spec = new CapabilitySpecBuilder();
        // An empty list has no match even for a predicate that accepts everything.
        assertFalse(spec.hasMatchingParameter(p -> true));
        assertEquals("Can't edit first parameters. The list is empty.",
                assertThrows(RuntimeException.class, spec::editFirstParameter).getMessage());

        LinkSpecBuilder link = new LinkSpecBuilder();
        assertEquals("Can't edit last envs. The list is empty.",
                assertThrows(RuntimeException.class, link::editLastEnv).getMessage());
        // On an empty list, a matching edit reports that no match was found, not that the list is
        // empty.
        assertEquals("Can't edit matching envs. No match found.",
                assertThrows(RuntimeException.class, () -> link.editMatchingEnv(e -> true)).getMessage());
    }
}
