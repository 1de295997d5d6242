package io.ralvifen.kubernetes.config;

/**
 * Key of a configuration's attributes map.
 */
public class ConfigKey {
}
