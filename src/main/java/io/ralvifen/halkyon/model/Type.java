/*
 * Lists two constants, Secret and Env, with no fields or behavior.
 */
package io.ralvifen.halkyon.model;

public enum Type {
    Secret,
    Env
}
