package io.ralvifen.halkyon.annotation;

import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.annotation.Env;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares a link to a component; LinkConfigAdapter turns it into a LinkConfig.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HalkyonLink {

    String name() default "";

    /**
     * No default here, so every use of the annotation has to set componentName.
     */
    String componentName();

    Type type() default Type.Env;

    String ref() default "";

    Env[] envs() default {};
}
