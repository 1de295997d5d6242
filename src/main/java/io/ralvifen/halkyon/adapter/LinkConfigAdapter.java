/*
 * Turns either a HalkyonLink annotation or a loosely typed Map into link configuration, either as
 * a finished LinkConfig or as a LinkConfigBuilder that can still be edited. The annotation path
 * copies each member and maps every nested env entry to an Env. The Map path reads the keys
 * "name", "componentName", "type", "ref" and "envs" and fills in a default for each absent key.
 * Project and attributes are passed as null on every path.
 */
package io.ralvifen.halkyon.adapter;

import io.ralvifen.halkyon.annotation.HalkyonLink;
import io.ralvifen.halkyon.config.LinkConfig;
import io.ralvifen.halkyon.config.LinkConfigBuilder;
import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.config.Env;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class LinkConfigAdapter {
  /**
   * Goes through newBuilder and build, so the result is the EditableLinkConfig that
   * LinkConfigBuilder.build returns.
   */
  public static LinkConfig adapt(HalkyonLink instance) {
    return newBuilder(instance).build();
  }

  public static LinkConfigBuilder newBuilder(HalkyonLink instance) {
    // Env entries keep the order of the annotation's envs array.
    return new LinkConfigBuilder(new LinkConfig(
      null,
      null,
      instance.name(),
      instance.componentName(),
      instance.type(),
      instance.ref(),
      Arrays.asList(instance.envs()).stream().map(
        (i) -> new Env(i.name(), i.value(), i.secret(), i.configmap(), i.field())
      ).collect(Collectors.toList()).toArray(new Env[0])
    ));
  }

/**
 * For a null map every instanceof test is false, so the result is name "", componentName null,
 * type from "Env", ref "" and no envs. "envs" must hold a Map array, and string fields must hold
 * Strings, or the casts throw ClassCastException. The type value goes through String.valueOf
 * before Type.valueOf.
 */
public static LinkConfig adapt(Map instance) {
  return new LinkConfig(
    null,
    null,
    (String)((instance instanceof Map)?instance.getOrDefault("name", ""):""),
    (String)((instance instanceof Map)?instance.getOrDefault("componentName", null):null),
    Type.valueOf(String.valueOf((instance instanceof Map)?instance.getOrDefault("type", "Env"):"Env")),
    (String)((instance instanceof Map)?instance.getOrDefault("ref", ""):""),
    Arrays.stream((Map[])((instance instanceof Map)?instance.getOrDefault("envs", new Map[0]):new Map[0])).map(
      (i) -> new Env(
        (String) ((i instanceof Map) ? i.getOrDefault("name", null) : null),
        (String) ((i instanceof Map) ? i.getOrDefault("value", "") : ""),
        (String) ((i instanceof Map) ? i.getOrDefault("secret", "") : ""),
        (String) ((i instanceof Map) ? i.getOrDefault("configmap", "") : ""),
        (String) ((i instanceof Map) ? i.getOrDefault("field", "") : ""))).toArray((size) -> new Env[size])
  );
}
/**
 * Reads the map exactly as adapt(Map) does, including the same defaults, but returns the builder
 * instead of building it.
 */
public static LinkConfigBuilder newBuilder(Map instance) {
  return new LinkConfigBuilder(new LinkConfig(
    null,
    null,
    (String)((instance instanceof Map)?instance.getOrDefault("name", ""):""),
    (String)((instance instanceof Map)?instance.getOrDefault("componentName", null):null),
    Type.valueOf(String.valueOf((instance instanceof Map)?instance.getOrDefault("type", "Env"):"Env")),
    (String)((instance instanceof Map)?instance.getOrDefault("ref", ""):""),
    Arrays.stream((Map[])((instance instanceof Map)?instance.getOrDefault("envs", new Map[0]):new Map[0])).map(
      (i) -> new Env(
        (String) ((i instanceof Map) ? i.getOrDefault("name", null) : null),
        (String) ((i instanceof Map) ? i.getOrDefault("value", "") : ""),
        (String) ((i instanceof Map) ? i.getOrDefault("secret", "") : ""),
        (String) ((i instanceof Map) ? i.getOrDefault("configmap", "") : ""),
        (String) ((i instanceof Map) ? i.getOrDefault("field", "") : ""))).toArray((size) -> new Env[size])
  ));
}
  }
