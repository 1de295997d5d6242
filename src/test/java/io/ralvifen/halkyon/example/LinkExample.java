/*
 * Prints one line per link followed by one line per env, showing every env field so the defaults
 * filled in by the adapter are visible.
 */
package io.ralvifen.halkyon.example;

import io.ralvifen.halkyon.adapter.LinkConfigAdapter;
import io.ralvifen.halkyon.annotation.HalkyonLink;
import io.ralvifen.halkyon.config.LinkConfig;
import io.ralvifen.kubernetes.annotation.Env;

import java.util.HashMap;
import java.util.Map;

/**
 * The README's example: adapts this class's own annotation and a plain map, and prints both links.
 */
@HalkyonLink(name = "db-link", componentName = "shop", ref = "db-config",
        envs = {@Env(name = "DB_HOST", value = "localhost"), @Env(name = "DB_PASSWORD", secret = "db-secret")})
public class LinkExample {

    public static void main(String[] args) {
        // The annotation sets no type, so its Type.Env default applies; DB_PASSWORD gives only a
        // secret, leaving value at the annotation default "".
        print(LinkConfigAdapter.adapt(LinkExample.class.getAnnotation(HalkyonLink.class)));

        Map<String, Object> env = new HashMap<>();
        env.put("name", "TOKEN");
        env.put("configmap", "tokens");
        Map<String, Object> link = new HashMap<>();
        link.put("name", "auth-link");
        link.put("componentName", "auth");
        link.put("type", "Secret");
        // The map has no "ref" key and gives its env only a configmap, so those missing values
        // come from the adapter's defaults.
        link.put("envs", new Map[] {env});
        print(LinkConfigAdapter.adapt(link));
    }

    private static void print(LinkConfig config) {
        // String concatenation prints a null field as the text "null" rather than failing.
        System.out.println("link " + config.getName() + " -> " + config.getComponentName()
                + " type=" + config.getType() + " ref=" + config.getRef());
        for (io.ralvifen.kubernetes.config.Env env : config.getEnvs()) {
            System.out.println("  env " + env.getName() + " value=" + env.getValue() + " secret=" + env.getSecret()
                    + " configmap=" + env.getConfigmap() + " field=" + env.getField());
        }
    }
}
